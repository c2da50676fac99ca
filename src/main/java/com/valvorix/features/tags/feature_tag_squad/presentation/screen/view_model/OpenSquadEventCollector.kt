/*
 * Collects domain events from a flow, and on each one switches the squad screen to the statistics
 * tab unless that tab is already selected; the event's content is not read.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class OpenSquadEventCollector(
    private val action: SimpleSyntax<SquadState, SquadEvent>,
    private val viewModel: SquadViewModel,
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) {
        with(viewModel) {
            when (action.state.buttonType) {
                // When statistics is already selected, both the state update and the tab selection
                // are skipped, so repeated events change nothing.
                SquadButtonType.STATISTICS -> Unit
                else -> {
                    action.reduce { OpenStatisticsReducer(viewModel).reduce(this) }
                    // selectTab is called only after the reduce has finished.
                    selectTab(SquadButtonType.STATISTICS)
                }
            }
        }
    }
}
