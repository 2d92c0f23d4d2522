package com.lorlavan.coremodule.model;

/**
 * Body of the JSON password login; the form login sends the same two values.
 */
public class LoginRequest {
    private String username;
    private String password;

    public LoginRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
