/*
 * Formats a date by the given pattern in the default locale, with a new formatter on each call.
 */
package com.valvorix.common.common_utils.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateFormat {
    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
