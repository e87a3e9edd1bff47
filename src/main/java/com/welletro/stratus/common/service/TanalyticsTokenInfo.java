/*
 * Adds a token string to the identity fields inherited from DeviceIdInfo.
 */
package com.welletro.stratus.common.service;

public class TanalyticsTokenInfo extends DeviceIdInfo {

    private String tanalyticsToken;

    public String getTanalyticsToken() {
        return tanalyticsToken;
    }
    public void setTanalyticsToken(String tanalyticsToken) {
        this.tanalyticsToken = tanalyticsToken;
    }
}
