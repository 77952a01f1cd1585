/*
 * Supplies a StatusBarHandler to Dagger by passing a UiKit from its provider to ApplicationModule.
 * Generated code can build the factory with create() or call the static helper directly. The
 * helper rejects a null result.
 */
package app.injection;

import com.sysarel.common.statusbar.StatusBarHandler;
import com.sysarel.uikit.UiKit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideStatusBarHandlerFactory implements Factory<StatusBarHandler> {
  private final ApplicationModule module;

  private final Provider<UiKit> uiKitProvider;

  public ApplicationModule_ProvideStatusBarHandlerFactory(ApplicationModule module,
      Provider<UiKit> uiKitProvider) {
    this.module = module;
    this.uiKitProvider = uiKitProvider;
  }

  @Override
  public StatusBarHandler get() {
    // The UiKit is fetched on every get(), so whether callers share one handler depends on how
    // this factory is scoped in the component.
    return provideStatusBarHandler(module, uiKitProvider.get());
  }

  public static ApplicationModule_ProvideStatusBarHandlerFactory create(ApplicationModule module,
      Provider<UiKit> uiKitProvider) {
    return new ApplicationModule_ProvideStatusBarHandlerFactory(module, uiKitProvider);
  }

  public static StatusBarHandler provideStatusBarHandler(ApplicationModule instance, UiKit uiKit) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatusBarHandler(uiKit));
  }
}
