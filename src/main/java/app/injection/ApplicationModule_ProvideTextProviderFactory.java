/*
 * Supplies a TextProvider by calling ApplicationModule's provideTextProvider on the module given
 * at construction, with no caching, so each get() asks the module again.
 */
package app.injection;

import app.global.TextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideTextProviderFactory implements Factory<TextProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideTextProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public TextProvider get() {
    return provideTextProvider(module);
  }

  public static ApplicationModule_ProvideTextProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideTextProviderFactory(module);
  }

  public static TextProvider provideTextProvider(ApplicationModule instance) {
    // Turns a null result from the module into a NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideTextProvider());
  }
}
