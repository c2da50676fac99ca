/*
 * Tests the onboarding fragment with the app's own modules, using an application whose dependency
 * map holds only the onboarding component. HostApp builds the settings and common-utils components
 * lazily and shares them. One recording navigator is passed to both the onboarding and auth
 * components, so every navigation lands in `opened`. Before each test the onboarding component
 * holder is cleared. The tests then check the pages, skipping through to the main screen and the
 * stored onboarding flag. They also check sign-in results, read back from the "user_data" shared
 * preferences.
 */
package com.valvorix.features.onboarding

import android.app.Application
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commitNow
import com.valvorix.common.common_main.di.application_modules.ComponentsModule
import com.valvorix.common.common_main.di.application_modules.DependenciesModule
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import com.valvorix.features.onboarding.di.OnboardingDependencies
import com.valvorix.features.onboarding.presentation.screen.OnboardingFragment
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.talnotix.inter.language.LanguageSettingsProvider
import org.talnotix.inter.recordingNavigator
import org.talnotix.inter.waitUntil

/** The onboarding screen, with its dependencies looked up in the application's map as the app hands them on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingFragmentTest.HostApp::class)
class OnboardingFragmentTest {

    class HostApp : Application(), DaggerComponentProvider {
        val opened = mutableListOf<String>()
        /**
         * Shared by the onboarding and auth components, so navigation from either is recorded in
         * `opened`.
         */
        private val navigator = recordingNavigator(opened)
        /**
         * Public so the first test can read the onboarding-shown flag. It uses commonUtils, which
         * is declared below it, but both are lazy, so neither is initialised until first accessed.
         */
        val settings by lazy {
            DependenciesModule().provideCoreNetworkComponent(this, LanguageSettingsProvider(), commonUtils)
        }
        private val commonUtils by lazy {
            ComponentsModule().provideCommonUtilsComponent(
                DependenciesModule().provideCoreSettingsComponent(this, "org.talnotix.inter", "Talnotix Inter", 0)
            )
        }
        /**
         * Computed on the first lookup, after construction. By then pushSettings, a plain property
         * declared further down, has already been initialised.
         */
        override val dependencies: Map<*, *> by lazy {
            val modules = DependenciesModule()
            val remote = ComponentsModule().provideDispatchers()
            val network = modules.provideCoreApiComponent(settings, pushSettings, this, commonUtils)
            val user = modules.provideCoreUserComponent(network, commonUtils, settings)
            // A remote-config component is built from common utils, the dispatchers, the settings
            // and the user component, and is passed to both ads-component calls.
            val subscriptions = modules.provideCoreRemoteConfigComponent(commonUtils, remote, settings, user)
            val onboarding = modules.provideOnboardingComponent(
                commonUtils, navigator, user, modules.provideCoreLocalizationComponent(commonUtils, this, settings),
                modules.provideCoreUserPreferencesComponent(commonUtils, settings, remote),
                modules.provideCoreAdsComponent(subscriptions, commonUtils, user, settings, remote),
                ComponentsModule().provideAuth(modules.provideAuthComponent(settings, network, commonUtils, modules.provideCoreLocalizationComponent(commonUtils, this, settings), object : com.valvorix.core.core_auth.di.SocialAuth {}, user, navigator, this, modules.provideCoreAdsComponent(subscriptions, commonUtils, user, settings, remote), modules.provideCoreUserPreferencesComponent(commonUtils, settings, remote))),
            )
            // The map's only key is OnboardingDependencies.
            mapOf(OnboardingDependencies::class.java to Provider { onboarding })
        }
        /**
         * Push settings for the INTER app type, with subscriptions switched off.
         */
        private val pushSettings = object : com.valvorix.core.core_network.source.AppPushSubscriptionsSettings {
            override fun getAppTypes() = listOf(com.valvorix.common.common_models.domain.app.AppType.INTER)
            override fun getExcludedAppTypes() = emptyList<com.valvorix.common.common_models.domain.app.AppType>()
            override fun isSubscriptionEnabled() = false
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /** Each test's app builds its own onboarding component. */
    @org.junit.Before
    fun reset() = com.valvorix.features.onboarding.di.OnboardingComponentHolder.clear()

    @Test
    fun `first launch shows the sign-in page, and skipping the last page ends onboarding on the main screen`() {
        // setup() takes the activity to resumed, with HostApp as its application.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.commitNow { add(android.R.id.content, OnboardingFragment.createFragment()) }
        val app = activity.application as HostApp

        // The pages are laid out once loading ends, off the main thread.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Talnotix Inter").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Notizie, partite e statistiche del tuo club").assertExists()
        compose.onNodeWithText("Continua con Google").assertExists()

        // The first "Più tardi" leaves the sign-in page. The next page is recognised by its "Non
        // perdere nulla" text.
        compose.onNodeWithText("Più tardi").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Non perdere nulla").fetchSemanticsNodes().isNotEmpty() }
        // Clicks the text node itself in the unmerged tree.
        compose.onNodeWithText("Più tardi", useUnmergedTree = true).performClick()
        // The helper returns whether the condition became true, and the assert fails if it did
        // not.
        assertTrue(waitUntil { app.opened.isNotEmpty() })
        assertEquals(listOf("main"), app.opened)
        // runBlocking because getOnboardingShownFlag is a suspending call. After skipping, the
        // flag must read true.
        assertEquals(true, runBlocking { app.settings.mainSettingsRepository().getOnboardingShownFlag() })
    }

    @Test
    fun `Google signs the stand-in account in and moves on, while no token or an unknown one signs nobody in`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = OnboardingFragment.createFragment()
        activity.supportFragmentManager.commitNow { add(android.R.id.content, fragment) }
        // The session's user id and nickname are read from these preferences.
        val session = activity.getSharedPreferences("user_data", android.content.Context.MODE_PRIVATE)
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Continua con Google").fetchSemanticsNodes().isNotEmpty() }

        // No token (a cancelled sign-in) or one the backend doesn't know: nobody signs in and the page stays.
        val viewModel = androidx.lifecycle.ViewModelProvider(fragment)[com.valvorix.features.onboarding.presentation.screen.view_model.OnboardingViewModel::class.java]
        viewModel.onGoogleTokenReceived(null)
        viewModel.onFacebookTokenReceived("nessuno@esempio.it")
        compose.onNodeWithText("Continua con Google").assertIsDisplayed()
        assertEquals(null, session.getString("user_id", null))

        compose.onNodeWithText("Continua con Google").performClick()
        // The Google sign-in stores user id "21", and then the nickname asserted next.
        compose.waitUntil(5_000) { session.getString("user_id", null) == "21" }
        assertEquals("ultras_1921", session.getString("user_nickname", null))
        // assertIsDisplayed throws while the notifications page is absent. runCatching turns that
        // into a condition the wait can poll.
        compose.waitUntil(5_000) { runCatching { compose.onNodeWithText("Attiva le notifiche").assertIsDisplayed() }.isSuccess }
    }
}
