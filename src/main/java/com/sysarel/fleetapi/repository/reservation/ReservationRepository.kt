/*
 * Serves one user's reservations from Room and the backend. The reads, park and unpark hand
 * performGetOperation a user-scoped Room query, a network call and a save step that writes the
 * answer through the DAO. Every other action returns the remote Single directly and writes nothing
 * to the cache.
 */
package com.sysarel.fleetapi.repository.reservation

import androidx.lifecycle.LiveData
import com.sysarel.fleetapi.model.LatLng
import com.sysarel.fleetapi.model.Reservation
import com.sysarel.fleetapi.model.ReservationRequestBody
import com.sysarel.fleetapi.model.Resource
import com.sysarel.fleetapi.model.base.BaseResponse
import com.sysarel.fleetapi.persistence.dao.ReservationDao
import com.sysarel.fleetapi.persistence.performGetOperation
import com.sysarel.fleetapi.repository.base.BaseRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Reads go through the Room cache; the ride actions answer with the reservation as the backend
 * left it.
 */
class ReservationRepository @Inject constructor(
    private val remote: ReservationRemoteDataSource,
    private val local: ReservationDao
) : BaseRepository<Reservation>(remote, local) {

    /**
     * The DAO takes the reservation id before the user id, so the order flips here;
     * refreshHardwareAuth reaches only the network call.
     */
    fun getReservation(userId: Long, reservationId: Long, refreshHardwareAuth: Boolean = false): LiveData<Resource<Reservation>> =
        performGetOperation(
            databaseQuery = { local.getByUserId(reservationId, userId) },
            networkCall = { remote.getReservation(userId, reservationId, refreshHardwareAuth) },
            saveCallResult = { local.save(it) }
        )

    /**
     * Saves the fetched list by key; rows from earlier calls that are missing from it stay cached.
     */
    fun getReservationHistory(userId: Long): LiveData<Resource<List<Reservation>>> = performGetOperation(
        databaseQuery = { local.getAllForUserId(userId) },
        networkCall = { remote.getReservationHistory(userId) },
        saveCallResult = { local.save(it) }
    )

    /**
     * The backend's answer to a park is saved like a fetched reservation and surfaces through the
     * same query as getReservation.
     */
    fun park(userId: Long, reservationId: Long): LiveData<Resource<Reservation>> = performGetOperation(
        databaseQuery = { local.getByUserId(reservationId, userId) },
        networkCall = { remote.park(userId, reservationId) },
        saveCallResult = { local.save(it) }
    )

    fun unpark(userId: Long, reservationId: Long): LiveData<Resource<Reservation>> = performGetOperation(
        databaseQuery = { local.getByUserId(reservationId, userId) },
        networkCall = { remote.unpark(userId, reservationId) },
        saveCallResult = { local.save(it) }
    )

    /**
     * The started reservation is not cached here; the cache sees it only through a later
     * getReservation, getReservationHistory, park or unpark.
     */
    fun startReservation(userId: Long, vehicleId: Long, expirationInSeconds: Long?): Single<Reservation> =
        remote.startReservation(userId, vehicleId, expirationInSeconds)

    fun endReservation(userId: Long, reservationId: Long, location: LatLng?): Single<Reservation> =
        remote.endReservation(userId, reservationId, location)

    fun disableCentralLock(userId: Long, reservationId: Long): Single<Reservation> =
        remote.disableCentralLock(userId, reservationId)

    /**
     * lock gives the direction; the saddle and tailbox calls below take the same flag.
     */
    fun setCableLock(userId: Long, reservationId: Long, lock: Boolean): Single<Reservation> =
        remote.setCableLock(userId, reservationId, lock)

    fun setSaddleLock(userId: Long, reservationId: Long, lock: Boolean): Single<Reservation> =
        remote.setSaddleLock(userId, reservationId, lock)

    fun setTailboxLock(userId: Long, reservationId: Long, lock: Boolean): Single<Reservation> =
        remote.setTailboxLock(userId, reservationId, lock)

    fun greet(reservationId: Long): Single<Reservation> = remote.greet(reservationId)

    fun open(userId: Long, reservationId: Long, requestBody: ReservationRequestBody): Single<Reservation> =
        remote.open(userId, reservationId, requestBody)

    /**
     * Takes no user or reservation id, only the request body.
     */
    fun quickRental(requestBody: ReservationRequestBody): Single<Reservation> = remote.quickRental(requestBody)

    /**
     * The answer carries no payload, only the BaseResponse wrapper.
     */
    fun requestOtp(reservationId: Long): Single<BaseResponse<Unit>> = remote.requestOtp(reservationId)
}
