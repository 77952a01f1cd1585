package app.handler

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * The user's choice on private data in analytics (location, customer id): stripped until the user
 * allows it, and whether the user answered the tracking dialog.
 */
class TrackingDataHandler(private val sharedPreferences: SharedPreferences) {

    fun stripPrivateData(): Boolean = !sharedPreferences.getBoolean(KEY_PRIVATE_DATA, false)

    fun enablePrivateData() = sharedPreferences.edit { putBoolean(KEY_PRIVATE_DATA, true) }

    fun disablePrivateData() = sharedPreferences.edit { putBoolean(KEY_PRIVATE_DATA, false) }

    fun didUserAnswer(): Boolean = sharedPreferences.getBoolean(KEY_ANSWERED, false)

    fun setUserAnswered() = sharedPreferences.edit { putBoolean(KEY_ANSWERED, true) }

    private companion object {
        const val KEY_PRIVATE_DATA = "tracking_private_data_opt_in"
        const val KEY_ANSWERED = "tracking_user_answered"
    }
}
