/*
 * Called by Hilt_PrivacySettingsFragment.inject on its component to inject the fragment.
 */
package app.fragment;

public interface PrivacySettingsFragment_GeneratedInjector {
  void injectPrivacySettingsFragment(PrivacySettingsFragment privacySettingsFragment);
}
