package com.welletro.ccm.android;

/**
 * The Class URLStore.
 */
public class URLStore {

    /**
     * The Constant _MQTTDEFAULT_URL.
     */
    public static final String _MQTTDEFAULT_URL = "%MQTT_SERVER%";

    /**
     * The Constant _MQTTDEFAULT_PORT.
     */
    public static final int _MQTTDEFAULT_PORT = 1883;

    /**
     * The _DEFAULT_URL.
     */
    public static String _DEFAULT_URL = "%PROTOCOL%://%CCM_SERVER%";

    /**
     * The _REGISTRATION_URL.
     */
    public static String _REGISTRATION_URL = "/ccm-web/open/deviceRegister";

    /**
     * The _LOGIN_URL.
     */
    public static String _LOGIN_URL = "/ccm-web/open/deviceLogin";

    /**
     * The _LOGIN_SSO_URL.
     */
    public static String _LOGIN_SSO_URL = "/ccm-web/sso/{TenantCode}/device/android";

    /**
     * The _CHECKIN_URL.
     */
    public static String _CHECKIN_URL = "/ccm-web/device/checkin";

    /**
     * The _HEARTBEAT_URL.
     */
    public static String _HEARTBEAT_URL = "/ccm-web/device/heartbeat";

    /**
     * The _STATUS_URL.
     */
    public static String _STATUS_URL = "/ccm-web/device/status";

    /**
     * The _COMMAND_URL.
     */
    public static String _COMMAND_URL = "/ccm-web/device/getCommand";

    /**
     * The _CHECKOUT_URL.
     */
    public static String _CHECKOUT_URL = "/ccm-web/device/unregister";

    /**
     * The _MANAGEDAPP_URL.
     */
    public static String _MANAGEDAPP_URL = "/ccm-web/device/managedAppPolicy";

    /**
     * The _PHOTO_TAKING_URL.
     */
    public static String _PHOTO_TAKING_URL = "/ccm-web/device/userIcon";

    /**
     * The _FULLCONFIG_URL.
     */
    public static String _FULLCONFIG_URL = "/ccm-web/device/fullConfig";

    /**
     * The _REALTIMEEVENTS_URL.
     */
    public static String _REALTIMEEVENTS_URL = "/ccm-web/device/genericAudit";

    /**
     * The _INPROGRESSCOMMANDS_URL.
     */
    public static String _INPROGRESSCOMMANDS_URL = "/ccm-web/device/getInProgressCommand";

}
