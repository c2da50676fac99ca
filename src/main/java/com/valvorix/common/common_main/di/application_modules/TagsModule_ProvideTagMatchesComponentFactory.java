package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import com.valvorix.common.common_bl.matches.di.MatchesApi;
import com.valvorix.common.common_bl.teams.di.TeamsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.features.tags.feature_tag_matches.di.TagMatchesComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagsModule_ProvideTagMatchesComponentFactory implements Factory<TagMatchesComponent> {
  private final TagsModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<AppNavigator> routerProvider;

  private final Provider<AnalyticsApi> localizationProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<AdsCoreApi> analyticsProvider;

  private final Provider<BlAdsApi> sharingProvider;

  private final Provider<TeamsApi> teamsProvider;

  private final Provider<MatchesApi> matchesProvider;

  public TagsModule_ProvideTagMatchesComponentFactory(TagsModule module, Provider<CommonUtilsApi> settingsProvider, Provider<AppNavigator> routerProvider, Provider<AnalyticsApi> localizationProvider, Provider<SettingsCoreApi> networkProvider, Provider<AdsCoreApi> analyticsProvider, Provider<BlAdsApi> sharingProvider, Provider<TeamsApi> teamsProvider, Provider<MatchesApi> matchesProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.networkProvider = networkProvider;
    this.analyticsProvider = analyticsProvider;
    this.sharingProvider = sharingProvider;
    this.teamsProvider = teamsProvider;
    this.matchesProvider = matchesProvider;
  }

  public static TagsModule_ProvideTagMatchesComponentFactory create(TagsModule module, Provider<CommonUtilsApi> settingsProvider, Provider<AppNavigator> routerProvider, Provider<AnalyticsApi> localizationProvider, Provider<SettingsCoreApi> networkProvider, Provider<AdsCoreApi> analyticsProvider, Provider<BlAdsApi> sharingProvider, Provider<TeamsApi> teamsProvider, Provider<MatchesApi> matchesProvider) {
    return new TagsModule_ProvideTagMatchesComponentFactory(module, settingsProvider, routerProvider, localizationProvider, networkProvider, analyticsProvider, sharingProvider, teamsProvider, matchesProvider);
  }

  public static TagMatchesComponent provideTagMatchesComponent(TagsModule instance, CommonUtilsApi settings, AppNavigator router, AnalyticsApi localization, SettingsCoreApi network, AdsCoreApi analytics, BlAdsApi sharing, TeamsApi teams, MatchesApi matches) {
    return Preconditions.checkNotNullFromProvides(instance.provideTagMatchesComponent(settings, router, localization, network, analytics, sharing, teams, matches));
  }

  @Override
  public TagMatchesComponent get() {
    return provideTagMatchesComponent(module, settingsProvider.get(), routerProvider.get(), localizationProvider.get(), networkProvider.get(), analyticsProvider.get(), sharingProvider.get(), teamsProvider.get(), matchesProvider.get());
  }
}
