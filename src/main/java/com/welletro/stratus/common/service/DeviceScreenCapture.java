/*
 * One captured screen image from a device: an image number, the raw image bytes, an orientation
 * flag and the troubleshooting operation it belongs to.
 */
package com.welletro.stratus.common.service;

public class DeviceScreenCapture extends ServiceObject
{

    private long imageNo;
    /**
     * The array is stored and returned by reference, so changes made through either side are
     * visible to the other.
     */
    private byte[] payload;
    /**
     * Package-private and false by default, so a capture counts as not portrait until
     * setIsPortraitMode(true) is called.
     */
    boolean isPortraitMode = false;

    
    public long getImageNo()
    {
        return imageNo;
    }

    public void setImageNo(long imageNo)
    {
        this.imageNo = imageNo;
    }

   
    public byte[] getPayload()
    {
        return payload;
    }

    public void setPayload(byte[] payload)
    {
        this.payload = payload;
    }
    /**
     * Null until set; ties the capture to a troubleshooting operation.
     */
    private DeviceTroubleshootingOperation deviceTroubleshootingOperation;
	
    public DeviceTroubleshootingOperation getDeviceTroubleshootingOperation() {
		return deviceTroubleshootingOperation;
	}

	public void setDeviceTroubleshootingOperation(
			DeviceTroubleshootingOperation deviceTroubleshootingOperation) {
		this.deviceTroubleshootingOperation = deviceTroubleshootingOperation;
	}
	
	public boolean getIsPortraitMode() {
        return isPortraitMode;
    }

    public void setIsPortraitMode(boolean isPortraitMode) {
        this.isPortraitMode = isPortraitMode;
    }
}
