package com.valvorix.features.match.feature_match_home.di

class MatchHomeComponent

