package com.valvorix.features.tags.feature_tag_statistics.di

class TagStatisticsComponent

