/*
 * Overrides inject() so a NearbyVehiclesFragment is injected through
 * NearbyVehiclesFragment_GeneratedInjector.
 */
package app.fragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NearbyVehiclesFragment extends BasePanelFragment {
  private boolean injected = false;

  Hilt_NearbyVehiclesFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // injected is set before the call, so later and re-entrant calls do nothing.
    if (!injected) {
      injected = true;
      ((NearbyVehiclesFragment_GeneratedInjector) this.generatedComponent()).injectNearbyVehiclesFragment(UnsafeCasts.<NearbyVehiclesFragment>unsafeCast(this));
    }
  }
}
