package com.sysarel.fleetanalytics.implementation.internal

/**
 * The user granted or refused a permission or opt-in.
 */
class PermissionAction(val action: AnalyticsPermissionAction) : AnalyticsAction {
    override val name: String
        get() = "permission_${action.permission}"
    override val parameters: Map<String, Any>
        get() = mapOf("opt_in" to action.isOpt)
}

sealed class AnalyticsPermissionAction(val permission: String, val isOpt: Boolean) {
    class Location(isOpt: Boolean) : AnalyticsPermissionAction("location", isOpt)
    class Push(isOpt: Boolean) : AnalyticsPermissionAction("push", isOpt)
    /** App tracking (the analytics opt-in). */
    class Att(isOpt: Boolean) : AnalyticsPermissionAction("att", isOpt)
}
