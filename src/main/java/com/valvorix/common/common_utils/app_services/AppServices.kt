package com.valvorix.common.common_utils.app_services

import android.app.Application
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher

/**
 * App-wide services that follow the activities: init registers the activities watcher.
 */
class AppServices(
    private val application: Application,
    private val activitiesWatcher: ActivitiesWatcher,
) {
    fun init() {
        application.registerActivityLifecycleCallbacks(activitiesWatcher)
    }
}
