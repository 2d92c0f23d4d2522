/*
 * Holds the two icon lists of the mobile sharing settings, with each element parsed by Gson into a
 * BlurbIcon or a MoreIcon.
 */
package com.lorlavan.coremodule.ResponseModel.AppSettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SharingMobileControls {

    /**
     * The list starts null and stays null when the key is absent, so check it before iterating.
     * The getter returns this field directly.
     */
    @SerializedName("blurbIcons")
    @Expose
    private List<BlurbIcon> blurbIcons = null;
    @SerializedName("moreIcons")
    @Expose
    private List<MoreIcon> moreIcons = null;

    public List<BlurbIcon> getBlurbIcons() {
        return blurbIcons;
    }

    public void setBlurbIcons(List<BlurbIcon> blurbIcons) {
        this.blurbIcons = blurbIcons;
    }

    public List<MoreIcon> getMoreIcons() {
        return moreIcons;
    }

    public void setMoreIcons(List<MoreIcon> moreIcons) {
        this.moreIcons = moreIcons;
    }

}
