/*
 * Maps numeric reservation states to enum values; Gson reads and writes them through the string
 * form of each number, and from converts a raw integer.
 */
package com.sysarel.fleetapi.model

import com.google.gson.annotations.SerializedName

enum class ReservationState(val state: Int) {
    @SerializedName("0")
    RESERVATION_STATE_FREE(0),

    @SerializedName("1")
    RESERVATION_STATE_NOT_RESERVABLE(1),

    @SerializedName("2")
    RESERVED(2),

    @SerializedName("3")
    OPENED(3),

    @SerializedName("4")
    RESERVATION_ENDED(4),

    @SerializedName("5")
    RESERVATION_CANCELLED(5),

    @SerializedName("6")
    RESERVATION_EXPIRED(6);

    companion object {
        /**
         * Any number outside 0 to 6 throws instead of returning null.
         */
        fun from(search: Int): ReservationState {
            return values().firstOrNull { it.state == search }
                ?: throw IllegalArgumentException("No State with value $search")
        }
    }
}
