/*
 * Retrofit endpoints for a reservation's life cycle: starting and ending it, fetching it, setting
 * locks, opening the car, parking, history, tokens and one-time codes. Methods that return Single
 * are RxJava streams that emit either the decoded body or an error. Suspend methods return the raw
 * Response, so callers must check its status themselves. Paths with a leading slash resolve from
 * the host root. The token and OTP paths have no leading slash, so they resolve against the
 * client's base URL.
 */
package com.sysarel.fleetapi.service

import com.sysarel.fleetapi.model.LatLng
import com.sysarel.fleetapi.model.Reservation
import com.sysarel.fleetapi.model.ReservationRequestBody
import com.sysarel.fleetapi.model.ReservationToken
import com.sysarel.fleetapi.model.base.BaseResponse
import com.sysarel.fleetapi.repository.reservation.Lock
import com.sysarel.fleetapi.repository.reservation.ReservationInformation

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ReservationService {

    @POST("/api/prod/v3.02/users/{userId}/reservations/new")
    fun startReservation(@Path("userId") userId: Long, @Body information: ReservationInformation): Single<Reservation>

    /**
     * Both endReservation overloads call the same URL. This one sends the end position as the
     * body; the overload below sends no body.
     */
    @POST("/api/prod/v3.02/users/{userId}/reservations/{reservationId}/end")
    fun endReservation(
        @Path("userId") userId: Long,
        @Path("reservationId") reservationId: Long,
        @Body position: LatLng
    ): Single<Reservation>

    @POST("/api/prod/v3.02/users/{userId}/reservations/{reservationId}/end")
    fun endReservation(@Path("userId") userId: Long, @Path("reservationId") reservationId: Long): Single<Reservation>

    /**
     * refreshHardwareAuth goes into the query string as true or false. Because the result is a
     * Response, an HTTP error does not throw; it must be read from the status code.
     */
    @GET("/api/prod/v3.02/users/{userId}/reservations/{reservationId}")
    suspend fun getReservation(
        @Path("userId") userId: Long, @Path("reservationId") reservationId: Long, @Query("refreshHardwareAuth") refreshHardwareAuth: Boolean
    ): Response<Reservation>

    /**
     * The three lock setters have the same shape and differ only in the car part named at the end
     * of the path.
     */
    @POST("/api/prod/v3.02/users/{userId}/reservations/{reservationId}/car/cable-lock")
    fun setCableLock(
        @Path("userId") userId: Long,
        @Path("reservationId") reservationId: Long,
        @Body lock: Lock
    ): Single<Reservation>

    @POST("/api/prod/v3.02/users/{userId}/reservations/{reservationId}/car/saddle")
    fun setSaddleLock(
        @Path("userId") userId: Long,
        @Path("reservationId") reservationId: Long,
        @Body lock: Lock
    ): Single<Reservation>

    @POST("/api/prod/v3.02/users/{userId}/reservations/{reservationId}/car/tailbox")
    fun setTailboxLock(
        @Path("userId") userId: Long,
        @Path("reservationId") reservationId: Long,
        @Body lock: Lock
    ): Single<Reservation>

    /**
     * Unlike the other calls, quickRental carries no user or reservation id in the path, so
     * everything it needs travels in the body.
     */
    @POST("/api/prod/v3.02/reservations/quickRental")
    fun quickRental(
        @Body body: ReservationRequestBody
    ): Single<Reservation>

    @POST("/api/prod/v3.02/users/{userId}/reservations/{reservationId}/car/disableCentralLock")
    fun disableCentralLock(
        @Path("userId") userId: Long,
        @Path("reservationId") reservationId: Long
    ): Single<Reservation>

    @GET("/api/prod/v3.02/reservations/{reservationId}/car/greet")
    fun greet(
        @Path("reservationId") reservationId: Long
    ): Single<Reservation>

    @POST("/api/prod/v3.02/users/{userId}/reservations/{reservationId}/car/open")
    fun open(
        @Path("userId") userId: Long,
        @Path("reservationId") reservationId: Long,
        @Body body: ReservationRequestBody
    ): Single<Reservation>

    @POST("/api/prod/v3.02/users/{userId}/reservations")
    suspend fun getReservationHistory(
        @Path("userId") userId: Long
    ): Response<List<Reservation>>

    /**
     * park and unpark differ only in the lock or unlock path segment, and neither sends a body.
     */
    @POST("/api/prod/v3.02/users/{userId}/reservations/{reservationId}/car/lock")
    suspend fun park(
        @Path("userId") userId: Long,
        @Path("reservationId") reservationId: Long
    ): Response<Reservation>

    @POST("/api/prod/v3.02/users/{userId}/reservations/{reservationId}/car/unlock")
    suspend fun unpark(
        @Path("userId") userId: Long,
        @Path("reservationId") reservationId: Long
    ): Response<Reservation>

    @GET("reservations/{reservationId}/tokens")
    suspend fun getReservationTokens(
        @Path("reservationId") reservationId: Long
    ): Response<List<ReservationToken>>

    /**
     * The body type is nullable, so a successful response may still carry no token.
     */
    @POST("reservations/{reservationId}/tokens")
    suspend fun requestReservationTokens(
        @Path("reservationId") reservationId: Long
    ): Response<ReservationToken?>

    @PATCH("reservations/{reservationId}/request-otp")
    fun requestOtp(
        @Path("reservationId") reservationId: Long
    ) : Single<BaseResponse<Unit>>

}
