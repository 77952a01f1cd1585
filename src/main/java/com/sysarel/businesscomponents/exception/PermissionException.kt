package com.sysarel.businesscomponents.exception

/**
 * A permission the feature needs was not granted.
 */
class PermissionException(message: String? = null) : Exception(message)
