package app.global;

import android.text.TextUtils;

import app.api.CardPaymentRegistration;
import app.api.wunder.StripeCardPaymentRegistration;

import com.sysarel.fleetapi.model.PaymentGateway;

/**
 * Simple util provider class to set up the CardPaymentRegistration that takes care of registration
 * of cards via a specific {@link PaymentGateway}.
 *
 * If the provided gateway is unknown, null is returned.
 *
 */
@Deprecated
public class CardPaymentRegistrationProvider {

    public static final String GATEWAY_STRIPE = "Stripe";
    private static CardPaymentRegistration cardPaymentRegistration;
    private static PaymentGateway currentPaymentGateway;

    /**
     * Builds a new registration only when none exists or the gateway id changed; the same id keeps
     * the earlier instance. When nothing is cached, the short-circuit skips reading the old
     * gateway. Non-Stripe gateways, or Stripe with an empty api key, leave null, so the next call
     * rebuilds.
     */
    public static void setCardPaymentRegistration(PaymentGateway gateway) {
        if (cardPaymentRegistration == null || gateway.getId() != currentPaymentGateway.getId()) {
            currentPaymentGateway = gateway;
            if (GATEWAY_STRIPE.equals(gateway.getName()) && !TextUtils.isEmpty(currentPaymentGateway.getApiKey())) {
                cardPaymentRegistration = new StripeCardPaymentRegistration(currentPaymentGateway);
            } else {
                cardPaymentRegistration = null;
            }
        }
    }

    /**
     * @return The PaymentRegistration that aligns with the {@link PaymentGateway} the user uses.<br>
     * May be the previous set, if the new gateway is the same as the old one
     */
    public static CardPaymentRegistration getCardPaymentRegistration(){
        return cardPaymentRegistration;
    }
}
