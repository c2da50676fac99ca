package com.valvorix.features.match.feature_match_squad.di

class MatchSquadComponent

