/*
 * A preference row whose title is drawn in the colorError colour while the title view is enabled,
 * and in colorErrorDisabled otherwise. The recolouring runs each time the row is bound, after the
 * standard binding has filled in the row.
 */
package com.lorlavan.socxo.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.socxo.socialarmy.R;

public final class CustomPreference extends Preference {
    public static final int $stable = 0;

    public CustomPreference(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        // The super call has to run first, so that the title view is bound before its colour is
        // changed here.
        super.onBindViewHolder(holder);
        Context context = getContext();
        // The enabled state is read from the bound title view itself. A title view that is not a
        // TextView keeps whatever colour it already had.
        if (holder.findViewById(android.R.id.title).isEnabled()) {
            View titleView = holder.findViewById(android.R.id.title);
            TextView titleText = titleView instanceof TextView ? (TextView) titleView : null;
            if (titleText != null) {
                titleText.setTextColor(ContextCompat.getColor(context, R.color.colorError));
            }
        } else {
            View titleView2 = holder.findViewById(android.R.id.title);
            TextView titleText2 = titleView2 instanceof TextView ? (TextView) titleView2 : null;
            if (titleText2 != null) {
                titleText2.setTextColor(ContextCompat.getColor(context, R.color.colorErrorDisabled));
            }
        }
    }

    public CustomPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPreference(Context context, AttributeSet attrs, int defSyleAttr) {
        super(context, attrs, defSyleAttr);
    }
}
