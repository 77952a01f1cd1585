/*
 * Builds a LiveData that first reports loading, runs the network call once and saves any
 * successful payload through the caller's save function, then streams the database query, so
 * observers see cached data as the result. Errors other than an unknown host are emitted once,
 * before the database stream starts. An unknown-host error surfaces only while the cached value is
 * null, and an error whose data is a DefaultV3ErrorResponse turns every database emission into an
 * error.
 */
package com.sysarel.fleetapi.persistence

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.sysarel.fleetapi.model.Resource
import com.sysarel.fleetapi.model.base.DefaultV3ErrorResponse
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * `Data Access Strategy` for implementing offline especially offline first
 *
 * Use like this:
 * ```
 * override fun getVehicleDetails(includeDamages: Boolean, rangeInDistance: Boolean): LiveData<Resource<Vehicle>> = performGetOperation(
 *      databaseQuery = { dao.getVehicle() },
 *      networkCall = { remoteSource.getVehicleDetails(includeDamages, rangeInDistance) },
 *      saveCallResult = { dao.insertVehicle(it) }
 * )
 * ```
 */
fun <T, A> performGetOperation(
    databaseQuery: () -> LiveData<T>,
    networkCall: suspend () -> Resource<A>,
    saveCallResult: suspend (A) -> Unit,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
): LiveData<Resource<T>> = liveData(dispatcher) {
    emit(Resource.loading<T>(null))
    val responseStatus = networkCall()
    if (responseStatus.status == Resource.Status.SUCCESS) {
        // A success with null data saves nothing, and the database stream below still emits
        // whatever is already cached.
        responseStatus.data?.let { saveCallResult(it) }
    } else if (responseStatus.status == Resource.Status.ERROR && responseStatus.error !is UnknownHostException && responseStatus.data != null) {
        emit(Resource.error<T>(responseStatus.error, responseStatus.data))
    } else if (responseStatus.status == Resource.Status.ERROR && responseStatus.error !is UnknownHostException) {
        emit(Resource.error<T>(responseStatus.error, null))
    }

    // The mapping runs on every database emission, so the error cases are checked again against
    // each new cached value.
    val source: LiveData<Resource<T>> = databaseQuery.invoke().map {
        when {
            // case offline and nothing cached
            responseStatus.status == Resource.Status.ERROR && responseStatus.error is UnknownHostException && it == null -> Resource.error(responseStatus.error, null)
            // case online and wrong response data
            responseStatus.status == Resource.Status.ERROR && responseStatus.data is DefaultV3ErrorResponse -> Resource.error(responseStatus.error, responseStatus.data)
            else -> Resource.success(data = it)
        }
    }
    emitSource(source)
}
