/*
 * Hilt_MainActivity.inject() casts its activity component to this type to fill MainActivity's
 * fields.
 */
package app;

public interface MainActivity_GeneratedInjector {

  void injectMainActivity(MainActivity mainActivity);
}
