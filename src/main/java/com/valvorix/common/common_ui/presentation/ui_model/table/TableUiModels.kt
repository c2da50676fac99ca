package com.valvorix.common.common_ui.presentation.ui_model.table

import androidx.annotation.DrawableRes
import com.valvorix.common.common_models.domain.DisplayableItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import compose.ColorPair

/** Where a table row sits in its card: its lines are drawn accordingly. */
enum class BorderDrawItemType { MIDDLE, BOTTOM }

enum class TablePositionDiffIndicatorType { UP, DOWN, STAYED }

/** One of a team's last results, opening the match. */
data class MatchResultIndicatorUIModel(val matchId: String, @DrawableRes val res: Int, val type: Type) {
    enum class Type { WIN, LOSE, DRAW }
}

sealed class TableCellUIModel {
    data class Text(val text: String, val withBackground: Boolean = false) : TableCellUIModel()
    data class LastResults(val results: List<MatchResultIndicatorUIModel>) : TableCellUIModel()
}

data class TableRowUIModel(val cells: List<TableCellUIModel>)

/** The blank line that opens a table card. */
object TableEmptyItemUIModel : DisplayableItem {
    override val id = "table_empty_item_id"
}

/** The columns' titles over a table's rows. */
data class TableHeaderIndicatorsItemUIModel(override val id: String, val indicators: List<IndicatorItemUIModel>) : DisplayableItem {
    data class IndicatorItemUIModel(val subtitle: String, val withBackground: Boolean = false, val type: Type = Type.Text) {
        enum class Type { Text, LastResults }
    }
}

/** What each column's title means. */
data class TableHeaderUIModel(
    override val id: String,
    val backgroundMainType: BackgroundMainType,
    val borderDrawItemType: BorderDrawItemType,
    val indicators: List<Indicator>,
) : DisplayableItem {
    data class Indicator(val title: String, val description: String)
}

/** The legend under a table: the zones' colours and the rank changes' icons. */
data class TableItemUIModel(
    override val id: String,
    val backgroundMainType: BackgroundMainType,
    val borderDrawItemType: BorderDrawItemType,
    val ranksInfo: List<RankInfo>,
    val rankChangeIndicators: List<RankChangeIndicator>,
) : DisplayableItem {
    data class RankInfo(val colorPair: ColorPair, val title: String)
    data class RankChangeIndicator(@DrawableRes val icon: Int, val title: String)
}

/** A team's row: its place (in its zone's colour), rank change, name and cells. */
data class TablePositionUIModel(
    override val id: String,
    val backgroundMainType: BackgroundMainType,
    val borderDrawItemType: BorderDrawItemType,
    val identifyingColor: ColorPair?,
    val colorIconText: String,
    @DrawableRes val indicatorIcon: Int?,
    val positionDiffIndicator: TablePositionDiffIndicatorType?,
    val imageUrl: String?,
    val teamId: String,
    val title: String,
    val containsGroups: Boolean,
    val cells: TableRowUIModel,
    val fullwithLineText: Boolean,
) : DisplayableItem
