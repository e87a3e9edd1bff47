/*
 * Key strings for the three on-premise enable flags; the SSO key is spelled "enableSso".
 */
package com.welletro.stratus.common.service.onpremise;

public class OnPremiseEnableFlag {
	public static final String enableKace = "enableKace";
	public static final String enableExchange = "enableExchange";
	public static final String enableSSO = "enableSso";
}
