package org.imaginativeworld.whynotimagecarousel;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link LinearLayoutManager} that can shrink its children as they move away from the
 * horizontal center of the layout.
 */
public final class CarouselLinearLayoutManager extends LinearLayoutManager {

    // How much a child shrinks at the far edge of the scaling range.
    private float b;
    // Whether children are scaled while scrolling.
    private boolean a;

    public CarouselLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public final void a(boolean scaleEnabled) {
        this.a = scaleEnabled;
    }

    public final void b(float factor) {
        this.b = factor;
    }


    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Runs one scale pass with zero scroll right after layout, so children are already sized
        // before the first user scroll.
        scrollHorizontallyBy(0, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolledX = super.scrollHorizontallyBy(dx, recycler, state);

        // Scaling runs only when a is set; otherwise children keep their current scale.
        if (a) {
            try {
                float start = 0.0F;
                float rangeFactor = 0.75F;
                float end = 1.0F - this.b;
                float scaledEnd = 1.0F;

                int childCount = this.getChildCount();

                for (int i = 0; i < childCount; ++i) {
                    View child = this.getChildAt(i);
                    if (child != null) {
                        // Horizontal midpoint of the child in layout coordinates, e.g. left 600
                        // and right 800 give 700.
                        float centerX = (float) ((float) child.getRight() - child.getLeft()) / 2.0F + (float) child.getLeft();
                        float widthHalf = (float) this.getWidth() / 2.0F;
                        float maxRange = rangeFactor * widthHalf;
                        // Distance from the layout center, capped at 0.75 of half the width. For
                        // width 1000 the cap is 375, so a child centered at 700 is 200 away. With
                        // b = 0.3 it gets scale 1 - 0.3 * 200 / 375 = 0.84. Children beyond the
                        // cap all get 0.7.
                        float rawMaxRange = Math.min(maxRange, Math.abs(widthHalf - centerX));
                        // Full size at the center, shrinking linearly to (1 - b) at the end of the range.
                        float scale = (end - scaledEnd) * (rawMaxRange - start) / (maxRange - start) + scaledEnd;
                        child.setScaleX(scale);
                        child.setScaleY(scale);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return scrolledX;
    }
}
