/*
 * Produces a TagCustomTabComponent. It pulls four facades from the stored providers and passes
 * them, with the module, to TagsModule.provideTagCustomTabComponent, then rejects a null result.
 * get() is what the graph calls; create builds the factory from providers, and the static method
 * does the construction from values that are already resolved.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.feature_tag_custom_tab.di.TagCustomTabComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagsModule_ProvideTagCustomTabComponentFactory implements Factory<TagCustomTabComponent> {
  private final TagsModule module;

  /**
   * Providers are held rather than values, so nothing is resolved until get() runs, and each get()
   * resolves everything again.
   */
  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<NetworkModule> networkModuleProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  /**
   * Parameter order mirrors the module method: utilities, network, settings, navigator. Since the
   * types differ, a swap fails to compile.
   */
  public TagsModule_ProvideTagCustomTabComponentFactory(TagsModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.networkModuleProvider = networkModuleProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  public static TagsModule_ProvideTagCustomTabComponentFactory create(TagsModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<NetworkModule> networkModuleProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider) {
    return new TagsModule_ProvideTagCustomTabComponentFactory(module, commonUtilsApiProvider, networkModuleProvider, settingsCoreApiProvider, appNavigatorProvider);
  }

  public static TagCustomTabComponent provideTagCustomTabComponent(TagsModule instance, CommonUtilsApi commonUtilsApi, NetworkModule networkModule, SettingsCoreApi settingsCoreApi, AppNavigator appNavigator) {
    // A null from the module method makes checkNotNullFromProvides throw instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideTagCustomTabComponent(commonUtilsApi, networkModule, settingsCoreApi, appNavigator));
  }

  @Override
  public TagCustomTabComponent get() {
    // Each call queries all four providers once, left to right, and yields a new component that
    // the module builds with no arguments.
    return provideTagCustomTabComponent(module, commonUtilsApiProvider.get(), networkModuleProvider.get(), settingsCoreApiProvider.get(), appNavigatorProvider.get());
  }
}
