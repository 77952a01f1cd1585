/*
 * Writes the UiKit and VerificationHandler dependencies into a MapControlsFragment after the
 * fragment already exists. injectMembers() resolves each provider and assigns the result straight
 * into the fragment's fields. The static inject methods let generated code set a single field
 * without building the injector.
 */
package app.map;

import app.banner.map.VerificationHandler;

import com.sysarel.uikit.UiKit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapControlsFragment_MembersInjector implements MembersInjector<MapControlsFragment> {
  private final Provider<UiKit> uiKitProvider;

  private final Provider<VerificationHandler> verificationHandlerProvider;

  public MapControlsFragment_MembersInjector(Provider<UiKit> uiKitProvider,
      Provider<VerificationHandler> verificationHandlerProvider) {
    this.uiKitProvider = uiKitProvider;
    this.verificationHandlerProvider = verificationHandlerProvider;
  }

  public static MembersInjector<MapControlsFragment> create(Provider<UiKit> uiKitProvider,
      Provider<VerificationHandler> verificationHandlerProvider) {
    return new MapControlsFragment_MembersInjector(uiKitProvider, verificationHandlerProvider);
  }

  @Override
  public void injectMembers(MapControlsFragment instance) {
    // UiKit is assigned before the handler. The VerificationHandler provider may itself need a
    // UiKit, so both can be resolved during the same call.
    injectUiKit(instance, uiKitProvider.get());
    injectVerificationHandler(instance, verificationHandlerProvider.get());
  }

  /**
   * The field is assigned directly with no null check, so whatever the provider returns is stored
   * as is.
   */
  public static void injectUiKit(MapControlsFragment instance, UiKit uiKit) {
    instance.uiKit = uiKit;
  }

  public static void injectVerificationHandler(MapControlsFragment instance,
      VerificationHandler verificationHandler) {
    instance.verificationHandler = verificationHandler;
  }
}
