package com.sysarel.fleetapi.repository.config

import androidx.lifecycle.LiveData
import com.sysarel.fleetapi.model.Resource
import com.sysarel.fleetapi.model.config.FleetConfig
import com.sysarel.fleetapi.persistence.dao.ConfigDao
import com.sysarel.fleetapi.persistence.performGetOperation
import javax.inject.Inject

class ConfigRepository @Inject constructor(
    private val remote: ConfigRemoteDataSource,
    private val local: ConfigDao
) {
    /**
     * Fetches the customer configuration, caches it and emits the cached one; offline, the one
     * cached before.
     */
    val config: LiveData<Resource<FleetConfig>>
        get() = performGetOperation(
            databaseQuery = { local.getConfig() },
            networkCall = { remote.getConfig() },
            saveCallResult = { local.save(it.data) }
        )
}
