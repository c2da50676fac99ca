/*
 * A Dagger module that tells the graph how to obtain a TournamentsComponent: one provider method
 * that lists eleven dependencies and returns a newly constructed component on each call.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.ads.di.BlAdsApi
import com.valvorix.common.common_bl.countries.di.CountriesApi
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkModule
import com.valvorix.core.core_settings.di.SettingsCoreApi
import com.valvorix.features.feature_tournaments.di.TournamentsComponent
import dagger.Module
import dagger.Provides

@Module
class TournamentsModule {

    /**
     * With no scope annotation, Dagger calls this for every request and must first resolve all
     * eleven parameters from the graph; the returned TournamentsComponent is made with its
     * no-argument constructor.
     */
    @Provides
    fun provideTournamentsComponent(
        commonUtilsApi: CommonUtilsApi,
        networkModule: NetworkModule,
        settingsCoreApi: SettingsCoreApi,
        appNavigator: AppNavigator,
        analyticsApi: AnalyticsApi,
        countriesApi: CountriesApi,
        discussionsApi: DiscussionsApi,
        userApi: UserApi,
        blAdsApi: BlAdsApi,
        subscriptionsApi: SubscriptionsApi,
        adsCoreApi: AdsCoreApi,
    ): TournamentsComponent = TournamentsComponent()
}
