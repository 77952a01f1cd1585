/*
 * Injects an AfterRentalPictureFragment through its own injector interface, replacing the parent's
 * inject() body for this type.
 */
package app.fragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AfterRentalPictureFragment extends BasePanelFragment {
  private boolean injected = false;

  Hilt_AfterRentalPictureFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Later calls return at once.
    if (!injected) {
      injected = true;
      ((AfterRentalPictureFragment_GeneratedInjector) this.generatedComponent()).injectAfterRentalPictureFragment(UnsafeCasts.<AfterRentalPictureFragment>unsafeCast(this));
    }
  }
}
