/*
 * Wraps the device UUID sent on logout, with a toString that prints it.
 */
package com.ralmedor.connect.data.storage.entities.request;

public class LogoutRequest {

    private final String deviceUuid;


    public LogoutRequest(String deviceUuid) {
        this.deviceUuid = deviceUuid;
    }

    @Override
    public String toString() {
        return "LogoutRequest{" +
               "deviceUuid='" + deviceUuid + '\'' +
               '}';
    }

}
