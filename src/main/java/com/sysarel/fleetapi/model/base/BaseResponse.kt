package com.sysarel.fleetapi.model.base

/**
 * Wrapper of the v4 endpoints: the payload in data, error codes in errors.
 */
data class BaseResponse<T>(
    val data: T,
    val errors: List<String>? = null,
    val status: String? = null
)
