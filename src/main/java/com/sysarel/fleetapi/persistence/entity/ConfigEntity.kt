package com.sysarel.fleetapi.persistence.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.sysarel.fleetapi.model.config.FleetConfig

/**
 * The one cached customer configuration (id 0), stored as JSON.
 */
@Entity(tableName = "Config")
data class ConfigEntity(
    @PrimaryKey
    val id: Int = 0,
    val config: FleetConfig
)
