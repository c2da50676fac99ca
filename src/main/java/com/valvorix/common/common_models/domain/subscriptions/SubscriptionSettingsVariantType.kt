package com.valvorix.common.common_models.domain.subscriptions

/** How settings show the subscription: a banner inviting to subscribe, or a menu row with the status. */
enum class SubscriptionSettingsVariantType { BANNER, MENU }
