package com.selnenia.ccm.mdm;

public interface IDeviceInfo {

	/**
	 * Android release string, or a vendor version on Ophelia devices.
	 */
	String getBuildReleaseString();

	/**
	 * Get device phone number
	 * 
	 * @return phone number as a string, can be null
	 */
	String getPhoneNumber();

	/**
	 * Get device network type
	 * 
	 * @return network type
	 */
	String getNetworkType();

	/**
	 * Get device IMEI
	 * 
	 * @return IMEI
	 */
	String getPhoneDeviceId();

	/**
	 * Get device ICCID
	 * 
	 * @return ICCID
	 */
	String getSimSerialNumber();

	/**
	 * Get subscriber ID
	 * 
	 * @return subscriber ID
	 */
	String getSubscriberId();

	/**
	 * Get network operator name
	 * 
	 * @return operator name
	 */
	String getNetworkOperatorName();

	/**
	 * Get SIM operator name
	 * 
	 * @return operator name
	 */
	String getSimOperatorName();

	/**
	 * Telephony phone type; 0 when the telephony service is unavailable.
	 */
	int getPhoneType();

	String getSimOperator();

	String getNetworkOperator();

}
