package com.sysarel.fleetapi.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.sysarel.fleetapi.model.base.DefaultV3ErrorResponse

/**
 * A reservation as the v3.02 endpoints send it; cached in the Room table `Reservation`. Times are
 * seconds since the epoch, except [receivedTimestamp], the local milliseconds of the response.
 */
@Entity(tableName = "Reservation")
data class Reservation(
    @PrimaryKey
    var reservationId: Long? = null,
    var serviceType: ServiceType? = null,
    var carId: Int? = null,
    var cost: Double? = null,
    var drivenDistance: Int? = null,
    var licencePlate: String? = null,
    var startAddress: String? = null,
    var endAddress: String? = null,
    var userId: Int? = null,
    var isParkModeEnabled: Boolean? = null,
    var damageDescription: String? = null,
    var usageTime: Long? = null,
    var parkTime: Long? = null,
    var preReservationDuration: Long? = null,
    var bonusMetersUsed: Int? = null,
    var bonusCashUsed: Double? = null,
    var hardwareAuth: HardwareAuth? = null,
    var hardwareId: String? = null,
    var reservationState: ReservationState? = null,
    var currencyCode: String? = null,
    var openPin: String? = null,
    var fuelCardPin: String? = null,
    var endTime: Long? = null,
    var startTime: Long? = null,
    var openCallSuccessful: Boolean? = null,
    var openCallSuccessfulTime: Long? = null,
    var closeCallSuccessful: Boolean? = null,
    var closeCallSuccessfulTime: Long? = null,
    var currencySymbol: String? = null,
    var receivedTimestamp: Long? = null,
    override var code: Int? = null,
    override var error: String? = null,
    override var key: String? = null
) : DefaultV3ErrorResponse(code, error, key)
