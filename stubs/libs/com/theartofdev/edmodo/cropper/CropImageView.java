/*
 * A stand-in for the Android Image Cropper library (com.theartofdev.edmodo:android-image-cropper),
 * which is not served here. It holds only what the app uses: the guideline setting of the crop
 * builder. CropImageActivity crops without an on-screen frame, so the setting is kept but draws
 * nothing.
 */
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

    private CropImageView() {
    }

    /**
     * When the crop window's guidelines are shown.
     */
    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }
}
