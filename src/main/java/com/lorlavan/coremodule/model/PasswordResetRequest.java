/*
 * Request body for a password change.
 */
package com.lorlavan.coremodule.model;

public class PasswordResetRequest {

    private String oldPassword;
    private String password;
    private String confirmPassword;

    public PasswordResetRequest(String oldPassword, String password) {
        this.oldPassword = oldPassword;
        this.password = password;
        // confirmPassword copies password, so the two always match in the body sent.
        this.confirmPassword = password;
    }

}
