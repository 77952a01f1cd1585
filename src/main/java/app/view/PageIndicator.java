/*
 * setCount and setPosition store what onMeasure and onDraw read: the count sets the width, and the
 * position only sets which dot is coloured. Dots are sized from the height actually laid out.
 */
package app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.R;

/**
 * A row of dots, one a page, the current page's dot in the primary colour.
 */
public class PageIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int position;

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
        // The width depends on the count, so a new layout pass is needed; setPosition only
        // redraws.
        requestLayout();
        invalidate();
    }

    public void setPosition(int position) {
        this.position = position;
        invalidate();
    }

    /** An 8 dp dot a page, a dot's width apart. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dot = Math.round(8 * getResources().getDisplayMetrics().density);
        // At density 2 with three pages, dot is 16 px and the width is 16 × 5 = 80 px; with no
        // pages the width is 0.
        setMeasuredDimension(resolveSize(dot * Math.max(2 * count - 1, 0), widthMeasureSpec), resolveSize(dot, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count == 0) return;
        float radius = getHeight() / 2f;
        float step = radius * 4;
        // Centres the row: with width 80 and radius 8, step is 32 and the dots sit at 8, 40 and
        // 72.
        float start = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(ContextCompat.getColor(getContext(), i == position ? R.color.primary : R.color.middleground_primary));
            canvas.drawCircle(start + i * step, radius, radius, paint);
        }
    }
}
