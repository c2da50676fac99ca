package com.valvorix.common.common_models.domain.event

import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs

/** An app-wide event, sent and observed by its name through the event mediator. */
interface DomainEvent {
    val eventName: String
}

/** Asks a screen that listens for [eventName] to open something. */
data class OpenEvent(override val eventName: String) : DomainEvent

/** A named event about something, such as a match that became a favourite, with what it is about. */
data class AnalyticsEvent(override val eventName: String, val data: Any? = null) : DomainEvent

/** An event for analytics, with its parameters and, for the bottom bar's events, its tab. */
data class AnalyticsParamsEvent(
    override val eventName: String,
    val params: String? = null,
    val payload: Any? = null,
    val bottomTab: BottomTabs? = null,
) : DomainEvent
