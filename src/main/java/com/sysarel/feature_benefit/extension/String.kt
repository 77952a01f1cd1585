/*
 * Parses a "yyyy-MM-dd HH:mm:ss" string using the default locale and reformats it as
 * month.day.year, adding hours and minutes only when withTime is true.
 */
package com.sysarel.feature_benefit.extension

import java.text.SimpleDateFormat
import java.util.Locale

fun String.toBenefitDateFormat(withTime: Boolean = false): String {
    val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        .parse(this)
    val pattern = if (!withTime) "MM.dd.yyyy" else "MM.dd.yyyy HH:mm"
    return SimpleDateFormat(pattern, Locale.getDefault())
        .format(date)
}
