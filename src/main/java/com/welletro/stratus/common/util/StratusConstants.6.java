package com.welletro.stratus.common.util;

/**
 * The Interface StratusConstants.
 */
public interface StratusConstants {

	/**
	 * All codes are compile-time int constants, so javac copies their values into every class that
	 * uses them. Changing a value has no effect on such a class until it is recompiled; until then
	 * it keeps matching the old number.
	 */
	final class CONFIGURATION_PARAM_CATALOG {

		/**
		 * UseDataNetwork is in the 2000s, apart from every other group in this class.
		 */
		public static final int UseDataNetwork = 2008;
		public static final int WINMDM_AllowWiFi = 42000;
		public static final int WINMDM_AllowInternetSharing = 42001;
		// Allow/ not Allow Automatically Connect to the Wi-Fi Sense Hotspots
		public static final int WINMDM_AllowAutoConnectToWiFiSenseHotspots = 42002;
		// Allow /Don't allow report about Wi-Fi hotspots I connects to
		public static final int WINMDM_AllowWiFiHotSpotReporting = 42003;
		// Allow/Not allow manual Wi-Fi configuration
		public static final int WINMDM_AllowManualWiFiConfiguration = 42004;
		public static final int WINMDM_AllowNFC = 42005;
		public static final int WINMDM_AllowBluetooth = 42006;
		public static final int WINMDM_AllowBluetoothSharing = 42007;
		// Allow/Don't allow VPN Roaming Over Cellular
		public static final int WINMDM_AllowVPNRoamingOverCellular = 42008;
		public static final int WINMDM_AllowVPNOverCellular = 42009;
		// Allow/Don't allow manual VPN configuration
		public static final int WINMDM_AllowManualVPNConfiguration = 42010;
		public static final int WINMDM_CellularAppDownloadMBLimit = 42011;
		public static final int WINMDM_AllowCopyPaste = 42015;
		public static final int WINMDM_AllowTaskSwitcher = 42016;
		// Allow/don't allow Microsoft account connection
		public static final int WINMDM_AllowMicrosoftAccountConnection = 42017;
		// Allow/Don't Allow Adding Non-Microsoft Accounts Manually
		public static final int WINMDM_AllowAddingNonMicrosoftAccountsManually = 42018;
		// Allow/Don't allow manual root certificate installation
		public static final int WINMDM_AllowManualRootCertificateInstallation = 42019;
		public static final int WINMDM_AntiTheftMode = 42021;
		// Allow/not allow Store
		public static final int WINMDM_AllowStore = 42022;
		public static final int WINMDM_ApplicationRestrictions = 42023;
		// Allow/Don't allow Developer Unlock
		public static final int WINMDM_AllowDeveloperUnlock = 42024;
		// Allow/don't Allow web browser
		public static final int WINMDM_AllowBrowser = 42025;
		// Allow/not allow screen capture
		public static final int WINMDM_AllowScreenCapture = 42026;
		// Allow  /not allow location
		public static final int WINMDM_AllowLocation = 42027;
		// Allow/don't allow USB Connection
		public static final int WINMDM_AllowUSBConnection = 42028;
		// Allow/don't allow cellular data roaming
		public static final int WINMDM_AllowCellularDataRoaming = 42029;
		public static final int WINMDM_AllowCamera = 42030;
		public static final int WINMDM_AllowSearchToUseLocation = 42031;
		public static final int WINMDM_AllowStoringImagesFromVisionSearch = 42032;
		public static final int WINMDM_AllowVoiceRecording = 42033;
		public static final int WINMDM_AllowSaveAsOfOfficeFiles = 42034;
		public static final int WINMDM_AllowSharingOfOfficeFiles = 42035;
		public static final int WINMDM_AllowActionCenterNotifications = 42036;
		public static final int WINMDM_AllowCortana = 42037;
		public static final int WINMDM_AllowSyncMySettings = 42038;
		public static final int WINMDM_AllowUserToResetPhone = 42041;

		/**
		 * WINMDM codes are not assigned in sequence. 42012, 42020, 42039 and 42040 are held by no
		 * constant in this class, and 42013 and 42014 are declared further down, below 42450.
		 */
		public static final int WINMDM_AllowManualMDMUnenrollment = 42042;
		public static final int WINMDM_ActiveSyncRestriction = 42450;
		/**
		 * Telemetry (42014) and StorageCard (42013) belong numerically between 42011 and 42015,
		 * even though they are declared after the ActiveSync entry.
		 */
		public static final int WINMDM_AllowTelemetry = 42014;
		public static final int WINMDM_AllowStorageCard = 42013;

		// Password restriction
		public static final int WINMDM_AllowSimpleDevicePassword = 42051;
		public static final int WINMDM_AlphaOrNumericDevicePasswordRequired = 42052;
		public static final int WINMDM_DevicePasswordEnabled = 42050;
		public static final int WINMDM_AlphaNumericPasswordRequired = 42054;
		public static final int WINMDM_DevicePasswordExpiration = 42057;
		public static final int WINMDM_DevicePasswordHistory = 42058;
		public static final int WINMDM_AllowReturnWithoutPassword = 42061;
		/**
		 * The app list entries move to 42400-42402. They are separate from the password codes that
		 * end at 42061.
		 */
		public static final int WINMDM_AllowBlockAppListMode = 42400;
		public static final int WINMDM_AppWhiteList = 42401;
		public static final int WINMDM_AppBlackList = 42402;

		// Account Description of given Email
		public static final int WINMDM_EmailAccountDescription = 43001;
		public static final int WINMDM_EmailAcctType = 43002;

		/**
		 * Most ThinOS codes fall in 6800-7036, 9000-9080 and 11001-11008. The number does not show
		 * which screen or protocol a setting belongs to.
		 */
		public static final int ThinOSDomainList = 6863;
		public static final int ThinOSExpirationTime = 6923;
		public static final int ThinOSAdminName = 6843;
		public static final int ThinOSAdminPassword = 6844;
		public static final int ThinOSReenterPassword = 6922;
		public static final int ThinOSRequireDomainLoginOptions = 6920;
		public static final int ThinOSAllowLockdown = 6919;
		public static final int ThinOSDisableGuest = 6921;
		public static final int ThinOSRequiredSmartCard = 6924;
		public static final int ThinOSRequireSmartCardValuesOptions = 6925;
		public static final int ThinOSEncryptFlash = 6926;
		public static final int ThinOSRemoteSelectBroker = 6800;
		public static final int ThinOSFileServer = 6801;
		public static final int ThinOSFtpUser = 6803;
		public static final int ThinOSFtpPassword = 6804;
		public static final int ThinOSFirmwareUpdateLogic = 6806;
		public static final int ThinOSFirmwareUpdateLocalPrompt = 6807;
		public static final int ThinOSRemoteBrokerServer = 6805;
		public static final int ThinOSFastDisconnect = 6930;
		public static final int ThinOSClassicVsZero = 6900;
		public static final int ThinOSICABrowsing = 6861;
		public static final int ThinOSDesktopColorDepth = 6823;
		public static final int ThinOSPNLiteServer = 6862;
		public static final int ThinOSAutoSignOff = 6881;
		public static final int ThinOSShutdownCount = 6883;
		public static final int ThinOSEnableCompanyLogo = 7033;
		public static final int ThinOSCustomLine1 = 7000;
		public static final int ThinOSCustomLine2 = 7001;
		public static final int ThinOSCustomLine3 = 7002;
		public static final int ThinOSCustomLine4 = 7003;
		public static final int ThinOSCustomLine5 = 7004;
		public static final int ThinOSCustomLine6 = 7005;
		public static final int ThinOSCustomLine7 = 7006;
		public static final int ThinOSCustomLine8 = 7007;
		public static final int ThinOSCustomLine9 = 7008;
		public static final int ThinOSCustomLine10 = 7009;
		public static final int ThinOSCustomLine11 = 7010;
		public static final int ThinOSCustomLine12 = 7011;
		public static final int ThinOSCustomLine13 = 7012;
		public static final int ThinOSCustomLine14 = 7013;
		public static final int ThinOSCustomLine15 = 7014;
		public static final int ThinOSCustomLine16 = 7015;
		public static final int ThinOSCustomLine17 = 7016;
		public static final int ThinOSCustomLine18 = 7017;
		public static final int ThinOSCustomLine19 = 7018;
		public static final int ThinOSCustomLine20 = 7019;
		public static final int ThinOSShutdown = 6882;
		public static final int ThinOSAutoPower = 6871;
		public static final int ThinOSReboot = 6884;
		public static final int ThinOSForceFullShutdown = 6885;
		public static final int ThinOSVirtualCenter = 6853;
		public static final int ThinOSVDIBroker = 6851;
		public static final int ThinOSForceVDISmartCardLogin = 6854;
		public static final int ThinOSOtherShowLastUserOnLoginScreen = 6855;
		public static final int ThinOSOtherDomain = 6847;
		public static final int ThinOSOtherTimeServers = 6848;
		public static final int ThinOSOtherTimeZone = 6849;
		public static final int ThinOSOtherTCXLicense = 6850;
		/**
		 * DSTRegion is 6340, outside the 6800-7036 range used by the other ThinOSOther time-zone
		 * entries.
		 */
		public static final int ThinOSOtherTimeZoneDSTRegion = 6340;
		public static final int ThinOSOtherTimeZoneManualSet = 6838;
		public static final int ThinOSOtherTimeZoneOption = 6837;
		public static final int ThinOSOtherTimeZoneEnableDST = 6839;
		public static final int ThinOSUSBRedirectionType = 6864;
		/**
		 * AutoConnect is 9047 in the 9000s block, while its companion AutoConnectList is 6852.
		 * Related settings are not guaranteed to be numerically close.
		 */
		public static final int ThinOSAutoConnect = 9047;
		public static final int ThinOSAutoConnectList = 6852;
		public static final int ThinOSOtherRememberUsername = 6836;
		public static final int ThinOSOtherName = 6845;
		public static final int ThinOSOtherPassword = 6846;
		public static final int ThinOSDualDisplayMode = 6826;
		public static final int ThinOSDualAlignment = 6828;
		public static final int ThinOSWallpaperColor = 6824;
		public static final int ThinOSDualMainScreen = 6827;
		public static final int ThinOSEnableDualMonitor = 6825;
		public static final int ThinOSEnableTrace = 6909;
		public static final int ThinOSEnableVNC = 6910;
		/**
		 * The VNC settings occupy 6910-6917, declared out of numeric order.
		 */
		public static final int ThinOSVncAlloZlibCompression = 6917;
		public static final int ThinOSVncCounterSeconds = 6913;
		public static final int ThinOSVncForce8Bit = 6916;
		public static final int ThinOSVncLockResource = 6915;
		public static final int ThinOSVncPassword = 6911;
		public static final int ThinOSVncPromptUserOnStart = 6912;
		public static final int ThinOSVncPromptUserOnEnd = 6914;
		public static final int ThinOSDisableThinPrint = 6928;
		public static final int ThinOSDisableWDM = 6927;
		public static final int ThinOSDisableVNCShadowing = 6929;
		public static final int ThinOSAdminMode = 6842;
		public static final int ThinOSPrivilegeLevel = 6841;
		/**
		 * PrivilegeLevelObsolete still holds 6840, right next to PrivilegeLevel at 6841. While it
		 * is declared, no other constant may reuse 6840.
		 */
		public static final int ThinOSPrivilegeLevelObsolete = 6840;
		/**
		 * The DST fields are numbered month, week, day (start 7021-7023, end 7024-7026), not in
		 * the order declared here. Each end field is its start field plus 3; for example StartWeek
		 * 7022 becomes EndWeek 7025. The time-zone and daylight names follow at 7027 and 7028.
		 */
		public static final int ThinOSOtherDSTStartWeek = 7022;
		public static final int ThinOSOtherDSTStartMonth = 7021;
		public static final int ThinOSOtherDSTStartDay = 7023;
		public static final int ThinOSOtherDSTEndWeek = 7025;
		public static final int ThinOSOtherDSTEndMonth = 7024;
		public static final int ThinOSOtherDSTEndDay = 7026;
		public static final int ThinOSOtherDSTTzName = 7027;
		public static final int ThinOSOtherDaylightName = 7028;
		public static final int ThinOSEnableDesktopWallpaper = 7030;
		public static final int ThinOSWallpaperFile = 7031;
		public static final int ThinOSWallpaperLayout = 7032;
		public static final int ThinOSLogoFile = 7034;
		public static final int ThinOSDisableHotkey = 6905;
		public static final int ThinOSAlwaysDisableToolbar = 6906;
		public static final int ThinOSDisableHomeIcon = 6907;
		public static final int ThinOSEnbaleGkeyReset = 6908;
		public static final int ThinOSShutdownRestartCounter = 6902;
		public static final int ThinOSActionAfterSessionExit = 6901;
		public static final int ThinOSEnableZeroToolbar = 6903;
		public static final int ThinOSEnableZeroToolbarAfterSecond = 6904;
		public static final int ThinOSEulaFile = 7036;
		public static final int ThinOSEnableEula = 7035;
		/**
		 * The toolbar closing, toolbar auto-hide and certificate install entries take 6940-6942.
		 * These sit after the 6930 fast-disconnect entry; 6931-6939 are not used here.
		 */
		public static final int ThinOSPreventToolbarFromClosing = 6940;
		public static final int ThinOSAutoHideToolbar = 6941;
		public static final int ThinOSAutoInstallCert = 6942;
		/**
		 * The PB entries use 9050-9060 with no gaps: Printers 9050, Serials 9051, SmartCards 9052,
		 * Sound 9053, Disk 9054, EnableUSBRedirection 9055, the four Exclude entries 9056-9059 and
		 * MouseQueTimer 9060.
		 */
		public static final int ThinOSPBDisk = 9054;
		public static final int ThinOSPBEnableUSBRedirection = 9055;
		public static final int ThinOSPBExcludeAudioDevices = 9057;
		public static final int ThinOSPBExcludeDiskDevices = 9056;
		public static final int ThinOSPBExcludePrinterDevices = 9058;
		public static final int ThinOSPBExcludeVideoDevices = 9059;
		public static final int ThinOSPBMouseQueTimer = 9060;
		public static final int ThinOSPBPrinters = 9050;
		public static final int ThinOSPBSerials = 9051;
		public static final int ThinOSPBSmartCards = 9052;
		public static final int ThinOSPBSound = 9053;
		/**
		 * 9048 is not used by any constant here. The 9040s run goes 9041-9047 and then resumes at
		 * 9049.
		 */
		public static final int ThinOSShowRDPProtocolFeaturesForOther = 9049;
		public static final int ThinOSCitrixFontSmoothing = 9034;
		public static final int ThinOSCitrixMultimediaRedirection = 9033;
		public static final int ThinOSCertificates = 6918;
		public static final int ThinOSAutomaticallyConnectToSesions = 9000;
		public static final int ThinOSUseRecommendedSettings = 9002;
		public static final int ThinOSConfigureTSGateway = 9004;
		public static final int ThinOSManuallyDefineDirectRDP = 9003;
		public static final int ThinOSSecurityMode = 9005;
		public static final int ThinOSProtocol = 9006;
		public static final int ThinOSTSGatwayHostAddr = 9020;
		public static final int ThinOSTSUsername = 9021;
		public static final int ThinOSTSPassword = 9022;
		public static final int ThinOSTSDomain = 9023;
		public static final int ThinOSAutoDetectNetwork = 9024;
		public static final int ThinOSSeamlessModeSupport = 9031;
		public static final int ThinOSHideTaskbarInSeamlessMode = 9032;
		public static final int ThinOSSessionWindowBehavior = 9030;
		public static final int ThinOSOffscreenSupport = 9035;
		public static final int ThinOSImproveKB = 9036;
		public static final int ThinOSImproveMouseover = 9037;
		public static final int ThinOSOtherFontSmoothing = 9039;
		public static final int ThinOSOtherMultimediaRedirection = 9038;
		public static final int ThinOSRemoteFX = 9041;
		public static final int ThinOSVideoOptimizedVOR = 9042;
		public static final int ThinOSBitmapCodecRemoteFX = 9043;
		public static final int ThinOSUDPTrafficChannel = 9044;
		public static final int ThinOSMultiMonitor = 9045;
		public static final int ThinOSMonitorRotation = 6822;
		public static final int ThinOSMonitorResolution = 6821;
		public static final int ThinOSRDPEnableNLA = 6829;
		public static final int ThinOSRDPEnableRecoding = 6830;
		public static final int ThinOSRDPForceSpan = 6831;
		public static final int ThinOSRDPEnableDesktopWallPaper = 6832;
		public static final int ThinOSRDPWindowDragging = 6833;
		public static final int ThinOSRDPAnimation = 6834;
		public static final int ThinOSRDPTheme = 6835;
		public static final int ThinOSRDPAutoStart = 6893;
		public static final int ThinOSRDPConnectionName = 6891;
		public static final int ThinOSRDPHostName = 6892;
		public static final int ThinOSRDPUserName = 6895;
		public static final int ThinOSRDPPassworde = 6896;
		public static final int ThinOSRDPColorDepth = 6898;
		public static final int ThinOSRDPDomainName = 6897;
		public static final int ThinOSRDPFullScreen = 6899;
		/**
		 * ThinOSRDP settings sit in two separate blocks, 6829-6899 and 11001-11008, so a prefix
		 * does not fix a numeric block. New ThinOSRDP codes must be checked against both blocks.
		 */
		public static final int ThinOSRDPUsbRedirection = 11001;
		public static final int ThinOSRDPEnableSession = 11002;
		public static final int ThinOSRDPEnableProgressive = 11003;
		public static final int ThinOSRDPDisplayOnDesktop = 11004;
		public static final int ThinOSRDPBranchRepeater = 11005;
		public static final int ThinOSRDPIcaPing = 11006;
		public static final int ThinOSRDPAudioQuality = 11007;
		public static final int ThinOSRDPDefaultColorDepth = 6889;
		public static final int ThinOSRDPReconnect = 6894;
		public static final int ThinOSRDPAudioPlayback = 6890;
		public static final int ThinOSASSessionWidth = 9080;
		public static final int ThinOSASDisableResetVM = 9077;
		public static final int ThinOSASAlternateAddressViaFirewall = 9075;
		public static final int ThinOSASAccountSelfServiceServer = 9072;
		public static final int ThinOSASShow32BitIconsForFirstConn = 9078;
		public static final int ThinOSASSystemMenu = 9076;
		public static final int ThinOSASAutomaticallyReconnectAtLogon = 9070;
		public static final int ThinOSASAutomaticallyReconnectFromBtnMenu = 9071;
		public static final int ThinOSASMaximumBitmapCache = 9079;
		public static final int ThinOSASAccessGatewayAuthMethod = 9073;
		public static final int ThinOSASUseHTTPForBrowsing = 9074;
		public static final int ThinOSRDPMapUSBDisk = 11008;
		public static final int ThinOSNoGlobalIni = 7020;

		public static final int ThinLinuxTimeZone = 46014;
		public static final int ThinLinuxTimeFormat = 46015;
		public static final int ThinLinuxTimeServers = 46016;

		/**
		 * The display settings occupy 46001-46006, but the declaration order does not follow the
		 * numbers. The secondary resolution (46005) is declared after display mode (46004).
		 */
		public static final int ThinLinuxSystemPersonlizationMonitorResolutionPrim = 46001;
		public static final int ThinLinuxSystemPersonlizationDisplayMode = 46004;
		public static final int ThinLinuxSystemPersonlizationMonitorRotation = 46002;
		public static final int ThinLinuxSystemPersonlizationEnableDualMonitor = 46003;
		public static final int ThinLinuxSystemPersonlizationMonitorResolutionSec = 46005;
		public static final int ThinLinuxSystemPersonlizationSpanPosition = 46006;

		public static final int ThinLinuxWallpaperLayout = 46023;
		public static final int ThinLinuxWallpaperFile = 46022;

		public static final int ThinLinuxThinuserPassword = 46044;
		public static final int ThinLinuxRootPassword = 46043;

		public static final int ThinLinuxWirelessConnection = 46050;

		public static final int ThinLinuxSSID = 46051;
		public static final int ThinLinuxSecurityMode = 46052;
		public static final int ThinLinuxSecModeWEP40WEPKey1 = 460653;
		public static final int ThinLinuxSecModeWEP40WEPKey2 = 46054;
		public static final int ThinLinuxSecModeWEP40WEPKey3 = 46055;
		public static final int ThinLinuxSecModeWEP40WEPKey4 = 46056;
		public static final int ThinLinuxSecModeWEP40Authentication = 46057;

		/**
		 * WEPKey1 to 4 run 46058-46061, followed by their authentication entry at 46062. The WEP40
		 * Key2 to 4 entries run 46054-46056, and the WEP40 authentication entry is 46057.
		 */
		public static final int ThinLinuxSecModeWEPKey1 = 46058;
		public static final int ThinLinuxSecModeWEPKey2 = 46059;
		public static final int ThinLinuxSecModeWEPKey3 = 46060;
		public static final int ThinLinuxSecModeWEPKey4 = 46061;
		public static final int ThinLinuxSecModeWEPAuthentication = 46062;
		public static final int ThinLinuxSecModeLeapUsername = 46063;
		public static final int ThinLinuxSecModeLeapPassword = 46064;
		public static final int ThinLinuxSecModeWPAWPA2PersonalPassword = 46065;

		public static final int ThinLinuxSecModeWPAWPA2EnterpriseAuthentication = 46066;
		public static final int ThinLinuxSecModeWPAWPA2EnterpriseUsername = 46067;
		public static final int ThinLinuxSecModeWPAWPA2EnterprisePassword = 46068;

		public static final int ThinLinuxSecurityInstallCertificates = 46082;
		public static final int ThinLinuxSecurityCertificates = 46083;

		public static final int ThinLinuxSSHRootLogin = 46085;
		public static final int ThinLinuxVNCPassword = 46087;
		public static final int ThinLinuxVNCRequiredPassword = 46089;

		public static final int ThinLinuxVdiGlbCitrixPnDesktopSetup = 46110;
		public static final int ThinLinuxVdiGlbCitrixBrowserIp = 46111;
		public static final int ThinLinuxVdiGlbCitrixDomainName = 46112;
		public static final int ThinLinuxVdiGlbCitrixStoreName = 46113;

		/**
		 * The View USB entries run 46134-46137.
		 */
		public static final int ThinLinuxViewUSBRedirection = 46134;
		public static final int ThinLinuxViewSpecifySomeDevices = 46135;
		public static final int ThinLinuxViewUSBAccessPolicy = 46136;
		public static final int ThinLinuxViewUSBExcludeFamily = 46137;
		/**
		 * The Vmware connection fields form an unbroken run, 46160-46178, in declaration order.
		 * This holds from ConnectionName through EnableNLA.
		 */
		public static final int ThinLinuxVmwareConnectionName = 46160;
		public static final int ThinLinuxVmwareAutoLaunchConenction = 46161;
		public static final int ThinLinuxVmwareHostname = 46162;
		public static final int ThinLinuxVmwarePort = 46163;
		public static final int ThinLinuxVmwareUseSSL = 46164;
		public static final int ThinLinuxVmwareViewDesktopProtocol = 46165;
		public static final int ThinLinuxVmwareUserName = 46166;
		public static final int ThinLinuxVmwarePassword = 46167;
		public static final int ThinLinuxVmwareDomainName = 46168;
		public static final int ThinLinuxVmwareInteractive = 46169;
		public static final int ThinLinuxVmwareLockServerURLField = 46170;
		public static final int ThinLinuxVmwareSecureMode = 46171;
		public static final int ThinLinuxVmwareFullscreen = 46172;
		public static final int ThinLinuxVmwareWindowSize = 46173;
		public static final int ThinLinuxVmwareDisableMenuBar = 46174;
		public static final int ThinLinuxVmwareViewDesktopName = 46175;
		public static final int ThinLinuxVmwareReconnect = 46176;
		public static final int ThinLinuxVmwareReconnectSeconds = 46177;
		public static final int ThinLinuxVmwareEnableNLA = 46178;

		/**
		 * The four platform type codes are consecutive, 12124-12127, in the order WES, WES7,
		 * WES7P, WES8.
		 */
		public static final int WESPolicyPlatformTypeWES = 12124;
		public static final int WESPolicyPlatformTypeWES7 = 12125;
		public static final int WESPolicyPlatformTypeWES7P = 12126;
		public static final int WESPolicyPlatformTypeWES8 = 12127;

		// Windows Embedded Standard Software Image File - The File name
		// of Software
		public static final int WESImageFileName = 30240;
		// Windows Embedded Standard Software Image File - The File
		// Description of Software
		public static final int WESImageFileDescription = 30241;
		// Windows Embedded Standard Software Image File - The File
		// version of Software
		public static final int WESImageFileVersion = 30242;
		// Windows Embedded Standard Software Image File - The File
		// Uploaded on of Software
		public static final int WESImageFileUploadedOn = 30243;
		// Windows Embedded Standard Software Image File - The Platform
		// Type of Software
		public static final int WESImagePlatformType = 30244;
		// Windows Embedded Standard Software Image File - The Platform
		// Name of Software
		public static final int WESImagePlatformName = 30245;
		// Windows Embedded Standard Software Image File - The File
		// Download URL of Software
		public static final int WESImageDownloadUrl = 30246;
		// Windows Embedded Standard Software Image File - The On-Prem
		// device ID for Software
		public static final int WESImageOnPremDeviceId = 30247;
		// Windows Embedded Standard Software Image File - The On-Prem
		// device name for Software
		public static final int WESImageOnPremDeviceName = 30248;
		// Windows Embedded Standard Software Image File - The User Id
		// of Software
		public static final int WESImageDownloadUserId = 30249;
		// Windows Embedded Standard Software Image File - The Password
		// of Software
		public static final int WESImageDownloadPassword = 30250;
		// Windows Embedded Standard Software Image File - The reason
		// why the Software is invalid
		public static final int WESImageInvalidReason = 30251;
		// Windows Embedded Standard Software Image File - The file
		// Size of Software
		public static final int WESImageFileSize = 30252;
		// Windows Embedded Standard Software Image File - The WOL
		// support for Software
		public static final int WESImageSupportWOL = 30253;
		// Windows Embedded Standard Software Image File - The
		// Concurrent Dowloads for Software
		public static final int WESImageConcurrentDownloads = 30254;
		// Windows Embedded Standard Software Image File - The Device
		// Criteria of Software
		public static final int WESImageDeviceCriteria = 30255;

		// Windows Embedded Standard Wifi Profile File - The File Name
		// of WiFi Profile
		public static final int WESWiFiProfileName = 12512;
		// Windows Embedded Standard Wifi Profile File - The File
		// Description of WiFi Profile
		public static final int WESWiFiProfileDescription = 12513;
		// Windows Embedded Standard Wifi Profile File - The File
		// Uploaded on of WiFi Profile
		public static final int WESWiFiProfileUploadedOn = 12514;
		// Windows Embedded Standard Wifi Profile File - The Check Sum
		// of WiFi Profile
		public static final int WESWiFiProfileChecksum = 12515;
		// Windows Embedded Standard Wifi Profile File - The
		// Applicable Platform Name of WiFi Profile
		public static final int WESWiFiProfileApplicablePlatformName = 12525;
		// Windows Embedded Standard Wifi Profile File - The File
		// Version of WiFi Profile
		public static final int WESWiFiProfileFileVersion = 12524;

		/**
		 * VPN codes run 5401-5411 and then resume at 5422-5430. 5412-5421 are held by no constant
		 * here.
		 */
		public static final int VPNConnectionName = 5401;
		public static final int VPNConnectionType = 5402;
		public static final int VPNServer = 5403;
		public static final int VPNAccount = 5404;
		public static final int VPNL2TPPPTPUserAuthentication = 5405;
		public static final int VPNL2TPPPTPUserAuthenticationPassword = 5406;
		public static final int VPNSharedSecret = 5407;
		public static final int VPNL2TPSendAllTraffic = 5408;
		public static final int VPNPPTPEncryptinonLevel = 5409;
		public static final int VPNIPSECPassword = 5410;
		public static final int VPNMachineAuthType = 5411;
		public static final int VPNUserAuthType = 5422;
		public static final int VPNUserAuthPassword = 5423;
		public static final int VPNUserAuthCert = 5424;
		public static final int VPNProxy = 5425;
		public static final int VPNProxyServer = 5426;
		public static final int VPNProxyPort  = 5427;
		public static final int VPNProxyAuthentication = 5428;
		public static final int VPNProxyPassword = 5429;
		public static final int VPNProxyUrl = 5430;
		/**
		 * UserDisplayName (5504) and UseSSLForIncomingEmail (5605) sit in the 5500s and 5600s,
		 * apart from the VPN block they follow.
		 */
		public static final int UserDisplayName = 5504;
		public static final int UseSSLForIncomingEmail = 5605;

		/**
		 * VoiceOver is the only code in the 35000s.
		 */
		public static final int VoiceOver = 35091;

	}

}
