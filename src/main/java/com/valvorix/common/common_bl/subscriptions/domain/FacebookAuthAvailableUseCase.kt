/*
 * Turns a SubscriptionsInfo into its view configuration; AdaptySubscriptions implements this
 * through AdaptyUI.
 */
package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionsInfo
import com.valvorix.common.common_models.domain.subscriptions.ViewConfiguration

interface FacebookAuthAvailableUseCase {
    suspend fun execute(subscriptions: SubscriptionsInfo): OperationResult<ViewConfiguration>
}
