/*
 * Maps one player's match statistics to the bottom sheet model: the score line as title, the date
 * as subtitle, and five labelled rows of counts. A null info gives the model's own defaults.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.statistics.MatchStatsInfo
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchStatsInfoUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/** A player's match as the bottom sheet shows it: the score line, then one row per statistic. */
class MatchStatsInfoUIMapper(private val resourceManager: ResourceManager) {
    fun map(info: MatchStatsInfo?): MatchStatsInfoUIModel {
        if (info == null) return MatchStatsInfoUIModel()
        // A missing score shows "-", so "A 1 : - B" means only the home score is known. The
        // subtitle keeps at most the first DATE_LENGTH characters, and a shorter date stays as it
        // is.
        return MatchStatsInfoUIModel(
            matchId = info.matchId,
            title = "${info.homeTeam} ${info.homeScore ?: "-"} : ${info.awayScore ?: "-"} ${info.awayTeam}",
            subtitle = info.date.take(DATE_LENGTH),
            rows = listOf(
                resourceManager.getString(R.string.player_stats_minutes) to info.minutesPlayed.toString(),
                resourceManager.getString(R.string.player_stats_goals) to info.goals.toString(),
                resourceManager.getString(R.string.player_stats_assists) to info.assists.toString(),
                resourceManager.getString(R.string.player_stats_yellow_cards) to info.yellowCards.toString(),
                resourceManager.getString(R.string.player_stats_red_cards) to info.redCards.toString(),
            ),
        )
    }

    private companion object {
        /**
         * The length of a yyyy-MM-dd prefix.
         */
        const val DATE_LENGTH = 10
    }
}
