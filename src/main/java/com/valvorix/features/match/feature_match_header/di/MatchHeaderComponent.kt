package com.valvorix.features.match.feature_match_header.di

class MatchHeaderComponent

