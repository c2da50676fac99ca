package com.valvorix.features.tags.feature_tag_matches.di

class TagMatchesComponent

