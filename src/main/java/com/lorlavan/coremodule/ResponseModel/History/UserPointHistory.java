/*
 * Holds one entry of a user's point history as Gson reads it from JSON. Besides the action code,
 * its label, date, time and ids, it carries one nested property object per kind of action, each
 * deserialized into its own class. Any key missing from the JSON leaves its field null, so callers
 * must null-check each nested object before use. Accessors only read or write single fields and
 * hand back the stored references.
 */
package com.lorlavan.coremodule.ResponseModel.History;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserPointHistory {

    /**
     * Each nested property field is filled only when its key appears in the JSON; otherwise it
     * stays null. Nothing here ties which of these is present to actionType.
     */
    @SerializedName("accountConnectionProperties")
    @Expose
    private AccountConnectionProperties accountConnectionProperties;
    /**
     * Numeric code for the action; actionTypeString is read from a separate key and is not derived
     * from this value.
     */
    @SerializedName("actionType")
    @Expose
    private Integer actionType;
    @SerializedName("actionTypeString")
    @Expose
    private String actionTypeString;
    @SerializedName("clickProperties")
    @Expose
    private ClickProperties clickProperties;
    @SerializedName("continuousPostingProperties")
    @Expose
    private ContinuousPostingProperties continuousPostingProperties;
    @SerializedName("conversionProperties")
    @Expose
    private ConversionProperties conversionProperties;
    @SerializedName("dailyDigestMailProperties")
    @Expose
    private DailyDigestMailProperties dailyDigestMailProperties;
    /**
     * Date and time arrive as two separate strings and are not parsed or combined here.
     */
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * Filled from the JSON key "_id", not "id".
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("socialMediaEngagementsProperties")
    @Expose
    private SocialMediaEngagementsProperties socialMediaEngagementsProperties;
    @SerializedName("socialMediaShareProperties")
    @Expose
    private SocialMediaShareProperties socialMediaShareProperties;
    @SerializedName("suggestedBlurbApprovalProperties")
    @Expose
    private SuggestedBlurbApprovalProperties suggestedBlurbApprovalProperties;
    @SerializedName("suggestedUserApprovalProperties")
    @Expose
    private SuggestedUserApprovalProperties suggestedUserApprovalProperties;
    @SerializedName("suggestedUserRegistrationProperties")
    @Expose
    private SuggestedUserRegistrationProperties suggestedUserRegistrationProperties;
    @SerializedName("time")
    @Expose
    private String time;
    /**
     * A boxed Integer, so a missing "userId" gives null, and unboxing it into an int throws a
     * NullPointerException.
     */
    @SerializedName("userId")
    @Expose
    private Integer userId;

    /**
     * No args constructor for use in serialization
     *
     */
    public UserPointHistory() {
    }

    /**
     * Getters return the stored nested objects themselves, not copies, so changes made through a
     * returned object show up in this history entry.
     */
    public AccountConnectionProperties getAccountConnectionProperties() {
        return accountConnectionProperties;
    }

    public Integer getActionType() {
        return actionType;
    }

    public String getActionTypeString() {
        return actionTypeString;
    }

    public ClickProperties getClickProperties() {
        return clickProperties;
    }

    public ContinuousPostingProperties getContinuousPostingProperties() {
        return continuousPostingProperties;
    }

    public ConversionProperties getConversionProperties() {
        return conversionProperties;
    }

    public DailyDigestMailProperties getDailyDigestMailProperties() {
        return dailyDigestMailProperties;
    }

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public SocialMediaEngagementsProperties getSocialMediaEngagementsProperties() {
        return socialMediaEngagementsProperties;
    }

    public SocialMediaShareProperties getSocialMediaShareProperties() {
        return socialMediaShareProperties;
    }

    public SuggestedBlurbApprovalProperties getSuggestedBlurbApprovalProperties() {
        return suggestedBlurbApprovalProperties;
    }

    public SuggestedUserApprovalProperties getSuggestedUserApprovalProperties() {
        return suggestedUserApprovalProperties;
    }

    public SuggestedUserRegistrationProperties getSuggestedUserRegistrationProperties() {
        return suggestedUserRegistrationProperties;
    }

    public String getTime() {
        return time;
    }

    public Integer getUserId() {
        return userId;
    }

    /**
     * Setters keep the given reference, null included, without copying or checking it.
     */
    public void setAccountConnectionProperties(AccountConnectionProperties accountConnectionProperties) {
        this.accountConnectionProperties = accountConnectionProperties;
    }

    public void setActionType(Integer actionType) {
        this.actionType = actionType;
    }

    public void setActionTypeString(String actionTypeString) {
        this.actionTypeString = actionTypeString;
    }

    public void setClickProperties(ClickProperties clickProperties) {
        this.clickProperties = clickProperties;
    }

    public void setContinuousPostingProperties(ContinuousPostingProperties continuousPostingProperties) {
        this.continuousPostingProperties = continuousPostingProperties;
    }

    public void setConversionProperties(ConversionProperties conversionProperties) {
        this.conversionProperties = conversionProperties;
    }

    public void setDailyDigestMailProperties(DailyDigestMailProperties dailyDigestMailProperties) {
        this.dailyDigestMailProperties = dailyDigestMailProperties;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSocialMediaEngagementsProperties(SocialMediaEngagementsProperties socialMediaEngagementsProperties) {
        this.socialMediaEngagementsProperties = socialMediaEngagementsProperties;
    }

    public void setSocialMediaShareProperties(SocialMediaShareProperties socialMediaShareProperties) {
        this.socialMediaShareProperties = socialMediaShareProperties;
    }

    public void setSuggestedBlurbApprovalProperties(SuggestedBlurbApprovalProperties suggestedBlurbApprovalProperties) {
        this.suggestedBlurbApprovalProperties = suggestedBlurbApprovalProperties;
    }

    public void setSuggestedUserApprovalProperties(SuggestedUserApprovalProperties suggestedUserApprovalProperties) {
        this.suggestedUserApprovalProperties = suggestedUserApprovalProperties;
    }

    public void setSuggestedUserRegistrationProperties(SuggestedUserRegistrationProperties suggestedUserRegistrationProperties) {
        this.suggestedUserRegistrationProperties = suggestedUserRegistrationProperties;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
