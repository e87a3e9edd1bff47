package com.welletro.stratus.common.util;

/**
 * The fields of an interface are implicitly public, static and final, and its nested classes are
 * implicitly static. These values are compile-time constants, so they are copied into the classes
 * that use them, and changing a value means rebuilding those callers too.
 */
public interface StratusConstants {

	/**
	 * AdSyncAuto is 3, so a mode check has to handle it separately from manual AdSync at 2.
	 */
	public static final class ActiveDirectoryMode {
		public final static int None = 0;
		public final static int BulkImport = 1;
		public final static int AdSync = 2;
		public final static int AdSyncAuto = 3;
	}

	/**
	 * Only two of the four ActiveDirectoryMode values have a label here. None and AdSyncAuto have
	 * no entry.
	 */
	public static final class ActiveDirectoryModeSettings {
		public final static String AdSync = "Manual AD Sync";
		public final static String BulkImport = "Bulk Import";
	}

	public static final class ActiveDirectoryOperationStatus {
		/**
		 * Pending is 0, so an operation status that was never set reads as Pending.
		 */
		public final static int Pending = 0;
		public final static int Completed = 1;
		public final static int Error = 2;
	}

	/**
	 * Return codes fall into two bands, 600 to 603 and 700 to 730, with gaps at 722 to 724 and 726
	 * to 729. A new code must not reuse any value already listed.
	 */
	public static final class ActiveDirectoryReturnCode {
		public final static int AD_CONFLICTED_USER = 600;
		public final static int AD_ADMIN_ACTIVATION_NOT_ALLOWED = 601;
		public final static int AD_USER_INFO_VALIDATION_ERROR = 602;
		public final static int AD_SERVER_IS_BUSY = 603;
		public final static int AD_OPTIMISTIC_LOCKING = 700;
		public final static int AD_SESSION_TIME_OUT = 701;
		public final static int AD_TENANT_BAD_LICENSE = 702;
		public final static int AD_USER_NOT_ADMIN = 703;
		public final static int AD_DATA_NOT_IN_SYNC = 704;
		public final static int AD_SESSION_NOT_EXIST = 705;
		public final static int AD_LICENSE_EXPIRED = 706;
		public final static int AD_USER_ROOT_ADMIN = 707;
		public final static int AD_CANNOT_DISABLE_LAST_ADMIN = 708;
		public final static int AD_USER_ALREADY_EXIST_ANOTHER_TENANT = 709;
		public final static int AD_USER_MANDATORY_FIELD_MISSING = 710;
		public final static int AD_USER_SAME_EMAIL = 711;
		public final static int AD_MAXIMUM_LICENSE_REACHED = 712;
		public final static int AD_OVERRIDE_OFF_EXISTING_LOCAL_USER = 713;
		public final static int AD_ENTITY_ALREADY_EXIST_ANOTHER_DOMAIN = 714;
		public final static int AD_USER_EMAIL_NOT_VALID = 715;
		public final static int AD_USER_PHONE_NUMBER_NOT_VALID = 716;
		public final static int AD_USER_TITLE_NOT_VALID = 717;
		public final static int AD_USER_UPN_NOT_VALID = 718;
		public final static int AD_USER_FIRSTNAME_NOT_VALID = 719;
		public final static int AD_USER_LASTNAME_NOT_VALID = 720;
		public final static int AD_USER_FULLNAME_NOT_VALID = 721;
		public final static int AD_DOMAIN_ALREADY_EXIST = 725;
		public final static int AD_UNKNOWN_ERROR = 730;
	}

	public static enum ActiveSyncStatus {
		ToBeProcessed(0), Success(1), Failed(2), InProgress(3), Canceled(4), Processing(
				6);
		/**
		 * The code is kept apart from the ordinal. Processing has ordinal 5 but code 6, and no
		 * constant uses code 5, so anything stored or compared must use getStatusCode() and never
		 * ordinal().
		 */
		private int statusCode;

		private ActiveSyncStatus(int statusCode) {
			this.statusCode = statusCode;
		}

		public int getStatusCode() {
			return statusCode;
		}

		/**
		 * This returns the Java constant name, so renaming a constant changes this output.
		 */
		public String getStatusName() {
			return this.name();
		}

		// Unknown codes fall back to ToBeProcessed
		public static ActiveSyncStatus fromStatusCode(int statusCode) {
			// The default also covers code 5 and negative codes. fromStatusCode(5) and
			// fromStatusCode(0) both give ToBeProcessed, so the original code cannot be recovered
			// from the result.
			ActiveSyncStatus statue = ActiveSyncStatus.ToBeProcessed;
			// values() returns a new array on each call, and the loop stops at the first match.
			// Codes must stay unique or a later constant with the same code becomes unreachable.
			for (ActiveSyncStatus aValue : ActiveSyncStatus.values()) {
				if (statusCode == aValue.statusCode) {
					statue = aValue;
					break;
				}
			}
			return statue;
		}
	}

	/**
	 * These strings name the same five options as CA_WIFI_PHASE2_AUTHENTICATION, which holds them
	 * as ints from 0 to 4. MSCHAPv2 is the string "MSCHAPv2" here and 3 there, and nothing in this
	 * file converts one form into the other.
	 */
	public static final class AndroidInnerIdentityType {
		public final static String None = "None";
		public final static String PAP = "PAP";
		public final static String MSCHAP = "MSCHAP";
		public final static String MSCHAPv2 = "MSCHAPv2";
		public final static String GTC = "GTC";
	}

	/**
	 * Queue ids are not contiguous. 13, 18 and 21 to 24 are not used here. The numbered check-in
	 * and bulk MQTT queues have ids of their own, so each new queue needs a value not yet taken.
	 */
	public static final class AppQueueType {
		public final static int AppServerQueueArbitrator = 1;
		public final static int TenantEventCounterQueue = 2;
		public final static int GroupEventCounterQueue = 3;
		public final static int UserEventCounterQueue = 4;
		public final static int DeviceEventCounterQueue = 5;
		public final static int TenantCounterQueue = 6;
		public final static int GroupCounterQueue = 7;
		public final static int UserCounterQueue = 8;
		public final static int PublishAppPolicyQueue = 9;
		public final static int ApplyGroupConfigQueue = 10;
		public final static int iOSMessageQueue = 11;
		public final static int CheckComplianceQueue = 12;
		public final static int PublishGroupConfigQueue = 14;
		public final static int RemoveGroupQueue = 15;
		public final static int DeviceCheckinQueue = 16;
		public final static int ADComputationQueue = 17;
		public final static int MQTTMessageQueue = 19;
		public final static int MQTTBulkMessageQueue = 20;
		public final static int DeviceCheckinQueue1 = 25;
		public final static int DeviceCheckinQueue2 = 26;
		public final static int DeviceCheckinQueue3 = 27;
		public final static int MQTTBulkMessageQueue1 = 28;
		public final static int MQTTBulkMessageQueue2 = 29;
		public final static int MQTTBulkMessageQueue3 = 30;
		public final static int CheckDeviceCheckinComplianceQueue = 31;
		public final static int RefreshVppInfoQueue = 32;
		public final static int UpdateParentCommandQueue = 33;
		public final static int UpdateJobStatusQueue = 34;
		public final static int CheckLicenseExpirationQueue = 35;
		public final static int DataPurgePolicy = 36;
		public final static int SyncDEPTokenQueue = 37;
		public final static int WNSMessageQueue = 38;
		public final static int ScheduleQueue = 39;
		public final static int ScheduleWorkerQueue = 40;
	}

	public static final class BATTERY_STATUS_CODE {
		/**
		 * A battery status code is used as the index into this array, from 0 "Invalid" to 11
		 * "Partially Charged". A code of 12 or above, or a negative one, throws
		 * ArrayIndexOutOfBoundsException. Inserting or reordering labels shifts the meaning of
		 * every later code.
		 */
		public static final String[] label = { "Invalid", "Discharging",
				"Plugged In", "Charged", "Low", "Critical", "Charging",
				"Charging and High", "Charging and Low",
				"Charging and critical", "Undefined", "Partially Charged"};
	}

	public static final class BUSINESS_RULE_CATEGORY {
		public final static int Registration = 1;
		public final static int Remediation = 2;
	}

	public static final class BUSINESS_RULE_TYPE {
		/**
		 * This numbering starts at 0 and differs from COMPLIANCE_TYPE. Passcode is 1 here but 4
		 * there, so the two sets of values cannot be swapped for each other.
		 */
		public final static int AnyDeviceCompliance = 0;
		public final static int PasscodeCompliance = 1;
		public final static int EncryptionCompliance = 2;
		public final static int JailbreakRootedCompliance = 3;
		public final static int DeviceCheckInCompliance = 4;
		public final static int RestrictedAppCompliance = 5;
		public final static int MandatoryAppCompliance = 6;
		public final static int MaxDevicePerUser = 7;
		public final static int MinOsRestriction = 8;
		/*
		 * business rule type: device quarantine operation
		 */
		public final static int Quarantine = 9;

		/*
		 * notification on device health
		 */
		public final static int DeviceHealthNotification = 10;
	}

	public static final class CA_ADVANCED_DATA_ENCRYPTION {
		public static final int NONE = 0;
		public static final int WARNING = 1;
		public static final int ENFORCED = 2;
	}

	public static final class CA_CERTIFICATE_TYPE {
		public static final int NONE = 0;
		public static final int CA = 1;
		public static final int USER = 2;
	}

	public static final class CA_CERTIFICATE_USAGE {
		public static final int NONE = 0;
		public static final int WIFI = 1;
		public static final int GENERAL = 2;
	}

	public static final class CA_VPN_TYPE {
		/**
		 * VPN types start at 0 with PPTP. Here 0 is a real choice, not a "none" value as in the
		 * other CA_ sets.
		 */
		public static final int PPTP = 0;
		public static final int L2TP_IPSEC_PSK = 1;
		public static final int L2TP_IPSEC_RSA = 2;
		public static final int IPSEC_XAUTH_PSK = 3;
		public static final int IPSEC_XAUTH_RSA = 4;
		public static final int IPSEC_HYBRID_RSA = 5;
		public static final int CISCO_ANYCONNECT = 6;
		public static final int DELL_SNONICWALL = 7;
	}

	public static final class CA_WIFI_EAP_METHOD {
		/**
		 * PEAP is 0, so an unset EAP method field reads as PEAP.
		 */
		public static final int PEAP = 0;
		public static final int TLS = 1;
		public static final int TTLS = 2;
		public static final int PASSWORD = 3;
	}

	public static final class CA_WIFI_IP_SETTINGS {
		public static final int DHCP = 0;
		public static final int STATIC = 1;
	}

	public static final class CA_WIFI_PHASE2_AUTHENTICATION {
		public static final int NONE = 0;
		public static final int PAP = 1;
		public static final int MSCHAP = 2;
		public static final int MSCHAPv2 = 3;
		public static final int GTC = 4;
	}

	public static final class CA_WIFI_PROXY {
		public static final int NONE = 0;
		public static final int MANUAL = 1;
	}

	public static final class CA_WIFI_SECURITY_TYPE {
		public static final int NONE = 0;
		public static final int WEP = 1;
		public static final int PSK = 2;
		public static final int EAP = 3;
	}

	public static final class CA_WIFI_TETHERING_SECURITY_TYPE {
		public static final int NONE = 0;
		public static final int WPA_PSK = 1;
		public static final int WPA2_PSK = 2;
	}

	public static final class CCMKarafConsoleCommand {
		public final static String Install = "Install";
		public final static String UnInstall = "UnInstall";
		public final static String Upgrade = "Upgrade";
	}

	/**
	 * Proxy commands and their parameter keys are plain strings, so both sides must use the same
	 * spelling and case.
	 */
	public static final class CCMProxyCommand {
		public final static String DeleteImage = "DeleteImage";
		public final static String PushWOL = "PushWOL";
		public final static String SyncTCFiles = "SyncTCFiles";
	}

	public static final class CCMProxyParameters {
		public final static String ImageName = "ImageName";
		public final static String JobId = "JobId";
	}

	public static final class CELLULAR_TECHNOLOGY {
		public final static int None = 0;
		public final static int Gsm = 1;
		public final static int Cdma = 2;
	}

	public static final class CERTIFICATE_FILENAME {
		/**
		 * Files are found by these exact names. The field names do not match the values: CaInter
		 * is "caroot.pem.cer", and MdmSignFileName points at a .key file.
		 */
		public final static String CaRoot = "appleRootCa.cer";
		public final static String CaInter = "caroot.pem.cer";
		public final static String MdmVendor = "mdmVendor.cer";
		public final static String MdmSignFileName = "mdmVendor.key";
		public final static String SystemCert = "system.p12";
	}

	public static final class CHECKOUT_REASON {
		public final static int NotAvailable = 0;
		public final static int Server = 1;
		public final static int User = 2;
		public final static int AppUninstall = 3;
	}

	/**
	 * Most values equal their constant names. The exceptions are ManagedApplicationSettings and
	 * the Keystone and ResetPIN commands below, whose names and values differ.
	 */
	public static final class COMMAND {
		public final static String Alert = "Alert";
		public final static String CertificateList = "CertificateList";
		public final static String ChangeHostName = "ChangeHostName";
		public final static String ClearPasscode = "ClearPasscode";
		public final static String DeviceInformation = "DeviceInformation";
		public final static String DisableApplication = "DisableApplication";
		public final static String EnableApplication = "EnableApplication";
		public final static String GetLogFile = "GetLogFile";
		public final static String GetPerformanceMetrics = "GetPerformanceMetrics";
		public final static String GetProcesses = "GetProcesses";
		public final static String GetScreenCapture = "GetScreenCapture";
		public final static String GetServices = "GetServices";
		public final static String GroupChanged = "GroupChanged";
		public final static String InstallApplication = "InstallApplication";
		public final static String InstallApplicationList = "InstallApplicationList";
		public final static String InstallMissingApps = "InstallMissingApps";
		public final static String InviteToProgram = "InviteToProgram";
		public final static String KillProcess = "KillProcess";
		public final static String Lock = "Lock";
		public final static String ManagedApplicationList = "ManagedApplicationList";
		public final static String OnPremiseCommand = "OnPremiseCommand";
		public final static String OnPremiseKarafConsoleCommand = "OnPremiseKarafConsoleCommand";
		public final static String OpheliaCheckUpdate = "OpheliaCheckUpdate";
		public final static String OpheliaForceCheckUpdate = "OpheliaForceCheckUpdate";
		public final static String ProfileList = "ProfileList";
		public final static String ProvisioningProfileList = "ProvisioningProfileList";
		public final static String RemoveApplication = "RemoveApplication";
		public final static String RemoveMissingApps = "RemoveMissingApps";
		public final static String RemoveProfile = "RemoveProfile";
		public final static String ResetPasscode = "ResetPasscode";
		public final static String Restart = "Restart";
		public final static String Restrictions = "Restrictions";
		public final static String SecurityInfo = "SecurityInfo";
		public final static String SendMessage = "SendMessage";
		public final static String SetDeviceLocation = "SetDeviceLocation";
		public final static String Shutdown = "Shutdown";
		public final static String StartApplication = "StartApplication";
		public final static String StartRinging = "StartRinging";
		public final static String StopApplication = "StopApplication";
		public final static String UnEnrollDevice = "UnEnrollDevice";
		public final static String UpdateApplication = "UpdateApplication";
		public final static String WOL = "WOL";
		public final static String WipeData = "WipeData";
		public final static String iOSManagedSettings = "iOSManagedSettings";
		/**
		 * This value is "Settings", not the constant's own name. Code that derives a command
		 * string from the field name will not match it.
		 */
		public final static String ManagedApplicationSettings = "Settings";
		// for windows phone - start
		public final static String InstallWebclip = "InstallWebclip";
		public final static String SendWindowsPhoneAuthenticationToken = "SendWindowsPhoneAuthenticationToken";
		public final static String InstallProfile = "InstallProfile";
		public final static String EASAccessState = "EASAccessState";
		public final static String SyncEAS = "SyncEAS";
		// Keystone commands use the Workspace command names
		public final static String KeystoneUserLock = "WorkspaceUserLock";
		public final static String KeystoneAdminLock = "WorkspaceAdminLock";
		/**
		 * Command strings are compared as exact text, so the capital L in "WorkspaceUnLock"
		 * matters.
		 */
		public final static String KeystoneUnlock = "WorkspaceUnLock";
		/**
		 * The constant has no Keystone prefix, but its value still carries the Workspace prefix.
		 */
		public final static String ResetPIN = "WorkspaceResetPIN";
		public final static String WipeWorkspaceData = "WipeWorkspaceData";
		public final static String DeviceMailBoxPolicy = "DeviceMailBoxPolicy";
		public final static String ApplyFilePolicy = "ApplyFilePolicy";
		public final static String ApplyRedemptionCode = "ApplyRedemptionCode";
		//Update Firmware
		public final static String UpdateFirmware = "UpdateFirmware";
		public final static String StartService = "StartService";
		public final static String StopService = "StopService";
		public final static String RestartService = "RestartService";
		//Update image
		public final static String UpdateImage = "UpdateImage";
		public final static String UpdateFirmwareAndApplication = "UpdateFirmwareAndApplication";
	}

	/**
	 * This set starts at 1, so 0 is not a valid compliance type here.
	 */
	public static final class COMPLIANCE_TYPE {
		public final static int CheckinCompliance = 1;
		public final static int AppCompliance = 2;
		public final static int ConfigCompliance = 3;
		public final static int PasscodeCompliance = 4;
		public final static int JailbrokenCompliance = 5;
		public final static int DeviceEncryptionCompliance = 6;
	}

	public static final class COMPLIANT_STATUS {
		/**
		 * Pending is 0, the default value of an unset int field, and NotCompliant is the only
		 * negative value.
		 */
		public final static int NotCompliant = -1;
		public final static int Pending = 0;
		public final static int Compliant = 1;
	}

	/**
	 * Ids are grouped by numeric range, not by where they appear in the class. AllowAirDrop is
	 * 35000 but is declared after AllowiMessage at 35001, and CA_AllowAccountBackup at 2053
	 * follows CA_AllowAccountAutoRestore at 2054. A new id must be unique across the whole class,
	 * so check every range before picking one.
	 */
	public static final class CONFIGURATION_PARAM_CATALOG {

		public final static int AddNRemoveConfigurationProfiles = 4005;
		public final static int Applications = 4004;

		public final static int AllowSimpleValue = 1001;

		public final static int AllowCamera = 2001;
		public final static int AllowUsb = 2002;
		public final static int AllowBluetooth = 2003;
		public final static int AllowMobileApp = 2004;
		public final static int AllowTethering = 2005;
		public final static int AllowYoutube = 2006;
		public final static int AllowDataRoaming = 2007;
		public final static int AllowAndroidMarket = 2009;
		public final static int AllowBrowser = 2010;
		public final static int AllowFacebook = 2011;

		public final static int AutoConnect = 5102;

		// *******************************CONTAINER CONFIG CATALOG********************
		public final static int CA_ContainerInboundCopyAllowed = 20001;
		public final static int CA_ContainerOutboundCopyAllowed = 20002;
		public final static int CA_ContainerMergeContacts = 20003;
		public final static int CA_ContainerAutoLockTimeout = 20004;
		public final static int CA_ContainerAutoLockType = 20005;
		public final static int CA_ContainerFailedAttemptsMaxNumber = 20006;
		public final static int CA_ContainerFailedAttemptsAction = 20007;
		public final static int CA_ContainerExpirationTimeout = 20008;
		public final static int CA_ContainerCameraDisabled = 20009;
		public final static int CA_ContainerMaxTimeToLock = 20010;
		public final static int CA_ContainerPasswordHistoryLength = 20011;

		/**
		 * The CA_ ids 2016 to 2062 share the 2000 range with the plain Allow ids 2001 to 2011, and
		 * some numbers in between are unused, so a free-looking gap is not proof that a number is
		 * unused.
		 */
		public final static int CA_AllowCamera = 2016;
		public final static int CA_CameraFeatures = 2017;
		public final static int CA_AllowBluetooth = 2019;
		public final static int CA_AllowWiFi = 2020;
		public final static int CA_AllowVPNconnections = 2023;
		public final static int CA_AllowGPSLocation = 2024;
		public final static int CA_AllowTethering = 2027;
		public final static int CA_AllowUSBTethering = 2028;
		public final static int CA_AllowWiFiTethering = 2029;
		public final static int CA_AllowBluetoothTethering = 2030;
		public final static int CA_AllowUSBConnections = 2031;
		public final static int CA_AllowAndroidDebugBridgeADB = 2032;
		public final static int CA_AllowUSBMassStorageUMSMode = 2033;
		public final static int CA_AllowUSBHostStorageMode = 2034;
		public final static int CA_AllowSDCard = 2035;
		public final static int CA_AllowCutCopyPaste = 2036;
		public final static int CA_AllowScreenshots = 2037;
		public final static int CA_AllowPasswordVisible = 2038;
		public final static int CA_AllowDeviceSettingsapp = 2039;
		public final static int CA_AllowStatusBar = 2040;
		public final static int CA_AllowRecentTasksbutton = 2041;
		public final static int CA_AllowHomebutton = 2042;
		public final static int CA_AllowBackButton = 2043;

		public final static int CA_AllowClock = 2044;
		public final static int CA_AllowExpandMenu = 2045;
		public final static int CA_AllowNotificationAlerts = 2046;
		public final static int CA_AllowNotificationIcons = 2047;
		public final static int CA_AllowNotificationTicker = 2048;
		public final static int CA_AllowSearchBar = 2049;
		public final static int CA_AllowSystemInformation = 2050;
		public final static int CA_AllowRecentAppsdialog = 2051;
		public final static int CA_AllowFactoryReset = 2052;
		public final static int CA_AllowAccountAutoRestore = 2054;
		public final static int CA_AllowAccountBackup = 2053;
		public final static int CA_AllowMultiUserManagement = 2055;
		public final static int CA_AllowCrashReports = 2056;
		public final static int CA_AllowSMSSending = 2057;
		public final static int CA_AllowSMSReceiving = 2058;
		public final static int CA_AllowMobileData = 2059;
		public final static int CA_AllowDownloadoverMobile = 2060;
		public final static int CA_AllowMobileDataRoaming = 2061;
		public final static int CA_AllowAppAutoSyncwhileRoaming = 2062;
		/**
		 * This id belongs to the 19000 range with the entries that follow, even though it is
		 * declared among the 2000-range ids.
		 */
		public final static int CA_ActiveSyncRestriction = 19032;

		public final static int CA_AllowBrowser = 19003;
		public final static int CA_Bookmark = 19006;

		public final static int CA_AllowRootedDevice = 19015;
		public final static int CA_CertificateFileName = 19020;

		public final static int CA_CertificateType = 19023;
		public final static int CA_CertificateUsageType = 19024;

		public final static int CA_AllowManualDateAndTime = 19007;

		public final static int AccessPointName = 6701;
		public final static int AccessPointUserName = 6702;
		public final static int AccessPointPassword = 6703;
		public final static int AdvancedProxyServer = 6704;
		public final static int AdvancedProxyServerPort = 6705;

		public final static int AllowiMessage = 35001;
		public final static int AllowAirDrop = 35000;
		public final static int AllowiBooksStore = 35002;
		public final static int AllowiBooksStoreExplicit = 35003;
		public final static int AllowRemovingApps = 35004;
		public final static int AllowUserInstallConfigurationProfiles = 35005;
		public final static int AllowModifyingAccountSettings = 35006;
		public final static int AllowModifyingFindMyFriendsSettings = 35007;
		public final static int AllowPairingWithNonConfiguratorHosts = 35008;
		public final static int AllowUseOfGameCenter = 35009;
		public final static int AllowSiriToQueryUserGeneratedContentFromWeb = 35010;
		public final static int AllowChangesToCellularDataUsageForApps = 35011;

		public final static int AndroidWifiSSID = 8001;
		public final static int AndroidWifiHiddenNetwork = 8002;
		public final static int AndroidWifiSecurityType = 8003;
		public final static int AndroidWifiPassword = 8004;
		public final static int AndroidWifiAcceptedEapType = 8005;
		public final static int AndroidWifiInnerIdentity = 8006;
		public final static int AndroidWifiAuthUserName = 8007;
		public final static int AndroidWifiAuthPassword = 8008;
		public final static int AndroidWifiAuthOuterIdentity = 8009;
		public final static int AndroidWifiAuthIdentityCert = 8010;
		public final static int AndroidWifiAuthCACert = 8011;

		// VPN
		public final static int AndroidVPNConnectionName = 8500;
		public final static int AndroidVPNConnectionType = 8501;
		public final static int AndroidVPNServer = 8502;
		public final static int AndroidVPNUserName = 8503;
		public final static int AndroidVPNPassword = 8504;
		public final static int AndroidVPNRealm = 8505;
		public final static int AndroidVPNDomain = 8506;
		public final static int AndroidVPNUseCert = 8507;
		public final static int AndroidVPNCertCommonName = 8508;
		public final static int AndroidVPNProfileName = 8509;
		public final static int AndroidVPNType = 8510;
		public final static int AndroidVPNL2TPSecret = 8511;
		public final static int AndroidVPNIPSecIndentifier = 8512;
		public final static int AndroidVPNIPSecSecret = 8513;
		public final static int AndroidVPNIPSecUserCert = 8514;
		public final static int AndroidVPNIPSecSCACert = 8515;
		public final static int AndroidVPNIPSecServerCert = 8516;
		public final static int AndroidVPNMPPE = 8517;
		public final static int AndroidVPNDNSServers = 8518;
		public final static int AndroidVPNDNSsearchDomains = 8519;
		public final static int AndroidVPNSetForwardRoutes = 8520;
		public final static int AndroidVPNPerAppVPN = 8521;
		public final static int AndroidEmail = 8560;

		/**
		 * These three ids are declared in descending order, 10302 down to 10300.
		 */
		public final static int AndroidActiveSyncRestriction = 10302;
		public final static int AndroidAllowRootedDevices = 10301;
		public final static int AndroidDeviceEnableGeolocation = 10300;

		public final static int AppLockBundleID = 35060;
		public final static int AppLockSingleAppMode = 35061;
		public final static int AppLockAutonomousSingleAppMode = 35062;
		public final static int AppLockMode = 35063;
		public final static int AppLockAppBundleIDs = 35064;
		public final static int AppLockEnableTouchScreen = 35065;
		public final static int AppLockEnableDeviceRotation = 35066;
		public final static int AppLockEnableVolumeButtons = 35067;
		public final static int AppLockEnableRingerSwitch = 35068;
		public final static int AppLockEnableSleepWakeButton = 35069;
		public final static int AppLockEnableAutoLock = 35070;
		public final static int AppLockEnableVoiceOver = 35071;
		public final static int AppLockEnableZoom = 35072;
		public final static int AppLockEnableInvertColors = 35073;
		public final static int AppLockEnableAssistiveTouch = 35074;
		public final static int AppLockEnableSpeakSelection = 35075;
		public final static int AppLockEnableMonoAudio = 35076;

		// For Android
		public final static int AndroidDeviceAllowNonEncryption = 18301;

		public static final int AllowedWebsitesMode = 35081;
		public static final int BlacklistedURLsOfLimitAdultContentMode = 35084;
		public static final int AssistiveTouch = 35093;
	}

}
