/*
 * Wires the main activity and the push service from a CommonMainDependencies object, and the
 * companion keeps one process-wide instance. The instance fields build small provider chains. A
 * shared PushModule feeds the Firebase option and push factories, the FirebaseProvider is created
 * once on first use, and the analytics interactor is remade on each request. inject(MainActivity)
 * installs a navigator holder and a ViewModel factory, while inject(FCMService) installs two
 * lazily created helpers.
 */
package com.valvorix.common.common_main.di.common_main_module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_bl.settings.data.SettingsRepositoryImpl
import com.valvorix.common.common_main.data.AnalyticsInteractorImpl
import com.valvorix.common.common_main.data.LoadAppOpenAdInteractorImpl
import com.valvorix.common.common_main.domain.interactor.MainActivityInteractor
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_main.presentation.screen.view_model.MainActivityViewModel
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.di.AdsModule
import com.valvorix.common.common_main.data.PushSettingsInteractorImpl
import com.valvorix.common.common_main.di.application_modules.ChatScreenVisibilityStateResolverFactory
import com.valvorix.common.common_main.di.application_modules.FcmNotificationsHelperFactory
import com.valvorix.common.common_main.di.application_modules.FirebaseOptionProviderFactory
import com.valvorix.common.common_main.di.application_modules.FirebasePushServiceFactory
import com.valvorix.common.common_main.di.application_modules.PushModule
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.common.common_main.push.FcmNotificationsHelper
import com.valvorix.common.common_main.push.PushSettingsInteractor
import com.valvorix.common.common_main.push.firebase.FCMService
import com.valvorix.common.common_main.push.firebase.FirebaseProvider
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * The app shell's component, built over the dependencies the app's graph hands on. Its companion
 * holds the one the shell's Android parts (the push service) inject from.
 */
class CommonMainComponent(private val dependencies: CommonMainDependencies) : CommonMainModuleApi {

    /**
     * One PushModule serves the whole component; every push-related factory below gets this same
     * instance.
     */
    private val pushModule = PushModule()

    /**
     * The lambda acts as a Provider, so appTypeHolder() is looked up when the factory asks for it,
     * not while this field is initialised.
     */
    private val firebaseOptionProvider = FirebaseOptionProviderFactory.create(pushModule) {
        dependencies.commonUtilsApi().appTypeHolder()
    }

    /**
     * DoubleCheck.provider builds the FirebaseProvider on the first get() and returns that same
     * object afterwards, even under concurrent calls. Settings and context are passed as lambdas,
     * so they are not read while the component is constructed.
     */
    private val firebaseProvider: Provider<FirebaseProvider> = DoubleCheck.provider<FirebasePushServiceFactory, FirebaseProvider>(
        FirebasePushServiceFactory.create(
            pushModule,
            { dependencies.settingsCoreApi() },
            { dependencies.applicationContext() },
            firebaseOptionProvider,
        )
    )

    /**
     * A plain Provider without DoubleCheck, so every get() builds a new AnalyticsInteractorImpl
     * and each caller of get() receives a separate instance.
     */
    private val analyticsInteractor: Provider<AnalyticsInteractor> = Provider {
        AnalyticsInteractorImpl(
            dependencies.commonUtilsApi().analytics(),
            dependencies.settingsCoreApi().mainSettingsRepository(),
        )
    }

    /**
     * The first call here triggers the one-time build of the FirebaseProvider.
     */
    override fun firebaseProvider(): FirebaseProvider = firebaseProvider.get()

    /** The holder the launcher attaches its navigator to; screens that drive their own navigation read it too. */
    fun navigatorHolder() = dependencies.navigatorHolder()

    /**
     * Assigns both navigatorHolder and viewModelFactory, so it has to run before the activity
     * reads either of them.
     */
    fun inject(activity: MainActivity) {
        activity.navigatorHolder = dependencies.navigatorHolder()
        activity.viewModelFactory = object : ViewModelProvider.Factory {
            // Only MainActivityViewModel may be requested through this factory, because modelClass
            // is never consulted and the unchecked cast just relabels the result as T.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Every create call makes a new AdsModule and a new app-open source, so they are
                // not shared with any other ViewModel.
                val settings = dependencies.settingsCoreApi()
                val appOpenSource = AdsModule().createAppOpenSource(
                    dependencies.applicationContext(),
                    dependencies.adsCoreApi().adsManager(),
                    dependencies.commonUtilsApi().dispatcherProvider(),
                )
                // LoadAppOpenAdInteractorImpl, MainActivityInteractor and SettingsRepositoryImpl
                // are constructed here for each ViewModel, the last with a new ResultHandler; the
                // other arguments come from dependencies or the analytics Provider.
                return MainActivityViewModel(
                    dependencies.appNavigator(),
                    LoadAppOpenAdInteractorImpl(appOpenSource),
                    MainActivityInteractor(settings.mainSettingsRepository(), dependencies.subscriptionsApi().hasUserActivePremiumInteractor()),
                    analyticsInteractor.get(),
                    SettingsRepositoryImpl(settings.userDataLocalSource(), settings.mainSettingsRepository(), ResultHandler()),
                    dependencies.facebookDeprecationInteractor(),
                ) as T
            }
        }
    }

    fun inject(service: FCMService) {
        // DoubleCheck.lazy waits to build PushSettingsInteractorImpl until the service first calls
        // get(), then keeps that object for this service instance.
        service.pushSettingsInteractor = DoubleCheck.lazy<PushSettingsInteractor>(dagger.internal.Provider {
            PushSettingsInteractorImpl(dependencies.settingsCoreApi().userDataLocalSource())
        })
        // Also lazy: the helper factory runs on the first get() and receives the shared
        // pushModule, the analytics Provider and a chat-visibility resolver factory.
        service.notificationsHelper = DoubleCheck.lazy<FcmNotificationsHelperFactory, FcmNotificationsHelper>(
            FcmNotificationsHelperFactory.create(
                pushModule,
                { dependencies.applicationContext() },
                analyticsInteractor,
                ChatScreenVisibilityStateResolverFactory.create(
                    pushModule,
                    { dependencies.commonUtilsApi().eventMediator() },
                    { dependencies.commonUtilsApi().dispatcherProvider() },
                ),
            )
        )
    }

    companion object {
        /**
         * Volatile so that a value written by setComponentDependencies on one thread is seen by
         * component() on another.
         */
        @Volatile
        private var componentDependencies: CommonMainDependencies? = null

        /**
         * Volatile for the double-checked locking in component(): a thread that reads it outside
         * the lock sees a fully assigned reference.
         */
        @Volatile
        private var component: CommonMainComponent? = null

        /**
         * Must be called before the first component() call. Once the component exists it keeps the
         * dependencies it was built with, so later calls here do not change it.
         */
        fun setComponentDependencies(dependencies: CommonMainDependencies) {
            componentDependencies = dependencies
        }

        /**
         * The unlocked read returns the cached component quickly. The second read inside
         * synchronized stops two threads that both saw null from building two components.
         */
        fun component(): CommonMainComponent = component ?: synchronized(this) {
            // requireNotNull throws IllegalArgumentException if setComponentDependencies was never
            // called. Nothing is cached in that case, so a later call can succeed once
            // dependencies are set.
            component ?: CommonMainComponent(requireNotNull(componentDependencies)).also { component = it }
        }
    }
}
