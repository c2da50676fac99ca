package com.valvorix.common.common_ui.presentation.ui_control

import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.ui.AdaptyUI
import com.adapty.ui.AdaptyUiEventListener

/** A paywall shown on screen. */
data class PaywallState(val configuration: AdaptyUI.LocalizedViewConfiguration)

/** The product a purchase bought. */
data class PurchasedResult(val product: AdaptyPaywallProduct)

/**
 * Turns what happens on a paywall into the screen's callbacks: a close action closes, another
 * action is handed on; starting a purchase counts as a subscription click.
 */
class AdaptyPaywallViewListeners(
    paywallState: PaywallState,
    private val onPaywallActionPerform: (AdaptyUI.Action) -> Unit,
    private val onSubscriptionPurchaseSuccess: (AdaptyProfile?, PurchasedResult) -> Unit,
    private val onPurchaseFailed: (AdaptyError, AdaptyPaywallProduct) -> Unit,
    private val onSubscriptionClick: (AdaptyPaywallProduct) -> Unit,
    private val onPaywallRenderingError: () -> Boolean,
    private val onProductSelected: (AdaptyPaywallProduct) -> Unit,
    private val onPaywallClosed: () -> Unit,
) : AdaptyUiEventListener {

    override fun onActionPerformed(action: AdaptyUI.Action) {
        if (action == AdaptyUI.Action.Close) onPaywallClosed() else onPaywallActionPerform(action)
    }

    override fun onProductSelected(product: AdaptyPaywallProduct) = onProductSelected.invoke(product)

    override fun onPurchaseStarted(product: AdaptyPaywallProduct) = onSubscriptionClick(product)

    override fun onPurchaseSuccess(profile: AdaptyProfile?, product: AdaptyPaywallProduct) =
        onSubscriptionPurchaseSuccess(profile, PurchasedResult(product))

    override fun onPurchaseFailure(error: AdaptyError, product: AdaptyPaywallProduct) = onPurchaseFailed(error, product)

    override fun onRenderingError(error: AdaptyError): Boolean = onPaywallRenderingError()
}
