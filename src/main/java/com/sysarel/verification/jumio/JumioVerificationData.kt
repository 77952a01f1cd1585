package com.sysarel.verification.jumio

import android.content.Intent

/**
 * The result of the Jumio scan activity.
 */
data class JumioVerificationData(val intentData: Intent, val resultCode: Int)
