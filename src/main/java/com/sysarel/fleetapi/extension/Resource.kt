package com.sysarel.fleetapi.extension

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.sysarel.common.extension.getErrorMessageForCode
import com.sysarel.fleetapi.common.ErrorHandler
import com.sysarel.fleetapi.common.FleetError
import com.sysarel.fleetapi.model.Resource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Calls onSuccess with the data of a success and onError with the error of an error; a loading
 * resource calls neither.
 */
fun <T> Resource<T>.handleStatus(onSuccess: (T?) -> Unit, onError: (Any?) -> Unit = {}) {
    when (status) {
        Resource.Status.SUCCESS -> onSuccess(data)
        Resource.Status.ERROR -> onError(error)
        Resource.Status.LOADING -> Unit
    }
}

/**
 * Delivers the item as a success resource, or the failure as an error resource. Rx never emits
 * null, so a Single of a nullable type gives resources of the non-null one.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Single<out T?>.toResource(callback: (Resource<T>) -> Unit): Disposable =
    (this as Single<T>).subscribe({ callback(Resource.success(it)) }, { callback(Resource.error(it, null)) })

/**
 * The first resource after loading. With throwOnError, an error resource fails the Single with
 * its FleetError instead. The LiveData is observed on the main thread.
 */
fun <T> LiveData<Resource<T>>.toSingle(throwOnError: Boolean = false): Single<Resource<T>> =
    Single.create<Resource<T>> { emitter ->
        val observer = object : Observer<Resource<T>> {
            override fun onChanged(value: Resource<T>) {
                if (value.status == Resource.Status.LOADING) return
                removeObserver(this)
                if (throwOnError && value.status == Resource.Status.ERROR) {
                    emitter.onError(ErrorHandler.handleResponse(value))
                } else {
                    emitter.onSuccess(value)
                }
            }
        }
        observeForever(observer)
        emitter.setCancellable {
            AndroidSchedulers.mainThread().scheduleDirect { removeObserver(observer) }
        }
    }.subscribeOn(AndroidSchedulers.mainThread())

fun Any?.toJson(): String = Gson().toJson(this)

/**
 * The error as a FleetError; without a message of its own it gets the text for its code.
 */
fun Any.getFleetError(context: Context): FleetError = ErrorHandler.handleResponse(this).let {
    if (it.message == null) it.copy(message = context.getErrorMessageForCode(it.code)) else it
}
