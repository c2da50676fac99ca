// Stand-in for the Adapty billing SDK: a paywall placement and the products it sells.
package com.adapty.models

class AdaptyPaywall(val placementId: String, val products: List<AdaptyPaywallProduct>)

class AdaptyPaywallProduct(val vendorProductId: String, val localizedTitle: String, val localizedPrice: String)
