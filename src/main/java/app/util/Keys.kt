/*
 * Holds string constants for a shared-preferences file name, the entry names for user, reservation
 * and verification data, and a broadcast action name. Because they are const vals, they are
 * inlined where used, so any lookup matches the string values, not the constant names.
 */
package app.util

/*
 * This objects contains all the KEY value that are used across the app
 * */
object Keys {

    // PERMISSIONS

    const val GPS_DIALOG_DO_NOT_SHOW_AGAIN = "gps_dialog_do_not_show_again"


    // Keys to access the SharedPreferences
    const val SHARED_PREFS_FILE = "spotcar_shared_prefs"

    // Keys to save and retrieve data from SharedPreferences

    const val USER_ID = "user_id"
    const val USER_FIRST_NAME = "user_first_name"
    const val USER_LAST_NAME = "user_last_name"
    const val USER_REFERENCE = "user_reference"
    const val USER_LOCAL_TIME_DIFFERENCE = "user_local_time_difference"
    const val USER_SERVER_TIME = "user_server_time"
    const val USER_MAIL_ADDRESS = "user_mail_address"
    const val USER_BONUS = "user_bonus"
    const val USER_TARIFF = "user_tariff"
    /**
     * The stored key text is user_is_account_active, which differs from the constant name, so
     * search by value when tracing stored data.
     */
    const val USER_ACCOUNT_ACTIVE = "user_is_account_active"
    const val USER_ACCESS_TOKEN_V1 = "user_access_token"
    const val USER_ACCESS_TOKEN_V4 = "user_access_token_v4"

    /**
     * Reservation keys use values identical to their upper-case names, unlike the lowercase user
     * keys above.
     */
    const val RESERVATION_ID = "RESERVATION_ID"
    const val RESERVATION_PIN = "RESERVATION_PIN"
    const val RESERVATION_LICENSE_PLATE = "RESERVATION_LICENSE_PLATE"
    const val RESERVATION_START_TIME = "RESERVATION_START_TIME"
    const val RESERVATION_END_TIME = "RESERVATION_END_TIME"
    const val RESERVATION_OPEN_CALL_SUCCESSFUL_TIME = "RESERVATION_OPEN_CALL_SUCCESSFUL_TIME"
    const val RESERVATION_USAGE_TIME = "RESERVATION_USAGE_TIME"
    const val RESERVATION_DISTANCE = "RESERVATION_DISTANCE"
    const val RESERVATION_COST = "RESERVATION_COST"
    const val RESERVATION_OPEN_PIN = "RESERVATION_OPEN_PIN"
    const val RESERVATION_CAR_ID = "RESERVATION_CAR_ID"

    const val RESERVATION_DAMAGE_DESCRIPTION = "RESERVATION_DAMAGE_DESCRIPTION"

    const val IS_PARK_MODE_ENABLED = "IS_PARK_MODE_ENABLED"

    // Verification Approvals
    const val PREFERENCE_KEY_VERIFICATION_VIDEO_APPROVED = "video.approved"
    const val PREFERENCE_KEY_VERIFICATION_CUSTOM_APPROVED = "custom.approved"

    /**
     * Named as a broadcast action, and its value carries an app. prefix, unlike the preference
     * keys.
     */
    const val BROADCAST_RESERVATION_UPDATED = "app.RESERVATION_UPDATED"

    /**
     * These user keys switch to camelCase values, except USER_RESERVATION_ID, which stays
     * snake_case.
     */
    const val USER_NEWSLETTER_ENABLED = "newsletterEnabled"
    const val USER_FREE_UNLOCKS = "freeUnlocks"
    const val USER_UNLIMITED_FREE_UNLOCKS = "unlimitedFreeUnlocks"
    const val USER_RESERVATION_ID = "user_reservation_id"
    const val USER_LANGUAGE_ID = "languageId"

}
