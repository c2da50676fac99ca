/*
 * Fetches the home team's popular lineup via the view model's shared teamPopularLineupLoader.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

internal class LoadTeamsPopularLineupHomeLoader(private val model: MatchSquadViewModel, private val homeTeamId: String) {
    suspend operator fun invoke() = model.teamPopularLineupLoader.load(homeTeamId)
}
