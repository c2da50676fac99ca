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
    onRetryClick: () -> Unit,
    snackbarState: SnackbarHostState,
) = Box(Modifier.fillMaxSize()) {
    when (state.loadState) {
        LoadUIStateType.LOADING -> Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
        LoadUIStateType.ERROR -> ErrorView(onRetryClick)
        LoadUIStateType.NONE -> Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            state.nextMatch?.let { match ->
                Text(
                    text = "${stringResource(R.string.match_home_next_match)}: ${match.dateTime} ${match.title}",
                    style = TextStyles.body,
                    color = themedColor(AppTheme.headerText),
                    modifier = Modifier.fillMaxWidth().clickable { onMatchClick(match.id) },
                )
            }
            if (state.topScorers.isNotEmpty()) Text(stringResource(R.string.match_table_top_players), style = TextStyles.widgetHeader, color = themedColor(AppTheme.headerText))
            state.topScorers.forEachIndexed { index, (player, goals) ->
                Text(
                    text = "${index + 1}. ${player.name} · $goals",
                    style = TextStyles.body,
                    color = themedColor(AppTheme.headerText),
                    modifier = Modifier.fillMaxWidth().clickable { onScorerClick(player) },
                )
            }
            state.keyStatistic?.let { stat ->
                Text(stat.season, style = TextStyles.widgetHeader, color = themedColor(AppTheme.headerText))
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    listOf(R.string.player_stats_matches to stat.matches, R.string.player_stats_minutes to stat.minutes, R.string.player_stats_goals to stat.value)
                        .forEach { (title, value) ->
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Text("$value", style = TextStyles.widgetHeader, color = themedColor(AppTheme.headerText))
                                Text(stringResource(title), style = TextStyles.caption)
                            }
                        }
                }
            }
            state.information?.let { information ->
                Text(information.title, style = TextStyles.widgetHeader, color = themedColor(AppTheme.headerText))
                Text(information.subtitle, style = TextStyles.caption)
                information.tagBlocks.forEach { block ->
                    FlowRow {
                        block.items.forEach { item ->
                            when (item) {
                                is TagTitle -> Text(item.text, style = TextStyles.body, color = themedColor(AppTheme.secondaryText))
                                is TagItem -> if (item.type == TagInformationItemType.CAREER) {
                                    Text(item.text, style = TextStyles.body, color = themedColor(AppTheme.indicatorColor), modifier = Modifier.clickable { onLinkClick(TagsTab.CAREER) })
                                } else {
                                    Text(item.text, style = TextStyles.body, color = themedColor(AppTheme.headerText))
                                }
                                TagSeparator -> Text(" · ", style = TextStyles.body)
                            }
                        }
                    }
                }
            }
            FlowRow {
                state.links.forEach { tab -> TextButton(onClick = { onLinkClick(tab) }) { Text(stringResource(TAB_TITLES.getValue(tab))) } }
            }
            state.contents.forEach { content ->
                Column {
                    Text(content.title, style = TextStyles.widgetHeader, color = themedColor(AppTheme.headerText), modifier = Modifier.clickable { onContentClick(content) })
                    Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(content.author, style = TextStyles.caption)
                        if (!content.isNews) ReportMenu(onOpen = { onReportOpen(content.id) }) { reason -> onReport(content.id, reason) }
                    }
                }
            }
        }
    }
    SnackbarHost(snackbarState, Modifier.align(Alignment.BottomCenter))
}
