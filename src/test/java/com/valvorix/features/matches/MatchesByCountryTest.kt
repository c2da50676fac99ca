package com.valvorix.features.matches

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commitNow
import com.valvorix.common.common_main.di.application_modules.ComponentsModule
import com.valvorix.common.common_main.di.application_modules.DependenciesModule
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings
import com.valvorix.features.matches.feature_match_center.di.MatchCenterDependencies
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.MatchesByCountryFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.MatchCenterMainFragment
import footballstub.FootballStubServer
import java.nio.file.Path
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.talnotix.inter.language.LanguageSettingsProvider
import org.talnotix.inter.recordingNavigator

/** A country's matches, from the server's stand-in through the app's network graph, with favourites kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MatchesByCountryTest.HostApp::class)
class MatchesByCountryTest {

    class HostApp : Application(), DaggerComponentProvider {
        val server: FootballStubServer = FootballStubServer.start(0, Path.of("src/main/graphql/schema.graphqls"), Path.of("stubs/data/football.json"))
        val opened = mutableListOf<String>()
        val database by lazy { DependenciesModule().provideDatabaseComponent(this) }
        override val dependencies: Map<*, *> by lazy {
            val modules = DependenciesModule()
            val commonUtils = ComponentsModule().provideCommonUtilsComponent(
                modules.provideCoreSettingsComponent(this, "org.talnotix.inter", "Talnotix Inter", 0)
            )
            val settings = modules.provideCoreNetworkComponent(this, LanguageSettingsProvider(), commonUtils)
            runBlocking { settings.networkSettings().setCustomEnvUrl(server.url()) }
            val pushSettings = object : AppPushSubscriptionsSettings {
                override fun getAppTypes() = emptyList<com.valvorix.common.common_models.domain.app.AppType>()
                override fun getExcludedAppTypes() = emptyList<com.valvorix.common.common_models.domain.app.AppType>()
                override fun isSubscriptionEnabled() = false
            }
            val network = modules.provideCoreApiComponent(settings, pushSettings, this, commonUtils)
            val user = modules.provideCoreUserComponent(network, commonUtils, settings)
            val noAds = object : com.valvorix.core.core_ads.di.AdsCoreApi {
                override fun adsManager() = object : com.valvorix.core.core_ads.domain.AdsManager {
                    override val isAdsAllowed = false
                    override fun init() = Unit
                }
            }
            val matchCenter = modules.provideMatchCenterComponent(
                settings, network, commonUtils, modules.provideCoreLocalizationComponent(commonUtils, this, settings),
                recordingNavigator(opened), object : com.valvorix.common.common_bl.discussions.di.DiscussionsApi {}, database,
                object : com.valvorix.common.common_bl.predictions.di.PredictionsApi {}, modules.provideCoreSharingComponent(commonUtils, noAds, settings, this),
                modules.provideCoreMatchesComponent(commonUtils, settings, network, database), com.valvorix.common.common_bl.countries.di.CountriesComponent(network.matchCenterNetworkSource()),
                user, object : com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi {
                    override fun hasUserActivePremiumInteractor() = error("unused")
                    override fun subscriptionsSource() = error("unused")
                    override fun getSubscriptionsUseCase() = error("unused")
                    override fun facebookAuthAvailableUseCase() = error("unused")
                },
            )
            mapOf(MatchCenterDependencies::class.java to Provider { matchCenter })
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var app: HostApp

    @After
    fun stop() {
        app.server.close()
        com.valvorix.features.matches.feature_match_center.di.MatchCenterComponentHolder.reset()
    }

    @Test
    fun `a country's matches are listed with their scores, and a tapped star keeps the match as a favourite`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        app = activity.application as HostApp
        activity.supportFragmentManager.commitNow { add(android.R.id.content, MatchesByCountryFragment.newInstance("it")) }

        compose.waitUntil(10_000) { compose.onAllNodesWithText("Italia").fetchSemanticsNodes().isNotEmpty() }
        // By kick-off: the first is last season's opener, a 2-2 draw.
        compose.onAllNodesWithText("Talnotix - Borgo Azzurro").onFirst().assertExists()
        compose.onAllNodesWithText("2 - 2").onFirst().assertExists()
        compose.onAllNodesWithText("☆").onFirst().performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("★").fetchSemanticsNodes().size == 1 }
        assertEquals(1, app.database.matchesLocalStore().favorites().size)
    }

    /** The match centre as the main screen hosts it, on the tab titled [title]. */
    private fun openMatchCentreTab(title: String) {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        app = activity.application as HostApp
        activity.supportFragmentManager.commitNow { add(android.R.id.content, MatchCenterMainFragment.newInstance(null, false)) }
        val tab = arrayListOf<android.view.View>().also { activity.window.decorView.findViewsWithText(it, title, android.view.View.FIND_VIEWS_WITH_TEXT) }
        (tab.first().parent as android.view.View).performClick()
    }

    @Test
    fun `the match centre's countries tab puts countries with matches first, searches by name and opens the chosen country`() {
        openMatchCentreTab("Paesi")

        compose.waitUntil(10_000) { compose.onAllNodesWithText("Austria").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(2, compose.onAllNodesWithText("Italia").fetchSemanticsNodes().size)
        assertEquals(1, compose.onAllNodesWithText("Austria").fetchSemanticsNodes().size)

        compose.onNodeWithText("Cerca").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("zzz")
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Nessun paese trovato").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextReplacement("spa")
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Spagna").fetchSemanticsNodes().size == 2 }
        compose.onAllNodesWithText("Spagna")[1].performClick()
        compose.waitUntil(5_000) { app.opened.isNotEmpty() }
        assertEquals(listOf("openCountry es"), app.opened)
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Cerca un paese").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun `the match centre's live tab lists only the matches being played, and a tapped star keeps one as a favourite`() {
        openMatchCentreTab("Live")

        compose.waitUntil(10_000) { compose.onAllNodesWithText("Valle Rossa - Talnotix").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("0 - 2").assertExists()
        assertEquals(1, compose.onAllNodesWithText("☆").fetchSemanticsNodes().size)
        compose.onNodeWithText("☆").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("★").fetchSemanticsNodes().size == 1 }
        assertEquals(listOf("m22"), app.database.matchesLocalStore().favorites().toList())
    }
}
