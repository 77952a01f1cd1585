package com.sysarel.fleetapi.common

import android.content.Context
import android.net.Uri
import com.sysarel.fleetapi.R

/**
 * The base URL of the fleet backend: R.string.url_api, unless a custom URL is stored in the
 * preferences (debug menu, or a test or runner pointing the app at a local server). A stored URL
 * takes effect at the next start, when [init] runs.
 */
object UrlChangeHandler {

    private const val PREFERENCES = "url_change_handler"
    private const val KEY_CUSTOM_URL = "custom_url"
    private const val V3_PATH = "api/prod/v3.02"

    /**
     * The custom URL in force, or null.
     */
    var url: String? = null
        private set

    private var defaultUrl: String? = null

    fun init(context: Context) {
        defaultUrl = context.getString(R.string.url_api)
        url = getCustomUrl(context)
    }

    fun getCustomUrl(context: Context): String? =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_CUSTOM_URL, null)

    /**
     * Stores the custom URL, or removes it for null.
     */
    fun setCustomUrl(context: Context, customUrl: String?) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
            .putString(KEY_CUSTOM_URL, customUrl).apply()
    }

    fun getBaseUrl(host: String): String = "https://$host/api/v4/"

    /**
     * The base URL of the v4 endpoints.
     */
    fun getFleetUrl(): String = url ?: defaultUrl ?: throw IllegalStateException("UrlChangeHandler.init was not called")

    /**
     * The v3.02 API root on the host of the custom URL, or else of the given URL.
     */
    fun getV3Url(baseUrl: String): String {
        val uri = Uri.parse(url ?: baseUrl)
        return "${uri.scheme}://${uri.encodedAuthority}/$V3_PATH"
    }
}
