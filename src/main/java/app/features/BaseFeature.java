/*
 * Runs a one-shot setup step as a fragment added to the current activity. enableFeature adds this
 * fragment only when the feature is available and not yet enabled, and marks that the next
 * onAttach should call onEnableFeature. A subclass answers there and ends with finishFeatureSetup,
 * which stores whether the feature is now enabled and removes the fragment again.
 */
package app.features;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.sysarel.lib_logger.WunderLogger;

import javax.inject.Inject;

@Deprecated
public class BaseFeature extends Hilt_BaseFeature {

    @Inject protected WunderLogger log;

    protected boolean isAvailable;
    protected boolean isEnabled;
    protected boolean isAdded;
    /**
     * Set by enableFeature and cleared in onAttach, so onEnableFeature runs once per enable
     * request and not on a later reattach.
     */
    private boolean isAttachedToEnableFeature;

    public BaseFeature() {
        isAvailable = false;
        isEnabled = false;
        isAdded = false;
        isAttachedToEnableFeature = false;
    }

    final void enableFeature(Activity activity) {
        if (!isEnabled && isAvailable) {
            isAttachedToEnableFeature = true;

            // isAdded guards against adding the same fragment a second time while a setup is still
            // running.
            if (!isAdded) {
                isAdded = true;
                ((FragmentActivity)activity)
                        .getSupportFragmentManager()
                        .beginTransaction()
                        .add(this, "Feature")
                        .commitAllowingStateLoss();
            } else {
                log.error("Feature fragment already added: " + getClass());
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (isAttachedToEnableFeature) {
            isAttachedToEnableFeature = false;
            onEnableFeature();
        }
    }

    protected void onEnableFeature() {

    }

    final void finishFeatureSetup(boolean enabled) {
        isEnabled = enabled;

        if (isAdded) {
            isAdded = false;
            getFragmentManager()
                    .beginTransaction()
                    .remove(this)
                    .commitAllowingStateLoss();
        }
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public boolean isEnabled() {
        return isEnabled;
    }
}
