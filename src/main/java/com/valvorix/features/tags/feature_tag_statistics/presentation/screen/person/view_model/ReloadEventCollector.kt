/*
 * Collects domain events from a flow and calls the model's reload for each one, whatever its type
 * or payload, so duplicate events reload repeatedly.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ReloadEventCollector(
    private val model: PersonStatisticsViewModel
) : FlowCollector<DomainEvent> {

    override suspend fun emit(value: DomainEvent) {
        model.reload()
    }
}
