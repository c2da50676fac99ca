/*
 * Supplies push-notification objects to the dependency graph. A ChatScreenVisibilityStateResolver
 * is built from the event mediator and dispatcher provider, then handed to FcmNotificationsHelper
 * together with the context and analytics interactor. A FirebaseTestAppOptionProvider is built
 * from the AppTypeHolder; it feeds FirebaseProviderImpl and is also exposed as
 * CheckIfFirebaseTestAppSupportedInteractor. No method here carries a scope annotation, so each
 * injection point gets a newly built object.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.common.common_main.push.ChatScreenVisibilityStateResolver
import com.valvorix.common.common_main.push.FcmNotificationsHelper
import com.valvorix.common.common_main.push.firebase.FirebaseProvider
import com.valvorix.common.common_main.push.firebase.FirebaseProviderImpl
import com.valvorix.common.common_main.push.firebase.FirebaseTestAppOptionProvider
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_settings.di.SettingsCoreApi
import com.valvorix.feature.feature_profile.domain.push.CheckIfFirebaseTestAppSupportedInteractor
import dagger.Module
import dagger.Provides

@Module
class PushModule {

    @Provides
    fun provideChatScreenVisibilityStateResolver(
        eventMediator: EventMediator,
        dispatcherProvider: DispatcherProvider,
    ): ChatScreenVisibilityStateResolver = ChatScreenVisibilityStateResolver(eventMediator, dispatcherProvider)

    /**
     * The resolver arrives through the graph, so each helper is paired with a resolver built by
     * the method above.
     */
    @Provides
    fun provideFcmNotificationsHelper(
        context: Context,
        analyticsInteractor: AnalyticsInteractor,
        chatScreenVisibilityStateResolver: ChatScreenVisibilityStateResolver,
    ): FcmNotificationsHelper = FcmNotificationsHelper(context, analyticsInteractor, chatScreenVisibilityStateResolver)

    @Provides
    fun provideFirebaseOptionProvider(appTypeHolder: AppTypeHolder): FirebaseTestAppOptionProvider =
        FirebaseTestAppOptionProvider(appTypeHolder)

    /**
     * Only the main settings repository is taken out of SettingsCoreApi, and the FirebaseProvider
     * interface is bound to FirebaseProviderImpl here.
     */
    @Provides
    fun provideFirebasePushService(
        settingsApi: SettingsCoreApi,
        context: Context,
        optionProvider: FirebaseTestAppOptionProvider,
    ): FirebaseProvider = FirebaseProviderImpl(context, settingsApi.mainSettingsRepository(), optionProvider)

    /**
     * The option provider is returned unchanged under the interactor type, which compiles only
     * because it is a subtype of that interface. Because the binding is unscoped, this object is
     * separate from the one passed to FirebaseProviderImpl.
     */
    @Provides
    fun provideProfilePush(optionProvider: FirebaseTestAppOptionProvider): CheckIfFirebaseTestAppSupportedInteractor =
        optionProvider
}
