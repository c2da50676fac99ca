/*
 * Adapts ComponentsModule.providePredictions to Dagger's Factory<PredictionsApi>. The
 * PredictionsApi passed in comes from predictionsApiProvider, and the one returned is whatever the
 * module method yields for it. get() keeps no copy, so a second get() resolves the Provider and
 * calls the module again.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.predictions.di.PredictionsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComponentsModule_ProvidePredictionsFactory implements Factory<PredictionsApi> {
  private final ComponentsModule componentsModule;

  private final Provider<PredictionsApi> predictionsApiProvider;

  public ComponentsModule_ProvidePredictionsFactory(ComponentsModule componentsModule, Provider<PredictionsApi> predictionsApiProvider) {
    this.componentsModule = componentsModule;
    this.predictionsApiProvider = predictionsApiProvider;
  }

  public static ComponentsModule_ProvidePredictionsFactory create(ComponentsModule componentsModule, Provider<PredictionsApi> predictionsApiProvider) {
    return new ComponentsModule_ProvidePredictionsFactory(componentsModule, predictionsApiProvider);
  }

  public static PredictionsApi providePredictions(ComponentsModule instance, PredictionsApi predictionsApi) {
    // checkNotNullFromProvides turns a null from providePredictions into a NullPointerException at
    // this point, before any consumer sees it.
    return Preconditions.checkNotNullFromProvides(instance.providePredictions(predictionsApi));
  }

  @Override
  public PredictionsApi get() {
    return providePredictions(componentsModule, predictionsApiProvider.get());
  }
}
