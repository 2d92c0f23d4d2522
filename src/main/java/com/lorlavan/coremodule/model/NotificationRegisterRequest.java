/*
 * Request body that registers a device for notifications: a handle, device id, device model and
 * platform, all fixed by the constructor.
 */
package com.lorlavan.coremodule.model;

public class NotificationRegisterRequest {

    private String handle;
    private String deviceId;
    private String deviceModel;
    private String platform;

    public NotificationRegisterRequest(String handle, String deviceId, String deviceModel, String platform) {
        this.handle = handle;
        this.deviceId = deviceId;
        this.deviceModel = deviceModel;
        this.platform = platform;
    }
}
