package com.valvorix.features.matches.feature_match_center.di

class MatchCenterComponent

