/*
 * Turns a run of quick taps on a view into one request: seven taps within three seconds call the
 * callback.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.ui_control

import android.os.SystemClock
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** The developers' secret way into hidden settings: seven quick taps on a view. */
class HiddenSettingRequestUIController {

    fun setup(view: View, owner: LifecycleOwner, onRequested: () -> Unit) {
        val taps = ArrayDeque<Long>()
        view.setOnClickListener {
            val now = SystemClock.uptimeMillis()
            taps.addLast(now)
            // Keeps only taps within 3000 ms of the latest; for example, taps at 0 and 3500 leave
            // just 3500.
            while (taps.isNotEmpty() && now - taps.first() > WINDOW_MILLIS) taps.removeFirst()
            if (taps.size >= TAPS) {
                // Clearing means the next request needs seven fresh taps.
                taps.clear()
                onRequested()
            }
        }
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Drops the listener when the owner is destroyed, which releases the callback.
            override fun onDestroy(owner: LifecycleOwner) = view.setOnClickListener(null)
        })
    }

    private companion object {
        const val TAPS = 7
        const val WINDOW_MILLIS = 3_000L
    }
}
