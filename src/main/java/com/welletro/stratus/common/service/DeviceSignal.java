/*
 * Signal state for a device: an integer service state and strength, both stored without range
 * checks.
 */
package com.welletro.stratus.common.service;

public class DeviceSignal extends ServiceObject
{
    private int serviceState;

    private int strength;

    private Device device;

    public int getServiceState()
    {
        return serviceState;
    }

    public void setServiceState(int serviceState)
    {
    	this.serviceState = serviceState;
    }

    public int getStrength()
    {
        return strength;
    }

    /**
     * The only method in this class that writes strength; the value is stored as given.
     */
    public void setSgtrength(int strength)
    {
    	this.strength = strength;
    }

    public Device getDevice()
    {
        return device;
    }

    public void setDevice(Device device)
    {
        this.device = device;
    }
}
