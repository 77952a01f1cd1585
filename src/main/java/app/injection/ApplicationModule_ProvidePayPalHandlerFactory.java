/*
 * Supplies the PayPalHandler returned by ApplicationModule.providePayPalHandler. get delegates to
 * the static providePayPalHandler, which calls the module method on each get and passes the result
 * through Preconditions.checkNotNullFromProvides, so a null return throws here rather than
 * reaching the caller.
 */
package app.injection;

import com.sysarel.businesscomponents.payment.paymentmethods.paypal.PayPalHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidePayPalHandlerFactory implements Factory<PayPalHandler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePayPalHandlerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PayPalHandler get() {
    return providePayPalHandler(module);
  }

  public static ApplicationModule_ProvidePayPalHandlerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePayPalHandlerFactory(module);
  }

  public static PayPalHandler providePayPalHandler(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePayPalHandler());
  }
}
