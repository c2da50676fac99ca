/*
 * Draws the tournament statistics state as one lazy column. It shows an optional header ad, then
 * either an error view or the season chips with two ranking blocks, then an optional footer ad. A
 * generic block helper draws both rankings, each with its own loading flag, so one can show rows
 * while the other still spins.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.match_new.MatchPerson
import com.valvorix.common.common_models.domain.season.Season
import com.valvorix.common.common_models.domain.statistics.RankedTeam
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.common.ChoiceChips
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.themedColor
import com.valvorix.core.core_ads.presentation.compose.AdBannerPlaceholder
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsState
import compose.AppTheme
import compose.TextStyles

/** The seasons to choose from, then the season's scorers and its teams by goals, each block loading on its own. */
@Composable
internal fun TournamentStatisticsScreen(
    state: TournamentStatisticsState,
    onSeasonSelect: (Season) -> Unit,
    onPlayerClick: (MatchPerson) -> Unit,
    onTeamClick: (RankedTeam) -> Unit,
    onRetryClick: () -> Unit,
) = LazyColumn(Modifier.fillMaxSize()) {
    // The header ad item exists only when the state holds one.
    state.headerBannerAd?.let { item { AdBannerPlaceholder(it.adUnitId) } }
    // An error replaces the chips and both rankings, but the ads around them stay.
    if (state.error != null) {
        item { ErrorView(onRetryClick) }
    } else {
        // The chip index maps straight back to state.seasons, so the names list and the seasons
        // must share one order.
        item { ChoiceChips(state.seasons.map { it.name }, state.seasons.indexOf(state.selectedSeason)) { onSeasonSelect(state.seasons[it]) } }
        // A missing ranking becomes an empty list, so once loading ends only the title shows.
        block(R.string.match_squad_top_players, state.isPlayersRankingLoading, state.playersRanking?.players.orEmpty(), { it.name }, onPlayerClick)
        block(R.string.tournament_statistics_teams, state.isTeamsRankingLoading, state.teamsRanking?.teams.orEmpty(), { it.name }, onTeamClick)
    }
    state.footerBannerAd?.adUnitId?.let { item { AdBannerPlaceholder(it) } }
}

/** A ranking under its title, or its loader; a row opens its player or team. */
private fun <T> LazyListScope.block(title: Int, isLoading: Boolean, rows: List<Pair<T, Int>>, name: (T) -> String, onClick: (T) -> Unit) {
    // The title stays visible while loading.
    item { Text(stringResource(title), style = TextStyles.widgetHeader, modifier = Modifier.padding(16.dp)) }
    if (isLoading) item { Box(Modifier.fillMaxWidth().padding(16.dp), Alignment.Center) { CircularProgressIndicator() } }
    else itemsIndexed(rows) { index, (row, value) ->
        Text(
            text = "${index + 1}. ${name(row)} · $value",
            style = TextStyles.body,
            color = themedColor(AppTheme.headerText),
            modifier = Modifier.fillMaxWidth().clickable { onClick(row) }.padding(horizontal = 16.dp, vertical = 8.dp),
        )
    }
}
