package app.api;

import io.reactivex.Observable;

/**
 * Registers a payment card with a payment gateway: init, then submit (one Response per attempt),
 * then destroy.
 */
@Deprecated
public interface CardPaymentRegistration {

    void init();

    Observable<Response> submit();

    void destroy();

    interface Response {
        boolean isSuccessful();

        String getMessage();

        boolean allowSamePaymentMethodRetry();

        PaymentCardErrorField getInvalidField();
    }

    enum PaymentCardErrorField {
        PAYMENT_CARD_NO_ERROR,
        PAYMENT_CARD_EXPIRY_DATE_ERROR,
        PAYMENT_CARD_NUMBER_ERROR,
        PAYMENT_CARD_CVC_ERROR
    }
}
