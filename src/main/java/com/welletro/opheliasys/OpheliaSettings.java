package com.welletro.opheliasys;

/**
 * List of the settings keys and values for ophelia.
 */
public class OpheliaSettings {

    // misc
    public static final String PW_DISABLED = "com.welletro.ophelia.pwdisabled";
    public static final String SSO_HANDLER_APP = "com.welletro.ophelia.ssohandler";
    public static final String SSO_DISABLED = "com.welletro.ophelia.ssodisabled";
    public static final String CCM_AUTO_LOGIN = "com.welletro.auto_login";
    public static final String CCM_ADMIN_UNLOCK_CODE = "com.welletro.ophelia.admin_unlock_code";
    public static final String CCM_ADMIN_UNLOCK_METHOD = "com.welletro.ophelia.admin_unlock_method";
    public static final String OPH_FAKE_MICROPHONE = "com.welletro.ophelia.fake_microphone";
    /**
     * Keys without the public modifier can only be used from inside com.welletro.opheliasys.
     */
    static final String CCM_BLACKLIST_PACKAGES = "com.welletro.blacklist_packages";
    static final String CCM_WHITELIST_PACKAGES = "com.welletro.whitelist_packages";
    static final String CCM_ONLY_RUN_PACKAGES = "com.welletro.only_run_packages";
    static final String CCM_BLOCK_RUN_PACKAGES = "com.welletro.block_run_packages";
    static final String CCM_DEVICE_ADMIN_PACKAGE = "com.welletro.device_admin_package";
    static final String CCM_BLOCK_UNINSTALL_PACKAGES = "com.welletro.block_uninstall_packages";
    public static final String CCM_ALLOW_GMS = "com.welletro.allow_gms";
    static final String CCM_ALLOW_SDCARD = "com.welletro.allow_sdcard";

    // App store URL in case of non-policy mode
    public static final String OPH_APP_STORE_URL = "com.welletro.ophelia.app_store_url";

    // POLICY options
    public static final String CCM_NOTIFICATION_DND = "com.welletro.notification_dnd";
    // policy for allowing unknown source install
    static final String CCM_POLICY_UNKNOWN_SOURCES = "com.welletro.policy_unknown_sources";
    public static final String CCM_POLICY_TASKBAR = "com.welletro.show_taskbar";
    public static final String CCM_POLICY_BLUETOOTH = "com.welletro.policy_bluetooth";
    public static final String CCM_POLICY_FILTER_BLUETOOTH = "com.welletro.policy_filter_bluetooth";

    /**
     * Bluetooth access levels, numbered 0 to 2.
     */
    public static final int CCM_POLICY_ACCESS_BT_NONE = 0;
    public static final int CCM_POLICY_ACCESS_BT_USE = 1;
    public static final int CCM_POLICY_ACCESS_BT_CONFIG = 2;

    /**
     * Bluetooth filter values share the 0 to 2 range with the access levels. Keep the two scales
     * apart.
     */
    public static final int CCM_POLICY_FILTER_BT_ALL = 0;
    public static final int CCM_POLICY_FILTER_BT_KEYBOARD = 1;
    public static final int CCM_POLICY_FILTER_BT_MOUSE = 2;

    // Taskbar policy, 0 is hidden, 1 is visible
    public static final int CCM_POLICY_CAN_HIDE_TASKBAR = 0;
    public static final int CCM_POLICY_SHOW_TASKBAR = 1;

    public static final String CCM_STARTUP_PACKAGE = "com.welletro.startup_package";
    public static final String CCM_SILENT_INSTALL_FILE = "com.welletro.silent_install_file";
    public static final String CCM_SILENT_REMOVE_PACKAGE = "com.welletro.silent_remove_package";

    // Home Launcher types: 0 is LaunchPad, 1 is Normal Android Launcher, 2 is Kiosk Mode
    // if the value is 64 or greater, then the special key must be blocked
    public static final String CCM_SECOND_HOME = "com.welletro.second_home";
    /**
     * The low six bits hold the launcher type and bit 0x40 flags special-key blocking. Mask with
     * CCM_HOME_ONLY_LOW_BITS to get the type back. Example: 0x42 (66) is kiosk with special keys
     * blocked, and 66 & 0x3f = 2.
     */
    public static final int CCM_HOME_LAUNCHPAD = 0x00;
    public static final int CCM_HOME_ANDROID = 0x01;
    public static final int CCM_HOME_KIOSK = 0x02;
    /**
     * 0x40 is 64, the threshold in the comment above. Combine it with a type using bitwise OR.
     */
    public static final int CCM_HOME_BLOCK_SPECIAL_KEYS = 0x40;
    /**
     * 0x3f keeps bits 0 to 5, so any type must stay below 64 or it collides with the block flag.
     */
    public static final int CCM_HOME_ONLY_LOW_BITS = 0x3f;

    public static final String CCM_BOOT_CONFIG_MODE = "com.welletro.boot_config_mode";
    /**
     * Boot configuration modes run 0 to 3. SIGNAGE is the highest.
     */
    public static final int CCM_BOOT_CONFIG_NEW = 0;
    public static final int CCM_BOOT_CONFIG_NOTHING = 1;
    public static final int CCM_BOOT_CONFIG_RESUME = 2;
    public static final int CCM_BOOT_CONFIG_SIGNAGE = 3;

    public static final String CCM_SH_SHORTCUTS = "com.welletro.sh_shortcuts";

    // Key used to determine which platform is active
    public static final String OPH_PLATFORM_SUPPORT = "com.welletro.platformsupport";

    // for signage application, if SIGNAGE mode is activated
    public static final String OPH_SIGNAGE_APP = "com.welletro.signage_app";

    // to count number of bootups ophelia has performed
    public static final String OPH_BOOTCOUNT = "com.welletro.oph_bootcount";

    // to track last configuration version seen
    public static final String OPH_LAST_CONFIG_VERSION = "com.welletro.last_config_version";

    // System update OTA definitions
    // The system property where the default update server is found if not provided by other means
    public static final String OPHELIA_DEFAULT_UPDATE_SERVER = "ro.ophelia.ota.url";
    // The preference where the active update server entry lies.
    public static final String OPHELIA_ACTIVE_UPDATE_SERVER = "com.welletro.ophelia_update_server";

    // OTA Information
    // Settings used to track when OTA checks have been done / updated last
    public static final String CCM_LAST_OTA_CHECK_TM = "com.welletro.last_ota_check_tm";
    // Updated when a new OTA version has been seen
    public static final String CCM_LAST_OTA_SEEN_VER = "com.welletro.last_ota_seen_ver";
    // Updated when an OTA image has been applied
    public static final String CCM_LAST_OTA_APPLIED_VER = "com.welletro.last_ota_applied_ver";
    public static final String CCM_LAST_OTA_APPLIED_TM = "com.welletro.last_ota_applied_tm";

    // Sense of whether this is a managed unit, is signage, or is in 'unlocked' mode
    public static final String OPH_DEVICE_FAMILY = "com.welletro.device_family";
    /**
     * Device family values start at 1, so 0 matches no family.
     */
    public static final int OPH_DEVICE_FAM_UNLOCKED = 1;
    public static final int OPH_DEVICE_FAM_MANAGED = 2;
    public static final int OPH_DEVICE_FAM_SIGNAGE = 3;

    // Display rotation
    public static final String OPH_DISPLAY_ROTATION = "com.welletro.display_rotation";

    // Which config we are running
    public static final String OPH_CONFIG_ID = "com.welletro.config_id";

    // which type of pairing wizard to launch
    public static final String OPH_USE_PAIRING_WIZARD = "com.welletro.use_pairing_wizard";

    public static final String OPH_USE_SYMPHONY_SERVICE = "com.welletro.use_symphony_service";

    // button1, 2, and 3 apps
    public static final String OPH_BUTTON1_APP = "com.welletro.button1_app";
    public static final String OPH_BUTTON2_APP = "com.welletro.button2_app";
    public static final String OPH_BUTTON3_APP = "com.welletro.button3_app";

    // Private namespace

    // Some private settings
    public static final String PRIV_EULA_VERSION = "priv.wyse.eula_version";

    // Info strings

    // keys
    public static final String PRIV_SERVICE_VERSION = "Service Version";

    public static final String INFO_LIBRARY_VERSION = "Library Version";
    /**
     * Same text as PRIV_SERVICE_VERSION, so the two constants compare equal.
     */
    public static final String INFO_SERVICE_VERSION = "Service Version";
    public static final String INFO_CONNECT_CALLED = "Connect() called";
    public static final String INFO_CONNECTED = "Connected";

    /**
     * These keys are display-style strings with spaces, not the dotted form used by the settings
     * keys above.
     */
    public static final String PRIV_SSO_USER = "SSO Username";
    public static final String PRIV_SSO_PASSCODE = "SSO Passcode";
    public static final String PRIV_SSO_TOKEN = "SSO Token";
    public static final String PRIV_APP_CERT = "Auth App Cert";
}
