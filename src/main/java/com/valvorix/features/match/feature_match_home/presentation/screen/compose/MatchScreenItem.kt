/*
 * Renders one item of the match overview's list, choosing a layout by the item's runtime type and
 * handing each tap to a callback from the caller. The only state it keeps is the report menu's
 * open flag. Most widgets draw inside one shared card modifier, table rows share a scroll state so
 * their columns move together, and shared common-UI views draw best players, squads and tables.
 * Small private helpers give body text and links one style, and item types not listed render
 * nothing.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valvorix.common.common_models.domain.DisplayableItem
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.common.SimpleTitleView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchBestPlayersStatsTeamsView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchBestPlayersStatsThreeButtons
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchBestPlayersStatsView
import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import com.valvorix.common.common_ui.presentation.compose.resolve
import com.valvorix.common.common_ui.presentation.compose.common.table.TableHeaderRow
import com.valvorix.common.common_ui.presentation.compose.common.table.TablePositionRow
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.ResultsPainters
import com.valvorix.common.common_ui.presentation.ui_model.SpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUiModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderBannerUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.BestPlayersButtonUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.BestPlayersHeaderUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.BestPlayersStatUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBroadcastUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.common.common_ui.presentation.ui_model.table.TableCellUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableEmptyItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableHeaderIndicatorsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePositionUIModel
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationItemType
import com.valvorix.common.common_ui.presentation.ui_model.text.TextItem
import com.valvorix.core.core_ads.presentation.compose.footer.AdFooterBannerView
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBannerView
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenStateReducer
import com.valvorix.features.match.feature_match_home.presentation.ui_models.MatchBroadcastWidgetUIModel
import com.valvorix.features.match.feature_match_home.presentation.ui_models.MatchButtonUIModel
import com.valvorix.features.match.feature_match_home.presentation.ui_models.MatchContentUIModel
import com.valvorix.features.match.feature_match_home.presentation.ui_models.MatchEventsUIModel
import com.valvorix.features.match.feature_match_home.presentation.ui_models.MatchInfoUIModel
import com.valvorix.features.match.feature_match_home.presentation.ui_models.MatchOddsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadUIModel
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchSquadView
import com.valvorix.features.match.feature_match_home.presentation.ui_models.TableEndMarker
import com.valvorix.features.match.feature_match_home.presentation.ui_models.TableSpaceMarker
import compose.AppTheme
import compose.TextStyles

/**
 * The same key goes to both the header and footer banner views.
 */
private const val SCREEN_KEY = "Match"

/** The footer banner under the overview. */
@Composable
internal fun AdBanner(adBannerUIModel: AdBannerUiModel) = AdFooterBannerView(SCREEN_KEY, adBannerUIModel)

/** One row of the overview, by the kind of its item. */
@Composable
internal fun MatchScreenItem(
    item: DisplayableItem,
    modifier: Modifier,
    tableSyncScrollState: ScrollState,
    resultsPainters: ResultsPainters,
    onTeamClick: (String) -> Unit,
    onBestPlayersTeamClick: (String) -> Unit,
    onPlayerClick: (String) -> Unit,
    onMatchEventSelected: (String) -> Unit,
    onMatchClick: (String) -> Unit,
    onTagClick: (String) -> Unit,
    onShowMoreStatisticsClick: () -> Unit,
    onFullTableClick: () -> Unit,
    onInfoWidgetTeamSelected: (String) -> Unit,
    onInformationWidgetItemClick: (Any) -> Unit,
    onSquadViewTypeClick: (MatchSquadViewType) -> Unit,
    onSquadGroupHeaderClick: (MatchSquadGroupType) -> Unit,
    onSquadTeamClick: (String) -> Unit,
    onShowAllBroadcastClick: () -> Unit,
    onSquadPlayerClick: (String) -> Unit,
    onSquadCoachClick: (String) -> Unit,
    onPostClick: (String) -> Unit,
    onPostCommentsClick: (String) -> Unit,
    onPostEditClick: (String) -> Unit,
    onPostDeleteClick: (String) -> Unit,
    onPostReportClick: (String, String) -> Unit,
    onPostAdminMenuClick: (AdminActionModel) -> Unit,
    onPostBlogClick: (String) -> Unit,
    onNewsClick: (String) -> Unit,
    onNewsCommentsClick: (String) -> Unit,
    onTeamMoreContentClick: (String) -> Unit,
    onBestPlayersStatsButtonClick: (MatchBestPlayersStatsButtonType) -> Unit,
    onTeamNextMatchLick: (String) -> Unit,
    onBestPlayersStatClick: (String) -> Unit,
    onReactionClick: (String) -> Unit,
) {
    // Built once per item and reused: full width, flat main background and 8 dp side padding, with
    // branches adding their own vertical padding or height on top.
    val card = modifier.fillMaxWidth().mainBackground(BackgroundMainType.FLAT).padding(horizontal = 8.dp)
    when (item) {
        is TextItem -> SimpleTitleView(item)
        is AdHeaderBannerUiModel -> AdHeaderBannerView(SCREEN_KEY, item)
        is SpaceUIModel -> Spacer(Modifier.height(item.height.dp))
        is MatchEventsUIModel -> Column(card) {
            // Each event is one row, aligned to the start for home and the end for away; a tap
            // only reports the id, and the selection comes back through selectedId.
            item.events.forEach { event ->
                val selected = event.id == item.selectedId
                Row(Modifier.fillMaxWidth().clickable { onMatchEventSelected(event.id) }.padding(vertical = 6.dp),
                    horizontalArrangement = if (event.isHome) Arrangement.Start else Arrangement.End) {
                    // The selected event is drawn bold, and only it can show a player link under
                    // it.
                    Body(event.text, bold = selected)
                }
                // The player link appears only for the selected event and only when it has a
                // player tag id.
                if (selected && event.playerTagId != null) Link(event.playerName) { onPlayerClick(event.playerTagId) }
            }
        }
        is MatchInfoUIModel -> Column(card) {
            // Tabs bolds the selected team; choosing another sends its id up, and the new
            // selection arrives in the next item.
            Tabs(item.teams, item.selectedTeamId, onInfoWidgetTeamSelected)
            // first throws NoSuchElementException when selectedTeamId matches no pair in teams, so
            // the model must keep its selection among its teams.
            Link(item.teams.first { it.first == item.selectedTeamId }.second) { onTeamClick(item.selectedTeamId) }
            item.coach?.let { Body("${stringResource(R.string.match_home_coach)}: $it") }
            // Shown only when nextMatchId is set; the label shows nextMatch while the tap sends
            // nextMatchId.
            if (item.nextMatchId != null) Link("${stringResource(R.string.match_home_next_match)}: ${item.nextMatch}") { onTeamNextMatchLick(item.nextMatchId) }
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // Squad and calendar go through the generic info-item callback with a
                // TagInformationItemType, while more content has its own callback and takes the
                // selected team id.
                Link(stringResource(R.string.match_home_squad)) { onInformationWidgetItemClick(TagInformationItemType.SQUAD) }
                Link(stringResource(R.string.match_center_calendar)) { onInformationWidgetItemClick(TagInformationItemType.CALENDAR) }
                Link(stringResource(R.string.match_home_more_content)) { onTeamMoreContentClick(item.selectedTeamId) }
            }
        }
        // These object cases carry no `is`, so when compares them by equality against the single
        // instance.
        TableEmptyItemUIModel -> Spacer(card.height(4.dp))
        is TableHeaderIndicatorsItemUIModel -> TableHeaderRow(item, card, tableSyncScrollState)
        is TablePositionUIModel -> TablePositionRow(item, card, tableSyncScrollState, resultsPainters, onTagClick, onMatchClick)
        // Placed after the visible rows, this link leads to the full table through
        // onFullTableClick.
        TableSpaceMarker -> Box(card.padding(vertical = 8.dp)) { Link(stringResource(R.string.match_home_full_table), onClick = onFullTableClick) }
        TableEndMarker -> Spacer(card.height(8.dp))
        is MatchBroadcastWidgetUIModel -> Column(card) {
            // filterIsInstance drops any message that is not a MatchBroadcastUIModel; each kept
            // one prints as minute, a space, then text.
            item.messages.filterIsInstance<MatchBroadcastUIModel>().forEach { Body("${it.minute} ${it.text}", Modifier.padding(vertical = 4.dp)) }
            // The full-broadcast link shows only when the model sets showFullBroadcastButton.
            if (item.showFullBroadcastButton) Link(stringResource(R.string.match_home_full_broadcast), onClick = onShowAllBroadcastClick)
        }
        is BestPlayersHeaderUiModel -> MatchBestPlayersStatsTeamsView(item, onBestPlayersTeamClick)
        is BestPlayersButtonUiModel -> MatchBestPlayersStatsThreeButtons(item, onBestPlayersStatsButtonClick)
        is BestPlayersStatUiModel -> MatchBestPlayersStatsView(item, onPlayerClick, onBestPlayersStatClick)
        is MatchButtonUIModel -> Box(card.padding(vertical = 8.dp)) {
            // A tap reaches onShowMoreStatisticsClick only when the button's id equals
            // MORE_STATISTICS_ITEM_ID; any other id renders a link that does nothing.
            Link(item.title) { if (item.id == MatchScreenStateReducer.MORE_STATISTICS_ITEM_ID) onShowMoreStatisticsClick() }
        }
        is MatchSquadUIModel -> MatchSquadView(item, onSquadTeamClick, onSquadViewTypeClick, onSquadGroupHeaderClick, onSquadPlayerClick, onSquadCoachClick)
        is MatchOddsUIModel -> Column(card) {
            // One line per bookmaker in home, draw, away order, each price to two decimals in the
            // default locale, so 1.5 prints as 1.50, or 1,50 where a comma is the decimal mark.
            item.odds.forEach { Body("${it.bookmaker}  1 ${"%.2f".format(it.home)}  X ${"%.2f".format(it.draw)}  2 ${"%.2f".format(it.away)}", Modifier.padding(vertical = 4.dp)) }
        }
        is MatchContentUIModel -> Column(card.padding(vertical = 8.dp)) {
            // isNews splits every action in this item: news goes to the news callbacks, and
            // anything else is treated as a post by its id.
            Link(item.title, bold = true) { if (item.isNews) onNewsClick(item.id) else onPostClick(item.id) }
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // Post authors link to their blog by the author string; news authors are plain,
                // untappable text.
                if (item.isNews) Body(item.author) else Link(item.author) { onPostBlogClick(item.author) }
                Link("💬 ${item.commentsCount}") { if (item.isNews) onNewsCommentsClick(item.id) else onPostCommentsClick(item.id) }
                // A filled heart marks a reaction by the user; the count is shown as given, and a
                // tap only reports the content id.
                Link("${if (item.reacted) "♥" else "♡"} ${item.reactions}") { onReactionClick(item.id) }
                // Reporting is offered only for posts, and the picked reason reaches
                // onPostReportClick together with the item id.
                if (!item.isNews) ReportMenu { reason -> onPostReportClick(item.id, reason) }
            }
            // Edit, delete and hide show only for posts the user can moderate; hide is sent as an
            // AdminActionModel with the action "hide".
            if (item.canModerate && !item.isNews) Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                Link(stringResource(R.string.match_home_edit)) { onPostEditClick(item.id) }
                Link(stringResource(R.string.match_home_delete)) { onPostDeleteClick(item.id) }
                Link(stringResource(R.string.match_home_hide)) { onPostAdminMenuClick(AdminActionModel(item.id, "hide")) }
            }
        }
        else -> Unit
    }
}

/**
 * Body style in the header colour; a null fontWeight makes Text keep the style's own weight.
 */
@Composable
private fun Body(text: String, modifier: Modifier = Modifier, bold: Boolean = false) =
    Text(text, modifier, style = TextStyles.body, color = AppTheme.headerText.resolve(), fontWeight = if (bold) FontWeight.Bold else null)

/**
 * Same style as Body in the link colour; clickable comes before padding, so the 6 dp vertical
 * padding is part of the tap area.
 */
@Composable
private fun Link(text: String, bold: Boolean = false, onClick: () -> Unit) =
    Text(text, Modifier.clickable(onClick = onClick).padding(vertical = 6.dp), style = TextStyles.body, color = AppTheme.linkText.resolve(),
        fontWeight = if (bold) FontWeight.Bold else null)

/**
 * Teams are (id, name) pairs in display order; the one whose id equals selectedId is bold, and
 * none is when nothing matches.
 */
@Composable
private fun Tabs(teams: List<Pair<String, String>>, selectedId: String, onSelect: (String) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        teams.forEach { (id, name) -> Link(name, bold = id == selectedId) { onSelect(id) } }
    }
}


/** A post's report, with the reason picked from a menu; [onOpen] hears the menu open. */
@Composable
internal fun ReportMenu(onOpen: () -> Unit = {}, onReport: (String) -> Unit) {
    // remember keeps the open flag across recompositions; it starts closed again whenever the menu
    // enters composition anew.
    val expanded = remember { mutableStateOf(false) }
    Box {
        Link(stringResource(R.string.match_home_report)) {
            // The flag is set before onOpen runs, so the menu opens whatever onOpen does.
            expanded.value = true
            onOpen()
        }
        // Tapping outside only closes the menu and reports nothing.
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            // Two reasons are offered, spam and offensive; the value passed on is the resolved
            // string text, not the resource id.
            listOf(R.string.match_home_report_spam, R.string.match_home_report_offensive).forEach { reason ->
                val text = stringResource(reason)
                // Picking closes the menu first and then reports the reason.
                DropdownMenuItem(onClick = {
                    expanded.value = false
                    onReport(text)
                }) { Text(text) }
            }
        }
    }
}
