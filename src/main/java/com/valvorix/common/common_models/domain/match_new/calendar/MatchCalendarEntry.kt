package com.valvorix.common.common_models.domain.match_new.calendar

/** A match put in the device's calendar. */
data class MatchCalendarEntry(val id: String, val startTime: Long)
