package com.sysarel.businesscomponents.util

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * How prices, distances, energy levels, dates and durations are shown, in the default locale.
 */
object FleetFormat {

    /** Two decimals and the currency, e.g. 1.5 and "€" give "1.50 €". */
    fun formatPrice(price: Double, currencySymbol: String?): String =
        "${DecimalFormat("0.00").format(price)} ${currencySymbol.orEmpty()}".trim()

    fun formatMeters(meters: Int): String = "$meters m"

    /** One decimal, e.g. 1.26 gives "1.3 km". */
    fun formatKilometers(kilometers: Double): String = "${DecimalFormat("0.0").format(kilometers)} km"

    fun formatEnergyLevel(energyLevel: Int): String = "$energyLevel %"

    fun formatDate(format: String, date: Date): String = SimpleDateFormat(format, Locale.getDefault()).format(date)

    /** A duration in milliseconds as hours, minutes and seconds, e.g. 3,725,000 gives "1:02:05". */
    fun formatDuration(durationInMillis: Long): String {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(durationInMillis)
        return String.format(Locale.getDefault(), "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    /** A duration in milliseconds in a date pattern of its parts, e.g. "HH:mm" gives "01:02" for 3,725,000. */
    fun formatCustomDuration(format: String, durationInMillis: Long): String =
        SimpleDateFormat(format, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(durationInMillis))
}
