/*
 * Hilt_LaunchActivity.inject() casts its activity component to this type to fill LaunchActivity's
 * fields.
 */
package app;

public interface LaunchActivity_GeneratedInjector {

  void injectLaunchActivity(LaunchActivity launchActivity);
}
