/*
 * Serves vehicle types by handing performGetOperation a DAO query, a remote call and a save step,
 * so remote results are written back into the local store. getVehicleTypeById reads only the DAO.
 */
package com.sysarel.fleetapi.repository.vehicletype

import androidx.lifecycle.LiveData
import com.sysarel.fleetapi.model.VehicleType
import com.sysarel.fleetapi.persistence.dao.VehicleTypeDao
import com.sysarel.fleetapi.persistence.performGetOperation
import com.sysarel.fleetapi.repository.base.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class VehicleTypeRepository @Inject constructor(
    private val remote: VehicleTypeRemoteDataSource,
    private val local: VehicleTypeDao
) : BaseRepository<VehicleType>(remote, local) {

    /**
     * Mutable, so another dispatcher can be assigned; each getter reads the current value when it
     * is called.
     */
    var dispatcher: CoroutineDispatcher = Dispatchers.IO

    fun getVehicleTypesV3() = performGetOperation(
        databaseQuery = { local.getAll() },
        networkCall = { remote.getVehicleTypesV3() },
        saveCallResult = { local.save(it) },
        dispatcher = dispatcher
    )

    /**
     * This response wraps the list, so only it.data is saved, whereas the V3 result is saved as it
     * is.
     */
    fun getVehicleTypes() = performGetOperation(
        databaseQuery = { local.getAll() },
        networkCall = { remote.getVehicleTypes() },
        saveCallResult = { local.save(it.data) },
        dispatcher = dispatcher
    )

    fun getVehicleTypeById(vehicleTypeId: Long): LiveData<VehicleType> = local.getById(vehicleTypeId)
}
