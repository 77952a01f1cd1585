/*
 * Shows the details of one point of interest passed in through navigation arguments: an image,
 * title, address and description, plus back and open-map buttons. A formatted description is
 * rendered as Markdown with strikethrough support, otherwise the plain description is shown. The
 * map button builds a geo URI from the coordinates and address and starts a viewing activity only
 * if one can handle it.
 */
package app.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.navigation.fragment.navArgs
import app.R
import app.databinding.FragmentPointOfInterestDetailBinding
import com.sysarel.businesscomponents.extension.loadImage
import io.noties.markwon.Markwon
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin

class PointOfInterestDetailFragment
    : BasePanelFragment(R.layout.fragment_point_of_interest_detail) {

    private val args: PointOfInterestDetailFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreen("Point of Interest")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentPointOfInterestDetailBinding.bind(view).apply {
            val pointOfInterest = args.pointOfInterest

            // Uses only the first image; a null or empty image list gives a null url.
            pointOfInterestDetailImage.loadImage(
                url = pointOfInterest.images?.firstOrNull()?.url
            )
            pointOfInterestDetailTitle.text = pointOfInterest.title
            pointOfInterestDetailAddress.text = pointOfInterest.address
            pointOfInterestDetailDescription.apply {
                // This null-or-empty check is what lets the non-null assertion below hold.
                if (!pointOfInterest.descriptionFormatted.isNullOrEmpty()) {
                    Markwon.builder(context)
                        .usePlugin(StrikethroughPlugin.create())
                        .build()
                        .setMarkdown(
                            this,
                            pointOfInterest.descriptionFormatted!!
                        )
                } else {
                    this.text = pointOfInterest.description
                }
                // Lets a long description scroll inside the text view.
                this.movementMethod = ScrollingMovementMethod()
            }
            pointOfInterestDetailButtonBack.setOnClickListener {
                requireActivity().onBackPressed()
            }
            // Built once per view; for example, lat 48.1, lon 11.5 and address "Main St 1" give
            // "geo:48.1,11.5?q=Main%20St%201".
            val geoLocation = "geo:" +
                    "${pointOfInterest.lat},${pointOfInterest.lon}" +
                    "?q=${Uri.encode(pointOfInterest.address)}"
            pointOfInterestDetailOpenMap.setOnClickListener {
                val intent = Uri.parse(geoLocation)
                showMap(intent)
            }
        }
    }

    private fun showMap(geoLocation: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = geoLocation
        // Returns without doing anything when detached from a context. When no installed app
        // resolves the intent, nothing is started, so startActivity is never called without a
        // handler.
        intent.resolveActivity(context?.packageManager ?: return)?.let {
            startActivity(intent)
        }
    }
}
