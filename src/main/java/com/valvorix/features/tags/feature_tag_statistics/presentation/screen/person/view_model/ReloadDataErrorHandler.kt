/*
 * Handles a failed data reload inside an Orbit intent by reducing the screen state to its error
 * form through ReloadDataReducer.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReloadDataErrorHandler(
    private val intent: SimpleSyntax<PersonStatisticsScreenState, SideEffect.Message>,
    private val viewModel: PersonStatisticsViewModel,
) {
    /**
     * The throwable is never inspected, so every failure leads to the same error state.
     */
    suspend fun handle(thr: Throwable) {
        intent.reduce(ReloadDataReducer(viewModel))
    }
}
