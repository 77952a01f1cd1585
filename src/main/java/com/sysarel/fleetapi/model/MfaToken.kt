package com.sysarel.fleetapi.model

/**
 * The code of the e-mail two-factor login.
 */
data class MfaToken(val mfaToken: String)
