/*
 * Renders a match's table tab from a MatchTableState and turns each tap into one of the callbacks
 * it is given. The only state it keeps itself is the chosen standings kind and two scroll states.
 * An error shows a retry view and missing data a spinner. Otherwise a single LazyColumn shows, in
 * order, ads, standings, cup duels, the promotion widget, the round's matches, links and top
 * scorers. The list position is seeded from the state and handed back on lifecycle stop.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.table.TableHeaderRow
import com.valvorix.common.common_ui.presentation.compose.common.table.TablePositionRow
import com.valvorix.common.common_ui.presentation.compose.common.table.tableResultsPainters
import com.valvorix.common.common_ui.presentation.compose.extensions.OnLifecycleStop
import com.valvorix.common.common_ui.presentation.compose.resolve
import com.valvorix.common.common_ui.presentation.ui_model.ListScrollPosition
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.match.TournamentUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableHeaderIndicatorsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePositionUIModel
import com.valvorix.core.core_ads.presentation.compose.footer.AdFooterBannerView
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBannerView
import com.valvorix.core.core_ads.presentation.compose.match.MatchBannerAdView
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import compose.AppTheme
import compose.TextStyles

/**
 * Passed to every ad view on this screen as its screen key.
 */
private const val SCREEN_KEY = "Match Table"

/**
 * The table tab: the standings by kind (total, home, away) or the cup's duels, each team's place, the round's
 * matches with their stars, the season's scorers and links to the full statistics and the odds.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun MatchTableScreen(
    state: MatchTableState,
    onTagClick: (String) -> Unit,
    onMatchClick: (String) -> Unit,
    onRetryClick: () -> Unit,
    onRefresh: () -> Unit,
    onPreviousRoundClick: () -> Unit,
    onNextRoundClick: () -> Unit,
    onMatchBettingOddsClick: () -> Unit,
    onTeamPromotionTourSelected: (TournamentUIModel) -> Unit,
    onTeamsTournamentPromotionTeamSelected: (String) -> Unit,
    onDuelExpandToggle: (String, Boolean) -> Unit,
    onMatchTeaserFavoriteClick: (MatchTeaserUIModel) -> Unit,
    onShowFullStatsClick: () -> Unit,
    onPlayerClick: (String) -> Unit,
    onSaveScrollState: (ListScrollPosition) -> Unit,
) {
    // Kept in a local so the else branch can use it as non-null after the null check.
    val data = state.data
    // Error is tested before data, so a failed refresh shows the retry view even though
    // showLoadFailed keeps the old data. A LOADING state that still has data keeps showing the
    // content.
    when {
        state.loadState == LoadUIStateType.ERROR -> ErrorView(onRetryClick = onRetryClick)
        // Reached with no data and no error, as before the first load returns.
        data == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        else -> {
            val painters = tableResultsPainters()
            // Refreshing is always reported as false, so the indicator follows only the pull
            // gesture. Releasing past the threshold calls onRefresh.
            val refresh = rememberPullRefreshState(false, onRefresh)
            // The saved index and offset are read only when the state is first remembered. Later
            // changes to state.scrollState do not move the list.
            val listState = rememberLazyListState(state.scrollState.firstVisibleItemIndex, state.scrollState.firstVisibleItemScrollOffset)
            // On stop, the current position goes back through onSaveScrollState, so a new
            // composition can start where the user left off.
            OnLifecycleStop { onSaveScrollState(ListScrollPosition(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset)) }
            // Survives configuration changes but is never sent to the view model. It must match a
            // key of state.tables, which come from the standings map; otherwise the table below is
            // empty.
            var kind by rememberSaveable { mutableStateOf("total") }
            // One horizontal scroll state shared by the header and every position row of the
            // table.
            val tableScroll = rememberScrollState()
            val card = Modifier.fillMaxWidth().padding(horizontal = 8.dp)
            Box(Modifier.fillMaxSize().pullRefresh(refresh)) {
                LazyColumn(Modifier.fillMaxSize(), listState) {
                    state.headerAd?.let { item { AdHeaderBannerView(SCREEN_KEY, it) } }
                    if (state.tables.isNotEmpty()) {
                        item {
                            Row(card, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                                // The map's order fixes the selector order: total, home, away. The
                                // selected key is drawn bold, and a tap changes only local state.
                                mapOf("total" to R.string.match_table_total, "home" to R.string.match_table_home, "away" to R.string.match_table_away)
                                    .forEach { (key, title) -> Choice(stringResource(title), key == kind) { kind = key } }
                            }
                        }
                        // Rows are typed as Any. Only header and position models draw something;
                        // any other type gives an empty item.
                        items(state.tables[kind].orEmpty()) { row ->
                            when (row) {
                                is TableHeaderIndicatorsItemUIModel -> TableHeaderRow(row, card, tableScroll)
                                is TablePositionUIModel -> TablePositionRow(row, card, tableScroll, painters, onTagClick, onMatchClick)
                            }
                        }
                    }
                    // The title is built from round, title, optional winner and an arrow. For
                    // example, round "Final", title "A - B", winner "A", open, gives "Final: A - B
                    // → A ▲". A tap asks for the opposite of the current expanded flag.
                    items(data.duels) { duel ->
                        val expanded = duel.id in state.expandedDuelIds
                        Body("${duel.round}: ${duel.title}" + duel.winner?.let { " → $it" }.orEmpty() + if (expanded) " ▲" else " ▼",
                            card.clickable { onDuelExpandToggle(duel.id, !expanded) }.padding(vertical = 6.dp), bold = true)
                        if (expanded) duel.matches.forEach { match ->
                            val score = if (match.homeScore == null) "" else " ${match.homeScore} - ${match.awayScore}"
                            Body("${match.homeTeam} - ${match.awayTeam}$score", card.clickable { onMatchClick(match.id) }.padding(start = 16.dp, top = 4.dp, bottom = 4.dp))
                        }
                    }
                    state.bannerAd?.let { item { MatchBannerAdView(it, SCREEN_KEY) } }
                    item {
                        Row(card, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                            data.teams.forEach { team -> Choice(team.name, team.id == state.promotionTeamId) { onTeamsTournamentPromotionTeamSelected(team.id) } }
                        }
                        // The promotion map is keyed by team id and holds a (place, tour) pair.
                        // Nothing is shown when the team is absent or its place is null, and a
                        // null tour is dropped. So place 3 with tour "Group B" reads "3 · Group B"
                        // after the place label.
                        data.promotion[state.promotionTeamId]?.takeIf { it.first != null }?.let { (place, tour) ->
                            Body("${stringResource(R.string.match_table_place)}: " + listOfNotNull(place, tour).joinToString(" · "), card)
                        }
                        Row(card, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                            // Each tour's number becomes the id of the TournamentUIModel, which
                            // withPromotionTour later turns back into the round number with toInt.
                            data.tours.forEach { (number, name) ->
                                val tour = TournamentUIModel(number.toString(), name)
                                Choice(number.toString(), tour == state.promotionTour) { onTeamPromotionTourSelected(tour) }
                            }
                        }
                    }
                    item {
                        Row(card, verticalAlignment = Alignment.CenterVertically) {
                            Choice("‹", false, onPreviousRoundClick)
                            // The label is the name of the tour whose number equals roundNumber.
                            // It is empty when none matches, for example while roundNumber is
                            // null.
                            Body(data.tours.firstOrNull { it.first == state.roundNumber }?.second.orEmpty(), Modifier.padding(horizontal = 16.dp), bold = true)
                            Choice("›", false, onNextRoundClick)
                        }
                    }
                    // Keyed by match id, so ids must be unique within the round.
                    items(state.roundTeasers, key = { it.id }) { teaser ->
                        Row(card, verticalAlignment = Alignment.CenterVertically) {
                            Body(teaser.title, Modifier.weight(1f).clickable { onMatchClick(teaser.id) }.padding(vertical = 6.dp))
                            // The whole teaser, including its current isFavorite flag, goes to the
                            // callback.
                            Choice(if (teaser.isFavorite) "★" else "☆", teaser.isFavorite) { onMatchTeaserFavoriteClick(teaser) }
                        }
                    }
                    item {
                        Row(card, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                            Choice(stringResource(R.string.match_table_full_statistics), false, onShowFullStatsClick)
                            Choice(stringResource(R.string.match_table_odds), false, onMatchBettingOddsClick)
                        }
                    }
                    // The scorers section, title included, appears only when the list is
                    // non-empty. A player without a tagId gives a row whose tap does nothing.
                    state.topPlayers?.players?.takeIf { it.isNotEmpty() }?.let { players ->
                        item { Body(stringResource(R.string.match_table_top_players), card.padding(top = 8.dp), bold = true) }
                        items(players) { (player, goals) ->
                            Body("${player.name}  $goals", card.clickable { player.tagId?.let(onPlayerClick) }.padding(vertical = 4.dp))
                        }
                    }
                    state.footerAd?.let { item { AdFooterBannerView(SCREEN_KEY, it) } }
                }
                // Placed after the list inside the Box, so it draws over the list at the top.
                PullRefreshIndicator(false, refresh, Modifier.align(Alignment.TopCenter))
            }
        }
    }
}

@Composable
private fun Body(text: String, modifier: Modifier = Modifier, bold: Boolean = false) =
    Text(text, modifier, style = TextStyles.body, color = AppTheme.headerText.resolve(), fontWeight = if (bold) FontWeight.Bold else null)

/**
 * Clickable, link-coloured text. Selection is shown only by bold weight, and because padding comes
 * after clickable, the padded area also takes the tap.
 */
@Composable
private fun Choice(text: String, selected: Boolean, onClick: () -> Unit) =
    Text(text, Modifier.clickable(onClick = onClick).padding(vertical = 6.dp), style = TextStyles.body, color = AppTheme.linkText.resolve(),
        fontWeight = if (selected) FontWeight.Bold else null)
