/*
 * Describes one cluster member: server IP, last heartbeat time, an idle flag that starts false,
 * and a version number. Identity rests on the server IP alone: equals and hashCode both use only
 * serverIp, so two entries with the same IP but different heartbeats count as one in a HashSet or
 * as one HashMap key.
 */
package com.welletro.stratus.common.service;

import java.util.Date;

public class ServersInCluster extends ServiceObject{
	private static final long serialVersionUID = 1L;

	private String serverIp;
	private Date lastHeartbeatTime;
	private boolean isIdle = false;
	/**
	 * Has a getter but no setter here, so it stays 0 unless something sets it outside these
	 * accessors.
	 */
	private int versionNo;

	public String getServerIp() {
		return serverIp;
	}

	public void setServerIp(String serverIp) {
		this.serverIp = serverIp;
	}

	public Date getLastHeartbeatTime() {
		return lastHeartbeatTime;
	}

	public void setLastHeartbeatTime(Date lastHeartbeatTime) {
		this.lastHeartbeatTime = lastHeartbeatTime;
	}

	public boolean getIsIdle() {
		return isIdle;
	}

	public void setIsIdle(boolean isIdle) {
		this.isIdle = isIdle;
	}

	public int getVersionNo() {
		return versionNo;
	}

	@Override
    public int hashCode() {
        // serverIp must be set before the object is hashed; hashCode calls serverIp.hashCode()
        // directly.
        return serverIp.hashCode();
    }

	@Override
    public boolean equals(Object other) {
    	
		// Returns false for null or any other class, and otherwise calls equals on the other
		// entry's IP, so that IP must not be null.
		return !(other instanceof ServersInCluster) ? false : ((ServersInCluster) other).getServerIp().equals(this.serverIp);
    }

	
  }
