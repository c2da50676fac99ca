/*
 * Supplies a Context from the activity the watcher tracks, preferring the resumed one, then the
 * started one, then the last known; it returns null when all three are null.
 */
package com.valvorix.common.common_utils.ui.view_context

import android.app.Activity
import android.content.Context
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher

class ActivityContextProvider(
    private val activitiesWatcher: ActivitiesWatcher,
) : ContextProvider {

    override fun getContext(): Context? {
        val activity: Activity? = activitiesWatcher.resumedActivity
            ?: activitiesWatcher.startedActivity
            ?: activitiesWatcher.lastActivity
        return activity
    }
}
