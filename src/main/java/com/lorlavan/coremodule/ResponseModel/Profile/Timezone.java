/*
 * Carries a timezone description nested in a user profile response. Its keys are capitalised, such
 * as Id and DisplayName, rather than the camelCase used by the sibling models. Gson fills each
 * field from the key in its @SerializedName, and the accessors pass values through unchanged, so
 * any parsing of the offset or names is left to callers.
 */
package com.lorlavan.coremodule.ResponseModel.Profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Timezone implements Serializable {

    /**
     * Declared as Object, so Gson picks the Java type from the JSON value itself: an object
     * becomes a map, an array a list, a number a Double, and null stays null. Callers must check
     * the runtime type before casting.
     */
    @SerializedName("AdjustmentRules")
    @Expose
    private Object adjustmentRules;
    /**
     * The offset stays the text sent in the JSON; no conversion to minutes or to a ZoneOffset
     * happens here.
     */
    @SerializedName("BaseUtcOffset")
    @Expose
    private String baseUtcOffset;
    @SerializedName("DaylightName")
    @Expose
    private String daylightName;
    @SerializedName("DisplayName")
    @Expose
    private String displayName;
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("StandardName")
    @Expose
    private String standardName;
    /**
     * A Boolean rather than a boolean, so an absent key leaves null, and unboxing it without a
     * check throws NullPointerException.
     */
    @SerializedName("SupportsDaylightSavingTime")
    @Expose
    private Boolean supportsDaylightSavingTime;

    /**
     * @return The adjustmentRules
     */
    public Object getAdjustmentRules() {
        return adjustmentRules;
    }

    /**
     * @param adjustmentRules The AdjustmentRules
     */
    public void setAdjustmentRules(Object adjustmentRules) {
        this.adjustmentRules = adjustmentRules;
    }

    /**
     * @return The baseUtcOffset
     */
    public String getBaseUtcOffset() {
        return baseUtcOffset;
    }

    /**
     * @param baseUtcOffset The BaseUtcOffset
     */
    public void setBaseUtcOffset(String baseUtcOffset) {
        this.baseUtcOffset = baseUtcOffset;
    }

    /**
     * @return The daylightName
     */
    public String getDaylightName() {
        return daylightName;
    }

    /**
     * @param daylightName The DaylightName
     */
    public void setDaylightName(String daylightName) {
        this.daylightName = daylightName;
    }

    /**
     * @return The displayName
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * @param displayName The DisplayName
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * @return The id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id The Id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return The standardName
     */
    public String getStandardName() {
        return standardName;
    }

    /**
     * @param standardName The StandardName
     */
    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    /**
     * @return The supportsDaylightSavingTime
     */
    public Boolean getSupportsDaylightSavingTime() {
        return supportsDaylightSavingTime;
    }

    /**
     * @param supportsDaylightSavingTime The SupportsDaylightSavingTime
     */
    public void setSupportsDaylightSavingTime(Boolean supportsDaylightSavingTime) {
        this.supportsDaylightSavingTime = supportsDaylightSavingTime;
    }

}
