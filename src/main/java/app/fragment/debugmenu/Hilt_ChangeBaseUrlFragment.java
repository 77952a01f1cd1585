/*
 * Base of ChangeBaseUrlFragment that uses BasePanelFragment's no-argument constructor. inject()
 * hands this instance to the component's injectChangeBaseUrlFragment once, guarded by a flag it
 * sets first.
 */
package app.fragment.debugmenu;

import app.fragment.BasePanelFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChangeBaseUrlFragment extends BasePanelFragment {
  private boolean injected = false;

  Hilt_ChangeBaseUrlFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChangeBaseUrlFragment_GeneratedInjector) this.generatedComponent()).injectChangeBaseUrlFragment(UnsafeCasts.<ChangeBaseUrlFragment>unsafeCast(this));
    }
  }
}
