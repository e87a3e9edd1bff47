package com.welletro.stratus.common.util;

/**
 * Every field here is a compile-time constant, so Java copies its value into each class that uses
 * it. A changed number takes effect elsewhere only after those classes are recompiled. Some names
 * recur with different values in different groups, for example ThinLinux is 39 in DEVICE_OS_TYPE
 * but 52 in DEVICE_FAMILY, so always qualify a constant by its group.
 */
public interface StratusConstants {

	/**
	 * Entries are listed by name, not by value, and the values fall in bands such as the 5000s,
	 * 18000s and 35000s. Search the whole list for a number before adding one. The registration
	 * entries, for instance, run 18000 to 18006, then 18010 to 18013, then 18015.
	 */
	public static final class CONFIGURATION_PARAM_CATALOG {
		public static final int WiFiTrustTLSCertificateIs = 5325;
		public static final int WiFiTrustTrusetedServerCertificateNames = 5311;
		public static final int WiFiTrustTrustedCerificateEnabled = 5323;
		public static final int WiFiTrustTrustedCerificateName = 5324;
		public static final int Zoom = 35090;
		public static final int iOSActiveSyncRestriction = 10202;
		public static final int iOSAirPrintIpAddress = 12210;
		public static final int iOSAirPrintResourcePath = 12211;
		public static final int iOSAirplayDestinations = 35086;
		public static final int iOSAirplayDeviceId = 12200;
		public static final int iOSAirplayPassword = 12201;
		public static final int iOSAirplayWhiteList = 35085;
		public static final int iOSAllowAppStore = 35022;
		public static final int iOSAllowAutoCorrection = 35027;
		public static final int iOSAllowAutomaticAppDownload = 35023;
		public static final int iOSAllowCloudKeychainSync = 2015;
		public static final int iOSAllowDefinitionLookup = 35025;
		public static final int iOSAllowEnablingRestrictions = 35014;
		public static final int iOSAllowEraseContentAndSettings = 35012;
		public static final int iOSAllowJailbrokenDevices = 10201;
		public static final int iOSAllowKeyboardShortcut = 35020;
		public static final int iOSAllowLockScreenWiFiModification = 2014;
		public static final int iOSAllowModifyingDeviceName = 35015;
		public static final int iOSAllowModifyingPasscode = 35016;
		public static final int iOSAllowModifyingWallpaper = 35017;
		public static final int iOSAllowNews = 35018;
		public static final int iOSAllowOTAPKIUpdates = 2012;
		public static final int iOSAllowPairingAppleWatch = 35019;
		public static final int iOSAllowPodcasts = 35024;
		public static final int iOSAllowPredictiveKeyboard = 35026;
		public static final int iOSAllowSimpleValue = 5001;
		public static final int iOSAllowSpellCheck = 35028;
		public static final int iOSAllowSpotlightInternetResults = 35013;
		public static final int iOSAllowTrustingEnterpriseApps = 35021;
		public static final int iOSAutoLock = 5006;
		public static final int iOSDeviceAllowNonEncryption = 18300;
		public static final int iOSDeviceEnableGeolocation = 10200;
		public static final int iOSDisableDataRoaming = 10205;
		public static final int iOSDisableVoiceRoaming = 10204;
		public static final int iOSFontData = 12221;
		public static final int iOSFontFileName = 12222;
		public static final int iOSFontName = 12220;
		public static final int iOSForceAirPlayReqPairPassword = 5068;
		public static final int iOSForceLimitAdTracking = 2013;
		public static final int iOSGracePeriodForDeviceLock = 5008;
		public static final int iOSMaxFailedAttempts = 5009;
		public static final int iOSMaxPasscodeAge = 5005;
		public static final int iOSMinComplexCharacters = 5004;
		public static final int iOSMinPasscodeLength = 5003;
		public static final int iOSPasscodeHistory = 5007;
		public static final int iOSRequireAlphaNumeric = 5002;
		public static final int iOSResAcceptCookies = 5077;
		public static final int iOSResAllowActivityContinuation = 5069;
		public static final int iOSResAllowAddingGameCenterFriend = 5061;
		public static final int iOSResAllowAssistantWhileLocked = 5062;
		public static final int iOSResAllowBackup = 5080;
		public static final int iOSResAllowControlCenterWhileLocked = 5064;
		public static final int iOSResAllowDiagnoseDataToApple = 5083;
		public static final int iOSResAllowDocumentSync = 5081;
		public static final int iOSResAllowEnterpriseBookBackup = 5095;
		public static final int iOSResAllowEnterpriseBookMetadataSync = 5096;
		public static final int iOSResAllowExplicitMusicPodCast = 5086;
		public static final int iOSResAllowFaceTime = 5053;
		public static final int iOSResAllowFingerprintUnLocked = 5067;
		public static final int iOSResAllowInAppPurchase = 5058;
		public static final int iOSResAllowInstallApps = 5051;
		public static final int iOSResAllowManagedAppsCloudSync = 5089;
		public static final int iOSResAllowMultiPlayerGame = 5060;
		public static final int iOSResAllowNotificationWhileLocked = 5065;
		public static final int iOSResAllowOpenFromManagedToUnmanaged = 5093;
		public static final int iOSResAllowOpenFromUnmanagedToManaged = 5094;
		public static final int iOSResAllowPassbookWhileLocked = 5063;
		public static final int iOSResAllowPhotoStream = 5082;
		public static final int iOSResAllowPopups = 5076;
		public static final int iOSResAllowSafari = 5072;
		public static final int iOSResAllowScreenCapture = 5054;
		public static final int iOSResAllowSharedStream = 5088;
		public static final int iOSResAllowSiri = 5056;
		public static final int iOSResAllowUTube = 5070;
		public static final int iOSResAllowUseCamera = 5052;
		public static final int iOSResAllowViewWhileLocked = 5066;
		public static final int iOSResAllowVoiceDialing = 5057;
		public static final int iOSResAllowiCloudPhotoLibrary = 5122;
		public static final int iOSResAllowiTuneStore = 5071;
		public static final int iOSResAppsAllowedRatings = 5092;
		public static final int iOSResAutoSyncWhileRoaming = 5055;
		public static final int iOSResEnableAutoFill = 5073;
		public static final int iOSResEnableJavaScript = 5075;
		public static final int iOSResForceAirdropUnmanaged = 5120;
		public static final int iOSResForceEncryptedBackups = 5085;
		public static final int iOSResForceFraudWarning = 5074;
		public static final int iOSResForceWatchWristDetection = 5119;
		public static final int iOSResForceiTunePasswordForPurchase = 5059;
		public static final int iOSResMoviesAllowedRating = 5090;
		public static final int iOSResRatingsRegion = 5087;
		public static final int iOSResTVShowsAllowedRating = 5091;
		public static final int iOSResUntrustedTLSCertificates = 5084;
		public static final int iOSWallpaperFileHomeScreen = 35088;
		public static final int iOSWallpaperFileLockScreen = 35089;
		public static final int iOSWallpaperHomeScreen = 35087;
		public static final int iOSWallpaperLockScreen = 35094;
		public static final int registrationMaxDeviceAndroid = 18005;
		public static final int registrationMaxDeviceCloudConnect = 18006;
		public static final int registrationMaxDeviceIPad = 18003;
		public static final int registrationMaxDeviceIPhone = 18002;
		public static final int registrationMaxDeviceIPod = 18004;
		public static final int registrationMaxDeviceIos = 18001;
		public static final int registrationMaxKeystone = 18015;
		public static final int registrationMaxTotal = 18000;
		public static final int registrationMinOsAndroid = 18013;
		public static final int registrationMinOsIPad = 18011;
		public static final int registrationMinOsIPhone = 18010;
		public static final int registrationMinOsIPod = 18012;
	}

	/**
	 * Codes are banded by thousands: 1000s for users, 2000s for devices and 3000s for events.
	 * TotalUserGroup is 1 and sits outside every band, so a test such as value / 1000 == 1 misses
	 * it, because 1 / 1000 is 0.
	 */
	public static final class COUNTER_TYPE {
		public static final int TotalUser = 1000;
		public static final int TotalUserGroup = 1;
		public static final int TotalUserRoaming = 1001;
		public static final int TotalUserRoamingByCountry = 1002;
		public static final int TotalUserOutOfCompliance = 1003;
		public static final int TotalUserByInstalledApp = 1004;
		public static final int TotalUserWithNoEncryptionDevice = 1005;
		public static final int TotalUserWithJailbrokenDevice = 1006;

		public static final int TotalDevice = 2001;
		public static final int TotalDeviceByDeviceType = 2002;
		public static final int TotalDeviceByInstalledApp = 2003;
		public static final int TotalDeviceWithWeakEncryption = 2004;
		public static final int TotalDeviceJailbroken = 2005;
		public static final int TotalDeviceOutOfCompliance = 2006;
		public static final int TotalDeviceWithBlacklistedApps = 2007;
		public static final int TotalDeviceByDeviceStatus = 2008;
		public static final int TotalDeviceAssigned = 2009;
		public static final int TotalDeviceRoaming = 2010;
		
		public static final int TotalEvent = 3001;
		public static final int TotalEventByType = 3002;
		public static final int TotalTenantEvent = 3003;
		public static final int TotalTenantEventByType = 3004;
		public static final int TotalUserGroupEvent = 3005;
		public static final int TotalUserGroupEventByType = 3006;
		public static final int TotalUserEvent = 3007;
		public static final int TotalUserEventByType = 3008;
		public static final int TotalDeviceEvent = 3009;
		public static final int TotalDeviceEventByType = 3010;
	}

	/**
	 * The values are not contiguous because 5 has no name, so 0 to 7 is not a list of valid
	 * states. Created is 0, which is also the value of an int field that was never set.
	 */
	public static final class DEVICE_COMMAND_STATUS {
		public static final int Created = 0;
		public static final int Success = 1;
		public static final int Failed = 2;
		public static final int InProgress = 3;
		public static final int Canceled = 4;
		public static final int Processing = 6;
		public static final int Retry = 7;
	}

	/**
	 * Each action is known only by its number. The sequence skips 63, 64 and 66 to 69, so the
	 * number of actions is not the highest value.
	 */
	public static final class DEVICE_ACTION {
		public static final int WipeData = 1;
		public static final int Lock = 2;
		public static final int UnEnrollDevice = 3;
		public static final int SecurityInfo = 4;
		public static final int Alert = 5;
		public static final int ApplyRedemptionCode = 6;
		public static final int CertificateList = 7;
		public static final int ClearPasscode = 8;
		public static final int DeviceInformation = 9;
		public static final int InstallMissingApps = 10;
		public static final int InstallApplication = 11;
		public static final int InstallApplicationList = 12;
		public static final int InstallProfile = 13;
		public static final int InstallWebclip = 14;
		public static final int ManagedApplicationList = 15;
		public static final int ProfileList = 16;
		public static final int ProvisioningProfileList = 17;
		public static final int RemoveMissingApps = 18;
		public static final int RemoveApplication = 19;
		public static final int RemoveProfile = 20;
		public static final int Restrictions = 21;
		public static final int Restart = 22;
		public static final int Query = 23;
		public static final int EASAccessState = 24;
		public static final int GroupChanged = 25;
		public static final int ApplyFilePolicy = 26;
		public static final int OpheliaCheckUpdate = 27;
		public static final int OpheliaForceCheckUpdate = 28;
		public static final int Shutdown = 29;
		public static final int SendMessage = 30;
		public static final int GetProcesses = 31;
		public static final int GetServices = 32;
		public static final int KillProcess = 33;
		public static final int StartService = 34;
		public static final int GetScreenCapture = 35;
		public static final int StopService = 36;
		public static final int RestartService = 37;
		public static final int GetPerformanceMetrics = 38;
		public static final int SetDeviceLocation = 39;
		public static final int KeystoneAdminLock = 40;
		public static final int KeystoneUserLock = 41;
		public static final int KeystoneUnlock = 42;
		public static final int ResetPIN = 43;
		public static final int WipeWorkspaceData = 44;
		public static final int OnPremiseCommand = 45;
		public static final int OnPremiseKarafConsoleCommand = 46;

		/**
		 * A switch over these actions will not compile if two of them share a value. New entries
		 * must stay distinct from every constant in this class, whether or not they carry the CA_
		 * prefix.
		 */
		public static final int CA_WipeDataParam = 47;
		public static final int CA_Reboot = 48;
		public static final int CA_RebootWipeCache = 49;
		public static final int CA_RebootWipeUserData = 50;
		public static final int CA_StartRinging = 51;
		public static final int CA_StopRinging = 52;
		public static final int CA_WakeUp = 53;
		public static final int CA_StartApplication = 54;
		public static final int CA_StopApplication = 55;
		public static final int CA_EnableApplication = 56;
		public static final int CA_DisableApplication = 57;

		public static final int SyncEAS = 58; // Force a Email Sync
		public static final int DeviceMailBoxPolicy = 59; // Apply Device Email profiles

		public static final int ManagedApplicationSettings = 60;
		public static final int iOSManagedSettings = 61;
		public static final int InviteToProgram = 62;
		public static final int UpdateImage = 65;

		public static final int DenyRegistration = 70;
    
		public static final int ForceUnEnrollDevice = 71;
		public static final int GetLogFile = 72;
		public static final int ChangeHostName = 73;
		public static final int UpdateFirmware = 74;
		public static final int UpdateApplication = 75;
		public static final int UpdateFirmwareAndApplication = 76;
	}

	/**
	 * These numbers are identifiers, not the day or hour counts the names mention.
	 * MaxCheckinIntervalHournum is the key 4, not a four-hour interval.
	 */
	public static final class CONFIGURATION_PROPERTY {
		public static final int PasswordExpirationDaynum = 1;
		public static final int LastDailyTenantCountDaynum = 2;
		public static final int LastDailyUserGroupCountDaynum = 3;
		public static final int MaxCheckinIntervalHournum = 4;
		public static final int CheckDeviceCheckinComplianceHournum = 5;
		public static final int LastCheckDeviceCheckinComplianceTime = 6;
		public static final int RefreshVppInfoIntervalHournum = 7;
		public static final int LastRefreshVppInfoTime = 8;
		public static final int LastLicenseExpirationCheckTime = 9;
		public static final int LicenseExpirationCheckInterval = 10;
		public static final int SyncDEPTokenIntervalHournum = 11;
		public static final int LastDEPTokenSyncTime = 12;
	}

	public static final class CONFIG_ITEM_LEVEL {
		public static final int GLOBAL = 1;
		public static final int GROUP = 2;
		public static final int USER = 3;
		public static final int DEVICE = 4;
		public static final int DEFAULT = 5;
	}

	public static final class DEVICE_PROFILE_SECURITY{
		public static final int Always = 1;
		public static final int WithAuthentication = 2;
		public static final int Never = 3;
	}

	/**
	 * Completed is 4 here but 3 in DEVICE_OPERATION_TASK_STATE. The two state sets are not
	 * interchangeable.
	 */
	public static final class DEVICE_CONFIGURATION_TASK_STATE {
		public static final int SendingNotification = 1;
		public static final int DeviceNotified = 2;
		public static final int NewConfigurationSent = 3;
		public static final int Completed = 4;
	}

	/**
	 * Completed is 3 here but 4 in DEVICE_CONFIGURATION_TASK_STATE. A state stored for one kind of
	 * task must not be compared against the other class.
	 */
	public static final class DEVICE_OPERATION_TASK_STATE {
		public static final int SendingNotification = 1;
		public static final int DeviceNotified = 2;
		public static final int Completed = 3;
	}

	/**
	 * These are the lower and upper bounds for a check-in interval. A range check needs both: 0
	 * and 100 each fall outside.
	 */
	public static final class CheckInIntervals {
		public static final int MinimumInterval = 1;
		public static final int MaximumInterval = 99;
	}

	public static final class DEFAULT_APP_POLICY{
		public final static int Policy = 0;
		public final static boolean UsePerAppVPN = false;
		public final static boolean AllowDataBackup = true;
		public final static boolean RemoveWhenNotManaged = true;
	}

	/**
	 * tokenIsActive is 0, the default value of an int field, so a status that was never assigned
	 * reads as active.
	 */
	public static final class DEP_TOKEN_REMOVE_STATUS {
		public static final int tokenIsActive = 0;
		public static final int removalInProgress = 1;
		public static final int removalInError = 2;
	}

	/**
	 * These are short, unlike the int groups around them. Comparing them with an int widens
	 * without a cast, but storing an int result back into a short field needs one.
	 */
	public static final class DEVICE_FILTER {
		public static final short NONE = 0;
		public static final short NON_COMPLIANT = 1;
		public static final short PENDING = 2;
		public static final short NEW = 3;
		public static final short COMPLIANT = 4;
	}

	/**
	 * Completed is 3, the highest value, directly after RetrievingInfo (2). Unknown is 0, the
	 * default value of an unset int field.
	 */
	public static final class DEVICE_REGISTRATION_STATUS {
		public static final int Unknown = 0;
		public static final int Initializing = 1;
		public static final int RetrievingInfo = 2;

		public static final int Completed = 3;

		/**
		 * This is a static helper taking an int; it does not override Object.toString. It always
		 * returns one of four labels: toString(2) gives "Retrieving Information" and toString(99)
		 * gives "Unknown".
		 */
		public static String toString(int aStatus) {
			String result = "";

			switch (aStatus) {
			case Initializing:
				result = "Initializing";
				break;
			case RetrievingInfo:
				result = "Retrieving Information";
				break;
			case Completed:
				result = "Completed";
				break;
			// Unknown shares the default branch, so 0 and any value without its own case, such as
			// 5, both give "Unknown". A new status needs its own case here or it will read as
			// "Unknown".
			case Unknown:
			default:
				result = "Unknown";
				break;
			}
			
			return result;
		}
	}

	/**
	 * These are codes, not durations. FIVE_MINUTES is 3 and ONE_HOUR is 5, so a value must be
	 * mapped to its time span rather than used as minutes. NONE (0) and IMMEDIATELY (1) are
	 * separate settings.
	 */
	public static final class DEVICE_LOCK_GRACE_PERIOD{
		public static final int NONE = 0;
		public static final int IMMEDIATELY = 1;
		public static final int ONE_MINUTE = 2;
		public static final int FIVE_MINUTES = 3;
		public static final int FIFTEEN_MINUTES = 4;
		public static final int ONE_HOUR = 5;
		public static final int FOUR_HOURS = 6;
	}

	/**
	 * The list is in no numeric order. UnknownPlatform (0) and Unknown (13) are separate values,
	 * and so are UTC (4) and Utc (14), which differ only in case. Variants with an _1 suffix carry
	 * their own numbers: RX0LE is 32 and RX0LE_1 is 76.
	 */
	public static final class DEVICE_PLATFORM_TYPE {
		public static final int DellPC = 1;
		public static final int Midway = 3;
		public static final int XL = 7;
		public static final int Armstrong = 8;
		public static final int UnknownPlatform = 0;
		public static final int Utc = 14;
		public static final int HPIPAQSeries = 20;
		public static final int Airspeak = 16;
		public static final int UnknownCiscoPlatform = 9;
		public static final int PalmIIIc = 26;
		public static final int PalmIIIx = 27;
		public static final int PalmIIIe = 28;
		public static final int PalmIIIxe = 29;
		public static final int PalmVx = 30;
		public static final int PalmTungstenT = 24;
		public static final int PalmTungstenW = 25;
		public static final int PalmM125 = 34;
		public static final int PalmM130 = 35;
		public static final int PalmM500 = 36;
		public static final int PalmM505 = 37;
		public static final int Z50Qq = 500;
		public static final int LEO = 2;
		public static final int Xenith3 = 502;
		public static final int Egeus = 503;
		public static final int DellAximX5 = 19;
		public static final int Unknown = 13;
		public static final int UTC = 4;
		public static final int Neoware4000Series = 17;
		public static final int IBM2200Series = 18;
		public static final int Gemini = 22;
		public static final int SymbolPDT8000Series = 45;
		public static final int Intermec700Series = 43;
		public static final int SymbolSPT1800 = 42;
		public static final int GenericPC = 41;
		public static final int Kyocera7135 = 39;
		public static final int CX0LE = 38;
		public static final int RX0LE = 32;
		public static final int RX0L = 33;
		public static final int X150 = 49;
		public static final int VianceProMobile = 73;
		public static final int ViancePro = 74;
		public static final int SymbolPDT8100Series = 21;
		public static final int CLI = 48;
		public static final int TX0 = 47;
		public static final int ZX0S = 50;
		public static final int XX0M = 52;
		public static final int IPV600 = 53;
		public static final int E200 = 44;
		public static final int P20 = 46;
		public static final int ZX0D = 51;
		public static final int TC_5213 = 504;
		public static final int Safeway = 55;
		public static final int XX0 = 65;
		public static final int Sx0 = 56;
		public static final int XX0J = 58;
		public static final int MapleLeaf = 501;
		public static final int IPV550 = 59;
		public static final int ZX0DE = 60;
		public static final int CX0L = 40;
		public static final int RX0LE_1 = 76;
		public static final int RX0L_1 = 75;
		public static final int LenovoR400 = 77;
		public static final int CX0LE_1 = 78;
		public static final int D10DP = 71;
		public static final int GX0 = 63;
		public static final int DX0D = 61;
		public static final int BestBuy = 54;
		public static final int vx0LThinClient = 62;
		public static final int N10 = 64;
		public static final int C3425 = 57;
		public static final int CX0L_1 = 80;
		public static final int GenericPC_1 = 81;
		public static final int VX0LXThinClient = 79;
		public static final int TX0_1 = 87;
		public static final int P20_1 = 86;
		public static final int XX0CMobileThinClient = 83;
		public static final int WyseLinux = 82;
		public static final int LenovoR400ThinThinkpad = 84;
		public static final int LenovoX200sThinThinkpad = 85;
		public static final int XX0b = 88;
		public static final int LenovoL412ThinThinkpad = 89;
		public static final int ZX0S_1 = 90;
		public static final int ZX0D_1 = 91;
		public static final int XX0M_1 = 92;
		public static final int VXC2112 = 93;
		public static final int VXC2212 = 94;
		public static final int VXC2111 = 95;
		public static final int VXC2211 = 96;
		public static final int VXC6215 = 97;
		public static final int ET3000 = 410;
		public static final int Franklin = 6;
		public static final int XX0MobileThinClient = 66;
		public static final int XX0eMobileThinClient = 67;
		public static final int XX0LeMobileThinClient = 31;
		public static final int XX0LMobileThinClient = 68;
		public static final int ZX0Q = 69;
		public static final int DX0Q = 70;
		public static final int T10D = 72;
		public static final int MT1500 = 71;
		public static final int TL_Orange = 508;
		public static final int TL_Potomac = 509;
		public static final int TL_Tehama = 510;
	}

	/**
	 * Listing order is not numeric order: WES7 (29) comes after WES8 (34). The values 35, 37 and
	 * 38 are not assigned in this group.
	 */
	public static final class DEVICE_OS_TYPE {
		public static final int UnknownOS = 0;
		public static final int XP = 1;
		public static final int NT = 2;
		public static final int Win98 = 3;
		public static final int CE = 4;
		public static final int CEN = 5;
		public static final int Win2K = 6;
		public static final int LX = 7;
		public static final int SO = 8;
		public static final int BL = 9;
		public static final int TPC = 10;
		public static final int PPC2K = 11;
		public static final int PPC2K2 = 12;
		public static final int PPCSP = 13;
		public static final int NLX = 14;
		public static final int RLX6 = 15;
		public static final int RLX7 = 16;
		public static final int RLX8 = 17;
		public static final int TLX = 18;
		public static final int PM3 = 19;
		public static final int PM4 = 20;
		public static final int PM5 = 21;
		public static final int DOS = 22;
		public static final int LXS = 23;
		public static final int SLX = 24;
		public static final int LVE = 25;
		public static final int ALL = 26;
		public static final int WES = 27;
		public static final int CE6 = 28;
		public static final int XEN = 30;
		public static final int UBN = 31;
		public static final int TDC = 32;
		public static final int WES7P = 33;
		public static final int WES8 = 34;
		public static final int WES7 = 29;
		public static final int ThinLinux = 39;
		public static final int PCOIP = 36;
	}

	/**
	 * Family numbers are sparse and separate from DEVICE_OS_TYPE. WES is 14 here but 27 there.
	 */
	public static final class DEVICE_FAMILY {
		public static final int Unknown = 0;
		public static final int ThinOS = 6;
		public static final int GoogleAndroid = 7;
		public static final int Ios = 8;
		public static final int PC = 9;
		public static final int Keystone = 12;
		public static final int OnPremise = 13;
		public static final int WES = 14;
		public static final int DellAndroid = 15;
		public static final int SamsungKnox = 16;
		public static final int GenericAndroid = 17;
		public static final int GenericThinClient = 18;
		public static final int WindowsMobile = 19;
		public static final int Linux = 20;
		public static final int MobileDevice = 21;
		public static final int Desktop = 22;
		public static final int WindowsDevice = 24;
		public static final int Iot = 50;
		public static final int ThinLinux = 52;
	}

	/**
	 * The values 22 and 24 are not assigned, so family codes cannot be treated as a dense range
	 * from 1 to 28.
	 */
	public static final class DEVICE_IMAGE_FAMILY_TYPE {
		public static final int R10_FAMILY   = 1;
		public static final int R50_FAMILY   = 2;
		public static final int R90_FAMILY   = 3;
		public static final int C10_FAMILY   = 4;
		public static final int C50_FAMILY   = 5;
		public static final int C90_FAMILY   = 6;
		public static final int T10_FAMILY   = 7;
		public static final int T50_FAMILY   = 8;
		public static final int T90_FAMILY   = 9;
		public static final int Z10_FAMILY   = 10;
		public static final int Z50_FAMILY 	 = 11;
		public static final int Z90_FAMILY   = 12;
		public static final int D10_FAMILY   = 13;
		public static final int D50_FAMILY   = 14;
		public static final int D90_FAMILY   = 15;
		public static final int Xenith_FAMILY   = 16;
		public static final int Xenith2_FAMILY  = 17;
		public static final int XenithPro_FAMILY = 18;
		public static final int XenithPro2_FAMILY = 19;
		public static final int D10DP_FAMILY = 20;
		public static final int T10D_FAMILY = 21;
		public static final int Xenith3_FAMILY = 23;
		public static final int WES_FAMILY = 25;
		public static final int WES7_FAMILY = 26;
		public static final int WES7P_FAMILY = 27;
		public static final int WES8_FAMILY = 28;		
	}

}
