/*
 * Gives typed access to the panel_content_main_menu layout: a RelativeLayout root holding a
 * RecyclerView, header and footer containers, text labels and images. inflate builds the tree and
 * passes its root to bind, which resolves all eleven children by ID in a fixed order and hands
 * them to the private constructor. Every field is final and set once there. No binding is returned
 * unless all eleven views were found; otherwise bind throws a NullPointerException naming the
 * first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class PanelContentMainMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView buttonList;

  /**
   * Held as a LinearLayout, so the view at button_share must be one, since the generic lookup
   * result is cast to this type on assignment.
   */
  @NonNull
  public final LinearLayout buttonShare;

  /**
   * A ConstraintLayout inside the RelativeLayout root. The child lookup searches below the root,
   * so bind finds it by ID even when it is not a direct child.
   */
  @NonNull
  public final ConstraintLayout containerPoweredBy;

  @NonNull
  public final TextView credit;

  @NonNull
  public final TextView greeting;

  @NonNull
  public final TextView labelAppVersion;

  @NonNull
  public final TextView labelPoweredBy;

  @NonNull
  public final ImageView logoPoweredBy;

  @NonNull
  public final ImageView menuButtonClose;

  @NonNull
  public final LinearLayout menuFooter;

  @NonNull
  public final LinearLayout menuHeader;

  private PanelContentMainMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView buttonList, @NonNull LinearLayout buttonShare,
      @NonNull ConstraintLayout containerPoweredBy, @NonNull TextView credit,
      @NonNull TextView greeting, @NonNull TextView labelAppVersion,
      @NonNull TextView labelPoweredBy, @NonNull ImageView logoPoweredBy,
      @NonNull ImageView menuButtonClose, @NonNull LinearLayout menuFooter,
      @NonNull LinearLayout menuHeader) {
    this.rootView = rootView;
    this.buttonList = buttonList;
    this.buttonShare = buttonShare;
    this.containerPoweredBy = containerPoweredBy;
    this.credit = credit;
    this.greeting = greeting;
    this.labelAppVersion = labelAppVersion;
    this.labelPoweredBy = labelPoweredBy;
    this.logoPoweredBy = logoPoweredBy;
    this.menuButtonClose = menuButtonClose;
    this.menuFooter = menuFooter;
    this.menuHeader = menuHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelContentMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout params are not applied; callers that add
    // getRoot() elsewhere should set them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelContentMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView after inflation, not by the inflater, so the return
    // value is always the menu root. parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.panel_content_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelContentMainMenuBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // All eleven lookups follow the same pattern, and id records the current one so the error
      // after a break names it. For example, a missing greeting with the first four views present
      // is reported as greeting.
      id = R.id.button_list;
      RecyclerView buttonList = ViewBindings.findChildViewById(rootView, id);
      if (buttonList == null) {
        break missingId;
      }

      id = R.id.button_share;
      LinearLayout buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.container_powered_by;
      ConstraintLayout containerPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (containerPoweredBy == null) {
        break missingId;
      }

      id = R.id.credit;
      TextView credit = ViewBindings.findChildViewById(rootView, id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.greeting;
      TextView greeting = ViewBindings.findChildViewById(rootView, id);
      if (greeting == null) {
        break missingId;
      }

      id = R.id.label_app_version;
      TextView labelAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (labelAppVersion == null) {
        break missingId;
      }

      id = R.id.label_powered_by;
      TextView labelPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (labelPoweredBy == null) {
        break missingId;
      }

      id = R.id.logo_powered_by;
      ImageView logoPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (logoPoweredBy == null) {
        break missingId;
      }

      id = R.id.menu_button_close;
      ImageView menuButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (menuButtonClose == null) {
        break missingId;
      }

      id = R.id.menu_footer;
      LinearLayout menuFooter = ViewBindings.findChildViewById(rootView, id);
      if (menuFooter == null) {
        break missingId;
      }

      id = R.id.menu_header;
      LinearLayout menuHeader = ViewBindings.findChildViewById(rootView, id);
      if (menuHeader == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast to RelativeLayout assumes the
      // layout's root type.
      return new PanelContentMainMenuBinding((RelativeLayout) rootView, buttonList, buttonShare,
          containerPoweredBy, credit, greeting, labelAppVersion, labelPoweredBy, logoPoweredBy,
          menuButtonClose, menuFooter, menuHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
