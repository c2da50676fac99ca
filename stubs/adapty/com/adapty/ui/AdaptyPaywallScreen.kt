// Stand-in for Adapty's paywall UI: shows the paywall's products as plain rows with a close button.
// A product tap is a purchase attempt, which always fails here (nothing can be paid).
package com.adapty.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile

enum class AdaptyPaywallInsets { NONE }

interface AdaptyUiEventListener {
    fun onActionPerformed(action: AdaptyUI.Action)
    fun onProductSelected(product: AdaptyPaywallProduct)
    fun onPurchaseStarted(product: AdaptyPaywallProduct)
    fun onPurchaseSuccess(profile: AdaptyProfile?, product: AdaptyPaywallProduct)
    fun onPurchaseFailure(error: AdaptyError, product: AdaptyPaywallProduct)
    fun onRenderingError(error: AdaptyError): Boolean
}

@Composable
fun AdaptyPaywallScreen(
    viewConfiguration: AdaptyUI.LocalizedViewConfiguration,
    products: List<AdaptyPaywallProduct>?,
    eventListener: AdaptyUiEventListener,
    insets: AdaptyPaywallInsets,
) {
    // Here the insets and the configuration's layout are ignored, unlike AdaptyUI, which draws the
    // paywall as designed within the insets.
    Column(modifier = Modifier.fillMaxSize().padding(24.dp)) {
        Text("Premium")
        (products ?: viewConfiguration.paywall.products).forEach { product ->
            Text(
                text = "${product.localizedTitle} ${product.localizedPrice}",
                modifier = Modifier.padding(vertical = 12.dp).clickable {
                    eventListener.onProductSelected(product)
                    // AdaptyUI would start Google Play billing at this point, but this stub
                    // reports the failure at once.
                    eventListener.onPurchaseStarted(product)
                    eventListener.onPurchaseFailure(AdaptyError("Payments are not available"), product)
                },
            )
        }
        Text("X", modifier = Modifier.clickable { eventListener.onActionPerformed(AdaptyUI.Action.Close) })
    }
}
