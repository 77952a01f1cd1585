/*
 * Holds typed references to the views of the fragment_qr_reader layout so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind,
 * which finds each required child by ID, wraps the included input layout in
 * FragmentWidgetInputBinding, and passes everything to the private constructor. Every field is
 * final and set once there, so a binding always reflects one inflated tree. A missing child makes
 * bind throw rather than return a partial binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

import com.sysarel.customcomponents.button.FleetButton;
import com.sysarel.customcomponents.util.CameraCutOut;

public final class FragmentQrReaderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the passed view to
   * ConstraintLayout, so this is the same object as the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView qrReaderButtonInfo;

  @NonNull
  public final FleetButton qrReaderButtonManual;

  @NonNull
  public final ImageView qrReaderButtonTorch;

  @NonNull
  public final ImageView qrReaderButtonTorchBackground;

  @NonNull
  public final LinearLayout qrReaderButtonsContainer;

  @NonNull
  public final CameraCutOut qrReaderCutOut;

  @NonNull
  public final TextView qrReaderInfoManual;

  /**
   * A binding for an included layout rather than a single view. bind builds it from the view found
   * under qrReaderInputVehicle, so that layout's children are reached through this object.
   */
  @NonNull
  public final FragmentWidgetInputBinding qrReaderInputVehicle;

  @NonNull
  public final ProgressBar qrReaderLoading;

  @NonNull
  public final PreviewView qrReaderPreview;

  @NonNull
  public final ComposeView qrReaderToolbar;

  /**
   * Holds the same ConstraintLayout as rootView, because bind assigns both from one cast, so a
   * change made through either reference affects the same view.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed its null
   * check before it gets here.
   */
  private FragmentQrReaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView qrReaderButtonInfo, @NonNull FleetButton qrReaderButtonManual,
      @NonNull ImageView qrReaderButtonTorch, @NonNull ImageView qrReaderButtonTorchBackground,
      @NonNull LinearLayout qrReaderButtonsContainer, @NonNull CameraCutOut qrReaderCutOut,
      @NonNull TextView qrReaderInfoManual, @NonNull FragmentWidgetInputBinding qrReaderInputVehicle,
      @NonNull ProgressBar qrReaderLoading, @NonNull PreviewView qrReaderPreview,
      @NonNull ComposeView qrReaderToolbar, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.qrReaderButtonInfo = qrReaderButtonInfo;
    this.qrReaderButtonManual = qrReaderButtonManual;
    this.qrReaderButtonTorch = qrReaderButtonTorch;
    this.qrReaderButtonTorchBackground = qrReaderButtonTorchBackground;
    this.qrReaderButtonsContainer = qrReaderButtonsContainer;
    this.qrReaderCutOut = qrReaderCutOut;
    this.qrReaderInfoManual = qrReaderInfoManual;
    this.qrReaderInputVehicle = qrReaderInputVehicle;
    this.qrReaderLoading = qrReaderLoading;
    this.qrReaderPreview = qrReaderPreview;
    this.qrReaderToolbar = qrReaderToolbar;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. With a null parent, LayoutInflater ignores
    // the root's own layout attributes, so whoever adds getRoot() to a container must supply
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root and not parent,
    // while parent still lets LayoutInflater build layout params for that root. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_qr_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentQrReaderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by its resource name.
    int id;
    // Lookups run in this fixed order and id always holds the last ID tried, so when several views
    // are missing only the first one in order is reported. For example, if qrReaderButtonInfo is
    // found but qrReaderButtonManual is not, the exception names qrReaderButtonManual.
    missingId: {
      id = R.id.qrReaderButtonInfo;
      TextView qrReaderButtonInfo = ViewBindings.findChildViewById(rootView, id);
      if (qrReaderButtonInfo == null) {
        break missingId;
      }

      id = R.id.qrReaderButtonManual;
      FleetButton qrReaderButtonManual = ViewBindings.findChildViewById(rootView, id);
      if (qrReaderButtonManual == null) {
        break missingId;
      }

      id = R.id.qrReaderButtonTorch;
      ImageView qrReaderButtonTorch = ViewBindings.findChildViewById(rootView, id);
      if (qrReaderButtonTorch == null) {
        break missingId;
      }

      id = R.id.qrReaderButtonTorchBackground;
      ImageView qrReaderButtonTorchBackground = ViewBindings.findChildViewById(rootView, id);
      if (qrReaderButtonTorchBackground == null) {
        break missingId;
      }

      id = R.id.qrReaderButtonsContainer;
      LinearLayout qrReaderButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrReaderButtonsContainer == null) {
        break missingId;
      }

      id = R.id.qrReaderCutOut;
      CameraCutOut qrReaderCutOut = ViewBindings.findChildViewById(rootView, id);
      if (qrReaderCutOut == null) {
        break missingId;
      }

      id = R.id.qrReaderInfoManual;
      TextView qrReaderInfoManual = ViewBindings.findChildViewById(rootView, id);
      if (qrReaderInfoManual == null) {
        break missingId;
      }

      id = R.id.qrReaderInputVehicle;
      // Fetched as a plain View because only its presence is checked here; typed access comes from
      // the nested binding built next.
      View qrReaderInputVehicle = ViewBindings.findChildViewById(rootView, id);
      if (qrReaderInputVehicle == null) {
        break missingId;
      }
      // Runs only after the null check, so FragmentWidgetInputBinding.bind never receives null.
      // Views inside the included layout are resolved by that class, not by this block.
      FragmentWidgetInputBinding binding_qrReaderInputVehicle = FragmentWidgetInputBinding.bind(qrReaderInputVehicle);

      id = R.id.qrReaderLoading;
      ProgressBar qrReaderLoading = ViewBindings.findChildViewById(rootView, id);
      if (qrReaderLoading == null) {
        break missingId;
      }

      id = R.id.qrReaderPreview;
      PreviewView qrReaderPreview = ViewBindings.findChildViewById(rootView, id);
      if (qrReaderPreview == null) {
        break missingId;
      }

      id = R.id.qrReaderToolbar;
      ComposeView qrReaderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (qrReaderToolbar == null) {
        break missingId;
      }

      // The root is taken by a cast rather than a child lookup, so it needs no ID check. A root
      // that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FragmentQrReaderBinding((ConstraintLayout) rootView, qrReaderButtonInfo,
          qrReaderButtonManual, qrReaderButtonTorch, qrReaderButtonTorchBackground,
          qrReaderButtonsContainer, qrReaderCutOut, qrReaderInfoManual, binding_qrReaderInputVehicle,
          qrReaderLoading, qrReaderPreview, qrReaderToolbar, root);
    }
    // Reached only through a break, so id names the view that was missing. getResourceName turns
    // that number into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a binding with a null field, which keeps the @NonNull promise on
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
