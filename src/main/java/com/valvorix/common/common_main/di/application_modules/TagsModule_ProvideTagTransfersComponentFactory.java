package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import com.valvorix.common.common_bl.clubs.di.ClubsApi;
import com.valvorix.common.common_bl.standings.di.StandingsApi;
import com.valvorix.common.common_bl.transfers.di.TransfersApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.features.tags.feature_tag_transfers.di.TagTransfersComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagsModule_ProvideTagTransfersComponentFactory implements Factory<TagTransfersComponent> {
  private final TagsModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<AnalyticsApi> localizationProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<TransfersApi> transfersProvider;

  private final Provider<StandingsApi> standingsProvider;

  private final Provider<AdsCoreApi> analyticsProvider;

  private final Provider<ClubsApi> clubsProvider;

  private final Provider<BlAdsApi> sharingProvider;

  private final Provider<AppNavigator> routerProvider;

  public TagsModule_ProvideTagTransfersComponentFactory(TagsModule module, Provider<CommonUtilsApi> settingsProvider, Provider<AnalyticsApi> localizationProvider, Provider<SettingsCoreApi> networkProvider, Provider<TransfersApi> transfersProvider, Provider<StandingsApi> standingsProvider, Provider<AdsCoreApi> analyticsProvider, Provider<ClubsApi> clubsProvider, Provider<BlAdsApi> sharingProvider, Provider<AppNavigator> routerProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.localizationProvider = localizationProvider;
    this.networkProvider = networkProvider;
    this.transfersProvider = transfersProvider;
    this.standingsProvider = standingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.clubsProvider = clubsProvider;
    this.sharingProvider = sharingProvider;
    this.routerProvider = routerProvider;
  }

  public static TagsModule_ProvideTagTransfersComponentFactory create(TagsModule module, Provider<CommonUtilsApi> settingsProvider, Provider<AnalyticsApi> localizationProvider, Provider<SettingsCoreApi> networkProvider, Provider<TransfersApi> transfersProvider, Provider<StandingsApi> standingsProvider, Provider<AdsCoreApi> analyticsProvider, Provider<ClubsApi> clubsProvider, Provider<BlAdsApi> sharingProvider, Provider<AppNavigator> routerProvider) {
    return new TagsModule_ProvideTagTransfersComponentFactory(module, settingsProvider, localizationProvider, networkProvider, transfersProvider, standingsProvider, analyticsProvider, clubsProvider, sharingProvider, routerProvider);
  }

  public static TagTransfersComponent provideTagTransfersComponent(TagsModule instance, CommonUtilsApi settings, AnalyticsApi localization, SettingsCoreApi network, TransfersApi transfers, StandingsApi standings, AdsCoreApi analytics, ClubsApi clubs, BlAdsApi sharing, AppNavigator router) {
    return Preconditions.checkNotNullFromProvides(instance.provideTagTransfersComponent(settings, localization, network, transfers, standings, analytics, clubs, sharing, router));
  }

  @Override
  public TagTransfersComponent get() {
    return provideTagTransfersComponent(module, settingsProvider.get(), localizationProvider.get(), networkProvider.get(), transfersProvider.get(), standingsProvider.get(), analyticsProvider.get(), clubsProvider.get(), sharingProvider.get(), routerProvider.get());
  }
}
