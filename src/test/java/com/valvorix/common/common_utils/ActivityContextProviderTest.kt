/*
 * Checks that ActivityContextProvider, reading the states ActivitiesWatcher tracks, gives the
 * resumed activity. It keeps giving it once the activity is only started and returns null after
 * stop and destroy. The watcher is registered on the application before the activity is built,
 * because it must see every lifecycle call.
 */
package com.valvorix.common.common_utils

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher
import com.valvorix.common.common_utils.ui.view_context.ActivityContextProvider
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityContextProviderTest {

    @Test
    fun givesTheResumedActivityThenTheStartedOneThenNone() {
        val watcher = ActivitiesWatcher()
        ApplicationProvider.getApplicationContext<Application>().registerActivityLifecycleCallbacks(watcher)
        val provider = ActivityContextProvider(watcher)
        assertNull(provider.getContext())

        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        assertSame(controller.get(), provider.getContext())
        controller.pause()
        assertSame(controller.get(), provider.getContext())
        controller.stop().destroy()
        assertNull(provider.getContext())
    }
}
