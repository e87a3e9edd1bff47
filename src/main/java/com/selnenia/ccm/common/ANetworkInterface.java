/*
 * Serializes a network interface's addressing data to JSON and orders interfaces by MAC address.
 */
package com.selnenia.ccm.common;

import com.welletro.stratus.common.service.NetworkInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class ANetworkInterface extends NetworkInterface implements Comparable<ANetworkInterface> {

	public Object toJSON() throws JSONException {

		JSONObject joN = new JSONObject();
		
		joN.accumulate("dns1", this.getDns1());
		joN.accumulate("dns2", this.getDns2());
		joN.accumulate("gateway", this.getGateway());
		joN.accumulate("ip", this.getIp());
		joN.accumulate("mac", this.getMac());
		joN.accumulate("name", this.getName());
		joN.accumulate("subnetmask", this.getSubnetmask());
		joN.accumulate("isDhcp", this.getIsDhcp());
		joN.accumulate("id", this.getId());
		
		return joN;
	}

	@Override
	public int compareTo(ANetworkInterface o) {
		
		// Compares MAC strings lexicographically, so case matters, e.g. AA:... sorts before
		// aa:...; a null MAC on either side throws NullPointerException.
		return this.getMac().compareTo(o.getMac());
		
	}

}
