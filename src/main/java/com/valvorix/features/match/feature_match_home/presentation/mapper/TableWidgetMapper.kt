/*
 * Builds the flat list of standings rows for the match home screen. getTableItems picks the group
 * or regular path by stage type. Each path selects one set of team rows, narrows sets larger than
 * four to the match's teams, and hands them to a shared builder. The builder wraps the rows in a
 * top space, an empty item, header indicators and a closing marker chosen by showMore.
 */
package com.valvorix.features.match.feature_match_home.presentation.mapper

import com.valvorix.common.common_models.domain.match_new.MatchStandingsModel
import com.valvorix.common.common_models.domain.table.TableData
import com.valvorix.common.common_models.domain.table.TableGroup
import com.valvorix.common.common_models.domain.table.TableItem
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_ui.presentation.mapper.table.TableUiMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.SpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.features.match.feature_match_home.presentation.ui_models.TableEndMarker
import com.valvorix.features.match.feature_match_home.presentation.ui_models.TableSpaceMarker

class TableWidgetMapper(
    private val tableItemsUIMapper: TableUiMapper
) {
    /**
     * Returns an empty list for a null model, missing table data, or any stage type other than
     * GROUP or REGULAR.
     */
    fun getTableItems(matchStandingsModel: MatchStandingsModel?, showMore: Boolean): List<Any> {
        val standings = matchStandingsModel ?: return emptyList()
        val tableData = standings.tableData ?: return emptyList()
        return when (tableData.stageType) {
            TableStageType.GROUP -> getGroupItems(tableData, standings.teamIds, showMore)
            TableStageType.REGULAR -> getRegularItems(tableData, standings.teamIds, showMore)
            else -> emptyList()
        }
    }

    private fun getGroupItems(tableData: TableData?, teamIds: List<String>, showMore: Boolean): List<Any> {
        val tableGroups = tableData?.groups
        // Only the first group holding at least one of the match's teams is used; if none does,
        // group is null and the result is empty.
        val group = tableGroups?.firstOrNull { it.items.any { tableItem -> tableItem.teamId in teamIds } }
        return buildTableItems(teamIds, showMore, group)
    }

    private fun getRegularItems(tableData: TableData?, teamIds: List<String>, showMore: Boolean): List<Any> {
        val tableStages = tableData?.stages ?: return emptyList()
        // Only the first stage is read, and null items become an empty list, which produces no
        // rows.
        val items = tableStages.firstOrNull()?.items
        // Large tables are narrowed down to the teams of the match
        val itemsToUse = if (items != null && items.size > MAX_TEAMS) {
            items.filter { it.teamId in teamIds }
        } else {
            items
        }
        return buildTableItems(showMore, itemsToUse ?: emptyList())
    }

    private fun buildTableItems(
        teamIds: List<String>,
        showMore: Boolean,
        tableGroup: TableGroup?
    ): List<Any> {
        val group = tableGroup ?: return emptyList()
        // Five rows with two match teams among them keep just those two rows; four or fewer rows
        // are kept whole.
        val itemsToUse = if (group.items.size > MAX_TEAMS) {
            group.items.filter { it.teamId in teamIds }
        } else {
            group.items
        }
        return buildTableItems(showMore, itemsToUse)
    }

    private fun buildTableItems(
        showMore: Boolean,
        itemsToUse: List<TableItem>
    ): List<Any> {
        // Fewer than two rows, counted after narrowing, yield no table, so a single matching team
        // shows nothing.
        if (itemsToUse.size < 2) return emptyList()
        val result: MutableList<Any> = mutableListOf()
        result.add(SpaceUIModel("table_top_space_item_id", 16))
        result.add(tableItemsUIMapper.createEmptyItem())
        result.add(tableItemsUIMapper.createHeaderIndicators())
        val list = itemsToUse.mapIndexed { index, item ->
            val borderDrawItemType =
                if (index == itemsToUse.lastIndex) BorderDrawItemType.BOTTOM else BorderDrawItemType.MIDDLE
            tableItemsUIMapper.createPositionItem(
                model = item,
                backgroundMainType = BackgroundMainType.FLAT,
                borderDrawItemType = borderDrawItemType,
            )
        }
        result.addAll(list)
        if (showMore) {
            result.add(TableSpaceMarker)
        } else {
            result.add(TableEndMarker)
        }
        return result
    }

    companion object {
        private const val MAX_TEAMS = 4
    }
}
