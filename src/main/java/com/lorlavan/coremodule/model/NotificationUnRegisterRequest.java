/*
 * Request body naming a device id and platform, like NotificationRegisterRequest but without a
 * handle or model.
 */
package com.lorlavan.coremodule.model;

public class NotificationUnRegisterRequest {

    private String deviceId;
    private String platform;

    public NotificationUnRegisterRequest(String deviceId, String platform) {
        this.deviceId = deviceId;
        this.platform = platform;
    }
}
