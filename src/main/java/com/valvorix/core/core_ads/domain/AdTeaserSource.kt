package com.valvorix.core.core_ads.domain

interface AdTeaserSource
