/*
 * Builds the analytics object from the app's module chain on a Robolectric application. It then
 * tracks one action and one screen and checks what Snowplow's default tracker recorded: a single
 * Structured event and a single ScreenView.
 */
package com.valvorix.common.common_main

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.event.ScreenView
import com.snowplowanalytics.snowplow.event.Structured
import com.valvorix.common.common_main.di.application_modules.ComponentsModule
import com.valvorix.common.common_main.di.application_modules.DependenciesModule
import com.valvorix.core.analytics.core_analytics_api.domain.model.OnboardingAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.OnboardingScreenAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.talnotix.inter.waitUntil

/** The app's analytics hands each event and screen to its backends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsTest {

    @Test
    fun `an action and a screen reach the trackers as structured event and screen view`() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val analytics = ComponentsModule().provideCommonUtilsComponent(
            DependenciesModule().provideCoreSettingsComponent(app, "org.talnotix.inter", "Talnotix Inter", 0)
        ).analytics()

        analytics.trackAction("notifications", "allow", "onboarding")
        analytics.trackScreen(OnboardingScreenAnalytics(OnboardingAnalyticsParam("login")))

        val tracked = Snowplow.defaultTracker!!.trackedEvents
        // Recording may finish after the track calls return, so the test polls until two events
        // are recorded. A false result fails the assertion.
        assertTrue(waitUntil { tracked.size == 2 })
        val event = tracked.filterIsInstance<Structured>().single()
        // The three trackAction arguments map, in order, to category, action and label.
        assertEquals(listOf("notifications", "allow", "onboarding"), listOf(event.category, event.action, event.label))
        // The screen name carries the "login" value taken from OnboardingAnalyticsParam.
        assertTrue(tracked.filterIsInstance<ScreenView>().single().name.contains("login"))
    }
}
