/*
 * Sets the system sans-serif family in bold after the superclass applies the layout attributes, so
 * it replaces any typeface or text style given in XML; only the inflation constructor exists.
 */
package com.lorlavan.socxo.CustomViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text in the app's bold face.
 */
public class CustomBoldTextView extends AppCompatTextView {

    public CustomBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
    }
}
