/*
 * Builds the profile screens' view models from the dependencies the app passes in, and hands ready
 * factories to the fragments through the inject overloads. Three ViewModelProvider factories cover
 * the settings screen, the hidden settings screen and the list screens. Each builds its data
 * sources, repositories and interactors afresh on every create call, sharing the one ProfileModule
 * instance. The list factory also reads the fragment's arguments from the creation extras to get a
 * thread or user id. The factories reach the fragments only through these inject calls.
 */
package com.valvorix.feature.feature_profile.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_utils.detectiton.dark_mode.ForcedIncompatibleDarkModeDetector
import com.valvorix.feature.feature_profile.data.ProfileSettingsLocalSource
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsFragment
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsViewModel
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment
import com.valvorix.feature.feature_profile.presentation.screen.settings.ui_control.HiddenSettingRequestUIController
import com.valvorix.feature.feature_profile.presentation.screen.settings.view_model.ProfileSettingsViewModel
import dagger.internal.DoubleCheck
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.feature.feature_profile.presentation.screen.DiscussionViewModel
import com.valvorix.feature.feature_profile.presentation.screen.ProfileListFragment
import com.valvorix.feature.feature_profile.presentation.screen.ProfileNotificationsViewModel
import com.valvorix.feature.feature_profile.presentation.screen.ProfilePostsViewModel

/** The profile's component, over the dependencies the app's graph hands on. */
class ProfileComponent(private val dependencies: ProfileComponentDependencies) {

    /**
     * Inside with(dependencies), bare names such as context and mainSettings resolve to the
     * dependencies' properties. This factory ignores modelClass, always returns a
     * ProfileSettingsViewModel cast to T, and creates a new ProfileSettingsLocalSource on each
     * call.
     */
    private val settingsFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = with(dependencies) {
            ProfileSettingsViewModel(
                appNavigator = appNavigator,
                profileSettings = ProfileSettingsLocalSource(context),
                mainSettings = mainSettings,
                userDataLocalSource = userDataLocalSource,
                hasUserActivePremiumInteractor = hasUserActivePremiumInteractor,
                resourceManager = resourceManager,
                appTypeHolder = appTypeHolder,
                authInteractor = authInteractor,
            ) as T
        }
    }

    /**
     * ProfileModule has no fields, so this one instance serves every create call of the hidden
     * settings and list factories.
     */
    private val module = ProfileModule()

    private val hiddenSettingsFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = with(dependencies) {
            // Each create call builds one repository, shared by the push-token, custom-address and
            // environment interactors below. baseApiUrl goes with it into the check and
            // current-address interactors, while the ad-flag interactors skip the repository and
            // use networkSettings directly.
            val repository = module.provideHiddenSettingsRepository(networkSettings, userDataLocalSource, resultHandler)
            HiddenSettingsViewModel(
                navigator = appNavigator,
                setProdEnvInteractor = module.provideSetProdEnv(repository),
                copyCurrentPushTokenInteractor = HiddenSettingsWithContextFactory.provideHiddenSettingsWithContext(module, repository, context),
                checkEnabledCustomEnvInteractor = HiddenSettingsInteractorFactory.provideHiddenSettings(module, baseApiUrl, repository),
                getCurrentCustomEnvInteractor = HiddenSettingsLoaderFactory.provideHiddenSettingsLoader(module, baseApiUrl, repository),
                setCustomEnvInteractor = module.provideSetCustomEnv(repository),
                getIsAdEnabledInteractor = HiddenSettingsNetworkFactory.provideHiddenSettingsNetwork(module, networkSettings, resultHandler),
                saveAdEnableStateInteractor = module.provideSaveAdEnableState(networkSettings, resultHandler),
                setNetworkMonitorEnabledInteractor = setNetworkMonitorEnabledInteractor,
                checkNetworkMonitorEnabledInteractor = checkNetworkEnabledInteractor,
                setLogServerEnabledInteractor = setLogServerEnabledInteractor,
                checkLogServerEnabledInteractor = checkLogServerEnabledInteractor,
                checkIsFirebaseTestAppEnabledInteractor = checkFirebaseTestAppEnabledInteractor,
                setFirebaseTestAppEnabledInteractor = setFirebaseTestAppEnabledInteractor,
                firebaseTestAppDisposable = interactorFirebaseTestAppDisposable,
                checkIfFirebaseTestAppSupportedInteractor = checkIfFirebaseTestAppSupportedInteractor,
            ) as T
        }
    }

    private val listFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = with(dependencies) {
            val arguments = extras[DEFAULT_ARGS_KEY]
            // A new ProfileRepository is built on each call and shared by whichever view model
            // this call creates.
            val repository = ProfileRepositoryFactory.provideProfileRepository(module, networkService, resultHandler, mainSettings, userDataLocalSource)
            // The requested class is matched exactly. DiscussionViewModel needs a threadId
            // argument and ProfilePostsViewModel a userId; requireNotNull throws
            // IllegalArgumentException when the bundle or the key is missing. Any class other than
            // the first two gets ProfilePostsViewModel.
            when (modelClass) {
                // The discussion state gets its own DiscussionUIMapper, built from
                // resourceManager.
                DiscussionViewModel::class.java -> DiscussionViewModel(
                    threadId = requireNotNull(arguments?.getString("threadId")),
                    interactor = DiscussionsInteractorFactory.provideDiscussionsInteractor(module, repository),
                    discussionState = DiscussionStateFactory.provideDiscussionState(module, DiscussionUIMapperFactory.provideDiscussionUIMapper(module, resourceManager)),
                    appNavigator = appNavigator,
                )
                // Notifications need no argument, so this branch reads nothing from the bundle.
                ProfileNotificationsViewModel::class.java -> ProfileNotificationsViewModel(
                    interactor = DiscussionsLoadInteractorFactory.provideDiscussionsLoadInteractor(module, repository),
                    notificationsState = NotificationsStateFactory.provideNotificationsState(module, resourceManager),
                    appNavigator = appNavigator,
                )
                else -> ProfilePostsViewModel(
                    userId = requireNotNull(arguments?.getString("userId")),
                    interactor = DiscussionsInteractorFactory.provideDiscussionsInteractor(module, repository),
                    resourceManager = resourceManager,
                    appNavigator = appNavigator,
                )
            } as T
        }
    }

    /**
     * List fragments also receive the ad presenter from the dependencies.
     */
    fun inject(fragment: ProfileListFragment) {
        fragment.viewModelFactory = listFactory
        fragment.ads = dependencies.adsPresenter
    }

    fun inject(fragment: HiddenSettingsFragment) {
        fragment.viewModelFactory = hiddenSettingsFactory
    }

    fun inject(fragment: ProfileSettingsFragment) {
        // Dagger's DoubleCheck.lazy memoizes the provider, so every get() on this Lazy returns the
        // same settingsFactory instance.
        fragment.viewModelFactory = DoubleCheck.lazy<ViewModelProvider.Factory>(dagger.internal.Provider { settingsFactory })
        // Each inject creates a new UI controller and a new dark mode detector for that fragment.
        fragment.hiddenSettingRequestUIController = HiddenSettingRequestUIController()
        fragment.forcedIncompatibleDarkModeDetector = ForcedIncompatibleDarkModeDetector()
        fragment.appTypeHolder = dependencies.appTypeHolder
    }
}
