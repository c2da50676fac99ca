/*
 * Drives the app end to end under Robolectric in one test. A first launch with no settings reaches
 * onboarding. The onboarding flag and a local football stub server's URL are then written to the
 * settings stores, so a second launch reaches the main screen. From there it switches bottom tabs,
 * listens on the event mediator for a reselect, presses back, and starts the activity again from
 * an intent carrying a match push's extras. Each check polls with waitUntil, which idles the main
 * looper so posted work and server loads can finish.
 */
package org.talnotix.inter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.core.core_settings.data.main_settings.MainSettingsLocalSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment
import com.valvorix.features.onboarding.presentation.screen.OnboardingFragment
import footballstub.FootballStubServer
import java.nio.file.Path
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_models.domain.event.AnalyticsParamsEvent
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.talnotix.inter.ui.MainFragment
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_main.push.FcmNotificationsHelper
import com.valvorix.features.match.feature_match_header.presentation.screen.MatchHeaderFragment
import com.valvorix.features.match.feature_match_header.presentation.screen.view_model.MatchHeaderViewModel
import com.valvorix.features.match.feature_match_main.presentation.screen.MatchMainFragment

/** The app's start through its own Application, graph, launcher and navigator, and a tapped push. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * The Robolectric Application: the settings sources and the push intent are built on it, and
     * it is cast to DaggerComponentProvider to reach the app's graph.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Builds MainActivity and runs it through create, start, resume and visible; each call gives a
     * new activity over the same Application and graph.
     */
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * The fragment in the main container, which is what the test checks after each navigation;
     * null until the first screen has been added.
     */
    private fun MainActivity.screen() = supportFragmentManager.findFragmentById(com.valvorix.common.common_main.R.id.mainContainer)

    /**
     * Collects the text of every shown TextView, depth first; children of hidden groups are still
     * visited, but isShown checks ancestors too, so their texts are dropped.
     */
    private fun texts(view: View): List<String> =
        listOfNotNull((view as? TextView)?.takeIf { it.isShown }?.text?.toString()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: emptyList())

    /** One test: the app's graph may be built once per process. */
    @Test
    fun `the first launch opens onboarding, a later one the main screen, whose tabs open the club's tag page and the profile settings, and a match push opens its page`() {
        // No settings are stored yet, so the start goes to onboarding; this has to run before the
        // flag is set below.
        assertTrue(launch().let { first -> waitUntil { first.screen() is OnboardingFragment } })
        // Port 0 lets the stub server pick a free port; its url() is saved below as the custom
        // environment, so the app's network calls reach it.
        val server = FootballStubServer.start(0, Path.of("src/main/graphql/schema.graphqls"), Path.of("stubs/data/football.json"))
        // Both writes finish before the second launch reads the settings.
        runBlocking {
            MainSettingsLocalSource(context).setOnboardingShownFlag(true)
            NetworkSettingsLocalSource(context).setCustomEnvUrl(server.url())
        }
        // A second activity in the same process: the settings now say onboarding was shown, so the
        // start goes to the main screen.
        val activity = launch()
        assertTrue(waitUntil { activity.screen() is MainFragment })
        val main = activity.screen() as MainFragment
        val tabs = main.requireView().requireViewById<BottomNavigationView>(com.valvorix.common.common_main.R.id.clubMainBottomNavigation)
        // The bottom navigation's item ids are the BottomTabs ordinals, so setting selectedItemId
        // picks a tab as a tap would.
        tabs.selectedItemId = BottomTabs.TEAM.ordinal
        // The team tab loads the club's tag page from the stub server, so this wait is longer than
        // the default five seconds; the three texts are ones that page shows.
        assertTrue(waitUntil(10_000) { texts(activity.window.decorView).containsAll(listOf("Talnotix", "Cerca", "Condividi")) })
        // A tab tapped again tells its screens through the app's event mediator (the match centre scrolls to the top).
        val mediator = ((context as DaggerComponentProvider).dependencies[CommonMainDependencies::class.java] as Provider<*>).get()
            .let { (it as CommonMainDependencies).commonUtilsApi().eventMediator() }
        // Filled by the collector below and compared whole against the expected event list.
        val reselected = mutableListOf<Any?>()
        // With Unconfined, collecting starts at once in this thread, so the subscription is live
        // before the tabs change and each event is added as it is sent.
        val listening = CoroutineScope(Dispatchers.Unconfined).launch { mediator.observe("bottom_tab_reselected").collect { reselected += it } }
        // The first selection only switches to the matches tab; only the second, on the tab
        // already shown, counts as a reselect.
        tabs.selectedItemId = BottomTabs.MATCHES.ordinal
        tabs.selectedItemId = BottomTabs.MATCHES.ordinal
        // Exactly one event is expected, so a duplicate or a missing event from the two selections
        // fails here.
        assertEquals(listOf(AnalyticsParamsEvent("bottom_tab_reselected", bottomTab = BottomTabs.MATCHES)), reselected)
        // Stops the collector so it does not see later tab changes.
        listening.cancel()
        tabs.selectedItemId = BottomTabs.PROFILE.ordinal
        // The profile tab's screen is a child of the main fragment, not of the activity's
        // container, and it has to be that manager's only fragment.
        assertTrue(waitUntil { main.childFragmentManager.fragments.singleOrNull() is ProfileSettingsFragment })
        // Back goes to the shown screen first: profile settings go back to the main screen, which stays.
        activity.onBackPressedDispatcher.onBackPressed()
        // A condition that never holds makes waitUntil idle the looper for the whole 500 ms so the
        // back press settles; its result is ignored.
        waitUntil(500) { false }
        // The activity must still be running, and its container must hold the very same main
        // fragment instance.
        assertTrue(!activity.isFinishing && activity.screen() === main)
        // A tapped push of a match opens the match's page, its header from the server.
        val push = android.content.Intent(context, MainActivity::class.java)
            .putExtra(FcmNotificationsHelper.CONTENT_TYPE, "match").putExtra(FcmNotificationsHelper.CONTENT_ID, "m22")
        // A new activity built from the push intent, as a tapped notification would start it; the
        // extras give the content type and id.
        val fromPush = Robolectric.buildActivity(MainActivity::class.java, push).setup().get()
        assertTrue(waitUntil { fromPush.screen() is MatchMainFragment })
        // The match page's header is a child fragment; single() fails if none or more than one is
        // attached.
        val header = (fromPush.screen() as MatchMainFragment).childFragmentManager.fragments.filterIsInstance<MatchHeaderFragment>().single()
        // ViewModelProvider(header) returns the header's existing view model, so this reads the
        // state it loaded from the stub's data.
        assertTrue(waitUntil(10_000) { ViewModelProvider(header)[MatchHeaderViewModel::class.java].container.stateFlow.value.header?.home?.name == "Valle Rossa" })
        // Stops the stub server after the last check that needs it.
        server.close()
    }
}
