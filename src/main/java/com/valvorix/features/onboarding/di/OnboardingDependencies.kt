/*
 * Lists every object OnboardingComponent pulls from the app's graph; each is called when the
 * factory creates a view model or when the fragment is injected.
 */
package com.valvorix.features.onboarding.di

import com.valvorix.common.common_bl.settings.domain.CheckShouldShowFacebookAuthInteractor
import com.valvorix.common.common_bl.settings.domain.SaveOnboardingIsShownInteractor
import com.valvorix.common.common_bl.subscriptions.domain.FacebookAuthAvailableUseCase
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionsUseCase
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsSource
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_auth.data.facebook.FacebookAuthServices
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.presentation.google.GoogleAuthServices
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.module_injector.ComponentDependencies

/** What the onboarding takes from the app's graph. */
interface OnboardingDependencies : ComponentDependencies {
    fun appNavigator(): AppNavigator
    /**
     * Wrapped in OnboardingAnalyticsTracker before it reaches the view model.
     */
    fun analyticsTracker(): AnalyticsTracker
    /**
     * Read only by AppInfoMapper.
     */
    fun appTypeHolder(): AppTypeHolder
    /**
     * Used twice: by AppInfoMapper and by OnboardingStateReducer.
     */
    fun resourceManager(): ResourceManager
    /**
     * Passed to the view model as its settingsRepository.
     */
    fun userDataLocalSource(): UserDataLocalSource
    fun authInteractor(): AuthInteractor
    /**
     * This and facebookAuthServices are set on the fragment by inject, not given to the view
     * model.
     */
    fun googleAuthServices(): GoogleAuthServices
    fun facebookAuthServices(): FacebookAuthServices
    fun hasUserActivePremiumInteractor(): HasUserActivePremiumInteractor
    fun subscriptionsSource(): SubscriptionsSource
    fun getSubscriptionsUseCase(): GetSubscriptionsUseCase
    fun facebookAuthAvailableUseCase(): FacebookAuthAvailableUseCase
    /**
     * Reaches the view model as getShowFacebookAuthUseCase.
     */
    fun checkShouldShowFacebookAuthInteractor(): CheckShouldShowFacebookAuthInteractor
    fun saveOnboardingIsShownInteractor(): SaveOnboardingIsShownInteractor
}
