package com.valvorix.feature.feature_profile.di

class ProfileComponent

