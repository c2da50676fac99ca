/*
 * Waits a fixed pause and then passes the state through DuelExpandCollapseReduce, which asks the
 * view model's reduce units to mark the duel expand toggle as finished.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DuelExpandCollapseIntent(
    private val intent: SimpleSyntax<TableScreenState, *>,
    private val viewModel: TableViewModel
) {
    suspend operator fun invoke(collapseExpandScope: CoroutineScope) {
        // Suspends for 300 ms first; if the coroutine is cancelled during this wait, the reduce
        // below never runs.
        delay(timeMillis = 300)
        intent.reduce(DuelExpandCollapseReduce(viewModel = viewModel)::reduce)
    }
}
