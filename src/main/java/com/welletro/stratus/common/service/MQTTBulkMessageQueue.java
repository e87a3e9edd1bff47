package com.welletro.stratus.common.service;

/**
 * Bulk message record put on the message queue, broadcast to many devices.
 */
public class MQTTBulkMessageQueue extends QueueBase {

	private static final long serialVersionUID = 1L;
    /**
     * The only field added over QueueBase. It has the same shape as MQTTMessageQueue but is kept
     * as a separate type.
     */
    private String deviceIdentier;

    /**
     * @return the broker client identifier
     */
    public String getDeviceIdentier() {
        return deviceIdentier;
    }

    public void setDeviceIdentier(String deviceIdentier) {
        this.deviceIdentier = deviceIdentier;
    }

}
