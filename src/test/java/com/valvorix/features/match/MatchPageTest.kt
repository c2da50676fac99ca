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
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commitNow
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.predictions.di.PredictionsApi
import com.valvorix.common.common_bl.teams.di.TeamsApi
import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import com.valvorix.features.match.feature_match_header.di.MatchHeaderDependencies
import com.valvorix.features.match.feature_match_header.presentation.models.MatchHeaderTeamsData
import com.valvorix.features.match.feature_match_header.presentation.screen.MatchHeaderFragment
import com.valvorix.features.match.feature_match_header.presentation.screen.view_model.MatchHeaderViewModel
import com.valvorix.features.match.feature_match_main.di.MatchMainDependencies
import com.valvorix.features.match.feature_match_main.presentation.screen.MatchMainFragment
import com.valvorix.features.match.feature_match_main.presentation.screen.view_model.MatchMainViewModel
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
        val server: FootballStubServer = FootballStubServer.start(0, Path.of("src/main/graphql/schema.graphqls"), Path.of("stubs/data/football.json"))
        val opened = mutableListOf<String>()
        val graph by lazy { TestGraph(this, server.url()).also { it.network.headerInterceptorProvider().init() } }
        val database by lazy { graph.modules.provideDatabaseComponent(this) }
        override val dependencies: Map<*, *> by lazy {
            val navigator = recordingNavigator(opened)
            val matches = graph.modules.provideCoreMatchesComponent(graph.commonUtils, graph.settings, graph.network, database)
            mapOf(
                MatchMainDependencies::class.java to Provider {
                    graph.modules.provideMatchMainComponent(object : DiscussionsApi {}, graph.commonUtils, navigator, graph.user, matches)
                },
                MatchHeaderDependencies::class.java to Provider {
                    graph.modules.provideMatchHeaderComponent(graph.commonUtils, navigator, graph.network, object : TeamsApi {}, matches, database, object : PredictionsApi {})
                },
            )
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var app: HostApp
    private lateinit var screen: org.robolectric.android.controller.ActivityController<FragmentActivity>
    private lateinit var activity: FragmentActivity
    private lateinit var page: MatchMainFragment

    @After
    fun stop() {
        // The screen is closed, so that nothing of it is left running into the next test.
        screen.pause().stop().destroy()
        app.server.close()
        com.valvorix.features.match.feature_match_main.di.MatchMainComponentHolder.reset()
        com.valvorix.features.match.feature_match_header.di.MatchHeaderComponentHolder.clear()
    }

    /** The match's page as the navigator opens it, once its header has loaded. */
    private fun open(matchId: String, tab: MatchTab = MatchTab.MAIN, waitFor: String = "Talnotix") {
        screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        activity = screen.get()
        app = activity.application as HostApp
        page = MatchMainFragment.newInstance(matchId, tab)
        activity.supportFragmentManager.commitNow { add(android.R.id.content, page) }
        compose.waitUntil(10_000) { compose.onAllNodesWithText(waitFor).fetchSemanticsNodes().isNotEmpty() }
    }

    private fun header() = page.childFragmentManager.fragments.filterIsInstance<MatchHeaderFragment>().single()
        .let { ViewModelProvider(it)[MatchHeaderViewModel::class.java] }

    private fun shown(text: String) = compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Picks [item] from the header's menu, which closes. */
    private fun menu(item: String) {
        compose.onNodeWithText("⋮").performClick()
        shown(item)
        compose.onNodeWithText(item).performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText(item).fetchSemanticsNodes().isEmpty() }
    }

    private fun send(event: String, about: String) = app.graph.commonUtils.eventMediator().send(AnalyticsEvent(event, about))

    @Test
    fun `the live match's page opens on the asked tab, its header shows the teams, score, state, tournament, tour, scorers and a player sent off`() {
        open("m22", MatchTab.TABLE)
        shown("Cronaca")
        listOf("Panoramica", "Statistiche", "Formazioni", "Classifica", "Chat", "Valle Rossa", "0 - 2", "In corso", "Lega Talnotix", "Giornata 8", "Luca Serafini 10'", "Tomas Reiner 27'")
            .forEach { compose.onAllNodesWithText(it).onFirst().assertExists() }
        assertEquals(3, ((page.requireView() as android.view.ViewGroup).getChildAt(3) as ViewPager2).currentItem)
        val teams = MatchHeaderTeamsData(header().container.stateFlow.value.header!!)
        assertEquals(1 to 0, teams.firstTeamIconCount() to teams.secondTeamIconCount())
    }

    @Test
    fun `a match the server doesn't know shows an error with retry, on the page and in its header`() {
        open("m999", waitFor = "Riprova")
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Impossibile caricare i dati").fetchSemanticsNodes().size == 2 }
        compose.onAllNodesWithText("Riprova").onFirst().performClick()
        // Loading shows a spinner, which keeps Compose busy: wait on the looper until both are back to the error.
        val pageModel = ViewModelProvider(page)[MatchMainViewModel::class.java]
        assertTrue(waitUntil { listOf(header().container, pageModel.container).all { it.stateFlow.value.toString().contains("loadingState=ERROR") } })
        assertEquals(2, compose.onAllNodesWithText("Impossibile caricare i dati").fetchSemanticsNodes().size)
    }

    @Test
    fun `the header opens the teams, a scorer, the tournament, its calendar for the tour and the tie's other leg`() {
        open("m32", waitFor = "Coppa delle Valli")
        listOf("Valle Rossa", "Tomas Reiner 10'", "Coppa delle Valli", "Semifinali").forEach { compose.onAllNodesWithText(it).onFirst().performClick() }
        compose.onNodeWithText("Valle Rossa - Talnotix 1 - 1").performClick()
        compose.onNodeWithText("‹").performClick()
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
        assertEquals(setOf("m22"), app.database.matchesLocalStore().favorites())
        send("match_removed_from_favorite", "m23")
        waitUntil(300) { false }
        compose.onNodeWithText("★").assertExists()
        send("match_removed_from_favorite", "m22")
        shown("☆")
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
        assertEquals(Intent.ACTION_INSERT to "Valle Rossa - Talnotix", insert.action to insert.getStringExtra(CalendarContract.Events.TITLE))
        compose.onNodeWithText("⋮").performClick()
        shown("Salvata nel calendario")
        assertEquals(setOf("m22"), app.database.matchesLocalStore().calendarMatches())
    }

    @Test
    fun `the notifications switch subscribes once allowed and unsubscribes, and refused for good it opens the app's notification settings`() {
        open("m22")
        compose.onNodeWithText("Notifiche della partita").performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(shadowOf(dialog).message.contains("Talnotix Inter"))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertEquals(emptySet<String>(), app.database.matchesLocalStore().subscriptions())

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        compose.onNodeWithText("Notifiche della partita").performClick()
        assertTrue(waitUntil { header().container.stateFlow.value.isNotificationsEnabled })
        assertEquals(setOf("m22"), app.database.matchesLocalStore().subscriptions())
        compose.onNodeWithText("Notifiche della partita").performClick()
        assertTrue(waitUntil { app.database.matchesLocalStore().subscriptions().isEmpty() })
        menu("Impostazioni notifiche")
        assertEquals(listOf("openSettingsScreen false false false false"), app.opened)
    }

    @Test
    fun `a vote in the poll is counted by the server and shown, while a second vote and a finished match's poll are refused`() {
        open("m22", waitFor = "Pareggio")
        compose.onNodeWithText("Pareggio").performClick()
        shown("Pareggio 100% ✓")
        // Another device votes; a refresh of the match shows it, and this device's vote is kept.
        kotlinx.coroutines.runBlocking { com.valvorix.core.core_network.source.MatchNetworkSource(com.apollographql.apollo.ApolloClient.Builder().serverUrl(app.server.url()).build()).votePoll("m22", "AWAY") }
        send(MatchHeaderViewModel.REFRESH_EVENT, "m22")
        shown("Pareggio 50% ✓")
        compose.onNodeWithText("Talnotix 50%").assertExists()
        val header = header()
        header.onPollOptionChosen("HOME")
        waitUntil(500) { false }
        assertEquals("DRAW", header.container.stateFlow.value.poll?.voted)

        open("m1", waitFor = "Riva Nera")
        header().onPollOptionChosen("HOME")
        waitUntil(500) { false }
        assertEquals(0, header().container.stateFlow.value.poll?.home)
    }

    @Test
    fun `sharing hands the match's score and tournament to the share sheet`() {
        open("m22")
        compose.onNodeWithText("Condividi").performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Valle Rossa - Talnotix 0 - 2 · Lega Talnotix, Giornata 8", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
