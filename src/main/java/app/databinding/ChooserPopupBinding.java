/*
 * View binding for the chooser popup, holding its camera, cancel and gallery text views and its
 * LinearLayout root. inflate builds the view tree and passes it to bind. bind looks up each child
 * by id and wraps the results. A missing child throws with that view's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;

/**
 * Typed references to the views of R.layout.chooser_popup.
 */
public final class ChooserPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooserPopupCamera;

  @NonNull
  public final TextView chooserPopupCancel;

  @NonNull
  public final TextView chooserPopupGallery;

  private ChooserPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView chooserPopupCamera, @NonNull TextView chooserPopupCancel, @NonNull TextView chooserPopupGallery) {
    this.rootView = rootView;
    this.chooserPopupCamera = chooserPopupCamera;
    this.chooserPopupCancel = chooserPopupCancel;
    this.chooserPopupGallery = chooserPopupGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooserPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached, and the layout_ attributes of the XML root get no parent
    // to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooserPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than the parent; it is then added by hand.
    View root = inflater.inflate(R.layout.chooser_popup, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooserPopupBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: id is set before each lookup, so after a break it names the first missing
    // view. Lookups run camera, cancel, gallery.
    missingId: {
      id = R.id.chooserPopupCamera;
      TextView chooserPopupCamera = ViewBindings.findChildViewById(rootView, id);
      if (chooserPopupCamera == null) {
        break missingId;
      }

      id = R.id.chooserPopupCancel;
      TextView chooserPopupCancel = ViewBindings.findChildViewById(rootView, id);
      if (chooserPopupCancel == null) {
        break missingId;
      }

      id = R.id.chooserPopupGallery;
      TextView chooserPopupGallery = ViewBindings.findChildViewById(rootView, id);
      if (chooserPopupGallery == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ChooserPopupBinding((LinearLayout) rootView, chooserPopupCamera, chooserPopupCancel, chooserPopupGallery);
    }
    // Turns the numeric id into its resource name for the message; a missing gallery view is
    // reported by the name of R.id.chooserPopupGallery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
