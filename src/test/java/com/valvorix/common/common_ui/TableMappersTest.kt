/*
 * Checks the table mapping with real mappers: TableUiMapper over a ResourceManager on the
 * Robolectric application plus the TableLegendMapper object, and TableWidgetMapper layered on
 * TableUiMapper. The widget takes a MatchStandingsModel, which pairs the table data with the team
 * ids in the match. It picks the rows to show, lets the UI mapper build each row's cells, border
 * and zone colour, and closes the list with a marker. Assertions compare resource ids and UI
 * models, not rendered output.
 */
package com.valvorix.common.common_ui

import androidx.test.core.app.ApplicationProvider
import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.match_new.MatchStandingsModel
import com.valvorix.common.common_models.domain.table.TableData
import com.valvorix.common.common_models.domain.table.TableGroup
import com.valvorix.common.common_models.domain.table.TableItem
import com.valvorix.common.common_models.domain.table.TableMatchResultItem
import com.valvorix.common.common_models.domain.table.TableRankChange
import com.valvorix.common.common_models.domain.table.TableStage
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_models.domain.table.TournamentLegend
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.mapper.table.TableLegendMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableUiMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.common.common_ui.presentation.ui_model.table.MatchResultIndicatorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableCellUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePositionDiffIndicatorType
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePositionUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.match.feature_match_home.presentation.mapper.TableWidgetMapper
import com.valvorix.features.match.feature_match_home.presentation.ui_models.TableEndMarker
import com.valvorix.features.match.feature_match_home.presentation.ui_models.TableSpaceMarker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the tables rest on: which rows a match's table widget keeps, a row's cells and zone, and the legend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TableMappersTest {

    private val uiMapper = TableUiMapper(ResourceManager(ApplicationProvider.getApplicationContext()), TableLegendMapper)
    private val widget = TableWidgetMapper(uiMapper)

    /**
     * All rows share the same stats and differ only by rank. id, teamId and title derive from
     * rank, and position equals rank. Of the two last results, only the first has an outcome.
     */
    private fun item(rank: Int, legend: TournamentLegend? = null, change: TableRankChange? = null) = TableItem(
        id = "t$rank", teamId = "tag-t$rank", title = "Team $rank", imageUrl = null, rank = rank, position = rank, games = 8, wins = 5, draws = 1,
        loses = 2, goalsDiff = 4, scoredGoals = 12, missedGoals = 8, points = 16,
        lastResults = listOf(TableMatchResultItem("m1", MatchResultState.WIN), TableMatchResultItem("m2", null)), legend = legend, rankChange = change,
    )

    /**
     * Drops the headers and markers the widget adds, leaving the team ids of the position rows in
     * order.
     */
    private fun rows(items: List<Any>) = items.filterIsInstance<TablePositionUIModel>().map { it.teamId }

    @Test
    fun `a match's table keeps only its teams when larger than four, takes their group, and shows nothing for fewer than two rows`() {
        val six = (1..6).map { item(it) }
        // Six teams are more than four, so the regular table is cut down to the two teams in the
        // match.
        val regular = widget.getTableItems(MatchStandingsModel(TableData(TableStageType.REGULAR, stages = listOf(TableStage(six))), listOf("tag-t2", "tag-t5")), showMore = true)
        assertEquals(listOf("tag-t2", "tag-t5"), rows(regular))
        // With showMore true the list ends in a space marker. The borders run MIDDLE then BOTTOM,
        // so the last kept row closes the block.
        assertEquals(TableSpaceMarker, regular.last())
        assertEquals(listOf(BorderDrawItemType.MIDDLE, BorderDrawItemType.BOTTOM), regular.filterIsInstance<TablePositionUIModel>().map { it.borderDrawItemType })

        val groups = TableData(TableStageType.GROUP, groups = listOf(TableGroup("A", six.take(3)), TableGroup("B", six.drop(3))))
        // t5 is in group B. That group has three rows, not more than four, so all its teams stay,
        // including the two not in the match.
        val group = widget.getTableItems(MatchStandingsModel(groups, listOf("tag-t5")), showMore = false)
        assertEquals(listOf("tag-t4", "tag-t5", "tag-t6"), rows(group))
        // With showMore false the list ends in TableEndMarker instead.
        assertEquals(TableEndMarker, group.last())

        // Only one of the six teams is in the match, which leaves fewer than two rows, so nothing
        // is shown.
        assertTrue(widget.getTableItems(MatchStandingsModel(TableData(TableStageType.REGULAR, stages = listOf(TableStage(six))), listOf("tag-t3")), true).isEmpty())
        // A playoff table with no stages or groups gives no rows either.
        assertTrue(widget.getTableItems(MatchStandingsModel(TableData(TableStageType.PLAYOFF), listOf("tag-t3")), true).isEmpty())
    }

    @Test
    fun `a position shows its zone's colour, its rank change and its cells in the header's order, and results without an outcome are left out`() {
        // Rank 6, in the relegation zone, having dropped a place.
        val position = uiMapper.createPositionItem(item(6, TournamentLegend.RELEGATION, TableRankChange.DOWN), BackgroundMainType.FLAT, BorderDrawItemType.BOTTOM)
        // The id joins the item id t6 with the number 6. Rank and position are both 6 here, so the
        // test does not pin which of the two is used.
        assertEquals("table_position_t6_6_item_id", position.id)
        assertEquals(R.color.M, position.identifyingColor?.lightRes)
        assertEquals(TablePositionDiffIndicatorType.DOWN to R.drawable.o1, position.positionDiffIndicator to position.indicatorIcon)
        val cells = position.cells.cells
        // The first six cells are item(6)'s rank, games, wins, draws, losses and goal difference:
        // 6, 8, 5, 1, 2, 4.
        assertEquals(listOf("6", "8", "5", "1", "2", "4"), cells.take(6).map { (it as TableCellUIModel.Text).text })
        assertTrue((cells.first() as TableCellUIModel.Text).withBackground)
        // The result with a null outcome is left out, so only the win for m1 is listed.
        assertEquals(listOf(MatchResultIndicatorUIModel("m1", R.drawable.g0, MatchResultIndicatorUIModel.Type.WIN)), (cells.last() as TableCellUIModel.LastResults).results)
        // One cell per header indicator keeps the row's columns aligned with the header.
        assertEquals(uiMapper.createHeaderIndicators().indicators.size, cells.size)
    }

    @Test
    fun `the legend tells zones apart by title or colour, and lists nothing without zones or rank changes`() {
        // Both relegation zones share one legend title and differ only by colour.
        assertEquals(TableLegendMapper.getLegendTitle(TournamentLegend.RELEGATION), TableLegendMapper.getLegendTitle(TournamentLegend.RELEGATION_ROUND))
        assertNotEquals(TableLegendMapper.getLegendColor(TournamentLegend.RELEGATION), TableLegendMapper.getLegendColor(TournamentLegend.RELEGATION_ROUND))
        // One zone and no rank-change data give one zone entry and no change indicators. The
        // non-null assertion fails if no legend is built.
        val legend = uiMapper.createLegends(listOf(TournamentLegend.CHAMPIONS_LEAGUE), null, BackgroundMainType.FLAT, BorderDrawItemType.BOTTOM)!!
        assertEquals(1 to 0, legend.ranksInfo.size to legend.rankChangeIndicators.size)
        // With no zones and no rank changes, no legend is built at all.
        assertEquals(null, uiMapper.createLegends(emptyList(), null, BackgroundMainType.FLAT, BorderDrawItemType.BOTTOM))
    }
}
