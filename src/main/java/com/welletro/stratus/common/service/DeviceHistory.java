/*
 * Records when a device, identified only by its numeric id, last checked in and last sent a
 * heartbeat; both times stay null until set.
 */
package com.welletro.stratus.common.service;

import java.util.Date;

public class DeviceHistory extends ServiceObject
{

    private static final long serialVersionUID = 1L;

    public DeviceHistory()
    {
        super();
    }

    private Date lastCheckinTime;

	public Date getLastCheckinTime() {
		return lastCheckinTime;
	}

	public void setLastCheckinTime(Date lastCheckinTime) {
		this.lastCheckinTime = lastCheckinTime;
	}

	
	private Date lastHeartbeatTime;
	
    public Date getLastHeartbeatTime() {
		return lastHeartbeatTime;
	}

	public void setLastHeartbeatTime(Date lastHeartbeatTime) {
		this.lastHeartbeatTime = lastHeartbeatTime;
	}

	/**
	 * Holds the plain id rather than a Device reference, so a history record can be built without
	 * a Device object.
	 */
	private long deviceId;

	public long getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(long deviceId) {
		this.deviceId = deviceId;
	}
}
