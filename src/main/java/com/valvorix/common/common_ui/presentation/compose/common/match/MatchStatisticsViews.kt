/*
 * Cards of a match's statistics tab, each turning one UI model into rows of text. A few private
 * helpers carry the look: Body for plain text, Link for tappable text in the link colour, TeamTabs
 * and Switches for choices, and TeamTable for per-team columns. Most public views are therefore
 * short mappings onto them. Nothing here holds state: the chosen team or switch comes from the
 * model, and taps report a team tagId, a match id or a button type to the caller.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBroadcastUIModel
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import com.valvorix.common.common_ui.presentation.compose.resolve
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.AvgGameStatsButtonUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.AvgGameStatsHeaderUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.AvgGameStatsListUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.AvgGameStatsUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.GoalsPerQuarterSummaryUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.GoalsPerQuarterUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.LastFiveMatchesUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.LastFiveTeamsUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchAvgGameStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBannerListUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchHeaderUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSummaryStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MeetingsHistoryUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.StatisticsSummaryUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.StatisticsWidgetUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.SummaryStatsButtonUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.SummaryStatsListUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.SummaryStatsUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.WidgetTeam
import compose.AppTheme
import compose.TextStyles

/**
 * A shared base modifier. Modifiers are immutable, so each chain built from it is a new value and
 * the cards do not affect each other.
 */
private val Card = Modifier.fillMaxWidth()

/**
 * With bold false the weight is null, and a null align keeps the style's own, so only what is
 * asked for overrides TextStyles.body.
 */
@Composable
private fun Body(text: String, modifier: Modifier = Modifier, bold: Boolean = false, align: TextAlign? = null) =
    Text(text, modifier, style = TextStyles.body, color = AppTheme.headerText.resolve(), fontWeight = if (bold) FontWeight.Bold else null, textAlign = align)

/**
 * It is internal so the squad views in this module can reuse it. clickable comes before padding,
 * so the 6dp vertical padding is part of the tap area.
 */
@Composable
internal fun Link(text: String, modifier: Modifier = Modifier, bold: Boolean = false, onClick: () -> Unit) =
    Text(text, modifier.clickable(onClick = onClick).padding(vertical = 6.dp), style = TextStyles.body, color = AppTheme.linkText.resolve(),
        fontWeight = if (bold) FontWeight.Bold else null)

/** Tabs of teams, the chosen one in bold. */
@Composable
private fun TeamTabs(teams: List<WidgetTeam>, selectedId: String, onSelect: (String) -> Unit) = Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
    // The tab whose tagId equals selectedId is bold; a tap reports the tagId, also for the current
    // tab.
    teams.forEach { Link(it.name, bold = it.tagId == selectedId) { onSelect(it.tagId) } }
}

/** A row of switches, the chosen one highlighted. */
@Composable
private fun Switches(buttons: List<Triple<String, Boolean, () -> Unit>>) = Row(Card.padding(vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
    // Each triple holds a title, a selected flag and an action. The selected switch gets the hint
    // background and text colours; the others get a transparent background and the header colour.
    buttons.forEach { (title, selected, onClick) ->
        Text(title, Modifier.background(if (selected) AppTheme.hintBackground.resolve() else Color.Transparent, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 6.dp),
            color = if (selected) AppTheme.hintText.resolve() else AppTheme.headerText.resolve(), style = TextStyles.body)
    }
}

/** A table: a title row, then a row per team, whose name opens it. */
@Composable
private fun TeamTable(titles: List<String>, rows: List<Pair<WidgetTeam, List<String>>>, onTeamClick: (String) -> Unit) = Column(Card.mainBackground(BackgroundMainType.FLAT).padding(8.dp)) {
    // The blank weighted cell takes the place of the name column, so each title sits over its own
    // 64dp column. For example, titles W, D and L give three centred 64dp columns to the right.
    Row { Body("", Modifier.weight(1f)); titles.forEach { Body(it, Modifier.width(64.dp), bold = true, align = TextAlign.Center) } }
    // Values fill 64dp cells in the order given, one per value, so they line up under titles given
    // in the same order. Their 6dp padding matches Link's, so the numbers sit level with the team
    // names.
    rows.forEach { (team, values) ->
        Row { Link(team.name, Modifier.weight(1f)) { onTeamClick(team.tagId) }; values.forEach { Body(it, Modifier.width(64.dp).padding(vertical = 6.dp), align = TextAlign.Center) } }
    }
}

/**
 * Shows only the model's title, styled as a widget header.
 */
@Composable
fun MatchHeaderView(matchHeaderUIModel: MatchHeaderUiModel) =
    Text(matchHeaderUIModel.title, Modifier.padding(horizontal = 8.dp, vertical = 8.dp), style = TextStyles.widgetHeader, color = AppTheme.headerText.resolve())

@Composable
fun StatisticsWidgetView(statistics: StatisticsWidgetUiModel, onTeamClick: (String) -> Unit) = Column(Card.mainBackground(BackgroundMainType.FLAT).padding(8.dp)) {
    // The home name takes the spare width, which pushes the away name to the right end.
    Row(Card) {
        Link(statistics.home.name, Modifier.weight(1f)) { onTeamClick(statistics.home.tagId) }
        Link(statistics.away.name) { onTeamClick(statistics.away.tagId) }
    }
    // Each row is a title with home and away values. The home value goes in a 48dp left column,
    // the title is centred and the away value is right-aligned. Values pass through a string
    // template, so numbers show as plain text.
    statistics.rows.forEach { (title, home, away) ->
        Row(Card.padding(vertical = 4.dp)) {
            Body("$home", Modifier.width(48.dp)); Body(title, Modifier.weight(1f), align = TextAlign.Center); Body("$away", Modifier.width(48.dp), align = TextAlign.End)
        }
    }
}

@Composable
fun StatisticsSummaryView(statisticsSummary: StatisticsSummaryUiModel) = Body(statisticsSummary.text, Card.padding(8.dp), bold = true, align = TextAlign.Center)

@Composable
fun MeetingsHistoryView(meetingsHistory: MeetingsHistoryUiModel, onTeamClick: (String) -> Unit) = Column(Card.mainBackground(BackgroundMainType.FLAT).padding(8.dp)) {
    Body(stringResource(R.string.match_statistics_meetings), bold = true)
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // Each side's win count follows its name, and tapping a name opens that team; the draws
        // sit between them with matching padding.
        Link("${meetingsHistory.home.name} ${meetingsHistory.homeWins}") { onTeamClick(meetingsHistory.home.tagId) }
        Body("${stringResource(R.string.match_statistics_draws)} ${meetingsHistory.draws}", Modifier.padding(vertical = 6.dp))
        Link("${meetingsHistory.away.name} ${meetingsHistory.awayWins}") { onTeamClick(meetingsHistory.away.tagId) }
    }
}

@Composable
fun MatchBannerListView(matchBannerListUiModel: MatchBannerListUiModel, onMatchClick: (String) -> Unit) = Column(Card.mainBackground(BackgroundMainType.FLAT).padding(horizontal = 8.dp)) {
    // Each match is an id and text pair; tapping the text reports the id.
    matchBannerListUiModel.matches.forEach { (id, text) -> Link(text) { onMatchClick(id) } }
}

/**
 * Draws only the team tabs; choosing one reports its tagId through onLastFiveMatchesTeamSelected.
 */
@Composable
fun LastFiveMatchesView(lastFiveMatchesUIModel: LastFiveMatchesUiModel, onLastFiveMatchesTeamSelected: (String) -> Unit) =
    TeamTabs(lastFiveMatchesUIModel.teams, lastFiveMatchesUIModel.selectedTeamId, onLastFiveMatchesTeamSelected)

@Composable
fun LastFiveMatchesTeamsView(
    lastFiveTeamsUIModel: LastFiveTeamsUiModel,
    onTeamClick: (String) -> Unit,
    onMatchClick: (String) -> Unit,
    onLastFiveAllResultsClick: () -> Unit,
) = Column(Card.mainBackground(BackgroundMainType.FLAT).padding(horizontal = 8.dp)) {
    Link(lastFiveTeamsUIModel.team.name, bold = true) { onTeamClick(lastFiveTeamsUIModel.team.tagId) }
    // Each match is an id, a text and a result; the result sits bold in a 24dp column before the
    // tappable text.
    lastFiveTeamsUIModel.matches.forEach { (id, text, result) ->
        Row { Body(result, Modifier.width(24.dp).padding(vertical = 6.dp), bold = true); Link(text) { onMatchClick(id) } }
    }
    // The trailing link only reports the tap; what it opens is up to the caller.
    Link(stringResource(R.string.match_statistics_all_results), onClick = onLastFiveAllResultsClick)
}

@Composable
fun SummaryStatsView(summaryStatsUiModel: SummaryStatsUiModel, onTeamClick: (String) -> Unit) =
    TeamTable(summaryStatsUiModel.titles, summaryStatsUiModel.rows, onTeamClick)

/**
 * One switch per button model; a tap reports that button's type.
 */
@Composable
fun SummaryStatsListView(summaryStats: SummaryStatsListUiModel, onSummaryStatsButtonClick: (MatchSummaryStatsButtonType) -> Unit) =
    Switches(summaryStats.buttons.map { Triple(it.title, it.selected) { onSummaryStatsButtonClick(it.type) } })

/**
 * The same switch row, holding only this one button.
 */
@Composable
fun SummaryStatsButtonView(summaryStatsButton: SummaryStatsButtonUiModel, onSummaryStatsButtonClick: (MatchSummaryStatsButtonType) -> Unit) =
    Switches(listOf(Triple(summaryStatsButton.title, summaryStatsButton.selected) { onSummaryStatsButtonClick(summaryStatsButton.type) }))

/**
 * Reuses the match header with the model's id and title.
 */
@Composable
fun AvgGameStatsHeader(item: AvgGameStatsHeaderUiModel) = MatchHeaderView(MatchHeaderUiModel(item.id, item.title))

@Composable
fun AvgGameStatsView(item: AvgGameStatsUiModel, onTeamClick: (String) -> Unit) = TeamTable(item.titles, item.rows, onTeamClick)

/**
 * Like SummaryStatsListView: one switch per button, and each tap reports the button's type.
 */
@Composable
fun AvgGameStatsListView(item: AvgGameStatsListUiModel, onAvgGameStatsButtonClick: (MatchAvgGameStatsButtonType) -> Unit) =
    Switches(item.buttons.map { Triple(it.title, it.selected) { onAvgGameStatsButtonClick(it.type) } })

@Composable
fun AvgGameStatsButton(item: AvgGameStatsButtonUiModel, onAvgGameStatsButtonClick: (MatchAvgGameStatsButtonType) -> Unit) =
    Switches(listOf(Triple(item.title, item.selected) { onAvgGameStatsButtonClick(item.type) }))

@Composable
fun GoalsPerQuarterView(item: GoalsPerQuarterUiModel, onTeamClick: (String) -> Unit) = Column(Card.mainBackground(BackgroundMainType.FLAT).padding(8.dp)) {
    // A tab tap goes to onTeamClick with the team's tagId.
    TeamTabs(item.teams, item.selectedTeamId, onTeamClick)
    // The quarters share the width equally, each showing its label over its bold goal count; four
    // quarters give four columns, each a quarter of the width.
    Row(Card) { item.quarters.forEach { (quarter, goals) -> Column(Modifier.weight(1f)) { Body(quarter, align = TextAlign.Center); Body("$goals", bold = true, align = TextAlign.Center) } } }
}

@Composable
fun GoalsPerQuarterSummaryView(item: GoalsPerQuarterSummaryUiModel) = Body(item.text, Card.padding(8.dp))

/** A broadcast message: its minute and text. */
@Composable
fun MatchBroadcastView(modifier: Modifier, info: MatchBroadcastUIModel) = Row(modifier.padding(8.dp)) {
    // The minute gets a fixed 40dp bold column, so every message starts at the same position.
    Body(info.minute, Modifier.width(40.dp), bold = true)
    Body(info.text)
}
