package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.BlAdsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.features.tags.feature_tag_career.di.TagCareerComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagsModule_ProvideTagCareerComponentFactory implements Factory<TagCareerComponent> {
  private final TagsModule module;

  private final Provider<CommonUtilsApi> settingsProvider;

  private final Provider<AnalyticsApi> localizationProvider;

  private final Provider<NetworkModule> apiProvider;

  private final Provider<SettingsCoreApi> networkProvider;

  private final Provider<AdsCoreApi> analyticsProvider;

  private final Provider<BlAdsApi> sharingProvider;

  private final Provider<AppNavigator> routerProvider;

  public TagsModule_ProvideTagCareerComponentFactory(TagsModule module, Provider<CommonUtilsApi> settingsProvider, Provider<AnalyticsApi> localizationProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider, Provider<AdsCoreApi> analyticsProvider, Provider<BlAdsApi> sharingProvider, Provider<AppNavigator> routerProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.localizationProvider = localizationProvider;
    this.apiProvider = apiProvider;
    this.networkProvider = networkProvider;
    this.analyticsProvider = analyticsProvider;
    this.sharingProvider = sharingProvider;
    this.routerProvider = routerProvider;
  }

  public static TagsModule_ProvideTagCareerComponentFactory create(TagsModule module, Provider<CommonUtilsApi> settingsProvider, Provider<AnalyticsApi> localizationProvider, Provider<NetworkModule> apiProvider, Provider<SettingsCoreApi> networkProvider, Provider<AdsCoreApi> analyticsProvider, Provider<BlAdsApi> sharingProvider, Provider<AppNavigator> routerProvider) {
    return new TagsModule_ProvideTagCareerComponentFactory(module, settingsProvider, localizationProvider, apiProvider, networkProvider, analyticsProvider, sharingProvider, routerProvider);
  }

  public static TagCareerComponent provideTagCareerComponent(TagsModule instance, CommonUtilsApi settings, AnalyticsApi localization, NetworkModule api, SettingsCoreApi network, AdsCoreApi analytics, BlAdsApi sharing, AppNavigator router) {
    return Preconditions.checkNotNullFromProvides(instance.provideTagCareerComponent(settings, localization, api, network, analytics, sharing, router));
  }

  @Override
  public TagCareerComponent get() {
    return provideTagCareerComponent(module, settingsProvider.get(), localizationProvider.get(), apiProvider.get(), networkProvider.get(), analyticsProvider.get(), sharingProvider.get(), routerProvider.get());
  }
}
