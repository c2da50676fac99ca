/*
 * Turns the countries tab state into two flat lists of displayable items: the main screen list and
 * the list shown in the modal bottom sheet. updateState is the single entry point. It reads the
 * state's countries, ads, search text and load type, and writes only the two render fields back
 * through a copy. All three country builders share one background rule in the companion, so plain
 * lists end with a bottom-rounded row while top-country rows stay rounded.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.mapper

import com.valvorix.common.common_models.domain.DisplayableItem
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.SpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUiModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderBannerUiModel
import com.valvorix.common.common_ui.presentation.ui_model.render.RenderItems
import com.valvorix.common.common_ui.presentation.ui_model.text.TextItem
import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.state.MatchCenterCountriesScreenState
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.ui_model.CountryItem
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.ui_model.EmptySearchResultItem
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.ui_model.SearchItem
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.ui_model.TopCountriesWidgetItem

/**
 * Apart from the resource manager used for the title text, the mapper keeps no state, so one
 * instance can map any number of states.
 */
class CountriesScreenStateMapper(
    private val resourceManager: ResourceManager,
) {

    /**
     * Both render lists are rebuilt from scratch on every call, so any lists already in the passed
     * state are replaced. Call it after any change to countries, ads, search text or load type.
     */
    fun updateState(
        state: MatchCenterCountriesScreenState,
    ): MatchCenterCountriesScreenState =
        state.copy(
            renderItems = buildRenderItems(state),
            modalBottomSheetRenderItems = buildModalBottomSheetRenderItems(state),
        )

    private fun buildRenderItems(state: MatchCenterCountriesScreenState): RenderItems {
        // Any load type other than NONE yields an empty list, whatever countries or ads the state
        // holds.
        if (state.loadUIStateType != LoadUIStateType.NONE) return RenderItems()
        val items = mutableListOf<DisplayableItem>()
        // The 16-unit top spacer is added only together with the header banner, so without a
        // header the title is the first item.
        state.adsHeaderBannerModel?.let { headerBannerUiModel ->
            items.add(
                SpaceUIModel(
                    id = "top_offset_match_center_countries_screen_item_id",
                    height = 16,
                )
            )
            items.add(
                AdHeaderBannerUiModel(
                    id = "match_center_countries_header_banner_item_id",
                    headerBannerAd = headerBannerUiModel.adUnitId,
                    0,
                )
            )
        }
        items.add(
            TextItem(
                id = "title_match_center_countries_screen_item_id",
                text = resourceManager.getString(R.string.x5),
            )
        )
        // The spacer is tied to the widget: with no recommended countries, neither the widget nor
        // its spacer appears.
        buildTopCountriesWidget(
            countries = state.recommendedCountries,
        )?.let { topCountriesWidget ->
            items.add(topCountriesWidget)
            items.add(
                SpaceUIModel(
                    id = "vertical_space_match_center_top_countries_item_id",
                    height = 16,
                )
            )
        }
        // With an empty country list this adds nothing, not even the search row.
        items.addAll(
            buildCountryItems(
                countries = state.allCountries,
            )
        )
        items.add(
            SpaceUIModel(
                id = "bottom_offset_match_center_countries_screen_item_id",
                height = 8,
            )
        )
        // The footer banner is added only when both the footer model and its ad unit id are
        // non-null.
        state.adsFooterBannerModel.let { footerBannerUiModel ->
            footerBannerUiModel?.adUnitId?.let { footerBanner ->
                items.add(
                    AdBannerUiModel(
                        id = "footer_banner_item_id",
                        footerBannerAd = footerBanner,
                    )
                )
            }
        }
        return RenderItems(
            items = items,
        )
    }

    /**
     * The sheet list has no title, ads or search row. It holds the search results, followed by the
     * same 8-unit bottom spacer used on the main list.
     */
    private fun buildModalBottomSheetRenderItems(state: MatchCenterCountriesScreenState): RenderItems {
        if (state.loadUIStateType != LoadUIStateType.NONE) return RenderItems()
        val items = mutableListOf<DisplayableItem>()
        items.addAll(
            filterCountryItems(
                query = state.searchText,
                countries = state.allCountries,
            )
        )
        items.add(
            SpaceUIModel(
                id = "bottom_offset_match_center_countries_screen_item_id",
                height = 8,
            )
        )
        return RenderItems(
            items = items,
        )
    }

    /**
     * Countries match when the search text is a case-insensitive substring of their name, so an
     * empty query matches every country. If countries exist but none match, a single empty-result
     * item is returned. If there are no countries at all, the result is an empty list instead.
     */
    private fun filterCountryItems(
        query: String,
        countries: List<Country>,
    ): List<DisplayableItem> {
        if (countries.isEmpty()) return emptyList()
        val items = mutableListOf<DisplayableItem>()
        val filteredCountries = countries.filter { country ->
            country.name.lowercase().contains(query.lowercase())
        }
        if (filteredCountries.isEmpty()) {
            items.add(
                EmptySearchResultItem(
                    id = "empty_search_result_in_countries_item_id",
                )
            )
        } else {
            items.addAll(
                filteredCountries.mapIndexed { index, country ->
                    val type = mapCountryBackgroundType(
                        isTop = false,
                        index = index,
                        size = filteredCountries.size,
                    )
                    CountryItem(
                        id = "country_${country.id}_item_id",
                        countryId = country.id,
                        name = country.name,
                        flag = country.flag,
                        type = type,
                    )
                }
            )
        }
        return items
    }

    /**
     * Puts the search row before the full country list; the rows built here never depend on the
     * search text.
     */
    private fun buildCountryItems(
        countries: List<Country>,
    ): List<DisplayableItem> {
        if (countries.isEmpty()) return emptyList()
        val items = mutableListOf<DisplayableItem>()
        items.add(
            SearchItem(
                id = "match_center_countries_search_item_id",
            )
        )
        items.addAll(
            countries.mapIndexed { index, country ->
                val type =
                    mapCountryBackgroundType(isTop = false, index = index, size = countries.size)
                CountryItem(
                    id = "country_${country.id}_item_id",
                    countryId = country.id,
                    name = country.name,
                    flag = country.flag,
                    type = type,
                )
            }
        )
        return items
    }

    private fun buildTopCountriesWidget(
        countries: List<Country>,
    ): TopCountriesWidgetItem? {
        if (countries.isEmpty()) return null
        val items = countries.mapIndexed { index, country ->
            val type =
                mapCountryBackgroundType(isTop = true, index = index, size = countries.size)
            // These rows use the same id scheme as the plain list, built from the country id.
            CountryItem(
                id = "country_${country.id}_item_id",
                countryId = country.id,
                name = country.name,
                flag = country.flag,
                type = type,
            )
        }
        return TopCountriesWidgetItem(
            id = "top_countries_widget_item_id",
            countries = items,
        )
    }

    companion object {
        // Top countries are always rounded; in a plain list only the last item gets rounded bottom corners.
        private fun mapCountryBackgroundType(
            isTop: Boolean,
            index: Int,
            size: Int,
        ): BackgroundMainType {
            return when {
                isTop -> BackgroundMainType.ROUNDED

                // A single-row plain list gets BOTTOM_ROUNDED, because index 0 equals size - 1.
                index == size - 1 -> BackgroundMainType.BOTTOM_ROUNDED

                else -> BackgroundMainType.FLAT
            }
        }
    }
}
