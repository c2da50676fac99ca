package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import com.valvorix.common.common_bl.players.di.PlayersApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.features.tags.feature_tag_squad.di.TagSquadComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagsModule_ProvideTagSquadComponentFactory implements Factory<TagSquadComponent> {
  private final TagsModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<AnalyticsApi> localizationProvider;

  private final Provider<NetworkModule> apiProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<BlAdsApi> sharingProvider;

  private final Provider<AppNavigator> routerProvider;

  private final Provider<PlayersApi> playersProvider;

  public TagsModule_ProvideTagSquadComponentFactory(TagsModule module, Provider<CommonUtilsApi> settingsProvider, Provider<AnalyticsApi> localizationProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider, Provider<BlAdsApi> sharingProvider, Provider<AppNavigator> routerProvider, Provider<PlayersApi> playersProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.localizationProvider = localizationProvider;
    this.apiProvider = apiProvider;
    this.networkProvider = networkProvider;
    this.sharingProvider = sharingProvider;
    this.routerProvider = routerProvider;
    this.playersProvider = playersProvider;
  }

  public static TagsModule_ProvideTagSquadComponentFactory create(TagsModule module, Provider<CommonUtilsApi> settingsProvider, Provider<AnalyticsApi> localizationProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider, Provider<BlAdsApi> sharingProvider, Provider<AppNavigator> routerProvider, Provider<PlayersApi> playersProvider) {
    return new TagsModule_ProvideTagSquadComponentFactory(module, settingsProvider, localizationProvider, apiProvider, networkProvider, sharingProvider, routerProvider, playersProvider);
  }

  public static TagSquadComponent provideTagSquadComponent(TagsModule instance, CommonUtilsApi settings, AnalyticsApi localization, NetworkModule api, SettingsCoreApi network, BlAdsApi sharing, AppNavigator router, PlayersApi players) {
    return Preconditions.checkNotNullFromProvides(instance.provideTagSquadComponent(settings, localization, api, network, sharing, router, players));
  }

  @Override
  public TagSquadComponent get() {
    return provideTagSquadComponent(module, settingsProvider.get(), localizationProvider.get(), apiProvider.get(), networkProvider.get(), sharingProvider.get(), routerProvider.get(), playersProvider.get());
  }
}
