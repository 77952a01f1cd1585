/*
 * Injects a ReservationConclusionFragment through ReservationConclusionFragment_GeneratedInjector
 * on the first inject() call.
 */
package app.fragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReservationConclusionFragment extends BasePanelFragment {
  private boolean injected = false;

  /**
   * Passes the layout resource id up to the parent constructor.
   */
  Hilt_ReservationConclusionFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Later inject() calls return at once.
    if (!injected) {
      injected = true;
      ((ReservationConclusionFragment_GeneratedInjector) this.generatedComponent()).injectReservationConclusionFragment(UnsafeCasts.<ReservationConclusionFragment>unsafeCast(this));
    }
  }
}
