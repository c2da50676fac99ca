/*
 * Fetches the home team's top players via the view model's shared teamTopPlayersLoader.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

internal class LoadTeamsTopPlayersHomeLoader(private val model: MatchSquadViewModel, private val homeTeamId: String) {
    suspend operator fun invoke() = model.teamTopPlayersLoader.load(homeTeamId)
}
