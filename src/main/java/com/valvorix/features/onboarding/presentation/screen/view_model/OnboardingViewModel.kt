/*
 * Delegates each step of the flow to a helper object built with the view model, so the internal
 * vals expose the injected collaborators and the reducer to those helpers. Page movement runs
 * through nextPage, which posts ScrollToPage while pages remain and otherwise ends onboarding. The
 * current index itself changes only when the pager reports a selection. Most other public methods
 * are analytics calls, and some of them also advance the pager.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.valvorix.common.common_bl.settings.domain.CheckShouldShowFacebookAuthInteractor
import com.valvorix.common.common_bl.settings.domain.SaveOnboardingIsShownInteractor
import com.valvorix.common.common_bl.subscriptions.domain.FacebookAuthAvailableUseCase
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionsUseCase
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsSource
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPeriodType
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProduct
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionsInfo
import com.valvorix.common.common_models.domain.subscriptions.ViewConfiguration
import com.valvorix.common.common_ui.presentation.ui_control.PurchasedResult
import com.valvorix.common.common_utils.result_api.flatMap
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.models.NetworkResponse
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.core.core_settings.domain.models.PushSettings
import com.valvorix.features.onboarding.domain.OnboardingAnalytics
import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingPage
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingState
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingStateReducer
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The first-launch pager. On creation it loads who the user is, the push settings and, for a user
 * without premium, the onboarding paywall, then lays out the pages; when no page is left, or
 * loading fails, onboarding ends. Leaving stores that onboarding was shown and opens the main
 * screen.
 */
internal class OnboardingViewModel(
    private val appNavigator: AppNavigator,
    private val analytics: OnboardingAnalytics,
    internal val authInteractor: AuthInteractor,
    internal val settingsRepository: UserDataLocalSource,
    internal val subscriptionsSource: SubscriptionsSource,
    internal val hasUserActivePremiumInteractor: HasUserActivePremiumInteractor,
    internal val getSubscriptionsUseCase: GetSubscriptionsUseCase,
    internal val facebookAuthAvailableUseCase: FacebookAuthAvailableUseCase,
    internal val getShowFacebookAuthUseCase: CheckShouldShowFacebookAuthInteractor,
    private val saveOnboardingIsShownInteractor: SaveOnboardingIsShownInteractor,
    internal val onboardingStateReducer: OnboardingStateReducer,
) : ViewModel(), ContainerHost<OnboardingState, OnboardingSideEffect> {

    /**
     * An alias for onboardingStateReducer, giving helpers a shorter name for the same instance.
     */
    internal val reducer: OnboardingStateReducer get() = onboardingStateReducer

    override val container = container<OnboardingState, OnboardingSideEffect>(OnboardingState()) {
        // The startup chain: the stored user id goes to UserIdLoader and its result feeds
        // LoadDataIntent. A success passes to CheckFacebookAuth through flatMap, and the final
        // success goes to FacebookAuthIntent. Any failure along the chain goes to OnLoadDataError.
        val pushSettings = UserIdLoader(this, this@OnboardingViewModel).execute(settingsRepository.getUserId())
        LoadDataIntent(this, this@OnboardingViewModel)(pushSettings)
            .flatMap { CheckFacebookAuth(this@OnboardingViewModel)(it) }
            .onSuccess { FacebookAuthIntent(this, this@OnboardingViewModel)(it) }
            .onFailure { OnLoadDataError(this@OnboardingViewModel)(it) }
    }

    /**
     * Each call returns the execute of a new PremiumCheck as a suspend function for whichever
     * helper calls it; settingsStep does the same with SubscriptionsLoader.
     */
    internal fun subscriptionsStep(): suspend (Boolean) -> OperationResult<Boolean?> = PremiumCheck(this)::execute

    internal fun settingsStep(): suspend (Boolean?) -> OperationResult<SubscriptionsInfo?> = SubscriptionsLoader(this)::execute

    /**
     * Declared on SimpleContext so a reduction helper can read the current state inside a reduce
     * block; the result is the new state.
     */
    internal fun SimpleContext<OnboardingState>.reducePushSettings(pushSettings: PushSettings): OnboardingState =
        PushSettingsReduction(this@OnboardingViewModel, pushSettings).reducePushSettings(this)

    internal fun SimpleContext<OnboardingState>.reduceViewConfiguration(viewConfiguration: ViewConfiguration): OnboardingState =
        ViewConfigurationReduction(this@OnboardingViewModel, viewConfiguration).reduceViewConfiguration(this)

    /**
     * Runs in an intent, so AuthResultHandler gets a context that can reduce state and post side
     * effects.
     */
    internal fun handleAuthResult(result: OperationResult<NetworkResponse>) = intent { AuthResultHandler(result, this@OnboardingViewModel).execute(this) }

    /**
     * Advances exactly as a skip does, but tracks nothing.
     */
    internal fun onAuthSuccess() = nextPage()

    /**
     * The order is fixed: the close is tracked, the shown flag is saved, and only then does the
     * main screen open. Being suspend, it runs inside nextPage's intent.
     */
    internal suspend fun onNavigationComplete() {
        analytics.trackOnboardingClose()
        saveOnboardingIsShownInteractor.execute()
        appNavigator.openMainScreen()
    }

    /** The next page, or the end of onboarding after the last one. */
    private fun nextPage() = intent {
        // With three pages, lastIndex is 2: at index 1 this posts ScrollToPage(2), and at index 2
        // onboarding ends. With no pages, lastIndex is -1, so onboarding ends at once.
        if (state.currentPageIndex < state.pages.lastIndex) {
            // The index is not moved here; it changes only when the view reports the scroll back
            // through onPageSelected.
            postSideEffect(OnboardingSideEffect.ScrollToPage(state.currentPageIndex + 1))
        } else {
            onNavigationComplete()
        }
    }

    /**
     * Read from the state flow outside any intent; null when pages is empty or the index is past
     * its end.
     */
    private fun currentPage(): OnboardingPage? = container.stateFlow.value.let { it.pages.getOrNull(it.currentPageIndex) }

    fun onPageSelected(index: Int) = intent { reduce(PageSelectedReducer(this@OnboardingViewModel, index)::reducePageSelected) }

    fun onScreenResumed() = intent { reduce(ScreenInFocusReducer(this@OnboardingViewModel)::reduceScreenInFocus) }

    fun onViewDetached() = intent { reduce { state.copy(inFocus = false) } }

    /**
     * Tracks the sign-in click and opens the tab settings screen with both flags false; the pager
     * does not advance.
     */
    fun onAuthorizeClick() {
        analytics.trackSignLoginClick()
        appNavigator.openTabsSettings(isClub = false, isPlayers = false)
    }

    fun onSkipPage() {
        // What is tracked depends on the page kind. With no current page nothing is tracked, but
        // nextPage still runs.
        when (currentPage()) {
            is OnboardingPage.AuthPage -> analytics.trackSkipLoginClick()
            is OnboardingPage.PushPage -> analytics.trackNotificationsLater()
            OnboardingPage.PaywallPage -> analytics.trackPaywallClose(PLACEMENT_ID)
            null -> Unit
        }
        nextPage()
    }

    fun onLoginPageShown() = analytics.trackLoginScreenShown()

    fun onNotificationPageShown() = analytics.trackNotificationScreenShown()

    fun onPaywallPageShown() = analytics.trackPaywallShown(PLACEMENT_ID)

    fun onNotificationsEnabled() {
        analytics.trackNotificationsTurnOn()
        nextPage()
    }

    /**
     * Only tracks; advancing comes from onNotificationsEnabled or onNotificationsDenied.
     */
    fun onNotificationsPermissionGranted() = analytics.trackNotificationsAllow()

    fun onNotificationsDenied() {
        analytics.trackNotificationsDeny()
        nextPage()
    }

    fun onGoogleAuthStarted() = analytics.trackGoogleLoginClick()

    /**
     * The token may be null; GoogleAuthAction receives it as is, inside an intent, as
     * FacebookAuthAction does below.
     */
    fun onGoogleTokenReceived(token: String?) = intent { GoogleAuthAction(this@OnboardingViewModel, token).execute(this) }

    fun onFacebookAuthStarted() = analytics.trackFacebookLoginClick()

    fun onFacebookTokenReceived(token: String?) = intent { FacebookAuthAction(this@OnboardingViewModel, token).execute(this) }

    fun openUrl(url: String) = appNavigator.openUrl(url)

    /**
     * Tracks success with the product that the result carries, then advances the pager.
     */
    fun onPurchaseSuccess(profile: AdaptyProfile?, result: PurchasedResult) {
        analytics.trackPurchaseSuccess(result.product.toSubscriptionProduct(), PLACEMENT_ID)
        nextPage()
    }

    /**
     * A failed purchase is only tracked, and the user stays on the paywall page.
     */
    fun onPurchaseFailed(product: AdaptyPaywallProduct) = analytics.trackPurchaseFailed(product.toSubscriptionProduct(), PLACEMENT_ID)

    fun onSubscriptionClick(product: AdaptyPaywallProduct) = analytics.trackSubscribeClick(product.toSubscriptionProduct(), PLACEMENT_ID)

    fun onProductSelected(product: AdaptyPaywallProduct) = analytics.trackChooseClick(product.toSubscriptionProduct(), PLACEMENT_ID)

    /**
     * Only records a paywall error under the onboarding placement.
     */
    fun onErrorRetry() = analytics.trackPaywallError(PLACEMENT_ID)

    /**
     * Maps a store product to the analytics model, taking the period from the vendor id text.
     */
    private fun AdaptyPaywallProduct.toSubscriptionProduct() = SubscriptionProduct(
        productId = vendorProductId,
        periodType = when {
            // These are case-sensitive substring checks with month first: premium_month gives
            // MONTH, premium_year gives YEAR, an id with both words gives MONTH, and an id with
            // neither word, such as weekly_pass, gives null.
            vendorProductId.contains("month") -> SubscriptionPeriodType.MONTH
            vendorProductId.contains("year") -> SubscriptionPeriodType.YEAR
            else -> null
        },
    )

    private companion object {
        // The one placement id that every paywall and purchase analytics call here passes.
        const val PLACEMENT_ID = "onboarding"
    }
}
