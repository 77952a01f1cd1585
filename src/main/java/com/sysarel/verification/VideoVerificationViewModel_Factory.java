/*
 * Builds VideoVerificationViewModel for Dagger: get reads the FleetAPI from its provider at the
 * moment of the call and passes it to the constructor.
 */
package com.sysarel.verification;

import com.sysarel.fleetapi.api.FleetAPI;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoVerificationViewModel_Factory implements Factory<VideoVerificationViewModel> {
  private final Provider<FleetAPI> apiProvider;

  public VideoVerificationViewModel_Factory(Provider<FleetAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public VideoVerificationViewModel get() {
    // Every call makes a new ViewModel; nothing is cached here.
    return newInstance(apiProvider.get());
  }

  public static VideoVerificationViewModel_Factory create(Provider<FleetAPI> apiProvider) {
    return new VideoVerificationViewModel_Factory(apiProvider);
  }

  // Lets a caller that already holds a FleetAPI skip the provider.
  public static VideoVerificationViewModel newInstance(FleetAPI api) {
    return new VideoVerificationViewModel(api);
  }
}
