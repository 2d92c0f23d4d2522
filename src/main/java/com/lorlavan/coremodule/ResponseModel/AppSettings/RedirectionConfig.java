/*
 * Groups four nested Gson-mapped objects keyed facebook, linkedIn, pinterest and twitter, and each
 * is read or replaced as a whole through its getter and setter. A key absent from the JSON leaves
 * its field null, so callers must check each one before reading from it.
 */
package com.lorlavan.coremodule.ResponseModel.AppSettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorlavan.coremodule.ResponseModel.AppSettings.RedirectUriModels.Facebook;
import com.lorlavan.coremodule.ResponseModel.AppSettings.RedirectUriModels.LinkedIn;
import com.lorlavan.coremodule.ResponseModel.AppSettings.RedirectUriModels.Pinterest;
import com.lorlavan.coremodule.ResponseModel.AppSettings.RedirectUriModels.Twitter;

public class RedirectionConfig {

    /**
     * Gson builds each nested object using its own type's field mappings, so the keys inside each
     * block are defined by those classes, not here.
     */
    @SerializedName("facebook")
    @Expose
    private Facebook facebook;
    @SerializedName("linkedIn")
    @Expose
    private LinkedIn linkedIn;
    @SerializedName("pinterest")
    @Expose
    private Pinterest pinterest;
    @SerializedName("twitter")
    @Expose
    private Twitter twitter;

    public Facebook getFacebook() {
        return facebook;
    }

    public void setFacebook(Facebook facebook) {
        this.facebook = facebook;
    }

    public LinkedIn getLinkedIn() {
        return linkedIn;
    }

    public void setLinkedIn(LinkedIn linkedIn) {
        this.linkedIn = linkedIn;
    }

    public Pinterest getPinterest() {
        return pinterest;
    }

    public void setPinterest(Pinterest pinterest) {
        this.pinterest = pinterest;
    }

    public Twitter getTwitter() {
        return twitter;
    }

    public void setTwitter(Twitter twitter) {
        this.twitter = twitter;
    }

}
