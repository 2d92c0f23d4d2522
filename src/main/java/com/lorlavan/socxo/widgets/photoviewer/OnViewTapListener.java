/*
 * A tap listener of the app's zoomable image view.
 */
package com.lorlavan.socxo.widgets.photoviewer;

import android.view.View;

public interface OnViewTapListener {
    /**
     * A tap anywhere on the view; x and y are in view pixels.
     */
    void onViewTap(View view, float x, float y);
}
