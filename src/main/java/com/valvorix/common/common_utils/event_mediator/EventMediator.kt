/*
 * Carries name-value pairs on one shared flow with no replay, and observe keeps only a
 * subscriber's pairs of one name. send never suspends: when there is no subscriber, or when 64
 * events are already waiting for a slow one, the event is lost.
 */
package com.valvorix.common.common_utils.event_mediator

import com.valvorix.common.common_models.domain.event.DomainEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * App-wide named events: one part sends, any number of others observe by name.
 */
class EventMediator {

    private val events = MutableSharedFlow<Pair<String, Any?>>(extraBufferCapacity = 64)

    fun send(name: String, value: Any? = null) {
        events.tryEmit(name to value)
    }

    fun send(event: DomainEvent) = send(event.eventName, event)

    fun observe(name: String): Flow<Any?> = events.filter { it.first == name }.map { it.second }
}
