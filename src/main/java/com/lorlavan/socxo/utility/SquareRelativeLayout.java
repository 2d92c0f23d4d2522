/*
 * A RelativeLayout that measures its height with the same constraint as its width, so under an
 * exact width it lays out as a square.
 */
package com.lorlavan.socxo.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {
    public SquareRelativeLayout(Context context){
        super(context);
    }
    public SquareRelativeLayout(Context context, AttributeSet attrs){
        super(context, attrs);
    }
    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
    }
    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        // Passing the width spec for both axes discards the height spec offered by the parent.
        // With an exact width of 200px, the layout and its children are measured at 200 by 200.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}
