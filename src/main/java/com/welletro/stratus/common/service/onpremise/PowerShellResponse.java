/*
 * Bundles a free-text log string with the list of per-device results; both start null and are set
 * independently.
 */
package com.welletro.stratus.common.service.onpremise;

import java.util.List;

public class PowerShellResponse {
    private String logStr;

    /**
     * The setter stores the caller's list reference, so later changes to that list show through
     * the getter.
     */
    private List<PowerShellDevicePolicyResponse> deviceResponses;
    public PowerShellResponse(){
        
    }

    public String getLogStr() {
        return logStr;
    }

    public void setLogStr(String logStr) {
        this.logStr = logStr;
    }

    public List<PowerShellDevicePolicyResponse> getDeviceResponses() {
        return deviceResponses;
    }

    public void setDeviceResponses(List<PowerShellDevicePolicyResponse> deviceResponses) {
        this.deviceResponses = deviceResponses;
    }

    /**
     * The list is printed through its own toString, which uses
     * PowerShellDevicePolicyResponse.toString for each element; a null list prints as null.
     */
    @Override
    public String toString() {
        return "PowerShellResponse [logStr=" + logStr + ", deviceResponses=" + deviceResponses
                + "]";
    }
}
