/*
 * Draws a table as a header row and one row per team. Each row is a fixed team column followed by
 * a strip of cells. Every strip sits in a horizontalScroll bound to the one ScrollState the caller
 * passes, so scrolling any row moves all of them while the team columns stay still. Header and
 * rows give cells the same widths, 32 dp for figures and 80 dp for last results, which keeps
 * titles above their values. tableResultsPainters builds the icon map that rows look up by result
 * or rank-move type.
 */
package com.valvorix.common.common_ui.presentation.compose.common.table

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.ui_model.table.MatchResultIndicatorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePositionDiffIndicatorType
import com.valvorix.common.common_ui.presentation.compose.resolve
import com.valvorix.common.common_ui.presentation.ui_model.ResultsPainters
import com.valvorix.common.common_ui.presentation.ui_model.table.TableCellUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableHeaderIndicatorsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePositionUIModel
import compose.AppTheme
import compose.TextStyles

/**
 * The header puts a spacer of this width before its titles, so they start exactly above the first
 * cell of each row.
 */
private val TEAM_WIDTH = 140.dp

/** A table's column heads, scrolled sideways with its rows by [tableSyncScrollState]. */
/** The icons of a table row's last results and its place's move. */
@Composable
fun tableResultsPainters() = ResultsPainters(
    mapOf(
        MatchResultIndicatorUIModel.Type.WIN to painterResource(R.drawable.ic_match_result_win),
        MatchResultIndicatorUIModel.Type.LOSE to painterResource(R.drawable.ic_match_result_lose),
        MatchResultIndicatorUIModel.Type.DRAW to painterResource(R.drawable.ic_match_result_draw),
        TablePositionDiffIndicatorType.DOWN to painterResource(R.drawable.ic_table_position_down),
        TablePositionDiffIndicatorType.UP to painterResource(R.drawable.ic_table_position_up),
        TablePositionDiffIndicatorType.STAYED to painterResource(R.drawable.ic_table_position_stayed),
    ),
)

/**
 * card comes from the caller with its background and outer spacing. Only vertical padding is added
 * here.
 */
@Composable
fun TableHeaderRow(item: TableHeaderIndicatorsItemUIModel, card: Modifier, tableSyncScrollState: ScrollState) = Row(card.padding(vertical = 4.dp)) {
    Spacer(Modifier.width(TEAM_WIDTH))
    Row(Modifier.horizontalScroll(tableSyncScrollState)) {
        // A LastResults indicator is 80 dp and any other is 32 dp, the same widths
        // TablePositionRow uses. Header indicators and row cells are matched only by order, so
        // both must come in the same sequence.
        item.indicators.forEach { Cell(it.subtitle, if (it.type == TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel.Type.LastResults) 80 else 32) }
    }
}

/** A team's place in a table: its zone's colour, rank change, name, figures and last results, which open their matches. */
@Composable
fun TablePositionRow(
    item: TablePositionUIModel,
    card: Modifier,
    tableSyncScrollState: ScrollState,
    resultsPainters: ResultsPainters,
    onTagClick: (String) -> Unit,
    onMatchClick: (String) -> Unit,
) = Row(card.clickable { onTagClick(item.teamId) }.padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
    // The team column holds the zone badge, an optional rank-move icon and the name, all within
    // TEAM_WIDTH.
    Row(Modifier.width(TEAM_WIDTH), verticalAlignment = Alignment.CenterVertically) {
        // A team without a zone colour gets a transparent 22 dp badge. Its text still takes the
        // same space, so names stay aligned.
        Text(item.colorIconText, Modifier.size(22.dp).background(item.identifyingColor?.resolve() ?: Color.Transparent, RoundedCornerShape(4.dp)),
            color = AppTheme.headerText.resolve(), fontSize = 12.sp, textAlign = androidx.compose.ui.text.style.TextAlign.Center)
        // Nothing is drawn when the row has no move or the map has no icon for it, and the name
        // then starts further left.
        item.positionDiffIndicator?.let { resultsPainters.map[it] }?.let { Image(it, null, Modifier.size(10.dp)) }
        Text(item.title, Modifier.padding(start = 4.dp), style = TextStyles.body, color = AppTheme.headerText.resolve())
    }
    Row(Modifier.horizontalScroll(tableSyncScrollState)) {
        // Text cells take 32 dp and LastResults cells 80 dp, matching the header so each value
        // sits under its title.
        item.cells.cells.forEach { cell ->
            when (cell) {
                is TableCellUIModel.Text -> Cell(cell.text, 32)
                is TableCellUIModel.LastResults -> Row(Modifier.width(80.dp)) {
                    // Result types missing from the painter map are skipped, and the rest close
                    // up. Six 12 dp icons fill 72 of the 80 dp. The icon's own clickable takes the
                    // tap, so it opens that match rather than the team.
                    cell.results.forEach { result -> resultsPainters.map[result.type]?.let { Image(it, null, Modifier.size(12.dp).clickable { onMatchClick(result.matchId) }) } }
                }
            }
        }
    }
}

/**
 * A fixed width keeps every column the same size in every row. Text longer than the cell wraps
 * inside it instead of widening the column.
 */
@Composable
private fun Cell(text: String, width: Int) =
    Text(text, Modifier.width(width.dp), style = TextStyles.caption, color = AppTheme.headerText.resolve(), textAlign = androidx.compose.ui.text.style.TextAlign.Center)
