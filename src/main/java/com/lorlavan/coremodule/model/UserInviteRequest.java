/*
 * Request body pairing an invitee email with a comment, set only by the constructor.
 */
package com.lorlavan.coremodule.model;

public class UserInviteRequest {

    private String email;
    private String comment;

    public UserInviteRequest(String email, String comment) {
        this.email = email;
        this.comment = comment;
    }
}
