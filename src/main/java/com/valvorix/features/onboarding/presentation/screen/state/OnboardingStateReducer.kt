package com.valvorix.features.onboarding.presentation.screen.state

import com.valvorix.common.common_models.domain.subscriptions.ViewConfiguration
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_control.PaywallState
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_settings.domain.models.PushSettings
import com.valvorix.features.onboarding.presentation.mapper.AppInfoMapper

/**
 * The onboarding's state changes. The pages are laid out once loading ends (with the Facebook
 * decision): sign-in for a user who has not signed in, notifications for a device without a push
 * token, and the paywall when the billing service gave one.
 */
internal class OnboardingStateReducer(
    private val appInfoMapper: AppInfoMapper,
    private val resourceManager: ResourceManager,
) {
    fun reduceWithUserId(state: OnboardingState, userId: String) = state.copy(userId = userId)

    fun reducePushSettings(state: OnboardingState, pushSettings: PushSettings) = state.copy(pushSettings = pushSettings)

    fun reduceViewConfiguration(state: OnboardingState, viewConfiguration: ViewConfiguration) =
        state.copy(viewConfiguration = viewConfiguration, paywallState = PaywallState(viewConfiguration.configuration))

    fun reduceShowFacebookAuth(state: OnboardingState, showFacebookAuth: Boolean): OnboardingState {
        val pages = buildList {
            if (state.userId.isEmpty()) {
                add(OnboardingPage.AuthPage(appInfoMapper.appTitle, appInfoMapper.appSubtitle))
            }
            if (state.pushSettings?.token == null) {
                add(
                    OnboardingPage.PushPage(
                        resourceManager.getString(R.string.onboarding_push_title),
                        resourceManager.getString(R.string.onboarding_push_description),
                    )
                )
            }
            if (state.paywallState != null) add(OnboardingPage.PaywallPage)
        }
        return state.copy(showFacebookAuth = showFacebookAuth, pages = pages)
    }

    fun reducePageSelected(state: OnboardingState, index: Int) = state.copy(currentPageIndex = index)

    fun reduceScreenInFocus(state: OnboardingState) = state.copy(inFocus = true)
}
