/*
 * Builds a TrackingDataHandler for injection by reading SharedPreferences from its provider and
 * handing them to ApplicationModule's provideTrackingDataHandler. Nothing is cached, so each get()
 * fetches the preferences and calls the module method again.
 */
package app.injection;

import android.content.SharedPreferences;

import app.handler.TrackingDataHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTrackingDataHandlerFactory implements Factory<TrackingDataHandler> {
  private final ApplicationModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvideTrackingDataHandlerFactory(ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    // Only the provider is stored; the preferences themselves are not read until get() runs.
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TrackingDataHandler get() {
    // The preferences are fetched before the module is called, so a failure in
    // sharedPreferencesProvider surfaces here, before provideTrackingDataHandler runs.
    return provideTrackingDataHandler(module, sharedPreferencesProvider.get());
  }

  public static ApplicationModule_ProvideTrackingDataHandlerFactory create(ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideTrackingDataHandlerFactory(module, sharedPreferencesProvider);
  }

  public static TrackingDataHandler provideTrackingDataHandler(ApplicationModule instance, SharedPreferences sharedPreferences) {
    // Rejects a null handler with a NullPointerException rather than passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingDataHandler(sharedPreferences));
  }
}
