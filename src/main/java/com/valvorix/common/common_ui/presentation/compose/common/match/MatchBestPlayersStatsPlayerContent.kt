/*
 * Lays out one page of the best players widget inside a ConstraintLayout that the caller opens.
 * Every piece is placed by a constraint object tied to refs created here. Each tap goes to
 * onStatClick or onPlayerClick through an action object built from the page's model. Colours are
 * theme tokens resolved for light or dark.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.valvorix.common.common_ui.presentation.compose.resolve
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayerUiModel
import compose.AppTheme
import compose.TextStyles

/**
 * A page of the best players widget: the statistic on top, the home player and his value, a cross,
 * the away player's value and the away player; a tap on a player or his name opens him, on a value
 * his statistics.
 */
@Composable
fun ConstraintLayoutScope.matchBestPlayersStatsPlayerContent(
    player: MatchBestPlayerUiModel,
    onStatClick: (String) -> Unit,
    onPlayerClick: (String) -> Unit,
) {
    // createRefs hands out references by destructuring; these six and the two below name every
    // placed piece, and homeSymbol holds the home player's value.
    val (title, homePlayer, homeSymbol, xSymbol, awayValue, awayPlayer) = createRefs()
    val (homeName, awayName) = createRefs()
    val text = AppTheme.headerText.resolve()
    // The statistic's title sits against the parent's edges, and the home letter and the cross are
    // constrained against it.
    Text(player.title, Modifier.constrainAs(title, ParentEdgesConstraints), style = TextStyles.caption, color = text)
    // Shows the player's first letter, at least 32dp wide; an empty name leaves it blank but still
    // wide enough to tap.
    Text(
        player.homePlayer.name.take(1),
        Modifier.widthIn(min = 32.dp).constrainAs(homePlayer, TitleConstraints(title)).clickable(onClick = HomePlayerClickAction(onPlayerClick, player)),
        style = TextStyles.widgetHeader, color = text,
    )
    Text(player.homePlayer.name, Modifier.constrainAs(homeName, HomeValueConstraints(homePlayer)).clickable(onClick = HomePlayerSecondClickAction(onPlayerClick, player)), style = TextStyles.caption, color = text)
    // The cross between the two values is drawn rather than typed, in the secondary text colour.
    val cross = AppTheme.secondaryText.resolve()
    androidx.compose.foundation.layout.Box(Modifier.size(12.dp).constrainAs(xSymbol, TitleHomePlayerConstraints(title, homePlayer)).drawBehind(CrossLineDraw(cross)))
    Text(player.homePlayer.value, Modifier.constrainAs(homeSymbol, HomeSymbolConstraints(homePlayer, xSymbol)).clickable(onClick = HomeStatClickAction(onStatClick, player)), fontWeight = FontWeight.Bold, color = text)
    Text(player.awayPlayer.value, Modifier.constrainAs(awayValue, XSymbolAwayPlayerConstraints(xSymbol, awayPlayer)).clickable(onClick = StatClickAction(onStatClick, player)), fontWeight = FontWeight.Bold, color = text)
    // Mirrors the home letter for the away player, also at least 32dp wide.
    Text(
        player.awayPlayer.name.take(1),
        Modifier.widthIn(min = 32.dp).constrainAs(awayPlayer, HomePlayerConstraints(homePlayer)).clickable(onClick = PlayerClickAction(onPlayerClick, player)),
        style = TextStyles.widgetHeader, color = text,
    )
    Text(player.awayPlayer.name, Modifier.constrainAs(awayName, AwayValueConstraints(awayPlayer)).clickable(onClick = NestedPlayerClickAction(onPlayerClick, player)), style = TextStyles.caption, color = text)
}
