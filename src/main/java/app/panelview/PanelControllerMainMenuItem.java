/*
 * A main-menu row built in code: a horizontal bar holding an icon view and a caption text, made
 * through createView. The setters fill the two children after creation, and the click action
 * becomes the row's own listener, so a tap anywhere on the row runs it.
 */
package app.panelview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.R;

/**
 * One entry of the main menu: an optional icon and a caption; a tap runs the entry's action.
 */
public class PanelControllerMainMenuItem extends LinearLayout {

    private final ImageView icon;
    private final TextView caption;

    private PanelControllerMainMenuItem(Context context) {
        super(context);
        // 16 dp in pixels, rounded. At density 2.0 this gives 32 px, so the row gets 32 px side
        // padding, 16 px vertical padding and a 48 px square icon.
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(padding, padding / 2, padding, padding / 2);
        icon = new ImageView(context);
        addView(icon, new LayoutParams(padding * 3 / 2, padding * 3 / 2));
        caption = new TextView(context);
        caption.setTextColor(ContextCompat.getColor(context, R.color.foreground_primary));
        caption.setTextSize(16);
        caption.setPadding(padding, 0, 0, 0);
        addView(caption);
    }

    public static PanelControllerMainMenuItem createView(Context context) {
        return new PanelControllerMainMenuItem(context);
    }

    /**
     * 0 shows no icon.
     */
    public void setIcon(int resource) {
        // GONE also drops the icon's space, so the caption starts right after the row padding.
        icon.setVisibility(resource == 0 ? View.GONE : View.VISIBLE);
        if (resource != 0) {
            icon.setImageResource(resource);
        }
    }

    public void setCaption(String text) {
        caption.setText(text);
    }

    public void setOnClick(Runnable onClick) {
        setOnClickListener(onClick == null ? null : v -> onClick.run());
    }

    public View getCaption() {
        return caption;
    }
}
