/*
 * A tap listener of the app's zoomable image view.
 */
package com.lorlavan.socxo.widgets.photoviewer;

import android.view.View;

public interface OnPhotoTapListener {
    /**
     * A tap inside the image; x and y are fractions (0..1) of the image's width and height.
     */
    void onPhotoTap(View view, float x, float y);
}
