/*
 * Opens a match's page, or a single tab fragment, in a Robolectric activity served by the
 * FootballStubServer that each test's HostApp starts. HostApp builds the match feature components
 * from a TestGraph pointed at that server, with one database and one recording navigator shared
 * among them. open() adds MatchMainFragment and waits twice: first on the looper until the header
 * and every existing tab have loaded or failed, then on Compose for a text. Tests act through
 * Compose finders or by calling view-model methods, and read back view-model state, the local
 * match store and opened. stop() closes the screen, the server and every component holder after
 * each test.
 */
package com.valvorix.features.match

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.CalendarContract
import android.provider.Settings
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commitNow
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePositionUIModel
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.predictions.di.PredictionsApi
import com.valvorix.common.common_bl.teams.di.TeamsApi
import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.common.common_models.domain.match_new.MatchPollModel
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.match.AvgGameStatsUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.BestPlayersStatUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.GoalsPerQuarterUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.LastFiveTeamsUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchAvgGameStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamPlayersUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.SummaryStatsUiModel
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import com.valvorix.features.match.feature_match_header.di.MatchHeaderDependencies
import com.valvorix.features.match.feature_match_home.di.MatchHomeComponentDependencies
import com.valvorix.features.match.feature_match_header.presentation.models.MatchHeaderTeamsData
import com.valvorix.features.match.feature_match_header.presentation.screen.MatchHeaderFragment
import com.valvorix.features.match.feature_match_header.presentation.screen.view_model.MatchHeaderViewModel
import com.valvorix.features.match.feature_match_home.presentation.screen.MatchHomeFragment
import com.valvorix.features.match.feature_match_home.presentation.screen.view_model.MatchViewModel
import com.valvorix.features.match.feature_match_main.di.MatchMainDependencies
import com.valvorix.features.match.feature_match_main.presentation.screen.MatchMainFragment
import com.valvorix.features.match.feature_match_main.presentation.screen.view_model.MatchMainViewModel
import com.valvorix.features.match.feature_match_squad.di.MatchSquadDependencies
import com.valvorix.features.match.feature_match_squad.presentation.screen.MatchSquadFragment
import com.valvorix.features.match.feature_match_squad.presentation.screen.view_model.MatchSquadViewModel
import com.valvorix.features.match.feature_match_statistics.di.MatchStatisticsDependencies
import com.valvorix.features.match.feature_match_statistics.presentation.screen.MatchStatisticsFragment
import com.valvorix.features.match.feature_match_statistics.presentation.screen.view_model.MatchStatisticsViewModel
import com.valvorix.common.common_bl.standings.di.StandingsApi
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePositionUIModel as TableRow
import com.valvorix.features.match.feature_match_broadcast.di.MatchBroadcastDependencies
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.MatchBroadcastFragment
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.view_model.MatchBroadcastViewModel
import com.valvorix.features.match.feature_match_table.di.MatchTableDependencies
import com.valvorix.features.match.feature_match_table.presentation.screen.MatchTableFragment
import com.valvorix.features.match.feature_match_table.presentation.screen.view_model.MatchTableViewModel
import footballstub.FootballStubServer
import java.nio.file.Path
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.talnotix.inter.TestGraph
import org.talnotix.inter.recordingNavigator
import org.talnotix.inter.waitUntil

/** A match's page: its tabs and header from the server's stand-in, and the header's actions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MatchPageTest.HostApp::class, qualifiers = "w411dp-h891dp")
class MatchPageTest {

    class HostApp : Application(), DaggerComponentProvider {
        /**
         * Robolectric creates a new application for each test, so each test gets its own server,
         * which stop() closes. Tests that take the server down start a new one on the same port.
         */
        val server: FootballStubServer = FootballStubServer.start(0, Path.of("src/main/graphql/schema.graphqls"), Path.of("stubs/data/football.json"))
        val opened = mutableListOf<String>()
        /**
         * Built on first use with the server's URL; the header interceptor provider is initialised
         * once, here.
         */
        val graph by lazy { TestGraph(this, server.url()).also { it.network.headerInterceptorProvider().init() } }
        /**
         * One database per app, given to the matches and header components, so favourites,
         * calendar entries and subscriptions from any screen end up in the store the tests read.
         */
        val database by lazy { graph.modules.provideDatabaseComponent(this) }
        /** Whether this user sees ads; off unless a test turns them on. */
        var adsAllowed = false
        /**
         * The ads manager reads adsAllowed through a getter on every access, so a test that sets
         * the flag before open() has its tabs load with ads allowed.
         */
        private val ads by lazy {
            val adsCore = object : com.valvorix.core.core_ads.di.AdsCoreApi {
                override fun adsManager() = object : com.valvorix.core.core_ads.domain.AdsManager {
                    override val isAdsAllowed get() = adsAllowed
                    override fun init() = Unit
                }
            }
            graph.modules.provideCoreSharingComponent(graph.commonUtils, adsCore, graph.settings, this)
        }
        /**
         * Each Provider below builds a new component on every get; only matches, the database, ads
         * and the navigator are shared among them.
         */
        override val dependencies: Map<*, *> by lazy {
            val navigator = recordingNavigator(opened)
            // The page, header and table share this matches component, which is how a star set in
            // the table reaches the header.
            val matches = graph.modules.provideCoreMatchesComponent(graph.commonUtils, graph.settings, graph.network, database)
            mapOf(
                MatchMainDependencies::class.java to Provider {
                    graph.modules.provideMatchMainComponent(object : DiscussionsApi {}, graph.commonUtils, navigator, graph.user, matches)
                },
                MatchHeaderDependencies::class.java to Provider {
                    graph.modules.provideMatchHeaderComponent(graph.commonUtils, navigator, graph.network, graph.modules.provideCoreTeamsComponent(graph.commonUtils, graph.settings, graph.network), matches, database, object : PredictionsApi {})
                },
                MatchHomeComponentDependencies::class.java to Provider {
                    // Every member calls error(), so overview code that reaches sign-in throws at
                    // once.
                    val noSignIn = object : com.valvorix.core.core_auth.di.AuthApi {
                        override fun authInteractor() = error("unused")
                        override fun googleAuthServices() = error("unused")
                        override fun facebookAuthServices() = error("unused")
                    }
                    graph.modules.provideMatchHomeComponent(
                        graph.commonUtils, navigator, graph.network, graph.modules.provideCoreTeamsComponent(graph.commonUtils, graph.settings, graph.network), graph.settings, object : PredictionsApi {},
                        ads, object : com.valvorix.common.common_bl.admin.di.AdminApi {},
                        object : com.example.feature_complaints_core.di.ComplaintsApi {}, graph.user, noSignIn,
                    )
                },
                MatchStatisticsDependencies::class.java to Provider {
                    graph.modules.provideMatchStatisticsComponent(graph.commonUtils, navigator, graph.network, ads)
                },
                MatchTableDependencies::class.java to Provider {
                    graph.modules.provideMatchTableComponent(graph.commonUtils, navigator, graph.network, graph.settings, matches, object : StandingsApi {}, ads)
                },
                MatchBroadcastDependencies::class.java to Provider {
                    graph.modules.provideMatchBroadcastComponent(graph.commonUtils, navigator, graph.network, graph.settings, ads)
                },
                MatchSquadDependencies::class.java to Provider {
                    val players = graph.modules.provideCorePlayersComponent(graph.commonUtils, graph.settings, graph.network)
                    graph.modules.provideMatchSquadComponent(graph.commonUtils, navigator, graph.network, graph.settings, ads, players)
                },
            )
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Set by open(), or directly by the tests that add a single tab fragment. stop() reads screen
     * and app, so every test assigns them.
     */
    private lateinit var app: HostApp
    private lateinit var screen: org.robolectric.android.controller.ActivityController<FragmentActivity>
    private lateinit var activity: FragmentActivity
    private lateinit var page: MatchMainFragment

    @After
    fun stop() {
        // The screen is closed, so that nothing of it is left running into the next test.
        screen.pause().stop().destroy()
        // Tests that restarted the server close their own new instance in a finally block.
        app.server.close()
        // The holders are called on their class names and keep a built component between uses.
        // Clearing them keeps the next test from reusing components wired to this test's app and
        // closed server.
        com.valvorix.features.match.feature_match_main.di.MatchMainComponentHolder.reset()
        com.valvorix.features.match.feature_match_header.di.MatchHeaderComponentHolder.clear()
        com.valvorix.features.match.feature_match_home.di.MatchHomeComponentHolder.clear()
        com.valvorix.features.match.feature_match_statistics.di.MatchStatisticsComponentHolder.clear()
        com.valvorix.features.match.feature_match_squad.di.MatchSquadComponentHolder.clear()
        com.valvorix.features.match.feature_match_table.di.MatchTableComponentHolder.reset()
        com.valvorix.features.match.feature_match_broadcast.di.MatchBroadcastComponentHolder.clear()
        // What the closing screen left queued on the main looper runs now: Robolectric drops it between tests, and a
        // dropped dispatch of Compose's UI dispatcher stops applying snapshot writes (a snackbar's) for the rest of the JVM.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The match's page as the navigator opens it, once its header has loaded. */
    private fun open(matchId: String, tab: MatchTab = MatchTab.MAIN, waitFor: String = "Talnotix") {
        // setup() takes the activity through create, start and resume. The fields set here are
        // what the helpers below read.
        screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        activity = screen.get()
        app = activity.application as HostApp
        page = MatchMainFragment.newInstance(matchId, tab)
        activity.supportFragmentManager.commitNow { add(android.R.id.content, page) }
        // Spinners keep Compose busy while the page loads, so the view models are polled on the
        // looper first, with a 15_000 limit.
        assertTrue(waitUntil(15_000) { settled() })
        // waitFor defaults to a team name shown in the header; tests pass another text when a
        // particular part of the page must be drawn first.
        compose.waitUntil(10_000) { compose.onAllNodesWithText(waitFor).fetchSemanticsNodes().isNotEmpty() }
    }

    /** Whether the page's header and its tabs have loaded: their spinners and skeletons keep Compose busy meanwhile, so this waits on the looper. */
    private fun settled(): Boolean {
        // Only fragments whose view exists are checked.
        val fragments = page.childFragmentManager.fragments.filter { it.view != null }
        val header = fragments.filterIsInstance<MatchHeaderFragment>().singleOrNull()?.let { ViewModelProvider(it)[MatchHeaderViewModel::class.java] } ?: return false
        // The header is done once it has data or shows an error.
        if (header.container.stateFlow.value.let { it.header == null && it.loadingState != LoadUIStateType.ERROR }) return false
        val tabs = fragments.filter { it is MatchHomeFragment || it is MatchStatisticsFragment || it is MatchSquadFragment || it is MatchTableFragment || it is MatchBroadcastFragment }
        // With no tab fragment at all, the page counts as settled only if it failed itself, as it
        // does for a match the server doesn't know.
        if (tabs.isEmpty()) return ViewModelProvider(page)[MatchMainViewModel::class.java].container.stateFlow.value.loadingState == LoadUIStateType.ERROR
        // Every existing tab must have loaded or failed: the overview needs data, while broadcast
        // and statistics need ERROR, or NONE together with their data. The else branch meets only
        // statistics fragments, the one type the filter leaves.
        return tabs.all {
            when (it) {
                is MatchHomeFragment -> ViewModelProvider(it)[MatchViewModel::class.java].container.stateFlow.value.data != null
                is MatchSquadFragment -> squadLoaded(ViewModelProvider(it)[MatchSquadViewModel::class.java])
                is MatchTableFragment -> tableLoaded(ViewModelProvider(it)[MatchTableViewModel::class.java])
                is MatchBroadcastFragment -> ViewModelProvider(it)[MatchBroadcastViewModel::class.java].container.stateFlow.value
                    .let { tab -> tab.loadState == LoadUIStateType.ERROR || tab.loadState == LoadUIStateType.NONE && tab.data != null }
                else -> ViewModelProvider(it)[MatchStatisticsViewModel::class.java].container.stateFlow.value
                    .let { tab -> tab.loadState == LoadUIStateType.ERROR || tab.loadState == LoadUIStateType.NONE && tab.details != null }
            }
        }
    }

    /** Whether the squad tab shows an error, or its line-ups and both teams' popular line-ups and top scorers. */
    private fun squadLoaded(tab: MatchSquadViewModel) = tab.container.stateFlow.value.let {
        // && binds tighter than ||, so ERROR alone passes; otherwise NONE is needed plus line-ups,
        // the home top players and the away popular line-up.
        it.loadingState == LoadUIStateType.ERROR || it.loadingState == LoadUIStateType.NONE && it.data != null && it.homeTeamTopPlayers != null && it.awayTeamPopularLineup != null
    }

    /** Whether the table tab shows an error, or its data, the round's matches and the season's scorers. */
    private fun tableLoaded(tab: MatchTableViewModel) = tab.container.stateFlow.value.let {
        // No NONE state is required here. A null roundNumber means there is no round, so empty
        // teasers pass; otherwise at least one teaser must have arrived.
        it.loadState == LoadUIStateType.ERROR || it.data != null && it.topPlayers != null && (it.roundNumber == null || it.roundTeasers.isNotEmpty())
    }

    /**
     * single() fails unless exactly one table fragment exists. ViewModelProvider on the fragment
     * returns the instance already in its store, the one the screen uses.
     */
    private fun table() = page.childFragmentManager.fragments.filterIsInstance<MatchTableFragment>().single()
        .let { ViewModelProvider(it)[MatchTableViewModel::class.java] }

    private fun squad() = page.childFragmentManager.fragments.filterIsInstance<MatchSquadFragment>().single()
        .let { ViewModelProvider(it)[MatchSquadViewModel::class.java] }

    private fun header() = page.childFragmentManager.fragments.filterIsInstance<MatchHeaderFragment>().single()
        .let { ViewModelProvider(it)[MatchHeaderViewModel::class.java] }

    /** Taps the topmost [text]: the header's, above the overview's. */
    private fun tapTopmost(text: String) {
        // The smallest top edge is the highest node on screen. withIndex keeps its index in the
        // collection, so that node is clicked rather than the first match.
        val nodes = compose.onAllNodesWithText(text)
        nodes[nodes.fetchSemanticsNodes().withIndex().minBy { it.value.boundsInWindow.top }.index].performClick()
    }

    private fun overview() = page.childFragmentManager.fragments.filterIsInstance<MatchHomeFragment>().single()
        .let { ViewModelProvider(it)[MatchViewModel::class.java] }

    /** Scrolls the overview to [text] and taps it. */
    private fun tapInOverview(text: String) {
        // The first scrollable node is taken to be the overview list. It scrolls until a clickable
        // node with the text is composed, and the first such node is clicked.
        compose.onAllNodes(hasScrollToIndexAction())[0].performScrollToNode(hasText(text) and hasClickAction())
        compose.onAllNodes(hasText(text) and hasClickAction()).onFirst().performClick()
    }

    private fun statistics() = page.childFragmentManager.fragments.filterIsInstance<MatchStatisticsFragment>().single()
        .let { ViewModelProvider(it)[MatchStatisticsViewModel::class.java] }

    /**
     * Reads the statistics tab's current widgets and fails unless exactly one of type T is
     * present.
     */
    private inline fun <reified T> widget() = statistics().container.stateFlow.value.content.widgets.filterIsInstance<T>().single()

    /** The first node matching [matcher] on screen, not on a page of the pager beside it. */
    private fun onScreen(matcher: androidx.compose.ui.test.SemanticsMatcher) = compose.onAllNodes(matcher).let { nodes ->
        nodes[nodes.fetchSemanticsNodes().indexOfFirst { it.boundsInWindow.left.toInt() in 0 until activity.window.decorView.width }]
    }

    /** Scrolls the tab on screen to [text] and taps it. */
    private fun tapInTab(text: String) {
        // Scrolls the visible tab's list, then runs the target's OnClick action instead of sending
        // a touch. Only nodes under a scrollable ancestor count, so a header or tab-row label with
        // the same text is skipped.
        onScreen(hasScrollToIndexAction()).performScrollToNode(hasText(text) and hasClickAction())
        onScreen(hasText(text) and hasClickAction() and androidx.compose.ui.test.hasAnyAncestor(hasScrollToIndexAction()))
            .performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
    }

    /**
     * Compose's waitUntil throws when its limit passes, so shown() works as an assertion.
     */
    private fun shown(text: String) = compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Picks [item] from the header's menu, which closes. */
    private fun menu(item: String) {
        // Opens the header's menu. The wait at the end means the next menu() call starts with the
        // menu closed.
        compose.onNodeWithText("⋮").performClick()
        shown(item)
        compose.onNodeWithText(item).performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText(item).fetchSemanticsNodes().isEmpty() }
    }

    /**
     * Sends an analytics event through the app graph's event mediator, with an event name and a
     * match id, as another screen would.
     */
    private fun send(event: String, about: String) = app.graph.commonUtils.eventMediator().send(AnalyticsEvent(event, about))

    @Test
    fun `the live match's page opens on the asked tab, its header shows the teams, score, state, tournament, tour, scorers and a player sent off`() {
        // Opened on TABLE, so the pager must end on that tab.
        open("m22", MatchTab.TABLE)
        shown("Cronaca")
        // onFirst, because some of these texts show in both the header and a tab.
        listOf("Panoramica", "Statistiche", "Formazioni", "Classifica", "Chat", "Valle Rossa", "0 - 2", "In corso", "Lega Talnotix", "Giornata 8", "Luca Serafini 10'", "Tomas Reiner 27'")
            .forEach { compose.onAllNodesWithText(it).onFirst().assertExists() }
        // The pager is the fourth child of the page's root view, and item 3 is the TABLE tab.
        assertEquals(3, ((page.requireView() as android.view.ViewGroup).getChildAt(3) as ViewPager2).currentItem)
        val teams = MatchHeaderTeamsData(header().container.stateFlow.value.header!!)
        assertEquals(1 to 0, teams.firstTeamIconCount() to teams.secondTeamIconCount())
    }

    @Test
    fun `a match the server doesn't know shows an error with retry, on the page and in its header`() {
        // settled() accepts the page's own error, so open() returns; the retry text is waited for
        // in place of the default.
        open("m999", waitFor = "Riprova")
        // One error text belongs to the page and one to the header.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Impossibile caricare i dati").fetchSemanticsNodes().size == 2 }
        compose.onAllNodesWithText("Riprova").onFirst().performClick()
        // Loading shows a spinner, which keeps Compose busy: wait on the looper until both are back to the error.
        val pageModel = ViewModelProvider(page)[MatchMainViewModel::class.java]
        // Both containers are checked through their state's text, which contains loadingState in
        // either state type.
        assertTrue(waitUntil { listOf(header().container, pageModel.container).all { it.stateFlow.value.toString().contains("loadingState=ERROR") } })
        assertEquals(2, compose.onAllNodesWithText("Impossibile caricare i dati").fetchSemanticsNodes().size)
    }

    @Test
    fun `the header opens the teams, a scorer, the tournament, its calendar for the tour and the tie's other leg`() {
        open("m32", waitFor = "Coppa delle Valli")
        // Each text is tapped where it appears highest, in the header: team, scorer, tournament
        // and round.
        listOf("Valle Rossa", "Tomas Reiner 10'", "Coppa delle Valli", "Semifinali").forEach(::tapTopmost)
        compose.onNodeWithText("Valle Rossa - Talnotix 1 - 1").performClick()
        compose.onNodeWithText("‹").performClick()
        // One call per tap in tap order; the back arrow is recorded as back.
        assertEquals(
            listOf(
                "openTagId TagIdModel(id=tag-t4, type=ID)", "openTagId TagIdModel(id=tag-p3, type=ID)", "openTagId TagIdModel(id=tag-cup, type=ID)",
                "openTagWithTab TagIdModel(id=tag-cup, type=ID) CALENDAR", "openMatchTab m33 MAIN", "back",
            ),
            app.opened,
        )
    }

    @Test
    fun `the favourite is set and cleared from the menu, and follows the events other screens send about this match only`() {
        open("m22")
        menu("Aggiungi ai preferiti")
        shown("★")
        // Setting the favourite writes it to the local matches store.
        assertEquals(setOf("m22"), app.database.matchesLocalStore().favorites())
        // An event about another match must leave the filled star unchanged.
        send("match_removed_from_favorite", "m23")
        // The condition never holds, so waitUntil runs to its limit and the event has time to be
        // handled before the check.
        waitUntil(300) { false }
        compose.onNodeWithText("★").assertExists()
        // The same event about this match clears the star without using the menu.
        send("match_removed_from_favorite", "m22")
        shown("☆")
        // Set again, then cleared through the menu's other item, which leaves the store empty.
        menu("Aggiungi ai preferiti")
        shown("★")
        menu("Rimuovi dai preferiti")
        shown("☆")
        assertEquals(emptySet<String>(), app.database.matchesLocalStore().favorites())
    }

    @Test
    fun `saving to the calendar hands the match to the calendar app and is kept`() {
        open("m22")
        menu("Salva nel calendario")
        val insert = shadowOf(activity).nextStartedActivity
        // The insert intent's event title holds the two teams.
        assertEquals(Intent.ACTION_INSERT to "Valle Rossa - Talnotix", insert.action to insert.getStringExtra(CalendarContract.Events.TITLE))
        // Reopening the menu shows the item as saved, and the store keeps the match.
        compose.onNodeWithText("⋮").performClick()
        shown("Salvata nel calendario")
        assertEquals(setOf("m22"), app.database.matchesLocalStore().calendarMatches())
    }

    @Test
    fun `the notifications switch subscribes once allowed and unsubscribes, and refused for good it opens the app's notification settings`() {
        open("m22")
        // Without the permission, the switch first shows a dialog that names the app.
        compose.onNodeWithText("Notifiche della partita").performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(shadowOf(dialog).message.contains("Talnotix Inter"))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The permission is requested only after the dialog is confirmed; this waits until
        // Robolectric records the request.
        waitUntil { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        // A denial opens the app's notification settings and subscribes nothing.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertEquals(emptySet<String>(), app.database.matchesLocalStore().subscriptions())

        // With the permission granted in advance, the switch subscribes directly, and a second tap
        // unsubscribes.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        compose.onNodeWithText("Notifiche della partita").performClick()
        assertTrue(waitUntil { header().container.stateFlow.value.isNotificationsEnabled })
        assertEquals(setOf("m22"), app.database.matchesLocalStore().subscriptions())
        compose.onNodeWithText("Notifiche della partita").performClick()
        assertTrue(waitUntil { app.database.matchesLocalStore().subscriptions().isEmpty() })
        menu("Impostazioni notifiche")
        // The notification settings intent does not go through the navigator, so this is the only
        // recorded call.
        assertEquals(listOf("openSettingsScreen false false false false"), app.opened)
    }

    @Test
    fun `a vote in the poll is counted by the server and shown, and a second vote is refused`() {
        open("m22", waitFor = "Pareggio")
        compose.onNodeWithText("Pareggio").performClick()
        // What the vote changes is read from the header's state: after it this page keeps Compose's test clock busy.
        val header = header()
        // The vote raises the draw count to 1 and records DRAW as this device's choice.
        assertTrue(waitUntil { header.container.stateFlow.value.poll == MatchPollModel(0, 1, 0, "DRAW") })
        // Another device votes; pulling the overview down refreshes the header too, and this device's vote is kept.
        kotlinx.coroutines.runBlocking { com.valvorix.core.core_network.source.MatchNetworkSource(com.apollographql.apollo.ApolloClient.Builder().serverUrl(app.server.url()).build()).votePoll("m22", "AWAY") }
        overview().onRefresh()
        // The away count rises to 1 while the choice stays DRAW.
        assertTrue(waitUntil { header.container.stateFlow.value.poll == MatchPollModel(0, 1, 1, "DRAW") })
        // A second vote, then a fixed wait; the poll must stay exactly as it was.
        header.onPollOptionChosen("HOME")
        waitUntil(500) { false }
        assertEquals(MatchPollModel(0, 1, 1, "DRAW"), header.container.stateFlow.value.poll)
    }

    @Test
    fun `a finished match's poll shows its results and refuses a vote`() {
        // The finished match's results are waited for as text.
        open("m1", waitFor = "Pareggio 0%")
        // A vote here must leave the home count at 0.
        header().onPollOptionChosen("HOME")
        waitUntil(500) { false }
        assertEquals(0, header().container.stateFlow.value.poll?.home)
    }

    @Test
    fun `sharing hands the match's score and tournament to the share sheet`() {
        open("m22")
        compose.onNodeWithText("Condividi").performClick()
        // Waits until the share sheet's intent is started.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        // The chooser carries the send intent as EXTRA_INTENT, and its text holds the teams,
        // score, tournament and round.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Valle Rossa - Talnotix 0 - 2 · Lega Talnotix, Giornata 8", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun `the overview shows the events, the table the server computed, the broadcast, the best players, the odds and the news`() {
        open("m22", waitFor = "Eventi")
        compose.onNodeWithText("10' ⚽ Luca Serafini").assertExists()
        // The table rows come from the overview's state rather than the screen, so rows below the
        // fold are read as well.
        val table = overview().container.stateFlow.value.renderItems.items.filterIsInstance<TablePositionUIModel>()
        // Each row pairs a team with the text the server computed for its colour icon.
        assertEquals(listOf("Talnotix" to "2", "Valle Rossa" to "5"), table.map { it.title to it.colorIconText })
        // performScrollToNode fails when no node holds the text, so scrolling to each text is the
        // check; substring matching finds texts inside longer ones.
        listOf("10' Gol! Serafini insacca su assist di Reiner.", "Migliori giocatori: Valle Rossa, Talnotix", "Quota Alfa  1 ",
            "Talnotix a Valle Rossa per allungare in vetta").forEach { text ->
            compose.onAllNodes(hasScrollToIndexAction())[0].performScrollToNode(hasText(text, substring = true))
        }
    }

    @Test
    fun `the overview's widgets switch their event, team, statistic and line-up, and a player's sheet opens and closes`() {
        open("m22", waitFor = "Eventi")
        compose.onNodeWithText("10' ⚽ Luca Serafini").performClick()
        shown("Luca Serafini")
        compose.onNodeWithText("Luca Serafini").performClick()
        val info = compose.onAllNodesWithText("Talnotix")
        // The lowest node with the team's name is the one in the info widget, and tapping it
        // switches the team shown there.
        info[info.fetchSemanticsNodes().withIndex().maxBy { it.value.boundsInWindow.top }.index].performClick()
        shown("Prossima partita: Talnotix - Porto Lago 18.10")
        // Each tap switches a widget: first to the squad, then to the assists statistic.
        tapInOverview("Rosa")
        tapInOverview("Assist")
        compose.onAllNodes(hasScrollToIndexAction())[0].performScrollToNode(hasText("Marco Ventresca"))
        val home = overview()
        // Sets the squad widget's team through the view model; then the starters group is expanded
        // and a player opens the sheet.
        home.onSquadLineUpTeamClick("t1")
        tapInOverview("Titolari (2) ▼")
        tapInOverview("9 Marco Ventresca")
        assertTrue(waitUntil { home.container.stateFlow.value.bottomSheetRenderItems.rows.firstOrNull() == ("Min" to "55") })
        home.onBottomDialogDismiss()
        // Dismissing the sheet clears its player id.
        assertTrue(waitUntil { home.container.stateFlow.value.bottomSheetRenderItems.playerId.isEmpty() })
        // All the taps above record only these two navigator calls.
        assertEquals(listOf("openTagId TagIdModel(id=tag-p2, type=ID)", "openTagWithTab TagIdModel(id=tag-t1, type=ID) SQUAD"), app.opened)
    }

    @Test
    fun `the overview leads to the page's other tabs, the coach, a team's next match and its content`() {
        open("m22", waitFor = "Eventi")
        // The team choices go through the view model first, so the taps below act on that team.
        overview().onInfoWidgetTeamSelected("tag-t1")
        overview().onSquadLineUpTeamClick("t1")
        listOf("Prossima partita: Talnotix - Porto Lago 18.10", "Altri contenuti", "Classifica completa", "Tutta la cronaca", "Altre statistiche",
            "Allenatore: Paolo Gerbi").forEach(::tapInOverview)
        assertEquals(
            listOf("openMatchTab m25 MAIN", "openTagId TagIdModel(id=tag-t1, type=ID)", "openMatchTab m22 TABLE", "openMatchTab m22 BROADCAST",
                "openMatchTab m22 STATISTICS", "openTagId TagIdModel(id=tag-c1, type=ID)"),
            app.opened,
        )
    }

    @Test
    fun `news and posts open with their comments, a reaction is counted by the server and taken back, and a post is reported with a reason`() {
        open("m22", waitFor = "Eventi")
        // Reacting fills the heart and raises the count from 12 to 13; tapping again takes the
        // reaction back.
        tapInOverview("♡ 12")
        shown("♥ 13")
        tapInOverview("♥ 13")
        shown("♡ 12")
        // Taps the news, its comments, a post, its comments, the author and the report action; 783
        // then picks a reason.
        listOf("Talnotix a Valle Rossa per allungare in vetta", "💬 4", "Che partita ci aspetta stasera?", "💬 2", "tifoso_77", "Segnala").forEach(::tapInOverview)
        compose.onNodeWithText("Spam").performClick()
        // The report action opens the reason choices, not a navigation, so six taps give five
        // calls.
        assertEquals(listOf("openNewsComments n1 null", "openNewsDetails n1", "post po1", "openPostComments po1", "openBlog tifoso_77"), app.opened)
        // The server takes the report; one it refuses (no such post) ends in the network error's message.
        overview().onPostReportClick("po9", "Spam")
        // The message must show, then go away on its own within the limit.
        shown("Errore di rete, riprova")
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Errore di rete, riprova").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun `the statistics tab shows what the stand-in computed from the results, and each switch changes its widget`() {
        open("m22", MatchTab.STATISTICS, waitFor = "Statistiche della partita")
        // Scrolls each widget's text into view on the visible tab; a text that can't be found
        // fails the test.
        listOf("Valle Rossa 0 - 2 Talnotix", "Valle Rossa 1", "2025-09-06  Talnotix 0 - 1 Valle Rossa").forEach { onScreen(hasScrollToIndexAction()).performScrollToNode(hasText(it)) }
        assertEquals(listOf("7", "1", "4", "2", "4:6"), widget<SummaryStatsUiModel>().rows[0].second)
        // Two switches are tapped on screen, and the rest go through the view model below.
        tapInTab("Casa")
        tapInTab("Assist")
        with(statistics()) {
            onAvgGameStatsButtonClick(MatchAvgGameStatsButtonType.AWAY)
            onLastFiveMatchesTeamSelected("tag-t1")
            onGoalsPerQuarterTeamSelected("tag-t1")
        }
        // Waits for the last of these calls to take effect before the widgets are read.
        assertTrue(waitUntil { widget<GoalsPerQuarterUiModel>().selectedTeamId == "tag-t1" })
        assertEquals(listOf("3", "0", "1", "2", "2:5"), widget<SummaryStatsUiModel>().rows[0].second)
        assertEquals("Marco Ventresca" to 1, widget<BestPlayersStatUiModel>().players.single().awayPlayer.let { it.name to it.value.toInt() })
        assertEquals(listOf("0.5", "0.3", "1.5"), widget<AvgGameStatsUiModel>().rows[0].second)
        assertEquals("Talnotix 1 - 0 Monte Verde", widget<LastFiveTeamsUiModel>().matches.first().second)
        assertEquals(listOf(4, 2, 0, 0, 0, 0), widget<GoalsPerQuarterUiModel>().quarters.map { it.second })
    }

    @Test
    fun `the statistics tab opens a team, a player, a past meeting, a best players' team's squad, the chosen team's results and a player's statistics`() {
        open("m22", MatchTab.STATISTICS, waitFor = "Statistiche della partita")
        listOf("Valle Rossa", "Luca Serafini", "2025-09-06  Talnotix 0 - 1 Valle Rossa").forEach(::tapInTab)
        statistics().onBestPlayersTeamClick("tag-t1")
        statistics().onLastFiveMatchesTeamSelected("tag-t1")
        // Waits for the team change before tapping the results link.
        assertTrue(waitUntil { widget<LastFiveTeamsUiModel>().team.tagId == "tag-t1" })
        tapInTab("Tutti i risultati")
        tapInTab("1")
        assertEquals(
            listOf("openTagId TagIdModel(id=tag-t4, type=ID)", "openTagId TagIdModel(id=tag-p2, type=ID)", "match m7", "openSquad TagIdModel(id=tag-t1, type=ID) SQUAD best",
                "openCalendar TagIdModel(id=tag-t1, type=ID) CALENDAR RESULTS", "openTagWithTab TagIdModel(id=tag-p2, type=ID) STATISTICS"),
            app.opened,
        )
    }

    @Test
    fun `with ads on the statistics tab shows their places beside its content, an error with retry while the server is down, and loads again on retry`() {
        (androidx.test.core.app.ApplicationProvider.getApplicationContext<HostApp>()).adsAllowed = true
        open("m22", MatchTab.STATISTICS, waitFor = "Statistiche della partita")
        val tab = statistics()
        // The header ad, footer banner and in-content banner must all be present.
        assertTrue(waitUntil { tab.container.stateFlow.value.run { headerAd != null && adsFooterBanner != null && bannerAd() != null } })
        // The port is kept so a new server can listen at the address the app already uses.
        val port = java.net.URI(app.server.url()).port
        app.server.close()
        tab.onRefresh()
        assertTrue(waitUntil { tab.container.stateFlow.value.loadState == LoadUIStateType.ERROR })
        shown("Impossibile caricare i dati")
        // The finally block closes the new server even when an assertion fails.
        val again = FootballStubServer.start(port, Path.of("src/main/graphql/schema.graphqls"), Path.of("stubs/data/football.json"))
        try {
            // onScreen, so only the visible tab's retry is tapped.
            onScreen(hasText("Riprova")).performClick()
            assertTrue(waitUntil { tab.container.stateFlow.value.run { loadState == LoadUIStateType.NONE && details != null } })
            shown("Statistiche della partita")
        } finally {
            again.close()
        }
    }

    @Test
    fun `the squad tab shows each team's line-up on a field or as a list, one group open at a time, a player's sheet and the coach`() {
        open("m13", MatchTab.SQUAD, waitFor = "9 Marco Ventresca")
        val tab = squad()
        // Expanding the substitutes group shows the players who came on.
        tapInTab("Entrati (1) ▼")
        shown("4 Tomas Reiner")
        // Tapping the other team's name selects that team for the tab.
        tapInTab("Borgo Azzurro")
        assertTrue(waitUntil { tab.container.stateFlow.value.selectedSquadTeamId == "t2" })
        tapInTab("Titolari (1) ▼")
        shown("7 Diego Almar")
        tapInTab("Lista")
        // In the list view, tapping a player opens their sheet.
        tapInTab("7 Diego Almar")
        assertTrue(waitUntil { tab.container.stateFlow.value.bottomSheetRenderItems.title == "Diego Almar" })
        assertEquals(MatchSquadViewType.LIST, tab.container.stateFlow.value.selectedViewType)
        // The sheet's subtitle is the player's team, and its rows are the player's statistics.
        assertEquals("Borgo Azzurro" to listOf("Min" to "90", "Gol" to "0", "Gialli" to "0", "Rossi" to "0"),
            tab.container.stateFlow.value.bottomSheetRenderItems.let { it.subtitle to it.rows })
        // Tapping the name in the sheet opens the player, the first recorded call.
        compose.onAllNodesWithText("Diego Almar").onFirst().performClick()
        tab.onBottomDialogDismiss()
        // Switches back to the first team through the view model before the coach is tapped.
        tab.onSquadTeamClick("t1")
        assertTrue(waitUntil { tab.container.stateFlow.value.selectedSquadTeamId == "t1" })
        tapInTab("Allenatore: Paolo Gerbi")
        assertEquals(listOf("openTagId TagIdModel(id=tag-p4, type=ID)", "openTagId TagIdModel(id=tag-c1, type=ID)"), app.opened)
    }

    @Test
    fun `the squad tab shows each team's most used line-up and top scorers from the finished matches, with the ads' places when ads are on`() {
        androidx.test.core.app.ApplicationProvider.getApplicationContext<HostApp>().adsAllowed = true
        open("m13", MatchTab.SQUAD, waitFor = "Titolari (2) ▲")
        val tab = squad()
        // Returns the single players block with the given id; the popular line-up and the top
        // players share this model type.
        fun players(id: String) = tab.container.stateFlow.value.renderItems.items.filterIsInstance<MatchTeamPlayersUIModel>().single { it.id == id }
            .players.map { it.name to it.value }
        assertEquals(listOf("Marco Ventresca" to "11", "Luca Serafini" to "11"), players("match_squad_popular_lineup_item_id"))
        assertEquals(listOf("Luca Serafini" to "5", "Tomas Reiner" to "4", "Marco Ventresca" to "3"), players("match_squad_top_players_item_id"))
        // Both blocks switch to the other team, and the top players are waited for before the
        // line-up is read.
        tab.onPopularLineupTeamClick("t2")
        tab.onTopPlayersTeamClick("t2")
        assertTrue(waitUntil { players("match_squad_top_players_item_id") == listOf("Diego Almar" to "8") })
        assertEquals(listOf("Diego Almar" to "10"), players("match_squad_popular_lineup_item_id"))
        assertTrue(tab.container.stateFlow.value.run { adsHeaderBannerUIModel != null && adsFooterBannerUIModel != null })
    }

    @Test
    fun `a squad without line-ups says so, and one the server can't give shows an error, with a retry that loads it`() {
        // A bare activity with only the squad fragment, so open() and settled() don't apply;
        // screen and app are still set for stop().
        screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        activity = screen.get()
        app = activity.application as HostApp
        val fragment = MatchSquadFragment.newInstance("m25")
        activity.supportFragmentManager.commitNow { add(android.R.id.content, fragment) }
        val tab = ViewModelProvider(fragment)[MatchSquadViewModel::class.java]
        // squadLoaded passes on ERROR too, so the text below confirms the empty state.
        assertTrue(waitUntil(15_000) { squadLoaded(tab) })
        shown("Le formazioni non sono ancora note")
        val port = java.net.URI(app.server.url()).port
        app.server.close()
        tab.onRetryClick()
        assertTrue(waitUntil { tab.container.stateFlow.value.loadingState == LoadUIStateType.ERROR })
        shown("Impossibile caricare i dati")
        val again = FootballStubServer.start(port, Path.of("src/main/graphql/schema.graphqls"), Path.of("stubs/data/football.json"))
        try {
            compose.onNodeWithText("Riprova").performClick()
            // NONE is required here, since squadLoaded alone would also accept ERROR.
            assertTrue(waitUntil { squadLoaded(tab) && tab.container.stateFlow.value.loadingState == LoadUIStateType.NONE })
            shown("Le formazioni non sono ancora note")
        } finally {
            again.close()
        }
    }

    @Test
    fun `the table tab shows the standings by kind, the round's matches whose star the header follows, other rounds and the season's scorers`() {
        open("m22", MatchTab.TABLE)
        val tab = table()
        // Maps each table kind to the titles of its rows, leaving out items that aren't rows.
        fun rows() = tab.container.stateFlow.value.tables.mapValues { (_, rows) -> rows.filterIsInstance<TableRow>().map { it.title } }
        assertEquals(listOf("Porto Lago", "Talnotix", "Riva Nera", "Monte Verde", "Valle Rossa", "Borgo Azzurro"), rows().getValue("total"))
        assertTrue(rows().getValue("home") != rows().getValue("total"))
        tapInTab("In casa")
        // Scrolling to the position text shows it exists.
        onScreen(hasScrollToIndexAction()).performScrollToNode(hasText("Posizione: 5"))
        // The star on this match's teaser in the round list.
        tapInTab("☆")
        assertTrue(waitUntil { "m22" in tab.container.stateFlow.value.favoriteMatchIds })
        shown("★")
        assertEquals(setOf("m22"), app.database.matchesLocalStore().favorites())
        // The header sees the favourite through the shared matches component and database.
        assertTrue(waitUntil { header().container.stateFlow.value.isFavorite })
        tapInTab("★")
        assertTrue(waitUntil { !header().container.stateFlow.value.isFavorite && app.database.matchesLocalStore().favorites().isEmpty() })
        // The previous round replaces the teasers.
        tab.onPreviousRoundClick()
        assertTrue(waitUntil { tab.container.stateFlow.value.roundTeasers.map { it.title }.contains("Talnotix - Monte Verde 1 - 0") })
        assertEquals(listOf("Nico Ferraz" to 8, "Luca Serafini" to 4, "Diego Almar" to 4, "Tomas Reiner" to 2),
            tab.container.stateFlow.value.topPlayers!!.players.map { it.first.name to it.second })
        listOf("Statistiche complete", "Nico Ferraz  8").forEach(::tapInTab)
        assertEquals(listOf("openMatchTab m22 STATISTICS", "openTagId TagIdModel(id=tag-p5, type=ID)"), app.opened)
    }

    @Test
    fun `a cup's table tab shows its duels, which open on their matches, and an error with retry while the server is down`() {
        open("m36", MatchTab.TABLE)
        val tab = table()
        // A cup has no standings tables, only duels.
        assertTrue(tab.container.stateFlow.value.tables.isEmpty())
        tapInTab("Semifinali: Talnotix - Valle Rossa → Talnotix ▼")
        assertTrue(waitUntil { tab.container.stateFlow.value.expandedDuelIds.isNotEmpty() })
        shown("Valle Rossa - Talnotix 1 - 1")
        tapInTab("Valle Rossa - Talnotix 1 - 1")
        assertEquals(listOf("openMatchTab m33 MAIN"), app.opened)
        val port = java.net.URI(app.server.url()).port
        app.server.close()
        // Retrying while the server is down must end in ERROR, and retrying with a new server must
        // end in NONE.
        tab.onRetryClick()
        assertTrue(waitUntil { tab.container.stateFlow.value.loadState == LoadUIStateType.ERROR })
        val again = FootballStubServer.start(port, Path.of("src/main/graphql/schema.graphqls"), Path.of("stubs/data/football.json"))
        try {
            compose.onNodeWithText("Riprova").performClick()
            assertTrue(waitUntil { tab.container.stateFlow.value.loadState == LoadUIStateType.NONE })
        } finally {
            again.close()
        }
    }

    @Test
    fun `the broadcast tab shows the messages with the events newest first while live, in the other order when asked, or the events alone`() {
        open("m22", MatchTab.BROADCAST, waitFor = "Fine primo tempo.")
        val tab = page.childFragmentManager.fragments.filterIsInstance<MatchBroadcastFragment>().single().let { ViewModelProvider(it)[MatchBroadcastViewModel::class.java] }
        // Ids of the render items, leaving out the first item.
        fun rows() = tab.container.stateFlow.value.renderItems.items.drop(1).map { it.id }
        // While the match is live, the newest entry comes first.
        assertEquals("b22-5", rows().first())
        tapInTab("Meno recenti")
        assertTrue(waitUntil { rows().first() == "b22-1" })
        // Switching to events alone leaves four items once the fade is over.
        tapInTab("Solo eventi")
        // The switch fades the rows out first, on Compose's clock.
        compose.waitUntil(5_000) { tab.container.stateFlow.value.renderItems.items.size == 4 }
        shown("40' 🟥 ")
    }

    @Test
    fun `a played match without broadcast or events shows the empty broadcast`() {
        // A bare activity with only the broadcast fragment, setting screen and app for stop(); the
        // empty text shows because m5 has neither a broadcast nor events.
        screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        activity = screen.get()
        app = activity.application as HostApp
        val fragment = MatchBroadcastFragment.newInstance("m5")
        activity.supportFragmentManager.commitNow { add(android.R.id.content, fragment) }
        shown("Ancora niente qui")
    }
}
