/*
 * Holds the fields of a registration reply as decoded by Gson, each bound to the JSON key in its
 * @SerializedName. The class only stores values: the getters and setters do no checking, and Gson
 * writes the private fields by reflection without calling them. The flags are Boolean rather than
 * boolean, so each can be true, false or null. Null means the key was missing or null in the JSON,
 * and unboxing such a getter in a condition throws a NullPointerException.
 */
package com.lorlavan.coremodule.ResponseModel.Register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterResponse {

    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("fullName")
    @Expose
    private String fullName;
    /**
     * The JSON key is matched exactly and case-sensitively, so a payload that sends isRegistered
     * leaves this field null.
     */
    @SerializedName("isregistered")
    @Expose
    private Boolean isregistered;
    /**
     * Typed as Object, so a JSON string arrives as a String and a number as a Double. Code reading
     * it must test its runtime type.
     */
    @SerializedName("localTime")
    @Expose
    private Object localTime;
    /**
     * An Integer, so a fractional value such as 5.5, or a number outside the int range, makes Gson
     * fail the whole parse rather than this field alone.
     */
    @SerializedName("otp")
    @Expose
    private Integer otp;
    @SerializedName("otpValidity")
    @Expose
    private Boolean otpValidity;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("userExists")
    @Expose
    private Boolean userExists;
    @SerializedName("userName")
    @Expose
    private String userName;

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFullName() {
        return fullName;
    }

    public Boolean getIsregistered() {
        return isregistered;
    }

    public Object getLocalTime() {
        return localTime;
    }

    public Integer getOtp() {
        return otp;
    }

    public Boolean getOtpValidity() {
        return otpValidity;
    }

    public String getPassword() {
        return password;
    }

    public Boolean getUserExists() {
        return userExists;
    }

    public String getUserName() {
        return userName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setIsregistered(Boolean isregistered) {
        this.isregistered = isregistered;
    }

    public void setLocalTime(Object localTime) {
        this.localTime = localTime;
    }

    public void setOtp(Integer otp) {
        this.otp = otp;
    }

    public void setOtpValidity(Boolean otpValidity) {
        this.otpValidity = otpValidity;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserExists(Boolean userExists) {
        this.userExists = userExists;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
