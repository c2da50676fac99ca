package com.valvorix.common.common_bl.subscriptions.di

interface SubscriptionsApi

