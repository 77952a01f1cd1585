/*
 * Room access to the cached vehicles: lookups as LiveData, a wipe of the table, and a replace that
 * combines the two writes.
 */
package com.sysarel.fleetapi.persistence.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.sysarel.fleetapi.model.Vehicle

@Dao
abstract class VehicleDao : BaseDao<Vehicle>() {

    @Query("DELETE FROM vehicle")
    abstract fun deleteAll()

    /**
     * Replaces every cached vehicle with the given ones.
     */
    @Transaction
    open suspend fun deleteAndInsert(entities: List<Vehicle>) {
        // Both steps share one transaction, so a failing insert also undoes the delete.
        deleteAll()
        save(entities)
    }

    @Query("SELECT * FROM vehicle WHERE carId = :id")
    abstract fun getById(id: Long): LiveData<Vehicle>

    @Query("SELECT * FROM vehicle")
    abstract fun getAll(): LiveData<List<Vehicle>>
}
