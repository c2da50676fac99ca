package com.valvorix.common.common_utils.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.valvorix.common.common_utils.logger.Logger

/**
 * Follows the whole process: logs when the app comes to the foreground and when it leaves it.
 */
class AppLifecycleObserver : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        Logger.info("App in foreground")
    }

    override fun onStop(owner: LifecycleOwner) {
        Logger.info("App in background")
    }
}
