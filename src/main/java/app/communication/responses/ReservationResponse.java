/*
 * Deprecated reply carrying a reservation list, created empty by the constructor rather than left
 * null.
 */
package app.communication.responses;

import app.model.Reservation;

import java.util.ArrayList;

@Deprecated
public class ReservationResponse extends BaseResponse {

    public ArrayList<Reservation> reservationList;

    public ReservationResponse() {
        reservationList = new ArrayList<>();
    }
}
