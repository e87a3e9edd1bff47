/*
 * Holds four independent boolean flags and an image name, read and written only through accessors.
 * Every flag starts false. Nothing here stops a caller from setting flags that conflict, such as
 * deviceHasSameImage and deviceHasDifferentImage together, so the code that reads these criteria
 * must settle such combinations. imageName stays null until it is set.
 */
package com.welletro.stratus.common.service;

public class QueryCriteria {
	private static final long serialVersionUID = 1L;
	private boolean allValidDevices;
	private boolean newDevices;
	private boolean deviceHasSameImage;
	private boolean deviceHasDifferentImage;
	private String imageName;
	
	public boolean isAllValidDevices() {
		return allValidDevices;
	}
	public void setAllValidDevices(boolean allValidDevices) {
		this.allValidDevices = allValidDevices;
	}
	public boolean isNewDevices() {
		return newDevices;
	}
	public void setNewDevices(boolean newDevices) {
		this.newDevices = newDevices;
	}
	public boolean isDeviceHasSameImage() {
		return deviceHasSameImage;
	}
	public void setDeviceHasSameImage(boolean deviceHasSameImage) {
		this.deviceHasSameImage = deviceHasSameImage;
	}
	public boolean isDeviceHasDifferentImage() {
		return deviceHasDifferentImage;
	}
	public void setDeviceHasDifferentImage(boolean deviceHasDifferentImage) {
		this.deviceHasDifferentImage = deviceHasDifferentImage;
	}
	public String getImageName() {
		return imageName;
	}
	public void setImageName(String imageName) {
		this.imageName = imageName;
	}
}
