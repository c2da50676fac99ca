/*
 * Renders the onboarding flow from an OnboardingState: a spinner while the page list is empty,
 * otherwise a horizontal pager that draws each page by its OnboardingPage subtype.
 * OnboardingScreenView only forwards its callbacks to Content, which hands each one to the
 * matching page view or to the Adapty paywall listeners. The pager's position comes from the
 * caller's PagerState, while page contents come from state.pages, so both must describe the same
 * list. The currentPageIndex field in the state decides which push or paywall page counts as
 * current.
 */
package com.valvorix.features.onboarding.presentation.screen.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.ui.AdaptyPaywallInsets
import com.adapty.ui.AdaptyPaywallScreen
import com.adapty.ui.AdaptyUI
import com.valvorix.common.common_ui.presentation.compose.extensions.OnLifecycleResume
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.ui_control.AdaptyPaywallViewListeners
import com.valvorix.common.common_ui.presentation.ui_control.PurchasedResult
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingPage
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingState

import compose.ColorTokens

/**
 * Chooses between loading and content only by whether state.pages has entries; there is no
 * separate loading flag.
 */
@Composable
internal fun OnboardingScreenView(
    state: OnboardingState,
    pagerState: PagerState,
    onAuthorizeClick: () -> Unit,
    onSkipPageClick: () -> Unit,
    onPushEnableClick: () -> Unit,
    onGoogleAuthClick: () -> Unit,
    onFacebookAuthClick: () -> Unit,
    onLoginPageShown: () -> Unit,
    onNotificationPageShown: () -> Unit,
    onPaywallPageShown: () -> Unit,
    onPaywallActionPerform: (action: AdaptyUI.Action) -> Unit,
    onSubscriptionPurchaseSuccess: (profile: AdaptyProfile?, purchasedResult: PurchasedResult) -> Unit,
    onProductSelected: (product: AdaptyPaywallProduct) -> Unit,
    onSubscriptionClick: (product: AdaptyPaywallProduct) -> Unit,
    onPurchaseFailed: (error: AdaptyError, product: AdaptyPaywallProduct) -> Unit,
    onErrorRendering: () -> Unit,
) {
    // An empty list shows the spinner, and one page or more switches to the pager.
    if (state.pages.isNotEmpty()) {
        Content(
            state = state,
            pagerState = pagerState,
            onAuthorizeClick = onAuthorizeClick,
            onSkipPageClick = onSkipPageClick,
            onPushEnableClick = onPushEnableClick,
            onGoogleAuthClick = onGoogleAuthClick,
            onFacebookAuthClick = onFacebookAuthClick,
            onLoginPageShown = onLoginPageShown,
            onNotificationPageShown = onNotificationPageShown,
            onPaywallPageShown = onPaywallPageShown,
            onSubscriptionPurchaseSuccess = onSubscriptionPurchaseSuccess,
            onPaywallActionPerform = onPaywallActionPerform,
            onSubscriptionClick = onSubscriptionClick,
            onProductSelected = onProductSelected,
            onPurchaseFailed = onPurchaseFailed,
            onErrorRendering = onErrorRendering,
        )
    } else {
        // The spinner gets no callbacks, so nothing is reported while the list is empty.
        ProgressView()
    }
}

/**
 * Shows a centered 44 dp progress indicator tinted with the brand primary on-surface color token.
 * The given modifier is applied to both the box and the indicator.
 */
@Composable
private fun ProgressView(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = modifier.size(44.dp),
            color = resolveColor(ColorTokens.on_surface_brand_primary),
        )
    }
}

/**
 * Builds the pager and maps each page subtype to its view, so every page of one type shares the
 * same callbacks.
 */
@Composable
private fun Content(
    state: OnboardingState,
    pagerState: PagerState,
    onAuthorizeClick: () -> Unit,
    onSkipPageClick: () -> Unit,
    onPushEnableClick: () -> Unit,
    onGoogleAuthClick: () -> Unit,
    onFacebookAuthClick: () -> Unit,
    onLoginPageShown: () -> Unit,
    onNotificationPageShown: () -> Unit,
    onPaywallPageShown: () -> Unit,
    onSubscriptionPurchaseSuccess: (profile: AdaptyProfile?, purchasedResult: PurchasedResult) -> Unit,
    onPaywallActionPerform: (action: AdaptyUI.Action) -> Unit,
    onProductSelected: (product: AdaptyPaywallProduct) -> Unit,
    onSubscriptionClick: (product: AdaptyPaywallProduct) -> Unit,
    onPurchaseFailed: (error: AdaptyError, product: AdaptyPaywallProduct) -> Unit,
    onErrorRendering: () -> Unit,
) {
    // Indexes from pagerState go straight into state.pages, so the pager's page count must not
    // exceed state.pages.size. Keys are the page's class name, so they stay unique only while each
    // OnboardingPage subtype appears at most once.
    HorizontalPager(
        modifier = Modifier,
        state = pagerState,
        key = { state.pages[it]::class.toString() },
    ) { index ->

        when (state.pages[index]) {
            is OnboardingPage.AuthPage -> {
                // Login is wired to onSkipPageClick and register to onAuthorizeClick. Title and
                // subtitle are cast again because a list element read by index can't be
                // smart-cast.
                OnboardingAuthView(
                    onLoginClick = onSkipPageClick,
                    onGoogleAuthClick = onGoogleAuthClick,
                    onFacebookAuthClick = onFacebookAuthClick,
                    onRegisterClick = onAuthorizeClick,
                    title = (state.pages[index] as OnboardingPage.AuthPage).title,
                    subtitle = (state.pages[index] as OnboardingPage.AuthPage).subtitle,
                )
                // Sits inside this branch, so the login-shown callback exists only while this page
                // is composed.
                OnLifecycleResume(onResume = { onLoginPageShown() })
            }

            is OnboardingPage.PushPage -> {
                // isCurrentPage is true only when the pager index equals state.currentPageIndex.
                // For example, index 1 with currentPageIndex 1 gives true, and with
                // currentPageIndex 0 it gives false.
                OnboardingPushNotificationsView(
                    push = state.pages[index] as OnboardingPage.PushPage,
                    isCurrentPage = index == state.currentPageIndex,
                    onSkipClick = onSkipPageClick,
                    onEnableNotificationClick = onPushEnableClick,
                )
                // Follows the same pattern as the auth page, but reports the notification page.
                OnLifecycleResume(onResume = { onNotificationPageShown() })
            }

            is OnboardingPage.PaywallPage -> {
                // The paywall is composed only while it is the current page and its state is loaded.
                state.paywallState?.takeIf { index == state.currentPageIndex }?.let { paywall ->
                    AdaptyPaywallScreen(
                        paywall.configuration,
                        null,
                        AdaptyPaywallViewListeners(
                            paywallState = paywall,
                            onPaywallActionPerform = onPaywallActionPerform,
                            onSubscriptionPurchaseSuccess = onSubscriptionPurchaseSuccess,
                            onPurchaseFailed = onPurchaseFailed,
                            onSubscriptionClick = onSubscriptionClick,
                            onPaywallRenderingError = {
                                onErrorRendering()
                                onSkipPageClick()
                                true
                            },
                            onProductSelected = onProductSelected,
                            onPaywallClosed = {
                                onErrorRendering()
                                onSkipPageClick()
                            },
                        ),
                        AdaptyPaywallInsets.NONE,
                    )
                    // Sits inside let, so paywall-shown fires only when the paywall is composed.
                    // With the paywall at index 2 and currentPageIndex 1, nothing renders and
                    // nothing is reported.
                    OnLifecycleResume(onResume = { onPaywallPageShown() })
                }
            }
        }
    }
}
