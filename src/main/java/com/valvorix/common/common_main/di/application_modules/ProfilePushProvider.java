/*
 * Exposes PushModule's provideProfilePush as a static call that turns a
 * FirebaseTestAppOptionProvider into a CheckIfFirebaseTestAppSupportedInteractor.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_main.push.firebase.FirebaseTestAppOptionProvider;
import com.valvorix.feature.feature_profile.domain.push.CheckIfFirebaseTestAppSupportedInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProfilePushProvider implements Factory<CheckIfFirebaseTestAppSupportedInteractor> {
  public static CheckIfFirebaseTestAppSupportedInteractor provideProfilePush(PushModule instance,
      FirebaseTestAppOptionProvider optionProvider) {
    // A null result from the module raises a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideProfilePush(optionProvider));
  }
}
