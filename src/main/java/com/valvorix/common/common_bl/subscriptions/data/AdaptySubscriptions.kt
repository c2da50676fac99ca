/*
 * Connects the Adapty billing SDK to three subscription interfaces, sending each call through the
 * injected ResultHandler, whose execute yields the OperationResult. Callback calls become
 * suspending ones via suspendCoroutine. A paywall fetched for a placement travels inside
 * SubscriptionsInfo, which execute(subscriptions) takes back to fetch that paywall's view
 * configuration.
 */
package com.valvorix.common.common_bl.subscriptions.data

import com.adapty.Adapty
import com.adapty.ui.AdaptyUI
import com.valvorix.common.common_bl.subscriptions.domain.FacebookAuthAvailableUseCase
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionsUseCase
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsSource
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionsInfo
import com.valvorix.common.common_models.domain.subscriptions.ViewConfiguration
import com.valvorix.common.common_utils.result_handler.ResultHandler
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Paywalls and their screens, from the billing service. */
class AdaptySubscriptions(
    private val resultHandler: ResultHandler,
) : SubscriptionsSource, GetSubscriptionsUseCase, FacebookAuthAvailableUseCase {

    /**
     * The no-argument execute, for GetSubscriptionsUseCase: true exactly when Adapty is not
     * activated.
     */
    override suspend fun execute(): OperationResult<Boolean> = resultHandler.execute { !Adapty.isActivated }

    override suspend fun loadViewConfiguration(placementId: String): OperationResult<SubscriptionsInfo> =
        resultHandler.execute {
            // Suspends until Adapty's callback fires; its value is stored in SubscriptionsInfo
            // with the placement id.
            val paywall = suspendCoroutine { continuation -> Adapty.getPaywall(placementId) { continuation.resume(it) } }
            SubscriptionsInfo(placementId, paywall)
        }

    /**
     * The placement id is carried over so the configuration stays paired with its placement.
     */
    override suspend fun execute(subscriptions: SubscriptionsInfo): OperationResult<ViewConfiguration> =
        resultHandler.execute {
            val configuration = suspendCoroutine { continuation ->
                AdaptyUI.getViewConfiguration(subscriptions.paywall) { continuation.resume(it) }
            }
            ViewConfiguration(subscriptions.placementId, configuration)
        }
}
