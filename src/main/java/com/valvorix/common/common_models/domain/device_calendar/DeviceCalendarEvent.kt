package com.valvorix.common.common_models.domain.device_calendar

/** A match put in the device's calendar. */
data class DeviceCalendarEvent(val matchId: String, val title: String, val startMillis: Long)
