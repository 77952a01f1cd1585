/*
 * Exposes the view model key string from KeyModule.provide through Dagger's Factory interface,
 * checking on each call that the value is not null.
 */
package com.sysarel.feature_pre_ride_questions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreRideQuestionsActionSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreRideQuestionsActionSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The instance holds no state, so the one held by InstanceHolder is reused and is only created
    // when this method first runs.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide ever returned null, this call would throw instead of passing the null
    // on.
    return Preconditions.checkNotNullFromProvides(PreRideQuestionsActionSheetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PreRideQuestionsActionSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreRideQuestionsActionSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
