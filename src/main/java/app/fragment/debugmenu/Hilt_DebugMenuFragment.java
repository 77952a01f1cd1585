/*
 * Base of DebugMenuFragment that uses BasePanelFragment's no-argument constructor. inject() passes
 * itself to injectDebugMenuFragment only on the first call, because the flag is set beforehand.
 */
package app.fragment.debugmenu;

import app.fragment.BasePanelFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DebugMenuFragment extends BasePanelFragment {
  private boolean injected = false;

  Hilt_DebugMenuFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DebugMenuFragment_GeneratedInjector) this.generatedComponent()).injectDebugMenuFragment(UnsafeCasts.<DebugMenuFragment>unsafeCast(this));
    }
  }
}
