package com.welletro.stratus.common.service;

/**
 * Message record put on the message queue.
 */
public class MQTTMessageQueue extends QueueBase {

	private static final long serialVersionUID = 1L;
    /**
     * The only field this class adds over QueueBase. It is stored as given and is null until set.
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
