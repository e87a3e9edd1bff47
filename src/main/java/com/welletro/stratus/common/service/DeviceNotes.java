/*
 * A text note attached to a device, with the time it was added and who added it. The author and
 * the device are kept both as object references and as plain id values, alongside the author's
 * name. No setter updates the others, so setting addedBy leaves addedById and addedByName
 * unchanged.
 */
package com.welletro.stratus.common.service;

import java.util.Date;

public class DeviceNotes extends ServiceObject
{


    private String notes;
    private Date addedAt;
    private Person addedBy;
    private Device device;
    /**
     * Defaults to 0 until set, independent of the addedBy reference.
     */
    private long addedById;
    private String addedByName;
    /**
     * Independent of the device reference; setDevice does not update it, so callers must set both
     * when both are read.
     */
    private long deviceId;

    public String getNotes()
    {
        return notes;
    }

    public void setNotes(String notes)
    {
        this.notes = notes;
    }

    public Date getAddedAt()
    {
        return addedAt;
    }

    public void setAddedAt(Date addedAt)
    {
        this.addedAt = addedAt;
    }

    public Person getAddedBy()
    {
        return addedBy;
    }

    public void setAddedBy(Person addedBy)
    {
        this.addedBy = addedBy;
    }

    public Device getDevice()
    {
        return device;
    }

    public void setDevice(Device device)
    {
        this.device = device;
    }

	public long getAddedById() {
		return addedById;
	}

	public void setAddedById(long addedById) {
		this.addedById = addedById;
	}

	public String getAddedByName() {
		return addedByName;
	}

	public void setAddedByName(String addedByName) {
		this.addedByName = addedByName;
	}

	public long getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(long deviceId) {
		this.deviceId = deviceId;
	}
    
}
