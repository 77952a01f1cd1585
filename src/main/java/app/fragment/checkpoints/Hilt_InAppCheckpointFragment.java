/*
 * Base class of InAppCheckpointFragment; it passes no layout id, because that fragment builds its
 * view in onCreateView.
 */
package app.fragment.checkpoints;

import app.fragment.BasePanelFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InAppCheckpointFragment extends BasePanelFragment {
  private boolean injected = false;

  Hilt_InAppCheckpointFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag stops a second call from injecting the fields again.
    if (!injected) {
      injected = true;
      ((InAppCheckpointFragment_GeneratedInjector) this.generatedComponent()).injectInAppCheckpointFragment(UnsafeCasts.<InAppCheckpointFragment>unsafeCast(this));
    }
  }
}
