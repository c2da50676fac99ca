/*
 * One suspending call loading a placement's SubscriptionsInfo; AdaptySubscriptions implements it
 * by fetching that placement's paywall.
 */
package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionsInfo

interface SubscriptionsSource {
    suspend fun loadViewConfiguration(placementId: String): OperationResult<SubscriptionsInfo>
}
