/*
 * Declares the call that fills a ChangeBaseUrlFragment's injected fields;
 * Hilt_ChangeBaseUrlFragment makes it.
 */
package app.fragment.debugmenu;

public interface ChangeBaseUrlFragment_GeneratedInjector {
  void injectChangeBaseUrlFragment(ChangeBaseUrlFragment changeBaseUrlFragment);
}
