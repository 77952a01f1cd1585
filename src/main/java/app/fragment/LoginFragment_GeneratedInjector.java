/*
 * Hilt_LoginFragment.inject casts its component to this to inject a LoginFragment.
 */
package app.fragment;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
