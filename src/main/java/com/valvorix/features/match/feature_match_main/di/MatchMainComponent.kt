package com.valvorix.features.match.feature_match_main.di

class MatchMainComponent

