/*
 * Overrides inject() so a ReservationHistoryFragment is injected once, through its own injector
 * interface.
 */
package app.fragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReservationHistoryFragment extends BasePanelFragment {
  private boolean injected = false;

  Hilt_ReservationHistoryFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag turns every call after the first into a no-op.
    if (!injected) {
      injected = true;
      ((ReservationHistoryFragment_GeneratedInjector) this.generatedComponent()).injectReservationHistoryFragment(UnsafeCasts.<ReservationHistoryFragment>unsafeCast(this));
    }
  }
}
