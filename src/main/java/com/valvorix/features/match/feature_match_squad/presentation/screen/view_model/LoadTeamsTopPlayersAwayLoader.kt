/*
 * Fetches the away team's top players via the view model's shared teamTopPlayersLoader.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

internal class LoadTeamsTopPlayersAwayLoader(private val model: MatchSquadViewModel, private val awayTeamId: String) {
    suspend operator fun invoke() = model.teamTopPlayersLoader.load(awayTeamId)
}
