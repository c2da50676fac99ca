/*
 * Builds the onboarding object graph by hand from OnboardingDependencies. It provides a view model
 * factory that wires every collaborator, and an inject method that hands the fragment that factory
 * and the two sign-in services.
 */
package com.valvorix.features.onboarding.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.features.onboarding.data.OnboardingAnalyticsTracker
import com.valvorix.features.onboarding.presentation.mapper.AppInfoMapper
import com.valvorix.features.onboarding.presentation.screen.OnboardingFragment
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingStateReducer
import com.valvorix.features.onboarding.presentation.screen.view_model.OnboardingViewModel
import dagger.internal.DoubleCheck

/** The onboarding screen's component, over the dependencies the app's graph hands on. */
class OnboardingComponent(private val dependencies: OnboardingDependencies) {

    /**
     * Each create call builds a new AppInfoMapper and OnboardingViewModel whatever class is asked
     * for, so the factory may only be used to request OnboardingViewModel; the unchecked cast is
     * what lets it return T.
     */
    private val viewModelFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = with(dependencies) {
            val appInfoMapper = AppInfoMapper(appTypeHolder(), resourceManager())
            OnboardingViewModel(
                appNavigator = appNavigator(),
                analytics = OnboardingAnalyticsTracker(analyticsTracker()),
                authInteractor = authInteractor(),
                settingsRepository = userDataLocalSource(),
                subscriptionsSource = subscriptionsSource(),
                hasUserActivePremiumInteractor = hasUserActivePremiumInteractor(),
                getSubscriptionsUseCase = getSubscriptionsUseCase(),
                facebookAuthAvailableUseCase = facebookAuthAvailableUseCase(),
                getShowFacebookAuthUseCase = checkShouldShowFacebookAuthInteractor(),
                saveOnboardingIsShownInteractor = saveOnboardingIsShownInteractor(),
                onboardingStateReducer = OnboardingStateReducer(appInfoMapper, resourceManager()),
            ) as T
        }
    }

    fun inject(fragment: OnboardingFragment) {
        // DoubleCheck.lazy computes the provider's value once and caches it, and that value is
        // always the same factory field.
        fragment.factoryCreator = DoubleCheck.lazy<ViewModelProvider.Factory>(dagger.internal.Provider { viewModelFactory })
        // The auth services go straight to the fragment rather than into the view model.
        fragment.googleAuthServices = dependencies.googleAuthServices()
        fragment.facebookAuthServices = dependencies.facebookAuthServices()
    }
}
