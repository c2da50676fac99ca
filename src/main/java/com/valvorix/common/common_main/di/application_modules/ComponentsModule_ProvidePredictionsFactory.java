package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.predictions.di.PredictionsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComponentsModule_ProvidePredictionsFactory implements Factory<PredictionsApi> {
  private final ComponentsModule componentsModule;

  private final Provider<PredictionsApi> corePredictionsComponentProvider;

  public ComponentsModule_ProvidePredictionsFactory(ComponentsModule componentsModule, Provider<PredictionsApi> corePredictionsComponentProvider) {
    this.componentsModule = componentsModule;
    this.corePredictionsComponentProvider = corePredictionsComponentProvider;
  }

  public static ComponentsModule_ProvidePredictionsFactory create(ComponentsModule componentsModule, Provider<PredictionsApi> corePredictionsComponentProvider) {
    return new ComponentsModule_ProvidePredictionsFactory(componentsModule, corePredictionsComponentProvider);
  }

  public static PredictionsApi providePredictions(ComponentsModule instance, PredictionsApi corePredictionsComponent) {
    return Preconditions.checkNotNullFromProvides(instance.providePredictions(corePredictionsComponent));
  }

  @Override
  public PredictionsApi get() {
    return providePredictions(componentsModule, corePredictionsComponentProvider.get());
  }
}
