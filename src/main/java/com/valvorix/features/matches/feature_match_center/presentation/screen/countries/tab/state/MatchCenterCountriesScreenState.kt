/*
 * Holds the countries tab's source data (all and recommended countries, optional header and footer
 * ads, search text, sheet visibility) beside the two render lists that the mapper derives from it.
 * With every default, the tab starts with the NONE load type and empty lists.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.state

import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.render.RenderItems

data class MatchCenterCountriesScreenState(
    val loadUIStateType: LoadUIStateType = LoadUIStateType.NONE,
    val renderItems: RenderItems = RenderItems(),
    val allCountries: List<Country> = emptyList(),
    val recommendedCountries: List<Country> = emptyList(),
    val adsHeaderBannerModel: HeaderBannerAd? = null,
    val adsFooterBannerModel: FooterBannerAd? = null,
    val showModalBottomSheet: Boolean = false,
    val modalBottomSheetRenderItems: RenderItems = RenderItems(),
    val searchText: String = "",
)
