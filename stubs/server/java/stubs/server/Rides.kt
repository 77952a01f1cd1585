/*
 * Fleet backend stand-in (see FleetStubServer.kt): vehicles and vehicle types, and the ride from reserving
 * to ending it, with its hardware actions, key tokens, SMS code, after-rental pictures, helmet check, rating,
 * history and damage reports. A reserved vehicle is no longer free; a reservation expires after its
 * duration; an ended ride is priced from its vehicle type's pricing.
 */
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant
import java.util.Locale
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

const val FREE = 0L
const val RESERVED = 2
const val OPENED = 3
const val ENDED = 4
const val CANCELLED = 5
const val EXPIRED = 6
private const val DEFAULT_MINUTES = 15L

fun hex(length: Int) = (1..length).map { "0123456789abcdef".random() }.joinToString("")

/** Metres between two positions. */
fun metres(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val rad = PI / 180
    val a = sin((lat2 - lat1) * rad / 2).let { it * it } + cos(lat1 * rad) * cos(lat2 * rad) * sin((lon2 - lon1) * rad / 2).let { it * it }
    return 2 * 6_371_000 * atan2(sqrt(a), sqrt(1 - a))
}

class Ride(val id: Long, val user: JsonObject, val car: JsonObject, val pricing: JsonObject, val minutes: Long) {
    var state = RESERVED
    val start = now()
    var open: Long? = null
    var end: Long? = null
    var parkedSince: Long? = null
    var parked = 0L
    var cost = 0.0
    var distance = 0
    val startLat = car.dbl("lat")!!
    val startLon = car.dbl("lon")!!
    val startAddress = car.str("address")
    var endAddress: String? = null
    var addons = emptyList<Long>()
    var addressId: Long? = null
    var otpRequested = false
    var rating: Int? = null
    var pictures = 0
    var helmet: Boolean? = null
    val locks = mutableMapOf<String, Boolean>()
    val tokens = mutableListOf<JsonObject>()
    var hardwareAuth = newHardwareAuth()
    val active get() = state == RESERVED || state == OPENED
    val usage get() = open?.let { (end ?: now()) - it } ?: 0
    val parkTime get() = parked + (parkedSince?.let { now() - it } ?: 0)

    fun newHardwareAuth() = obj("eKey" to hex(32), "otpKey" to hex(16), "uid" to "u${user.uid}",
        "mac" to (car.getAsJsonObject("bluetoothSupported")?.str("mac") ?: "00:00:00:00:00:00"))

    fun need(vararg states: Int) {
        if (state !in states) throw Fail(409, "INVALID_RESERVATION_STATE", "Not possible in reservation state $state")
    }

    fun unpark() {
        parked = parkTime
        parkedSince = null
    }

    fun json() = obj(
        "reservationId" to id, "serviceType" to (car.long("serviceType") ?: 1), "carId" to car.long("carId"), "userId" to user.uid,
        "licencePlate" to car.str("licencePlate"), "hardwareId" to car.str("hardwareId"), "fuelCardPin" to car.str("refuelPin"),
        "damageDescription" to (car.str("damageDescription") ?: ""), "reservationState" to state, "preReservationDuration" to minutes,
        "startTime" to start, "endTime" to end, "openCallSuccessful" to (open != null), "openCallSuccessfulTime" to open,
        "closeCallSuccessful" to (state == ENDED), "closeCallSuccessfulTime" to end.takeIf { state == ENDED },
        "usageTime" to usage, "parkTime" to parkTime, "isParkModeEnabled" to (parkedSince != null), "cost" to cost,
        "drivenDistance" to distance, "startAddress" to startAddress, "endAddress" to endAddress, "bonusMetersUsed" to 0,
        "bonusCashUsed" to 0.0, "currencySymbol" to pricing.str("currencySymbol"), "currencyCode" to pricing.str("currencyCode"),
        "hardwareAuth" to hardwareAuth.takeIf { active }
    )

    /** Basic fee, driving and parking minutes, kilometres and the booked add-ons, capped at the day price per day. */
    fun price(): Double {
        val minutes = ceil(usage / 60.0)
        val parkMinutes = ceil(parkTime / 60.0)
        val addonPrice = car.list("fleetAddons").filter { it.long("fleetAddonId") in addons }.sumOf { it.dbl("amount") ?: 0.0 }
        val price = (pricing.dbl("basicFee") ?: 0.0) + (minutes - parkMinutes).coerceAtLeast(0.0) * (pricing.dbl("pricePerMinute") ?: 0.0) +
            parkMinutes * (pricing.dbl("pricePerParkMinute") ?: 0.0) + distance / 1000.0 * (pricing.dbl("pricePerKilometer") ?: 0.0)
        val cap = (pricing.dbl("maxDayPrice") ?: Double.MAX_VALUE) * ceil(minutes / 1440).coerceAtLeast(1.0)
        return ((minOf(price, cap) + addonPrice) * 100).roundToInt() / 100.0
    }
}

fun Store.car(id: Long?) = vehicles.firstOrNull { it.long("carId") == id } ?: throw Fail(404, "VEHICLE_NOT_FOUND", "No vehicle $id")

fun Store.type(car: JsonObject) = types.firstOrNull { it.long("vehicleTypeId") == car.long("vehicleTypeId") }

fun Store.vehicleJson(car: JsonObject, addons: Boolean = true): JsonObject = car.deepCopy().apply {
    type(car)?.let { add("pricing", it.get("pricing")); add("pricingTime", it.get("pricingTime")); add("pricingParking", it.get("pricingParking")) }
    if (!addons) remove("fleetAddons")
}

/** The vehicle as the v4 endpoints send it. */
fun Store.vehicleV4(car: JsonObject) = obj(
    "id" to car.long("carId"), "street" to car.get("address"), "fuelCardPin" to car.get("refuelPin"), "bluetooth" to car.get("bluetoothSupported"),
    "isReserved" to (car.long("reservationState") in RESERVED.toLong()..OPENED.toLong()), "isOpen" to (car.long("reservationState") == OPENED.toLong()),
    *listOf("locationId", "serviceType", "title", "isClean", "isDamaged", "licencePlate", "fuelLevel", "vehicleStateId", "hardwareId",
        "vehicleTypeId", "zipCode", "city", "lat", "lon", "damageDescription").map { it to car.get(it) }.toTypedArray()
)

fun Store.release(ride: Ride) = ride.car.addProperty("reservationState", FREE)

/** Reservations whose time ran out before the ride started expire, and free their vehicle. */
fun Store.expire() = rides.filter { it.state == RESERVED && now() >= it.start + it.minutes * 60 }.forEach {
    it.state = EXPIRED
    it.end = it.start + it.minutes * 60
    release(it)
}

/** Inside a polygon of the business area (not in a cut-out) and outside every no-parking zone. */
fun Store.mayPark(lat: Double, lon: Double): Boolean {
    fun inside(polygon: JsonObject): Boolean {
        val c = polygon.list("coordinates")
        var odd = false
        for (i in c.indices) {
            val (a, b) = c[i] to c[(i + c.size - 1) % c.size]
            val (alat, alon, blat, blon) = listOf(a.dbl("lat")!!, a.dbl("lon")!!, b.dbl("lat")!!, b.dbl("lon")!!)
            if ((alat > lat) != (blat > lat) && lon < (blon - alon) * (lat - alat) / (blat - alat) + alon) odd = !odd
        }
        return odd
    }
    fun zone(type: String) = territories.filter { it.str("type") == type }.flatMap { it.list("polygons") }
    val area = zone("DEFAULT")
    return area.any { !it.bool("isCutout") && inside(it) } && area.none { it.bool("isCutout") && inside(it) } &&
        zone("NOPARKING").none { inside(it) }
}

fun Req.reserve(u: JsonObject, carId: Long?, seconds: Long?): Ride {
    if (store.activeRide(u.uid) != null) throw Fail(409, "ACTIVE_RESERVATION_EXISTS", "Finish the current reservation first")
    val car = store.car(carId)
    if (car.long("reservationState") != FREE) throw Fail(409, "VEHICLE_NOT_AVAILABLE", "The vehicle is not free")
    if (u.bool("isBlocked")) throw Fail(403, "USER_BLOCKED", u.str("blockReasonDescription") ?: "Blocked")
    if (!u.bool("isDriverLicenceVerified")) throw Fail(403, "DRIVER_LICENCE_NOT_VERIFIED", "Verify your driving licence first")
    val location = store.locations.firstOrNull { it.long("locationId") == car.long("locationId") }
    val release = store.terms.firstOrNull { it.long("locationId") == car.long("locationId") }?.long("termsReleaseId")
    if (location?.bool("acceptTermsRequired") == true && release != null &&
        u.list("customerConsents").none { it.long("termsReleaseId") == release && it.long("locationId") == car.long("locationId") }
    ) throw Fail(403, "TERMS_NOT_ACCEPTED", "Accept the terms of service of this location first")
    if (store.profile(u, null) == null) throw Fail(402, "PAYMENT_PROFILE_REQUIRED", "Add a payment method first")
    val reservation = store.config.asJsonObject.getAsJsonObject("reservation")
    val maxMinutes = (reservation.long("durationPickerHoursTotal") ?: 2) * 60
    val minutes = seconds?.takeIf { it > 0 }?.let { (it + 59) / 60 } ?: DEFAULT_MINUTES
    if (minutes > maxMinutes) throw Fail(400, "INVALID_DURATION", "At most $maxMinutes minutes")
    val ride = Ride(store.nextId(), u, car, store.type(car)?.getAsJsonObject("pricing") ?: JsonObject(), minutes)
    store.rides += ride
    car.addProperty("reservationState", RESERVED)
    return ride
}

/**
 * Opens the vehicle: checks the SMS code (needed once one was requested), the payment profile and the add-ons. An
 * open vehicle opens again with no code: the app opens it with the code, then at the start with the chosen add-ons.
 */
fun Req.startRide(ride: Ride, body: JsonObject) {
    val pin = body.str("pin")
    if (ride.state != OPENED && (ride.otpRequested || pin != null) && pin != store.secret(ride.user, "smsCode")) throw Fail(403, "INVALID_PIN", "The SMS code is wrong")
    body.long("addressId")?.let { store.profile(ride.user, it) ?: throw Fail(404, "ADDRESS_NOT_FOUND", "No payment profile $it") }
    val offered = ride.car.list("fleetAddons").map { it.long("fleetAddonId") }
    val booked = (body.get("bookFleetAddons") as? JsonArray)?.map { it.asLong }.orEmpty()
    booked.firstOrNull { it !in offered }?.let { throw Fail(400, "UNKNOWN_FLEET_ADDON", "Add-on $it is not offered with this vehicle") }
    ride.addressId = body.long("addressId") ?: store.profile(ride.user, null)?.long("addressId")
    ride.addons = booked
    if (ride.state == OPENED) return
    ride.state = OPENED
    ride.open = now()
    ride.car.addProperty("reservationState", OPENED)
}

/** The ride of path parameter r, of the user of path parameter u (or of the logged-in user). */
fun Req.ride(u: Int?, r: Int): Ride {
    val user = if (u != null) owner(u) else me()
    return store.rides.firstOrNull { it.id == id(r) && it.user === user } ?: throw Fail(404, "RESERVATION_NOT_FOUND", "No reservation ${params[r]}")
}

fun Routes.rideRoutes() {
    val ride = "$V3/users/{userId}/reservations/{reservationId}"
    on("GET $V3/cars/types") { store.types }
    on("GET $V4/vehicles/types") { ok(store.types) }
    on("GET $V3/map/cars") {
        store.vehicles.filter { inBox(it, query) && (it.long("reservationState")!! <= 1 || store.activeRide(user?.uid ?: -1)?.car === it) }
            .map { store.vehicleJson(it, addons = false) }
    }
    on("GET $V3/cars") {
        val (lat, lon) = listOf("lat", "lon").map { query[it]?.toDoubleOrNull() ?: throw Fail(400, "INVALID_REQUEST", "lat and lon are needed") }
        val maxDistance = query["maxDistance"]?.toDoubleOrNull() ?: 2000.0
        store.vehicles.filter { it.long("reservationState") == FREE }.map { it to metres(lat, lon, it.dbl("lat")!!, it.dbl("lon")!!) }
            .filter { it.second <= maxDistance }.sortedBy { it.second }.take(query["limit"]?.toIntOrNull() ?: 20)
            .map { store.vehicleJson(it.first, addons = false) }
    }
    on("GET $V3/cars/{vehicleId}") {
        val car = store.vehicles.firstOrNull { it.long("carId").toString() == params[0] || it.str("uuid") == params[0] }
            ?: throw Fail(404, "VEHICLE_NOT_FOUND", "No vehicle ${params[0]}")
        store.vehicleJson(car, addons = query["includeFleetAddons"] != "false")
    }
    on("GET $V4/vehicles/get-vehicle-by-qr-code") {
        val car = store.vehicles.firstOrNull { it.str("qrCode") == query["qrCode"] } ?: throw Fail(404, "VEHICLE_NOT_FOUND", "Unknown QR code")
        ok(store.vehicleV4(car))
    }
    on("POST $V3/users/{userId}/reservations/new") { reserve(owner(0), json.long("carId"), json.long("duration")).json() }
    on("POST $V3/reservations/quickRental") {
        val u = me()
        if (json.long("userId")?.let { it != u.uid } == true) throw Fail(403, "FORBIDDEN", "Not your account")
        val r = reserve(u, json.long("carId"), null)
        try {
            startRide(r, json)
        } catch (f: Fail) {
            store.rides -= r
            store.release(r)
            throw f
        }
        r.json()
    }
    on("POST $V3/users/{userId}/reservations") {
        val u = owner(0)
        store.rides.filter { it.user === u && !it.active }.sortedByDescending { it.end }.map { it.json() }
    }
    on("GET $ride") {
        ride(0, 1).apply { if (query["refreshHardwareAuth"] == "true" && active) hardwareAuth = newHardwareAuth() }.json()
    }
    on("POST $ride/end") {
        val r = ride(0, 1)
        r.need(RESERVED, OPENED)
        if (r.state == RESERVED) {
            r.state = CANCELLED
        } else {
            val lat = json.dbl("lat") ?: r.car.dbl("lat")!!
            val lon = json.dbl("lon") ?: r.car.dbl("lon")!!
            if (!store.mayPark(lat, lon)) throw Fail(409, "PARKING_NOT_ALLOWED", "End the ride inside the business area, outside no-parking zones")
            r.unpark()
            r.distance = metres(r.startLat, r.startLon, lat, lon).roundToInt()
            if (r.distance > 0) {
                r.car.addProperty("lat", lat)
                r.car.addProperty("lon", lon)
                r.car.addProperty("address", String.format(Locale.ROOT, "%.5f, %.5f", lat, lon))
                r.car.addProperty("fuelLevel", (r.car.long("fuelLevel")!! - r.distance / 1000).coerceAtLeast(0L))
            }
            r.state = ENDED
            r.end = now()
            r.cost = r.price()
        }
        r.end = r.end ?: now()
        r.endAddress = r.car.str("address")
        store.release(r)
        r.json()
    }
    on("POST $ride/car/open") { ride(0, 1).also { it.need(RESERVED, OPENED); startRide(it, json) }.json() }
    on("POST $ride/car/lock") {
        ride(0, 1).apply {
            need(OPENED)
            if (parkedSince != null) throw Fail(409, "ALREADY_PARKED")
            parkedSince = now()
        }.json()
    }
    on("POST $ride/car/unlock") {
        ride(0, 1).apply {
            need(OPENED)
            if (parkedSince == null) throw Fail(409, "NOT_PARKED")
            unpark()
        }.json()
    }
    for (lock in listOf("cable-lock", "saddle", "tailbox")) {
        on("POST $ride/car/$lock") { ride(0, 1).apply { need(OPENED); locks[lock] = json.bool("lock") }.json() }
    }
    on("POST $ride/car/disableCentralLock") { ride(0, 1).apply { need(OPENED); locks["central"] = false }.json() }
    on("GET $V3/reservations/{reservationId}/car/greet") {
        ride(null, 0).apply {
            need(RESERVED, OPENED)
            if (!car.bool("greetSupported")) throw Fail(409, "GREET_NOT_SUPPORTED", "This vehicle cannot honk")
        }.json()
    }
    on("GET $V4/reservations/{reservationId}/tokens") { ride(null, 0).tokens }
    on("POST $V4/reservations/{reservationId}/tokens") {
        val r = ride(null, 0).apply { need(RESERVED, OPENED) }
        obj("token" to hex(24), "validUntil" to Instant.ofEpochSecond(now() + 3600).toString()).also { r.tokens += it }
    }
    on("PATCH $V4/reservations/{reservationId}/request-otp") {
        val r = ride(null, 0).apply { need(RESERVED, OPENED) }
        r.otpRequested = true
        println("[fleet stand-in] SMS to ${r.user.str("mobilePhone")}: your code is ${store.secret(r.user, "smsCode")}")
        obj("status" to "OK")
    }
    on("POST $V3/reservations/{reservationId}/rating") {
        val r = ride(null, 0).apply { need(ENDED) }
        r.rating = json.long("star")?.toInt()?.takeIf { it in 1..5 } ?: throw Fail(400, "INVALID_RATING", "Rate with 1 to 5 stars")
        r.json()
    }
    on("POST $V3/afterRentalPictures/{reservationId}") {
        val r = ride(null, 0).apply { need(OPENED, ENDED) }
        val count = (json.get("afterRentalPictures") as? JsonArray)?.count { !it.isJsonNull && it.asString.isNotEmpty() } ?: 0
        if (count == 0) throw Fail(400, "NO_PICTURES", "Send at least one picture")
        r.pictures += count
        obj("status" to true)
    }
    on("POST $V4/notifications/helmet-check") {
        val r = store.rides.firstOrNull { it.id == json.long("reservationId") && it.user === me() } ?: throw Fail(404, "RESERVATION_NOT_FOUND")
        r.helmet = json.bool("result")
        obj("status" to "CREATED")
    }
    on("POST $V4/damage-reports") {
        val u = me()
        val car = store.car(json.long("carId"))
        // the app sends reservation 0 for a report outside a ride
        val reservationId = json.long("reservationId")?.takeIf { it != 0L }
        reservationId?.let { id -> store.rides.firstOrNull { it.id == id && it.user === u } ?: throw Fail(404, "RESERVATION_NOT_FOUND") }
        val description = json.str("description").orEmpty()
        val report = obj("damageReportId" to store.nextId(), "damageGroupId" to json.long("damageGroupId"), "description" to description,
            "createdAt" to Instant.now().toString(), "carId" to car.long("carId"), "reservationId" to reservationId)
        store.reports[report.long("damageReportId")!!] = u.uid to report
        car.getAsJsonArray("damages").add(obj("damageId" to report.long("damageReportId"), "damageDescription" to description))
        car.addProperty("isDamaged", true)
        if (description.isNotBlank()) car.addProperty("damageDescription", description)
        ok(report, "CREATED")
    }
    on("POST $V4/damage-reports/{damageReportId}/images") {
        val report = store.reports[id(0)]?.takeIf { it.first == me().uid }?.second ?: throw Fail(404, "DAMAGE_REPORT_NOT_FOUND")
        val count = String(body, Charsets.ISO_8859_1).split("name=\"images\"").size - 1
        if (count == 0) throw Fail(400, "NO_IMAGES", "Send the images as parts named images")
        report.addProperty("images", (report.long("images") ?: 0) + count)
        ok(obj("damageReportId" to id(0), "images" to report.long("images")), "CREATED")
    }
}
