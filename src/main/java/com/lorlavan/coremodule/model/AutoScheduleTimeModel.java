/*
 * Mutable holder for one schedule time choice, pairing a display string with an Integer time, an
 * index and an int entry value; getters return whatever the setters last stored, with no checks.
 */
package com.lorlavan.coremodule.model;

public class AutoScheduleTimeModel {

    String mDisplayTime;
    /**
     * A boxed Integer, so it stays null until setmStandardTime runs, while mIndex and mEntryValues
     * default to 0.
     */
    Integer mStandardTime;
    int mIndex;
    int mEntryValues;

    public String getmDisplayTime() {
        return mDisplayTime;
    }

    public int getmEntryValues() {
        return mEntryValues;
    }

    public int getmIndex() {
        return mIndex;
    }

    public Integer getmStandardTime() {
        return mStandardTime;
    }

    public void setmDisplayTime(String mDisplayTime) {
        this.mDisplayTime = mDisplayTime;
    }

    public void setmEntryValues(int mEntryValues) {
        this.mEntryValues = mEntryValues;
    }

    public void setmIndex(int mIndex) {
        this.mIndex = mIndex;
    }

    public void setmStandardTime(Integer mStandardTime) {
        this.mStandardTime = mStandardTime;
    }
}
