/*
 * Room queries over the reservation table, each returned as LiveData; saves and deletes come from
 * BaseDao.
 */
package com.sysarel.fleetapi.persistence.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.sysarel.fleetapi.model.Reservation

@Dao
abstract class ReservationDao : BaseDao<Reservation>() {

    @Query("SELECT * FROM reservation WHERE reservationId = :id")
    abstract fun getById(id: Long): LiveData<Reservation>

    @Query("SELECT * FROM reservation")
    abstract fun getAll(): LiveData<List<Reservation>>

    /**
     * Matches on both ids, so a reservation id under another user yields no row.
     */
    @Query("SELECT * FROM reservation WHERE reservationId = :id AND userId = :userId")
    abstract fun getByUserId(id: Long, userId: Long): LiveData<Reservation>

    @Query("SELECT * FROM reservation WHERE userId = :userId")
    abstract fun getAllForUserId(userId: Long): LiveData<List<Reservation>>
}
