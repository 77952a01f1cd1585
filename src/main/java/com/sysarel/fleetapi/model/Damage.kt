/*
 * One vehicle damage: an optional id and a text, empty by default.
 */
package com.sysarel.fleetapi.model

import java.io.Serializable

data class Damage(
    val damageId: Long? = null,
    val damageDescription: String = ""
) : Serializable
