/*
 * Base for the service types: it holds a long id, an update time and an active flag that starts
 * true, and exposes the BigInteger _id field declared in BaseObject. The Jackson annotation makes
 * deserialization skip JSON properties that have no matching field instead of failing.
 */
package com.welletro.stratus.common.service;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceObject extends BaseObject implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * A separate long id next to the inherited BigInteger _id; the two are set independently.
	 */
	protected long id;
    protected Date updatedAt;
    
    //default to true
    protected boolean isActive = true;
	
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * Both overrides just read or assign the inherited _id field.
	 */
	@Override
	public BigInteger get_id() {
		return _id;
	}
	@Override
	public void set_id(BigInteger _id) {
		this._id = _id;
	}

	public Date getUpdatedAt() {
		return updatedAt;
	}
	/**
	 * Stores the caller's Date reference without copying it.
	 */
	public void setUpdatedAt(Date time) {
		updatedAt = time;
	}
	public boolean getIsActive() {
		return isActive;
	}
	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}
	
}
