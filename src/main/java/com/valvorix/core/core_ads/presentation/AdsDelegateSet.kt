package com.valvorix.core.core_ads.presentation

interface AdsDelegateSet
