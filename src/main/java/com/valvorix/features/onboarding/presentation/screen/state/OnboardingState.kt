/*
 * State of the onboarding pager; the defaults hold no pages, so nothing shows until the reducer
 * lays them out.
 */
package com.valvorix.features.onboarding.presentation.screen.state

import com.valvorix.common.common_models.domain.subscriptions.ViewConfiguration
import com.valvorix.common.common_ui.presentation.ui_control.PaywallState
import com.valvorix.core.core_settings.domain.models.PushSettings

/**
 * currentPageIndex indexes pages and can be out of range while pages is empty. An empty userId
 * means not signed in, and a non-null paywallState adds the paywall page.
 */
data class OnboardingState(
    val pages: List<OnboardingPage> = emptyList(),
    val initialPage: Int = 0,
    val currentPageIndex: Int = 0,
    val paywallState: PaywallState? = null,
    val userId: String = "",
    val pushSettings: PushSettings? = null,
    val viewConfiguration: ViewConfiguration? = null,
    val showFacebookAuth: Boolean = false,
    val inFocus: Boolean = false,
)

/** The pager's pages; each kind appears at most once. */
sealed class OnboardingPage {
    data class AuthPage(val title: String, val subtitle: String) : OnboardingPage()
    data class PushPage(val title: String, val description: String) : OnboardingPage()
    /**
     * Carries no data; the paywall content comes from paywallState.
     */
    object PaywallPage : OnboardingPage()
}
