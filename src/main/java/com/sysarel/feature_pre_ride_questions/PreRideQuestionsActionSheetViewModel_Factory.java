/*
 * Creates PreRideQuestionsActionSheetViewModel objects for Dagger from two stored providers, one
 * for UiKit and one for CustomerConfiguration. get() resolves both providers and passes the values
 * to newInstance, which calls the constructor. create() builds the factory, and newInstance lets a
 * caller construct the view model directly.
 */
package com.sysarel.feature_pre_ride_questions;

import com.sysarel.businesscomponents.configuration.CustomerConfiguration;
import com.sysarel.uikit.UiKit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreRideQuestionsActionSheetViewModel_Factory implements Factory<PreRideQuestionsActionSheetViewModel> {
  private final Provider<UiKit> uiKitProvider;

  private final Provider<CustomerConfiguration> dynamicConfigProvider;

  public PreRideQuestionsActionSheetViewModel_Factory(Provider<UiKit> uiKitProvider,
      Provider<CustomerConfiguration> dynamicConfigProvider) {
    this.uiKitProvider = uiKitProvider;
    this.dynamicConfigProvider = dynamicConfigProvider;
  }

  @Override
  public PreRideQuestionsActionSheetViewModel get() {
    // The order of the values matches the view model constructor: UI kit first, then
    // configuration. Both are fetched again on every call.
    return newInstance(uiKitProvider.get(), dynamicConfigProvider.get());
  }

  public static PreRideQuestionsActionSheetViewModel_Factory create(
      Provider<UiKit> uiKitProvider, Provider<CustomerConfiguration> dynamicConfigProvider) {
    return new PreRideQuestionsActionSheetViewModel_Factory(uiKitProvider, dynamicConfigProvider);
  }

  public static PreRideQuestionsActionSheetViewModel newInstance(UiKit uiKit,
      CustomerConfiguration dynamicConfig) {
    return new PreRideQuestionsActionSheetViewModel(uiKit, dynamicConfig);
  }
}
