package com.valvorix.feature_tags_main_feed.di

class TagsMainFeedComponent

