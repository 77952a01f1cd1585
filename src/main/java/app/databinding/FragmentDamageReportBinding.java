/*
 * Holds typed references to the views of the fragment_damage_report layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind, and bind can also wrap an already inflated
 * view. bind checks nineteen required children by id in a fixed order, casting the root between
 * the eighteenth and nineteenth, and throws with the resource name of the first view absent, so a
 * returned binding has all twenty-one fields set. The root is reachable through getRoot and again
 * as layoutRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

import com.sysarel.customcomponents.button.FleetButton;

public final class FragmentDamageReportBinding implements ViewBinding {
    /**
     * The view getRoot returns; the same FrameLayout that bind received.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FleetButton damageReportBtnSubmit;

    @NonNull
    public final ImageView damageReportButtonBack;

    @NonNull
    public final ImageView damageReportButtonImage;

    /**
     * Typed as ConstraintLayout, so the view with this id must be that class or bind throws
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout damageReportButtonNavigateReports;

    @NonNull
    public final LinearLayout damageReportClickLayer;

    /**
     * The only EditText held here; its type is enforced by the typed assignment in bind.
     */
    @NonNull
    public final EditText damageReportComment;

    /**
     * Typed as the androidx CardView, so the layout must use that class for this id.
     */
    @NonNull
    public final CardView damageReportCommentBackground;

    @NonNull
    public final TextView damageReportDamageCount;

    @NonNull
    public final ImageView damageReportDamageCountNavigateImage;

    @NonNull
    public final TextView damageReportIssueCaption;

    @NonNull
    public final TextView damageReportIssueDescriptionCaption;

    @NonNull
    public final LinearLayout damageReportLayoutAddPhoto;

    @NonNull
    public final LinearLayout damageReportLayoutAttachmentList;

    /**
     * A FrameLayout child distinct from the root; bind finds it by its own id.
     */
    @NonNull
    public final FrameLayout damageReportLoadingView;

    @NonNull
    public final ImageView damageReportVehicleImage;

    @NonNull
    public final TextView damageReportVehicleLicensePlace;

    @NonNull
    public final TextView damageReportVehicleType;

    @NonNull
    public final View damageReportViewLine;

    /**
     * Same object as rootView, cast rather than found by id.
     */
    @NonNull
    public final FrameLayout layoutRoot;

    /**
     * Looked up last, after the root cast, so it is reached only once the root is known to be a
     * FrameLayout.
     */
    @NonNull
    public final ScrollView scrollViewDamageReport;

    /**
     * Private, so only bind builds instances; the argument order must match bind's call, since
     * many neighbouring parameters share a type and a swap would still compile.
     */
    private FragmentDamageReportBinding(@NonNull FrameLayout rootView,
        @NonNull FleetButton damageReportBtnSubmit, @NonNull ImageView damageReportButtonBack,
        @NonNull ImageView damageReportButtonImage,
        @NonNull ConstraintLayout damageReportButtonNavigateReports,
        @NonNull LinearLayout damageReportClickLayer, @NonNull EditText damageReportComment,
        @NonNull CardView damageReportCommentBackground,
        @NonNull TextView damageReportDamageCount,
        @NonNull ImageView damageReportDamageCountNavigateImage,
        @NonNull TextView damageReportIssueCaption,
        @NonNull TextView damageReportIssueDescriptionCaption,
        @NonNull LinearLayout damageReportLayoutAddPhoto,
        @NonNull LinearLayout damageReportLayoutAttachmentList,
        @NonNull FrameLayout damageReportLoadingView, @NonNull ImageView damageReportVehicleImage,
        @NonNull TextView damageReportVehicleLicensePlace,
        @NonNull TextView damageReportVehicleType, @NonNull View damageReportViewLine,
        @NonNull FrameLayout layoutRoot, @NonNull ScrollView scrollViewDamageReport) {
        this.rootView = rootView;
        this.damageReportBtnSubmit = damageReportBtnSubmit;
        this.damageReportButtonBack = damageReportButtonBack;
        this.damageReportButtonImage = damageReportButtonImage;
        this.damageReportButtonNavigateReports = damageReportButtonNavigateReports;
        this.damageReportClickLayer = damageReportClickLayer;
        this.damageReportComment = damageReportComment;
        this.damageReportCommentBackground = damageReportCommentBackground;
        this.damageReportDamageCount = damageReportDamageCount;
        this.damageReportDamageCountNavigateImage = damageReportDamageCountNavigateImage;
        this.damageReportIssueCaption = damageReportIssueCaption;
        this.damageReportIssueDescriptionCaption = damageReportIssueDescriptionCaption;
        this.damageReportLayoutAddPhoto = damageReportLayoutAddPhoto;
        this.damageReportLayoutAttachmentList = damageReportLayoutAttachmentList;
        this.damageReportLoadingView = damageReportLoadingView;
        this.damageReportVehicleImage = damageReportVehicleImage;
        this.damageReportVehicleLicensePlace = damageReportVehicleLicensePlace;
        this.damageReportVehicleType = damageReportVehicleType;
        this.damageReportViewLine = damageReportViewLine;
        this.layoutRoot = layoutRoot;
        this.scrollViewDamageReport = scrollViewDamageReport;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDamageReportBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the view is inflated on its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDamageReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only for layout params; the view is attached by hand below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_damage_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so an absent view throws with the root already added to
        // parent.
        return bind(root);
    }

    /**
     * Accepts any view; success needs all nineteen ids somewhere beneath it and a FrameLayout
     * root.
     */
    @NonNull
    public static FragmentDamageReportBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is set before each search, so breaking out leaves it naming the first absent view and
        // the remaining searches are skipped. Example: if damageReportLoadingView is absent,
        // thirteen lookups pass, id holds damageReportLoadingView, and the exception reports its
        // name.
        missingId: {
            id = R.id.damageReportBtnSubmit;
            // Each assignment to a typed local checks the class; a view with the right id but
            // another class throws ClassCastException, not the missing-view error.
            FleetButton damageReportBtnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (damageReportBtnSubmit == null) {
                break missingId;
            }

            id = R.id.damageReportButtonBack;
            ImageView damageReportButtonBack = ViewBindings.findChildViewById(rootView, id);
            if (damageReportButtonBack == null) {
                break missingId;
            }

            id = R.id.damageReportButtonImage;
            ImageView damageReportButtonImage = ViewBindings.findChildViewById(rootView, id);
            if (damageReportButtonImage == null) {
                break missingId;
            }

            id = R.id.damageReportButtonNavigateReports;
            // The lookup returns null only when no view beneath the root has this id; that null,
            // not a wrong type, is what breaks out.
            ConstraintLayout damageReportButtonNavigateReports = ViewBindings.findChildViewById(rootView, id);
            if (damageReportButtonNavigateReports == null) {
                break missingId;
            }

            id = R.id.damageReportClickLayer;
            LinearLayout damageReportClickLayer = ViewBindings.findChildViewById(rootView, id);
            if (damageReportClickLayer == null) {
                break missingId;
            }

            id = R.id.damageReportComment;
            EditText damageReportComment = ViewBindings.findChildViewById(rootView, id);
            if (damageReportComment == null) {
                break missingId;
            }

            id = R.id.damageReportCommentBackground;
            CardView damageReportCommentBackground = ViewBindings.findChildViewById(rootView, id);
            if (damageReportCommentBackground == null) {
                break missingId;
            }

            id = R.id.damageReportDamageCount;
            TextView damageReportDamageCount = ViewBindings.findChildViewById(rootView, id);
            if (damageReportDamageCount == null) {
                break missingId;
            }

            id = R.id.damageReportDamageCountNavigateImage;
            ImageView damageReportDamageCountNavigateImage = ViewBindings.findChildViewById(rootView, id);
            if (damageReportDamageCountNavigateImage == null) {
                break missingId;
            }

            id = R.id.damageReportIssueCaption;
            TextView damageReportIssueCaption = ViewBindings.findChildViewById(rootView, id);
            if (damageReportIssueCaption == null) {
                break missingId;
            }

            id = R.id.damageReportIssueDescriptionCaption;
            TextView damageReportIssueDescriptionCaption = ViewBindings.findChildViewById(rootView, id);
            if (damageReportIssueDescriptionCaption == null) {
                break missingId;
            }

            id = R.id.damageReportLayoutAddPhoto;
            LinearLayout damageReportLayoutAddPhoto = ViewBindings.findChildViewById(rootView, id);
            if (damageReportLayoutAddPhoto == null) {
                break missingId;
            }

            id = R.id.damageReportLayoutAttachmentList;
            LinearLayout damageReportLayoutAttachmentList = ViewBindings.findChildViewById(rootView, id);
            if (damageReportLayoutAttachmentList == null) {
                break missingId;
            }

            id = R.id.damageReportLoadingView;
            // A FrameLayout found by id beneath the root, so it is a different object from
            // layoutRoot.
            FrameLayout damageReportLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (damageReportLoadingView == null) {
                break missingId;
            }

            id = R.id.damageReportVehicleImage;
            ImageView damageReportVehicleImage = ViewBindings.findChildViewById(rootView, id);
            if (damageReportVehicleImage == null) {
                break missingId;
            }

            id = R.id.damageReportVehicleLicensePlace;
            TextView damageReportVehicleLicensePlace = ViewBindings.findChildViewById(rootView, id);
            if (damageReportVehicleLicensePlace == null) {
                break missingId;
            }

            id = R.id.damageReportVehicleType;
            TextView damageReportVehicleType = ViewBindings.findChildViewById(rootView, id);
            if (damageReportVehicleType == null) {
                break missingId;
            }

            id = R.id.damageReportViewLine;
            // Typed only as View, so this check passes for any view class with the id.
            View damageReportViewLine = ViewBindings.findChildViewById(rootView, id);
            if (damageReportViewLine == null) {
                break missingId;
            }

            // The root cast comes after eighteen lookups, so a root that is not a FrameLayout
            // throws ClassCastException only once those all pass.
            FrameLayout layoutRoot = (FrameLayout) rootView;

            id = R.id.scrollViewDamageReport;
            // Last check; a null here still reports scrollViewDamageReport even though the root
            // cast already succeeded.
            ScrollView scrollViewDamageReport = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewDamageReport == null) {
                break missingId;
            }

            // The same cast root fills both rootView and layoutRoot.
            return new FragmentDamageReportBinding((FrameLayout) rootView, damageReportBtnSubmit,
                damageReportButtonBack, damageReportButtonImage, damageReportButtonNavigateReports,
                damageReportClickLayer, damageReportComment, damageReportCommentBackground,
                damageReportDamageCount, damageReportDamageCountNavigateImage,
                damageReportIssueCaption, damageReportIssueDescriptionCaption,
                damageReportLayoutAddPhoto, damageReportLayoutAttachmentList,
                damageReportLoadingView, damageReportVehicleImage, damageReportVehicleLicensePlace,
                damageReportVehicleType, damageReportViewLine, layoutRoot, scrollViewDamageReport);
        }
        // Reachable only through a break; getResourceName turns the id into its name, which is
        // appended to the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
