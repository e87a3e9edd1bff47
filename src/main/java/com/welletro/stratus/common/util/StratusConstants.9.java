package com.welletro.stratus.common.util;

/**
 * Every value here is a compile-time constant, and javac copies constants into each class that
 * reads them. After changing a number or string, recompile those classes or they keep the old
 * value. Nested classes and the enum inside an interface are implicitly public and static.
 */
public interface StratusConstants {

	/**
	 * Device status
	 */
	public final class DEVICE_STATUS
	{
		/**
		 * Discovered and Offline are negative, apart from the positive statuses that run from 1 to
		 * 5.
		 */
		public static final int Discovered = -1;
		public static final int Offline = -2;
		public static final int Registered = 1;
		public static final int GroupAuthenticated = 2;
		public static final int UserAuthenticated = 3;
		public static final int PreRegistered = 4;
		public static final int GroupChanged = 5;
	}
	
	/**
	 * Codes run from 1 to 26 and then jump to 50, with nothing numbered 27 to 49. Code that walks
	 * a range must not assume the values are contiguous.
	 */
	public final class DEVICE_TYPE
	{
		public static final int General = 1;
		public static final int iPhone = 2;
		public static final int iPAD = 3;
		public static final int AndroidPhone = 4;
		public static final int AndroidPad = 5;
		public static final int ThinOS = 6;
		public static final int GoogleAndroid = 7;
		public static final int IOS = 8;
		public static final int iPod = 9;
		public static final int PC = 10;
		public static final int Ophelia = 11;
		public static final int Keystone = 12;
		public static final int OnPremContainer = 13;
		public static final int WES = 14;
		public static final int DellAndroid = 15;
		public static final int SamsungKnox = 16;
		public static final int GenericAndroid = 17;
		public static final int GenericThinClient = 18;
		public static final int WindowsPhoneLegacy = 19;
		public static final int Linux = 20;
		public static final int MobileDevice = 21;
		public static final int Desktop = 22;
		public static final int ADService = 23;
		public static final int WindowsDevice = 24;
		public static final int WindowsPhone = 25;
		public static final int Windows10OS = 26;
		public static final int Iot = 50;
		public static final int IotGateway = 51;
        public static final int ThinLinux = 52;	
        public static final int IoTEdgeWindow = 53;
	}
	
	/**
	 * Several names share a value, so a value cannot be mapped back to a single name. Unknown and
	 * MobileDevice are both 0, AndroidPhone, GoogledAndroid and Ios are all 3, and Linux and
	 * ThinLinux are both 10. Two such names in one switch give a duplicate case label error. These
	 * are not the DEVICE_TYPE codes either: PC is 10 there but 4 here.
	 */
	public final class DEVICE_TYPE_SORTGROUP 
	{
		public static final int Unknown = 0;
		public static final int MobileDevice = 0;
		public static final int ThinClient = 1;
		public static final int GenericAndroid = 2;
		/**
		 * Declared out of numeric order: WindowsPhone 9 sits above AndroidPhone 3, and Iot 11 sits
		 * above Linux 10. Read the values, not the positions.
		 */
		public static final int WindowsPhone = 9;
		public static final int AndroidPhone = 3;
		public static final int GoogledAndroid = 3;
		public static final int Ios = 3;
		public static final int PC = 4;
		public static final int Desktop = 4;
		public static final int Workspace = 5;
		public static final int DellAndroid = 5;
		public static final int SamsungKnox = 6;
		public static final int Keystone = 7;
		public static final int WES = 8;
		public static final int Iot = 11;
		public static final int Linux = 10;	
		public static final int ThinLinux = 10;	
		 
	}
	
	/**
	 * Attribute names of an X.509 distinguished name: common name, locality, state, country,
	 * organizational unit, organization and email.
	 */
	public final class DN
	{
		public static final String CN = "Example Corp";
		public static final String L = "Example City";
		public static final String S = "Example State";
		public static final String C = "USA";
		public static final String OU = "Stratus";
		public static final String O = "Stratus-MDM";
		public static final String EmailAddress = "admin@mail.example";
	}

	public final class DeviceTypeNames
	{
		/**
		 * Case differs between entries: "android" is lower case and "iOS" is mixed. equals is
		 * case-sensitive, so a compared string must match exactly.
		 */
		public static final String ANDROID = "android";
		public static final String iOS = "iOS";
		public static final String REMOTE_APP = "remoteApp";
	}
	
	/**
	 * The type of search filter for device event/alert history.
	 */
	public final class EVENT_SEARCH_FILTER
	{
		/**
		 * ALL is 2, not 0; the 0 code is ALERT_AND_EVENT. The codes are stored as short, and every
		 * one fits.
		 */
		public static final short ALERT_AND_EVENT = 0;
		public static final short ALERT = 1;
		public static final short ALL = 2;
		public static final short EVENTS = 3;
		public static final short ALERT_HISTORY = 4;
	}
	
	/**
	 * The type of period for device event alerts.
	 */
	public final class EVENT_TIME_FILTER
	{
		public static final short NONE = 0;
		public static final short TODAY = 1;
		public static final short YESTERDAY = 2;
		public static final short THIS_WEEK = 3;
		public static final short THIS_MONTH = 4;
		public static final short LAST_WEEK = 5;
		public static final short CUSTOM_DATE = 6;
	}
	
	/**
	 * Notification and alert type look up table
	 */
	public final class EVENT_CATEGORY 
	{
		public static final int Device = 1;
		public static final int User = 2;
		public static final int Group = 3;
		public static final int Configuration = 4;
		public static final int NonCompliant = 5;
		public static final int Tenant = 6;
	}
	
	/**
	 * Event Grouping Table
	 * 0: group 1: non-group
	 */
	public final class EVENT_GROUPING
	{
		/**
		 * Reversed from the usual boolean-as-integer reading: YES is 0 and NO is 1.
		 */
		public static final short YES = 0;
		public static final short NO = 1;
	}
	
	/**
	 * Event severity look up table
	 */
	public final class EVENT_SEVERITY 
	{
		/**
		 * Values rise with severity, from Debug at 1 to Critical at 5. Keep that order when adding
		 * a level, so numeric comparisons between levels keep their meaning.
		 */
		public static final int Debug = 1;
		public static final int Info = 2;
		public static final int Warning = 3;
		public static final int Major = 4;
		public static final int Critical = 5;
	}

	/**
	 * Daily Event Type table
	 */
	
	public final class DailyEventType {
		/**
		 * Same names as EVENT_CATEGORY but different numbers. Device is 1 there and 4 here, and
		 * Tenant is 6 there and 1 here. Never pass one table's value where the other is expected.
		 */
		public static final int Tenant = 1;
		public static final int Group = 2;
		public static final int User = 3;
		public static final int Device = 4;
	}
	
	/**
	 * Email template type look up table
	 */
	public final class EMAIL_TEMPLATE_TYPE 
	{
		
		public static final int ThinClientReg = 1;
		public static final int IosCCMAgentReg = 2;
		public static final int IosSelfServiceReg = 3;
		public static final int AndroidReg = 4;
		public static final int ResetPassword = 5;
		public static final int DeviceAssigned = 6;
		public static final int SendResetPasswordLink = 7;
		public static final int CloudConnectReg = 8;		
		public static final int WindowsPCReg = 9;	
		public static final int VPPProgramInvitation = 10;
		public static final int DeviceReRegRequired = 11;
		public static final int LicenseExpiration = 12;
		public static final int LicenseExpirationBodyExpiring = 13;
		public static final int LicenseExpirationBodyExpired = 14;
		public static final int DellMobileWorkspace = 15;	
		public static final int RemediationWarning = 16;
		public static final int RemediationEminent = 17;	
		public static final int WindowsDMMAgentRegistration = 18;	
		public static final int WindowsSelfServiceRegistration = 19;			
		public static final int QuarantinedDeviceWarning = 20;
		public static final int HealthAlertNotification = 21;
		public static final int DailyHealthAlertNotification = 22;
		public static final int DailySnapshotHealthNotification = 23;
	}
	
	/**
	 * The device command return code
	 */
	public final class DeviceRemoteCommandReturnCode
	{
		/**
		 * Two blocks, 4000 to 4003 and 5000 to 5005, then DRC_UNKNOWN_ERROR at 5010. That leaves
		 * 5006 to 5009 unused.
		 */
		public static final int DRC_ERROR_SOME_DEVICES = 4000;
		public static final int DRC_COMMAND_NOT_VALID_OR_SUPPORTED = 4001;
		public static final int DRC_MAXIMUM_DEVICE_REACHED = 4002;
		public static final int DRC_INVALID_REQUEST = 4003;
		public static final int DRC_DEVICE_IS_INACTIVE = 5000;
		public static final int DRC_DEVICE_DOESNT_EXIST = 5001;
		public static final int DRC_INVALID_DEVICE_TYPE = 5002;
		public static final int DRC_ACCESS_DENIED = 5003;
		public static final int DRC_COMMAND_NOT_APPLICABLE = 5004;
		public static final int DRC_COMMAND_MISSING_MANDATORY_PARAMETERS = 5005;
		public static final int DRC_UNKNOWN_ERROR = 5010;
	}

	/**
	 * The data folder policy strings
	 */
	public final class DataFolderPolicy
	{
		/**
		 * Whole phrases with spaces, capitals and, in "Allow Open-In", a hyphen. A comparison with
		 * equals must reproduce them exactly.
		 */
		public static final String EnableAccess = "Enable Access";
		public static final String AllowDownload = "Allow Download";
		public static final String WipeOnJailbreak = "Wipe On Jailbreak";		
		public static final String AllowOpenIn = "Allow Open-In";
		public static final String AllowEmail = "Allow Email";
		public static final String AllowPrint = "Allow Print";
	}	
	
	/**
	 * The enterprise app type
	 */
	public final class ENTERPRISE_APP_TYPE
	{
		/**
		 * 0 is NonEnterpriseApp, so an int field left at its default reads as that type.
		 */
		public static final int NonEnterpriseApp = 0;
		public static final int LinkProvidedEnterpriseApp = 1;
		public static final int UploadedEnterpriseApp = 2;
	}
	
	/**
	 * The device command status
	 */
	enum DeviceCommandStatus
	{
		Created(0),
		Success(1),
		Failed(2),
		InProgress(3),
		Canceled(4),
		/**
		 * No constant uses 5; the numbering jumps from Canceled at 4 to Processing at 6.
		 */
		Processing(6),
		Reetry(7),
		UnkownState(-1);
		
		/**
		 * Assigned only through the constructor via setCode, so a constant's code never changes
		 * after creation.
		 */
		private int code;
		private DeviceCommandStatus(int arg)
		{
			setCode(arg);
		}
		
		private void setCode(int arg)
		{
			this.code = arg;
		}
		
		/**
		 * Scans every constant in turn. A code with no match, such as 5, returns UnkownState
		 * rather than null or an exception. Passing -1 also returns UnkownState, so the result
		 * alone cannot tell a known -1 from an unknown code. Each call to values() builds a fresh
		 * array.
		 */
		public static DeviceCommandStatus fromInt(int status)
		{
			DeviceCommandStatus state = UnkownState;
			
            // The first match wins, so the codes must stay unique for this lookup to be exact.
            for (DeviceCommandStatus aValue : DeviceCommandStatus.values()){
                if (status == aValue.code) {
                	state = aValue;
                	break;
                }
            }
            
			return state;
		}
		
		public int toInt()
		{
			return code;
		}
		
		/**
		 * Returns the numeric code, so Success prints as "1" in logs and string concatenation.
		 * valueOf expects the constant name, not this text. Use fromInt on the parsed number to go
		 * back, or name() for the identifier.
		 */
		@Override
		public String toString()
		{
			return Integer.toString(code);
		}
	}
	
	public final class EVENT_GROUP_TYPE
    {
            public static final short ACCESS = 1;
            public static final short REGISTRAION = 2;
            public static final short CONFIGURATION = 3;
            public static final short REMOTE_COMMANDS = 4;
            public static final short MANAGEMENT = 5;
            public static final short COMPLIANCE = 6;
            public static final short Notification = 7;			
    }

	/**
	 * The action taken on existing devices
	 */
	public final class EASExistingDeviceAction
	{
		public static final int PreserveExisting = 0;
		public static final int ResetAll = 1;
	}
		
	/**
	 * The exchange ActiveSync default device option
	 */
	public final class EASDefaultDeviceOption
	{
		public static final int Allow = 0;
		public static final int Quarantine = 1;
	}
	
	/**
	 * The exchange ActiveSync exchange server type
	 */
	public final class EASExchangeServerType
	{
		/**
		 * Not in release order: 0 is ExchangeServer2010Up, and 2 is the older ExchangeServer2007.
		 */
		public static final int ExchangeServer2010Up = 0;
		public static final int Office365 = 1;
		public static final int ExchangeServer2007 = 2;
	}
	
	/**
	 * The enterprise app file type
	 */
	public final class ENTERPRISE_APP_FILE_TYPE
	{
		/**
		 * 0 is FILE_INVALID, so an int left at its default marks no recognised file type.
		 */
		public static final int FILE_INVALID = 0;
		public static final int FILE_APK = 1;
		public static final int FILE_IPA = 2;
		public static final int FILE_PLIST = 3;		
		public static final int FILE_XAP = 4;
	}
	
	/**	 
	 * the event id lookup table
	 */
	public final class EVENT_TYPE 
	{
		/**
		 * Listed mostly by name, not by id. Java does not reject two fields holding the same
		 * value, so check a new id against the whole table by hand. Ids fall in separate bands,
		 * such as the 100000 block and the 2000 block.
		 */
		public static final int ActiveDirectoryModeChanged = 800;
		public static final int AdminUserLocked = 1703;
		public static final int AdminUserUnlocked = 1704;
		public static final int AmbientTemperatureOfChassisExceedThreshold = 100002;
		public static final int AmbientTemperatureOfChassisWithinThreshold = 100003;
        public static final int AndroidCheckoutUserManualUnregister = 860;		
		public static final int ApplyGroupAppPolicyJobCreated = 404;
		public static final int BulkImportLicenseError = 820;
		public static final int CPUDieTemperatureExceededThreshold = 100014;
		public static final int CPUDieTemperatureWithinThreshold = 100015;
		public static final int ChangeHostName = 100007;
		public static final int ClearPassowrd = 511;
		public static final int ConfigurationExceptionRequestCreated = 401;
		public static final int ConfigurationExceptionRequestReasonUpdated = 403;
		public static final int ConfigurationExceptionRequestResolved = 402;
		public static final int DataLockerEnabled = 617;
		public static final int DepTokenAddProfile = 1603;
		public static final int DepTokenAssignProfile = 1605;
		public static final int DepTokenRemove = 1602;
		public static final int DepTokenRemoveProfile = 1604;
		public static final int DepTokenSetDefaultProfile = 1606;
		public static final int DepTokenUpload = 1601;
		public static final int DeviceAppPolicyCreated = 124;
		public static final int DeviceAppPolicyDeleted = 125;
		public static final int DeviceAppPolicyUpdated = 123;
		public static final int DeviceAssignmentChanged = 119;
		public static final int DeviceChassisIntrusionClear = 100001;
		public static final int DeviceChassisIntrusionDetected = 100000;
		public static final int DeviceCheckin = 104;
		public static final int DeviceCheckout = 115;
                public static final int DeviceCheckoutServerRemoteCommand = 851;
		public static final int DeviceComplianceCheckinIntervalUpdated = 709;
		public static final int DeviceConfigParamCatalogNonCompliant = 108;
		public static final int DeviceConfigParamCatalogNonCompliantResolved = 705;
		public static final int DeviceConfigurationCreated = 110;
		public static final int DeviceConfigurationDeleted = 113;
		public static final int DeviceConfigurationFailed = 112;
		public static final int DeviceConfigurationUpdated = 111;
		public static final int DeviceCreate = 120;
		public static final int DeviceDelete = 121;
		public static final int DeviceEnroll = 126;
		public static final int DeviceFileCreated = 626;
		public static final int DeviceFileDeleted = 628;
		public static final int DeviceFileUpdated = 627;
		public static final int DeviceFolderCreated = 623;
		public static final int DeviceFolderDeleted = 624;
		public static final int DeviceFolderUpdated = 625;
		public static final int DeviceGenericAudit = 118;
		public static final int DeviceHealthAlert = 100012;
		public static final int DeviceHealthAlertResolved = 100013;
		public static final int DeviceImageJobCanceled = 413;
		public static final int DeviceImageJobCreated = 411;
		public static final int DeviceImageJobUpdated = 412;
		public static final int DeviceInformation = 507;
		public static final int DeviceInstalledBlacklistApps = 107;
		public static final int DeviceInstalledBlacklistAppsResolved = 703;
		/**
		 * An alert and its resolved event are not a fixed distance apart. DeviceJailbroken is 106
		 * and its resolved event is 701, while DeviceNotCheckin is 105 and its resolved event is
		 * 704.
		 */
		public static final int DeviceJailbroken = 106;
		public static final int DeviceJailbrokenResolved = 701;
		public static final int DeviceLogin = 101;
		public static final int DeviceLogout = 102;
		public static final int DeviceMailBoxPolicy = 1401;
		public static final int DeviceMissingRequiredApps = 122;
		public static final int DeviceMissingRequiredAppsResolved = 702;
		public static final int DeviceMissingRequiredProfiles = 128;
		public static final int DeviceMissingRequiredProfilesResolved = 707;
		public static final int DeviceNameChanged = 129;
		public static final int DeviceNotCheckin = 105;
		public static final int DeviceNotCheckinResolved = 704;
		public static final int DevicePasscodeNonCompliant = 127;
		public static final int DevicePasscodeNonCompliantResolved = 706;
		public static final int DeviceReRegister = 114;
		public static final int DeviceRegister = 103;
		public static final int DeviceRemoteCommand = 501;
		public static final int DeviceRemoteConnection = 116;
		public static final int DeviceRemoteConnectionExit = 117;
		public static final int DeviceRemotelyLocked = 109;
		public static final int DeviceWatchdogResolved = 100011;
		public static final int DeviceWatchdogRestarted = 100006;		
		public static final int DisableApplication = 526;
		public static final int EnableApplication = 525;
		public static final int EnterpriseAppCreated = 900;
		public static final int EnterpriseAppEdited = 901;
		public static final int FileActivated = 630;
		public static final int FileCreated = 610;
		public static final int FileDeactivated = 631;
		public static final int FileDeleted = 612;
		public static final int FileDownloadedByUserOnDevice = 615;
		public static final int FileRemovedByUserOnDevice = 616;
		public static final int FileRenamed = 629;
		public static final int FileUpdated = 611;
		public static final int FolderCreated = 607;
		public static final int FolderDeleted = 608;
		public static final int FolderPolicyChanged = 614;
		public static final int FolderUpdated = 609;
		public static final int GetLogFile = 100004;
		public static final int GetPerformanceMetrics = 518;
		public static final int GetScreenCapture = 517;
		public static final int GroupAppPolicyCreated = 307;
		public static final int GroupAppPolicyDeleted = 308;
		public static final int GroupAppPolicyUpdated = 306;
		public static final int GroupChanged = 513;
		public static final int GroupConfigurationNonCompliant = 303;
		public static final int GroupConfigurationUpdated = 304;
		public static final int GroupCreate = 301;
		public static final int GroupDelete = 302;
		public static final int GroupImageJobCanceled = 410;
		public static final int GroupImageJobCreated = 408;
		public static final int GroupImageJobUpdated = 409;
		public static final int GroupImagePolicyCreated = 405;
		public static final int GroupImagePolicyDeleted = 407;
		public static final int GroupImagePolicyUpdated = 406;
                public static final int IOSCheckoutUserManualUnregister = 855;
		public static final int InstallApplicationList = 521;
		public static final int InstallProfile = 504;
		public static final int IntallApplication = 502;
		public static final int KeystoneReRegistration = 1108;
		public static final int KeystoneRegistration = 1101;
		public static final int KeystoneUnRegistration = 1102;		
		public static final int Lock = 508;
		public static final int ManagedAppCreated = 603;
		public static final int ManagedAppDeleted = 604; 
		public static final int ManagedApplicationList = 512;		
		public static final int ManualADSyncLicenseError = 821;
		public static final int MaxKeystoneRegistrationBlocked = 1223;
		public static final int MaxKeystoneRestrictionDisabled = 1211;
		public static final int MaxKeystoneRestrictionEnabled = 1210;
		public static final int MaxKeystoneRestrictionUpdated = 1212;
		public static final int MaxTotalRegistrationBlocked = 1220;
		public static final int MaxTotalRestrictionDisabled = 1202;
		public static final int MaxTotalRestrictionEnabled = 1201;
		public static final int MaxTotalRestrictionUpdated = 1203;
		public static final int MaxTypeRegistrationBlocked = 1221;
		public static final int MaxTypeRestrictionDisabled = 1205;
		public static final int MaxTypeRestrictionEnabled = 1204;
		public static final int MaxTypeRestrictionUpdated = 1206;
		public static final int MdmApnsCertificateUploaded = 708;
		public static final int MinOsRegistrationBlocked = 1222;
		public static final int MinOsRestrictionDisabled = 1208;
		public static final int MinOsRestrictionEnabled = 1207;
		public static final int MinOsRestrictionUpdated = 1209;
		public static final int OnPremiseConfigChange = 1301;
		public static final int OpheliaCheckUpdate = 1001;
		public static final int OpheliaForceCheckUpdate = 1002;
		public static final int PCAgentDeleted = 637;
		public static final int PCAgentPublishMode = 632;
                public static final int PCCheckoutAgentUninstalled = 853;
                public static final int PCCheckoutUserManualUnregister = 852;
		public static final int PortalNotificationDisabled = 636;
		public static final int PortalNotificationEnabled = 635;
		public static final int PortalNotificationUpdate = 634;
		public static final int ProfileList = 520;
		public static final int PublishedLatestPCAgent = 633;
		public static final int QuarantineUpdated = 1250;
		public static final int QuarantinedDeviceUnregisteredByCCM = 1950;
		public static final int RegisteringIos = 864;
		public static final int RemediationActionForDevice = 1752;
		public static final int RemediationActionInvalidForDevice = 1751;
		public static final int RemediationRuleAdded = 1750;
		public static final int RemediationUpcomingForDevice = 1755;
		public static final int RemediationUpcomingForDeviceResolved = 1756;		
		public static final int RemoteCommandSettings = 1700;
		public static final int RemoteWipe = 506;
		public static final int RemoveApplication = 503;
		public static final int RemoveProfile = 505;
		public static final int ResetEASAccessState = 1762;
		public static final int Restart = 510;
		public static final int RuleCreated = 1740;
		public static final int RuleDeleted = 1741;
		public static final int RuleDisabled = 1743;
		public static final int RuleEnabled = 1742;
		public static final int RuleUpdated = 1744;
		public static final int SSODisabled = 831;
		public static final int SSOEnabled = 830;

		public static final int SamlIdpChanged = 832;
		public static final int SchedulerCreated = 1760;
		public static final int SchedulerDeleted = 1765;
		public static final int SchedulerResumed = 1764;
		public static final int SchedulerSuspended = 1763;	
		public static final int SendMessage = 515;
		public static final int SetDeviceLocation = 519;
		public static final int Shutdown = 514;
		public static final int StartApplication = 523;
		public static final int StartRinging = 522;
		public static final int StopApplication = 524;
		public static final int TCCertificateDeleted = 844;
		public static final int TCCertificateUpdated = 846;
		public static final int TCCertificateUploaded = 843;
		public static final int TCEulaDeleted = 1854;
		public static final int TCEulaUpdated = 1855;
		public static final int TCEulaUploaded = 1853;
		public static final int TCImageDeleted = 841;
		public static final int TCImageDownloadedByDevice = 842;
		public static final int TCImageInvalid = 850;
		public static final int TCImageUpdated = 845;
		public static final int TCImageUploaded = 840;		
		public static final int TCLogoDeleted = 1851;
		public static final int TCLogoUpdated = 1852;
		public static final int TCLogoUploaded = 1850;
		public static final int TCWallpaperDeleted = 848;
		public static final int TCWallpaperUpdated = 849;
		public static final int TCWallpaperUploaded = 847;
		public static final int TenantAppPolicyUpdated = 613;
		public static final int TenantCreated = 601;
		public static final int TenantDeleted = 602;
		public static final int TenantDisabled = 605;
		public static final int TenantEnabled = 606;
		public static final int TenantUpdated = 622;
		public static final int Troubleshooting = 516;
		public static final int TwoFactorAuthDisabled = 1702;
		public static final int TwoFactorAuthEnabled = 1701;
		public static final int UnEnrollDevice = 509;
                public static final int UnregisterAndroid = 867;
                public static final int UnregisterPC = 868;
                public static final int UnregisterThinClient = 865;
                public static final int UnregisteriOS = 866;
		public static final int UpdateApplication = 100009;
		public static final int UpdateFirmware = 100008;
		public static final int UpdateFirmwareAndApplication = 100010;
		public static final int UpdateTCImageJobCreated = 1761;
		public static final int UploadLogFile = 100005;
		public static final int UserAppPolicyCreated = 208;
		public static final int UserAppPolicyDeleted = 209;
		public static final int UserAppPolicyUpdated = 207;
		public static final int UserConfigurationCreated = 205;
		public static final int UserConfigurationDeleted = 215;
		public static final int UserConfigurationNonCompliant = 203;
		public static final int UserConfigurationUpdated = 204;
		public static final int UserCreate = 201;
		public static final int UserDelete = 202;
		public static final int UserDisabled = 210;
		public static final int UserEnabled = 211;
		public static final int UserGroupChanged = 212;
		public static final int UserReRegister = 206;
		public static final int UserRoleAssigned = 810;
		public static final int UserRoleEdited = 812;
		public static final int UserRoleRevoked = 811;
		public static final int UserSharesITunesAccount = 213;
		public static final int UserSharesITunesAccountResolved = 214;
		public static final int UsersImported = 216;
		/**
		 * Here the resolved id is always the failure id plus one, from 2010 and 2011 up to 2020
		 * and 2021. The number inside each name is not the id.
		 */
		public static final int VppApiFailureErr9603 = 2010;
		public static final int VppApiFailureErr9603Resolved = 2011;
		public static final int VppApiFailureErr9621 = 2012;
		public static final int VppApiFailureErr9621Resolved = 2013;
		public static final int VppApiFailureErr9622 = 2014;
		public static final int VppApiFailureErr9622Resolved = 2015;
		public static final int VppApiFailureErr9623 = 2016;
		public static final int VppApiFailureErr9623Resolved = 2017;
		public static final int VppApiFailureErr9624 = 2018;
		public static final int VppApiFailureErr9624Resolved = 2019;
		public static final int VppApiFailureErr9625 = 2020;
		public static final int VppApiFailureErr9625Resolved = 2021;
		public static final int VppLicenseAppNotFoundInStore = 2000;
		public static final int VppOrderDeleted = 620;
		public static final int VppOrderUpdated = 619;
		public static final int VppOrderUploaded = 618;
		public static final int VppRedemptionCodeReleased = 621;
		public static final int WESWiFiProfileDeleted = 1901;
		public static final int WESWiFiProfileUpdated = 1902;
		public static final int WESWiFiProfileUploaded = 1900;
		public static final int WindowsAETUploaded = 1800;
		public static final int WipeWorkspaceData = 1107;
		public static final int WorkspaceAdminLockEvent = 1103;
		public static final int WorkspaceResetPINEvent = 1106;
		public static final int WorkspaceUnlockEvent = 1104;
		public static final int WorkspaceUserLockEvent = 1105;
		/**
		 * Placed after the name-sorted run. 1240 and 1241 fall between the 1223 and 1250 used
		 * above.
		 */
		public static final int DeviceEncryptionNotEnabled = 1240;
		public static final int DeviceEncryptionNotEnabledResolved = 1241;
	}
	
	public final class DISPLAY_TYPE
	{
		/**
		 * 0 is Unknown, the value an unset int field holds.
		 */
		public static final int Unknown = 0;
		public static final int ReadWrite = 1;
		public static final int ReadOnly = 2;
		public static final int Hidden = 3;
		public static final int NoDisplay = 4;
	}
}
