/*
 * Builds the UI models for a standings table: the column header row, the indicator description
 * block, the legend block, an empty placeholder, and one position row per team. Position rows
 * combine TableItem fields with legend colours and rank-change icons from TableLegendMapper. All
 * text comes from ResourceManager by string id. createHeaderIndicators and createCells each
 * produce eight entries. In both, the first entry is marked withBackground and the last is the
 * last-results entry, so the two lists must be changed together. The mapper keeps no mutable
 * state. Items get fixed ids, except position rows, whose ids come from the team item's id and
 * rank.
 */
package com.valvorix.common.common_ui.presentation.mapper.table

import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.extensions.requireValue
import com.valvorix.common.common_models.domain.table.TableItem
import com.valvorix.common.common_models.domain.table.TableMatchResultItem
import com.valvorix.common.common_models.domain.table.TableRankChange
import com.valvorix.common.common_models.domain.table.TournamentLegend
import com.valvorix.common.common_resources.R.drawable
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.common.common_ui.presentation.ui_model.table.MatchResultIndicatorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableCellUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableEmptyItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableHeaderIndicatorsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePositionDiffIndicatorType
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePositionUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableRowUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class TableUiMapper(private val resourceManager: ResourceManager, private val tableLegendMapper: TableLegendMapper) {

    /**
     * Only WIN and LOSE get their own icons. Every other MatchResultState value falls through to
     * e0.
     */
    private fun getMatchResultIconRes(state: MatchResultState): Int {
        return when (state) {
            MatchResultState.WIN -> drawable.g0
            MatchResultState.LOSE -> drawable.f0
            else -> drawable.e0
        }
    }

    /**
     * Uses the same grouping as getMatchResultIconRes, so a result's icon and type always agree.
     * For example, any state other than WIN or LOSE gives e0 and DRAW.
     */
    private fun getMatchResultType(state: MatchResultState): MatchResultIndicatorUIModel.Type {
        return when (state) {
            MatchResultState.WIN -> MatchResultIndicatorUIModel.Type.WIN
            MatchResultState.LOSE -> MatchResultIndicatorUIModel.Type.LOSE
            else -> MatchResultIndicatorUIModel.Type.DRAW
        }
    }

    /**
     * One-to-one mapping with no fallback, so a new TableRankChange value fails compilation here.
     */
    private fun getPositionDiffType(change: TableRankChange) = when (change) {
        TableRankChange.UP -> TablePositionDiffIndicatorType.UP
        TableRankChange.DOWN -> TablePositionDiffIndicatorType.DOWN
        TableRankChange.STAYED -> TablePositionDiffIndicatorType.STAYED
    }

    /**
     * Entries with a null result are dropped, so the output can be shorter than the input. For
     * example, five recent matches with one null result give four indicators. Each kept result
     * goes through requireValue before both lookups, and its matchId is carried over.
     */
    private fun List<TableMatchResultItem>.toMatchResultIndicators(): List<MatchResultIndicatorUIModel> {
        return mapNotNull { matchResult ->
            matchResult.result?.let { result ->
                MatchResultIndicatorUIModel(
                    matchId = matchResult.matchId,
                    res = getMatchResultIconRes(result.requireValue()),
                    type = getMatchResultType(result.requireValue()),
                )
            }
        }
    }

    /**
     * The cells are listed in column order and must stay aligned with createHeaderIndicators. Each
     * local val has the same name as a TableItem property, but its initializer still reads the
     * property, because a local isn't in scope inside its own initializer. Scored and missed goals
     * are combined into one cell through the R.string.ja format, with scoredGoals as the first
     * argument.
     */
    private fun TableItem.createCells(): TableRowUIModel {
        val position = TableCellUIModel.Text(
            text = position.toString(),
            withBackground = true,
        )
        val games = TableCellUIModel.Text(games.toString())
        val wins = TableCellUIModel.Text(wins.toString())
        val draw = TableCellUIModel.Text(draws.toString())
        val loses = TableCellUIModel.Text(loses.toString())
        val goalsDiff = TableCellUIModel.Text(goalsDiff.toString())
        val formatItem = resourceManager.getString(R.string.ja, scoredGoals, missedGoals)
        val formatCell = TableCellUIModel.Text(formatItem)
        val lastResults = TableCellUIModel.LastResults(lastResults.toMatchResultIndicators())
        return TableRowUIModel(listOf(position, games, wins, draw, loses, goalsDiff, formatCell, lastResults))
    }

    /**
     * Always builds the same nine title and description pairs, whatever the table data. Only the
     * background and border types come from the caller.
     */
    fun createIndicatorsDescription(
        backgroundMainType: BackgroundMainType,
        borderDrawItemType: BorderDrawItemType,
    ): TableHeaderUIModel {
        val indicators = listOf(
            TableHeaderUIModel.Indicator(
                title = resourceManager.getString(R.string.B8),
                description = resourceManager.getString(R.string.z8),
            ),
            TableHeaderUIModel.Indicator(
                title = resourceManager.getString(R.string.Q5),
                description = resourceManager.getString(R.string.O5),
            ),
            TableHeaderUIModel.Indicator(
                title = resourceManager.getString(R.string.Vb),
                description = resourceManager.getString(R.string.Tb),
            ),
            TableHeaderUIModel.Indicator(
                title = resourceManager.getString(R.string.w2),
                description = resourceManager.getString(R.string.x2),
            ),
            TableHeaderUIModel.Indicator(
                title = resourceManager.getString(R.string.n5),
                description = resourceManager.getString(R.string.l5),
            ),
            TableHeaderUIModel.Indicator(
                title = resourceManager.getString(R.string.Z3),
                description = resourceManager.getString(R.string.X3),
            ),
            TableHeaderUIModel.Indicator(
                title = resourceManager.getString(R.string.U3),
                description = resourceManager.getString(R.string.T3),
            ),
            TableHeaderUIModel.Indicator(
                title = resourceManager.getString(R.string.b4),
                description = resourceManager.getString(R.string.a4),
            ),
            TableHeaderUIModel.Indicator(
                title = resourceManager.getString(R.string.Q4),
                description = resourceManager.getString(R.string.O4),
            ),
        )
        return TableHeaderUIModel(
            id = INDICATORS_DESCRIPTION_ITEM_ID,
            backgroundMainType = backgroundMainType,
            borderDrawItemType = borderDrawItemType,
            indicators = indicators,
        )
    }

    /**
     * Returns the TableEmptyItemUIModel object itself, so every call gives the same instance.
     */
    fun createEmptyItem() = TableEmptyItemUIModel

    /**
     * The first entry is the only one with withBackground = true, matching the position cell in
     * createCells. The last entry's LastResults type matches the last cell being
     * TableCellUIModel.LastResults.
     */
    fun createHeaderIndicators(): TableHeaderIndicatorsItemUIModel {
        val indicators = listOf(
            TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel(
                subtitle = resourceManager.getString(R.string.A8),
                withBackground = true,
            ),
            TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel(
                subtitle = resourceManager.getString(R.string.P5),
            ),
            TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel(
                subtitle = resourceManager.getString(R.string.Ub),
            ),
            TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel(
                subtitle = resourceManager.getString(R.string.v2),
            ),
            TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel(
                subtitle = resourceManager.getString(R.string.m5),
            ),
            TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel(
                subtitle = resourceManager.getString(R.string.Y3),
            ),
            TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel(
                subtitle = resourceManager.getString(R.string.m4),
            ),
            TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel(
                subtitle = resourceManager.getString(R.string.P4),
                type = TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel.Type.LastResults,
            ),
        )
        return TableHeaderIndicatorsItemUIModel(
            id = HEADER_INDICATORS_ITEM_ID,
            indicators = indicators,
        )
    }

    /**
     * Returns null only when both collections are null or empty. Otherwise it returns one legend
     * item in which either list may be empty. For example, items = [RELEGATION] and
     * rankChangeItems = null give one RankInfo (color.M pair, text of m9) and no rank-change
     * indicators. Entries keep the collections' iteration order and are not de-duplicated.
     */
    fun createLegends(
        items: Collection<TournamentLegend>?,
        rankChangeItems: Collection<TableRankChange>?,
        backgroundMainType: BackgroundMainType,
        borderDrawItemType: BorderDrawItemType,
    ): TableItemUIModel? {
        return if (items.orEmpty().isNotEmpty() || rankChangeItems.orEmpty().isNotEmpty()) {
            val ranksInfo = items?.map {
                TableItemUIModel.RankInfo(
                    colorPair = tableLegendMapper.getLegendColorPair(it),
                    title = resourceManager.getString(tableLegendMapper.getLegendTitle(it)),
                )
            }.orEmpty()
            val rankChangeIndicators = rankChangeItems?.map {
                TableItemUIModel.RankChangeIndicator(
                    icon = tableLegendMapper.getRankChangeIcon(it),
                    title = resourceManager.getString(tableLegendMapper.getRankChangeTitle(it)),
                )
            }.orEmpty()
            TableItemUIModel(
                id = LEGENDS_ITEM_ID,
                backgroundMainType = backgroundMainType,
                borderDrawItemType = borderDrawItemType,
                ranksInfo = ranksInfo,
                rankChangeIndicators = rankChangeIndicators,
            )
        } else {
            null
        }
    }

    /**
     * The id joins the item's own id (not teamId) with its rank. For example, id "42" and rank 3
     * give "table_position_42_3_item_id". A null legend leaves identifyingColor null, and a null
     * rankChange leaves both indicatorIcon and positionDiffIndicator null. The coloured marker
     * shows rank, while the first cell shows position.
     */
    fun createPositionItem(
        model: TableItem,
        backgroundMainType: BackgroundMainType,
        borderDrawItemType: BorderDrawItemType,
        containsGroups: Boolean = true,
        fullwithLineText: Boolean = false,
    ): TablePositionUIModel = with(model) {
        TablePositionUIModel(
            id = POSITION_ITEM_ID_PREFIX + this.id + "_" + rank + ITEM_ID_SUFFIX,
            backgroundMainType = backgroundMainType,
            borderDrawItemType = borderDrawItemType,
            identifyingColor = legend?.let { tableLegendMapper.getLegendColorPair(it) },
            colorIconText = rank.toString(),
            indicatorIcon = rankChange?.let { tableLegendMapper.getRankChangeIcon(it) },
            positionDiffIndicator = rankChange?.let { getPositionDiffType(it) },
            imageUrl = imageUrl,
            teamId = teamId,
            title = title,
            containsGroups = containsGroups,
            cells = createCells(),
            fullwithLineText = fullwithLineText,
        )
    }

    /**
     * The header, description and legend items each use one fixed id, so a list can hold at most
     * one of each under a distinct id. The position prefix and suffix wrap the item id and rank.
     */
    companion object {
        private const val INDICATORS_DESCRIPTION_ITEM_ID = "table_indicators_description_item_id"
        private const val HEADER_INDICATORS_ITEM_ID = "table_header_indicators_item_id"
        private const val POSITION_ITEM_ID_PREFIX = "table_position_"
        private const val ITEM_ID_SUFFIX = "_item_id"
        private const val LEGENDS_ITEM_ID = "table_legends_item_id"
    }
}
