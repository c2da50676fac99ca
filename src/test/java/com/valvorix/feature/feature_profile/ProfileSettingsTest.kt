/*
 * Defines HostApp, the Application that every profile test in this package runs under. On first
 * lookup it builds the app's real core, shell and profile components through DependenciesModule
 * and ComponentsModule. It then hands them out by dependency class, with one recording navigator
 * whose calls land in opened. The tests here open the settings and hidden settings screens without
 * a server and read results from SharedPreferences, snackbars, Compose semantics and the view
 * tree. The night theme test builds two activities, before and after adding the night qualifier,
 * and compares their colours.
 */
package com.valvorix.feature.feature_profile

import android.app.Application
import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commitNow
import com.valvorix.common.common_main.di.application_modules.ComponentsModule
import com.valvorix.common.common_main.di.application_modules.DependenciesModule
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.feature.feature_profile.di.ProfileComponentDependencies
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsFragment
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment
import javax.inject.Provider
import androidx.compose.ui.graphics.luminance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.talnotix.inter.language.LanguageSettingsProvider
import org.talnotix.inter.recordingNavigator
import org.talnotix.inter.waitUntil

/** The profile settings screen, with its dependencies built by the app's modules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProfileSettingsTest.HostApp::class)
class ProfileSettingsTest {

    /**
     * Exposes dependencies as a map from a dependencies class to a Provider of the component that
     * fills it.
     */
    class HostApp : Application(), DaggerComponentProvider {
        /**
         * Filled by recordingNavigator; ProfileListsTest reads it too, through its activities'
         * application.
         */
        val opened = mutableListOf<String>()
        /**
         * Lazy, so the graph is built on the first lookup and reused after that. Robolectric
         * creates a new application for each test, so no component outlives its test.
         */
        override val dependencies: Map<*, *> by lazy {
            val modules = DependenciesModule()
            val components = ComponentsModule()
            // Everything below is built on top of commonUtils and the settings component made from
            // this app.
            val commonUtils = components.provideCommonUtilsComponent(modules.provideCoreSettingsComponent(this, "org.talnotix.inter", "Talnotix Inter", 0))
            val settings = modules.provideCoreNetworkComponent(this, LanguageSettingsProvider(), commonUtils)
            val remote = components.provideDispatchers()
            // Push subscription settings with no app types and subscriptions switched off.
            val network = modules.provideCoreApiComponent(settings, object : com.valvorix.core.core_network.source.AppPushSubscriptionsSettings {
                override fun getAppTypes() = emptyList<com.valvorix.common.common_models.domain.app.AppType>()
                override fun getExcludedAppTypes() = emptyList<com.valvorix.common.common_models.domain.app.AppType>()
                override fun isSubscriptionEnabled() = false
            }, this, commonUtils)
            val user = modules.provideCoreUserComponent(network, commonUtils, settings)
            val subscriptionsCore = modules.provideCoreRemoteConfigComponent(commonUtils, remote, settings, user)
            val subscriptions = modules.provideCoreAdsComponent(subscriptionsCore, commonUtils, user, settings, remote)
            // The shell, profile and news components all get this one navigator, so navigation
            // from any of these screens lands in opened in a single order.
            val navigator = recordingNavigator(opened)
            // The shell's members are built when called, so adsCoreApi makes a new analytics
            // component each time it is asked.
            val shell = components.provideCommonMainComponent(object : CommonMainDependencies {
                override fun applicationContext(): Context = this@HostApp
                override fun settingsCoreApi() = settings
                override fun commonUtilsApi() = commonUtils
                override fun adsCoreApi() = modules.provideCoreAnalyticsComponent(this@HostApp, settings, remote, commonUtils, subscriptions)
                override fun navigatorHolder() = com.github.terrakok.cicerone.Cicerone.create().getNavigatorHolder()
                override fun appNavigator() = navigator
                // error() throws IllegalStateException, so a test that reaches either of these
                // members fails at once.
                override fun subscriptionsApi(): com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi = error("unused")
                override fun facebookDeprecationInteractor(): com.valvorix.common.common_main.domain.interactor.FacebookDeprecationInteractor = error("unused")
            })
            // The empty anonymous objects implement their interfaces only through default members.
            // The profile component shares its navigator, settings and user with the shell.
            val profile = modules.provideProfileComponent(
                this, network, settings, object : com.valvorix.features.feature_vote_core.di.VoteCoreApi {}, commonUtils,
                com.valvorix.features.feature_comments.di.CommentsComponent(), object : com.valvorix.common.common_bl.user_content.di.UserContentApi {},
                com.valvorix.core.core_auth.di.AuthComponent(settings.userDataLocalSource()), modules.provideCoreAnalyticsComponent(this, settings, remote, commonUtils, subscriptions),
                modules.provideCoreLocalizationComponent(commonUtils, this, settings), object : com.valvorix.core.core_auth.di.SocialAuth {},
                object : com.valvorix.core.core_auth.di.SocialSignOut {}, navigator, object : com.example.feature_complaints_core.di.ComplaintsApi {},
                object : com.valvorix.common.common_bl.predictions.di.PredictionsApi {}, LanguageSettingsProvider(),
                object : com.valvorix.common.common_bl.discussions.di.DiscussionsApi {}, com.valvorix.common.common_bl.countries.di.CountriesComponent(network.matchCenterNetworkSource()),
                user, subscriptions, object : com.valvorix.common.common_bl.admin.di.AdminApi {},
                modules.provideCoreUserPreferencesComponent(commonUtils, settings, remote), shell,
            )
            // The profile Provider returns the same component on every get. The news Provider
            // builds a new ContentNewsComponent, with its own Apollo service, on each call.
            mapOf(
                ProfileComponentDependencies::class.java to Provider { profile },
                com.valvorix.features.content.feature_content_news.di.ContentNewsComponent::class.java to Provider {
                    com.valvorix.features.content.feature_content_news.di.ContentNewsComponent(com.valvorix.core.core_network.source.ApolloNetworkService(network.apolloClient()), commonUtils.resourceProvider(), navigator)
                },
            )
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Sets the theme before setup() creates the activity and adds the fragment with commitNow, so
     * its view exists when this returns.
     */
    private fun open(fragment: androidx.fragment.app.Fragment): FragmentActivity {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(org.talnotix.inter.R.style.Theme_App)
        val activity = controller.setup().get()
        activity.supportFragmentManager.commitNow { add(android.R.id.content, fragment) }
        return activity
    }

    @Test
    fun `hidden settings store a server address and the ads switch, load them again, and say when no push token can be copied`() {
        val activity = open(HiddenSettingsFragment.newInstance())
        // Hidden settings write to "network_settings", the same store ProfileListsTest uses to
        // point the app at its server.
        val network = activity.getSharedPreferences("network_settings", Context.MODE_PRIVATE)
        fun snackbar() = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
        // Waits until the server field shows the default address, which marks that the stored
        // settings have loaded; that text then finds the field.
        compose.waitUntil(5_000) { compose.onAllNodesWithText(NetworkSettingsLocalSource.DEFAULT_SERVER_URL).fetchSemanticsNodes().isNotEmpty() }

        // performTextReplacement replaces the field's whole text instead of appending to it.
        compose.onNodeWithText(NetworkSettingsLocalSource.DEFAULT_SERVER_URL).performTextReplacement("http://localhost:8765/graphql")
        compose.onNodeWithText("Usa questo server").performClick()
        // Saving shows two snackbars one after the other, and the stored address is checked
        // between them.
        assertTrue(waitUntil { snackbar() == "Impostazioni salvate" })
        assertEquals("http://localhost:8765/graphql", network.getString("custom_env_url", null))
        assertTrue(waitUntil { snackbar() == "Impostazioni applicate: valgono dal prossimo avvio" })

        // The first toggleable node is taken as the ads switch. The read below defaults ad_enabled
        // to true, so the wait passes only once false has been written.
        compose.onAllNodes(isToggleable())[0].performClick()
        assertTrue(waitUntil { !network.getBoolean("ad_enabled", true) })
        compose.onNodeWithText("Copia il token push").performClick()
        // No push token exists in this run, so copying shows the message for a missing token.
        assertTrue(waitUntil { snackbar() == "Nessun token push da copiare" })

        // A new fragment instance reads the stored settings again and must show the custom server
        // as active, with the saved address.
        activity.supportFragmentManager.commitNow { replace(android.R.id.content, HiddenSettingsFragment.newInstance()) }
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Server personalizzato attivo").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("http://localhost:8765/graphql").assertExists()
        compose.onNodeWithText("Server di produzione").performClick()
        // Either removing the key or storing null counts as going back to the production server.
        assertTrue(waitUntil { !network.contains("custom_env_url") || network.getString("custom_env_url", null) == null })
    }

    @Test
    fun `settings show the stored choices, keep a toggled one, and seven taps on Other open hidden settings`() {
        // The same steps as open(), except that the fragment is kept so its view can be reached.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(org.talnotix.inter.R.style.Theme_App)
        val activity = controller.setup().get()
        val fragment = ProfileSettingsFragment.newInstance()
        activity.supportFragmentManager.commitNow { add(android.R.id.content, fragment) }
        val view = fragment.requireView()
        val news = view.requireViewById<SwitchCompat>(R.id.switchNews)
        // A filled language text shows the screen has loaded, so the news switch's checked state
        // can be read.
        assertTrue(waitUntil(10_000) { view.requireViewById<TextView>(R.id.tvLanguageText).text.isNotEmpty() })
        assertTrue(news.isChecked)

        // The notification permission is granted before the toggle, so the click runs with it
        // already held.
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        view.requireViewById<android.view.View>(R.id.btnToggleNews).performClick()
        assertTrue(waitUntil { !news.isChecked })
        // The read defaults to true, so only a stored false under push_news passes.
        assertEquals(false, activity.getSharedPreferences("profile_settings", Context.MODE_PRIVATE).getBoolean("push_news", true))

        // The navigator records what seven header taps open as openQuickSearch.
        repeat(7) { view.requireViewById<TextView>(R.id.tvSettingsHeaderOther).performClick() }
        assertEquals(listOf("openQuickSearch"), (activity.application as HostApp).opened)
    }

    @Test
    fun `the night theme turns the settings screen's background and the hidden settings' plain texts from the light theme's`() {
        // Opens a new settings screen and reads its root background, then swaps in hidden settings
        // on the same activity. It reads the text colour Compose laid out for the row labelled
        // with the ads text and returns both colours.
        fun colours(): Pair<Int, androidx.compose.ui.graphics.Color> {
            val settings = ProfileSettingsFragment.newInstance()
            val activity = open(settings)
            // The cast expects the root's background to be a plain ColorDrawable.
            val background = (settings.requireView().background as android.graphics.drawable.ColorDrawable).color
            val hidden = HiddenSettingsFragment.newInstance()
            activity.supportFragmentManager.commitNow { replace(android.R.id.content, hidden) }
            // This activity's own semantics: the light run's activity stays alive beside the night one's.
            val root = (hidden.requireView() as android.view.ViewGroup).getChildAt(0) as androidx.compose.ui.platform.ViewRootForTest
            // Flattens the semantics tree, parent before children, so every node is searched.
            fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
            // Searching the unmerged tree finds the label's own text node, not a merged parent.
            fun row() = all(root.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Pubblicità" } }
            assertTrue(waitUntil { row() != null })
            val layouts = mutableListOf<androidx.compose.ui.text.TextLayoutResult>()
            // GetTextLayoutResult adds the node's current layout to the list; single() requires
            // exactly one.
            row()!!.config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
            return background to layouts.single().layoutInput.style.color
        }
        val (lightBackground, lightText) = colours()
        // "+night" adds the night qualifier to the current ones. Only activities built afterwards
        // pick it up, which is why colours() is called again.
        org.robolectric.RuntimeEnvironment.setQualifiers("+night")
        val (nightBackground, nightText) = colours()
        assertNotEquals(lightBackground, nightBackground)
        assertNotEquals(lightText, nightText)
        // Readable: the night text is lighter than its background, as the light text is darker than its own.
        assertTrue(nightText.luminance() > androidx.compose.ui.graphics.Color(nightBackground).luminance())
        // Light mode has the reverse order: the text is darker than its background.
        assertTrue(lightText.luminance() < androidx.compose.ui.graphics.Color(lightBackground).luminance())
    }
}
