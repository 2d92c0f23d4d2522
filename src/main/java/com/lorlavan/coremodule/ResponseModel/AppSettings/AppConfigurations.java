/*
 * Carries the appConfigurations object of the app settings reply as a set of independent on/off
 * switches, each a boxed Boolean bound to a same-named JSON key. AppSettingsResponse holds one
 * instance, which Gson builds while decoding that reply, and the accessors here only read and
 * replace fields.
 */
package com.lorlavan.coremodule.ResponseModel.AppSettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppConfigurations {

	/**
	 * Every flag here is null, not false, when its key is absent from the JSON. Unboxing such a
	 * value into a boolean throws NullPointerException, so read them with Boolean.TRUE.equals(...)
	 * or a null check.
	 */
	@SerializedName("contentCoCreationEnabled")
	@Expose
	private Boolean contentCoCreationEnabled;
	@SerializedName("contentEditable")
	@Expose
	private Boolean contentEditable;
	@SerializedName("externalRegistrationEnabled")
	@Expose
	private Boolean externalRegistrationEnabled;
	/**
	 * The is-prefixed fields keep the prefix in both the JSON key and the getter name, so callers
	 * use getIsBrandPageEngagementEnabled, not isBrandPageEngagementEnabled.
	 */
	@SerializedName("isBrandPageEngagementEnabled")
	@Expose
	private Boolean isBrandPageEngagementEnabled;
	@SerializedName("isTeamBlurbViewEnabled")
	@Expose
	private Boolean isTeamBlurbViewEnabled;
	@SerializedName("sendContentToAdmin")
	@Expose
	private Boolean sendContentToAdmin;
	@SerializedName("socialMediaStatusUpdateEnabled")
	@Expose
	private Boolean socialMediaStatusUpdateEnabled;

	public Boolean getContentCoCreationEnabled() {
		return contentCoCreationEnabled;
	}

	public Boolean getContentEditable() {
		return contentEditable;
	}

	public Boolean getExternalRegistrationEnabled() {
		return externalRegistrationEnabled;
	}

	public Boolean getIsBrandPageEngagementEnabled() {
		return isBrandPageEngagementEnabled;
	}

	public Boolean getIsTeamBlurbViewEnabled() {
		return isTeamBlurbViewEnabled;
	}

	public Boolean getSendContentToAdmin() {
		return sendContentToAdmin;
	}

	public Boolean getSocialMediaStatusUpdateEnabled() {
		return socialMediaStatusUpdateEnabled;
	}

	public void setContentCoCreationEnabled(Boolean contentCoCreationEnabled) {
		this.contentCoCreationEnabled = contentCoCreationEnabled;
	}

	public void setContentEditable(Boolean contentEditable) {
		this.contentEditable = contentEditable;
	}

	public void setExternalRegistrationEnabled(Boolean externalRegistrationEnabled) {
		this.externalRegistrationEnabled = externalRegistrationEnabled;
	}

	public void setIsBrandPageEngagementEnabled(Boolean isBrandPageEngagementEnabled) {
		this.isBrandPageEngagementEnabled = isBrandPageEngagementEnabled;
	}

	public void setIsTeamBlurbViewEnabled(Boolean isTeamBlurbViewEnabled) {
		this.isTeamBlurbViewEnabled = isTeamBlurbViewEnabled;
	}

	public void setSendContentToAdmin(Boolean sendContentToAdmin) {
		this.sendContentToAdmin = sendContentToAdmin;
	}

	public void setSocialMediaStatusUpdateEnabled(Boolean socialMediaStatusUpdateEnabled) {
		this.socialMediaStatusUpdateEnabled = socialMediaStatusUpdateEnabled;
	}

}
