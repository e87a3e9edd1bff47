package com.welletro.stratus.common.util;

/**
 * Every field in this interface and its nested class is a compile-time constant, so the compiler
 * copies the number into each class that reads it. A changed value reaches a caller only after
 * that caller is recompiled.
 */
public interface StratusConstants {

    /*
     * Integer identifiers of configuration parameters.
     */
    public final static class CONFIGURATION_PARAM_CATALOG
    {
        /**
         * Each number identifies one parameter, so no two names may share a value. The compiler
         * catches a repeat only where both names appear as case labels of the same switch.
         * Declaration order does not follow numeric order. This entry, 19011, falls numerically
         * between CA_SetTimeZone (19010) and CA_SetDefaultLocale (19012), which are declared
         * further down.
         */
        public static final int CA_TimeZone = 19011;
        public static final int DeviceHeartbeatFrequency = 3001;
        public static final int InactivityTimeBeforeDeemedOutOFCompliance = 3002;
        public static final int EnforcementActionAfterDisableDeviceManagement = 3004;
        public static final int ConfigurationProfiles = 4003;
        public static final int ChangeDevicePassword = 4006;
        public static final int GL_WorkspaceConfiguration = 1017;
        public static final int GL_KG_AllowCustomization = 1020;
        public static final int GL_KG_Widgets = 1021;
        public static final int GL_KG_Camera = 1022;
        public static final int GL_KG_FingerPrintSensor = 1023;
        public static final int GL_KG_AllowTrustAgent = 1024;
        public static final int GL_KG_ShowUnredactedNotification = 1025;
        public static final int GL_KG_ShowRedactedNotification = 1026;
        public static final int GL_RAFW_AllowScreenCapture = 1027;
        public static final int GL_RAFW_MuteMasterVolume = 1028;
        public static final int GL_RAFW_AllowAddingUsers = 1029;
        public static final int GL_RAFW_AllowAdjustVolume = 1030;
        public static final int GL_RAFW_AllowAppsControl = 1031;
        public static final int GL_RAFW_AllowConfigBluetooth = 1032;
        public static final int GL_RAFW_AllowConfigCellBroadcast = 1033;
        public static final int GL_RAFW_AllowConfigTethering = 1034;
        public static final int GL_RAFW_AllowConfigVPN = 1035;
        public static final int GL_RAFW_AllowConfigWIFI = 1036;
        public static final int GL_RAFW_AllowCreatingWindows = 1037;
        public static final int GL_RAFW_AllowCrossProfileCopy = 1038;
        public static final int GL_RAFW_AllowDebug = 1039;
        public static final int GL_RAFW_AllowFactoryReset = 1040;
        public static final int GL_RAFW_AllowInstallingApps = 1041;
        public static final int GL_RAFW_AllowAppsFromUnknown = 1042;
        public static final int GL_RAFW_AllowModifyingAccount = 1043;
        public static final int GL_RAFW_AllowMountingPhysicalDevice = 1044;
        public static final int GL_RAFW_AllowOutgoingPhoneCall = 1045;
        public static final int GL_RAFW_AllowRemovingUser = 1046;
        public static final int GL_RAFW_AllowLocationSharing = 1047;
        public static final int GL_RAFW_AllowSMS = 1048;
        public static final int GL_RAFW_AllowUninstallingApps = 1049;
        public static final int GL_RAFW_AllowAjustingMicrophoneVolume = 1050;
        public static final int GL_RAFW_AllowTransferOverUSB = 1051;
        public static final int GL_RAFW_AllowAppsVerification = 1052;
        public static final int GL_RAFW_AllowConfigUserCreds = 1053;
        public static final int GL_RAFW_AllowConfigMobileNetworks = 1054;
        public static final int GL_RAFW_AllowStatusBar = 1055;
        public static final int GL_RAFW_AllowFun = 1056;
        public static final int GL_RAFW_AllowNetworkReset = 1057;
        public static final int GL_RAFW_AllowSafeBoot = 1058;
        public static final int GL_RCOD_AllowWifi = 1060;
        public static final int GL_RCOD_KeepWiFoOnDuringSleep = 1061;
        public static final int GL_RCOD_AllowBluetooth = 1062;
        public static final int GL_RCOD_AllowDataRoaming = 1063;
        public static final int GL_RCOD_AllowUSBMassStorage = 1064;
        public static final int GL_RCOD_AllowAutomaticTime = 1065;
        public static final int GL_RCOD_AllowAutomaticTimeZone = 1066;
        public static final int GL_RCOD_RingerMode = 1067;
        public static final int GL_RCOD_AllowDevelopmentSettings = 1068;
        public static final int GL_RCOD_AllowADB = 1069;
        public static final int GL_RCOD_AllowSystemUpdates = 1070;
        public static final int GL_KIOSK_EnableLockDown = 1100;
        public static final int GL_KIOSK_App = 1101;
        /**
         * The passcode ids from here to CA_DisplayPasscodeChars use odd numbers only, 1501 to 1531
         * in steps of 2. The even numbers between them are not declared here.
         */
        public static final int CA_RequirePasscode = 1501;
        public static final int CA_RequireAlphabeticOrNumeric = 1503;
        public static final int CA_RequireAlphabetic = 1505;
        public static final int CA_RequireAlphaNumeric = 1507;
        public static final int CA_RequireComplexPasscode = 1509;
        public static final int CA_MinPasscodeLength = 1511;
        public static final int CA_MinLetters = 1513;
        public static final int CA_MinLowerCaseLetters = 1515;
        public static final int CA_MinUpperCaseLetters = 1517;
        public static final int CA_MinNumbers = 1519;
        public static final int CA_MinSymbols = 1521;
        public static final int CA_MaxGracePeriod = 1523;
        public static final int CA_NumOfFailedAttempts = 1525;
        public static final int CA_MaxPasscodeAge = 1527;
        public static final int CA_NumOfHistoricalPasscodes = 1529;
        public static final int CA_DisplayPasscodeChars = 1531;
        public static final int CA_KeyguardDisabledFeatures = 1540;
        public static final int CA_MinNonLetters = 1542;
        /**
         * This entry is declared after 1542 but numerically sits between
         * CA_KeyguardDisabledFeatures (1540) and CA_MinNonLetters (1542). Position in this list
         * carries no meaning; only the number does.
         */
        public static final int CA_PasswordExpirationTimeout = 1541;
        public static final int CA_WiFiConfiguration = 2021;
        public static final int CA_GPSLocationType = 2025;
        public static final int KeystoneActiveSyncIdentityCertificate = 17035;
        public static final int KeystoneActiveSyncCertificates = 17036;
        public static final int CiscoAnyConnectGroup = 5418;
        public static final int JuniperSSLREALM = 5419;
        public static final int JuniperSSLRole = 5420;
        public static final int EnablePerAppVPN = 5435;
        public static final int ExchangeAdUPN = 5822;
        public static final int ExchangeSMIMESigningCertificateUuid = 5813;
        public static final int ExchangeSMIMEEncryptionCertificateUuid = 5812;
        public static final int ExchangeIdentityCertificate = 5815;
        public static final int ExchangeUser = 5808;
        public static final int ExchangeDomain = 5807;
        public static final int ExchangeUseSSL = 5805;
        public static final int ExchangeUseSMIME = 5806;
        public static final int ExchangeUseOnlyInMail = 5804;
        public static final int ExchangeAllowMove = 5803;
        public static final int ExchangeAccountHost = 5802;
        public static final int ExchangeAccountName = 5801;
        public static final int ExchangeEmailAddr = 5809;
        public static final int ExchangePassword = 5810;
        public static final int EmailAccountDescription = 5501;
        public static final int EmailAcctType = 5502;
        public static final int EmailPathPrefix = 5503;
        public static final int EmailAddress = 5505;
        public static final int IncomingMailServer = 5601;
        public static final int IncomingMailServerPort = 5602;
        public static final int IncomingAuthType = 5603;
        public static final int IncomingMailPassword = 5604;
        public static final int IncomingMailUserName = 5606;
        public static final int CardDavAcctDescription = 6201;
        public static final int CardDavAcctUserName = 6202;
        public static final int CardDavAcctPassword = 6203;
        public static final int CardDavAcctHost = 6204;
        public static final int CardDavAcctPort = 6205;
        public static final int CardDavUseSSL = 6206;
        public static final int CardDavPrincipalUrl = 6207;
        public static final int CardDavDynamicUserInfo = 6208;
        public static final int CalDavAccountName = 6001;
        public static final int CalDavAccountHost = 6002;
        public static final int CalDavAccountPort = 6003;
        public static final int CalDavAccountUrl = 6004;
        public static final int CalDavAcccountUserName = 6005;
        public static final int CalDavAccountPassword = 6006;
        public static final int CalDavUseSSL = 6007;
        public static final int CalDavDynamicUserInfo = 6008;
        public static final int Keyguard = 22000;
        public static final int DisplayedOperator = 5111;
        public static final int HiddenNetwork = 5103;
        public static final int IsHotspot = 5104;
        public static final int DomainName = 5105;
        public static final int HESSID = 5106;
        /**
         * This value and every IotGw value are above 32767, the largest signed short, so these ids
         * need int storage. A cast to short wraps them negative: (short) 50001 is 50001 - 65536 =
         * -15535.
         */
        public static final int InvertColors = 35092;
        public static final int CitrixStoreFrontAuthentication = 11009;
        /**
         * The container quality id (20000) is not adjacent to the container length and
         * character-count ids, which run from 20012 to 20018.
         */
        public static final int CA_ContainerPasswordQuality = 20000;
        public static final int CA_ContainerPasswordMinLength = 20012;
        public static final int CA_ContainerPasswordMinLetters = 20013;
        public static final int CA_ContainerPasswordMinNonLetter = 20014;
        public static final int CA_ContainerPasswordMinLowerCase = 20015;
        public static final int CA_ContainerPasswordMinUpperCase = 20016;
        public static final int CA_ContainerPasswordMinNumeric = 20017;
        public static final int CA_ContainerPasswordMinSymbols = 20018;
        public static final int CA_DeviceEncryptionManagementLevel = 19000;
        public static final int CA_SetDefaultWallpaper = 19001;
        public static final int CA_WallpaperFile = 19002;
        public static final int CA_SetDefaultBrowser = 19004;
        public static final int CA_DefaultBrowserPackageName = 19005;
        public static final int CA_SetAutomaticDateAndTime = 19008;
        public static final int CA_Set24HourTimeFormat = 19009;
        public static final int CA_SetTimeZone = 19010;
        public static final int CA_SetDefaultLocale = 19012;
        public static final int CA_Locale = 19013;
        public static final int CA_EnableGeolocation = 19014;
        public static final int CA_DdpeAgentHandOffUrl = 19030;
        /**
         * The APN ids run without gaps from 21000 to 21017, so the range 21000..21017 covers every
         * APN parameter declared here.
         */
        public static final int CA_MobileNetApnName = 21000;
        public static final int CA_MobileNetApnAuthType = 21001;
        public static final int CA_MobileNetApnBearer = 21002;
        public static final int CA_MobileNetApnMcc = 21003;
        public static final int CA_MobileNetApnMmcs = 21004;
        public static final int CA_MobileNetApnMmsPort = 21005;
        public static final int CA_MobileNetApnMmsProxy = 21006;
        public static final int CA_MobileNetApnMnc = 21007;
        public static final int CA_MobileNetApnNameUserDefined = 21008;
        public static final int CA_MobileNetApnProtocol = 21009;
        public static final int CA_MobileNetApnProxy = 21010;
        public static final int CA_MobileNetApnRoamingProtocol = 21011;
        public static final int CA_MobileNetApnServer = 21012;
        public static final int CA_MobileNetApnType = 21013;
        public static final int CA_MobileNetApnUsername = 21014;
        public static final int CA_MobileNetApnPassword = 21015;
        public static final int CA_MobileNetApnPort = 21016;
        public static final int CA_MobileNetApnNetID = 21017;
        public static final int CA_VPNConnectionName = 8600;
        public static final int CA_VPNServer = 8601;
        public static final int CA_VPNType = 8602;
        public static final int CA_VPNUsername = 8603;
        public static final int CA_VPNPassword = 8604;
        public static final int CA_VPNMPPE = 8605;
        public static final int CA_VPNL2TPSecret = 8606;
        public static final int CA_VPNIPSecIdentifier = 8607;
        public static final int CA_VPNIPSecPreSharedKey = 8608;
        public static final int CA_VPNIPSecUserCert = 8609;
        public static final int CA_VPNIPSecCACert = 8610;
        public static final int CA_VPNIPSecServerCert = 8611;
        public static final int CA_VPNConfigAdvanced = 8612;
        public static final int CA_VPNDNSSearchDomains = 8613;
        public static final int CA_VPNDNSServers = 8614;
        public static final int CA_VPNForwardingRoutes = 8615;
        public static final int CA_VPNCiscoCert = 8616;
        public static final int CA_VPNRealm = 8617;
        public static final int CA_VPNDomain = 8618;
        public static final int CA_WifiSSID = 8101;
        public static final int CA_WifiHiddenNetwork = 8102;
        public static final int CA_WifiSecurityType = 8103;
        public static final int CA_WifiPassword = 8104;
        public static final int CA_WifiEAPMethod = 8105;
        public static final int CA_WifiPhase2Authentication = 8106;
        public static final int CA_WifiAuthUserName = 8107;
        public static final int CA_WifiAuthAnonymousIdentity = 8108;
        public static final int CA_WifiAuthPassword = 8109;
        public static final int CA_WifiAuthIdentityCert = 8110;
        public static final int CA_WifiAuthCACert = 8111;
        public static final int CA_WifiIPSettings = 8112;
        public static final int CA_WifiIPSettings_IPAddress = 8113;
        public static final int CA_WifiIPSettings_NetworkPrefixLength = 8114;
        public static final int CA_WifiIPSettings_Gateway = 8115;
        public static final int CA_WifiIPSettings_DNS1 = 8116;
        public static final int CA_WifiIPSettings_DNS2 = 8117;
        public static final int CA_WifiProxy = 8118;
        public static final int CA_WifiProxyServer = 8119;
        public static final int CA_WifiProxyPort = 8120;
        public static final int CA_WifiProxyExclusionList = 8121;
        /**
         * The plain Wi-Fi ids run without gaps from 8101 to 8121. The advanced ones restart at
         * 8150, so a range check over 8101..8121 does not cover them.
         */
        public static final int CA_WifiAdvancedBlackListed = 8150;
        public static final int CA_WifiAdvancedWhiteListed = 8151;
        public static final int CA_WifiAdvancedUnconfigurable = 8152;
        public static final int CA_WifiAdvancedPortalHotspotSSID = 8153;
        public static final int CA_WifiAdvancedPortalHotspotSecurityType = 8154;
        public static final int CA_WifiAdvancedPortalHotspotPassword = 8155;
        /**
         * The credential ids are also declared out of numeric order. CredentialData is 6402, which
         * falls between CredentialName (6401) and CredentialType (6403).
         */
        public static final int CredentialName = 6401;
        public static final int CredentialType = 6403;
        public static final int CredentialPassword = 6404;
        public static final int CredentialUuid = 6405;
        public static final int CredentialData = 6402;
        public static final int CredentialFileName = 6406;
        public static final int CredentialPrivateKey = 6407;
        public static final int CredentialPublicKey = 6408;
        public static final int ExchnagePastDaysOfMailToSync = 5811;
        public static final int ExchangeSyncAllowMobileUserInfoFromDb = 5819;
        public static final int HeaderMagic = 5821;
        public static final int ExchangeDisableMailRecentsSyncing = 5820;
        public static final int EmailAllowMove = 5506;
        public static final int EmailAllowMobileUserInfoFromDb = 5507;
        public static final int EmailDisableMailRecentsSyncing = 5508;
        public static final int EmailAdUPN = 5509;
        public static final int IosPocketCloudConnectionName = 10100;
        public static final int IosPocketCloudGatewayDomain = 10101;
        public static final int IosPocketCloudHostAddr = 10102;
        public static final int IosPocketCloudUserName = 10103;
        public static final int IosPocketCloudPassword = 10104;
        public static final int IosPocketCloudDomain = 10105;
        public static final int IosPocketCloudResolution = 10106;
        public static final int IosPocketCloudCustomResolution = 10107;
        public static final int IosPocketCloudSessionColorDepth = 10108;
        public static final int IosPocketCloudKeyboardLayout = 10109;
        public static final int IosPocketCloudPort = 10110;
        public static final int IosPocketCloudGatewayUsername = 10111;
        public static final int IosPocketCloudGatewayPassword = 10112;
        public static final int IosPocketCloudGatewayHostname = 10113;
        public static final int IosPocketCloudAudio = 10114;
        public static final int IosPocketCloudDisableScreenshots = 10116;
        public static final int IosPocketCloudSaveOnAgent = 10117;
        public static final int IosPocketCloudDesktopWidth = 10118;
        public static final int IosPocketCloudDesktopHeight = 10119;
        public static final int IosPocketCloudAlternateShell = 10121;
        public static final int IosPocketCloudShellWorkingDirectory = 10122;
        public static final int IosPocketCloudRDPCredentials = 10123;
        public static final int IotGwSystemTimeZone = 45000;
        public static final int IotGwSystemTimeFormat = 45001;
        public static final int IotGwSystemTimeServers = 45002;
        public static final int IotGwSystemLogLevel = 45003;
        public static final int IotGwSystemOwner = 45004;
        public static final int IotGwLoginAdminPassword = 45100;
        public static final int IotGwLoginHostName = 45101;
        public static final int IotGwSecurityEnableSSH = 45200;
        public static final int IotGwSecurityPortNumber = 45201;
        public static final int IotGwSecurityPortEnable = 45202;
        public static final int IotGwOtherAutoPilotEnable = 45300;
        public static final int IotGwOtherFirmwareAutoUpdateEnable = 45301;
        public static final int IotGwOtherTempThreshold = 45302;
        public static final int IotGwLocationFloor = 45400;
        public static final int IotGwLocationBuilding = 45401;
        public static final int IotGwLocationCampus = 45402;
        public static final int IotGwLocationFormattedAddress = 45403;
        public static final int IotGwLocationStreetAddressOne = 45404;
        public static final int IotGwLocationStreetAddressTwo = 45405;
        public static final int IotGwLocationCity = 45406;
        public static final int IotGwLocationZipCode = 45407;
        public static final int IotGwLocationCountry = 45408;
        public static final int IotGwLocationOverride = 45409;
        public static final int IotGwWirelessConnection = 45500;
        public static final int IotGwSSID = 45501;
        public static final int IotGwSecurityMode = 45502;
        /**
         * Key n in this run is 45503 + (n - 1), so key 4 is 45506. The IotGwSecModeWEPKey run
         * below follows the same pattern from 45508, so its key 3 is 45510.
         */
        public static final int IotGwSecModeWEP40WEPKey1 = 45503;
        public static final int IotGwSecModeWEP40WEPKey2 = 45504;
        public static final int IotGwSecModeWEP40WEPKey3 = 45505;
        public static final int IotGwSecModeWEP40WEPKey4 = 45506;
        public static final int IotGwSecModeWEP40Authentication = 45507;
        public static final int IotGwSecModeWEPKey1 = 45508;
        public static final int IotGwSecModeWEPKey2 = 45509;
        public static final int IotGwSecModeWEPKey3 = 45510;
        public static final int IotGwSecModeWEPKey4 = 45511;
        public static final int IotGwSecModeWEPAuthentication = 45512;
        public static final int IotGwSecModeLeapUsername = 45513;
        public static final int IotGwSecModeLeapPassword = 45514;
        public static final int IotGwSecModeWPAWPA2PersonalPassword = 45515;
        public static final int IotGwSecModeWPAWPA2EnterpriseAuthentication = 45516;
        public static final int IotGwSecModeWPAWPA2EnterpriseUsername = 45517;
        public static final int IotGwSecModeWPAWPA2EnterprisePassword = 45518;
        /**
         * The ids 45519 to 45529 are not declared between the last security-mode entry (45518) and
         * this one.
         */
        public static final int IotGwEnableBluetooth = 45530;
        public static final int IotGwBluetoothPin = 45531;
        public static final int IotGwWinSystemPersonlizationEnableDualMonitor = 50001;
        public static final int IotGwWinSystemPersonlizationDisplayMode = 50002;
        public static final int IotGwWinSystemPersonlizationSpanPosition = 50003;
        public static final int IotGwWinSystemPersonlizationPrimaryMonitorResolution = 50004;
        public static final int IotGwWinSystemPersonlizationPrimaryDisplayId = 50005;
        public static final int IotGwWinSystemPersonlizationPrimaryRefreshRate = 50006;
        public static final int IotGwWinSystemPersonlizationPrimaryColorDepth = 50007;
        public static final int IotGwWinSystemPersonlizationPrimaryRotation = 50008;
        public static final int IotGwWinSystemPersonlizationSecondaryMonitorResolution = 50009;
        public static final int IotGwWinKeyboardLayout = 50010;
        public static final int IotGwWinKeyboardLanguage = 50011;
        public static final int IotGwWinKeyboardBlinkRate = 50012;
        public static final int IotGwWinMousePointerTrailLength = 50013;
        public static final int IotGwWinKeyboardPreferences = 50014;
        public static final int IotGwWinKeyboardRepeatDelay = 50015;
        public static final int IotGwWinKeyboardRepeatRate = 50016;
        public static final int IotGwWinKeyboardMenuAccess = 50017;
        public static final int IotGwWinMouseSpeed = 50018;
        public static final int IotGwWinLeftHandedMouse = 50019;
        public static final int IotGwWinClickLock = 50020;
        public static final int IotGwWinClickLockLimit = 50021;
        public static final int IotGwWinDoubleClickSpeed = 50022;
        public static final int IotGwWinFindMousePointer = 50023;
        public static final int IotGwWinHideMousePointer = 50024;
        public static final int IotGwWinScrollLines = 50025;
        public static final int IotGwWinTimeServers = 50026;
        public static final int IotGwWinTimeZoneName = 50027;
        public static final int IotGwWinSnapMousePointer = 50028;
        public static final int IotGwWinAudioVolume = 50029;
        public static final int IotGwWinAudioMute = 50030;
        public static final int IotGwWinMicrophoneVolume = 50031;
        public static final int IotGwWinMicrophoneMute = 50032;
        /**
         * Secondary-display ids are not at a fixed offset from their primary counterparts. The
         * display id goes from 50005 to 50033 (+28), while the monitor resolution goes from 50004
         * to 50009 (+5). Pair primary and secondary entries by name, not by adding an offset.
         */
        public static final int IotGwWinSystemPersonlizationSecondaryDisplayId = 50033;
        public static final int IotGwWinSystemPersonlizationSecondaryRefreshRate = 50034;
        public static final int IotGwWinSystemPersonlizationSecondaryColorDepth = 50035;
        public static final int IotGwWinSystemPersonlizationSecondaryRotation = 50036;
        public static final int IotGwWinNetworkSWRadioState = 50101;
        public static final int IotGwWinNetworkWiFiProfile = 50102;
        public static final int IotGwWinOtherApplianceCommandLine = 50114;
        public static final int IotGwWinOtherApplianceModeName = 50115;
        public static final int IotGwWinOtherApplianceModeOption = 50116;
        public static final int IotGwWinOtherRdpConnName = 50117;
        public static final int IotGwWinOtherEnableAppButtonExit = 50118;
        public static final int IotGwWinOtherExitKey = 50119;
        public static final int IotGwWinOtherEnableAppButtonLogout = 50120;
        public static final int IotGwWinOtherEnableAppButtonRestart = 50121;
        public static final int IotGwWinOtherEnableAppButtonShutdown = 50122;
        public static final int IotGwWinDesktopWallpaper = 50123;
        public static final int IotGwWinWallpaperFile = 50124;
        public static final int IotGwWinWallpaperLayout = 50125;
        public static final int IotGwWinDesktopColor = 50126;
        public static final int IotGwWinOtherDevicePowerPlan = 50141;
        public static final int IotGwWinOtherDeviceSleepPlan = 50142;
        public static final int IotGwWinOtherDimDisplay = 50143;
        public static final int IotGwWinOtherTurnOffDisplay = 50144;
        /**
         * Each plugged-in setting is its counterpart plus 3: sleep plan 50142 becomes 50145, dim
         * display 50143 becomes 50146, and turn-off display 50144 becomes 50147.
         */
        public static final int IotGwWinOtherDeviceSleepPlanPluggedIn = 50145;
        public static final int IotGwWinOtherDimDisplayPluggedIn = 50146;
        public static final int IotGwWinOtherTurnOffDisplayPluggedIn = 50147;
        public static final int IotGwWinOtherShareDrives = 50148;
        /**
         * Each clock takes three consecutive ids, in the order clock, display name, time zone.
         * Clock 2 therefore starts three above clock 1, at 50155 instead of 50152, and its time
         * zone is 50157.
         */
        public static final int IotGwWinOtherClock1 = 50152;
        public static final int IotGwWinOtherClockDisplayName1 = 50153;
        public static final int IotGwWinOtherClockTimeZone1 = 50154;
        public static final int IotGwWinOtherClock2 = 50155;
        public static final int IotGwWinOtherClockDisplayName2 = 50156;
        public static final int IotGwWinOtherClockTimeZone2 = 50157;

    }

}
