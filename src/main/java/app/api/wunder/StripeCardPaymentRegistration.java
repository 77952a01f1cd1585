/*
 * Registers a payment card with Stripe through a SetupIntent and reports the outcome to the caller
 * as Response values. init injects dependencies, builds the Stripe client from the gateway's API
 * key and subscribes to the event bus; submit fetches a client secret from PaymentController and
 * asks Stripe to confirm the setup intent against the current activity. The result comes back
 * later as a StripeSetupIntentEvent on the bus and is passed to stripe.onSetupResult. That
 * callback either records the new payment method with the backend or emits a failure. Calls must
 * go init, then submit, then destroy, because subscriptions and stripe exist only in between.
 */
package app.api.wunder;

import android.content.Context;

import app.ActivityAccessor;
import app.Events;
import app.R;
import app.api.ApiAdapter;
import app.api.CardPaymentRegistration;
import app.controller.PaymentController;
import app.global.UserDataProvider;
import app.injection.ApplicationModule;
import app.model.UserAccount;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.SetupIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.core.StripeError;
import com.stripe.android.core.exception.APIException;
import com.stripe.android.model.ConfirmSetupIntentParams;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.SetupIntent;
import com.stripe.android.model.StripeIntent;
import com.sysarel.businesscomponents.payment.paymentproviders.card.CardFleet;
import com.sysarel.fleetapi.model.PaymentGateway;
import com.sysarel.fleetapi.model.PaymentMethods;
import com.sysarel.fleetapi.model.PaymentTypes;
import com.sysarel.lib_logger.WunderLogger;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StripeCardPaymentRegistration implements CardPaymentRegistration {

    /**
     * Stripe error codes that getInvalidField maps to the card form field to flag; any other code
     * maps to no field.
     */
    private static final String STRIPE_ERROR_CARD_DECLINE = "card_declined";
    private static final String STRIPE_ERROR_CARD_DECLINE_RATE_LIMIT_EXCEEDED = "card_decline_rate_limit_exceeded";
    private static final String STRIPE_ERROR_EXPIRED_CARD = "expired_card";
    private static final String STRIPE_ERROR_INCORRECT_CVC = "incorrect_cvc";
    private static final String STRIPE_ERROR_INCORRECT_NUMBER = "incorrect_number";
    private static final String STRIPE_ERROR_INSTANT_PAYOUTS_UNSUPPORTED = "instant_payouts_unsupported";
    private static final String STRIPE_ERROR_INVALID_CVC = "invalid_cvc";
    private static final String STRIPE_ERROR_INVALID_EXPIRY_MONTH = "invalid_expiry_month";
    private static final String STRIPE_ERROR_INVALID_EXPIRY_YEAR = "invalid_expiry_year";
    /**
     * Name sent to the backend by getCardName when there is no card object.
     */
    private static final String STRIPE_UNKNOWN_CARD = "unknown card";

    /**
     * Gives the Stripe API key used in init and the gateway id sent with the new payment method.
     */
    private final PaymentGateway paymentGateway;

    @Inject
    protected ApiAdapter api;

    @Inject
    protected UserDataProvider userDataProvider;

    @Inject
    protected Context context;

    @Inject
    protected PaymentController paymentController;

    @Inject
    protected ActivityAccessor activityAccessor;

    @Inject
    protected EventBus bus;

    @Inject
    protected WunderLogger log;

    /**
     * Holds the client-secret fetch and the createPaymentMethod call so destroy can cancel them;
     * it is null before init and after destroy.
     */
    private CompositeDisposable subscriptions;
    private CardFleet card;
    /**
     * Replaced on each submit, so every result goes to the subject returned by the latest submit;
     * being a PublishSubject, it drops any value emitted before the caller subscribes.
     */
    private PublishSubject<Response> responseSubject;
    private Stripe stripe;

    public StripeCardPaymentRegistration(PaymentGateway paymentGateway) {
        this.paymentGateway = paymentGateway;
    }

    @Override
    public void init() {
        // Injection must come first, because the next lines use the injected context and bus.
        ApplicationModule.getAggregatorEntryPoint().inject(this);
        subscriptions = new CompositeDisposable();
        stripe = new Stripe(context, paymentGateway.getApiKey());
        card = new CardFleet("", "", 0, 0, "");
        // Without this registration onStripeSetupIntentEvent never runs, so a submitted request
        // would never produce a Response.
        bus.register(this);
    }

    @Override
    public Observable<Response> submit() {
        responseSubject = PublishSubject.create();
        // A failure to get the secret ends the attempt with the generic message and no retry; on
        // success the secret goes straight to setupIntent.
        subscriptions.add(getStripeClientSecret().subscribe((this::setupIntent), t -> {
            log.error(t);
            onPaymentMethodStepFailed(false, getErrorMessage());
        }));
        return responseSubject;
    }

    @Override
    public void destroy() {
        // Unregistering before nulling subscriptions keeps a late setup result from reaching a
        // callback that adds to subscriptions.
        bus.unregister(this);
        subscriptions.dispose();
        subscriptions.clear();
        subscriptions = null;
    }

    private String getErrorMessage() {
        return context.getResources().getString(R.string.registration_error_submit_request);
    }

    private Observable<String> getStripeClientSecret() {
        return paymentController
                .getStripeClientSecret()
                .doOnError(throwable -> log.error(throwable));
    }

    /**
     * Builds the card parameters and billing email, then starts confirmation; if there is no
     * current activity nothing is sent and the subject for this submit never emits.
     */
    private void setupIntent(String stripeClientSecret) {
        PaymentMethodCreateParams.Card cardToAdd =
                new PaymentMethodCreateParams.Card.Builder()
                .setNumber(card.getNumber())
                .setExpiryMonth(card.getExpMonth())
                .setExpiryYear(card.getExpYear())
                .setCvc(card.getCvc())
                .build();

        UserAccount currentUser = userDataProvider.getCurrentUser();

        final PaymentMethod.BillingDetails billingDetails = new PaymentMethod.BillingDetails.Builder()
                .setEmail(currentUser != null ? currentUser.getPerson().getEmailAddress() : null)
                .build();

        final PaymentMethodCreateParams params =
                PaymentMethodCreateParams.create(cardToAdd, billingDetails);

        if (card != null && activityAccessor.getCurrentActivity() != null) {
            final ConfirmSetupIntentParams confirmParams =
                    ConfirmSetupIntentParams.create(params, stripeClientSecret);
            // Confirmation runs asynchronously; its result returns through the bus event handled
            // in onStripeSetupIntentEvent.
            stripe.confirmSetupIntent(activityAccessor.getCurrentActivity(), confirmParams);
        }
    }

    /**
     * Delivered on the main thread; the null check ignores events that arrive before init.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onStripeSetupIntentEvent(Events.Companion.StripeSetupIntentEvent event) {
        if (stripe != null) {
            stripe.onSetupResult(event.getRequestCode(), event.getData(), getSetupResultCallback());
        }
    }

    /**
     * Maps a setup outcome to one Response. Succeeded goes on to the backend call,
     * RequiresPaymentMethod fails with Stripe's last error message (possibly null), and any other
     * status fails with a null message; these failures disallow retry, while onError failures
     * allow it.
     */
    private ApiResultCallback<SetupIntentResult> getSetupResultCallback() {
        return new ApiResultCallback<SetupIntentResult>() {
            @Override
            public void onSuccess(SetupIntentResult result) {
                final SetupIntent setupIntent = result.getIntent();
                final StripeIntent.Status status = setupIntent.getStatus();

                if (status == StripeIntent.Status.Succeeded) {
                    // Stores the payment method Stripe created, named from the card and tied to
                    // this gateway and the credit-card payment type, so the backend can use it
                    // later.
                    subscriptions.add(paymentController
                            .createPaymentMethod(
                                    new PaymentMethods(
                                            null,
                                            null,
                                            getCardName(card),
                                            null,
                                            Long.valueOf(paymentGateway.getId()),
                                            1,
                                            Long.valueOf(PaymentTypes.CREDIT_CARD.getPaymentTypeId()),
                                            null,
                                            setupIntent.getPaymentMethodId(),
                                            null))
                            .subscribe(
                                    accountBalance -> onPaymentMethodStepSuccessful(),
                                    t -> {
                                        log.error(t);
                                        onPaymentMethodStepFailed(
                                                false,
                                                getErrorMessage());
                                    }));
                } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                    final SetupIntent.Error lastError = result.getIntent().getLastSetupError();
                    // The message stays null when Stripe gives no last error, and is then neither
                    // logged nor replaced by a default.
                    String errorMessage = lastError != null ? lastError.getMessage() : null;

                    if (errorMessage != null) {
                        log.error(errorMessage);
                    }

                    onPaymentMethodStepFailed(false, errorMessage);
                } else {
                    // Setup incomplete or unknown status
                    onPaymentMethodStepFailed(false, null);
                }
            }

            @Override
            public void onError(final Exception e) {
                log.error(e);
                final String errorMessage =
                        context.getResources().getString(R.string.registration_error_submit_request);

                // Only an APIException that carries a StripeError gives Stripe's own message and a
                // field to highlight; everything else gets the generic message with no field.
                if (e instanceof APIException) {
                    final StripeError stripeError = ((APIException) e).getStripeError();
                    if (stripeError != null) {
                        final PaymentCardErrorField errorField = getInvalidField(stripeError);
                        onPaymentMethodStepFailed(
                                true, stripeError.getMessage(), errorField);
                    } else {
                        onPaymentMethodStepFailed(true, errorMessage);
                    }
                } else {
                    onPaymentMethodStepFailed(true, errorMessage);
                }
            }
        };
    }

    /**
     * Success carries an empty message, no retry and no flagged field.
     */
    private void onPaymentMethodStepSuccessful() {
        responseSubject.onNext(
                new Response() {

                    @Override
                    public boolean isSuccessful() {
                        return true;
                    }

                    @Override
                    public String getMessage() {
                        return "";
                    }

                    @Override
                    public boolean allowSamePaymentMethodRetry() {
                        return false;
                    }

                    @Override
                    public PaymentCardErrorField getInvalidField() {
                        return PaymentCardErrorField.PAYMENT_CARD_NO_ERROR;
                    }
                });
    }

    /**
     * Shortcut for failures that point at no single card field.
     */
    private void onPaymentMethodStepFailed(boolean allowRetry, String error) {
        onPaymentMethodStepFailed(
                allowRetry, error, PaymentCardErrorField.PAYMENT_CARD_NO_ERROR);
    }

    /**
     * The arguments are captured by the anonymous Response; responseSubject must already exist, so
     * this runs only after submit.
     */
    private void onPaymentMethodStepFailed(
            boolean allowRetry, String error, PaymentCardErrorField paymentCardErrorField) {
        responseSubject.onNext(
                new Response() {

                    @Override
                    public boolean isSuccessful() {
                        return false;
                    }

                    @Override
                    public String getMessage() {
                        return error;
                    }

                    @Override
                    public boolean allowSamePaymentMethodRetry() {
                        return allowRetry;
                    }

                    @Override
                    public PaymentCardErrorField getInvalidField() {
                        return paymentCardErrorField;
                    }
                });
    }

    /**
     * For example a brand "Visa" and last four "4242" give "Visa 4242"; a null card gives "unknown
     * card".
     */
    private String getCardName(CardFleet cardFleet) {
        if (cardFleet == null) {
            return STRIPE_UNKNOWN_CARD;
        }
        return cardFleet.getBrand() + " " + cardFleet.getLast4();
    }

    /**
     * For example "expired_card" returns PAYMENT_CARD_EXPIRY_DATE_ERROR and "incorrect_cvc"
     * returns PAYMENT_CARD_CVC_ERROR; a null or unlisted code returns PAYMENT_CARD_NO_ERROR.
     */
    private PaymentCardErrorField getInvalidField(StripeError stripeError) {
        final String errorCode = stripeError.getCode();
        if (errorCode == null) {
            return PaymentCardErrorField.PAYMENT_CARD_NO_ERROR;
        }
        switch (errorCode) {
            case STRIPE_ERROR_INVALID_EXPIRY_MONTH:
            case STRIPE_ERROR_INVALID_EXPIRY_YEAR:
            case STRIPE_ERROR_EXPIRED_CARD:
                return PaymentCardErrorField.PAYMENT_CARD_EXPIRY_DATE_ERROR;
            case STRIPE_ERROR_INCORRECT_NUMBER:
            case STRIPE_ERROR_CARD_DECLINE:
            case STRIPE_ERROR_CARD_DECLINE_RATE_LIMIT_EXCEEDED:
            case STRIPE_ERROR_INSTANT_PAYOUTS_UNSUPPORTED:
                return PaymentCardErrorField.PAYMENT_CARD_NUMBER_ERROR;
            case STRIPE_ERROR_INVALID_CVC:
            case STRIPE_ERROR_INCORRECT_CVC:
                return PaymentCardErrorField.PAYMENT_CARD_CVC_ERROR;
            default:
                return PaymentCardErrorField.PAYMENT_CARD_NO_ERROR;
        }
    }
}
