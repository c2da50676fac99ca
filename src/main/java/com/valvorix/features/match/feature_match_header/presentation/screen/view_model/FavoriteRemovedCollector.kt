package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class FavoriteRemovedCollector(
    private val state: SimpleSyntax<MatchHeaderState, *>,
    private val model: MatchHeaderViewModel,
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) = handleEvent(value)

    suspend fun handleEvent(event: DomainEvent) {
        // The view model hands on only the events of this name about this match: each clears the
        // favorite flag; every other DomainEvent passes through and leaves state unchanged.
        when (event) {
            is com.valvorix.common.common_models.domain.event.AnalyticsEvent -> {
                state.reduce(FavoriteRemovedReducer(model))
            }

            else -> {}
        }
    }
}
