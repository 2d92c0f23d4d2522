/*
 * Mutable timezone entry holding an Integer index, a display name, an id and a standard name.
 */
package com.lorlavan.coremodule.model;

public class TimezoneModel {

    /**
     * The fields are public and also have getters and setters, so either route changes the same
     * value; mIndex is boxed and starts as null.
     */
    public Integer mIndex;
    public String mDisplayName;
    public String mId;
    public String mStandardName;

    public String getmDisplayName() {
        return mDisplayName;
    }

    public String getmId() {
        return mId;
    }

    public Integer getmIndex() {
        return mIndex;
    }

    public String getmStandardName() {
        return mStandardName;
    }

    public void setmDisplayName(String mDisplayName) {
        this.mDisplayName = mDisplayName;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public void setmIndex(Integer mIndex) {
        this.mIndex = mIndex;
    }

    public void setmStandardName(String mStandardName) {
        this.mStandardName = mStandardName;
    }
}
