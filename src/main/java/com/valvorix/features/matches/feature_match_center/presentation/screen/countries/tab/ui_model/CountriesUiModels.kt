/*
 * Render items for the countries tab, each keyed by the id that every DisplayableItem carries.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.ui_model

import com.valvorix.common.common_models.domain.DisplayableItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * id keys the list row, while countryId names the country; they are kept as separate fields.
 */
data class CountryItem(
    override val id: String,
    val countryId: String,
    val name: String,
    val flag: String,
    val type: BackgroundMainType,
) : DisplayableItem

data class TopCountriesWidgetItem(override val id: String, val countries: List<CountryItem>) : DisplayableItem

/**
 * SearchItem and EmptySearchResultItem carry nothing but their id, so the row kind alone says what
 * to draw.
 */
data class SearchItem(override val id: String) : DisplayableItem

data class EmptySearchResultItem(override val id: String) : DisplayableItem
