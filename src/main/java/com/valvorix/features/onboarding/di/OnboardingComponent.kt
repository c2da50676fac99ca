package com.valvorix.features.onboarding.di

class OnboardingComponent

