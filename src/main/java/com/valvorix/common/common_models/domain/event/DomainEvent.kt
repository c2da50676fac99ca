package com.valvorix.common.common_models.domain.event

/** An app-wide event, sent and observed by its name through the event mediator. */
interface DomainEvent {
    val eventName: String
}

/** Asks a screen that listens for [eventName] to open something. */
data class OpenEvent(override val eventName: String) : DomainEvent

/** An event for analytics, with its parameters. */
data class AnalyticsEvent2(override val eventName: String, val params: String? = null, val payload: Any? = null) : DomainEvent
