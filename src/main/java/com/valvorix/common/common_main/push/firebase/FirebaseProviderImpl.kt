/*
 * Chooses which FirebaseApp supplies messaging. When local settings flag a test app, it uses a
 * separately named test app; otherwise it uses the default app. The choice is made once, on first
 * access through firebaseApp, and reused for the life of this object. An already registered test
 * app is reused; otherwise one is initialized with options from FirebaseTestAppOptionProvider.
 * deleteTestAppToken looks up the registered test app directly and does not trigger that choice.
 */
package com.valvorix.common.common_main.push.firebase

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.valvorix.common.common_models.domain.extensions.requireValue
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_settings.data.main_settings.MainSettingsLocalSource
import kotlinx.coroutines.runBlocking

private const val TEST_APP_NAME = "test_app"
private const val DEFAULT_APP_NAME = "[DEFAULT]"

class FirebaseProviderImpl(
    private val context: Context,
    private val settingsLocalSource: MainSettingsLocalSource,
    private val firebaseTestAppOptionProvider: FirebaseTestAppOptionProvider,
) : FirebaseProvider {

    private val firebaseAppLazy = lazy { createFirebaseApp() }

    private val firebaseApp: FirebaseApp get() = firebaseAppLazy.value

    private fun createFirebaseApp(): FirebaseApp {
        // runBlocking holds the calling thread until the suspend settings read returns, so the
        // first access to firebaseApp can block.
        val isTest = runBlocking { settingsLocalSource.isTestApp() }
        val allApps = FirebaseApp.getApps(context)
        val testApp = allApps.firstOrNull { it.name == TEST_APP_NAME }
        // This initializes the default app whenever none is registered, even when the test app is
        // chosen.
        val defaultApp = allApps.firstOrNull { it.name == DEFAULT_APP_NAME }
            ?: FirebaseApp.initializeApp(context)

        return when {
            isTest && testApp != null -> testApp
            isTest -> {
                val options = firebaseTestAppOptionProvider.buildFirebaseOptions()
                val app = FirebaseApp.initializeApp(context, options, TEST_APP_NAME)
                // Auto-init is disabled on the test app's messaging, so it does not generate a
                // token on its own.
                app.getMessaging().setAutoInitEnabled(false)
                app
            }
            else -> defaultApp.requireValue()
        }
    }

    private fun FirebaseApp.getMessaging() = get(FirebaseMessaging::class.java)

    override fun logFirebaseAppInit() {
        Logger.info("FirebaseAppInit: ${firebaseApp.name}")
    }

    override fun getFirebaseMessaging(): FirebaseMessaging = firebaseApp.getMessaging()

    override fun deleteTestAppToken() {
        // Returns without doing anything when no test app is registered in this process.
        val testApp = FirebaseApp.getApps(context).firstOrNull { it.name == TEST_APP_NAME } ?: return
        testApp.getMessaging().deleteToken()
            ?.addOnSuccessListener { Logger.info("Firebase test app token deleted") }
            ?.addOnFailureListener { Logger.error("Firebase test app token delete error") }
    }
}
