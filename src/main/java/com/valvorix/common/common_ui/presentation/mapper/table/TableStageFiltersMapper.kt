/*
 * Turns table stage data into filter UI state by choosing a stage and, for playoffs, the round
 * that counts as current, judged by comparing start dates with the device clock. toFiltersState
 * copies the caller's TableFiltersState and replaces only the stage and bracket names, so all
 * other filter fields pass through unchanged. findCurrentStage and the private round lookup follow
 * the same index rule but parse dates with different helpers, and both rely on the list order
 * rather than sorting by date.
 */
package com.valvorix.common.common_ui.presentation.mapper.table

import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffRound
import com.valvorix.common.common_models.domain.table.TableData
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersState
import com.valvorix.common.common_utils.date.DateFormat
import kotlin.math.min

class TableStageFiltersMapper(private val dateFormat: DateFormat) {
    fun toFiltersState(
        tableStage: TableData?,
        filtersState: TableFiltersState,
    ): TableFiltersState? {
        // A missing stage, a type other than GROUP, REGULAR or PLAYOFF, or a playoff with no
        // rounds all give null, not the unchanged state.
        return if (tableStage == null) {
            null
        } else {
            when (tableStage.type) {
                TableStageType.GROUP,
                TableStageType.REGULAR,
                -> {
                    filtersState.copy(
                        stageName = tableStage.name,
                    )
                }

                TableStageType.PLAYOFF -> {
                    val currentRound =
                        findCurrentBracket(tableStage.playoffRounds)
                    if (currentRound == null) {
                        null
                    } else {
                        filtersState.copy(
                            stageName = tableStage.name,
                            bracketName = currentRound.name,
                        )
                    }
                }

                else -> null
            }
        }
    }

    // Picks the stage following the last one that has already started, or the first stage if none has.
    fun findCurrentStage(stages: List<TableData>): TableData? {
        val currentTimeMillis = System.currentTimeMillis()
        val activeTableItemIdx = stages.indexOfLast {
            // A start date that fails to parse counts as 0, so that entry is treated as already
            // started. Example: starts at 10, 20, 30 with now at 25 give index 1, so index 2 is
            // returned; with now at 35 the index is 2 and min clamps it to the last entry.
            currentTimeMillis > (DateTimeUIUtils.parseDateToMillis(it.startDate) ?: 0L)
        }
        return if (activeTableItemIdx != -1) {
            stages[min(activeTableItemIdx + 1, stages.lastIndex)]
        } else {
            stages.firstOrNull()
        }
    }

    // Picks the round following the last one that has already started, or the last round if none has.
    private fun findCurrentBracket(list: List<PlayoffRound>?): PlayoffRound? {
        val currentTimeMillis = System.currentTimeMillis()
        val activeTableItemIdx = list?.indexOfLast {
            currentTimeMillis > (dateFormat.parseToMillis(it.startDate) ?: 0L)
        } ?: -1
        return if (activeTableItemIdx != -1) {
            list?.get(min(activeTableItemIdx + 1, list.lastIndex))
        } else {
            list?.lastOrNull()
        }
    }
}
