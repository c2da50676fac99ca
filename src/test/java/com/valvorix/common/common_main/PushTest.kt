/*
 * Starts the real FCMService under Robolectric with HostApp as its application. HostApp serves the
 * common-main dependencies through a map keyed by the dependency interface. The test feeds the
 * service data messages and reads the resulting notifications from the shadow NotificationManager.
 * Between pushes it sends a chat visibility event through the shell's event mediator. Last, it
 * checks that a new token lands in the stored push settings.
 */
package com.valvorix.common.common_main

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.valvorix.common.common_main.di.application_modules.ComponentsModule
import com.valvorix.common.common_main.di.application_modules.DependenciesModule
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_main.push.ChatScreenVisibilityStateResolver
import com.valvorix.common.common_main.push.firebase.FCMService
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.talnotix.inter.language.LanguageSettingsProvider
import org.talnotix.inter.recordingNavigator
import org.talnotix.inter.waitUntil

/** The push service, injected from the app shell's component found in the application's map. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PushTest.HostApp::class)
class PushTest {

    /**
     * The components are lazy, so they are created on first lookup, not while the Application
     * object is still under construction and has no base context.
     */
    class HostApp : Application(), DaggerComponentProvider {
        private val commonUtils by lazy {
            ComponentsModule().provideCommonUtilsComponent(
                DependenciesModule().provideCoreSettingsComponent(this, "org.talnotix.inter", "Talnotix Inter", 0)
            )
        }
        /**
         * Public so that the test can read the stored token from the same settings component the
         * service writes through.
         */
        val settings by lazy { DependenciesModule().provideCoreNetworkComponent(this, LanguageSettingsProvider(), commonUtils) }
        val shell by lazy {
            // Only the members push handling needs are real. The ads, navigator holder,
            // subscriptions and Facebook members throw when called, so any unexpected use fails
            // the test.
            object : CommonMainDependencies {
                override fun applicationContext(): Context = this@HostApp
                override fun settingsCoreApi() = settings
                override fun commonUtilsApi() = commonUtils
                override fun adsCoreApi() = error("not used by pushes")
                override fun navigatorHolder() = error("not used by pushes")
                /**
                 * The navigator records into a list nothing reads, because pushes here only post
                 * notifications.
                 */
                override fun appNavigator() = recordingNavigator(mutableListOf())
                override fun subscriptionsApi(): com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi = error("unused")
                override fun facebookDeprecationInteractor(): com.valvorix.common.common_main.domain.interactor.FacebookDeprecationInteractor = error("unused")
            }
        }
        /**
         * Keyed by the interface's Class object, and the Provider returns the same lazily built
         * shell on every call.
         */
        override val dependencies: Map<*, *> by lazy { mapOf(CommonMainDependencies::class.java to Provider { shell }) }
    }

    /**
     * Builds a data-only message: contentType and contentId decide routing, and the fixed title
     * and body are checked on the notification.
     */
    private fun push(type: String, id: String) =
        RemoteMessage(mapOf("contentType" to type, "contentId" to id, "title" to "Gol!", "body" to "Talnotix 1-0"))

    @Test
    fun `a push becomes a notification, except a chat push while that chat is open, and a new token is kept`() {
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        val app = service.application as HostApp
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        service.onMessageReceived(push("match", "m1"))
        assertEquals(1, notifications.allNotifications.size)
        val shown = notifications.allNotifications.single()
        // The notification title comes from the message's title entry.
        assertEquals("Gol!", shadowOf(shown).contentTitle)

        waitUntil(300) { false } // the resolver starts listening with the first push
        // Reports chat "c7" as the open chat screen. The wait after it lets the resolver take in
        // the event before the next pushes arrive.
        app.shell.commonUtilsApi().eventMediator().send(ChatScreenVisibilityStateResolver.CHAT_SCREEN_VISIBILITY_EVENT, "c7")
        waitUntil(500) { false }
        service.onMessageReceived(push("chat", "c7"))
        service.onMessageReceived(push("chat", "c8"))
        // Only the "c8" push added a notification: the push for the open chat "c7" was dropped.
        assertEquals(2, notifications.allNotifications.size)

        service.onNewToken("token-1")
        // The token is persisted in the user data push settings, where the shared settings
        // component reads it back.
        assertEquals("token-1", runBlocking { app.settings.userDataLocalSource().getPushSettings().token })
    }
}
