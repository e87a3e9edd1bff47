package com.welletro.stratus.common.service;

/**
 * A network interface of the device with its addresses.
 */
public class NetworkInterface extends ServiceObject {

	private static final long serialVersionUID = 1L;

	private String name;
	private String mac;
	private String ip;
	private String subnetmask;
	private String gateway;
	private String dns1;
	private String dns2;
	private boolean isDhcp;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getSubnetmask() {
		return subnetmask;
	}

	public void setSubnetmask(String subnetmask) {
		this.subnetmask = subnetmask;
	}

	public String getGateway() {
		return gateway;
	}

	public void setGateway(String gateway) {
		this.gateway = gateway;
	}

	public String getDns1() {
		return dns1;
	}

	public void setDns1(String dns1) {
		this.dns1 = dns1;
	}

	public String getDns2() {
		return dns2;
	}

	public void setDns2(String dns2) {
		this.dns2 = dns2;
	}

	public boolean getIsDhcp() {
		return isDhcp;
	}

	public void setIsDhcp(boolean isDhcp) {
		this.isDhcp = isDhcp;
	}
}
