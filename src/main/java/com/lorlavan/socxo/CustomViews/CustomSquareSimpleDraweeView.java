/*
 * An image view that measures square by passing its width spec in as the height spec as well.
 */
package com.lorlavan.socxo.CustomViews;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * An image view as tall as it is wide.
 */
public class CustomSquareSimpleDraweeView extends SimpleDraweeView {

    public CustomSquareSimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Under an exact width of 120px the height spec is also exactly 120px, so the view
        // measures 120 by 120 whatever height the layout asked for.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
