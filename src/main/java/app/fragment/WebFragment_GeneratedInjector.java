/*
 * Declares the one method that fills a WebFragment's injected fields.
 */
package app.fragment;

public interface WebFragment_GeneratedInjector {
  void injectWebFragment(WebFragment webFragment);
}
