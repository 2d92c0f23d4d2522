/*
 * Sets the system sans-serif family in normal style after the superclass applies the layout
 * attributes, replacing any typeface given in XML; only the inflation constructor exists.
 */
package com.lorlavan.socxo.CustomViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text in the app's regular face.
 */
public class CustomRegularTextView extends AppCompatTextView {

    public CustomRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
    }
}
