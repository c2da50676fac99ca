/*
 * Builds an AlertDialog that lists match days as tappable rows in a scroll view. Tapping a row
 * dismisses the dialog and returns that day's timestamp through the callback, and the dialog also
 * closes when the fragment is destroyed.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar

import android.app.AlertDialog
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.valvorix.common.common_strings.R
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** The full calendar: every day that has matches ([events]), [selectedDate]'s in bold; a tap chooses that day. */
class CalendarDialog {

    fun show(events: List<Long>, selectedDate: Long, lifecycleOwner: Fragment, onDateSelected: (Long) -> Unit) {
        val context = lifecycleOwner.requireContext()
        val format = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val days = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // The dialog is created before the rows are built, so each row's click listener can
        // capture it and dismiss it.
        val dialog = AlertDialog.Builder(context)
            .setTitle(R.string.match_center_match_days)
            .setView(ScrollView(context).apply { addView(days) })
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        events.forEach { day ->
            days.addView(TextView(context).apply {
                text = format.format(day)
                textSize = 16f
                setPadding(48, 24, 48, 24)
                // Compares the formatted days rather than the raw longs, so a selectedDate
                // anywhere inside the same UTC day, such as the current time, still bolds its row.
                if (format.format(day) == format.format(selectedDate)) setTypeface(typeface, Typeface.BOLD)
                setOnClickListener {
                    dialog.dismiss()
                    onDateSelected(day)
                }
            })
        }
        // Dismisses the dialog if the fragment is destroyed while the dialog is still open.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = dialog.dismiss()
        })
        dialog.show()
    }
}
