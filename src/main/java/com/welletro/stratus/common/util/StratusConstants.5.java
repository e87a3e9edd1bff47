package com.welletro.stratus.common.util;

/**
 * Shared constants, including the catalog of configuration parameter
 * identifiers (SCEP, SSID, SSO, Samsung, TC and ThinLinux settings).
 */
public interface StratusConstants
{
    
    
    /**
     * Numeric identifiers of the configuration parameters.
     */
    public static final class CONFIGURATION_PARAM_CATALOG
    {
        /**
         * Each value here is a compile-time constant, so the Java compiler copies the number into
         * every class that reads it. A changed number only reaches code that is recompiled against
         * this class. For the same reason the values can serve as switch case labels. Nothing here
         * checks that values are distinct, so a new entry needs a number that no other field in
         * this class already uses.
         */
        public static final int SecuritySettings = 4001;
        /**
         * The SCEP identifiers run from 6501 to 6513 in declaration order, but 6507 is not
         * assigned in this class. SCEPKeySize is therefore 6508, so any arithmetic that offsets
         * from SCEPUrl must skip that gap after SCEPNTPrincipalName.
         */
        public static final int SCEPUrl = 6501;
        public static final int SCEPName = 6502;
        public static final int SCEPSubject = 6503;
        public static final int SCEPSubjectAlternativeNameType = 6504;
        public static final int SCEPSubjectAlternativeNameValue = 6505;
        public static final int SCEPNTPrincipalName = 6506;
        public static final int SCEPKeySize = 6508;
        public static final int SCEPUseasDigitalSignature = 6509;
        public static final int SCEPUseForKeyEncipherment = 6510;
        public static final int SCEPFingerprint = 6511;
        public static final int SCEPRetries = 6512;
        public static final int SCEPRetryDelay = 6513;
        /**
         * SSID (5101) and ServiceProviderRoamingEnabled (5107) share the 51xx range.
         * SonicWALLLoginGroupDomain (5421) is declared after the 61xx values, so declaration order
         * here does not follow numeric order.
         */
        public static final int SSID = 5101;
        public static final int ServiceProviderRoamingEnabled = 5107;
        /**
         * The subscribed-calendar identifiers are contiguous, from 6101 to 6105.
         */
        public static final int SubscribedCalDescription = 6101;
        public static final int SubscribedCalUrl = 6102;
        public static final int SubscribedCalUserName = 6103;
        public static final int SubscribedCalPassword = 6104;
        public static final int SubscribedCalUseSSL = 6105;
        public static final int SonicWALLLoginGroupDomain = 5421;

        /**
         * The SSO identifiers are contiguous, from 31000 to 31004.
         */
        public static final int SSO_AccountName = 31000;
        public static final int SSO_KerberosPrincipalName = 31001;
        public static final int SSO_KerberosRealm = 31002;
        public static final int SSO_AssignUrls = 31003;
        public static final int SSO_AssignAppIDs = 31004;

        /**
         * The Samsung Exchange identifiers cover 41621 to 41637 with no gap. The declarations
         * start at 41627, and the ones from 41621 to 41626 come later in the list. A position in
         * this list says nothing about the neighbouring numbers.
         */
        public static final int Samsung_ExchangeDomain = 41627;
        public static final int Samsung_ExchangeDynamicUserInfo = 41628;
        public static final int Samsung_ExchangeUser = 41629;
        public static final int Samsung_ExchangeEmailAddress = 41630;
        public static final int Samsung_ExchangePassword = 41631;
        public static final int Samsung_ExchnagePastDaysOfMailToSync = 41632;
        public static final int Samsung_ExchnagePastDaysOfCalendarToSync = 41633;
        public static final int Samsung_EmailSignature = 41634;
        public static final int Samsung_ExchangeAllowMove = 41635;
        public static final int Samsung_ExchangeAllowHtml = 41636;
        public static final int Samsung_ExchangeIdentityCertificate = 41637;
        public static final int Samsung_ExchangeAccountName = 41621;
        public static final int Samsung_ExchangeAccountHost = 41622;
        public static final int Samsung_ExchangeUseSSL = 41623;
        public static final int Samsung_ExchangeUseSMIME = 41624;
        public static final int Samsung_ExchangeSMIMESigningCertificateUuid = 41625;
        public static final int Samsung_ExchangeSMIMEEncryptionCertificateUuid = 41626;
        /**
         * The Samsung VPN identifiers are contiguous and in order, from 41700 to 41714.
         */
        public static final int Samsung_VPNConnectionName = 41700;
        public static final int Samsung_VPNServer = 41701;
        public static final int Samsung_VPNType = 41702;
        public static final int Samsung_VPNCiscoCert = 41703;
        public static final int Samsung_VPNUsername = 41704;
        public static final int Samsung_VPNPassword = 41705;
        public static final int Samsung_VPNRealm = 41706;
        public static final int Samsung_VPNDomain = 41707;
        public static final int Samsung_VPNMPPE = 41708;
        public static final int Samsung_VPNL2TPSecret = 41709;
        public static final int Samsung_VPNIPSecIdentifier = 41710;
        public static final int Samsung_VPNIPSecPreSharedKey = 41711;
        public static final int Samsung_VPNIPSecUserCert = 41712;
        public static final int Samsung_VPNIPSecCACert = 41713;
        public static final int Samsung_VPNIPSecServerCert = 41714;
        /**
         * The whitelist, app and encryption settings use 41650, 41652, 41654, 41656, 41658 and
         * 41659. They are not declared in numeric order, and the odd numbers between 41650 and
         * 41657 are not assigned in this class.
         */
        public static final int Samsung_Whitelist = 41656;
        public static final int Samsung_AllowRemovalOfMandatoryApps = 41658;
        public static final int Samsung_AllowInstallationOfRestrictedApps = 41659;
        public static final int Samsung_DefineWhitelist = 41654;
        public static final int Samsung_RequireSDEncryption = 41652;
        public static final int Samsung_DataEncryption = 41650;
        /**
         * The passcode settings fill 41601 to 41617. The declarations begin at 41613, and the run
         * from 41601 to 41612 follows in mixed order.
         */
        public static final int Samsung_MaxNumericSequenceAllowed = 41613;
        public static final int Samsung_MaxGracePeriod = 41614;
        public static final int Samsung_NumOfFailedAttempts = 41615;
        public static final int Samsung_MaxPasscodeAge = 41616;
        public static final int Samsung_NumOfHistoricalPasscodes = 41617;
        public static final int Samsung_RequireComplexPasscode = 41605;
        public static final int Samsung_RequirePasscode = 41601;
        public static final int Samsung_RequireAlphabeticOrNumeric = 41602;
        public static final int Samsung_RequireAlphabetic = 41603;
        public static final int Samsung_RequireAlphaNumeric = 41604;
        public static final int Samsung_MinPasscodeLength = 41606;
        public static final int Samsung_MinLetters = 41607;
        public static final int Samsung_MinLowerCaseLetters = 41608;
        public static final int Samsung_MinUpperCaseLetters = 41609;
        public static final int Samsung_MinNumbers = 41610;
        public static final int Samsung_MinSymbols = 41611;
        public static final int Samsung_MaxAlphabeticSequenceAllwed = 41612;
        /**
         * All the Samsung restriction settings fall between 41800 and 41886, declared in no
         * numeric order. Before picking a number for a new one, search the whole block for it,
         * because the entries next to it in the list are not its numeric neighbours.
         */
        public static final int Samsung_AllowOutgoingCalls = 41806;
        public static final int Samsung_AllowAudioRecording = 41803;
        public static final int Samsung_AllowBackgrounProcessLimit = 41846;
        public static final int Samsung_AllowBTDevPair = 41809;
        public static final int Samsung_AllowCrashReports = 41855;
        public static final int Samsung_AllowAppAutoSyncwhileRoaming = 41883;
        public static final int Samsung_AllowBluetooth = 41805;
        public static final int Samsung_AllowBluetoothTethering = 41818;
        public static final int Samsung_AllowDataTransfer = 41810;
        public static final int Samsung_AllowSDCardWrite = 41825;
        public static final int Samsung_AllowGoogleBackup = 41843;
        public static final int Samsung_AllowAddEmailAccount = 41844;
        public static final int Samsung_AllowNFC = 41804;
        public static final int Samsung_AllowCertificateWarning = 41861;
        public static final int Samsung_AllowDeviceSettingsapp = 41830;
        public static final int Samsung_AllowStatusBar = 41831;
        public static final int Samsung_AllowCamera = 41800;
        public static final int Samsung_AllowSystemBar = 41832;
        public static final int Samsung_AllowAndroidDebugBridgeADB = 41820;
        public static final int Samsung_AllowAutofillSuggestion = 41859;
        public static final int Samsung_AllowGPSMockLocation = 41814;
        public static final int Samsung_AllowSDCard = 41824;
        public static final int Samsung_AllowVideoRecording = 41801;
        public static final int Samsung_AllowVolumeButton = 41839;
        public static final int Samsung_AllowWiFiTethering = 41817;
        public static final int Samsung_DataUsage = 41886;
        public static final int Samsung_AllowConnections = 41811;
        public static final int Samsung_AllowHomebutton = 41833;
        public static final int Samsung_AllowGPSLocation = 41812;
        public static final int Samsung_GPSLocationType = 41813;
        public static final int Samsung_AllowMenuKey = 41838;
        public static final int Samsung_AllowNonGooglePlayApps = 41851;
        public static final int Samsung_AllowTethering = 41815;
        public static final int Samsung_SetMaximumDataUsage = 41885;
        public static final int Samsung_AllowYouTube = 41864;
        public static final int Samsung_AllowVoiceDialer = 41865;
        public static final int Samsung_AllowBackgroundAppDataSyncing = 41853;
        public static final int Samsung_AllowCutCopyPaste = 41826;
        public static final int Samsung_AllowSearchBar = 41836;
        public static final int Samsung_AllowWallPaper = 41845;
        public static final int Samsung_AllowBackButton = 41834;
        public static final int Samsung_AllowJavaScripts = 41860;
        public static final int Samsung_AllowUSBConnections = 41819;
        public static final int Samsung_AllowUSBHostStorageMode = 41822;
        public static final int Samsung_AllowUSBMassStorageUMSMode = 41821;
        public static final int Samsung_AllowBlockedSMS = 41874;
        public static final int Samsung_AllowBTLimitedDiscoverMode = 41808;
        public static final int Samsung_AllowMobileDataLimitModify = 41881;
        public static final int Samsung_AllowMobileDataRoamaing = 41882;
        public static final int Samsung_AllowVoiceCallRoaming = 41884;
        public static final int Samsung_AllowEmergencyCall = 41880;
        public static final int Samsung_AllowNativeBrowser = 41856;
        public static final int Samsung_AllowBTDiscoverMode = 41807;
        public static final int Samsung_AllowAndroidBeam = 41863;
        public static final int Samsung_AllowPopUp = 41857;
        public static final int Samsung_AllowCookie = 41858;
        public static final int Samsung_AllowTaskManager = 41837;
        public static final int Samsung_AllowPoweredOff = 41840;
        public static final int Samsung_AllowNotification = 41835;
        public static final int Samsung_AllowUSBTethering = 41816;
        public static final int Samsung_AllowFactoryReset = 41841;
        public static final int Samsung_AllowOTAUpgrade = 41842;
        public static final int Samsung_AllowStoppingSystemApp = 41852;
        public static final int Samsung_AllowGooglePlay = 41850;
        public static final int Samsung_AllowSVoice = 41862;
        public static final int Samsung_AllowMMSReceiving = 41873;
        public static final int Samsung_AllowUSBMediaPlayer = 41823;
        public static final int Samsung_AllowKillingAppsOnLeave = 41854;
        public static final int Samsung_AllowWAPPushMessages = 41876;
        public static final int Samsung_AllowWAPPushMessagesRoaming = 41877;
        public static final int Samsung_AllowSMSReceiving = 41871;
        public static final int Samsung_AllowMicrophone = 41802;
        public static final int Samsung_AllowMMSSending = 41872;
        public static final int Samsung_AllowSMSSending = 41870;
        public static final int Samsung_AllowScreenshots = 41828;
        public static final int Samsung_ClipBoardAcrossApps = 41827;
        public static final int Samsung_AllowBlockedMMS = 41875;
        /**
         * The ThinLinux identifiers lie between 46010 and 46295. They are grouped by topic in
         * separate runs, for example 46010 to 46013, 46017 to 46021 and 46025 to 46033, and the
         * numbers between runs are not assigned in this class.
         */
        public static final int ThinLinuxKeyboardLayout = 46010;
        public static final int ThinLinuxMouseSpeed = 46011;
        public static final int ThinLinuxLeftHandedMouse = 46012;
        public static final int ThinLinuxLanguage = 46013;
        public static final int ThinLinuxAudioVolume = 46017;
        public static final int ThinLinuxAudioMute = 46018;
        public static final int ThinLinuxMicrophoneVolume = 46019;
        public static final int ThinLinuxMicrophoneMute = 46020;
        public static final int ThinLinuxDesktopWallpaper = 46021;
        public static final int ThinLinuxKeybindingMinimizeWindow = 46025;
        public static final int ThinLinuxKeybindingToggleMaximizeWindow = 46026;
        public static final int ThinLinuxKeybindingUnmaximizeWindow = 46027;
        public static final int ThinLinuxKeybindingResizeWindow = 46028;
        public static final int ThinLinuxKeybindingMoveWindow = 46029;
        public static final int ThinLinuxKeybindingMouseButtonModifier = 46030;
        public static final int ThinLinuxKeybindingSwitchWindows = 46031;
        public static final int ThinLinuxKeybindingToggleWindowFullscreen = 46032;
        public static final int ThinLinuxKeybindingPrintscreen = 46033;
        public static final int ThinLinuxAutoLogin = 46040;
        public static final int ThinLinuxEnableLoginBanner = 46041;
        public static final int ThinLinuxBannerMessage = 46042;
        public static final int ThinLinuxPasswordEncryptionCode = 46080;
        public static final int ThinLinuxEnableGkeyReset = 46081;
        public static final int ThinLinuxEnableSSH = 46084;
        public static final int ThinLinuxEnableVncServer = 46086;
        public static final int ThinLinuxPromptUserOnVncSession = 46088;
        public static final int ThinLinuxFileServer = 46090;
        public static final int ThinLinuxFileServerUser = 46091;
        public static final int ThinLinuxFileServerPassword = 46092;
        public static final int ThinLinuxFileServerRootPath = 46093;
        public static final int ThinLinuxDelayedUpdate = 46094;
        public static final int ThinLinuxDelayedUpdateServerPath = 46095;
        public static final int ThinLinuxDelayedUpdateServerUsername = 46096;
        public static final int ThinLinuxDelayedUpdateServerPassword = 46097;
        public static final int ThinLinuxDelayedUpdateMode = 46098;
        public static final int ThinLinuxDelayedUpdateFactoryReset = 46099;
        public static final int ThinLinuxAutoPower = 46100;
        public static final int ThinLinuxPowerButtonAction = 46101;
        public static final int ThinLinuxDHCPVendorID = 46102;
        public static final int ThinLinuxBrowserHomePage = 46103;
        public static final int ThinLinuxCitrixEnableMMR = 46115;
        public static final int ThinLinuxCitrixH264Decoding = 46116;
        /**
         * ThinLinuxCitrixICABrowsingProtocol (46114) is declared after 46115 and 46116, so in this
         * stretch the list order and the numeric order differ.
         */
        public static final int ThinLinuxCitrixICABrowsingProtocol = 46114;
        public static final int ThinLinuxHDXWebcamFrameRate = 46117;
        /**
         * The image height (46119) is declared before the width (46118), so the larger number
         * comes first here.
         */
        public static final int ThinLinuxHDXWebcamImageHeight = 46119;
        public static final int ThinLinuxHDXWebcamImageWidth = 46118;
        public static final int ThinLinuxCitrixAudioBandwidth = 46120;
        public static final int ThinLinuxCitrixUDPAudio = 46121;
        public static final int ThinLinuxCitrixFlashRedirectionPolicy = 46122;
        public static final int ThinLinuxCitrixTransparentKeypassthrough = 46123;
        public static final int ThinLinuxCitrixUseAlternate = 46124;
        public static final int ThinLinuxCitrixProxyType = 46125;
        public static final int ThinLinuxCitrixProxyHost = 46126;
        public static final int ThinLinuxCitrixDesktopApplianceMode = 46127;
        public static final int ThinLinuxCitrixUSBRedirection = 46128;
        public static final int ThinLinuxCitrixUSBAccessPolicy = 46129;
        public static final int ThinLinuxCitrixUSBDeviceClass = 46130;
        public static final int ThinLinuxCitrixUSBDeviceVID = 46131;
        public static final int ThinLinuxCitrixDynamicDriveMapping = 46132;
        public static final int ThinLinuxCitrixDriveLetter = 46133;
        /**
         * The Citrix connection settings are contiguous, from 46140 to 46158.
         */
        public static final int ThinLinuxCitrixConnectionName = 46140;
        public static final int ThinLinuxCitrixAutoLaunchConenction = 46141;
        public static final int ThinLinuxCitrixConnectionType = 46142;
        public static final int ThinLinuxCitrixConnectionServer = 46143;
        public static final int ThinLinuxCitrixConnectionServerIp = 46144;
        public static final int ThinLinuxCitrixPublishedApp = 46145;
        public static final int ThinLinuxCitrixStoreName = 46146;
        public static final int ThinLinuxCitrixUserName = 46147;
        public static final int ThinLinuxCitrixPassword = 46148;
        public static final int ThinLinuxCitrixDomainName = 46149;
        public static final int ThinLinuxCitrixRCBrowsingProtocol = 46150;
        public static final int ThinLinuxCitrixLowBandwidth = 46151;
        public static final int ThinLinuxCitrixEnableSound = 46152;
        public static final int ThinLinuxCitrixSmartCardLogin = 46153;
        public static final int ThinLinuxCitrixEncryptionLevel = 46154;
        public static final int ThinLinuxCitrixWindowSize = 46155;
        public static final int ThinLinuxCitrixScreenColorDepth= 46156;
        public static final int ThinLinuxCitrixAutoReconnect = 46157;
        public static final int ThinLinuxCitrixDelay = 46158;
        /**
         * The RDP connection settings are contiguous, from 46180 to 46199.
         */
        public static final int ThinLinuxRdpConnectionName = 46180;
        public static final int ThinLinuxRdpAutoLaunchConenction = 46181;
        public static final int ThinLinuxRdpHostname = 46182;
        public static final int ThinLinuxRdpSmartCardLogin = 46183;
        public static final int ThinLinuxRdpNLA = 46184;
        public static final int ThinLinuxRdpUserName = 46185;
        public static final int ThinLinuxRdpPassword = 46186;
        public static final int ThinLinuxRdpDomainName = 46187;
        public static final int ThinLinuxRdpWindowSize = 46188;
        public static final int ThinLinuxRdpDisableKioskModePanel = 46189;
        public static final int ThinLinuxRdpForwardPrinters = 46190;
        public static final int ThinLinuxRdpReconnect = 46191;
        public static final int ThinLinuxRdpReconnectDelaySeconds = 46192;
        public static final int ThinLinuxRdpReconnectDriveMapping = 46193;
        public static final int ThinLinuxRdpUseRDGateway = 46194;
        public static final int ThinLinuxRdpRDServer = 46195;
        public static final int ThinLinuxRdpUseSameCredentialsForRD = 46196;
        public static final int ThinLinuxRdpRDUsername = 46197;
        public static final int ThinLinuxRdpRDPassword = 46198;
        public static final int ThinLinuxRdpRDDomainName = 46199;
        /**
         * The browser connection settings run from 46200 to 46207, but 46205 is not assigned in
         * this class.
         */
        public static final int ThinLinuxBrowserConnectionName = 46200;
        public static final int ThinLinuxBrowserAutoLaunchConenction = 46201;
        public static final int ThinLinuxBrowserUrl = 46202;
        public static final int ThinLinuxBrowserKioskMode = 46203;
        public static final int ThinLinuxBrowserWindowSize = 46204;
        public static final int ThinLinuxBrowserAutoReconnect= 46206;
        public static final int ThinLinuxBrowserReconnectSeconds= 46207;
        /**
         * ThinLinuxOSCustomLineN has the value 46209 + N. For example, Line1 is 46210 and Line20
         * is 46229. A twenty-first line at 46230 would collide with ThinLinuxOSNoGlobalIni.
         */
        public static final int ThinLinuxOSCustomLine1= 46210;
        public static final int ThinLinuxOSCustomLine2= 46211;
        public static final int ThinLinuxOSCustomLine3= 46212;
        public static final int ThinLinuxOSCustomLine4= 46213;
        public static final int ThinLinuxOSCustomLine5= 46214;
        public static final int ThinLinuxOSCustomLine6= 46215;
        public static final int ThinLinuxOSCustomLine7= 46216;
        public static final int ThinLinuxOSCustomLine8= 46217;
        public static final int ThinLinuxOSCustomLine9= 46218;
        public static final int ThinLinuxOSCustomLine10= 46219;
        public static final int ThinLinuxOSCustomLine11= 46220;
        public static final int ThinLinuxOSCustomLine12= 46221;
        public static final int ThinLinuxOSCustomLine13= 46222;
        public static final int ThinLinuxOSCustomLine14= 46223;
        public static final int ThinLinuxOSCustomLine15= 46224;
        public static final int ThinLinuxOSCustomLine16= 46225;
        public static final int ThinLinuxOSCustomLine17= 46226;
        public static final int ThinLinuxOSCustomLine18= 46227;
        public static final int ThinLinuxOSCustomLine19= 46228;
        public static final int ThinLinuxOSCustomLine20= 46229;
        public static final int ThinLinuxOSNoGlobalIni = 46230;
        /**
         * At 46295 this value sits far from the other browser identifiers (46200 to 46207), so it
         * is easy to overlook when scanning for a free number in that range.
         */
        public static final int ThinLinuxBrowserDisablePanelKioshMode = 46295;
        /**
         * The file identifiers are contiguous, from 12000 to 12030, but not grouped strictly by
         * file kind. The versions and platform names for wallpaper, logo and EULA files (12024 to
         * 12029) follow all the checksums, and TCCertificatePassword comes last at 12030.
         */
        public static final int TCImageFileName = 12000;
        public static final int TCImageFileDescription = 12001;
        public static final int TCImageFileVersion = 12002;
        public static final int TCImageFileUploadedOn = 12003;
        public static final int TCImageApplicablePlatformType = 12004;
        public static final int TCImageApplicablePlatformName = 12005;
        public static final int TCCertificateFileName = 12006;
        public static final int TCCertificateFileDescription = 12007;
        public static final int TCCertificateFileUploadedOn = 12008;
        public static final int TCCertificateFileVersion = 12009;
        public static final int TCCertificateApplicablePlatformName = 12010;
        public static final int TCCertificateContent = 12011;
        public static final int TCWallpaperFileName = 12012;
        public static final int TCWallpaperFileDescription = 12013;
        public static final int TCWallpaperFileUploadedOn = 12014;
        public static final int TCWallpaperFileChecksum = 12015;
        public static final int TCLogoFileName = 12016;
        public static final int TCLogoFileDescription = 12017;
        public static final int TCLogoFileUploadedOn = 12018;
        public static final int TCLogoFileChecksum = 12019;
        public static final int TCEulaFileName = 12020;
        public static final int TCEulaFileDescription = 12021;
        public static final int TCEulaFileUploadedOn = 12022;
        public static final int TCEulaFileChecksum = 12023;
        public static final int TCWallpaperFileVersion = 12024;
        public static final int TCWallpaperApplicablePlatformName = 12025;
        public static final int TCLogoFileVersion = 12026;
        public static final int TCLogoApplicablePlatformName = 12027;
        public static final int TCEulaFileVersion = 12028;
        public static final int TCEulaApplicablePlatformName = 12029;
        public static final int TCCertificatePassword = 12030;
        /**
         * The platform types run from 12100 to 12118 in the order R, C, T, Z, D, each with 10, 50
         * and 90, followed by the Xenith entries.
         */
        public static final int TCPolicyPlatformTypeR10 = 12100;
        public static final int TCPolicyPlatformTypeR50 = 12101;
        public static final int TCPolicyPlatformTypeR90 = 12102;
        public static final int TCPolicyPlatformTypeC10 = 12103;
        public static final int TCPolicyPlatformTypeC50 = 12104;
        public static final int TCPolicyPlatformTypeC90 = 12105;
        public static final int TCPolicyPlatformTypeT10 = 12106;
        public static final int TCPolicyPlatformTypeT50 = 12107;
        public static final int TCPolicyPlatformTypeT90 = 12108;
        public static final int TCPolicyPlatformTypeZ10 = 12109;
        public static final int TCPolicyPlatformTypeZ50 = 12110;
        public static final int TCPolicyPlatformTypeZ90 = 12111;
        public static final int TCPolicyPlatformTypeD10 = 12112;
        public static final int TCPolicyPlatformTypeD50 = 12113;
        public static final int TCPolicyPlatformTypeD90 = 12114;
        public static final int TCPolicyPlatformTypeXenith = 12115;
        public static final int TCPolicyPlatformTypeXenith2 = 12116;
        public static final int TCPolicyPlatformTypeXenithPro = 12117;
        public static final int TCPolicyPlatformTypeXenithPro2 = 12118;
        /**
         * The values 12119 and 12120 are not platform types, yet they sit inside the platform-type
         * numbers, which resume at 12121. A range test over 12100 to 12123 would treat these two
         * settings as platform types.
         */
        public static final int TCSkipLocalFirmwareCheck = 12119;
        public static final int TCUpgradeOnNextReboot = 12120;
        public static final int TCPolicyPlatformTypeD10DP = 12121;
        public static final int TCPolicyPlatformTypeT10D = 12122;
        public static final int TCPolicyPlatformTypeXenith3 = 12123;
        /**
         * The supervised proxy identifiers fill 35050 to 35059 but are declared out of numeric
         * order. SupervisedAllowBypassingCaptiveNetwork (35051) and
         * SupervisedAllowDirectConnectionIfPACUnreachable (35052) appear at the end of the block.
         */
        public static final int SupervisedProxyType = 35050;
        public static final int SupervisedProxyMode = 35053;
        public static final int SupervisedProxyServer = 35059;
        public static final int SupervisedProxyPort = 35055;
        public static final int SupervisedProxyPACUrl = 35054;
        public static final int SupervisedProxyUrl = 35058;
        public static final int SupervisedUsernameWiFiProxyAuthentication = 35057;
        public static final int SupervisedProxyPassword = 35056;
        public static final int SupervisedAllowBypassingCaptiveNetwork = 35051;
        /**
         * At 35082 this value lies outside the 35050 to 35059 proxy range it is declared among.
         */
        public static final int SpecificWebsitesofSpecificWebsitesOnlyMode = 35082;
        public static final int SupervisedAllowDirectConnectionIfPACUnreachable = 35052;
       
        
    }
    
}
