/*
 * Request body pairing an integrity token string with a package name, both fixed at construction.
 */
package com.lorlavan.coremodule.model;

public class DecodeIntegrityTokenRequest {

    private String token;
    private String packageName;

    public DecodeIntegrityTokenRequest(String token, String packageName) {
        this.token = token;
        this.packageName = packageName;
    }
}
