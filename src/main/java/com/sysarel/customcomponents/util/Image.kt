package com.sysarel.customcomponents.util

import android.graphics.drawable.Drawable

/**
 * An image a view shows.
 */
sealed class Image {
    data class LocalImage(val drawable: Drawable) : Image()
}
