/*
 * Base of DamageListFragment that passes its layout id up to BasePanelFragment and injects fields
 * once. inject() casts generatedComponent() to DamageListFragment_GeneratedInjector and hands
 * itself over.
 */
package app.fragment.damagereport;

import app.fragment.BasePanelFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DamageListFragment extends BasePanelFragment {
  private boolean injected = false;

  Hilt_DamageListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DamageListFragment_GeneratedInjector) this.generatedComponent()).injectDamageListFragment(UnsafeCasts.<DamageListFragment>unsafeCast(this));
    }
  }
}
