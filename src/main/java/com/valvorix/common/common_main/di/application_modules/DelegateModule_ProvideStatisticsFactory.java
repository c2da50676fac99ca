/*
 * Supplies StatisticsApi by running DelegateModule.provideStatistics on a StatisticsApi fetched
 * from statisticsApiProvider. create() and the constructor only store the two collaborators. Each
 * time get() is invoked, it performs the fetch, the module call and a non-null check, with no
 * caching in this class.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.statistics.di.StatisticsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateModule_ProvideStatisticsFactory implements Factory<StatisticsApi> {
  private final DelegateModule module;

  private final Provider<StatisticsApi> statisticsApiProvider;

  public DelegateModule_ProvideStatisticsFactory(DelegateModule module, Provider<StatisticsApi> statisticsApiProvider) {
    this.module = module;
    this.statisticsApiProvider = statisticsApiProvider;
  }

  public static DelegateModule_ProvideStatisticsFactory create(DelegateModule module, Provider<StatisticsApi> statisticsApiProvider) {
    return new DelegateModule_ProvideStatisticsFactory(module, statisticsApiProvider);
  }

  public static StatisticsApi provideStatistics(DelegateModule instance, StatisticsApi statisticsApi) {
    // Static, so the component can invoke the module method without building a factory; a null
    // result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStatistics(statisticsApi));
  }

  @Override
  public StatisticsApi get() {
    return provideStatistics(module, statisticsApiProvider.get());
  }
}
