/*
 * Sets the system sans-serif-medium family after the superclass applies the layout attributes,
 * replacing any typeface given in XML; only the inflation constructor exists.
 */
package com.lorlavan.socxo.CustomViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text in the app's medium face.
 */
public class CustomMediumTextView extends AppCompatTextView {

    public CustomMediumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }
}
