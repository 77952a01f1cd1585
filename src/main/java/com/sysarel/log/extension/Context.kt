package com.sysarel.log.extension

import android.content.Context
import android.content.Intent

/**
 * Offers the text to the apps that can send or store it.
 */
fun Context.openStringChooser(text: String) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
