/*
 * Checks that BaseAppNavigator opens a URL screen in an external viewer when one can handle it,
 * and falls back to the in-app UrlActivity when none can.
 */
package com.valvorix.common.common_main

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.valvorix.common.common_main.navigation.BaseAppNavigator
import com.valvorix.common.common_main.navigation.app_screens.UrlActivity
import com.valvorix.common.common_main.navigation.app_screens.UrlScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseAppNavigatorTest {

    @Test
    fun aLinkOpensInTheBrowserOrInTheAppWhenNoAppViewsIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // An empty anonymous subclass is enough, since the test relies only on the base class's
        // command handling.
        val navigator = object : BaseAppNavigator(activity, android.R.id.content) {}
        navigator.applyCommands(arrayOf<Command>(Forward(UrlScreen("https://club.example/news/1"))))
        // Robolectric's activity checking starts off, so the ACTION_VIEW intent is recorded as
        // started.
        assertEquals(android.content.Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        // With checking on, no installed activity handles the view intent, so the same command has
        // to take the fallback path.
        shadowOf(activity.application).checkActivities(true)
        navigator.applyCommands(arrayOf<Command>(Forward(UrlScreen("https://club.example/news/1"))))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(UrlActivity::class.java.name, started.component?.className)
        // The fallback passes the URL to UrlActivity through EXTRA_URL, unchanged.
        assertEquals("https://club.example/news/1", started.getStringExtra(UrlActivity.EXTRA_URL))
    }
}
