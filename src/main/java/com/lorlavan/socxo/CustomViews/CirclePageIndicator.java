/*
 * Draws one dot per adapter page, spaced evenly and centred horizontally, filling the current
 * page's dot dark gray and the rest light gray. setViewPager stores the pager and adds a listener
 * that redraws on each page change; onDraw reads the page count and current item from the pager
 * every time it runs.
 */
package com.lorlavan.socxo.CustomViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under a ViewPager, one for each page, the current one filled.
 */
public class CirclePageIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 4dp converted to pixels with the screen density, e.g. 8px at density 2.
     */
    private final float radius = 4 * getResources().getDisplayMetrics().density;
    private ViewPager viewPager;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until a pager with an adapter is set.
        if (viewPager == null || viewPager.getAdapter() == null)
            return;
        int count = viewPager.getAdapter().getCount();
        float gap = 4 * radius;
        // Centres the row: with width 200px, radius 8px (gap 32px) and 3 pages, x = (200 - 64) / 2
        // = 68, giving centres at 68, 100 and 132.
        float x = (getWidth() - gap * (count - 1)) / 2;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == viewPager.getCurrentItem() ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(x + i * gap, getHeight() / 2f, radius, paint);
        }
    }
}
