/*
 * The period a subscription product renews over: a month or a year.
 */
package com.valvorix.common.common_models.domain.subscriptions

enum class SubscriptionPeriodType {
    MONTH,
    YEAR,
}
