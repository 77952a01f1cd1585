/*
 * Injects a PrivacySettingsFragment once, through its own injector interface; the parent's
 * inject() body does not run for this type.
 */
package app.fragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PrivacySettingsFragment extends BasePanelFragment {
  private boolean injected = false;

  Hilt_PrivacySettingsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Guards against a second injection.
    if (!injected) {
      injected = true;
      ((PrivacySettingsFragment_GeneratedInjector) this.generatedComponent()).injectPrivacySettingsFragment(UnsafeCasts.<PrivacySettingsFragment>unsafeCast(this));
    }
  }
}
