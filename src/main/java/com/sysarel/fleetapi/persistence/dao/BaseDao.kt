package com.sysarel.fleetapi.persistence.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import io.reactivex.schedulers.Schedulers

/**
 * The writes every entity DAO has; save replaces a stored row with the same key.
 */
abstract class BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(obj: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(entities: List<T>)

    @Delete
    abstract fun delete(obj: T)

    @Update
    abstract fun update(obj: T)

    /**
     * Saves on an IO thread, for callers on the main thread, where Room refuses queries.
     */
    fun saveAsync(obj: T) {
        Schedulers.io().scheduleDirect { save(obj) }
    }
}
