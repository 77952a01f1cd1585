package com.sysarel.payment.payfort

import android.app.Activity
import android.content.Intent

/**
 * The result of the Payfort payment activity (request code 54).
 */
object PayfortPayment {

    data class Status(val data: Intent?, val resultCode: Int)

    /** A payment the activity did not confirm (cancelled, failed, no result) goes to onFail. */
    @JvmStatic
    fun setStatus(status: Status, onFail: () -> Unit) {
        if (status.resultCode != Activity.RESULT_OK || status.data == null) onFail()
    }
}
