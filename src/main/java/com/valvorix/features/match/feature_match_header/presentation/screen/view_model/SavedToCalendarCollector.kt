package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SavedToCalendarCollector(
    private val state: SimpleSyntax<MatchHeaderState, *>,
    private val model: MatchHeaderViewModel,
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) = handleEvent(value)

    suspend fun handleEvent(event: DomainEvent) {
        // The view model hands on only the events of this name about this match: each marks it as
        // saved to calendar; every other DomainEvent is ignored here.
        when (event) {
            is com.valvorix.common.common_models.domain.event.AnalyticsEvent -> {
                state.reduce(SavedToCalendarStateReducer(model))
            }

            else -> {}
        }
    }
}
