/*
 * Request body for sign-up.
 */
package com.lorlavan.coremodule.model;

public class RegisterRequest {

    private String email;
    private String username;
    private String password;
    private String fullName;
    private String otp;

    public RegisterRequest(String email, String password, String fullName, String otp) {
        this.email = email;
        // username is filled from email, so the account name sent always equals the email.
        this.username = email;
        this.password = password;
        this.fullName = fullName;
        this.otp = otp;
    }

}
