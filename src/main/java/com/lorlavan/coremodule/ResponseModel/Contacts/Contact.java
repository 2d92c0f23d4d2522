/*
 * Models one contact from a contacts response and also serves as a chip item through
 * ChipInterface, where the email alone stands for the contact: it is both the label shown and the
 * id. Avatar and info come back null, so a chip built from a contact has no picture and no second
 * line of text.
 */
package com.lorlavan.coremodule.ResponseModel.Contacts;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorlavan.coremodule.model.ChipInterface;

public class Contact implements ChipInterface {
    @SerializedName("contactId")
    @Expose
    private Integer contactId;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("isUnSubscribed")
    @Expose
    private Boolean isUnSubscribed;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Kept as text: Gson reads a JSON number into a String as well, so a ten-digit number parses and
     * a quoted number keeps its leading zeros.
     */
    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("senderEmail")
    @Expose
    private String senderEmail;
    @SerializedName("senderName")
    @Expose
    private String senderName;
    @SerializedName("userId")
    @Expose
    private Integer userId;

    /**
     * Sets only the email and leaves every other field null. Gson cannot call this constructor, so
     * when it reads JSON it creates the object without running any constructor and sets the fields
     * straight from the keys.
     */
    public Contact(String Email) {
        this.email=Email;
    }

    public Integer getContactId() {
        return contactId;
    }

    public String getEmail() {
        return email;
    }

    public Boolean getIsUnSubscribed() {
        return isUnSubscribed;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSenderEmail() {
        return senderEmail;
    }

    public String getSenderName() {
        return senderName;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setContactId(Integer contactId) {
        this.contactId = contactId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIsUnSubscribed(Boolean isUnSubscribed) {
        this.isUnSubscribed = isUnSubscribed;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSenderEmail(String senderEmail) {
        this.senderEmail = senderEmail;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    @Override
    public Uri getAvatarUri() {
        return null;
    }

    @Override
    public Drawable getAvatarDrawable() {
        return null;
    }

    /**
     * Label and id both read the email field, so a later setEmail changes what the chip shows and
     * how it is identified. Two contacts with the same email give equal ids, and a null email
     * gives a null label and a null id.
     */
    @Override
    public String getLabel() {
        return email;
    }

    @Override
    public String getInfo() {
        return null;
    }

    @Override
    public Object getId() {
        return email;
    }
}
