package com.welletro.stratus.common.util;

/**
 * Fields in an interface are implicitly public, static and final, and a member class of an
 * interface is implicitly public and static. Every id is therefore reached as
 * CONFIGURATION_PARAM_CATALOG.Name.
 */
public interface StratusConstants {

    /**
     * Each value is a compile-time int constant, so javac copies it into every class that reads
     * it. A changed value reaches other classes only after they are recompiled. The compiler does
     * not check that values are distinct, so a new entry must use a number not already taken
     * anywhere below. Because they are constant ints, these ids can serve as switch case labels,
     * and two names with the same value in one switch would fail to compile.
     */
    final static class CONFIGURATION_PARAM_CATALOG {
    	/**
    	 * These three ids count down from 5110 to 5108 in declaration order.
    	 */
    	public static final int MCCAndMNCs = 5110; 
    	public static final int NAIRealmNames = 5109;
    	public static final int RoamingConsortiumOIs = 5108;
    	public static final int MakeCertCompatibleWithIOS4 = 5814; 


    	/**
    	 * MachineAuth ids span 5412 to 5417 but are declared out of numeric order.
    	 */
    	public static final int MachineAuthCertificateIdentityCertificate = 5416; 
    	public static final int MachineAuthCertificatencludePin = 5417; 
    	public static final int MachineAuthGroupSCGroupName = 5412; 
    	public static final int MachineAuthGroupSCPromptForPassword = 5415; 
    	public static final int MachineAuthGroupSCSharedSecret = 5413; 
    	public static final int MachineAuthGroupSCUseHybridAuthentication = 5414;
    	
    	/**
    	 * MDM ids fall in 6601 to 6641, and the tens digit groups related entries: 660x, 661x
    	 * queries, 662x add/remove, 663x security, and 664x. Within groups the ids are mostly
    	 * declared in descending order.
    	 */
    	public static final int MDM_USE_DEV_APNS_SERVER = 6641;
    	public static final int MDM_SECURITY_CHANGE_DEVICE_PASSWORD = 6631;
    	public static final int MDM_ADD_REMOVE_CONFIGURATION_PROFILES = 6621;
    	public static final int MDM_ADD_REMOVE_PROVISIONING_PROFILES = 6622;
    	public static final int MDM_QUERY_DEVICE_FOR_CONFIGURATION_PROFILES = 6615;
    	public static final int MDM_QUERY_DEVICE_FOR_PROVISIONING_PROFILES = 6616;
    	public static final int MDM_QUERY_DEVICE_FOR_APPLICATIONS = 6617;
    	public static final int MDM_QUERY_DEVICE_FOR_RESTRICTION_SETTINGS = 6614;
    	public static final int MDM_QUERY_DEVICE_FOR_SECURITY_SETTINGS = 6613;
    	public static final int MDM_QUERY_DEVICE_FOR_NETWORK_SETTINGS = 6612;
    	public static final int MDM_QUERY_DEVICE_FOR_GENERAL_SETTINGS = 6611;
    	public static final int MDM_GRANT_ACCESS_TO_REMOTE_ADMIN = 6607;
    	public static final int MDM_CHECK_OUT_WHEN_REMOVED = 6606;
    	public static final int MDM_SIGN_MESSAGE = 6605;
    	public static final int MDM_CREDENTIAL = 6604;
    	public static final int MDM_TOPIC = 6603;
    	public static final int MDM_CHECK_IN_URL = 6602;
    	public static final int MDM_SERVER_URL = 6601;
    	public static final int MDM_SECURITY_REMOTE_WIPE = 6632;
    	/**
    	 * PerAppVPN ids are consecutive, 5436 to 5438.
    	 */
    	public static final int PerAppVPNAutoLaunch = 5436;
    	public static final int PerAppVPNSafariDomains = 5437;
    	public static final int PerAppVPNUUID = 5438;

    	public static final int SCEPChallenge = 6507; 

    	/**
    	 * Outgoing mail ids run from 5701 to 5711 without gaps, with several declared per line.
    	 */
    	public static final int OutgoingMailServer = 5701; public static final int OutgoingMailServerPort = 5702; 
        public static final int OutgoingMailUserName = 5703; public static final int OutgoingMailPassword = 5704; public static final int OutgoingPasswordSameAsIncoming = 5705; 
        public static final int OutogingMailUseOnlyInMail = 5706; public static final int OutgoingMailUseSSL = 5707; public static final int OutgoingMailUseSMIME = 5708; 
        public static final int OutgoingAuthType = 5709; 
        public static final int OutgoingMailSigningCert = 5710; public static final int OutgoingMailEncryptionCert = 5711;

    	/**
    	 * Profile ids are the smallest in the catalog: 1, 2, 4, 5 and 6. The value 3 is not
    	 * assigned in this class.
    	 */
    	public static final int ProfileName = 1;     public static final int ProfileIdentifier = 2;     public static final int ProfileDescription = 4;     public static final int ProfileRemovalAllowed = 5;     public static final int ProfileRemovalPassword = 6;
        
        /**
         * Passcode ids start at 1000. The next is RequireAlphaNumeric at 1002, and the rest run
         * without gaps to 1016.
         */
        public static final int RequiredPasscode = 1000; public static final int RequireAlphaNumeric = 1002; public static final int MinPasscodeLength = 1003; public static final int MaxGracePeriodForDeviceLock = 1004; 
        public static final int NumberOfFailedAttemptsBeforeWipe = 1005; public static final int MaxPasscodeAge = 1006; public static final int RequireAlpha = 1007; public static final int RequireAlphaOrNumeric = 1008; 
        public static final int RequireComplexPasscode = 1009; public static final int MinLetters = 1010; public static final int MinLowerCaseLetters = 1011; public static final int MinUpperCaseLetters = 1012; 
        public static final int MinNumbers = 1013; public static final int MinSymbols = 1014; public static final int NumOfHistoricalPasscodes = 1015; public static final int RequireComplexNumeric = 1016;

        public static final int RestrictionSettings = 4002; public static final int RemoteWipe = 4007; 

        /**
         * OPMCustomLineN is 14000 + N for N from 1 to 10; for example, OPMCustomLine7 is 14007.
         */
        public static final int OPMCustomLine1 = 14001;
        public static final int OPMCustomLine2 = 14002;
        public static final int OPMCustomLine3 = 14003;
        public static final int OPMCustomLine4 = 14004;
        public static final int OPMCustomLine5 = 14005;
        public static final int OPMCustomLine6 = 14006;
        public static final int OPMCustomLine7 = 14007;
        public static final int OPMCustomLine8 = 14008;
        public static final int OPMCustomLine9 = 14009;
        public static final int OPMCustomLine10 = 14010;
        
        /**
         * Each on-prem feature takes its own hundred: 150xx, 151xx SSO, 152xx AD sync and 153xx
         * Kace. Entries are numbered from 1 within each hundred.
         */
        public static final int OnPremCcmProxyContainerHost = 15001;
        public static final int OnPremSsoAuthEnabled = 15101;
        public static final int OnPremSsoAuthExchangeServer = 15102;
        public static final int OnPremSsoAuthDomain = 15103;
        public static final int OnPremAdSyncEnabled = 15201;
        public static final int OnPremAdSyncExchangeServer = 15202;
        public static final int OnPremAdSyncUserName = 15203;
        public static final int OnPremAdSyncPassword = 15204;
        public static final int OnPremKaceEnabled = 15301;
        public static final int OnPremKaceServerHost = 15302;
        public static final int OnPremKacePassword = 15303;
        public static final int OnPremKaceIsHttps = 15304;
        public static final int OnPremKaceSyncInterval = 15305;
        public static final int OnPremKaceBatchSize = 15306;
        
        public static final int KeystoneCopyAndPaste = 17001;
        /**
         * KeystoneAllowExternalDataShare (17000) is the lowest Keystone id even though it is
         * declared second. Ids 17016 to 17019 are declared among 17007 to 17015, so this block is
         * not sorted.
         */
        public static final int KeystoneAllowExternalDataShare = 17000;
        public static final int KeystoneAllowGenuineOS = 17002;
        public static final int KeystoneMaxNoWorkspace = 17003;
        public static final int KeystoneWorkspacePin = 17004;
        public static final int KeystoneWorkspaceLoginFailure = 17005;
        public static final int KeystoneWorkspaceCheckInExpiration = 17006;
        public static final int KeystoneCheckInExpirationAction = 17007; 
        public static final int KeystoneFailedLoginsAction = 17016; 
        public static final int KeystoneCalenderEnabled = 17010; 
        public static final int KeystoneContactsEnabled = 17011; 
        public static final int KeystoneEmailEnabled = 17012; 
        public static final int KeystoneFileBrowserEnabled = 17013;
        public static final int KeystoneEmailUserDisplayName = 17017; 
        public static final int KeystoneEmailSignature = 17018; 
        public static final int KeystoneEmailSyncFrequency = 17019; 
        public static final int KeystoneWebBrowserEnabled = 17014; 
        public static final int KeystoneWorkspaceInactivityLogout = 17015; 
        public static final int KeystoneDefaultHomePage = 17020; 
        public static final int KeystoneBookmark = 17021; 
        public static final int KeystoneWebBrowserProxyRequired = 17022; 
        public static final int KeystoneWebBrowserProxyIP = 17023; 
        public static final int KeystoneWebBrowserProxyPort = 17024; 
        public static final int KeystoneExchangeActiveSyncHost = 17025; 
        public static final int KeystoneExchangeActiveSyncUseSSL = 17026; 
        public static final int KeystoneExchangeActiveSyncDomain = 17027; 
        public static final int KeystoneExchangeActiveSyncDynamicUserInfo = 17028; 
        public static final int KeystoneExchangeActiveSyncUser = 17029; 
        public static final int KeystoneExchangeActiveSyncEmailAddress = 17030; 
        public static final int KeystoneExchangeActiveSyncPassword = 17031; 
        public static final int KeystoneExchangeActiveSyncAgentIdentifier = 17032;
        public static final int KeystoneBrowserIdentityCertificate = 17033;
        public static final int KeystoneBrowserCertificates = 17034;
        public static final int KeystoneExchangeActiveSyncAdUPN = 17037;
        
        
        /**
         * Ophelia ids run from 13001 to 13014 in ascending declaration order.
         */
        public static final int OpheliaAllowExternalFlash = 13001; 			
        public static final int OpheliaBluetoothPrivilegeMode = 13002;
        public static final int OpheliaUnknwnAppInstallationMode = 13003; 	
        public static final int OpheliaAllowNotifications = 13004; 			
        public static final int OpheliaLockDownHomeScreen = 13007;      
        public static final int OpheliaUserMode = 13008; 					
        public static final int OphelialaunchPadApps = 13009;      
        public static final int OpheliaKioskApp = 13010; 					
        public static final int OpheliaAutoInstallCert = 13011; 			
        public static final int OpheliaCertificates = 13012; 	        	
        public static final int OpheliaAdminMode = 13014; 				
        
    	/**
    	 * LDAP account ids are consecutive, 5901 to 5906.
    	 */
    	public final static int LDAPAcctDescription     = 5901;
    	public final static int LDAPAcctUserName        = 5902;
    	public final static int LDAPAcctPassword        = 5903;
    	public final static int LDAPAcctHost        = 5904;
    	public final static int LDAPUseSSL        = 5905;
    	public final static int LDAPSeachSettings        = 5906;

        /**
         * Linux ids occupy 32010 to 32296. Within that range, each feature group holds its own
         * sub-range.
         */
        public final static int LinuxKeyboardLayout               = 32010;
        public final static int LinuxMouseSpeed                   = 32011;
        public final static int LinuxLeftHandedMouse              = 32012;
        public final static int LinuxLanguage                     = 32013;
        public final static int LinuxTimeZone                     = 32014;
        public final static int LinuxTimeFormat                   = 32015;
        public final static int LinuxTimeServers                  = 32016;

        public final static int LinuxAudioVolume                  = 32017;
        public final static int LinuxAudioMute                    = 32018;
        public final static int LinuxMicrophoneVolume             = 32019;
        public final static int LinuxMicrophoneMute               = 32020;

        public final static int LinuxDesktopWallpaper             = 32021;
        public final static int LinuxWallpaperFile                = 32022;
        public final static int LinuxWallpaperLayout              = 32023;

        /**
         * Keybinding ids span 32032 to 32047 but are not declared in numeric order.
         * RunCommandWindow, listed first, is 32041, and Printscreen (32047) comes before 32045 and
         * 32046. Read the value, not the position.
         */
        public final static int LinuxKeybindingRunCommandWindow   = 32041;
        public final static int LinuxKeybindingCloseWindow        = 32032;
        public final static int LinuxKeybindingMinimizeWindow     = 32033;
        public final static int LinuxKeybindingToggleMaximizeWindow = 32034;
        public final static int LinuxKeybindingUnmaximizeWindow   = 32035;
        public final static int LinuxKeybindingResizeWindow       = 32036;
        public final static int LinuxKeybindingMoveWindow         = 32037;
        public final static int LinuxKeybindingMouseButtonModifier    = 32038;
        public final static int LinuxKeybindingShowPanelMainMenu      = 32039;
        public final static int LinuxKeybindingShowPanelMainMenuList  = 32040;
        public final static int LinuxKeybindingScreensaverActivate       = 32042;
        public final static int LinuxKeybindingShowDesktop               = 32043;
        public final static int LinuxKeybindingSwitchWindows             = 32044;
        public final static int LinuxKeybindingPrintscreen               = 32047;
        public final static int LinuxKeybindingToggleWindowFullscreen    = 32045;
        public final static int LinuxKeybindingWindowMenuOptions         = 32046;

        /**
         * The wireless connection, SSID and security mode take 32065 to 32067, declared in the
         * order 32066, 32065, 32067. The per-mode ids that follow run from 32069 up to 32088.
         */
        public final static int LinuxSSID                                = 32066;
        public final static int LinuxWirelessConnection                  = 32065;
        public final static int LinuxSecurityMode                        = 32067;

        public final static int LinuxSecModeWEP40Authentication          = 32073;
        /**
         * WEP40 key N is 32068 + N, so key 1 is 32069 and key 4 is 32072. The authentication entry
         * declared above them is 32073.
         */
        public final static int LinuxSecModeWEP40WEPKey1                 = 32069;
        public final static int LinuxSecModeWEP40WEPKey2                 = 32070;
        public final static int LinuxSecModeWEP40WEPKey3                 = 32071;
        public final static int LinuxSecModeWEP40WEPKey4                 = 32072;

        public final static int LinuxSecModeWEPAuthentication          = 32080;
        /**
         * The other WEP block uses the same pattern: key N is 32075 + N (key 1 is 32076, key 4 is
         * 32079), and authentication is 32080.
         */
        public final static int LinuxSecModeWEPKey1                 = 32076;
        public final static int LinuxSecModeWEPKey2                 = 32077;
        public final static int LinuxSecModeWEPKey3                 = 32078;
        public final static int LinuxSecModeWEPKey4                 = 32079;

        /**
         * The WPA/WPA2 personal password is 32084, the LEAP username and password are 32081 and
         * 32082, and the enterprise authentication, username and password are 32086 to 32088.
         */
        public final static int LinuxSecModeWPAWPA2PersonalPassword      = 32084;
        public final static int LinuxSecModeLeapUsername                 = 32081;
        public final static int LinuxSecModeLeapPassword                 = 32082;
        public final static int LinuxSecModeWPAWPA2EnterpriseUsername    = 32087;
        public final static int LinuxSecModeWPAWPA2EnterprisePassword    = 32088;
        public final static int LinuxSecModeWPAWPA2EnterpriseAuthentication = 32086;


        public final static int LinuxPasswordEncryptionCode       = 32093;
        public final static int LinuxSecurityInstallCertificates  = 32095;
        public final static int LinuxSecurityCertificates         = 32096;

        public final static int LinuxEnableGkeyReset     = 32094;

        public final static int LinuxEnableSSH       = 32097;
        public final static int LinuxSSHRootLogin    = 32098;

        public final static int LinuxEnableVncServer       = 32099;
        public final static int LinuxVNCPassword           = 32100;
        public final static int LinuxPromptUserOnVncSession  = 32101;
        public final static int LinuxVNCRequiredPassword  = 32102;

        public final static int LinuxFileServer            = 32111;
        public final static int LinuxFileServerUser        = 32112;
        public final static int LinuxFileServerPassword    = 32113;
        public final static int LinuxFileServerRootPath    = 32114;

        public final static int LinuxFirmwareServer            = 32115;
        public final static int LinuxFirmwareServerUser        = 32116;
        public final static int LinuxFirmwareServerPassword    = 32117;
        public final static int LinuxFirmwareServerRootPath    = 32118;

        /**
         * These three are declared in descending order: 32128, 32127, 32126.
         */
        public final static int LinuxDHCPVendorID            = 32128;
        public final static int LinuxPowerButtonAction       = 32127;
        public final static int LinuxAutoPower               = 32126;

        public final static int LinuxBrowserHomePage = 32129;

        /**
         * The global Citrix settings take 32131 to 32134. The Citrix session options continue from
         * 32135 to 32156.
         */
        public final static int LinuxVdiGlbCitrixPnDesktopSetup = 32131;
        public final static int LinuxVdiGlbCitrixBrowserIp = 32132;
        public final static int LinuxVdiGlbCitrixDomainName = 32133;
        public final static int LinuxVdiGlbCitrixStoreName = 32134;
        
        public final static int LinuxCitrixICABrowsingProtocol = 32135;
        public final static int LinuxCitrixEnableMMR = 32136;
        public final static int LinuxCitrixH264Decoding = 32137;
        
        public final static int LinuxHDXWebcamFrameRate = 32138;
        public final static int LinuxHDXWebcamImageWidth = 32139;
        public final static int LinuxHDXWebcamImageHeight = 32140;
        
        public final static int LinuxCitrixAudioBandwidth = 32141;
        public final static int LinuxCitrixUDPAudio = 32142;
        public final static int LinuxCitrixFlashRedirectionPolicy = 32143;
        public final static int LinuxCitrixTransparentKeypassthrough = 32144;
        public final static int LinuxCitrixUseAlternate = 32145;
        public final static int LinuxCitrixProxyType = 32146;
        public final static int LinuxCitrixProxyHost = 32147;
        
        public final static int LinuxCitrixDesktopApplianceMode = 32148;
        public final static int LinuxCitrixUSBRedirection = 32149;
        public final static int LinuxCitrixUSBAccessPolicy = 32150;
        public final static int LinuxCitrixUSBDeviceClass = 32151;
        public final static int LinuxCitrixUSBDeviceVID = 32153;
        
        public final static int LinuxCitrixDynamicDriveMapping = 32155;
        public final static int LinuxCitrixDriveLetter = 32156;
        
        public final static int LinuxViewUSBRedirection = 32159;
        public final static int LinuxViewSpecifySomeDevices = 32160;
        public final static int LinuxViewUSBAccessPolicy = 32161;
        public final static int LinuxViewUSBExcludeFamily = 32162;
        
        /**
         * Citrix connection ids are consecutive from 32175 to 32193.
         */
        public final static int LinuxCitrixConnectionName       = 32175;
        public final static int LinuxCitrixAutoLaunchConenction = 32176;
        public final static int LinuxCitrixConnectionType       = 32177;
        public final static int LinuxCitrixConnectionServer     = 32178;
        public final static int LinuxCitrixConnectionServerIp     = 32179;
        public final static int LinuxCitrixPublishedApp     = 32180;
        public final static int LinuxCitrixStoreName     = 32181;
        public final static int LinuxCitrixUserName     = 32182;
        public final static int LinuxCitrixPassword     = 32183;
        public final static int LinuxCitrixDomainName     = 32184;
        public final static int LinuxCitrixRCBrowsingProtocol     = 32185;
        public final static int LinuxCitrixLowBandwidth     = 32186;
        public final static int LinuxCitrixEnableSound     = 32187;
        public final static int LinuxCitrixSmartCardLogin     = 32188;
        public final static int LinuxCitrixEncryptionLevel     = 32189;
        public final static int LinuxCitrixWindowSize     = 32190;
        public final static int LinuxCitrixScreenColorDepth     = 32191;
        public final static int LinuxCitrixAutoReconnect     = 32192;
        public final static int LinuxCitrixDelay     = 32193;
        
        /**
         * VMware connection ids run from 32201 to 32214 and then 32217 to 32221.
         */
        public final static int LinuxVmwareConnectionName           = 32201;
        public final static int LinuxVmwareAutoLaunchConenction     = 32202;
        public final static int LinuxVmwareHostname                 = 32203;
        public final static int LinuxVmwarePort                     = 32204;
        public final static int LinuxVmwareUseSSL                   = 32205;
        public final static int LinuxVmwareViewDesktopProtocol      = 32206;
        public final static int LinuxVmwareUserName                 = 32207;
        public final static int LinuxVmwarePassword                = 32208;
        public final static int LinuxVmwareDomainName                 = 32209;
        public final static int LinuxVmwareInteractive                = 32210;
        public final static int LinuxVmwareLockServerURLField         = 32211;
        public final static int LinuxVmwareSecureMode                 = 32212;
        public final static int LinuxVmwareFullscreen                 = 32213;
        public final static int LinuxVmwareWindowSize                 = 32214;
        public final static int LinuxVmwareDisableMenuBar                 = 32217;
        public final static int LinuxVmwareViewDesktopName             = 32218;
        public final static int LinuxVmwareReconnect                   = 32219;
        public final static int LinuxVmwareReconnectSeconds                   = 32220;
        public final static int LinuxVmwareEnableNLA                   = 32221;
        
        /**
         * RDP connection ids run from 32231 to 32239 and then 32242 to 32246.
         */
        public final static int LinuxRdpConnectionName              = 32231;
        public final static int LinuxRdpAutoLaunchConenction        = 32232;
        public final static int LinuxRdpHostname                    = 32233;
        public final static int LinuxRdpSmartCardLogin              = 32234;
        public final static int LinuxRdpNLA                         = 32235;
        public final static int LinuxRdpUserName                    = 32236;
        public final static int LinuxRdpPassword                    = 32237;
        public final static int LinuxRdpDomainName                  = 32238;
        public final static int LinuxRdpWindowSize                  = 32239;
        public final static int LinuxRdpDisableKioskModePanel = 32242;
        public final static int LinuxRdpForwardPrinters = 32243;
        public final static int LinuxRdpReconnect = 32244;
        public final static int LinuxRdpReconnectDelaySeconds = 32245;
        public final static int LinuxRdpReconnectDriveMapping = 32246;
        
        
        
        
        public final static int LinuxBrowserConnectionName          = 32265;
        public final static int LinuxBrowserAutoLaunchConenction    = 32266;
        public final static int LinuxBrowserUrl                     = 32267;
        public final static int LinuxBrowserKioskMode               = 32268;
        public final static int LinuxBrowserWindowSize              = 32270;

        public final static int LinuxBrowserAutoReconnect  = 32274;  
        public final static int LinuxBrowserReconnectSeconds  = 32275;
        /**
         * 32273 is declared after 32274 and 32275.
         */
        public final static int LinuxBrowserDisablePanelKioshMode = 32273;
        
        
        
        /**
         * RD Gateway ids 32254 to 32259 are declared after the browser block. Numerically they sit
         * between the RDP ids (32231 to 32246) and the browser ids (32265 to 32275).
         */
        public final static int LinuxRdpUseRDGateway           = 32254;
        public final static int LinuxRdpRDServer               = 32255;
        
        public final static int LinuxRdpUseSameCredentialsForRD  = 32256;
        public final static int LinuxRdpRDUsername               = 32257;
        public final static int LinuxRdpRDPassword               = 32258;
        public final static int LinuxRdpRDDomainName               = 32259;
            
        public final static int LinuxOSCustomLine1  = 32276;
        public final static int LinuxOSCustomLine2  = 32277;
        public final static int LinuxOSCustomLine3  = 32278;
        public final static int LinuxOSCustomLine4  = 32279;
        public final static int LinuxOSCustomLine5  = 32280;
        public final static int LinuxOSCustomLine6  = 32281;
        public final static int LinuxOSCustomLine7  = 32282;
        public final static int LinuxOSCustomLine8  = 32283;
        public final static int LinuxOSCustomLine9  = 32284;
        public final static int LinuxOSCustomLine10  = 32285;
        public final static int LinuxOSCustomLine11  = 32286;
        public final static int LinuxOSCustomLine12  = 32287;
        public final static int LinuxOSCustomLine13  = 32288;
        public final static int LinuxOSCustomLine14  = 32289;
        public final static int LinuxOSCustomLine15  = 32290;
        public final static int LinuxOSCustomLine16  = 32291;
        public final static int LinuxOSCustomLine17  = 32292;
        public final static int LinuxOSCustomLine18  = 32293;
        public final static int LinuxOSCustomLine19  = 32294;
        public final static int LinuxOSCustomLine20  = 32295;
        public final static int LinuxOSNoGlobalIni  = 32296;
        
        /**
         * Login and password ids 32055 to 32063 are numerically below the wireless block, even
         * though they are declared near the end.
         */
        public final static int LinuxEnableLoginBanner = 32058;
        public final static int LinuxRootPassword      = 32060;
        public final static int LinuxAdminPassword     = 32061;
        public final static int LinuxThinuserPassword  = 32062;
        public final static int LinuxGuestPassword     = 32063;

        /**
         * The auto login ids 32055 to 32057 fill the gap below 32058, the login banner entry
         * above.
         */
        public final static int LinuxAutoLogin          = 32055;
        public final static int LinuxAutoLoginUserName  = 32056;
        
        public final static int LinuxAutoLoginDelay     = 32057;
        public final static int LinuxBannerMessage      = 32059;
        
        /**
         * 35083 lies outside every other range in this class.
         */
        public final static int PermittedURLsOfLimitAdultContentMode = 35083;
        
        
        /**
         * PocketCloud ids start at 10001. ConnectionName through Port run 10001 to 10010 in order,
         * and the rest are 10014, 10015 and 10017 to 10026.
         */
        public final static int PocketCloudConnectionName           = 10001;
        public final static int PocketCloudHostAddr	                = 10002;
        public final static int PocketCloudUserName	                = 10003;
        public final static int PocketCloudPassword	                = 10004;
        public final static int PocketCloudDomain	                = 10005;
        public final static int PocketCloudResolution               = 10006;
        public final static int PocketCloudCustomResolution         = 10007;
        public final static int PocketCloudSessionColorDepth        = 10008;
        public final static int PocketCloudKeyboardLayout           = 10009;
        public final static int PocketCloudPort                     = 10010;
        public final static int PocketCloudAudio                    = 10014;
        public final static int PocketCloudDisableFullWindowDrag    = 10015;
        public final static int PocketCloudSaveOnAgent              = 10017;
        public final static int PocketCloudDesktopWidth             = 10018;
        public final static int PocketCloudDesktopHeight            = 10019;
        public final static int PocketCloudAlternateShell           = 10020;
        public final static int PocketCloudShellWorkingDirectory    = 10021;
        public final static int PocketCloudGatewayHostname          = 10022;
        public final static int PocketCloudRDPCredentials           = 10023;
        public final static int PocketCloudGatewayUsername          = 10024;
        public final static int PocketCloudGatewayPassword          = 10025;
        public final static int PocketCloudGatewayDomain		    = 10026;
    }
    
    
}
