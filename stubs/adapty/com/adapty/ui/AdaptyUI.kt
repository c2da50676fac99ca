// Stand-in for Adapty's paywall UI (AdaptyUI): a paywall's screen description and what the user
// does on it.
package com.adapty.ui

import com.adapty.models.AdaptyPaywall

object AdaptyUI {

    class LocalizedViewConfiguration(val paywall: AdaptyPaywall)

    sealed class Action {
        data class OpenUrl(val url: String) : Action()
        object Close : Action()
    }

    fun getViewConfiguration(paywall: AdaptyPaywall, callback: (LocalizedViewConfiguration) -> Unit) {
        callback(LocalizedViewConfiguration(paywall))
    }
}
