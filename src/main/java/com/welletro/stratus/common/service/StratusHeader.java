/*
 * Holds the names of HTTP headers and cache values as string constants; there is no instance
 * state.
 */
package com.welletro.stratus.common.service;

public class StratusHeader {
	
	public final static String PRAGMA = "Pragma";
	public final static String CACHE_CONTROL = "Cache-control";
	/**
	 * Values for the Cache-control header: under HTTP caching rules max-age=5 lets a cache reuse a
	 * response for five seconds, and private limits that reuse to a single client's cache.
	 */
	public final static String MAX_AGE_5 = "max-age=5";
	public final static String PRIVATE_MAX_AGE_5 = "private,max-age=5";
	public static final String USER_AGENT = "User-Agent";
	/**
	 * Custom headers share the X-Stratus- prefix; the device group carries a device's id, secure
	 * token, authentication code, owner id and checkout details.
	 */
	public static final String STRATUS_DATE = "X-Stratus-date";
	public static final String STRATUS_DEVICE_ID = "X-Stratus-device-id";
	public static final String STRATUS_DEVICE_SECURE_TOKEN = "X-Stratus-device-secure-token";
	public static final String STRATUS_DEVICE_AUTHENTICATION_CODE = "X-Stratus-device-authentication-code";
	public static final String STRATUS_DEVICE_OWNER_ID = "X-Stratus-device-owner-id";
	public static final String STRATUS_DEVICE_CHECKOUT_USER = "X-Stratus-device-checkout-user";
	public static final String STRATUS_DEVICE_CHECKOUT_REASON = "X-Stratus-device-checkout-reason";
	/**
	 * This pair matches the identifier and authentication-code fields of RemoteAppUser and
	 * RemoteAppLoginResponse.
	 */
	public static final String STRATUS_REMOTEAPP_ID = "X-Stratus-remoteApp-wyseId";
	public static final String STRATUS_REMOTEAPP_AUTHENTICATION_CODE = "X-Stratus-remoteApp-authentication-code";
	//Stratus OnPremise headers

	public static final String STRATUS_ONPREMISE_DOWNLOAD_ID = "X-Stratus-onpremise-download-id";
	/**
	 * The on-premise group sends a download id, an authentication code and a MAC address.
	 */
	public static final String STRATUS_ON_PREMISE_AUTHENTICATION_CODE = "X-Stratus-onpremise-authentication-code";
	public static final String STRATUS_ON_PREMISE_MACADDRESS = "X-Stratus-onpremise-macaddress";
	/**
	 * Header whose value names the lowest server version supported.
	 */
	public static final String STRATUS_MINIMUM_SUPPORTED_SERVER_VERSION = "X-Stratus-minimum-supported-server-version"; 
  
  
}
