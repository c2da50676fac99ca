/*
 * Orbit reducer that marks a season and a tournament as selected in the person statistics state,
 * passing only their ids to selectSeasonAndTournament on the view model's feedStateReducer.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_models.domain.season.Tournament
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Both objects are held whole, but only their id fields are read. Because season and tournament
 * travel together, one reducer run updates both selections in a single state change, and the
 * screen never observes a new season paired with the old tournament.
 */
internal class SetSeasonWithTournamentReducer(
    private val viewModel: PersonStatisticsViewModel,
    private val selectedSeason: Season,
    private val tournament: Tournament,
) : (SimpleContext<PersonStatisticsScreenState>) -> PersonStatisticsScreenState {
    override fun invoke(context: SimpleContext<PersonStatisticsScreenState>): PersonStatisticsScreenState {
        return with(viewModel.feedStateReducer) {
            selectSeasonAndTournament(
                state = context.state,
                selectedSeasonId = selectedSeason.id,
                selectedTournamentId = tournament.id,
            )
        }
    }
}
