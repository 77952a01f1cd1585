package app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container that slides its content between its origin and an offset (in px), e.g. to move the
 * location picker out of sight and back.
 */
public class OffsetAnimationView extends FrameLayout {

    private static final long ANIMATION_DURATION_MILLISECONDS = 250L;

    private int offsetX;
    private int offsetY;

    public OffsetAnimationView(Context context) {
        super(context);
    }

    public OffsetAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOffsetPosition(int x, int y) {
        offsetX = x;
        offsetY = y;
    }

    public void moveToOffset(boolean animated) {
        moveTo(offsetX, offsetY, animated);
    }

    public void moveToOrigin(boolean animated) {
        moveTo(0, 0, animated);
    }

    private void moveTo(int x, int y, boolean animated) {
        animate().cancel();
        if (animated) {
            animate().translationX(x).translationY(y).setDuration(ANIMATION_DURATION_MILLISECONDS).start();
        } else {
            setTranslationX(x);
            setTranslationY(y);
        }
    }
}
