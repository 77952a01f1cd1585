package com.sysarel.fleetapi.model.benefit

/**
 * A subscription as the benefit screens show it: one on offer or one the customer holds.
 */
interface Benefit {
    val title: String?
}
