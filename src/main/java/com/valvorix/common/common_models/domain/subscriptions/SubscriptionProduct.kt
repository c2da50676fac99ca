/*
 * A subscription product by its id; its period may be unknown (null).
 */
package com.valvorix.common.common_models.domain.subscriptions

data class SubscriptionProduct(val productId: String, val periodType: SubscriptionPeriodType?)
