/*
 * Renders the best-players statistics block of a match screen as four independent composables: a
 * header sentence with tappable team names, a three-option and a two-option switcher that report a
 * stat button type, and a swipeable carousel of player cards with a dot indicator. None of them
 * keep selection state of their own. The selected index or type arrives on the model, and each tap
 * is sent back through a callback, so the caller must supply an updated model for the highlight to
 * move. Team, player and stat taps are passed up as id strings.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.valvorix.common.common_ui.presentation.compose.resolve
import com.valvorix.common.common_ui.presentation.compose.common.DotPagerIndicator
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.switcher.ThreeButtonsSwitcher
import com.valvorix.common.common_ui.presentation.compose.common.switcher.TwoButtonsSwitcher
import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.BestPlayersButtonUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.BestPlayersHeaderUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.BestPlayersListUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.BestPlayersStatUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsButtonType

import compose.AppTheme
import compose.TextStyles

/**
 * Builds one annotated sentence: the title in header color, then both team names in link color.
 * Each name is tagged with its team id so a tap offset can be mapped back to a team.
 */
@Composable
fun MatchBestPlayersStatsTeamsView(
    model: BestPlayersHeaderUiModel,
    onTeamClick: (teamId: String) -> Unit
) {
    val annotated = buildAnnotatedString {
        append(text = model.title)
        addStyle(
            style = SpanStyle(color = AppTheme.headerText.resolve()),
            start = 0,
            end = model.title.length
        )

        // `length` is the builder's text length so far, so it marks where the first team name will
        // start; a title of "Best players: " (14 chars) gives 14.
        val team1StartIndex = length

        append(text = model.team1Name)
        // The "TEAM" range covers only the first name and ends before the ", " separator, so taps
        // on the comma or space match no team.
        addStringAnnotation(
            tag = "TEAM",
            annotation = model.team1Id,
            start = team1StartIndex,
            end = length
        )
        append(text = ", ")

        // The second name starts after the first name and the two-character separator; with
        // team1Name "Lions" and a 14-char title this is 14 + 5 + 2 = 21.
        val team2StartIndex = length

        append(text = model.team2Name)
        // Both team names (and the separator) share the link color
        addStyle(
            style = SpanStyle(color = AppTheme.linkText.resolve()),
            start = team1StartIndex,
            end = length
        )
        // This uses the same "TEAM" tag as the first name, so the click handler needs only one
        // lookup, and the id in the annotation decides which team is reported.
        addStringAnnotation(
            tag = "TEAM",
            annotation = model.team2Id,
            start = team2StartIndex,
            end = length
        )
    }
    // `onClick` receives a character offset and asks only for "TEAM" annotations covering that
    // single position. Taps on the title or the separator find none, and `firstOrNull` then skips
    // the callback.
    ClickableText(
        text = annotated,
        modifier = Modifier
            .fillMaxWidth()
            .mainBackground(backgroundType = model.backgroundType)
            .padding(8.dp),
        style = TextStyles.body,
        onClick = { offset ->
            annotated.getStringAnnotations(tag = "TEAM", start = offset, end = offset)
                .firstOrNull()?.let { annot ->
                    onTeamClick.invoke(annot.item)
                }
        }
    )
}

/**
 * Shows three stat options and translates the switcher's selected index into the matching button
 * type from the model.
 */
@Composable
fun MatchBestPlayersStatsThreeButtons(
    model: BestPlayersButtonUiModel,
    onBestPlayersStatsButtonClick: (buttonType: MatchBestPlayersStatsButtonType) -> Unit
) {
    // The lambda is remembered and keyed on the model and the callback, so the switcher gets the
    // same instance across recompositions until either of them changes.
    val onSelect: (index: Int) -> Unit = remember(model, onBestPlayersStatsButtonClick) {
        { index: Int ->
            val type = when (index) {
                1 -> model.second.type
                2 -> model.third.type
                else -> model.first.type
            }
            onBestPlayersStatsButtonClick.invoke(type)
        }
    }

    // `selectedIndex` is taken straight from `model.selected`. The switcher passes each button
    // slot a Boolean `it` for whether that slot is selected, and the slot uses it only to choose
    // the text color.
    ThreeButtonsSwitcher(
        modifier = Modifier
            .mainBackground(backgroundType = BackgroundMainType.FLAT)
            .padding(vertical = 8.dp),
        selectedIndex = model.selected,
        horizontalPadding = 8.dp,
        firstButton = {
            Row(
                modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title is limited to one line with an ellipsis, so a long label is cut off
                // instead of wrapping; the same settings repeat in every button slot below.
                Text(
                    text = model.first.title,
                    color = if (it) {
                        AppTheme.selectedText.resolve()
                    } else {
                        AppTheme.unselectedText.resolve()
                    },
                    style = TextStyles.body,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        },
        secondButton = {
            Row(
                modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = model.second.title,
                    color = if (it) {
                        AppTheme.selectedText.resolve()
                    } else {
                        AppTheme.unselectedText.resolve()
                    },
                    style = TextStyles.body,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        },
        thirdButton = {
            Row(
                modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = model.third.title,
                    color = if (it) {
                        AppTheme.selectedText.resolve()
                    } else {
                        AppTheme.unselectedText.resolve()
                    },
                    style = TextStyles.body,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        },
        onSelect = onSelect
    )
}

/**
 * Two-option variant. Selection here is a type rather than an index, so it is turned into a
 * Boolean for the switcher and the Boolean is turned back into a type on tap.
 */
@Composable
fun MatchBestPlayersStatsTwoButtons(
    model: BestPlayersListUiModel,
    onBestPlayersStatsButtonClick: (buttonType: MatchBestPlayersStatsButtonType) -> Unit
) {
    // `isSelected` is true only when `model.selected` equals the first type. If it matches neither
    // type, the value is false, the same as when the second type is chosen.
    val isSelected = model.selected == model.first.type
    TwoButtonsSwitcher(
        modifier = Modifier
            .mainBackground(backgroundType = BackgroundMainType.FLAT)
            .padding(vertical = 8.dp),
        selected = isSelected,
        horizontalPadding = 8.dp,
        firstButton = {
            Row(
                modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = model.first.title,
                    color = if (it) {
                        AppTheme.selectedText.resolve()
                    } else {
                        AppTheme.unselectedText.resolve()
                    },
                    style = TextStyles.body,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        },
        secondButton = {
            Row(
                modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = model.second.title,
                    color = if (it) {
                        AppTheme.selectedText.resolve()
                    } else {
                        AppTheme.unselectedText.resolve()
                    },
                    style = TextStyles.body,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        },
        onSelect = remember(model, onBestPlayersStatsButtonClick) {
            { isFirst: Boolean ->
                if (isFirst) {
                    // A `true` from the switcher reports the first type and `false` reports the
                    // second; the lambda is remembered on the same keys as in the three-button
                    // version.
                    onBestPlayersStatsButtonClick.invoke(model.first.type)
                } else {
                    onBestPlayersStatsButtonClick.invoke(model.second.type)
                }
            }
        }
    )
}

/**
 * Shows one card per player in a horizontal pager, with a dot indicator underneath; both click
 * callbacks are handed to every card unchanged.
 */
@Composable
fun MatchBestPlayersStatsView(
    model: BestPlayersStatUiModel,
    onPlayerClick: (playerId: String) -> Unit,
    onStatClick: (playerId: String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .mainBackground(backgroundType = BackgroundMainType.BOTTOM_ROUNDED)
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // `pageCount` is a lambda that the pager reads, so changes to the size of `players` are
        // picked up. An empty list gives a pager with no pages.
        val pagerState = rememberPagerState(initialPage = 0, pageCount = { model.players.size })
        // Keying pages by player id ties each page's state to the player rather than the position.
        // The nested-scroll interop connection lets horizontal swipes cooperate with an enclosing
        // View-based scrolling parent.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
            pageSpacing = 8.dp,
            key = { index -> model.players[index].id },
        ) { page ->
            val player = model.players[page]

            // The card paints its background with an 8dp rounded shape and then clips to the same
            // shape, so content drawn inside the card cannot spill past the rounded corners.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = AppTheme.cardBackground.resolve(),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .clip(RoundedCornerShape(8.dp))
            ) {
                // Lays out a single player's content in the card's ConstraintLayout scope, taking
                // the player for the current page.
                matchBestPlayersStatsPlayerContent(
                    player = player,
                    onStatClick = onStatClick,
                    onPlayerClick = onPlayerClick
                )
            }
        }
        VerticalSpacer(8.dp)
        // The indicator reads the same `pagerState` as the pager, so its dots follow swipes and
        // show one dot per page.
        DotPagerIndicator(pagerState = pagerState)
    }
}
