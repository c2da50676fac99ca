/*
 * Turns each countries-screen event into a new state. Every method copies the given state with one
 * or two fields changed and passes the copy to the mapper, and the mapper's result is what the
 * caller keeps. The reducer holds no state of its own, so the caller must pass in the latest state
 * each time, or a later change would undo an earlier one.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.state

import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.mapper.CountriesScreenStateMapper

/** Each change of the countries screen, its render items rebuilt by the mapper. */
class CountriesScreenReducer(private val mapper: CountriesScreenStateMapper) {

    /**
     * Only the load flag changes and the lists already held stay in place; countries() sets the
     * flag back to NONE, but countryModels does not.
     */
    fun startReload(state: MatchCenterCountriesScreenState) =
        mapper.updateState(state.copy(loadUIStateType = LoadUIStateType.LOADING))

    fun headerBanner(state: MatchCenterCountriesScreenState, ad: HeaderBannerAd) =
        mapper.updateState(state.copy(adsHeaderBannerModel = ad))

    fun footerBanner(state: MatchCenterCountriesScreenState, ad: FooterBannerAd) =
        mapper.updateState(state.copy(adsFooterBannerModel = ad))

    fun countryModels(state: MatchCenterCountriesScreenState, countries: List<Country>) =
        mapper.updateState(state.copy(recommendedCountries = countries))

    /**
     * Only the full country list ends loading; recommended countries can arrive before or after it
     * without touching the flag.
     */
    fun countries(state: MatchCenterCountriesScreenState, countries: List<Country>) =
        mapper.updateState(state.copy(allCountries = countries, loadUIStateType = LoadUIStateType.NONE))

    fun error(state: MatchCenterCountriesScreenState) =
        mapper.updateState(state.copy(loadUIStateType = LoadUIStateType.ERROR))

    /**
     * Clearing the search text here means the sheet opens with an empty search next time;
     * showModalBottomSheet leaves the text as it is.
     */
    fun dismissBottomDialog(state: MatchCenterCountriesScreenState) =
        mapper.updateState(state.copy(showModalBottomSheet = false, searchText = ""))

    fun updateSearchText(state: MatchCenterCountriesScreenState, text: String) =
        mapper.updateState(state.copy(searchText = text))

    fun showModalBottomSheet(state: MatchCenterCountriesScreenState) =
        mapper.updateState(state.copy(showModalBottomSheet = true))
}
