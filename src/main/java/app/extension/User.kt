/*
 * Converts API users to legacy accounts through a Gson JSON round trip, and adds account lookups.
 */
package app.extension

import app.model.UserAccount

import com.google.gson.Gson
import com.sysarel.fleetapi.model.Address
import com.sysarel.fleetapi.model.User

import org.json.JSONObject

fun User.toUserAccount(): UserAccount =
    UserAccount.fromJSON(JSONObject(Gson().toJson(this)))

fun UserAccount.getVerificationStateList(): List<String> = verificationStates.toList().map { it.toString() }

/**
 * Returns the first address whose isDefault equals 1, or null.
 */
fun UserAccount.getDefaultAddress(): Address? = addresses.firstOrNull { it.isDefault == 1 }
