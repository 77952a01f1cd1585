/*
 * Holds WebFragment's arguments and moves them to and from a Bundle or a SavedStateHandle under
 * the keys url, firstUrl, title and destination. The three strings are optional and read back as
 * null when their key is absent. destination is required, and both readers throw
 * IllegalArgumentException when it is missing or null.
 */
package app.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

public data class WebFragmentArgs(
  public val url: String? = null,
  public val firstUrl: String? = null,
  public val title: String? = null,
  public val destination: WebFragment.Destination
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    result.putString("firstUrl", this.firstUrl)
    result.putString("title", this.title)
    // Destination is an enum, and every Java enum is Serializable while this one is not
    // Parcelable, so the destination always goes through putSerializable and the exception branch
    // cannot run.
    if (Parcelable::class.java.isAssignableFrom(WebFragment.Destination::class.java)) {
      result.putParcelable("destination", this.destination as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(WebFragment.Destination::class.java)) {
      result.putSerializable("destination", this.destination as Serializable?)
    } else {
      throw UnsupportedOperationException(WebFragment.Destination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("url", this.url)
    result.set("firstUrl", this.firstUrl)
    result.set("title", this.title)
    // Nulls are stored as well, so the handle contains all four keys and a null string reads back
    // as null.
    result.set("destination", this.destination)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WebFragmentArgs {
      // Uses the class loader of this class so the bundle can rebuild app types such as
      // Destination when it unparcels them.
      bundle.setClassLoader(WebFragmentArgs::class.java.classLoader)
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
      } else {
        __url = null
      }
      val __firstUrl : String?
      if (bundle.containsKey("firstUrl")) {
        __firstUrl = bundle.getString("firstUrl")
      } else {
        __firstUrl = null
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        __title = null
      }
      val __destination : WebFragment.Destination
      // A bundle without destination is rejected; it does not fall back to NONE.
      if (bundle.containsKey("destination")) {
        if (Parcelable::class.java.isAssignableFrom(WebFragment.Destination::class.java) ||
            Serializable::class.java.isAssignableFrom(WebFragment.Destination::class.java)) {
          // The cast throws ClassCastException if the key holds a value of another type.
          __destination = bundle.get("destination") as WebFragment.Destination
        } else {
          throw UnsupportedOperationException(WebFragment.Destination::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__destination == null) {
          throw IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue")
      }
      return WebFragmentArgs(__url, __firstUrl, __title, __destination)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebFragmentArgs {
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
      } else {
        __url = null
      }
      val __firstUrl : String?
      if (savedStateHandle.contains("firstUrl")) {
        __firstUrl = savedStateHandle["firstUrl"]
      } else {
        __firstUrl = null
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
      } else {
        __title = null
      }
      val __destination : WebFragment.Destination?
      if (savedStateHandle.contains("destination")) {
        // No Parcelable or Serializable check is made here; get reads whatever is stored under the
        // key, and a stored null is refused below.
        __destination = savedStateHandle.get<WebFragment.Destination>("destination")
        if (__destination == null) {
          throw IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue")
      }
      return WebFragmentArgs(__url, __firstUrl, __title, __destination)
    }
  }
}
