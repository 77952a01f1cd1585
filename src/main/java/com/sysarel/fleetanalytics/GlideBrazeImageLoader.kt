/*
 * Sends Braze's image requests to Glide. The two view methods load a URL into an ImageView. The
 * two bitmap methods block until a Bitmap arrives or return null. Braze changes isOffline through
 * setOffline, and every later load reads it. The constructor sets the logger from the
 * application's Hilt component, so it is ready before any load can fail.
 */
package com.sysarel.fleetanalytics

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import com.braze.enums.BrazeViewBounds
import com.braze.images.IBrazeImageLoader
import com.braze.models.cards.Card
import com.braze.models.inappmessage.IInAppMessage
import com.bumptech.glide.Glide
import com.sysarel.lib_logger.WunderLogger
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

/**
 * Loads Braze's images (in-app messages, content cards, push) with Glide.
 */
class GlideBrazeImageLoader(context: Context) : IBrazeImageLoader {

    @Inject
    lateinit var log: WunderLogger

    /**
     * While true, each load is limited to Glide's cache, so a URL that is not cached fails instead
     * of going to the network.
     */
    private var isOffline = false

    init {
        EntryPointAccessors.fromApplication(context.applicationContext, GlideBrazeImageLoaderEntryPoint::class.java).inject(this)
    }

    /**
     * The message, the card, the extras and the bounds are ignored; only the URL decides what is
     * loaded, for views and bitmaps alike.
     */
    override fun renderUrlIntoInAppMessageView(context: Context, inAppMessage: IInAppMessage, imageUrl: String, imageView: ImageView, viewBounds: BrazeViewBounds?) =
        render(context, imageUrl, imageView)

    override fun renderUrlIntoCardView(context: Context, card: Card, imageUrl: String, imageView: ImageView, viewBounds: BrazeViewBounds?) =
        render(context, imageUrl, imageView)

    override fun getPushBitmapFromUrl(context: Context, extras: Bundle?, imageUrl: String, viewBounds: BrazeViewBounds?): Bitmap? =
        bitmap(context, imageUrl)

    override fun getInAppMessageBitmapFromUrl(context: Context, inAppMessage: IInAppMessage, imageUrl: String, viewBounds: BrazeViewBounds?): Bitmap? =
        bitmap(context, imageUrl)

    override fun setOffline(isOffline: Boolean) {
        this.isOffline = isOffline
    }

    private fun render(context: Context, imageUrl: String, imageView: ImageView) {
        Glide.with(context).load(imageUrl).onlyRetrieveFromCache(isOffline).into(imageView)
    }

    private fun bitmap(context: Context, imageUrl: String): Bitmap? = try {
        // submit() with no size asks for the image at its original size, and get() waits for it.
        // Glide refuses that wait on the main thread, and the catch then turns this into null.
        Glide.with(context).asBitmap().load(imageUrl).onlyRetrieveFromCache(isOffline).submit().get()
    } catch (e: Exception) {
        // Any failure is logged with its URL, for example a network error, a cache miss while
        // offline, or an interrupted wait, and the caller gets null.
        log.error("Braze image $imageUrl", e)
        null
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface GlideBrazeImageLoaderEntryPoint {
        fun inject(glideBrazeImageLoader: GlideBrazeImageLoader)
    }
}
