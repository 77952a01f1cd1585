package com.sysarel.businesscomponents.extension

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity

/**
 * Opens the web page in the browser.
 */
fun FragmentActivity.showWebPage(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
