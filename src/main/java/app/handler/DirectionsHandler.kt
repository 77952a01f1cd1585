package app.handler

import android.content.Context
import android.net.Uri
import app.R
import com.google.android.gms.maps.model.LatLng
import com.google.maps.DirectionsApi
import com.google.maps.GeoApiContext
import com.google.maps.android.PolyUtil
import com.google.maps.errors.ApiException
import com.google.maps.model.TravelMode
import com.sysarel.fleetapi.common.UrlChangeHandler
import com.sysarel.lib_logger.WunderLogger
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object DirectionsHandler {
    /**
     * Sets up the API Context to allow the usage of the Directions API
     * @param context The application context
     * @return The configured geoApiContext object
     */
    private fun getGeoContext(context: Context) = GeoApiContext
            .Builder()
            .apiKey(context.getString(R.string.google_api_key_maps_app))
            .maxRetries(3)
            .connectTimeout(1, TimeUnit.SECONDS)
            .readTimeout(1, TimeUnit.SECONDS)
            .writeTimeout(1, TimeUnit.SECONDS)
            // a custom fleet URL (a local backend) also serves the directions
            .apply { UrlChangeHandler.url?.let { baseUrlOverride(Uri.parse(it).run { "$scheme://$encodedAuthority" }) } }
            .build()

    /**
     * Calls the Directions API to generate the suggested walking path
     * @param context The application context
     * @param start The starting point
     * @param end The ending point
     * @param log The optional WunderLogger used to report errors
     * @param drawPath The method to be called after the correct values are generated to configure the map path
     */
    fun getDirections(context: Context, start: LatLng, end: LatLng, log: WunderLogger?, drawPath: (List<LatLng>) -> Unit) {
        // Runs on the IO dispatcher because await() blocks until the response arrives or the
        // timeouts and retries set in getGeoContext run out.
        MainScope().launch(Dispatchers.IO) {
            try {
                val result = DirectionsApi
                        .newRequest(getGeoContext(context))
                        .mode(TravelMode.WALKING)
                        .origin("${start.latitude},${start.longitude}")
                        .destination("${end.latitude},${end.longitude}")
                        .await()

                // Only the first route's overview polyline is used, decoded into the LatLng points
                // handed to drawPath.
                val route = result.routes?.firstOrNull() ?: return@launch
                val path = PolyUtil.decode(route.overviewPolyline.encodedPath)

                // drawPath is invoked on the main thread so the callback can update the map
                // directly.
                withContext(Dispatchers.Main) {
                    drawPath(path)
                }

            } catch (apiException: ApiException) {
                // Failures are only logged; drawPath is not called, and with a null log nothing is
                // reported.
                log?.error("$apiException")
            } catch (interruptedException: InterruptedException) {
                log?.error("$interruptedException")
            } catch (ioException: IOException) {
                log?.error("$ioException")
            }
        }
    }
}
