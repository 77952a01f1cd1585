/*
 * Keeps the fleet configuration, starting from the given default and replaced by one fetched from
 * the fleet API, plus a Compose state for the nearby list's visibility. fetchRemoteConfig reports
 * stream errors through onFailure and, for a non-null config, updates both values before calling
 * onSuccess.
 */
package com.sysarel.businesscomponents.configuration

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.extension.handleStatus
import com.sysarel.fleetapi.extension.toResource
import com.sysarel.fleetapi.extension.toSingle
import com.sysarel.fleetapi.model.config.FleetConfig

class CustomerConfiguration(private val fleetAPI: FleetAPI, defaultConfig: FleetConfig) {

    var remoteConfig: FleetConfig = defaultConfig
        private set

    /**
     * Starts false rather than reading the default config, so only a fetched config can turn the
     * nearby list on.
     */
    private val _nearbyListVisible: MutableState<Boolean> = mutableStateOf(false)
    val nearbyListVisible: State<Boolean> = _nearbyListVisible

    fun fetchRemoteConfig(onFailure: (Exception) -> Unit, onSuccess: (FleetConfig) -> Unit) {
        fleetAPI.config.config
            .toSingle(false)
            .doOnError { onFailure(Exception(it)) }
            .toResource { resource ->
                resource.data?.handleStatus({ fleetConfig: FleetConfig? ->
                    if (fleetConfig != null) {
                        remoteConfig = fleetConfig
                        _nearbyListVisible.value = fleetConfig.map.nearbyList
                        onSuccess(remoteConfig)
                    }
                })
            }
    }
}
