/*
 * Holds typed references to the views of the fragment_damage_list layout, whose root is a
 * LinearLayout. The inflate overloads end in bind, which checks five required children by id in a
 * fixed order and throws with the resource name of the first one absent, so every field of a
 * returned binding is set. Unlike the other bindings here it exposes the root only through
 * getRoot, with no separate root field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

import com.sysarel.customcomponents.button.FleetButton;

public final class FragmentDamageListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView damageList;

    @NonNull
    public final ImageView damageListButtonBack;

    @NonNull
    public final FleetButton damageListButtonReport;

    @NonNull
    public final TextView damageListFurtherDamages;

    @NonNull
    public final TextView damageListTitle;

    /**
     * Private; bind is the only caller, after all five lookups succeed.
     */
    private FragmentDamageListBinding(@NonNull LinearLayout rootView,
        @NonNull RecyclerView damageList, @NonNull ImageView damageListButtonBack,
        @NonNull FleetButton damageListButtonReport, @NonNull TextView damageListFurtherDamages,
        @NonNull TextView damageListTitle) {
        this.rootView = rootView;
        this.damageList = damageList;
        this.damageListButtonBack = damageListButtonBack;
        this.damageListButtonReport = damageListButtonReport;
        this.damageListFurtherDamages = damageListFurtherDamages;
        this.damageListTitle = damageListTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDamageListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates standalone: no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDamageListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params; attaching happens by hand below, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_damage_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDamageListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each step records its id before searching, so a break carries the absent id out and
        // later lookups never run; with damageListButtonReport absent, damageList and
        // damageListButtonBack pass and the error names damageListButtonReport.
        missingId: {
            id = R.id.damageList;
            // Assigning to a RecyclerView local checks the class; a view with this id but of
            // another class throws ClassCastException.
            RecyclerView damageList = ViewBindings.findChildViewById(rootView, id);
            if (damageList == null) {
                break missingId;
            }

            id = R.id.damageListButtonBack;
            ImageView damageListButtonBack = ViewBindings.findChildViewById(rootView, id);
            if (damageListButtonBack == null) {
                break missingId;
            }

            id = R.id.damageListButtonReport;
            FleetButton damageListButtonReport = ViewBindings.findChildViewById(rootView, id);
            if (damageListButtonReport == null) {
                break missingId;
            }

            id = R.id.damageListFurtherDamages;
            TextView damageListFurtherDamages = ViewBindings.findChildViewById(rootView, id);
            if (damageListFurtherDamages == null) {
                break missingId;
            }

            id = R.id.damageListTitle;
            TextView damageListTitle = ViewBindings.findChildViewById(rootView, id);
            if (damageListTitle == null) {
                break missingId;
            }

            // The root is cast here, after all lookups, so a root that is not a LinearLayout fails
            // only once every child is found.
            return new FragmentDamageListBinding((LinearLayout) rootView, damageList,
                damageListButtonBack, damageListButtonReport, damageListFurtherDamages,
                damageListTitle);
        }
        // Only reachable through a break; the id becomes a resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
