package com.welletro.stratus.common.service;

/**
 * Hardware summary of a device.
 */
public class DeviceHardwareSummary extends ServiceObject {

	private static final long serialVersionUID = 1L;

	private String cpu;
	private String cpuSpeed;
	private String manufacturer;
	private String memory;
	private String soundCard;
	private String videoCard;

	public String getCpu() {
		return cpu;
	}

	public void setCpu(String cpu) {
		this.cpu = cpu;
	}

	public String getCpuSpeed() {
		return cpuSpeed;
	}

	public void setCpuSpeed(String cpuSpeed) {
		this.cpuSpeed = cpuSpeed;
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public String getMemory() {
		return memory;
	}

	public void setMemory(String memory) {
		this.memory = memory;
	}

	public String getSoundCard() {
		return soundCard;
	}

	public void setSoundCard(String soundCard) {
		this.soundCard = soundCard;
	}

	public String getVideoCard() {
		return videoCard;
	}

	public void setVideoCard(String videoCard) {
		this.videoCard = videoCard;
	}
}
