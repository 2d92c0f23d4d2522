/*
 * Request body holding version, type and device model strings, all fixed by the constructor.
 */
package com.lorlavan.coremodule.model;

public class WhatsNewRequest {

    private String version;
    private String type;
    private String deviceModel;


    public WhatsNewRequest(String version, String type, String deviceModel) {
        this.version = version;
        this.type = type;
        this.deviceModel = deviceModel;
    }
}
