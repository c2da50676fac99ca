/*
 * Turns Adapty profile subscriptions and access levels into the app's domain models and drops
 * every entry whose isActive is false. Each subscription becomes a monthly or yearly period,
 * chosen by a substring match on its vendor product id. Each access level keeps only that product
 * id.
 */
package com.valvorix.core.core_subscriptions.mapper

import com.adapty.models.AdaptyProfile
import com.valvorix.common.common_models.domain.subscriptions.AccessLevel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPeriodType
import com.valvorix.common.common_utils.date.DateFormat

class SubscriptionsProductMapper(
    private val dateFormat: DateFormat
) {

    fun mapActiveSubscriptions(
        subscriptions: List<AdaptyProfile.Subscription>,
    ): List<SubscriptionPeriodType> = subscriptions.mapNotNull {
        if (!it.isActive) {
            null
        } else {
            // Unrecognised product ids fall back to the yearly period
            when {
                // The month check runs first, so an id that contains both keys maps to MONTH; for
                // example "premium_subscription_month_trial" gives MONTH and "other_plan" gives
                // YEAR.
                it.vendorProductId.contains(MONTH_SUBSCRIPTION_ID) -> SubscriptionPeriodType.MONTH
                it.vendorProductId.contains(YEAR_SUBSCRIPTION_ID) -> SubscriptionPeriodType.YEAR
                else -> SubscriptionPeriodType.YEAR
            }
        }
    }

    fun mapAccessLevels(
        accessLevels: List<AdaptyProfile.AccessLevel>,
    ): List<com.valvorix.common.common_models.domain.subscriptions.AccessLevel> = accessLevels.mapNotNull { accessLevel ->
        if (!accessLevel.isActive) {
            null
        } else {
            // The domain id is taken from vendorProductId, so the result lists the product ids
            // behind the active access levels.
            AccessLevel(
                id = accessLevel.vendorProductId
            )
        }
    }

    private companion object {
        const val MONTH_SUBSCRIPTION_ID = "premium_subscription_month"
        const val YEAR_SUBSCRIPTION_ID = "premium_subscription_year"
    }

}
