package com.welletro.stratus.common.service;

import com.welletro.stratus.common.util.Util;

import java.io.Serializable;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * DTO class used to hold the objects IDs that should be notified to clients
 * <br>that their device configuration has changed.
 * <br><br> The {@link #notifDeviceIds} denotes the list of devices IDs that 
 * are target to get notified by a change. <br><br>The {@link #updateConfigProfileIds},
 * denotes the list of configuration profiles IDs which will be applied <br>
 * to the above notified devices. <br><br>The {@link #removeConfigProfileIds},
 * denotes the list of configuration profiles IDs that should be removed from  <br>
 * the above notified devices. <br><br>  
 */
public class UpdateConfigAffectedItems implements Serializable {
	/**
	 * Version number for serialization
	 */
	private static final long serialVersionUID = 110L;
	/**
	 * Static, so it is never part of the serialized form; its name comes from
	 * Util.getInvokingClassName when the class loads.
	 */
	static Logger logger = LoggerFactory
			.getLogger(Util.getInvokingClassName());
	/**
	 * All three sets start null, and the setters keep the caller's set itself rather than a copy.
	 */
	Set<Long> updateConfigProfileIds;
	Set<Long> removeConfigProfileIds;
	Set<Long> notifDeviceIds;

	public Set<Long> getUpdateConfigProfileIds() {
		return updateConfigProfileIds;
	}

	public void setUpdateConfigProfileIds(Set<Long> updateConfigProfileIds) {
		this.updateConfigProfileIds = updateConfigProfileIds;
	}

	public Set<Long> getRemoveConfigProfileIds() {
		return removeConfigProfileIds;
	}

	public void setRemoveConfigProfileIds(Set<Long> removeConfigProfileIds) {
		this.removeConfigProfileIds = removeConfigProfileIds;
	}

	public Set<Long> getNotifDeviceIds() {
		return notifDeviceIds;
	}

	/**
	 * Fills the set that getNotifDeviceIds returns. The names differ, so property-based mapping
	 * pairs no setter with notifDeviceIds.
	 */
	public void setNotifDevices(Set<Long> notifObjectIds) {
		this.notifDeviceIds = notifObjectIds;
	}

	@Override
	public String toString() {
		// Output looks like
		// "notifDeviceIds=,1,2,updateConfigProfileIds=,5,removeConfigProfileIds=". Each ID gets a
		// leading comma, and a null set prints no IDs.
		StringBuilder sb = new StringBuilder("notifDeviceIds=");
        if (notifDeviceIds != null) for (long notifDeviceId : notifDeviceIds){sb.append(",").append(notifDeviceId);}
        sb.append (",updateConfigProfileIds=");
        if (updateConfigProfileIds != null) for (long updateConfigProfileId : updateConfigProfileIds){
        	sb.append(",").append(updateConfigProfileId);
        }
        sb.append(",removeConfigProfileIds=");
        if (removeConfigProfileIds != null) for (long removeConfigProfileId : removeConfigProfileIds){
        	sb.append(",").append(removeConfigProfileId);
        }
		return sb.toString();
	}
}
