package com.valvorix.features.match.feature_match_statistics.di

class MatchStatisticsComponent

