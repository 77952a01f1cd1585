/*
 * Builds the privacy settings screen's route to the web screen. The request is a private data
 * class, so two requests with equal url, firstUrl, title and destination compare equal. Its
 * arguments getter writes the three strings as given, nulls included, and the destination as
 * Parcelable or Serializable.
 */
package app.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.R
import java.io.Serializable

public class PrivacySettingsFragmentDirections private constructor() {
  private data class ActionPrivacySettingsFragmentToWebFragment(
    public val url: String? = null,
    public val firstUrl: String? = null,
    public val title: String? = null,
    public val destination: WebFragment.Destination
  ) : NavDirections {
    public override val actionId: Int = R.id.action_privacySettingsFragment_to_webFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("firstUrl", this.firstUrl)
        result.putString("title", this.title)
        // If WebFragment.Destination implements both interfaces, the Parcelable branch wins; with
        // neither, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(WebFragment.Destination::class.java)) {
          result.putParcelable("destination", this.destination as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WebFragment.Destination::class.java)) {
          result.putSerializable("destination", this.destination as Serializable?)
        } else {
          throw UnsupportedOperationException(WebFragment.Destination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * For example, passing only destination = d gives a route whose three strings are null.
     */
    public fun actionPrivacySettingsFragmentToWebFragment(url: String? = null, firstUrl: String? = null, title: String? = null, destination: WebFragment.Destination): NavDirections = ActionPrivacySettingsFragmentToWebFragment(url, firstUrl, title, destination)
  }
}
