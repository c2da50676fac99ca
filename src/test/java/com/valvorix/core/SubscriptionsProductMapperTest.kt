/*
 * Feeds Adapty profile entries to SubscriptionsProductMapper and checks the lists it returns.
 * Inactive subscriptions and access levels are dropped, input order is kept, and subscription ids
 * map to periods.
 */
package com.valvorix.core

import com.adapty.models.AdaptyProfile
import com.valvorix.common.common_models.domain.subscriptions.AccessLevel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPeriodType
import com.valvorix.common.common_utils.date.DateFormat
import com.valvorix.core.core_subscriptions.mapper.SubscriptionsProductMapper
import org.junit.Assert.assertEquals
import org.junit.Test

class SubscriptionsProductMapperTest {

    private val mapper = SubscriptionsProductMapper(DateFormat())

    @Test
    fun activeSubscriptionsGiveTheirPeriodAndUnknownIdsCountAsYearly() {
        val periods = mapper.mapActiveSubscriptions(
            listOf(
                AdaptyProfile.Subscription(true, "club.premium_subscription_month"),
                AdaptyProfile.Subscription(false, "premium_subscription_month"),
                AdaptyProfile.Subscription(true, "premium_subscription_year"),
                AdaptyProfile.Subscription(true, "gift"),
            ),
        )
        // The prefixed monthly id also maps to MONTH, and the inactive monthly entry is gone.
        // "gift" matches no known period and counts as YEAR.
        assertEquals(listOf(SubscriptionPeriodType.MONTH, SubscriptionPeriodType.YEAR, SubscriptionPeriodType.YEAR), periods)
    }

    @Test
    fun onlyActiveAccessLevelsRemain() {
        val levels = mapper.mapAccessLevels(
            listOf(AdaptyProfile.AccessLevel(true, "premium"), AdaptyProfile.AccessLevel(false, "old")),
        )
        // Only the active level survives, mapped by its id.
        assertEquals(listOf(AccessLevel("premium")), levels)
    }
}
