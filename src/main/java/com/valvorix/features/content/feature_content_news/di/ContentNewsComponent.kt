package com.valvorix.features.content.feature_content_news.di

class ContentNewsComponent

