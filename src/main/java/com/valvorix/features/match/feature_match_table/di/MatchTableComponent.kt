package com.valvorix.features.match.feature_match_table.di

class MatchTableComponent

