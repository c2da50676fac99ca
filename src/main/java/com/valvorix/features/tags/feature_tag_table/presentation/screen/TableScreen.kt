/*
 * Renders a TableScreenState as one lazy column. It shows an error view on failure and a spinner
 * until data arrives. After that it shows the header banner, the standings rows, the cup pairs
 * with their matches, a round switcher with that round's match teasers, the top scorers and the
 * footer banner. Every tap is only reported through a callback; expansion, round choice and
 * favourites all come back in the next state.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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
import com.valvorix.common.common_ui.presentation.compose.themedColor
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableHeaderIndicatorsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePositionUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableUIModel
import com.valvorix.core.core_ads.presentation.compose.AdBannerPlaceholder
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import compose.AppTheme
import compose.TextStyles

/** The standings (a team opens its tag) or a cup's pairs (a tap opens one alone, its arrow one more), the round's matches with stars, the scorers. */
@Composable
internal fun TableScreen(
    state: TableScreenState,
    onTeamClick: (String) -> Unit,
    onMatchClick: (String) -> Unit,
    onPairClick: (TableUIModel) -> Unit,
    onPairToggle: (String, Boolean) -> Unit,
    onPreviousRoundClick: () -> Unit,
    onNextRoundClick: () -> Unit,
    onTeaserFavoriteClick: (MatchTeaserUIModel) -> Unit,
    onPlayerClick: (String) -> Unit,
    onRetryClick: () -> Unit,
) {
    // Read once into a local so the else branch can use it as non-null.
    val data = state.data
    // The error branch is checked first, so a failed retry replaces a table already on screen. The
    // spinner shows only while data is null, because the loading state alone keeps old content
    // visible.
    when {
        state.loadState == LoadUIStateType.ERROR -> ErrorView(onRetryClick)
        data == null -> Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
        else -> {
            // Resolved once per composition and shared by every position row.
            val painters = tableResultsPainters()
            // The header and every position row receive this same ScrollState, so they share one
            // scroll position.
            val tableScroll = rememberScrollState()
            val card = Modifier.fillMaxWidth().padding(horizontal = 8.dp)
            LazyColumn(Modifier.fillMaxSize()) {
                // The header banner item exists only while the state carries a header ad.
                state.headerBannerAd?.let { item { AdBannerPlaceholder(it.adUnitId) } }
                // rows is a List<Any>. The when has no else, so an element that is neither a
                // header nor a position model takes a slot but renders nothing.
                items(state.rows) { row ->
                    when (row) {
                        is TableHeaderIndicatorsItemUIModel -> TableHeaderRow(row, card, tableScroll)
                        is TablePositionUIModel -> TablePositionRow(row, card, tableScroll, painters, onTeamClick, onMatchClick)
                    }
                }
                // Keyed by pair id, so ids must be unique: Compose's lazy list rejects duplicate
                // keys.
                items(state.pairs, key = { it.id }) { pair ->
                    Row(card, verticalAlignment = Alignment.CenterVertically) {
                        // Tapping the title goes through setExpandedPair, which opens this pair
                        // alone or closes it if it was open.
                        Body(pair.title, Modifier.weight(1f).clickable { onPairClick(pair) }.padding(vertical = 6.dp), bold = true)
                        // An arrow waits for the pair being opened or closed to settle.
                        Body(if (pair.isExpanded) "▲" else "▼", Modifier.clickable(enabled = state.togglingDuelId == null) { onPairToggle(pair.id, !pair.isExpanded) }.padding(8.dp))
                    }
                    // Each pair is built from data.duels with the same id, so first always finds
                    // it while pairs and data come from the same state; a missing id would throw
                    // NoSuchElementException.
                    if (pair.isExpanded) data.duels.first { it.id == pair.id }.matches.forEach { match ->
                        val score = if (match.homeScore == null) "" else " ${match.homeScore} - ${match.awayScore}"
                        // With homeScore 2 and awayScore 1 the line reads "Home - Away 2 - 1". A
                        // match with a null home score shows only the two teams.
                        Body("${match.homeTeam} - ${match.awayTeam}$score", card.clickable { onMatchClick(match.id) }.padding(start = 16.dp, top = 4.dp, bottom = 4.dp))
                    }
                }
                // The round switcher is always shown, even when the season has no tours; the
                // arrows stay clickable at both ends because the reducer leaves the round
                // unchanged past either end.
                item {
                    Row(card, verticalAlignment = Alignment.CenterVertically) {
                        Body("‹", Modifier.clickable(onClick = onPreviousRoundClick).padding(8.dp))
                        // Shows the second element of the tour whose first element equals
                        // roundNumber. With tours [(1, "R1"), (2, "R2")] and round 2 it shows
                        // "R2"; with no match or a null round it shows an empty string.
                        Body(data.tours.firstOrNull { it.first == state.roundNumber }?.second.orEmpty(), Modifier.padding(horizontal = 16.dp), bold = true)
                        Body("›", Modifier.clickable(onClick = onNextRoundClick).padding(8.dp))
                    }
                }
                // The filled star marks a teaser whose id is among the favourites; the tap hands
                // the whole teaser to the view model.
                items(state.teasers, key = { it.id }) { teaser ->
                    Row(card, verticalAlignment = Alignment.CenterVertically) {
                        Body(teaser.title, Modifier.weight(1f).clickable { onMatchClick(teaser.id) }.padding(vertical = 6.dp))
                        Body(if (teaser.isFavorite) "★" else "☆", Modifier.clickable { onTeaserFavoriteClick(teaser) }.padding(8.dp))
                    }
                }
                // The heading and the list appear together, and only when topPlayers exists and
                // holds at least one player.
                state.topPlayers?.players?.takeIf { it.isNotEmpty() }?.let { players ->
                    item { Body(stringResource(R.string.match_table_top_players), card.padding(top = 8.dp), bold = true) }
                    // Each entry is destructured into the player and their goals; a tap navigates
                    // only when the player has a tagId.
                    items(players) { (player, goals) -> Body("${player.name}  $goals", card.clickable { player.tagId?.let(onPlayerClick) }.padding(vertical = 4.dp)) }
                }
                // Only a footer ad with a non-null adUnitId gets a banner item, at the very end.
                state.footerBannerAd?.adUnitId?.let { item { AdBannerPlaceholder(it) } }
            }
        }
    }
}

/**
 * Shared text style for every label on the screen; a null fontWeight leaves the weight to
 * TextStyles.body.
 */
@Composable
private fun Body(text: String, modifier: Modifier = Modifier, bold: Boolean = false) =
    Text(text, modifier, style = TextStyles.body, color = themedColor(AppTheme.headerText), fontWeight = if (bold) FontWeight.Bold else null)
