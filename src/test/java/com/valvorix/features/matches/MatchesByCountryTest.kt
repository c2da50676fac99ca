/*
 * Runs Robolectric tests of the match-centre screens against a local GraphQL football server, with
 * the app's own Dagger modules wired up by a custom Application. HostApp starts the server when it
 * is constructed and points the network settings at its URL. It exposes the match-centre and
 * common-main dependencies by interface class, and records every navigation call into `opened`.
 * Each test builds a FragmentActivity, adds a fragment and waits either on Compose nodes or on the
 * all tab's StateFlow. It then checks screen text, favourites and subscriptions in the local
 * store, started intents, or the recorded navigation. After every test, `stop` closes the server,
 * resets the component holder and drains the main looper.
 */
package com.valvorix.features.matches

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.CalendarContract
import android.provider.Settings
import com.valvorix.common.common_models.domain.event.AnalyticsParamsEvent
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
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
import org.junit.Assert.assertTrue
import androidx.lifecycle.ViewModelProvider
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesState
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model.AllMatchesViewModel
import kotlinx.coroutines.flow.StateFlow
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.talnotix.inter.language.LanguageSettingsProvider
import org.talnotix.inter.answerPermissionRequest
import org.talnotix.inter.recordingNavigator
import org.talnotix.inter.waitUntil

/** A country's matches, from the server's stand-in through the app's network graph, with favourites kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MatchesByCountryTest.HostApp::class)
class MatchesByCountryTest {

    class HostApp : Application(), DaggerComponentProvider {
        /**
         * Started during construction, so it is listening before any test body runs. The error
         * test reads the port back from url() so it can restart a server on that same port.
         */
        val server: FootballStubServer = FootballStubServer.start(0, Path.of("src/main/graphql/schema.graphqls"), Path.of("stubs/data/football.json"))
        /**
         * recordingNavigator appends one string per navigation call, such as "openCountry es".
         * Tests compare the whole list, so the order and count of calls matter.
         */
        val opened = mutableListOf<String>()
        /**
         * The same lazy instance is handed to the match-centre and matches components and read by
         * the tests through matchesLocalStore(), so favourites and subscriptions set from the UI
         * can be asserted directly.
         */
        val database by lazy { DependenciesModule().provideDatabaseComponent(this) }
        /**
         * Built on the first lookup, when a fragment first asks for its dependencies, not when the
         * app is created.
         */
        override val dependencies: Map<*, *> by lazy {
            val modules = DependenciesModule()
            val commonUtils = ComponentsModule().provideCommonUtilsComponent(
                modules.provideCoreSettingsComponent(this, "org.talnotix.inter", "Talnotix Inter", 0)
            )
            val settings = modules.provideCoreNetworkComponent(this, LanguageSettingsProvider(), commonUtils)
            // setCustomEnvUrl is a suspending call, hence runBlocking. It completes before any
            // other component is built from these settings.
            runBlocking { settings.networkSettings().setCustomEnvUrl(server.url()) }
            // Push settings with no app types and subscriptions switched off.
            val pushSettings = object : AppPushSubscriptionsSettings {
                override fun getAppTypes() = emptyList<com.valvorix.common.common_models.domain.app.AppType>()
                override fun getExcludedAppTypes() = emptyList<com.valvorix.common.common_models.domain.app.AppType>()
                override fun isSubscriptionEnabled() = false
            }
            val network = modules.provideCoreApiComponent(settings, pushSettings, this, commonUtils)
            val user = modules.provideCoreUserComponent(network, commonUtils, settings)
            // An ads API whose manager disallows ads and does nothing on init. The same object is
            // passed to sharing and to the common-main shell.
            val noAds = object : com.valvorix.core.core_ads.di.AdsCoreApi {
                override fun adsManager() = object : com.valvorix.core.core_ads.domain.AdsManager {
                    override val isAdsAllowed = false
                    override fun init() = Unit
                }
            }
            // The discussions and predictions APIs are empty objects. The countries component is
            // built directly over the network component's match-centre source.
            val matchCenter = modules.provideMatchCenterComponent(
                settings, network, commonUtils, modules.provideCoreLocalizationComponent(commonUtils, this, settings),
                recordingNavigator(opened), object : com.valvorix.common.common_bl.discussions.di.DiscussionsApi {}, database,
                object : com.valvorix.common.common_bl.predictions.di.PredictionsApi {}, modules.provideCoreSharingComponent(commonUtils, noAds, settings, this),
                modules.provideCoreMatchesComponent(commonUtils, settings, network, database), com.valvorix.common.common_bl.countries.di.CountriesComponent(network.matchCenterNetworkSource()),
                user, object : com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi {
                    // Each of these members throws IllegalStateException through error(), so any
                    // test path that reaches one fails at once.
                    override fun hasUserActivePremiumInteractor() = error("unused")
                    override fun subscriptionsSource() = error("unused")
                    override fun getSubscriptionsUseCase() = error("unused")
                    override fun facebookAuthAvailableUseCase() = error("unused")
                },
            )
            // Each navigatorHolder call builds a new Cicerone. appNavigator returns a new
            // recording navigator that writes into the same `opened` list as the match-centre one.
            val shell = object : com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies {
                override fun applicationContext() = this@HostApp
                override fun settingsCoreApi() = settings
                override fun commonUtilsApi() = commonUtils
                override fun adsCoreApi() = noAds
                override fun navigatorHolder() = com.github.terrakok.cicerone.Cicerone.create().getNavigatorHolder()
                override fun appNavigator() = recordingNavigator(opened)
                override fun subscriptionsApi(): com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi = error("unused")
                override fun facebookDeprecationInteractor(): com.valvorix.common.common_main.domain.interactor.FacebookDeprecationInteractor = error("unused")
            }
            // Each Provider returns the single instance built above, so repeated lookups share one
            // component. The tab-reselection test fetches the match-centre dependencies back from
            // this map.
            mapOf(MatchCenterDependencies::class.java to Provider { matchCenter }, com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies::class.java to Provider { shell })
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Assigned from the activity's application inside each test, or inside openMatchCentreTab.
     * `stop` reads it, so a test that never sets it fails in teardown.
     */
    private lateinit var app: HostApp

    @After
    fun stop() {
        app.server.close()
        com.valvorix.features.matches.feature_match_center.di.MatchCenterComponentHolder.reset()
        // Robolectric drops what is left queued; Compose's dispatcher must not lose a dispatch.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a country's matches are listed with their scores, and a tapped star keeps the match as a favourite`() {
        // setup() takes the activity through create, start and resume. Its application is the
        // HostApp declared in @Config.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        app = activity.application as HostApp
        // commitNow adds the fragment synchronously, so its Compose content exists before the
        // waits below. The argument is the country code "it".
        activity.supportFragmentManager.commitNow { add(android.R.id.content, MatchesByCountryFragment.newInstance("it")) }

        // The country title appears only after data has come back from the server, so this waits
        // up to 10 seconds.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Italia").fetchSemanticsNodes().isNotEmpty() }
        // By kick-off: the first is last season's opener, a 2-2 draw.
        compose.onAllNodesWithText("Talnotix - Borgo Azzurro").onFirst().assertExists()
        // The first score matches the draw named in the comment above.
        compose.onAllNodesWithText("2 - 2").onFirst().assertExists()
        // Tapping the first empty star must turn exactly one star filled and leave exactly one
        // favourite in the local store.
        compose.onAllNodesWithText("☆").onFirst().performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("★").fetchSemanticsNodes().size == 1 }
        assertEquals(1, app.database.matchesLocalStore().favorites().size)
    }

    /** The match centre as the main screen hosts it, on the tab titled [title]. */
    private fun openMatchCentreTab(title: String): FragmentActivity {
        // The main match-centre fragment is added with no initial argument and false.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        app = activity.application as HostApp
        activity.supportFragmentManager.commitNow { add(android.R.id.content, MatchCenterMainFragment.newInstance(null, false)) }
        // findViewsWithText collects every view whose text equals the title. The click goes to the
        // first match's parent, and first() throws if no view shows the title.
        val tab = arrayListOf<android.view.View>().also { activity.window.decorView.findViewsWithText(it, title, android.view.View.FIND_VIEWS_WITH_TEXT) }
        (tab.first().parent as android.view.View).performClick()
        return activity
    }

    /** The calendar's day [fromShown] days after the one shown, as it is written there. */
    private fun day(state: StateFlow<AllMatchesState>, fromShown: Int) = SimpleDateFormat("dd.MM", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(Date(state.value.calendarData.run { days[focusedIndex + fromShown] }))

    /** The last screen the app started in another app, once the taps before are handled. */
    private fun lastStarted(activity: FragmentActivity) = shadowOf(Looper.getMainLooper()).idle().let { shadowOf(activity).nextStartedActivity }

    /**
     * Compose's waitUntil throws when the 10 seconds run out, so an absent text fails the test
     * here.
     */
    private fun shown(text: String) = compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** The all tab's state; while its spinner turns Compose is never idle, so waits are on this. */
    private fun allTab(activity: FragmentActivity): StateFlow<AllMatchesState> {
        // Waits until the first child of the main fragment has a view, meaning the tab's page
        // exists. The ViewModelProvider on that same owner then returns the page's own
        // AllMatchesViewModel rather than a new one.
        assertTrue(waitUntil { activity.supportFragmentManager.fragments.first().childFragmentManager.fragments.firstOrNull()?.view != null })
        return ViewModelProvider(activity.supportFragmentManager.fragments.first().childFragmentManager.fragments.first())[AllMatchesViewModel::class.java]
            .container.stateFlow
    }

    /** Runs [action], if any, and waits until the all tab has taken it and its day is in (or failed). */
    private fun settle(state: StateFlow<AllMatchesState>, action: (() -> Unit)? = null) {
        // Captured before the action runs, so the wait below can tell a new state from this one.
        val before = state.value
        action?.invoke()
        // With an action, the wait needs a new state object (checked by reference) and loading
        // finished. For example, a day tap emits a loading state and then a loaded one: the first
        // passes the identity check and the second ends the wait. An action that emits no state
        // times out, and the assert fails.
        assertTrue(waitUntil(10_000) { (action == null || state.value !== before) && !state.value.isLoading })
    }

    /**
     * Returns a lambda, so the click runs inside settle after the prior state has been captured.
     */
    private fun tap(text: String): () -> Unit = { compose.onNodeWithText(text).performClick() }

    private fun tapInDialog(text: String) {
        // Waits for the latest dialog to be showing before its views are searched.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The view with the text may not be clickable itself. The chain walks up its parents to
        // the first clickable one and clicks that, and first() throws if none is clickable.
        arrayListOf<android.view.View>()
            .also { ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(it, text, android.view.View.FIND_VIEWS_WITH_TEXT) }
            .first().let { generateSequence(it) { v -> v.parent as? android.view.View }.first { v -> v.isClickable }.performClick() }
        // Runs what the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `the all tab lists today's matches by tournament, another day's, an empty day's state, and a day from the full calendar`() {
        // "Tutte" is the all tab's title.
        val state = allTab(openMatchCentreTab("Tutte"))
        // With no action, this only waits for the first day's load to finish.
        settle(state)
        shown("Talnotix - Valle Rossa")
        compose.onNodeWithText("Borgo Azzurro - Porto Lago").assertExists()

        // day() is evaluated before settle runs, from the focus the current state holds. Tapping
        // it moves the calendar to the next day, which has no matches.
        settle(state, tap(day(state, 1)))
        shown("Nessuna partita in questo giorno")
        // Evaluated again from the new focus, so this taps the day after the empty one.
        settle(state, tap(day(state, 1)))
        shown("Monte Verde - Riva Nera")

        // Opens the full calendar dialog. The date is tapped inside settle so the resulting load
        // is awaited.
        compose.onNodeWithText("Tutti i giorni").performClick()
        settle(state) { tapInDialog("11.10.2025") }
        shown("Valle Rossa - Talnotix")
    }

    @Test
    fun `a match row on the all tab keeps a favourite and a subscription, hands the match to the calendar and opens the match and its tournament`() {
        val activity = openMatchCentreTab("Tutte")
        settle(allTab(activity))
        shown("Talnotix - Valle Rossa")
        val store = app.database.matchesLocalStore()

        // Tapping the first empty star must store exactly the match with id "m37" as a favourite.
        compose.onAllNodesWithText("☆").onFirst().performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("★").fetchSemanticsNodes().size == 1 }
        assertEquals(setOf("m37"), store.favorites())

        // The subscription needs the dialog's OK and a granted permission before the row shows
        // "Avviso attivo" and the store holds "m37".
        compose.onAllNodesWithText("Avvisami").onFirst().performClick()
        tapInDialog("OK")
        answerPermissionRequest(activity, allow = true)
        shown("Avviso attivo")
        assertEquals(setOf("m37"), store.subscriptions())

        // The calendar button starts an insert intent carrying the match title. lastStarted idles
        // the looper first, so the intent has been sent.
        compose.onAllNodesWithText("Calendario").onFirst().performClick()
        val insert = lastStarted(activity)
        assertEquals(Intent.ACTION_INSERT, insert.action)
        assertEquals("Talnotix - Valle Rossa", insert.getStringExtra(CalendarContract.Events.TITLE))

        // The row's own text: the row's middle is among its buttons.
        compose.onNodeWithText("Talnotix - Valle Rossa", useUnmergedTree = true).performClick()
        // Lets the match navigation run before the tournament is tapped, so the two recorded calls
        // stay in this order.
        shadowOf(Looper.getMainLooper()).idle()
        compose.onNodeWithText("Lega Talnotix").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The match opens on its MAIN tab, and the tournament opens as a tag screen with id
        // "tag-lg".
        assertEquals(listOf("openMatchTab m37 MAIN", "openTagScreen TagIdModel(id=tag-lg, type=ID) null null"), app.opened)
    }

    @Test
    fun `a refused notification permission leads to the app's settings, and a calendar that is missing to its message`() {
        val activity = openMatchCentreTab("Tutte")
        settle(allTab(activity))
        shown("Talnotix - Valle Rossa")

        compose.onAllNodesWithText("Avvisami").onFirst().performClick()
        tapInDialog("OK")
        // Refusing the permission sends the user to the notification settings screen and stores no
        // subscription.
        answerPermissionRequest(activity, allow = false)
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, lastStarted(activity).action)
        assertEquals(emptySet<String>(), app.database.matchesLocalStore().subscriptions())

        // checkActivities(true) makes Robolectric throw when no activity resolves an intent. The
        // calendar insert then fails, and the app shows the text asserted next.
        shadowOf(activity.application).checkActivities(true)
        compose.onAllNodesWithText("Calendario").onFirst().performClick()
        shown("Gb")
    }

    @Test
    fun `a day that fails to load shows the error, and retry loads it once the server answers`() {
        val state = allTab(openMatchCentreTab("Tutte"))
        settle(state)
        // Read before the close so the second server can bind the same port. The network settings
        // still point at the first server's URL.
        val port = java.net.URI(app.server.url()).port
        app.server.close()

        // With the server closed, loading the day two after the focused one fails and the state is
        // flagged as an error.
        settle(state, tap(day(state, 2)))
        assertTrue(state.value.isError)
        shown("Impossibile caricare i dati")
        val server = FootballStubServer.start(port, Path.of("src/main/graphql/schema.graphqls"), Path.of("stubs/data/football.json"))
        // The restarted server is closed here. `stop` closes only the first one, which is already
        // closed.
        try {
            settle(state, tap("Riprova"))
            shown("Monte Verde - Riva Nera")
        } finally {
            server.close()
        }
    }

    @Test
    fun `the matches tab tapped again on the all tab goes back to today`() {
        val state = allTab(openMatchCentreTab("Tutte"))
        settle(state)
        settle(state, tap(day(state, 2)))
        shown("Monte Verde - Riva Nera")

        // Sends a bottom-tab reselection for MATCHES through the match-centre event mediator,
        // fetched through the app's dependency map. It runs inside settle so the reload back to
        // today is awaited.
        settle(state) {
            ((app.dependencies[MatchCenterDependencies::class.java] as Provider<*>).get() as MatchCenterDependencies).eventMediator()
                .send(AnalyticsParamsEvent("bottom_tab_reselected", bottomTab = BottomTabs.MATCHES))
        }
        shown("Talnotix - Valle Rossa")
    }

    @Test
    fun `the match centre's countries tab puts countries with matches first, searches by name and opens the chosen country`() {
        openMatchCentreTab("Paesi")

        compose.waitUntil(10_000) { compose.onAllNodesWithText("Austria").fetchSemanticsNodes().isNotEmpty() }
        // Italia appears in two nodes and Austria in one, consistent with the countries that have
        // matches also being listed first.
        assertEquals(2, compose.onAllNodesWithText("Italia").fetchSemanticsNodes().size)
        assertEquals(1, compose.onAllNodesWithText("Austria").fetchSemanticsNodes().size)

        compose.onNodeWithText("Cerca").performClick()
        // Waits for a text field to appear after the search is opened.
        compose.waitUntil(5_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        // "zzz" matches no country, so the empty-result message shows.
        compose.onNode(hasSetTextAction()).performTextInput("zzz")
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Nessun paese trovato").fetchSemanticsNodes().isNotEmpty() }
        // The text is replaced, not appended. "spa" gives two Spagna nodes, and the second one is
        // tapped.
        compose.onNode(hasSetTextAction()).performTextReplacement("spa")
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Spagna").fetchSemanticsNodes().size == 2 }
        compose.onAllNodesWithText("Spagna")[1].performClick()
        compose.waitUntil(5_000) { app.opened.isNotEmpty() }
        assertEquals(listOf("openCountry es"), app.opened)
        // The search hint's disappearance shows that the search has closed after the country was
        // chosen.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Cerca un paese").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun `the match centre's live tab lists only the matches being played, and a tapped star keeps one as a favourite`() {
        openMatchCentreTab("Live")

        compose.waitUntil(10_000) { compose.onAllNodesWithText("Valle Rossa - Talnotix").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("0 - 2").assertExists()
        // Exactly one empty star shows, one for each match on the live tab. The tapped one stores
        // "m22".
        assertEquals(1, compose.onAllNodesWithText("☆").fetchSemanticsNodes().size)
        compose.onNodeWithText("☆").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("★").fetchSemanticsNodes().size == 1 }
        assertEquals(listOf("m22"), app.database.matchesLocalStore().favorites().toList())
    }
}
