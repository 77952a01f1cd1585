/*
 * Wraps each VehicleTypeService call in the inherited getResult, so repositories receive the
 * responses in the form getResult returns.
 */
package com.sysarel.fleetapi.repository.vehicletype

import com.sysarel.fleetapi.model.VehicleType
import com.sysarel.fleetapi.repository.base.BaseRemoteDataSource
import com.sysarel.fleetapi.service.VehicleTypeService
import javax.inject.Inject

/**
 * Requests vehicle type data from the backend server.
 */
class VehicleTypeRemoteDataSource @Inject constructor(
    private val service: VehicleTypeService
) : BaseRemoteDataSource() {

    /**
     * The payload type is stated here as List<VehicleType>, while getVehicleTypes leaves it to
     * inference from the service.
     */
    suspend fun getVehicleTypesV3() = getResult<List<VehicleType>> {
        service.getVehicleTypesV3()
    }

    suspend fun getVehicleTypes() = getResult {
        service.getVehicleTypes()
    }
}
