/*
 * Deprecated reservation reply that also records the requested handling type.
 */
package app.communication.responses;

import app.model.Reservation;

@Deprecated
public class CarReservationHandlingResponse extends ReservationResponse {

    public Reservation.CarReservationHandlingType requestType;
}
