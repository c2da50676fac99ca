/*
 * Renders the main tab from a MainFeedState and reports every user action through callbacks,
 * keeping no state of its own beyond scroll position. loadState picks between a spinner, an error
 * view with retry, or a scrolling column. The column holds, in order: the next-match line, a
 * RecyclerView of statistics built with the shared delegates, the tag information rows, tab-link
 * buttons, and the content list. A snackbar host sits over the whole box. Ranking rows are rebuilt
 * from topScorers on each composition, and clicks on them are mapped back by position.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.StatisticsDelegates
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerRankStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopThreeRankStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TournamentTopPlayerRankStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.stat.KeyStatisticsUIModel
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import com.valvorix.common.common_models.domain.match_new.MatchContentModel
import com.valvorix.common.common_models.domain.match_new.MatchPerson
import com.valvorix.features.match.feature_match_home.presentation.screen.compose.ReportMenu
import com.valvorix.common.common_models.domain.tags.TagsTab
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.themedColor
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationItemType
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagItem
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagSeparator
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagTitle
import compose.AppTheme
import compose.TextStyles

/**
 * Titles for the link buttons; getValue below throws NoSuchElementException for any tab missing
 * here, so every tab a category can link to needs an entry.
 */
private val TAB_TITLES = mapOf(
    TagsTab.CALENDAR to R.string.L5, TagsTab.SQUAD to R.string.b5, TagsTab.STATISTICS to R.string.ua,
    TagsTab.TABLE to R.string.Ea, TagsTab.TRANSFERS to R.string.sb, TagsTab.CAREER to R.string.M0,
)

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun MainFeedScreen(
    state: MainFeedState,
    onMatchClick: (String) -> Unit,
    onScorerClick: (MatchPerson) -> Unit,
    onContentClick: (MatchContentModel) -> Unit,
    onReportOpen: (String) -> Unit,
    onReport: (String, String) -> Unit,
    onLinkClick: (TagsTab) -> Unit,
    onRankingShown: () -> Unit,
    onFullStatisticsClick: () -> Unit,
    onRetryClick: () -> Unit,
    snackbarState: SnackbarHostState,
) = Box(Modifier.fillMaxSize()) {
    // Each (player, goals) pair becomes a rank model with the player's tagId, two empty fields,
    // the goal count as text and the name. The order is kept so that ranking[i] matches
    // topScorers[i], which the player-click lookup depends on.
    val ranking = state.topScorers.map { (player, goals) -> PlayerRankStatsUIModel(player.tagId, "", "", "$goals", player.name) }
    // The initial state is LOADING, so the spinner shows until the first load finishes.
    when (state.loadState) {
        LoadUIStateType.LOADING -> Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
        LoadUIStateType.ERROR -> ErrorView(onRetryClick)
        // The outer column owns vertical scrolling for all blocks, with 16dp padding and 12dp
        // between them.
        LoadUIStateType.NONE -> Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Shown only when a next match exists, as "label: dateTime title"; a tap passes the
            // match id.
            state.nextMatch?.let { match ->
                Text(
                    text = "${stringResource(R.string.match_home_next_match)}: ${match.dateTime} ${match.title}",
                    style = TextStyles.body,
                    color = themedColor(AppTheme.headerText),
                    modifier = Modifier.fillMaxWidth().clickable { onMatchClick(match.id) },
                )
            }
            // Items are the key statistic when present, then zero or two ranking items. With no
            // key statistic and three scorers, the list is [top three of players 0, 1 and 2; full
            // ranking of all three]. With one scorer, the top three holds only the leader, with
            // nulls for second and third. A key statistic of 30 matches, 2500 minutes and value 12
            // shows "30", "2500", "12", the last labelled as goals. A clicked rank model is mapped
            // back through ranking.indexOf to its MatchPerson.
            StatisticsBlocks(
                items = listOfNotNull(
                    state.keyStatistic?.let { stat ->
                        KeyStatisticsUIModel(
                            title = stat.season, firstValue = "${stat.matches}", secondValue = "${stat.minutes}", thirdValue = "${stat.value}",
                            firstTitle = stringResource(R.string.player_stats_matches), secondTitle = stringResource(R.string.player_stats_minutes),
                            thirdTitle = stringResource(R.string.player_stats_goals),
                        )
                    },
                ) + rankingItems(ranking, stringResource(R.string.player_stats_goals), stringResource(R.string.match_table_top_players)),
                onLinkClick = onLinkClick,
                onPlayerClick = { player -> onScorerClick(state.topScorers[ranking.indexOf(player)].first) },
                onRankingShown = onRankingShown,
                onFullStatisticsClick = onFullStatisticsClick,
            )
            // The view model fills information only for person tags whose person data loaded;
            // otherwise the block is skipped.
            state.information?.let { information ->
                Text(information.title, style = TextStyles.widgetHeader, color = themedColor(AppTheme.headerText))
                Text(information.subtitle, style = TextStyles.caption)
                // Each block is one flow row, so its titles, items and separators wrap onto new
                // lines as width runs out.
                information.tagBlocks.forEach { block ->
                    FlowRow {
                        block.items.forEach { item ->
                            when (item) {
                                is TagTitle -> Text(item.text, style = TextStyles.body, color = themedColor(AppTheme.secondaryText))
                                is TagItem -> if (item.type == TagInformationItemType.CAREER) {
                                    // Career items are tinted as links and open the CAREER tab;
                                    // every other item type is plain header-coloured text.
                                    Text(item.text, style = TextStyles.body, color = themedColor(AppTheme.indicatorColor), modifier = Modifier.clickable { onLinkClick(TagsTab.CAREER) })
                                } else {
                                    Text(item.text, style = TextStyles.body, color = themedColor(AppTheme.headerText))
                                }
                                // TagSeparator is matched as a single object, not by type.
                                TagSeparator -> Text(" · ", style = TextStyles.body)
                            }
                        }
                    }
                }
            }
            FlowRow {
                // One button per entry of state.links, in list order; the list is fixed by
                // category when the view model starts.
                state.links.forEach { tab -> TextButton(onClick = { onLinkClick(tab) }) { Text(stringResource(TAB_TITLES.getValue(tab))) } }
            }
            // A tapped title is routed to news or post by the view model; each item's id keys both
            // its report callbacks.
            state.contents.forEach { content ->
                Column {
                    Text(content.title, style = TextStyles.widgetHeader, color = themedColor(AppTheme.headerText), modifier = Modifier.clickable { onContentClick(content) })
                    Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(content.author, style = TextStyles.caption)
                        // News items get no report menu; opening the menu only logs analytics, and
                        // choosing a reason submits the report.
                        if (!content.isNews) ReportMenu(onOpen = { onReportOpen(content.id) }) { reason -> onReport(content.id, reason) }
                    }
                }
            }
        }
    }
    // Placed after the when, so it draws above whichever state is showing and stays available in
    // loading and error states too.
    SnackbarHost(snackbarState, Modifier.align(Alignment.BottomCenter))
}

/** A tournament's leader with the next two, then its ranking. */
private fun rankingItems(players: List<PlayerRankStatsUIModel>, statAttribute: String, title: String) =
    if (players.isEmpty()) emptyList()
    else listOf(TopThreeRankStatsUIModel(statAttribute, players[0], players.getOrNull(1), players.getOrNull(2)), TournamentTopPlayerRankStatsUIModel(title, players))

/** The key statistic and the rankings, through the shared statistics delegates; new items make a new list, measured with them. */
@Composable
private fun StatisticsBlocks(
    items: List<Any>,
    onLinkClick: (TagsTab) -> Unit,
    onPlayerClick: (PlayerRankStatsUIModel) -> Unit,
    onRankingShown: () -> Unit,
    onFullStatisticsClick: () -> Unit,
) = key(items) {
    // AndroidView runs its factory once per composition key, and there is no update block.
    // Wrapping it in key(items) is what makes new items replace the whole RecyclerView; without
    // it, later items and newer callbacks would never reach the adapter.
    AndroidView(
        factory = { context ->
            RecyclerView(context).apply {
                // The layout manager stacks the items vertically.
                layoutManager = LinearLayoutManager(context)
                // The outer column supplies scrolling; with nested scrolling off, the list does
                // not dispatch nested scroll to its parents.
                isNestedScrollingEnabled = false
                // Both key-statistic clicks open the STATISTICS tab. Player taps from the top
                // three and from the ranking share one callback. The items are set once, before
                // the list is attached.
                adapter = ListDelegationAdapter(
                    StatisticsDelegates.keyStatistics(onStatisticSeasonClick = { onLinkClick(TagsTab.STATISTICS) }, onKeyStatisticsClick = { onLinkClick(TagsTab.STATISTICS) }),
                    StatisticsDelegates.rankingPlayersStats(rankingStatsShown = onRankingShown, openFullStatisticsClickListener = onFullStatisticsClick, playerClickListener = onPlayerClick),
                    StatisticsDelegates.topThreePlayersStats(onPlayerClickListener = onPlayerClick),
                ).apply { setItems(items) }
            }
        },
        modifier = Modifier.fillMaxWidth(),
    )
}
