package com.sysarel.fleetapi.model.base

/**
 * Error fields that every v3.02 response may carry next to its data. Subclasses override them, so
 * the fields here are transient: Gson refuses two fields of one name in a class hierarchy.
 */
open class DefaultV3ErrorResponse(
    @Transient open var code: Int? = null,
    @Transient open var error: String? = null,
    @Transient open var key: String? = null
)
