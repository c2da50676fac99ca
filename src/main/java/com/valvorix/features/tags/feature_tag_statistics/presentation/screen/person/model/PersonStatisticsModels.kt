package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model

import com.valvorix.common.common_models.domain.DisplayableItem
import com.valvorix.common.common_ui.presentation.compose.common.FilterOption
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

enum class PersonStatisticsFilter { BY_SEASON, BY_TOURNAMENT }

/** A season or a tournament to filter a player's matches by. */
data class PersonStatisticsFilterItem(val id: String, override val title: String, val filter: PersonStatisticsFilter) : FilterOption

/** One filter: its current choice as the title, and the choices. */
data class FilterDropDownModel(val title: String, val options: List<PersonStatisticsFilterItem>)

data class PersonFiltersModel(override val id: String, val filters: List<FilterDropDownModel>) : DisplayableItem

data class WidgetHeaderModel(override val id: String, val title: String, val backgroundType: BackgroundMainType) : DisplayableItem

/** The table's heading: the first column's title and one title per statistic. */
data class PersonTableRowModel(override val id: String, val title: String, val values: List<String>) : DisplayableItem

/** A match of the table: date, opponent and score, then the player's statistics in it. */
data class PersonMatchItemModel(
    override val id: String,
    val matchId: String,
    val date: String,
    val opponent: String,
    val score: String,
    val values: List<String>,
    val isFirstMatch: Boolean,
) : DisplayableItem

/** The table's totals over its matches. */
data class PersonTableTotalModel(override val id: String, val title: String, val values: List<String>) : DisplayableItem

/** Stands where the table would be when the player has no matches for the filters. */
data class PlaceholderItemModel(override val id: String, val backgroundType: BackgroundMainType) : DisplayableItem

/** Closes a card with empty space on its background. */
data class SpacerItemModel(override val id: String, val height: Int, val backgroundType: BackgroundMainType) : DisplayableItem
