/*
 * Injects a VehicleStatusReportFragment through VehicleStatusReportFragment_GeneratedInjector, in
 * place of the parent's inject() body.
 */
package app.fragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VehicleStatusReportFragment extends BasePanelFragment {
  private boolean injected = false;

  Hilt_VehicleStatusReportFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // injected is set first, so only the first call reaches the injector.
    if (!injected) {
      injected = true;
      ((VehicleStatusReportFragment_GeneratedInjector) this.generatedComponent()).injectVehicleStatusReportFragment(UnsafeCasts.<VehicleStatusReportFragment>unsafeCast(this));
    }
  }
}
