/*
 * Wraps ReservationService calls for reservation actions and queries, returning RxJava Singles for
 * commands and Resource results from suspend functions for lookups. Each Single runs through
 * subscribeOnIO, and most map the emitted Reservation to stamp receivedTimestamp with the device
 * clock. Each suspend function turns a Retrofit Response into Resource.success when the call
 * succeeded with a body. Otherwise it returns Resource.error carrying "code message" and a
 * best-effort Gson parse of the error body into the same model type. A thrown exception becomes
 * Resource.error with that exception, and no state is kept between calls besides the injected
 * service.
 */
package com.sysarel.fleetapi.repository.reservation

import com.google.gson.Gson
import com.sysarel.fleetapi.extension.subscribeOnIO
import com.sysarel.fleetapi.model.LatLng
import com.sysarel.fleetapi.model.Reservation
import com.sysarel.fleetapi.model.ReservationRequestBody
import com.sysarel.fleetapi.model.ReservationToken
import com.sysarel.fleetapi.model.Resource
import com.sysarel.fleetapi.model.base.BaseResponse
import com.sysarel.fleetapi.repository.base.BaseRemoteDataSource
import com.sysarel.fleetapi.service.ReservationService
import io.reactivex.Single
import java.util.Calendar
import javax.inject.Inject
import retrofit2.Response
import timber.log.Timber

/**
 * Reservation specific remote data source
 */
class ReservationRemoteDataSource @Inject constructor(
    private val service: ReservationService
) : BaseRemoteDataSource() {

    /**
     * Sends the vehicle id and optional duration wrapped in ReservationInformation; a null
     * durationInSec is passed through for the service to serialize as it does.
     */
    @Suppress("unused")
    fun startReservation(
        userId: Long,
        vehicleId: Long,
        durationInSec: Long?
    ): Single<Reservation> = service
        .startReservation(
            userId,
            ReservationInformation(
                vehicleId,
                durationInSec
            )
        )
        .subscribeOnIO()
        .map {
            // apply mutates and returns the same Reservation, so downstream subscribers see the
            // server object with a client-side receipt time added, not a copy.
            it.apply {
                it.receivedTimestamp = Calendar.getInstance().timeInMillis
            }
        }

    /**
     * Chooses between two service overloads: the position is sent only when userPosition is
     * non-null, so callers without a location fix can still end the reservation.
     */
    @Suppress("unused")
    fun endReservation(userId: Long, reservationId: Long, userPosition: LatLng?): Single<Reservation> = userPosition
        ?.let {
            service.endReservation(userId, reservationId, it).subscribeOnIO()
                .map { reservation -> reservation.apply { reservation.receivedTimestamp = Calendar.getInstance().timeInMillis } }
        }
        ?: run {
            service.endReservation(userId, reservationId).subscribeOnIO()
                .map { reservation -> reservation.apply { reservation.receivedTimestamp = Calendar.getInstance().timeInMillis } }
        }

    @Suppress("unused")
    fun disableCentralLock(userId: Long, reservationId: Long): Single<Reservation> =
        service.disableCentralLock(userId, reservationId)
            .subscribeOnIO()
            .map { reservation -> reservation.apply { reservation.receivedTimestamp = Calendar.getInstance().timeInMillis } }

    /**
     * Lock(lock) wraps the boolean as the request body; true and false hit the same endpoint and
     * differ only in that field.
     */
    @Suppress("unused")
    fun setCableLock(userId: Long, reservationId: Long, lock: Boolean): Single<Reservation> =
        service.setCableLock(userId, reservationId, Lock(lock))
            .subscribeOnIO()
            .map { reservation -> reservation.apply { reservation.receivedTimestamp = Calendar.getInstance().timeInMillis } }

    @Suppress("unused")
    fun setSaddleLock(userId: Long, reservationId: Long, lock: Boolean): Single<Reservation> =
        service.setSaddleLock(userId, reservationId, Lock(lock))
            .subscribeOnIO()
            .map { reservation -> reservation.apply { reservation.receivedTimestamp = Calendar.getInstance().timeInMillis } }

    @Suppress("unused")
    fun setTailboxLock(userId: Long, reservationId: Long, lock: Boolean): Single<Reservation> =
        service.setTailboxLock(userId, reservationId, Lock(lock))
            .subscribeOnIO()
            .map { reservation -> reservation.apply { reservation.receivedTimestamp = Calendar.getInstance().timeInMillis } }

    @Suppress("unused")
    fun greet(reservationId: Long): Single<Reservation> = service
        .greet(reservationId)
        .subscribeOnIO()
        .map { reservation -> reservation.apply { reservation.receivedTimestamp = Calendar.getInstance().timeInMillis } }

    @Suppress("unused")
    fun open(userId: Long, reservationId: Long, requestBody: ReservationRequestBody): Single<Reservation> =
        service.open(userId, reservationId, requestBody)
            .subscribeOnIO()
            .map { reservation -> reservation.apply { reservation.receivedTimestamp = Calendar.getInstance().timeInMillis } }

    @Suppress("unused")
    fun quickRental(requestBody: ReservationRequestBody): Single<Reservation> =
        service.quickRental(requestBody)
            .subscribeOnIO()
            .map { reservation -> reservation.apply { reservation.receivedTimestamp = Calendar.getInstance().timeInMillis } }

    /**
     * Unlike the other Single methods this returns the raw BaseResponse and sets no timestamp,
     * since there is no Reservation to stamp.
     */
    @Suppress("unused")
    fun requestOtp(reservationId: Long): Single<BaseResponse<Unit>> = service
        .requestOtp(reservationId)
        .subscribeOnIO()

    /**
     * refreshHardwareAuth defaults to false, so existing callers keep the plain lookup unless they
     * opt in.
     */
    @Suppress("unused")
    suspend fun getReservation(userId: Long, reservationId: Long, refreshHardwareAuth: Boolean = false): Resource<Reservation> = try {
        val response: Response<Reservation> = service.getReservation(userId, reservationId, refreshHardwareAuth)
        // The stamp is set before the success check; on an error response body() is null, so this
        // is a no-op, and a Reservation parsed from the error body is left unstamped.
        response.body()?.receivedTimestamp = Calendar.getInstance().timeInMillis
        if (response.isSuccessful) {
            response.body()
                ?.let { Resource.success(it) }
                ?: try {
                    Resource.error("${response.code()} ${response.message()}", Gson().fromJson(response.errorBody()?.string(), Reservation::class.java))
                } catch (exception: java.lang.Exception) {
                    // Gson throws on an error body that is not valid JSON for Reservation, for
                    // example a plain-text gateway page; the failure is logged and the error keeps
                    // its code and message with null data.
                    Timber.e(exception)
                    Resource.error("${response.code()} ${response.message()}", null)
                }
        } else {
            try {
                Resource.error("${response.code()} ${response.message()}", Gson().fromJson(response.errorBody()?.string(), Reservation::class.java))
            } catch (exception: java.lang.Exception) {
                Timber.e(exception)
                Resource.error("${response.code()} ${response.message()}", null)
            }
        }
    } catch (exception: Exception) {
        // Exceptions thrown by the suspend service call itself, such as network failures, end up
        // here and carry no status code.
        Resource.error(exception, null)
    }

    @Suppress("unused")
    suspend fun getReservationHistory(userId: Long): Resource<List<Reservation>> = try {
        val response = service.getReservationHistory(userId)
        (if (response.isSuccessful) response.body() else null)
            ?.let { Resource.success(it) }
            ?: try {
                // Parses into Array<Reservation> because a Class token for List<Reservation>
                // cannot carry the element type; toList is skipped when the parse yields null.
                Resource.error("${response.code()} ${response.message()}", Gson().fromJson(response.errorBody()?.string(), Array<Reservation>::class.java)?.toList())
            } catch (exception: java.lang.Exception) {
                Timber.e(exception)
                Resource.error("${response.code()} ${response.message()}", null)
            }
    } catch (exception: Exception) {
        Resource.error(exception, null)
    }.apply {
        // Runs on whichever Resource was produced, so reservations parsed from an error body are
        // stamped too; each element calls Calendar separately, so times in one list can differ by
        // a few milliseconds.
        data?.forEach { it.apply { it.receivedTimestamp = Calendar.getInstance().timeInMillis } }
    }

    @Suppress("unused")
    suspend fun requestReservationTokens(reservationId: Long): Resource<ReservationToken> {
        return try {
            // The response body type is nullable here, so a successful empty body goes straight to
            // the error-body branch.
            val response: Response<ReservationToken?> = service.requestReservationTokens(reservationId)
            if (response.isSuccessful) {
                response.body()
                    ?.let { Resource.success(it) }
                    ?: try {
                        Resource.error("${response.code()} ${response.message()}", Gson().fromJson(response.errorBody()?.string(), ReservationToken::class.java))
                    } catch (exception: java.lang.Exception) {
                        Timber.e(exception)
                        Resource.error("${response.code()} ${response.message()}", null)
                    }
            } else {
                try {
                    Resource.error("${response.code()} ${response.message()}", Gson().fromJson(response.errorBody()?.string(), ReservationToken::class.java))
                } catch (exception: java.lang.Exception) {
                    Timber.e(exception)
                    Resource.error("${response.code()} ${response.message()}", null)
                }
            }
        } catch (exception: Exception) {
            Resource.error(exception, null)
        }
    }

    @Suppress("unused")
    suspend fun getReservationTokens(reservationId: Long): Resource<List<ReservationToken>> {
        return try {
            val response = service.getReservationTokens(reservationId)
            if (response.isSuccessful) {
                response.body()
                    ?.let { Resource.success(it) }
                    ?: try {
                        Resource.error("${response.code()} ${response.message()}", Gson().fromJson(response.errorBody()?.string(), Array<ReservationToken>::class.java)?.toList())
                    } catch (exception: java.lang.Exception) {
                        Timber.e(exception)
                        Resource.error("${response.code()} ${response.message()}", null)
                    }
            } else {
                try {
                    Resource.error("${response.code()} ${response.message()}", Gson().fromJson(response.errorBody()?.string(), Array<ReservationToken>::class.java)?.toList())
                } catch (exception: java.lang.Exception) {
                    Timber.e(exception)
                    Resource.error("${response.code()} ${response.message()}", null)
                }
            }
        } catch (exception: Exception) {
            Resource.error(exception, null)
        }
    }

    /**
     * Unlike getReservation, the stamp is applied after the Resource is built, so data parsed from
     * an error body is stamped as well.
     */
    @Suppress("unused")
    suspend fun park(userId: Long, reservationId: Long): Resource<Reservation> = try {
        val response: Response<Reservation> = service.park(userId, reservationId)
        (if (response.isSuccessful) response.body() else null)
            ?.let { Resource.success(it) }
            ?: try {
                Resource.error("${response.code()} ${response.message()}", Gson().fromJson(response.errorBody()?.string(), Reservation::class.java))
            } catch (exception: java.lang.Exception) {
                Timber.e(exception)
                Resource.error("${response.code()} ${response.message()}", null)
            }
    } catch (exception: Exception) {
        Resource.error(exception, null)
    }.apply {
        // data is null for exceptions and for unparseable error bodies, so the safe call leaves
        // those results unchanged.
        data?.receivedTimestamp = Calendar.getInstance().timeInMillis
    }

    /**
     * Uses the same branch layout as getReservation but never sets receivedTimestamp on the
     * returned Reservation.
     */
    @Suppress("unused")
    suspend fun unpark(userId: Long, reservationId: Long): Resource<Reservation> {
        return try {
            val response = service.unpark(userId, reservationId)
            if (response.isSuccessful) {
                response.body()
                    ?.let { Resource.success(it) }
                    ?: try {
                        Resource.error("${response.code()} ${response.message()}", Gson().fromJson(response.errorBody()?.string(), Reservation::class.java))
                    } catch (exception: java.lang.Exception) {
                        Timber.e(exception)
                        Resource.error("${response.code()} ${response.message()}", null)
                    }
            } else {
                try {
                    Resource.error("${response.code()} ${response.message()}", Gson().fromJson(response.errorBody()?.string(), Reservation::class.java))
                } catch (exception: java.lang.Exception) {
                    Timber.e(exception)
                    Resource.error("${response.code()} ${response.message()}", null)
                }
            }
        } catch (exception: Exception) {
            // Covers failures of the service call itself; Gson failures in the branches above are
            // already caught and logged there.
            Resource.error(exception, null)
        }
    }
}
