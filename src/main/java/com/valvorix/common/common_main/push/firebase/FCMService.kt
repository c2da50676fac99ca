/*
 * Receives Firebase Cloud Messaging callbacks and passes them to injected helpers: incoming
 * messages go to the notifications helper, and refreshed tokens go to the push settings
 * interactor. onCreate must finish injection before either callback runs, because both callbacks
 * read the lateinit fields. Both helpers are wrapped in dagger Lazy, so each is built only on its
 * first get().
 */
package com.valvorix.common.common_main.push.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.valvorix.common.common_main.di.common_main_module.CommonMainComponent
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_main.push.FcmNotificationsHelper
import com.valvorix.common.common_main.push.PushSettingsInteractor
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider

class FCMService : FirebaseMessagingService() {

    @Inject
    lateinit var pushSettingsInteractor: Lazy<PushSettingsInteractor>

    @Inject
    lateinit var notificationsHelper: Lazy<FcmNotificationsHelper>

    override fun onCreate() {
        super.onCreate()
        val injectHolder = CommonMainComponent
        // The application must implement DaggerComponentProvider and map CommonMainDependencies to
        // a Provider. Otherwise the lookup yields null and error() throws, so the service fails in
        // onCreate.
        val componentProvider =
            (applicationContext.applicationContext as? DaggerComponentProvider)?.dependencies
                ?.get(CommonMainDependencies::class.java) as? Provider<*>
        val dependencies = componentProvider?.get() as ComponentDependencies?
            ?: error("Can not find component dependencies for ${CommonMainDependencies::class.java} $applicationContext")
        // The dependencies are set before component() is requested, and inject(this) then fills
        // the two @Inject fields.
        injectHolder.setComponentDependencies(dependencies as CommonMainDependencies)
        injectHolder.component().inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.info("FCM Message data payload: ${remoteMessage.data}")
        Logger.info("FCM Message notification: ${remoteMessage.notification?.body}")
        notificationsHelper.get().handleMessage(
            remoteMessage
        )
    }

    override fun onNewToken(token: String) {
        Logger.info("FCM Refreshed token: $token")
        pushSettingsInteractor.get().saveToken(token)
    }
}
