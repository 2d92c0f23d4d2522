/*
 * A stand-in for the photodraweeview library's tap listener (me.relex.photodraweeview), which is not
 * on this machine. It holds only what the app calls.
 */
package com.lorlavan.socxo.widgets.photoviewer;

import android.view.View;

public interface OnViewTapListener {
    /**
     * A tap anywhere on the view; x and y are in view pixels.
     */
    void onViewTap(View view, float x, float y);
}
