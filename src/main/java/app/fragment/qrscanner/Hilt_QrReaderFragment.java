/*
 * Base of QrReaderFragment that passes its layout id to BasePanelFragment. inject() casts the
 * component to QrReaderFragment_GeneratedInjector and injects itself once, using the flag it sets
 * first.
 */
package app.fragment.qrscanner;

import app.fragment.BasePanelFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_QrReaderFragment extends BasePanelFragment {
  private boolean injected = false;

  Hilt_QrReaderFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((QrReaderFragment_GeneratedInjector) this.generatedComponent()).injectQrReaderFragment(UnsafeCasts.<QrReaderFragment>unsafeCast(this));
    }
  }
}
