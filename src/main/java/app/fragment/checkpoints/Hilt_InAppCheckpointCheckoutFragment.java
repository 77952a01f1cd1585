/*
 * Base class of InAppCheckpointCheckoutFragment; it passes no layout id to BasePanelFragment and
 * fills the injected fields once.
 */
package app.fragment.checkpoints;

import app.fragment.BasePanelFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InAppCheckpointCheckoutFragment extends BasePanelFragment {
  private boolean injected = false;

  Hilt_InAppCheckpointCheckoutFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Only the first inject call reaches the injector; later calls find the flag set and do
    // nothing.
    if (!injected) {
      injected = true;
      ((InAppCheckpointCheckoutFragment_GeneratedInjector) this.generatedComponent()).injectInAppCheckpointCheckoutFragment(UnsafeCasts.<InAppCheckpointCheckoutFragment>unsafeCast(this));
    }
  }
}
