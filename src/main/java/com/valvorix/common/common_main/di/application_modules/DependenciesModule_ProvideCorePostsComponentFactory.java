/*
 * Yields a PostsApi from DependenciesModule.provideCorePostsComponent, to which it passes a
 * CommonUtilsApi, a SettingsCoreApi and a NetworkModule resolved anew from their providers on
 * every get().
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.posts.di.PostsApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependenciesModule_ProvideCorePostsComponentFactory implements Factory<PostsApi> {
  private final DependenciesModule module;

  /**
   * Each of the three providers is asked once per get(), so reuse of a dependency depends only on
   * how that provider behaves.
   */
  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<SettingsCoreApi> settingsCoreApiProvider;

  private final Provider<NetworkModule> networkModuleProvider;

  /**
   * Null arguments are not caught here; they fail later, at get().
   */
  public DependenciesModule_ProvideCorePostsComponentFactory(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<NetworkModule> networkModuleProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.networkModuleProvider = networkModuleProvider;
  }

  /**
   * Forwards to the constructor with the same parameter order.
   */
  public static DependenciesModule_ProvideCorePostsComponentFactory create(DependenciesModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SettingsCoreApi> settingsCoreApiProvider, Provider<NetworkModule> networkModuleProvider) {
    return new DependenciesModule_ProvideCorePostsComponentFactory(module, commonUtilsApiProvider, settingsCoreApiProvider, networkModuleProvider);
  }

  public static PostsApi provideCorePostsComponent(DependenciesModule instance, CommonUtilsApi commonUtilsApi, SettingsCoreApi settingsCoreApi, NetworkModule networkModule) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back null, so no
    // null PostsApi leaves here.
    return Preconditions.checkNotNullFromProvides(instance.provideCorePostsComponent(commonUtilsApi, settingsCoreApi, networkModule));
  }

  @Override
  public PostsApi get() {
    // Resolution order is utils, settings, network, the same order the module method declares.
    return provideCorePostsComponent(module, commonUtilsApiProvider.get(), settingsCoreApiProvider.get(), networkModuleProvider.get());
  }
}
