/*
 * Tests a player's statistics tab in two ways: through the fragment on screen, and by calling
 * PersonStatisticsViewModel directly. HostApp builds the tag-statistics component over a TestGraph
 * pointed at the local football server and exposes it under TagStatisticsDependencies. viewModel()
 * injects a fragment that is never attached. It creates the ViewModel from that fragment's
 * factory, with the fragment's arguments as default args, then keeps a collector on its state
 * flow. The ViewModel tests read state directly and wait on it, while recorded navigation lands in
 * `opened`. The server is closed after every test.
 */
package com.valvorix.features.tags

import android.app.Application
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commitNow
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.valvorix.common.common_main.di.application_modules.TagsModule
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.features.tags.feature_tag_statistics.di.TagStatisticsComponent
import com.valvorix.features.tags.feature_tag_statistics.di.TagStatisticsDependencies
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.TagPersonStatisticsFragment
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model.PersonStatisticsViewModel
import footballstub.FootballStubServer
import java.nio.file.Path
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.talnotix.inter.TestGraph
import org.talnotix.inter.recordingNavigator
import org.talnotix.inter.waitUntil

/** A player's statistics tab, from the server's stand-in through the app's players graph. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PersonStatisticsTest.HostApp::class)
class PersonStatisticsTest {

    class HostApp : Application(), DaggerComponentProvider {
        /**
         * Started during construction, so the server is up before the test body runs.
         */
        val server: FootballStubServer = FootballStubServer.start(0, Path.of("src/main/graphql/schema.graphqls"), Path.of("stubs/data/football.json"))
        val opened = mutableListOf<String>()
        /**
         * Public and lazy, so viewModel() can build a component from it directly. Fragments reach
         * the same instance through the map below.
         */
        val statistics: TagStatisticsDependencies by lazy {
            val graph = TestGraph(this, server.url())
            // An ads API whose manager disallows ads and does nothing on init. It is passed both
            // to the statistics component and to sharing.
            val noAds = object : AdsCoreApi {
                override fun adsManager() = object : AdsManager {
                    override val isAdsAllowed = false
                    override fun init() = Unit
                }
            }
            TagsModule().provideTagStatisticsComponent(
                graph.commonUtils, graph.modules.provideCoreLocalizationComponent(graph.commonUtils, this, graph.settings), graph.settings,
                graph.network, noAds, recordingNavigator(opened), graph.modules.provideCorePlayersComponent(graph.commonUtils, graph.settings, graph.network),
                object : com.valvorix.common.common_bl.standings.di.StandingsApi {}, object : com.valvorix.common.common_bl.statistics.di.StatisticsApi {},
                graph.modules.provideCoreSharingComponent(graph.commonUtils, noAds, graph.settings, this),
            )
        }
        /**
         * Every lookup returns the one lazily built statistics instance.
         */
        override val dependencies: Map<*, *> by lazy { mapOf(TagStatisticsDependencies::class.java to Provider { statistics }) }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Set in each test from the activity's application, and read by viewModel() and `stop`.
     */
    private lateinit var app: HostApp

    @After
    fun stop() = app.server.close()

    private fun viewModel(playerId: String): PersonStatisticsViewModel {
        // The fragment is never added to an activity. It only supplies its arguments and, once
        // injected, its viewModelFactory.
        val fragment = TagPersonStatisticsFragment.newInstance("tag-$playerId", playerId)
        TagStatisticsComponent(app.statistics).inject(fragment)
        // The fragment's arguments go in as the default args, so the ViewModel sees the same tag
        // and player ids as it would on screen.
        val extras = MutableCreationExtras().apply { set(DEFAULT_ARGS_KEY, fragment.requireArguments()) }
        // The empty collector on Dispatchers.Unconfined keeps a subscriber on the state flow for
        // the rest of the run.
        return fragment.viewModelFactory.create(PersonStatisticsViewModel::class.java, extras).also { vm ->
            CoroutineScope(Dispatchers.Unconfined).launch { vm.container.stateFlow.collect { } }
        }
    }

    @Test
    fun `a player's matches of the season are tabled with totals, and the tournament filter narrows them`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        app = activity.application as HostApp
        activity.supportFragmentManager.commitNow { add(android.R.id.content, TagPersonStatisticsFragment.newInstance("tag-p1", "p1")) }

        // Waits for the tournament filter label, which appears once the data has loaded.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Tutti i tornei").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("2025/26").onFirst().assertExists()
        // The season total row reads "Totale (11)". Scrolling to it fails if the row is absent.
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Totale (11)"))
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Tutti i tornei"))
        // Opens the filter and picks "Coppa delle Valli". A single remaining node with that text
        // means the list has closed, and the total becomes 3.
        compose.onAllNodesWithText("Tutti i tornei").onFirst().performClick()
        compose.onAllNodesWithText("Coppa delle Valli").onFirst().performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Coppa delle Valli").fetchSemanticsNodes().size == 1 }
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Totale (3)"))
    }

    @Test
    fun `a tapped match opens its statistics, then the match, the hint stays away once dismissed, and an unknown player ends in the error state`() {
        // Only the application is needed here. The ViewModel is driven without any fragment on
        // screen.
        app = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().application as HostApp
        val vm = viewModel("p1")
        val state = { vm.container.stateFlow.value }
        // Waits for loaded season data with no loading or error state. The hint starts out shown.
        assertTrue(waitUntil { state().seasonMatchesStatsData != null && state().loadingState == LoadUIStateType.NONE })
        assertTrue(state().showPlayerStatsHint)

        // Opens the match's bottom sheet. Its title carries the score, and its first row is the
        // minutes pair.
        vm.onMatchClick("m36", "Porto Lago")
        assertTrue(waitUntil { state().bottomSheetRenderItems.matchId == "m36" })
        assertEquals("Talnotix 1 : 1 Porto Lago", state().bottomSheetRenderItems.title)
        assertEquals("Min" to "90", state().bottomSheetRenderItems.rows.first())
        vm.onBottomSheetMatchClick("m36")
        // The sheet closes, then the match opens.
        assertTrue(waitUntil { state().bottomSheetRenderItems.matchId.isEmpty() && app.opened.isNotEmpty() })
        assertEquals(listOf("match m36"), app.opened)

        // Shown on three entries, the hint stays away from the next one.
        val fourth = kotlinx.coroutines.runBlocking { repeat(3) { vm.onHintShown().join() }; viewModel("p1").also { it.checkShouldShowHint().join() } }
        assertTrue(!fourth.container.stateFlow.value.showPlayerStatsHint)
        // Removes the stored count, so the dismissal below is the only thing that can keep the
        // hint away.
        com.valvorix.common.common_utils.local_storage.LocalStorage(app).remove("player_stats_hint_shown")

        // After a dismissal, a new ViewModel for the same player still starts with the hint
        // hidden.
        vm.onHintDismiss()
        assertTrue(waitUntil { !state().showPlayerStatsHint })
        val again = viewModel("p1")
        assertTrue(waitUntil { again.container.stateFlow.value.loadingState == LoadUIStateType.NONE })
        assertTrue(!again.container.stateFlow.value.showPlayerStatsHint)

        // No player with id "nobody" exists in the server data, so loading ends in the error
        // state.
        val unknown = viewModel("nobody")
        assertTrue(waitUntil { unknown.container.stateFlow.value.loadingState == LoadUIStateType.ERROR })
    }
}
