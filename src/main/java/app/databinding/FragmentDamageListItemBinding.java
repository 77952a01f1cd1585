/*
 * Binds a list item layout whose only required child is a caption TextView under a FrameLayout
 * root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class FragmentDamageListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView damageListItemCaption;

  private FragmentDamageListItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView damageListItemCaption) {
    this.rootView = rootView;
    this.damageListItemCaption = damageListItemCaption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDamageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, the returned root carries parent's layout params but is not
   * added, leaving placement to the caller.
   */
  @NonNull
  public static FragmentDamageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_damage_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDamageListItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single child the block has one exit: a failed caption lookup sends id, equal to
    // R.id.damageListItemCaption, to the throw.
    missingId: {
      id = R.id.damageListItemCaption;
      TextView damageListItemCaption = ViewBindings.findChildViewById(rootView, id);
      if (damageListItemCaption == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, matching the return type of getRoot.
      return new FragmentDamageListItemBinding((FrameLayout) rootView, damageListItemCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error surfaces at bind time if the caption is missing from the layout, not at the first
    // use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
