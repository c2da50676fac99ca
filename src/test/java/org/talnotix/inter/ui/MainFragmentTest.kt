/*
 * Builds the main fragment through AppModule's starter inside a plain FragmentActivity themed with
 * the app theme, and checks its bottom navigation. The tests cover the tab titles and start tab,
 * the tab kept across recreation, and the long-press section menus with what their items open. The
 * host application from MatchesByCountryTest supplies the dependencies and the list of recorded
 * navigations. After each test its server is closed and the match centre holder is reset, so the
 * next test builds fresh ones.
 */
package org.talnotix.inter.ui

import androidx.test.core.app.ApplicationProvider
import com.valvorix.features.matches.MatchesByCountryTest
import org.junit.After
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commitNow
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valvorix.common.common_main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.talnotix.inter.di.AppModule

/** The main screen as the app's starter makes it, with its bottom tabs and start tab. */
@RunWith(RobolectricTestRunner::class)
// The match centre's first tab loads the day's matches: the app that hosts it gives it its dependencies.
@Config(application = MatchesByCountryTest.HostApp::class)
class MainFragmentTest {

    /**
     * Runs after every test; without the reset, the match centre holder's component would carry
     * into the next test.
     */
    @After
    fun stop() {
        (ApplicationProvider.getApplicationContext<MatchesByCountryTest.HostApp>()).server.close()
        com.valvorix.features.matches.feature_match_center.di.MatchCenterComponentHolder.reset()
    }

    private fun tabsOf(startPosition: Int?): BottomNavigationView {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // Set before setup, so the Material views inflate under the app's theme.
        controller.get().setTheme(org.talnotix.inter.R.style.Theme_App)
        val activity = controller.setup().get()
        // Only the start position is given; the other four arguments are null.
        val fragment = AppModule().provideMainFragmentStarter().createStartFragment(startPosition, null, null, null, null)
        // commitNow attaches the fragment synchronously, so its view exists when it is looked up
        // below.
        activity.supportFragmentManager.commitNow { add(android.R.id.content, fragment) }
        return fragment.requireView().requireViewById<BottomNavigationView>(R.id.clubMainBottomNavigation)
    }

    @Test
    fun `the main screen shows the four tabs and opens on the start tab, else on the first`() {
        val tabs = tabsOf(startPosition = 1)
        assertEquals(listOf("Home", "Partite", "Squadra", "Profilo"), (0 until tabs.menu.size()).map { tabs.menu.getItem(it).title.toString() })
        // Start position 1 selects the item with id 1, the second tab.
        assertEquals(1, tabs.selectedItemId)
        // With no start position, the first tab, id 0, is selected.
        assertEquals(0, tabsOf(startPosition = null).selectedItemId)
    }

    @Test
    fun `a recreated main screen (a theme change) stays on the tab it was on`() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(org.talnotix.inter.R.style.Theme_App)
        controller.setup().get().supportFragmentManager.commitNow {
            add(android.R.id.content, AppModule().provideMainFragmentStarter().createStartFragment(null, null, null, null, null))
        }
        // Looked up again on each call, because recreation replaces the activity, the fragment and
        // its views.
        fun tabs() = controller.get().supportFragmentManager.fragments.single().requireView().requireViewById<BottomNavigationView>(R.id.clubMainBottomNavigation)
        tabs().selectedItemId = 1
        // Destroys and rebuilds the activity; the fragment and its selected tab come back from
        // saved state.
        controller.recreate()
        assertEquals(1, tabs().selectedItemId)
        // The restored child in the main fragment's container carries the tag MATCHES, so the
        // tab's screen is restored too, not only the highlighted item.
        assertEquals("MATCHES", controller.get().supportFragmentManager.fragments.single().childFragmentManager.findFragmentById(R.id.clubMainContainer)?.tag)
    }

    @Test
    fun `a long press on a tab lists its sections, and a section opens on its tab or its screen`() {
        val tabs = tabsOf(startPosition = 1)
        fun menu(tab: com.valvorix.common.common_ui.presentation.ui_model.BottomTabs): List<android.widget.TextView> {
            // Runs pending work, so the tab views and any earlier dialog are settled before the
            // long press.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            // Tab item views use the tab's ordinal as their id, so the long press lands on that
            // tab.
            tabs.findViewById<android.view.View>(tab.ordinal)!!.performLongClick()
            // The menu is the newest dialog; its content holds one group, whose TextView children
            // are the sections.
            val list = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.view.ViewGroup
            return (0 until list.childCount).mapNotNull { list.getChildAt(it) as? android.widget.TextView }
        }
        assertEquals(listOf("B0", "A9", "Ea", "v5"), menu(com.valvorix.common.common_ui.presentation.ui_model.BottomTabs.MATCHES).map { it.text.toString() })
        // The team tab's last section opens the club's tag on its transfers tab through the
        // recorded navigator.
        menu(com.valvorix.common.common_ui.presentation.ui_model.BottomTabs.TEAM).last().performClick()
        assertEquals(listOf("openTagWithTab TagIdModel(id=tag-t1, type=ID) TRANSFERS"), ApplicationProvider.getApplicationContext<MatchesByCountryTest.HostApp>().opened)
        menu(com.valvorix.common.common_ui.presentation.ui_model.BottomTabs.PROFILE).map { it.text.toString() }.let { assertEquals(listOf("G8", "Y9"), it) }
        // The profile's posts: sign-in while nobody has signed in, then the signed-in stand-in account's own.
        val opened = ApplicationProvider.getApplicationContext<MatchesByCountryTest.HostApp>().opened
        // With nobody signed in, the first profile section opens the tabs settings; waitUntil is
        // used because the navigation is recorded only after the looper runs.
        menu(com.valvorix.common.common_ui.presentation.ui_model.BottomTabs.PROFILE).first().performClick()
        assertTrue(org.talnotix.inter.waitUntil { opened.last() == "openTabsSettings false false" })
        val session = com.valvorix.core.core_settings.data.user.UserDataLocalSource(ApplicationProvider.getApplicationContext())
        // Signs in through the auth interactor on the same user data source, so the next tap sees
        // a signed-in user.
        kotlinx.coroutines.runBlocking { com.valvorix.core.core_auth.data.auth.StandInAuthInteractor(session).loginWithFacebook(com.valvorix.core.core_auth.data.facebook.FacebookAuthServices().authorize(androidx.fragment.app.Fragment())!!) }
        menu(com.valvorix.common.common_ui.presentation.ui_model.BottomTabs.PROFILE).first().performClick()
        // Once signed in, the same section opens that user's own profile by id.
        assertTrue(org.talnotix.inter.waitUntil { opened.last() == "openUserProfile 21" })
        menu(com.valvorix.common.common_ui.presentation.ui_model.BottomTabs.PROFILE).last().performClick()
        // The last profile section selects the profile tab, id 3, instead of recording a
        // navigation.
        assertEquals(3, tabs.selectedItemId)
    }
}
