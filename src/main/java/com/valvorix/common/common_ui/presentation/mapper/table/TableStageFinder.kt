/*
 * Finds the stage, group, regular stage or playoff round that holds a given team, and points the
 * table filters at it. A caller first picks a stage with findStageByTeam, then passes it to
 * updateFilters. That copies the filter state with the stage name and, depending on the stage
 * type, the group or playoff round name. The class keeps no state. Teams are matched by comparing
 * ids to teamId with ==, so a null teamId matches only entries whose id is also null.
 */
package com.valvorix.common.common_ui.presentation.mapper.table

import com.valvorix.common.common_models.domain.table.TableData
import com.valvorix.common.common_models.domain.table.TableGroup
import com.valvorix.common.common_models.domain.table.TableStage
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffRound
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersState

class TableStageFinder {
    /**
     * Returns the first regular stage in list order whose items include the team. Returns null
     * when regularStages is null or no item matches.
     */
    private fun findRegularStage(stage: TableData, teamId: String?): TableStage? {
        return stage.regularStages?.firstOrNull { stage ->
            stage.items.any { it.id == teamId }
        }
    }

    /**
     * Returns the first matching group in list order, so a team listed in two groups resolves to
     * the earlier one.
     */
    fun findGroupByTeam(stage: TableData, teamId: String?): TableGroup? {
        return stage.groups?.firstOrNull { group -> group.items.any { it.id == teamId } }
    }

    fun findStageByTeam(
        stages: List<TableData>,
        teamId: String?,
    ): TableData {
        // Searches from the end, so the latest stage containing the team wins.
        // findPlayoffRoundByTeam falls back to the last round, so any stage with at least one
        // playoff round passes this test whatever the team. `stages` must not be empty: with no
        // match, stages.last() throws NoSuchElementException on an empty list.
        return stages.lastOrNull { stage ->
            findGroupByTeam(
                stage,
                teamId,
            ) != null || findRegularStage(
                stage,
                teamId,
            ) != null || findPlayoffRoundByTeam(stage, teamId) != null
        } ?: stages.last()
    }

    // Falls back to the last round when no match of the team is found.
    fun findPlayoffRoundByTeam(stage: TableData, teamId: String?): PlayoffRound? {
        // Searching from the end picks the latest round the team plays in. Null comes back only
        // when playoffRounds is null or empty.
        return stage.playoffRounds?.findLast { playoffRound ->
            playoffRound.matches.any { match ->
                match.homeTeam?.id == teamId || match.awayTeam?.id == teamId
            }
        } ?: stage.playoffRounds?.lastOrNull()
    }

    /**
     * Returns null instead of the unchanged filters when the stage is null, its type has no
     * branch, or the team isn't found; other filter fields keep their previous values. Example: a
     * GROUP stage where the team is in group "A" gives copy(stageName = stage.name, groupName =
     * "A"). For PLAYOFF, the round fallback means null comes back only when the stage has no
     * playoff rounds.
     */
    fun updateFilters(stage: TableData?, tableFiltersState: TableFiltersState, teamId: String?): TableFiltersState? {
        var result: TableFiltersState? = null
        if (stage != null) {
            when (stage.type) {
                TableStageType.GROUP -> {
                    val group = findGroupByTeam(stage, teamId)
                    if (group != null) {
                        result = tableFiltersState.copy(stageName = stage.name, groupName = group.name)
                    }
                }

                TableStageType.REGULAR -> {
                    if (findRegularStage(stage, teamId) != null) {
                        result = tableFiltersState.copy(stageName = stage.name)
                    }
                }

                TableStageType.PLAYOFF -> {
                    val playoffRound = findPlayoffRoundByTeam(stage, teamId)
                    if (playoffRound != null) {
                        result = tableFiltersState.copy(stageName = stage.name, playoffRoundName = playoffRound.name)
                    }
                }

                else -> {}
            }
        }
        return result
    }
}
