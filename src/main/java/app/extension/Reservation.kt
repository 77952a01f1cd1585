/*
 * Converts reservations between the fleet API model and the legacy app model in both directions.
 * The conversion to the legacy model writes the API object to JSON with Gson and hands that JSON
 * to the legacy parser. The conversion the other way copies each field directly, turns times into
 * epoch seconds, and stamps the current time in milliseconds as the received time.
 */
package app.extension

import app.model.Reservation

import com.google.gson.Gson
import com.sysarel.fleetapi.model.ReservationState
import com.sysarel.fleetapi.model.ServiceType
import com.sysarel.lib_logger.WunderLogger

import java.util.Calendar

import org.json.JSONObject

fun com.sysarel.fleetapi.model.Reservation.toLegacyReservation(log: WunderLogger): Reservation? {
    // The legacy parser reads the keys that Gson writes for the API model's fields.
    val json = Gson().toJson(this)
    return try {
        Reservation.fromJSON(JSONObject(json), log)
    } catch (e: Exception) {
        // Any exception raised while building the JSONObject or parsing it yields null instead of
        // propagating.
        null
    }
}

fun convertOldToNewReservation(reservation: Reservation?): com.sysarel.fleetapi.model.Reservation? {
    // A null legacy reservation returns null without building anything.
    return reservation?.run {
        // Each time's millisecond value is divided by 1000 with integer division, so a value of
        // 1,700,000,000,999 becomes 1,700,000,000.
        com.sysarel.fleetapi.model.Reservation(
            reservationId = id,
            serviceType = ServiceType.from(serviceType),
            carId = carId,
            cost = cost,
            drivenDistance = drivenDistance,
            licencePlate = licensePlate,
            startAddress = startAddress,
            endAddress = endAddress,
            userId = userId.toInt(),
            isParkModeEnabled = isParkModeEnabled,
            damageDescription = damageDescription,
            usageTime = usageTimeSeconds,
            parkTime = parkTime,
            preReservationDuration = preReservationDuration,
            bonusMetersUsed = bonusMetersUsed,
            bonusCashUsed = bonusCashUsed,
            hardwareAuth = hardwareAuth,
            hardwareId = hardwareId,
            reservationState = ReservationState.from(reservationState),
            currencyCode = currencyCode,
            openPin = openPin,
            fuelCardPin = fuelCardPin,
            // Dates are passed on as seconds since the epoch
            endTime = endTime?.run { time / 1000 },
            startTime = startTime?.run { time / 1000 },
            openCallSuccessful = isOpenCallSuccessful,
            openCallSuccessfulTime = openCallSuccessfulTime?.run { time / 1000 },
            closeCallSuccessful = isCloseCallSuccessful,
            closeCallSuccessfulTime = closeCallSuccessfulTime,
            currencySymbol = currencySymbol,
            receivedTimestamp = Calendar.getInstance().timeInMillis
        )
    }
}
