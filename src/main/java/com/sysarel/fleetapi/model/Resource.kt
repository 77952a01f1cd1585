package com.sysarel.fleetapi.model

/**
 * The state of a request: loading, success with its data, or error with a message or an
 * exception in [error] and whatever data the error body held.
 */
data class Resource<out T>(val status: Status, val data: T?, val error: Any?) {

    enum class Status { SUCCESS, ERROR, LOADING }

    val message: String?
        get() = (error as? Throwable)?.message ?: error?.toString()

    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        @Suppress("UNCHECKED_CAST")
        fun <T> error(error: Any?, data: Any?): Resource<T> = Resource(Status.ERROR, data as T?, error)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
