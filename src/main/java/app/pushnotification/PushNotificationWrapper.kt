/*
 * Keeps one process-wide record of which push providers are set up, plus the current user id and
 * the segment map, and forwards every change to each active provider. A provider joins the active
 * set only after its SDK was configured. It then receives the stored user id and all stored
 * segments, so calls made before it joined are not lost.
 */
package app.pushnotification

import android.app.Activity
import android.content.Context
import app.R
import com.braze.Braze
import com.braze.configuration.BrazeConfig
import com.onesignal.OneSignal
import com.sysarel.lib_logger.WunderLogger

/**
 * Push notifications through OneSignal and Braze, each once it is added (the user's push opt-in)
 * and configured (app id, api key). The user id and the segments (OneSignal tags, Braze
 * attributes) are kept and sent to every provider added, also to one added later.
 */
object PushNotificationWrapper {

    enum class PushConfig { ONE_SIGNAL, BRAZE }

    private val active = mutableSetOf<PushConfig>()
    private val segments = mutableMapOf<String, String>()
    /**
     * Set by each addPushNotification. Every read happens for a provider in active, and active is
     * filled only after this is assigned.
     */
    private lateinit var context: Context

    var userId: Long? = null
        set(value) {
            field = value
            // A null id removes the OneSignal external id but leaves the Braze user as it was.
            active.forEach { sendUserId(it) }
        }

    fun addPushNotification(activity: Activity, type: PushConfig, log: WunderLogger) {
        context = activity.applicationContext
        try {
            when (type) {
                PushConfig.ONE_SIGNAL -> {
                    // An empty resource means the provider is not configured: the method returns
                    // at once, nothing is logged and the type stays inactive.
                    val appId = context.getString(R.string.onesignal_app_id).ifEmpty { return }
                    OneSignal.initWithContext(context)
                    OneSignal.setAppId(appId)
                    // Turns push back on in case an earlier removePushNotification switched it
                    // off.
                    OneSignal.disablePush(false)
                }
                PushConfig.BRAZE -> {
                    val apiKey = context.getString(R.string.braze_api_key).ifEmpty { return }
                    Braze.configure(context, BrazeConfig.Builder().setApiKey(apiKey)
                        .setCustomEndpoint(context.getString(R.string.braze_endpoint)).build())
                    Braze.enableSdk(context)
                }
            }
            // Reached only when set-up did not throw. An exception there is logged and leaves the
            // type out of active.
            active += type
            sendUserId(type)
            segments.forEach { (key, value) -> sendSegment(type, key, value) }
        } catch (e: Exception) {
            log.error(e)
        }
    }

    fun removePushNotification(type: PushConfig) {
        // A type that is not active makes no SDK call.
        if (!active.remove(type)) return
        when (type) {
            PushConfig.ONE_SIGNAL -> OneSignal.disablePush(true)
            PushConfig.BRAZE -> Braze.disableSdk(context)
        }
    }

    fun addSegment(segment: Pair<String, String>) {
        // An existing key gets the new value, both in the map and at each active provider.
        segments += segment
        active.forEach { sendSegment(it, segment.first, segment.second) }
    }

    /**
     * A segment with private data is sent only while the user allows private data.
     */
    fun addPrivateSegment(segment: Pair<String, String>, stripPrivateData: Boolean) =
        if (stripPrivateData) removeSegment(segment.first) else addSegment(segment)

    fun removeSegment(key: String) {
        segments -= key
        active.forEach {
            when (it) {
                PushConfig.ONE_SIGNAL -> OneSignal.deleteTag(key)
                PushConfig.BRAZE -> Braze.getInstance(context).currentUser?.unsetCustomUserAttribute(key)
            }
        }
    }

    private fun sendSegment(type: PushConfig, key: String, value: String) {
        when (type) {
            PushConfig.ONE_SIGNAL -> OneSignal.sendTag(key, value)
            PushConfig.BRAZE -> Braze.getInstance(context).currentUser?.setCustomUserAttribute(key, value)
        }
    }

    private fun sendUserId(type: PushConfig) {
        val id = userId
        when (type) {
            PushConfig.ONE_SIGNAL -> if (id != null) OneSignal.setExternalUserId(id.toString()) else OneSignal.removeExternalUserId()
            PushConfig.BRAZE -> if (id != null) Braze.getInstance(context).changeUser(id.toString())
        }
    }
}
