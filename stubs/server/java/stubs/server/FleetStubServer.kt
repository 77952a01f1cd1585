/*
 * Stand-in for the fleet backend (stubs/, README "Stand-ins"): a small HTTP server on this machine that
 * answers every endpoint the app calls (the Retrofit services of com.sysarel.fleetapi, the legacy requests
 * of app/communication, the Google directions client). This file: the HTTP plumbing, login and tokens, the
 * user, and the fleet's content (config, locations, territories, terms, points of interest, notifications,
 * surveys, addresses); Rides.kt, Payments.kt and Directions.kt add the other areas. The data lives in memory,
 * seeded from stubs/server/fleet-seed.json; each answer follows from the request and the stored state.
 * Errors answer with HTTP 4xx and {code, error, message, key, errors, status}. "{origin}" in an answer
 * stands for the stand-in's own address (http://127.0.0.1:<port>), under which /files/ serves the
 * placeholder images and pages of stubs/server/files that the seed names.
 */
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

const val V3 = "/api/prod/v3.02"
const val V4 = "/api/v4"
val gson = Gson()

/** An answer that is a file (an image, a page) rather than JSON. */
class Served(val type: String, val bytes: ByteArray)

class Fail(val status: Int, val error: String, message: String = error) : Exception(message)

fun now() = System.currentTimeMillis() / 1000

fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply { pairs.forEach { (k, v) -> if (v != null) add(k, gson.toJsonTree(v)) } }

fun ok(data: Any?, status: String = "OK") = obj("data" to data, "status" to status)

private fun JsonObject.value(k: String) = get(k)?.takeUnless { it.isJsonNull }
fun JsonObject.str(k: String): String? = value(k)?.asString
fun JsonObject.long(k: String): Long? = value(k)?.asLong
fun JsonObject.dbl(k: String): Double? = value(k)?.asDouble
fun JsonObject.bool(k: String) = value(k)?.asBoolean == true
fun JsonObject.list(k: String): MutableList<JsonObject> = (value(k) as? JsonArray)?.map { it.asJsonObject }?.toMutableList() ?: mutableListOf()
val JsonObject.uid get() = long("userId")!!

/** The data, seeded from fleet-seed.json. Requests are answered one at a time under its lock. */
class Store(seed: JsonObject) {
    val users = seed.list("users")
    val secrets = users.associate { u -> u.uid to JsonObject().also { s -> listOf("password", "mfaToken", "smsCode").forEach { s.add(it, u.remove(it)) } } }
    val methods = users.associate { it.uid to (it.remove("paymentMethods") as JsonArray).map { m -> m.asJsonObject }.toMutableList() }
    val plans = mutableListOf<JsonObject>()
    val locations = seed.list("locations")
    val terms = seed.list("terms")
    val config: JsonElement = seed.get("config")
    val types = seed.list("vehicleTypes")
    val vehicles = seed.list("vehicles")
    val territories = seed.list("territories")
    val pois = seed.list("pointsOfInterest")
    val benefits = seed.list("benefits")
    val notifications = seed.list("serviceNotifications")
    val surveys = seed.list("checkpointSurveys")
    val answers = mutableSetOf<Pair<Long, Long>>()
    val gateways = seed.list("paymentGateways")
    val rides = mutableListOf<Ride>()
    val reports = mutableMapOf<Long, Pair<Long, JsonObject>>()
    val tokens = mutableMapOf<String, Long>()
    val v4Tokens = mutableSetOf<String>()
    val appOpens = mutableListOf<Long?>()
    private var ids = 1000L

    fun nextId() = ++ids
    fun user(id: Long?) = users.firstOrNull { it.uid == id }
    fun token(userId: Long) = UUID.randomUUID().toString().also { tokens[it] = userId }
    fun secret(u: JsonObject, key: String) = secrets.getValue(u.uid).str(key)
    fun activeRide(userId: Long) = rides.firstOrNull { it.user.uid == userId && it.active }

    fun userJson(u: JsonObject, vararg extra: Pair<String, Any?>): JsonObject = u.deepCopy().apply {
        val ride = activeRide(u.uid)
        addProperty("currentTime", now())
        if (ride != null) addProperty("reservationId", ride.id) else remove("reservationId")
        addProperty("vehicleCountActive", if (ride != null) 1 else 0)
        extra.forEach { (k, v) -> add(k, gson.toJsonTree(v)) }
    }

    /** The user's address with a payment method of theirs (the given one, or any): a payment profile. */
    fun profile(u: JsonObject, addressId: Long?) = u.list("addresses").firstOrNull { a ->
        (addressId == null || a.long("addressId") == addressId) && methods.getValue(u.uid).any { it.long("id") == a.long("paymentMethodId") }
    }
}

class Req(ex: HttpExchange, val store: Store) {
    val method: String = ex.requestMethod
    val path: String = ex.requestURI.rawPath
    val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
        .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
    val body: ByteArray = ex.requestBody.readBytes()
    private val authorization: String? = ex.requestHeaders.getFirst("Authorization")
    val json: JsonObject by lazy { runCatching { JsonParser.parseString(String(body)) as? JsonObject }.getOrNull() ?: JsonObject() }
    var params: List<String> = emptyList()
    val bearer get() = authorization?.takeIf { it.startsWith("Bearer ") }?.substring(7)
    val user get() = store.user(bearer?.let { store.tokens[it] })

    fun me() = user ?: throw Fail(401, "UNAUTHORIZED", "Log in first")
    fun id(i: Int) = params[i].toLongOrNull() ?: throw Fail(404, "NOT_FOUND", "Unknown id ${params[i]}")

    /** The logged-in user, who must be the one that path parameter i names. */
    fun owner(i: Int) = me().also { if (it.uid != id(i)) throw Fail(403, "FORBIDDEN", "Not your account") }

    fun basic(): Pair<String, String>? = authorization?.takeIf { it.startsWith("Basic ") }
        ?.let { runCatching { String(Base64.getDecoder().decode(it.substring(6).trim())) }.getOrNull() }
        ?.takeIf { ':' in it }?.let { it.substringBefore(':') to it.substringAfter(':') }
}

class Routes {
    val all = mutableListOf<Triple<String, Regex, Req.() -> Any?>>()

    /** spec: "METHOD /path/{param}/..." */
    fun on(spec: String, handler: Req.() -> Any?) {
        val (method, path) = spec.split(' ')
        all += Triple(method, Regex(path.replace(Regex("\\{\\w+}"), "([^/]+)")), handler)
    }
}

object FleetStubServer {
    private val routes = Routes().apply { userRoutes(); rideRoutes(); paymentRoutes(); directionsRoutes() }
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** The data of the stand-in started last, for a test that reads what reached it. */
    var store: Store? = null
        private set

    /**
     * Starts on the port (0: a free one) of 127.0.0.1 with fresh seed data. Returns the fleet API's base URL,
     * http://127.0.0.1:<port>/api/v4/, for UrlChangeHandler.setCustomUrl; the v3.02, legacy and directions
     * calls go to the same host.
     */
    @Synchronized
    fun start(port: Int = 0): String {
        stop()
        val store = Store(javaClass.getResourceAsStream("/fleet-seed.json")!!.reader().use { JsonParser.parseReader(it).asJsonObject })
        val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        executor = Executors.newCachedThreadPool { Thread(it, "fleet-stand-in").apply { isDaemon = true } }
        http.executor = executor
        http.createContext("/") { answer(it, store) }
        http.start()
        server = http
        this.store = store
        return "http://127.0.0.1:${http.address.port}$V4/"
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    private fun answer(ex: HttpExchange, store: Store) {
        val (status, body) = try {
            val req = Req(ex, store)
            synchronized(store) {
                store.expire()
                val (_, regex, handler) = routes.all.firstOrNull { (m, rx) -> m == req.method && rx.matches(req.path) }
                    ?: throw Fail(404, "NOT_FOUND", "No endpoint ${req.method} ${req.path}")
                req.params = regex.matchEntire(req.path)!!.groupValues.drop(1)
                200 to req.handler()
            }
        } catch (f: Fail) {
            f.status to obj("code" to f.status, "error" to f.error, "message" to f.message, "key" to f.error.lowercase(),
                "errors" to listOf(f.error), "status" to "ERROR")
        } catch (e: Exception) {
            500 to obj("code" to 500, "error" to "INTERNAL_ERROR", "message" to e.toString(), "status" to "ERROR")
        }
        val origin = ex.localAddress.let { "http://${it.hostString}:${it.port}" }
        val (type, bytes) = (body as? Served)?.let { it.type to it.bytes }
            ?: ("application/json; charset=utf-8" to gson.toJson(body ?: JsonObject()).replace("{origin}", origin).toByteArray())
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /** The README's command: serves until killed, on the port given as the first argument (default: a free one). */
    @JvmStatic
    fun main(args: Array<String>) {
        println("Fleet backend stand-in: ${start(args.firstOrNull()?.toIntOrNull() ?: 0)}")
        Thread.currentThread().join()
    }
}

private fun Routes.userRoutes() {
    on("POST $V3/users/login") {
        val (email, password) = basic() ?: throw Fail(401, "INVALID_CREDENTIALS", "E-mail and password are missing")
        val u = store.users.firstOrNull { it.str("email").equals(email, ignoreCase = true) }
        if (u == null || store.secret(u, "password") != password) throw Fail(401, "INVALID_CREDENTIALS", "E-mail or password is wrong")
        val code = json.str("mfaToken").orEmpty().trim()
        when {
            code.isEmpty() -> {
                println("[fleet stand-in] mail to $email: your login code is ${store.secret(u, "mfaToken")}")
                obj("code" to 202, "error" to "MFA_TOKEN_SENT", "message" to "A login code was sent to $email", "key" to "mfa_token_sent")
            }
            code != store.secret(u, "mfaToken") -> throw Fail(401, "INVALID_MFA_TOKEN", "The login code is wrong")
            else -> store.userJson(u, "accessToken" to store.token(u.uid))
        }
    }
    on("POST $V3/users/logout") { me().also { u -> store.tokens.values.removeAll { it == u.uid } }.let { store.userJson(it) } }
    on("GET $V3/users/{userId}") { store.userJson(owner(0)) }
    on("POST $V4/auth/login") { obj("token" to store.token(me().uid).also { store.v4Tokens += it }) }
    // ends the v4 tokens of the session; answers OK also after the v3 logout, which ends all tokens
    on("POST $V4/auth/logout") { ok(null).also { user?.let { u -> store.tokens.keys.removeAll { it in store.v4Tokens && store.tokens[it] == u.uid } } } }
    on("POST $V3/newsletter") {
        val subscribe = query["subscribe"]?.toBooleanStrictOrNull() ?: throw Fail(400, "INVALID_REQUEST", "subscribe=true|false")
        me().addProperty("newsletterEnabled", subscribe)
        ok(obj("newsletterEnabled" to subscribe))
    }
    on("POST $V4/customers/account-deletion") {
        val u = me()
        if (store.activeRide(u.uid) != null) throw Fail(409, "ACTIVE_RESERVATION_EXISTS", "End the ride first")
        if (u.bool("accountDeletionRequested")) throw Fail(409, "ACCOUNT_DELETION_ALREADY_REQUESTED")
        u.addProperty("accountDeletionRequested", true)
        ok(null, "ACCEPTED")
    }
    on("GET $V4/terms/locations/{locationId}") {
        ok(store.terms.firstOrNull { it.long("locationId") == id(0) }?.let { obj("termsReleaseId" to it.get("termsReleaseId"), "templates" to it.get("templates")) }
            ?: throw Fail(404, "TERMS_NOT_FOUND", "No terms for location ${params[0]}"))
    }
    on("POST $V3/terms/{termsReleaseId}/locations/{locationId}/accept") {
        val u = me()
        val terms = store.terms.firstOrNull { it.long("locationId") == id(1) } ?: throw Fail(404, "TERMS_NOT_FOUND")
        val release = terms.long("termsReleaseId")!!
        // the current release, or one of its template versions
        if (id(0) != release && terms.list("templates").none { it.long("templateVersionId") == id(0) }) throw Fail(409, "TERMS_RELEASE_OUTDATED")
        val consents = u.getAsJsonArray("customerConsents")
        consents.asList().removeIf { it.asJsonObject.long("locationId") == id(1) }
        consents.add(obj("termsReleaseId" to release, "locationId" to id(1)))
        store.userJson(u)
    }
    on("GET $V4/config") { ok(store.config) }
    on("GET $V3/locations") { store.locations }
    on("GET $V3/territories") { store.territories }
    on("GET $V3/map/pointsOfInterest") { store.pois.filter { inBox(it, query) } }
    on("GET $V4/notifications/service") { ok(store.notifications) }
    on("GET $V3/checkpoints/surveys") { me().let { u -> store.surveys.filter { s -> (s.long("surveyId")!! to u.uid) !in store.answers } } }
    on("POST $V3/checkpoints/surveys/{surveyId}/answers") {
        val u = me()
        val survey = store.surveys.firstOrNull { it.long("surveyId") == id(0) } ?: throw Fail(404, "SURVEY_NOT_FOUND")
        val rating = json.long("rating") ?: 0
        if (survey.long("stars") == 1L && rating !in 1..5) throw Fail(400, "INVALID_RATING", "Rate with 1 to 5 stars")
        if (!store.answers.add(id(0) to u.uid)) throw Fail(409, "SURVEY_ALREADY_ANSWERED")
        ok(null, "CREATED")
    }
    on("POST $V3/log/appOpen") {
        val userId = json.long("userId")
        if (userId != null && userId != me().uid) throw Fail(403, "FORBIDDEN", "Not your account")
        store.appOpens += userId
        ok(obj("appOpens" to store.appOpens.size), "CREATED")
    }
    on("GET $V4/addresses") { ok(me().list("addresses")) }
    on("POST $V4/addresses") {
        val u = me()
        val a = address(u, obj("addressId" to store.nextId(), "isActive" to 1, "isDefault" to if (u.list("addresses").isEmpty()) 1 else 0))
        u.getAsJsonArray("addresses").add(a)
        ok(a, "CREATED")
    }
    on("PUT $V4/addresses/{addressId}") { me().let { u -> ok(address(u, u.list("addresses").firstOrNull { it.long("addressId") == id(0) } ?: throw Fail(404, "ADDRESS_NOT_FOUND"))) } }
    on("GET /files/{name}") {
        val file = javaClass.getResourceAsStream("/files/${params[0]}")?.use { it.readBytes() } ?: throw Fail(404, "NOT_FOUND", "No file ${params[0]}")
        Served(if (params[0].endsWith(".png")) "image/png" else "text/html; charset=utf-8", file)
    }
}

/** Sets the address's fields from the request's body; the payment method linked to it must be one of the user's. */
private fun Req.address(u: JsonObject, a: JsonObject): JsonObject {
    val method = json.long("paymentMethodId")
    if (method != null && store.methods.getValue(u.uid).none { it.long("id") == method }) throw Fail(404, "PAYMENT_METHOD_NOT_FOUND")
    listOf("paymentMethodId", "title", "firstName", "lastName", "street", "zipCode", "city").forEach { k -> json.get(k)?.let { a.add(k, it) } ?: a.remove(k) }
    return a
}

/** Whether the item's lat/lon lies in the box of the query's two corners lat1/lon1 and lat2/lon2 (any order). */
fun inBox(item: JsonObject, q: Map<String, String>): Boolean {
    val (la1, lo1, la2, lo2) = listOf("lat1", "lon1", "lat2", "lon2").map { q[it]?.toDoubleOrNull() ?: return true }
    return item.dbl("lat")!! in minOf(la1, la2)..maxOf(la1, la2) && item.dbl("lon")!! in minOf(lo1, lo2)..maxOf(lo1, lo2)
}
