/*
 * Adds a match to the device calendar by starting the calendar app's insert screen with the match
 * title and a two-hour slot from its start. register must come first: without a fragment, addMatch
 * returns at once. clear drops both references, and addMatch then does nothing until register is
 * called again.
 */
package com.valvorix.common.common_ui.presentation.device_calendar

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.CalendarContract
import androidx.fragment.app.Fragment
import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarEvent
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchUiModel

/** Puts a match in the device's calendar through the calendar app, and reports back to a screen. */
class DeviceCalendarManager {

    interface Listener {
        fun onFailure()
        fun onSuccess(match: DeviceCalendarEvent)
    }

    private var fragment: Fragment? = null
    private var listener: Listener? = null

    fun register(fragment: Fragment, listener: Listener) {
        this.fragment = fragment
        this.listener = listener
    }

    fun addMatch(match: MatchUiModel) {
        val fragment = fragment ?: return
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, match.title)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, match.startMillis)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, match.startMillis + MATCH_LENGTH_MILLIS)
        try {
            fragment.startActivity(intent)
            // onSuccess is called as soon as the activity starts, before anything is saved in the
            // calendar app.
            listener?.onSuccess(DeviceCalendarEvent(match.id, match.title, match.startMillis))
        } catch (e: ActivityNotFoundException) {
            listener?.onFailure()
        }
    }

    fun clear() {
        fragment = null
        listener = null
    }

    private companion object {
        /**
         * 2 × 60 × 60 × 1000 = 7,200,000 ms, added to the start time to give the event's end.
         */
        const val MATCH_LENGTH_MILLIS = 2 * 60 * 60 * 1000L
    }
}
