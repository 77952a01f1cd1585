/*
 * Creates EndRideViewModel objects for Dagger, pulling a UiKit from the injected provider on each
 * get() call and passing it to newInstance, which simply invokes the constructor.
 */
package com.sysarel.feature_end_ride;

import com.sysarel.uikit.UiKit;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EndRideViewModel_Factory implements Factory<EndRideViewModel> {
  private final Provider<UiKit> uiKitProvider;

  public EndRideViewModel_Factory(Provider<UiKit> uiKitProvider) {
    this.uiKitProvider = uiKitProvider;
  }

  @Override
  public EndRideViewModel get() {
    // Each call resolves the provider again, so whether UiKit is shared depends on how it is
    // bound.
    return newInstance(uiKitProvider.get());
  }

  public static EndRideViewModel_Factory create(Provider<UiKit> uiKitProvider) {
    return new EndRideViewModel_Factory(uiKitProvider);
  }

  public static EndRideViewModel newInstance(UiKit uiKit) {
    return new EndRideViewModel(uiKit);
  }
}
