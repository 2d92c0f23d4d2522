/*
 * Wraps LinearLayoutManager so that an IndexOutOfBoundsException thrown while laying out
 * RecyclerView children is caught and logged instead of propagating. The three constructors pass
 * straight through to the parent.
 */
package com.lorlavan.socxo.utility;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

//..Used to avoid some error at recyclerview internal layout
public class CustomLinearLayoutManager extends LinearLayoutManager {

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CustomLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The exception is not rethrown, so that layout pass ends unfinished. Only this one exception
     * type is caught; any other exception still propagates.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        //try catch to swallow an IndexOutOfBoundsException thrown during layout
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            LogPassingClass.LogErrorMessageTobeDisplayed("TAG", "RecyclerView doesn\'t properly clear state when setAdapter() is called");
        }
    }
}
