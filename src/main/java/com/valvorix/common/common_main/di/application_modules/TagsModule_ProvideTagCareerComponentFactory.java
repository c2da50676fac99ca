/*
 * Produces a TagCareerComponent for the graph. The seven facade providers are stored at
 * construction. Every get() asks each provider for a value, in the order of
 * TagsModule.provideTagCareerComponent's parameters, then calls that method and checks its result
 * for null. The static method lets the same call run with values that are already resolved.
 */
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

  /**
   * There is one provider per parameter of the module method; each is kept for the life of the
   * factory and queried afresh on every get().
   */
  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<NetworkModule> networkModuleProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  private final Provider<AdsCoreApi> adsCoreApiProvider;

  private final Provider<BlAdsApi> blAdsApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  /**
   * Argument order must follow the module method's parameter order. Because every parameter type
   * is distinct, a misplaced provider fails to compile rather than being passed to the wrong
   * parameter at run time.
   */
  public TagsModule_ProvideTagCareerComponentFactory(TagsModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<BlAdsApi> blAdsApiProvider, Provider<AppNavigator> appNavigatorProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.networkModuleProvider = networkModuleProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.adsCoreApiProvider = adsCoreApiProvider;
    this.blAdsApiProvider = blAdsApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  /**
   * create is a plain static wrapper over the constructor, with the same argument order.
   */
  public static TagsModule_ProvideTagCareerComponentFactory create(TagsModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<AnalyticsApi> analyticsApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<BlAdsApi> blAdsApiProvider, Provider<AppNavigator> appNavigatorProvider) {
    return new TagsModule_ProvideTagCareerComponentFactory(module, commonUtilsApiProvider, analyticsApiProvider, networkModuleProvider, settingsCoreApiProvider, adsCoreApiProvider, blAdsApiProvider, appNavigatorProvider);
  }

  public static TagCareerComponent provideTagCareerComponent(TagsModule instance, CommonUtilsApi commonUtilsApi, AnalyticsApi analyticsApi, NetworkModule networkModule, SettingsCoreApi settingsCoreApi, AdsCoreApi adsCoreApi, BlAdsApi blAdsApi, AppNavigator appNavigator) {
    // checkNotNullFromProvides throws if the module method yields null, so no null component is
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideTagCareerComponent(commonUtilsApi, analyticsApi, networkModule, settingsCoreApi, adsCoreApi, blAdsApi, appNavigator));
  }

  @Override
  public TagCareerComponent get() {
    // Java evaluates these arguments left to right, so the seven providers are queried in declared
    // order, each once per call. A failure in one stops the later ones from running, whatever the
    // module method then does with the values.
    return provideTagCareerComponent(module, commonUtilsApiProvider.get(), analyticsApiProvider.get(), networkModuleProvider.get(), settingsCoreApiProvider.get(), adsCoreApiProvider.get(), blAdsApiProvider.get(), appNavigatorProvider.get());
  }
}
