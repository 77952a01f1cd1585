/*
 * Exposes an id and a display name for a payment gateway.
 */
package app.api;

public interface PaymentGateway {

    long getId();

    String getName();
}
