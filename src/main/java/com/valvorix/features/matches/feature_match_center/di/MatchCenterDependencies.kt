/*
 * Lists what the match centre needs from outside. MatchCenterComponent calls these methods
 * whenever it builds a view model, reducer or mapper.
 */
package com.valvorix.features.matches.feature_match_center.di

import com.valvorix.common.common_bl.ads.domain.BannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.HeaderBannerAdInteractor
import com.valvorix.common.common_bl.countries.domain.CountriesInteractor
import com.valvorix.common.common_bl.countries.domain.RecommendedCountriesInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_database.data.MatchesLocalStore
import com.valvorix.core.core_ads.domain.AdTeaserSource
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.MatchCenterNetworkSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.module_injector.ComponentDependencies

/** What the match centre takes from the app's graph. */
interface MatchCenterDependencies : ComponentDependencies {
    /**
     * Given to the live, all-matches and by-country models, and to the all-matches mapper.
     */
    fun matchesLocalStore(): MatchesLocalStore
    fun appNavigator(): AppNavigator
    fun matchCenterNetworkSource(): MatchCenterNetworkSource
    fun userDataLocalSource(): UserDataLocalSource
    fun countriesInteractor(): CountriesInteractor
    fun recommendedCountriesInteractor(): RecommendedCountriesInteractor
    fun eventMediator(): EventMediator
    /**
     * Used only by the countries screen's state mapper.
     */
    fun resourceManager(): ResourceManager
    fun headerBannerAdInteractor(): HeaderBannerAdInteractor
    fun footerBannerAdInteractor(): FooterBannerAdInteractor
    fun bannerAdInteractor(): BannerAdInteractor
    /**
     * Passed to AllMatchesViewModel as its adsLoader.
     */
    fun adTeaserSource(): AdTeaserSource
}
