/*
 * Request body for an email address, optionally with a domain name.
 */
package com.lorlavan.coremodule.model;

public class EmailValidationRequest {
    private String email;
    private String domainname;

    public EmailValidationRequest(String email, String domainname) {
        this.email = email;
        this.domainname = domainname;
    }

    /**
     * This constructor leaves domainname null.
     */
    public EmailValidationRequest(String email) {
        this.email = email;
    }
}
