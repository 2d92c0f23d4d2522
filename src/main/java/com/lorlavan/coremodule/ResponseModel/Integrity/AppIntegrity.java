/*
 * Holds the app section of the decoded token: package name, version code, a recognition verdict
 * string, a list of certificate digests and an opaque ETag value. The verdict and digests are raw
 * strings exactly as sent, and this class makes no comparison of its own.
 */
package com.lorlavan.coremodule.ResponseModel.Integrity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppIntegrity {
    @SerializedName("PackageName")
    @Expose
    private String packageName;
    @SerializedName("VersionCode")
    @Expose
    private Integer versionCode;
    @SerializedName("AppRecognitionVerdict")
    @Expose
    private String appRecognitionVerdict;
    /**
     * Stays null, not empty, when the key is missing, so check for null before iterating. When the
     * key is present, Gson builds a list of strings in JSON order.
     */
    @SerializedName("CertificateSha256Digest")
    @Expose
    private List<String> certificateSha256Digest = null;
    @SerializedName("ETag")
    @Expose
    private Object eTag;

    public String getAppRecognitionVerdict() {
        return appRecognitionVerdict;
    }

    public List<String> getCertificateSha256Digest() {
        return certificateSha256Digest;
    }

    public Object getETag() {
        return eTag;
    }

    public String getPackageName() {
        return packageName;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public void setAppRecognitionVerdict(String appRecognitionVerdict) {
        this.appRecognitionVerdict = appRecognitionVerdict;
    }

    public void setCertificateSha256Digest(List<String> certificateSha256Digest) {
        this.certificateSha256Digest = certificateSha256Digest;
    }

    public void setETag(Object eTag) {
        this.eTag = eTag;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }
}
