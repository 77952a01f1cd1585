package com.sysarel.feature_vehicle_sheet.model

/**
 * Reservation state of a vehicle.
 */
enum class ReservationState {
    /**
     * A `when` over this enum must cover all four values to be exhaustive.
     */
    FREE, RESERVED, TRIP, PARKING
}
