package com.valvorix.features.tags.feature_tag_table.di

class TagTableComponent

