/*
 * Holds one post of a user as Gson reads it from JSON, with the posted inbox item nested as a full
 * UserBlurbInbox object. Accessors only read or write single fields.
 */
package com.lorlavan.coremodule.ResponseModel.History;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/*
* Post of a user: date and time, provider,
* archive flag and the posted UserBlurbInbox
*/
public class UserPost {

    @SerializedName("actualDate")
    @Expose
    private String actualDate;
    @SerializedName("actualTime")
    @Expose
    private String actualTime;
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * A flag of the post itself, separate from the isArchived field inside userBlurbInbox. No code
     * here keeps the two in step.
     */
    @SerializedName("isArchived")
    @Expose
    private Boolean isArchived;
    @SerializedName("provider")
    @Expose
    private String provider;
    /**
     * Names the UserBlurbInbox class of this same package in full. It stays null when the
     * "userBlurbInbox" key is missing.
     */
    @SerializedName("userBlurbInbox")
    @Expose
    private com.lorlavan.coremodule.ResponseModel.History.UserBlurbInbox userBlurbInbox;

    public String getActualDate() {
        return actualDate;
    }

    public String getActualTime() {
        return actualTime;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsArchived() {
        return isArchived;
    }

    public String getProvider() {
        return provider;
    }

    /**
     * Returns the nested object itself, so edits to it change this post's data.
     */
    public com.lorlavan.coremodule.ResponseModel.History.UserBlurbInbox getUserBlurbInbox() {
        return userBlurbInbox;
    }

    public void setActualDate(String actualDate) {
        this.actualDate = actualDate;
    }

    public void setActualTime(String actualTime) {
        this.actualTime = actualTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsArchived(Boolean isArchived) {
        this.isArchived = isArchived;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setUserBlurbInbox(com.lorlavan.coremodule.ResponseModel.History.UserBlurbInbox userBlurbInbox) {
        this.userBlurbInbox = userBlurbInbox;
    }
}
