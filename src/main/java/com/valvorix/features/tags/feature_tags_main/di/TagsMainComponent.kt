package com.valvorix.features.tags.feature_tags_main.di

class TagsMainComponent

