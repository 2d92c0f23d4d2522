package com.lorlavan.coremodule.model;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * Contract for a chip item. getId returns Object, so each implementation picks its own id type.
 */
public interface ChipInterface {

    public Object getId(); // returns unique id for the chip

    public String getLabel(); // returns label to be displayed

    public String getInfo(); // returns some information

    public Uri getAvatarUri();

    public Drawable getAvatarDrawable();

}
