/*
 * Maps service type numbers 1 and 2 to enum values for Gson and, through from, for raw integers,
 * throwing on any other number.
 */
package com.sysarel.fleetapi.model

import com.google.gson.annotations.SerializedName

enum class ServiceType(val type: Int) {
    @SerializedName("1")
    FREE_FLOATING(1),

    @SerializedName("2")
    RENT(2);

    companion object {
        fun from(search: Int): ServiceType {
            return values().firstOrNull { it.type == search }
                    ?: throw IllegalArgumentException("No ServiceType with value $search")
        }
    }
}
