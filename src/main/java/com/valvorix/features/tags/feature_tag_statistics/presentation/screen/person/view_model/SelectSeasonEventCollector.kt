/*
 * Collects domain events and forwards the selected season to the model when an event is an
 * AnalyticsParamsEvent whose payload is a String. The Orbit intent context is captured when the
 * collector is built and handed to selectSeason with each such event, so season changes run
 * against that intent.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsParamsEvent
import com.valvorix.common.common_models.domain.event.DomainEvent
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState

internal class SelectSeasonEventCollector(
    private val model: PersonStatisticsViewModel,
    private val intent: SimpleSyntax<PersonStatisticsScreenState, SideEffect.Message>
) : FlowCollector<DomainEvent> {

    override suspend fun emit(value: DomainEvent) {
        // Events other than AnalyticsParamsEvent are dropped without effect.
        if (value is AnalyticsParamsEvent) {
            val payload = value.payload
            // Null or non-String payloads are ignored, so an AnalyticsParamsEvent without a season
            // string selects nothing.
            if (payload is String) { // selected season
                model.selectSeason(
                    intent,
                    payload
                )
            }
        }
    }
}
