/*
 * Records the most recently created, started and resumed activity from Android's lifecycle
 * callbacks. Pause, stop and destroy clear a field only when it still holds that very activity,
 * compared by identity. Saving instance state is ignored.
 */
package com.valvorix.common.common_utils.ui.activities_watcher

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Keeps the app's current activities; registered on the Application at start. */
class ActivitiesWatcher : Application.ActivityLifecycleCallbacks {
    var resumedActivity: Activity? = null
        private set
    var startedActivity: Activity? = null
        private set
    var lastActivity: Activity? = null
        private set

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        lastActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        resumedActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumedActivity === activity) resumedActivity = null
    }

    override fun onActivityStopped(activity: Activity) {
        // Suppose B has already started when A's stop arrives. Then A !== B, so startedActivity
        // stays B instead of going null.
        if (startedActivity === activity) startedActivity = null
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        if (lastActivity === activity) lastActivity = null
    }
}
