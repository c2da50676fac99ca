// Stand-in for the Adapty billing SDK's profile model (see com.adapty.Adapty).
package com.adapty.models

class AdaptyProfile(
    val subscriptions: Map<String, Subscription>,
    val accessLevels: Map<String, AccessLevel>,
) {
    class Subscription(val isActive: Boolean, val vendorProductId: String)

    class AccessLevel(val isActive: Boolean, val vendorProductId: String)
}
