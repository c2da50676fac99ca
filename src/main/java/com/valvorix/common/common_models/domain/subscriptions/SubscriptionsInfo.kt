package com.valvorix.common.common_models.domain.subscriptions

import com.adapty.models.AdaptyPaywall

/** A placement's paywall, as the billing service gives it. */
data class SubscriptionsInfo(val placementId: String, val paywall: AdaptyPaywall)
