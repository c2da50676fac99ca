/*
 * Draws the squad tab as one lazy list: the header ad, then a spinner, an error view with retry,
 * or the content, chosen by load state, then the footer ad. The list first opens at
 * state.scrollPosition; after that, rememberLazyListState keeps its own position. The content
 * opens with two chips that switch between a year's roster and the team's statistics. The roster
 * adds year chips and players with their numbers, and the statistics add scorers and starters with
 * their counts. Clicks go back to the caller as a button type, a year index or a player.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.match_new.MatchPerson
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.common.ChoiceChips
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.themedColor
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.core.core_ads.presentation.compose.AdBannerPlaceholder
import compose.AppTheme
import compose.TextStyles

/** The roster (a club's) or the called-up (a national team's) of a year, or the team's scorers and starters; a player opens his tag. */
@Composable
internal fun SquadScreen(
    state: SquadState,
    onButtonClick: (SquadButtonType) -> Unit,
    onYearSelect: (Int) -> Unit,
    onPlayerClick: (MatchPerson) -> Unit,
    onRetryClick: () -> Unit,
) = LazyColumn(Modifier.fillMaxSize(), rememberLazyListState(state.scrollPosition)) {
    // The header ad shows whenever the state holds one, in every load state.
    state.headerBannerAd?.let { item { AdBannerPlaceholder(it.adUnitId) } }
    when (state.loadState) {
        // While loading, a single centred spinner stands in for all content.
        LoadUIStateType.LOADING -> item { Box(Modifier.fillMaxWidth().padding(24.dp), Alignment.Center) { CircularProgressIndicator() } }
        // On error only the retry view shows, and tapping it calls onRetryClick.
        LoadUIStateType.ERROR -> item { ErrorView(onRetryClick) }
        LoadUIStateType.NONE -> {
            item {
                // A national team's first chip reads as the called-up list, and a club's as the
                // roster.
                val roster = stringResource(if (state.teamType == TeamType.NATIONAL) R.string.squad_called_up else R.string.squad_roster)
                // The chip index maps straight onto SquadButtonType by ordinal: 0 is SQUAD and 1
                // is STATISTICS. The labels must therefore stay in the enum's order.
                ChoiceChips(listOf(roster, stringResource(R.string.squad_statistics)), state.buttonType.ordinal) { onButtonClick(SquadButtonType.entries[it]) }
            }
            if (state.buttonType == SquadButtonType.SQUAD) {
                // The chips are labelled with the roster years. selectedYear is an index into
                // rosterYears, and the chips report the tapped index, which onYearSelect reads the
                // same way.
                item { ChoiceChips(state.rosterYears.map { "${it.year}" }, state.selectedYear, onYearSelect) }
                // Each player is paired with his shirt number to fit the shared row format.
                players(state.players.map { it to it.number }, onPlayerClick)
            } else {
                item { Text(stringResource(R.string.match_squad_top_players), style = TextStyles.widgetHeader, modifier = Modifier.padding(16.dp)) }
                // Each list already carries its counts: goals for the scorers and starts for the
                // starters.
                players(state.scorers, onPlayerClick)
                item { Text(stringResource(R.string.squad_starts), style = TextStyles.widgetHeader, modifier = Modifier.padding(16.dp)) }
                players(state.starters, onPlayerClick)
            }
        }
    }
    // The footer shows only when it has an ad unit id, so a footer without one adds no item.
    state.footerBannerAd?.adUnitId?.let { item { AdBannerPlaceholder(it) } }
}

/** Players, each with a figure: his number, goals or starts. */
private fun LazyListScope.players(players: List<Pair<MatchPerson, Int>>, onPlayerClick: (MatchPerson) -> Unit) = items(players) { (player, value) ->
    Text(
        text = "$value · ${player.name}",
        style = TextStyles.body,
        color = themedColor(AppTheme.headerText),
        modifier = Modifier.fillMaxWidth().clickable { onPlayerClick(player) }.padding(horizontal = 16.dp, vertical = 8.dp),
    )
}
