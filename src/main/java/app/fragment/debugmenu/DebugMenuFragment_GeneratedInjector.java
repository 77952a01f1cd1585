/*
 * Declares the call that fills a DebugMenuFragment's injected fields; Hilt_DebugMenuFragment makes
 * it.
 */
package app.fragment.debugmenu;

public interface DebugMenuFragment_GeneratedInjector {
  void injectDebugMenuFragment(DebugMenuFragment debugMenuFragment);
}
