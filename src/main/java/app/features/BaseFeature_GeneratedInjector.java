/*
 * Declares the method Hilt_BaseFeature calls to have BaseFeature's fields injected.
 */
package app.features;

public interface BaseFeature_GeneratedInjector {

  void injectBaseFeature(BaseFeature baseFeature);
}
