/*
 * Derives defaults for the transfer screens from the device clock in the default time zone: a sort
 * order chosen by whether today falls in one of two fixed date ranges, a summer or winter window
 * chosen by month, and the current year. Each method reads the clock on its own, so the methods
 * share no state and can be called in any order.
 */
package com.valvorix.common.common_utils.util

import com.valvorix.common.common_models.domain.transfers.TransferWindowType
import com.valvorix.common.common_models.domain.transfers.TransfersSortType
import java.util.Calendar
import java.util.Date

class TransferSeasonUtils {

    fun getDefaultSortType(): TransfersSortType {
        val today = Date()

        val calendarFirst = Calendar.getInstance()
        calendarFirst.timeInMillis = today.time
        calendarFirst.set(Calendar.MONTH, Calendar.JUNE)
        calendarFirst.set(Calendar.DAY_OF_MONTH, 1)
        val firstDate = Date(calendarFirst.timeInMillis)

        val calendarSecond = Calendar.getInstance()
        calendarSecond.timeInMillis = today.time
        calendarSecond.set(Calendar.MONTH, Calendar.SEPTEMBER)
        calendarSecond.set(Calendar.DAY_OF_MONTH, 10)
        val secondDate = Date(calendarSecond.timeInMillis)
        // Only month and day are changed, so both bounds keep today's year and time of day. This
        // makes June 1 through September 10 inclusive match whatever the hour, e.g. July 15 gives
        // DESC_DATE.
        if (today in firstDate..secondDate) return TransfersSortType.DESC_DATE

        val calendarFirst2 = Calendar.getInstance()
        calendarFirst2.timeInMillis = today.time
        calendarFirst2.set(Calendar.MONTH, Calendar.JANUARY)
        calendarFirst2.set(Calendar.DAY_OF_MONTH, 1)
        val firstDate2 = Date(calendarFirst2.timeInMillis)

        val calendarSecond2 = Calendar.getInstance()
        calendarSecond2.timeInMillis = today.time
        calendarSecond2.set(Calendar.MONTH, Calendar.FEBRUARY)
        calendarSecond2.set(Calendar.DAY_OF_MONTH, 10)
        val secondDate2 = Date(calendarSecond2.timeInMillis)
        // The second range covers January 1 through February 10 the same way; any other day, e.g.
        // November 3, falls through to DESC_PRICE.
        if (today in firstDate2..secondDate2) return TransfersSortType.DESC_DATE

        return TransfersSortType.DESC_PRICE
    }

    fun getTransferWindow(): TransferWindowType {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // Calendar.MONTH is zero-based and JUNE is 5, so June through December give SUMMER and
        // January through May give WINTER.
        return if (calendar.get(Calendar.MONTH) >= Calendar.JUNE) {
            TransferWindowType.SUMMER
        } else {
            TransferWindowType.WINTER
        }
    }

    fun getCurrentYear(): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        return calendar.get(Calendar.YEAR)
    }

    private companion object
}
