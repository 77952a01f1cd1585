package com.sysarel.businesscomponents.extension

import android.widget.ImageView
import coil.load

/**
 * Loads the image at url into this view; a null url clears it.
 */
fun ImageView.loadImage(url: String?) {
    load(url)
}
