/*
 * Draws a match page's header from MatchHeaderState and reports every user action through
 * callbacks, keeping only the menu's open flag as local state. The top level chooses between an
 * error view, a spinner and the full header. The full header stacks top bar, teams, goals,
 * tournament, other legs, notifications switch and poll. The team row uses MatchHeaderTeamsData
 * and constraint helpers to place each logo and its indicators. The poll turns from vote buttons
 * into percentages once the user has voted or the match is closed.
 */
package com.valvorix.features.match.feature_match_header.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Switch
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
import androidx.constraintlayout.compose.ConstraintLayout
import com.valvorix.common.common_models.domain.match_new.MatchHeaderData
import com.valvorix.common.common_models.domain.match_new.MatchHeaderTeam
import com.valvorix.common.common_models.domain.match_new.MatchPollModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import com.valvorix.common.common_ui.presentation.compose.themedColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchUiModel
import com.valvorix.features.match.feature_match_header.presentation.models.MatchHeaderTeamsData
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderState
import compose.AppTheme
import compose.TextStyles
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A match page's header: menu and share, the teams and the score or kick-off, goals, tournament, other legs, notifications and the poll. */
@Composable
fun MatchHeaderViews(
    state: MatchHeaderState,
    onScreenshotClick: () -> Unit,
    onTeamClick: (String) -> Unit,
    onMatchCardClick: (String) -> Unit,
    onPlayerClick: (String) -> Unit,
    onTournamentClick: (String) -> Unit,
    onTourClick: (String, String) -> Unit,
    onNotificationsSwitchChange: (String, Boolean) -> Unit,
    onBodyRetryClick: () -> Unit,
    onFavoriteClick: () -> Unit,
    onSendPollOption: (String) -> Unit,
    onCalendarEventSave: (MatchUiModel) -> Unit,
    onOpenNotificationSettings: () -> Unit,
) {
    // A local copy lets the else branch use header as non-null.
    val header = state.header
    Column(Modifier.fillMaxWidth().mainBackground(BackgroundMainType.BOTTOM_ROUNDED).padding(12.dp)) {
        when {
            // ERROR is checked first, so a failed reload shows the error view even over a header
            // that was already loaded.
            state.loadingState == LoadUIStateType.ERROR -> ErrorView(onRetryClick = onBodyRetryClick)
            // With no header and no error, the header is still loading.
            header == null -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            else -> {
                MatchHeaderTopBar(state, onScreenshotClick, onFavoriteClick, onCalendarEventSave, onOpenNotificationSettings)
                MatchHeaderTeams(header, onTeamClick)
                MatchHeaderGoals(header, onPlayerClick)
                MatchHeaderTournament(header, onTournamentClick, onTourClick)
                // Each other leg reads "title score" and opens that match.
                header.otherLegs.forEach { leg ->
                    HeaderText("${leg.title} ${leg.score}", Modifier.clickable { onMatchCardClick(leg.matchId) })
                }
                // The whole row toggles; toggleable hands the callback the opposite of
                // isNotificationsEnabled, together with the match id.
                Row(
                    Modifier.fillMaxWidth().toggleable(state.isNotificationsEnabled) { onNotificationsSwitchChange(header.matchId, it) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    HeaderText(stringResource(R.string.match_header_notifications), Modifier.weight(1f))
                    // With a null onCheckedChange the switch only shows the state, and the row
                    // takes the clicks.
                    Switch(checked = state.isNotificationsEnabled, onCheckedChange = null)
                }
                // The poll section appears only once the state holds a poll.
                state.poll?.let { MatchHeaderPoll(header, it, onSendPollOption) }
            }
        }
    }
}

/**
 * Its padding comes after the caller's modifier, so a caller's clickable covers the padding too.
 */
@Composable
private fun HeaderText(text: String, modifier: Modifier = Modifier, color: Color = themedColor(AppTheme.headerText)) {
    Text(text = text, style = TextStyles.body, color = color, modifier = modifier.padding(vertical = 4.dp))
}

@Composable
private fun MatchHeaderTopBar(
    state: MatchHeaderState,
    onScreenshotClick: () -> Unit,
    onFavoriteClick: () -> Unit,
    onCalendarEventSave: (MatchUiModel) -> Unit,
    onOpenNotificationSettings: () -> Unit,
) {
    // remember keeps the flag across recompositions only, so the menu starts closed again after
    // the composable leaves and returns.
    val expanded = remember { mutableStateOf(false) }
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The star only shows whether the match is a favourite; the menu item is what changes it.
        HeaderText(if (state.isFavorite) "★" else "☆", color = themedColor(AppTheme.hintBackground))
        Spacer(Modifier.weight(1f))
        HeaderText(stringResource(R.string.match_header_share), Modifier.clickable(onClick = onScreenshotClick).padding(horizontal = 8.dp))
        // The Box anchors the dropdown to the menu symbol.
        Box {
            HeaderText("⋮", Modifier.clickable { expanded.value = true }.padding(horizontal = 8.dp))
            DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                DropdownMenuItem(onClick = MatchHeaderDropDownMenuFavoriteClick(expanded, onFavoriteClick)) {
                    Text(stringResource(if (state.isFavorite) R.string.match_header_favorite_remove else R.string.match_header_favorite_add))
                }
                // The calendar item is enabled only when the match has loaded and is not saved
                // yet; with no match the click does nothing.
                val match = state.match
                DropdownMenuItem(
                    onClick = MatchHeaderDropDownMenuSaveToCalendarClick(expanded) { match?.let(onCalendarEventSave) },
                    enabled = match != null && !state.isSavedToCalendar,
                ) {
                    Text(stringResource(if (state.isSavedToCalendar) R.string.match_header_calendar_saved else R.string.match_header_calendar))
                }
                DropdownMenuItem(onClick = MatchHeaderDropDownMenuNotificationSettingsClick(expanded, onOpenNotificationSettings)) {
                    Text(stringResource(R.string.match_header_notification_settings))
                }
            }
        }
    }
}

/** Each team's logo (a placeholder in its side's colour) with an indicator per player sent off beside it, the score or kick-off between. */
@Composable
private fun MatchHeaderTeams(header: MatchHeaderData, onTeamClick: (String) -> Unit) {
    // Gives each side its count of players sent off, taken from the home and away red cards.
    val teamsData = MatchHeaderTeamsData(header)
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        MatchHeaderTeam(header.home, isFirst = true, teamsData, Modifier.weight(1f), onTeamClick)
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Before a score exists, the middle shows kick-off as day.month hour:minute in the
            // device's locale and time zone; after that, it shows the score as "2 - 1".
            val score = if (header.homeScore == null) SimpleDateFormat("dd.MM HH:mm", Locale.getDefault()).format(Date(header.startMillis))
            else "${header.homeScore} - ${header.awayScore}"
            Text(score, fontSize = 24.sp, fontWeight = FontWeight.Bold, color = themedColor(AppTheme.headerText))
            // statusTitle maps any status other than LIVE or CLOSED to not started.
            HeaderText(stringResource(statusTitle(header.status)), color = themedColor(AppTheme.secondaryText))
        }
        MatchHeaderTeam(header.away, isFirst = false, teamsData, Modifier.weight(1f), onTeamClick)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun MatchHeaderTeam(team: MatchHeaderTeam, isFirst: Boolean, teamsData: MatchHeaderTeamsData, modifier: Modifier, onTeamClick: (String) -> Unit) {
    // The whole column opens the team by its tag id.
    Column(modifier.clickable { onTeamClick(team.tagId) }, horizontalAlignment = Alignment.CenterHorizontally) {
        ConstraintLayout(Modifier.fillMaxWidth()) {
            val (logo, indicators) = createRefs()
            // The logo is a placeholder circle in the side's fixed colour, showing the team name's
            // first letter; an empty name leaves it blank.
            Box(
                Modifier.size(48.dp).background(if (isFirst) HOME_COLOR else AWAY_COLOR, CircleShape)
                    .constrainAs(logo, if (isFirst) MatchHeaderTeamsFirstCenterConstraints else MatchHeaderTeamsSecondCenterConstraints),
                contentAlignment = Alignment.Center,
            ) {
                Text(team.name.take(1), color = Color.White, fontWeight = FontWeight.Bold)
            }
            // The first and second teams each use their own constraint and icon helpers, which
            // place the indicators relative to the logo.
            if (isFirst) {
                FlowRow(Modifier.constrainAs(indicators, MatchHeaderTeamsFirstLogoConstraints(logo))) { MatchHeaderTeamsFirstIcons(teamsData)() }
            } else {
                FlowRow(Modifier.constrainAs(indicators, MatchHeaderTeamsSecondLogoConstraints(logo))) { MatchHeaderTeamsSecondIcons(teamsData)() }
            }
        }
        HeaderText(team.name)
    }
}

@Composable
private fun MatchHeaderGoals(header: MatchHeaderData, onPlayerClick: (String) -> Unit) {
    Row(Modifier.fillMaxWidth()) {
        // Home goals come first, in a start-aligned column, and away goals in an end-aligned one.
        listOf(true, false).forEach { home ->
            Column(Modifier.weight(1f), horizontalAlignment = if (home) Alignment.Start else Alignment.End) {
                // Each goal reads like "Name 23'". It is clickable only with a player tag id, so
                // the empty fallback never reaches the callback.
                header.goals.filter { it.isHome == home }.forEach { goal ->
                    HeaderText(
                        "${goal.playerName} ${goal.minute}'",
                        Modifier.clickable(enabled = goal.playerTagId != null) { onPlayerClick(goal.playerTagId.orEmpty()) },
                        themedColor(AppTheme.secondaryText),
                    )
                }
            }
        }
    }
}

@Composable
private fun MatchHeaderTournament(header: MatchHeaderData, onTournamentClick: (String) -> Unit, onTourClick: (String, String) -> Unit) {
    // Without a tournament tag id the whole row is left out, even if a name exists.
    val tournamentTagId = header.tournamentTagId ?: return
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // A null name draws as empty text that can still be clicked.
        HeaderText(header.tournamentName.orEmpty(), Modifier.clickable { onTournamentClick(tournamentTagId) })
        // The tour appears only when present, and its click passes both the tournament id and the
        // tour.
        header.tour?.let { tour -> HeaderText(tour, Modifier.clickable { onTourClick(tournamentTagId, tour) }) }
    }
}

/** Before a vote and while the match may still be played, a button per outcome; then the results. */
@Composable
private fun MatchHeaderPoll(header: MatchHeaderData, poll: MatchPollModel, onSendPollOption: (String) -> Unit) {
    HeaderText(stringResource(R.string.match_header_poll))
    // The codes HOME, DRAW and AWAY are what a vote sends and what poll.voted is compared with;
    // this order must match the votes list below.
    val options = listOf("HOME" to header.home.name, "DRAW" to stringResource(R.string.match_header_poll_draw), "AWAY" to header.away.name)
    // Buttons show only while no vote is recorded and the status is not CLOSED, so a finished
    // match without a vote shows results.
    if (poll.voted == null && header.status != "CLOSED") {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Equal weights give the three buttons the same width, each title on one line.
            options.forEach { (option, title) ->
                Text(
                    title, Modifier.weight(1f).border(1.dp, themedColor(AppTheme.divider), RoundedCornerShape(8.dp)).clickable { onSendPollOption(option) }.padding(8.dp),
                    color = themedColor(AppTheme.linkText), maxLines = 1, textAlign = TextAlign.Center,
                )
            }
        }
    } else {
        val votes = listOf(poll.home, poll.draw, poll.away)
        // coerceAtLeast keeps an empty poll from dividing by zero; every option then shows 0%.
        val total = votes.sum().coerceAtLeast(1)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Integer division truncates: votes of 1, 1 and 1 show 33% each, adding up to 99.
            options.forEachIndexed { index, (option, title) ->
                HeaderText("$title ${votes[index] * 100 / total}%" + if (option == poll.voted) " ✓" else "")
            }
        }
    }
}

private fun statusTitle(status: String) = when (status) {
    "LIVE" -> R.string.match_status_live
    "CLOSED" -> R.string.match_status_closed
    else -> R.string.match_status_not_started
}

/**
 * Fixed placeholder colours for the home and away logos, the same in every theme.
 */
private val HOME_COLOR = Color(0xFF0B3D91)
private val AWAY_COLOR = Color(0xFFD9480F)
