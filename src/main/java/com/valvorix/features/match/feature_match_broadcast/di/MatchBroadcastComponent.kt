package com.valvorix.features.match.feature_match_broadcast.di

class MatchBroadcastComponent

