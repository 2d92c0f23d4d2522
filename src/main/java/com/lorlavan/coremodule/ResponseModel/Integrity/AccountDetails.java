/*
 * Holds the account section of a decoded integrity token: one verdict string plus two values typed
 * as Object. Gson fills an Object field with whatever JSON shape arrives: a map for an object, a
 * list for an array, a Double for a number. Callers must check the runtime type before casting.
 */
package com.lorlavan.coremodule.ResponseModel.Integrity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountDetails {
    @SerializedName("AppLicensingVerdict")
    @Expose
    private String appLicensingVerdict;
    @SerializedName("ETag")
    @Expose
    private Object eTag;
    @SerializedName("AccountActivity")
    @Expose
    private Object accountActivity;

    public Object getAccountActivity() {
        return accountActivity;
    }

    public String getAppLicensingVerdict() {
        return appLicensingVerdict;
    }

    public Object getETag() {
        return eTag;
    }

    public void setAccountActivity(Object accountActivity) {
        this.accountActivity = accountActivity;
    }

    public void setAppLicensingVerdict(String appLicensingVerdict) {
        this.appLicensingVerdict = appLicensingVerdict;
    }

    public void setETag(Object eTag) {
        this.eTag = eTag;
    }
}
