package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.statistics.di.StatisticsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvideStatisticsFactory implements Factory<StatisticsApi> {
  private final DelegateModule module;

  private final Provider<StatisticsApi> coreStatisticsComponentProvider;

  public DelegateModule_ProvideStatisticsFactory(DelegateModule module, Provider<StatisticsApi> coreStatisticsComponentProvider) {
    this.module = module;
    this.coreStatisticsComponentProvider = coreStatisticsComponentProvider;
  }

  public static DelegateModule_ProvideStatisticsFactory create(DelegateModule module, Provider<StatisticsApi> coreStatisticsComponentProvider) {
    return new DelegateModule_ProvideStatisticsFactory(module, coreStatisticsComponentProvider);
  }

  public static StatisticsApi provideStatistics(DelegateModule instance, StatisticsApi coreStatisticsComponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatistics(coreStatisticsComponent));
  }

  @Override
  public StatisticsApi get() {
    return provideStatistics(module, coreStatisticsComponentProvider.get());
  }
}
