package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class FavoriteAddedCollector(
    private val state: SimpleSyntax<MatchHeaderState, *>,
    private val model: MatchHeaderViewModel,
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) = handleEvent(value)

    suspend fun handleEvent(event: DomainEvent) {
        // The view model hands on only the events of this name about this match: each marks it as
        // favorite; every other DomainEvent is ignored without touching state.
        when (event) {
            is com.valvorix.common.common_models.domain.event.AnalyticsEvent -> {
                state.reduce(FavoriteAddedReducer(model))
            }

            else -> {}
        }
    }
}
