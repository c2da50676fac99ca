/*
 * Collects domain events and answers every one, whatever its type or content, by calling the view
 * model's refresh; the event itself is never read.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshEventCollector(
    private val model: MatchHeaderViewModel,
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) = handleEvent(value)

    suspend fun handleEvent(event: DomainEvent) {
        model.refresh()
    }
}
