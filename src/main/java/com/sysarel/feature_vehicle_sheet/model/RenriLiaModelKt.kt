@file:JvmName("RenriLiaModelKt")

package com.sysarel.feature_vehicle_sheet.model

import com.sysarel.fleetapi.model.Reservation

// Maps the API reservation state onto the sheet's own state; an open reservation in park mode counts as parking.
fun Reservation?.getSheetReservationState(): ReservationState {
    // RESERVED is checked first; a null receiver matches no branch and yields FREE.
    return if (this?.reservationState == com.sysarel.fleetapi.model.ReservationState.RESERVED) {
        ReservationState.RESERVED
    } else if (this?.isParkModeEnabled == true &&
        this.reservationState == com.sysarel.fleetapi.model.ReservationState.OPENED
    ) {
        ReservationState.PARKING
    } else if (this?.reservationState == com.sysarel.fleetapi.model.ReservationState.OPENED) {
        // OPENED with park mode off or its flag null counts as a trip.
        ReservationState.TRIP
    } else {
        ReservationState.FREE
    }
}
