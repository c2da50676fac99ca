/*
 * Fetches the away team's popular lineup via the view model's shared teamPopularLineupLoader.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

internal class LoadTeamsPopularLineupAwayLoader(private val model: MatchSquadViewModel, private val awayTeamId: String) {
    suspend operator fun invoke() = model.teamPopularLineupLoader.load(awayTeamId)
}
