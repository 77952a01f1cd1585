/*
 * Stores and reads the one cached fleet configuration, kept in the row with id 0.
 */
package com.sysarel.fleetapi.persistence.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sysarel.fleetapi.model.config.FleetConfig
import com.sysarel.fleetapi.persistence.entity.ConfigEntity

@Dao
abstract class ConfigDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(entity: ConfigEntity)

    /**
     * The entity's default id 0 makes every save replace the row that getConfig reads.
     */
    fun save(config: FleetConfig) = save(ConfigEntity(config = config))

    /**
     * Emits the cached configuration, or null before the first save.
     */
    @Query("SELECT config FROM config WHERE id = 0")
    abstract fun getConfig(): LiveData<FleetConfig>
}
