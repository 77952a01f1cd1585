/*
 * IntroFragment's injector: Hilt_IntroFragment.inject casts its component to this and calls it.
 */
package app.fragment;

public interface IntroFragment_GeneratedInjector {
  void injectIntroFragment(IntroFragment introFragment);
}
