/*
 * Stand-in for DiscreteScrollView (com.yarolegovich:discrete-scrollview), which the registry does not serve (stubs/,
 * README "Stand-ins"): only the members the app calls. A horizontal RecyclerView that snaps one item to its centre,
 * hands every visible item with its distance from the centre (in items) to the transformer and reports the item that
 * settles there.
 */
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }

    private final List<ScrollStateChangeListener<ViewHolder>> listeners = new ArrayList<>();
    private DiscreteScrollItemTransformer transformer;
    private boolean slideOnFling;
    private int slideOnFlingThreshold = 2100;
    private int currentPosition = NO_POSITION;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        new LinearSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                ViewHolder holder = centerHolder();
                if (holder == null) return;
                int position = holder.getAdapterPosition();
                if (newState == SCROLL_STATE_DRAGGING) {
                    for (ScrollStateChangeListener<ViewHolder> l : listeners) l.onScrollStart(holder, position);
                } else if (newState == SCROLL_STATE_IDLE) {
                    currentPosition = position;
                    for (ScrollStateChangeListener<ViewHolder> l : listeners) l.onScrollEnd(holder, position);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                transformItems();
                ViewHolder current = currentPosition == NO_POSITION ? null : findViewHolderForAdapterPosition(currentPosition);
                ViewHolder next = centerHolder();
                for (ScrollStateChangeListener<ViewHolder> l : listeners) {
                    l.onScroll(offsetFromCenter(next), currentPosition,
                            next == null ? NO_POSITION : next.getAdapterPosition(), current, next);
                }
            }
        });
    }

    public void setSlideOnFling(boolean result) {
        slideOnFling = result;
    }

    public void setSlideOnFlingThreshold(int threshold) {
        slideOnFlingThreshold = threshold;
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.transformer = transformer;
        transformItems();
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewHolder> void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<T> listener) {
        listeners.add((ScrollStateChangeListener<ViewHolder>) listener);
    }

    /** Without slide on fling the fling speed is capped at the threshold, so one fling moves few items. */
    @Override
    public boolean fling(int velocityX, int velocityY) {
        // In the library, a fling with slide on fling off moves exactly one item, and the
        // threshold only sets how far a fling slides when slide on fling is on. In this stub the
        // threshold is ignored when slide on fling is on, and a fling capped at the threshold can
        // still pass several items.
        if (!slideOnFling) {
            velocityX = Integer.signum(velocityX) * Math.min(Math.abs(velocityX), slideOnFlingThreshold);
        }
        return super.fling(velocityX, velocityY);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        transformItems();
    }

    private void transformItems() {
        if (transformer == null) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            transformer.transformItem(child, offsetFromCenter(getChildViewHolder(child)));
        }
    }

    /** Distance of the item's centre from this view's centre, in item widths (0 is centred, -1 one to the left). */
    private float offsetFromCenter(@Nullable ViewHolder holder) {
        if (holder == null || holder.itemView.getWidth() == 0) return 0f;
        View v = holder.itemView;
        float center = (v.getLeft() + v.getRight()) / 2f;
        return (center - getWidth() / 2f) / v.getWidth();
    }

    @Nullable
    private ViewHolder centerHolder() {
        ViewHolder best = null;
        float bestOffset = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolder(getChildAt(i));
            float offset = Math.abs(offsetFromCenter(holder));
            if (offset < bestOffset) {
                best = holder;
                bestOffset = offset;
            }
        }
        return best;
    }
}
