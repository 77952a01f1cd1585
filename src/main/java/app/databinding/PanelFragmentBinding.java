/*
 * Gives typed access to the panel_fragment layout: a FrameLayout root holding a content container,
 * an exit area and a panel view. bind looks up the three children by ID and takes fragmentRoot
 * from the root itself. If a child is missing, bind throws and names the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class PanelFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final View exitArea;

  /**
   * The same FrameLayout as rootView and getRoot(), because bind assigns both from the one root
   * view.
   */
  @NonNull
  public final FrameLayout fragmentRoot;

  @NonNull
  public final FrameLayout panelView;

  private PanelFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull View exitArea,
      @NonNull FrameLayout fragmentRoot, @NonNull FrameLayout panelView) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.exitArea = exitArea;
    this.fragmentRoot = fragmentRoot;
    this.panelView = panelView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the panel root, then attaches through addView
    // if asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.panel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.exit_area;
      View exitArea = ViewBindings.findChildViewById(rootView, id);
      if (exitArea == null) {
        break missingId;
      }

      // fragmentRoot comes from a cast of rootView, not a lookup, so it cannot be missing. This
      // step sits between lookups but leaves id unchanged, so a missing panel_view is still
      // reported by its own name.
      FrameLayout fragmentRoot = (FrameLayout) rootView;

      // Checked last, so it is reported only when content_container and exit_area were both found.
      id = R.id.panel_view;
      FrameLayout panelView = ViewBindings.findChildViewById(rootView, id);
      if (panelView == null) {
        break missingId;
      }

      return new PanelFragmentBinding((FrameLayout) rootView, contentContainer, exitArea,
          fragmentRoot, panelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
