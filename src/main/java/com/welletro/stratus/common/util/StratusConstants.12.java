package com.welletro.stratus.common.util;

/**
 * Interface which contains all constants
 * 
 */
public interface StratusConstants
{
    /**
     * Parameter group identifiers
     */
    final class PARAMETER_GROUP
    {
        
        /**
         * These identifiers are compile-time int constants, so the compiler copies their values
         * into every class that uses them. Changing a value therefore needs a rebuild of those
         * classes, and each constant can serve as a switch case label. Declaration order does not
         * follow the numbers: Passcode 2 and Restrictions 3 are declared after REGISTRATION 7. No
         * two constants in this class share a value, and Java would not reject a duplicate, so
         * check the whole class before taking a number.
         */
        public static final int Other = 4;
        public static final int MDM = 5;
        public static final int APPLICATION = 6;
        public static final int REGISTRATION = 7;
        public static final int Passcode = 2;
        public static final int Restrictions = 3;
        public static final int ThinOSVDI = 341;
        public static final int ThinOSCritrix = 342;
        public static final int ThinOSRDP = 345;
        public static final int ThinOSStartup = 343;
        public static final int ThinOSShutdown = 344;
        public static final int ThinOSGeneral = 360;
        public static final int ThinOSDisplay = 370;
        public static final int ThinOSVisualExperience = 380;
        public static final int ThinOSSecurity = 365;
        public static final int ThinOSContralConfig = 350;
        public static final int ThinOSRemoteConnections = 330;
        public static final int ThinOSRemoteBrokeredConnections = 331;
        public static final int ThinOSCustom = 390;
        public static final int ThinOSTSGatewaySettings = 391;
        public static final int ThinOSSessionBehaviorDefaults = 392;
        public static final int ThinOSPeripheralBehavior = 393;
        public static final int ThinOSAdditionalSettings = 394;
        public static final int ThinOSHDXProtocolSettings = 395;
        
        /**
         * The supervised iOS run is contiguous from 1000 to 1014. AppLockMode,
         * AppLockSingleAppMode, AutonomousSingleAppMode, WebFilterMode, LimitAdultAppMode and
         * SpecificWebsiteMode lack the IOS prefix but belong to this run.
         */
        public static final int IOSSupervisedRestrictions = 1000;
        public static final int IOSSupervisedGlobalHTTPProxy = 1001;
        public static final int IOSSupervisedProxyManual = 1002;
        public static final int IOSSupervisedProxyAutomatic = 1003;
        public static final int IOSSupervisedProxyType = 1004;
        public static final int IOSSupervisedAppLockRestrictions = 1005;
        public static final int AppLockMode = 1006;
        public static final int AppLockSingleAppMode = 1007;
        public static final int AutonomousSingleAppMode = 1008;
        public static final int IOSSupervisedWebFilterContent = 1009;
        public static final int WebFilterMode = 1010;
        public static final int LimitAdultAppMode = 1011;
        public static final int SpecificWebsiteMode = 1012;
        public static final int IOSSupervisedAllowBypassProxy = 1013;
        public static final int IOSSupervisedWallpaper = 1014;
        
        /**
         * WES groups are spread across several runs between 2000 and 3011, and these runs are
         * declared out of numeric order.
         */
        public static final int WesDesktopExperience = 2100;
        public static final int WesDesktopExperienceVisualExperience = 2101;
        public static final int WesNetwork = 2350;
        
        /**
         * The value 2801 is unused between WesRemoteConnectionsCitrix 2800 and
         * WesRemoteConnectionsAppDisplay 2802.
         */
        public static final int WesRemoteConnectionsCitrix = 2800;
        public static final int WesRemoteConnectionsAppDisplay = 2802;
        public static final int WesRemoteConnectionsServerOptions = 2803;
        public static final int WesRemoteConnectionsAdvancedSettings = 2804;
        public static final int WesRemoteConnectionsFlashRedirection = 2805;
        
        public static final int WesRemoteConnectionsVmware = 2900;
        
        
        public static final int WesSystemPersonalization = 2000;
        public static final int WesSystemPersonalizationDisplay = 2010;
        public static final int WesSystemPersonalizationKeyboard = 2011;
        public static final int WesSystemPersonalizationMouse = 2012;
        public static final int WesSystemPersonalizationBasicMouseSettings = 2013;
        public static final int WesSystemPersonalizationMousePointerOptions = 2014;
        public static final int WesSystemPersonalizationMouseVertical = 2015;
        public static final int WesSystemPersonalizationTimeZone = 2016;
        public static final int WesSystemPersonalizationTimeZoneOptions = 2017;
        public static final int WesSystemPersonalizationAudio = 2018;
        
        /**
         * The RDP run holds 3000 to 3009 and WesImage takes 3011. The value 3010 between them is
         * already WESImageRepository, declared near the TC repositories, so a gap next to a group
         * is not proof that the number is free.
         */
        public static final int WesRemoteConnectionsRDP = 3000;
        public static final int WesRemoteConnectionsRDPGateway = 3001;
        public static final int WesBrowserRemoteConnections = 3002;
        public static final int WesBrowserRemoteConnectionsIEFavoriteSettings = 3003;
        public static final int WesBrowserRemoteConnectionsIESettings = 3004;
        public static final int WesBrowserRemoteConnectionsFirewall = 3005;
        public static final int WesBrowserRemoteConnectionsAero = 3006;
        public static final int WesRemoteConnectionsRDPOtherSettings = 3007;
        public static final int WesRemoteConnectionsRDPOtherSettingsExp = 3008;
        public static final int WesRemoteConnectionsRDPDisplay = 3009;
        public static final int WesImage = 3011;
        public static final int WesRemoteConnectionsRDPLocalResources = 30010;
        
        public static final int WesOther = 2510;
        public static final int WesOtherConfigureApplianceMode = 2511;
        public static final int WesOtherGenericApplianceMode = 2512;
        
        /**
         * These groups have no Wes prefix but continue the WesOther run, so 2510 to 2517 are all
         * taken. Their IotGwWin counterparts have separate values from 7038 to 7042.
         */
        public static final int PowerSettings = 2513;
        public static final int PowerSettingsOnBattery = 2514;
        public static final int PowerSettingsPluggedIn = 2515;
        public static final int ConfiguringShareDrives = 2516;
        public static final int ClockSettings = 2517;
        
        public static final int Ophelia = 501;
        public static final int OpheliaSecurity = 502;
        public static final int OpheliaHomeScreen = 503;
        public static final int OpheliaAdvanced = 504;
        
        public static final int KeystoneGeneral = 701;
        public static final int KeystoneAccess = 702;
        public static final int KeystoneApps = 703;
        public static final int KeystoneRestriction = 704;
        public static final int KeystoneExchangeActiveSync = 705;
        
        /**
         * iOS MDM groups take 240 to 244, between SCEP 230 and Advanced 250.
         */
        public static final int IOSMDM = 240;
        public static final int IOSMDMQueryDevice = 241;
        public static final int IOSMDMAddRemove = 242;
        public static final int IOSMDMSecurity = 243;
        public static final int IOSMDMApns = 244;
        
        public static final int MaxTotalRegRestriction = 641;
        public static final int MaxTypeRegRestriction = 642;
        public static final int MinOsRegRestriction = 643;
        public static final int MaxKeystoneRegRestriction = 644;
        
        /**
         * Android groups are scattered across 10 to 13, 21 to 23, 25 and 26, and 30 and 31, while
         * AndroidAdvanced is 801, next to IOSAdvanced 800.
         */
        public static final int AndroidWifi = 10;
        public static final int AndroidWifiEnterprise = 11;
        public static final int AndroidWifiProtocol = 12;
        public static final int AndroidWifiAuthentication = 13;
        public static final int AndroidVPN = 30;
        public static final int AndroidEmail = 31;
        public static final int AndroidExchangeActiveSyncEmailPolicyGroup = 21;
        public static final int AndroidExchangeActiveSyncSecurityPolicyGroup = 22;
        public static final int AndroidExchangeActiveSyncTouchDownGroup = 23;
        public static final int AndroidAdvanced = 801;
        /**
         * Android_Advanced_Geolocation 25 and Android_Advanced_DeviceCompromisation 26 are
         * separate groups from Advanced_Geolocation 251 and Advanced_DeviceCompromisation 252,
         * even though the names look alike.
         */
        public static final int Android_Advanced_DeviceCompromisation = 26;
        public static final int Android_Advanced_Geolocation = 25;
        
        /**
         * The Wi-Fi groups cover 121 to 136. The trusted certificate groups 134 and 135 are
         * declared among the trust entries, out of numeric order.
         */
        public static final int WiFi = 121;
        public static final int WiFiSecurity = 122;
        public static final int WiFiSecurityEnterprise = 123;
        public static final int WiFiSecurityPersonal = 124;
        public static final int WiFiSecurityEnterpriseProtocol = 125;
        public static final int WiFiSecurityEnterpriseProtocolInnerIden = 126;
        public static final int WiFiSecurityEnterpriseAuthentication = 127;
        public static final int WiFiSecurityEnterpriseTrust = 128;
        public static final int WiFiSecurityEnterpriseTrustTrustedCerts = 134;
        public static final int WiFiSecurityEnterpriseTrustTrustedServerCertNames = 135;
        public static final int WiFiProxy = 129;
        public static final int WiFiProxyManual = 130;
        public static final int WiFiProxyAutomatic = 131;
        public static final int WiFiProtocolAcceptedEAPTypes = 132;
        public static final int WiFiProtocolEAPFast = 133;
        public static final int WiFiHotspot = 136;
        
                public static final int VPN = 140;
                /**
                 * The VPN child groups are the parent value 140 with one digit appended, giving
                 * 1400 to 1402. They fall above the supervised iOS run, which ends at 1014, and
                 * outside the Samsung values 1102 to 1121.
                 */
                public static final int VPNConnectionType = 1400;
                public static final int VPNProxy = 1401;
                public static final int VPNPerApp = 1402;
                public static final int LDAP = 170;
                
                public static final int Email = 161;
                public static final int IncomingEmail = 162;
                public static final int OutgoingEmail = 163;
                public static final int OutgoingMailPassword = 164;
                public static final int ExchangeActiveSync = 167;
                public static final int CalDav = 180;
                public static final int SubscribedCalendars = 190;
                public static final int CardDav = 200;
                public static final int WebClips = 210;
                public static final int Credentials = 220;
                public static final int SCEP = 230;
                
                public static final int IosPocketCloud = 402;
                public static final int PocketCloudRDP = 401;
        
        /*
            Samsung.
        */
        public static final int Samsung_Passcode = 1102;
        public static final int Samsung_Restriction = 1103;
        public static final int Samsung_Advanced = 1109;
        public static final int Samsung_Advanced_DeviceApps = 1121;
        public static final int Samsung_Advanced_DeviceSettings = 1120;
        public static final int Samsung_Restriction_DeviceFunctionality = 1111;
        public static final int Samsung_Restriction_DeviceSettings = 1113;
        public static final int Samsung_Restriction_APPSBROWSER = 1115;
        public static final int Samsung_Restriction_SMS = 1117;
        public static final int Samsung_Restriction_MobileData = 1119;
        public static final int Samsung_ExchangeActiveSync = 1107;
        public static final int Samsung_VPN = 1105;
        public static final int Samsung_VPN_TYPE = 1106;
        
        
        /*
            IOS
        */
        public static final int IOSRestrictions = 102;
        /**
         * IOSPasscode 101 is below IOSRestrictions 102 even though it is declared after it. The
         * iOS restriction groups run from 101 to 112.
         */
        public static final int IOSPasscode = 101;
        public static final int IOSResFunctionality = 103;
        public static final int IOSResUseCamera = 104;
        public static final int IOSResApplication = 105;
        public static final int IOSResAllowSafari = 106;
        public static final int IOSResiCloud = 107;
        public static final int IOSResSecurity = 108;
        public static final int IOSResContentRating = 109;
        public static final int IOSResAllowedContentRating = 110;
        public static final int IOSDataSecurity = 111;
        public static final int IOSResEnterpriseBook = 112;
        
        /*
            IOS Advanced
        */
        public static final int IOSAdvanced = 800;
        public static final int IOSSso = 833;
        public static final int IOSAdvancedRoaming = 805;
        
        //Airplay
        public static final int IOSAirPlay = 601;
        
        //AirPrint
        public static final int IOSAirPrint = 611;
        
        //Font
        public static final int IOSFont = 621;
        
        /**
         *  Windows Mobile
         */
        public static final int WINDOWS_MOBILE_ActiveSync = 902;
        public static final int WINDOWS_MOBILE_Advanced = 906;
        public static final int WINDOWS_MOBILE_Password = 903;
        public static final int WINDOWS_MOBILE_Registration = 905;
        public static final int WINDOWS_MOBILE_Restriction = 904;
        /**
         *  Windows Mobile MDM & W10
         */
        public static final int WINDOWS_MOBILE_MDM_Advanced = 944;
        public static final int WINDOWS_MOBILE_MDM_AllowBlockAppMode = 941;
        public static final int WINDOWS_MOBILE_MDM_AllowBlockApps = 940;
        public static final int WINDOWS_MOBILE_MDM_BlackList = 943;
        public static final int WINDOWS_MOBILE_MDM_BrowserOptions = 914;
        public static final int WINDOWS_MOBILE_MDM_Cloud = 915;
        public static final int WINDOWS_MOBILE_MDM_Email = 990;
        public static final int WINDOWS_MOBILE_MDM_Email_Incoming = 991;
        public static final int WINDOWS_MOBILE_MDM_Email_Outgoing = 992;
        public static final int WINDOWS_MOBILE_MDM_Exchange = 935;
        public static final int WINDOWS_MOBILE_MDM_Passcode = 920;
        public static final int WINDOWS_MOBILE_MDM_Restrictions = 910;
        public static final int WINDOWS_MOBILE_MDM_RestrictionsDeviceFunctionality = 911;
        public static final int WINDOWS_MOBILE_MDM_RestrictionsNetworkManagement = 913;
        public static final int WINDOWS_MOBILE_MDM_RestrictionsSecurityAndPrivacy = 912;
        public static final int WINDOWS_MOBILE_MDM_W10_Advanced = 970;
        public static final int WINDOWS_MOBILE_MDM_W10_BrowserOptions = 964;
        public static final int WINDOWS_MOBILE_MDM_W10_Cloud = 965;
        public static final int WINDOWS_MOBILE_MDM_W10_Email = 995;
        public static final int WINDOWS_MOBILE_MDM_W10_Email_Incoming = 996;
        public static final int WINDOWS_MOBILE_MDM_W10_Email_Outgoing = 997;
        public static final int WINDOWS_MOBILE_MDM_W10_Exchange = 985;
        public static final int WINDOWS_MOBILE_MDM_W10_Passcode = 950;
        public static final int WINDOWS_MOBILE_MDM_W10_Restrictions = 960;
        public static final int WINDOWS_MOBILE_MDM_W10_RestrictionsDeviceFunctionality = 961;
        public static final int WINDOWS_MOBILE_MDM_W10_RestrictionsNetworkManagement = 963;
        public static final int WINDOWS_MOBILE_MDM_W10_RestrictionsSecurityAndPrivacy = 962;
        public static final int WINDOWS_MOBILE_MDM_W10_Wifi = 980;
        public static final int WINDOWS_MOBILE_MDM_W10_WifiEnterprise = 981;
        public static final int WINDOWS_MOBILE_MDM_WhiteList = 942;
        public static final int WINDOWS_MOBILE_MDM_Wifi = 930;
        public static final int WINDOWS_MOBILE_MDM_WifiEnterprise = 931;
        /**
         *  Unsupported
         */
        public static final int Unsupported = 901;
        
        /**
         * TC repositories
         */
        public static final int TCImageRepository = 411;
        /**
         * The TC repositories run from 411 to 416, and WESWiFiProfileRepository continues that run
         * at 417. WESImageRepository is far away at 3010.
         */
        public static final int TCFirmware = 412;
        public static final int TCCertificateRepository = 413;
        public static final int TCWallpaperFileRepository = 414;
        public static final int TCLogoFileRepository = 415;
        public static final int TCEulaFileRepository = 416;
        
        public static final int WESWiFiProfileRepository = 417;
        public static final int WESImageRepository = 3010;

        /*
         * Linux repositories
        */
        public static final int LinuxImageRepository = 3012;
        public static final int LinuxImage = 3013;
        
        /*
         * Linux groups
        */
        public static final int LinuxSystemPersonalization = 4000;
        public static final int LinuxSystemPersonalizationDisplay = 4010;
        public static final int LinuxSystemPersonalizationKeyboardLayout = 4011;
        public static final int LinuxSystemPersonalizationMouse = 4012;
        public static final int LinuxSystemPersonalizationTimeZone = 4013;
        public static final int LinuxSystemPersonalizationAudio = 4014;
        public static final int LinuxSystemPersonalizationKeyboardLanguage = 4015;
        
        public static final int LinuxDesktopExperience = 4050;
        public static final int LinuxDesktopExperienceVisualExperience = 4051;
        public static final int LinuxDesktopExperienceHotKeys = 4052;
        public static final int LinuxDesktopExperienceHotKeysSettings = 4053;
        
        public static final int LinuxLoginExperience = 4060;
        
        public static final int LinuxNetwork = 4062;
        
        public static final int LinuxCentralConfiguration = 4080;
        public static final int LinuxOther = 4085;
        public static final int LinuxOtherNewSection = 4086;
        
        /**
         * The Linux security groups 4072 to 4075 are declared after 4080 to 4086, so the
         * declaration order does not follow the numbers.
         */
        public static final int LinuxSecurity = 4072;
        public static final int LinuxSecurityGeneral = 4073;
        public static final int LinuxSecuritySSH = 4074;
        public static final int LinuxSecurityVNC = 4075;
        
        public static final int LinuxVdiGlobalSettings = 4090;
        public static final int LinuxVdiGlobalSettingsCitrix = 4091;
        public static final int LinuxVdiGlobalSettingsCitrixGeneral = 4092;
        public static final int LinuxVdiGlobalSettingsCitrixUsbRedirection = 4093;
        public static final int LinuxVdiGlobalSettingsCitrixDriveMapping = 4094;
        public static final int LinuxVdiGlobalSettingsVmware = 4095;
        public static final int LinuxVdiGlobalSettingsVmwareUsbRedirection = 4096;
        
        public static final int LinuxVmwareRemoteConnections = 4110;
        
        /**
         * The Citrix remote connections group 4100 is declared after the VMware group 4110.
         */
        public static final int LinuxCitrixRemoteConnections = 4100;    
        public static final int LinuxRDPRemoteConnections = 4121;
        public static final int LinuxRdpRCConnection = 4122;
        public static final int LinuxRdpRCDriveMapping = 4123;
        public static final int LinuxRdpRCRDGateway = 4124;
        
        public static final int LinuxBrowserRemoteConnections = 4126;
        
        public static final int LinuxOSAdvanced = 4127;
        
        /*
         * ThinLinux groups
        */
        public static final int ThinLinuxSystemPersonalization = 6000;
        /**
         * ThinLinux groups are not Linux groups shifted by a fixed amount. LinuxSecurity is 4072
         * and ThinLinuxSecurity is 6040, so a value cannot be converted from one platform to the
         * other by arithmetic.
         */
        public static final int ThinLinuxSystemPersonalizationDisplay = 6001;
        public static final int ThinLinuxSystemPersonalizationKeyboardLayout = 6002;
        public static final int ThinLinuxSystemPersonalizationMouse = 6003;
        public static final int ThinLinuxSystemPersonalizationTimeZone = 6004;
        public static final int ThinLinuxSystemPersonalizationAudio = 6005;
        public static final int ThinLinuxSystemPersonalizationKeyboardLanguage = 6006;
        
        public static final int ThinLinuxDesktopExperience = 6010;
        public static final int ThinLinuxDesktopExperienceVisualExperience = 6011;
        public static final int ThinLinuxDesktopExperienceHotKeys = 6012;
        public static final int ThinLinuxDesktopExperienceHotKeysSettings = 6013;
        
        public static final int ThinLinuxLoginExperience = 6020;
        
        public static final int ThinLinuxNetwork = 6030;
        
        public static final int ThinLinuxSecurity = 6040;
        public static final int ThinLinuxSecurityGeneral = 6041;
        public static final int ThinLinuxSecuritySSH = 6042;
        public static final int ThinLinuxSecurityVNC = 6043;
        
        public static final int ThinLinuxCentralConfiguration = 6045;
        public static final int ThinLinuxOther = 6046;
        public static final int ThinLinuxOtherNewSection = 6047;
        
        public static final int ThinLinuxVdiGlobalSettings = 6048;
        public static final int ThinLinuxVdiGlobalSettingsCitrix = 6049;
        public static final int ThinLinuxVdiGlobalSettingsCitrixGeneral = 6050;
        public static final int ThinLinuxVdiGlobalSettingsCitrixUsbRedirection = 6051;
        public static final int ThinLinuxVdiGlobalSettingsCitrixDriveMapping = 6052;
        public static final int ThinLinuxVdiGlobalSettingsVmware = 6053;
        public static final int ThinLinuxVdiGlobalSettingsVmwareUsbRedirection = 6054;
        
        /**
         * ThinLinuxVmwareRemoteConnections 6061 is declared before
         * ThinLinuxCitrixRemoteConnections 6060.
         */
        public static final int ThinLinuxVmwareRemoteConnections = 6061;
        public static final int ThinLinuxCitrixRemoteConnections = 6060;
        
        public static final int ThinLinuxRDPRemoteConnections = 6070;
        public static final int ThinLinuxRdpRCConnection = 6071;
        public static final int ThinLinuxRdpRCDriveMapping = 6072;
        public static final int ThinLinuxRdpRCRDGateway = 6073;
        
        public static final int ThinLinuxBrowserRemoteConnections = 6080;
        
        public static final int ThinLinuxOSAdvanced = 6081;
        
        /**
         * IotGw groups use 5000 to 5060 in steps of ten, apart from IotGwSecurityPort 5021. The
         * IotGwWin groups use a separate range from 7001 to 7042, with desktop experience at 7021
         * and 7022 declared last.
         */
        public static final int IotGwSystemPersonalization = 5000;
        public static final int IotGwLoginExperience = 5010;
        public static final int IotGwSecurity = 5020;
        public static final int IotGwSecurityPort = 5021;
        public static final int IotGwOther = 5030;
        public static final int IotGwLocation = 5040;
        public static final int IotGwNetwork = 5050;
        public static final int IotGwBluetooth = 5060;
        public static final int IotGwWinSystemPersonalization = 7001;
        public static final int IotGwWinSystemPersonalizationDisplay = 7002;
        public static final int IotGwWinSystemPersonalizationKeyboard = 7003;
        public static final int IotGwWinSystemPersonalizationMouse = 7004;
        public static final int IotGwWinSystemPersonalizationBasicMouseSettings = 7005;
        public static final int IotGwWinSystemPersonalizationMousePointerOptions = 7006;
        public static final int IotGwWinSystemPersonalizationMouseVertical = 7007;
        public static final int IotGwWinSystemPersonalizationTimeZone = 7008;
        public static final int IotGwWinSystemPersonalizationTimeZoneOptions = 7009;
        public static final int IotGwWinSystemPersonalizationAudio = 7010;
        public static final int IotGwWinNetwork = 7031;
        public static final int IotGwWinOther = 7035;
        public static final int IotGwWinOtherConfigureApplianceMode = 7036;
        public static final int IotGwWinOtherGenericApplianceMode = 7037;
        public static final int IotGwWinPowerSettings = 7038;
        public static final int IotGwWinPowerSettingsOnBattery = 7039;
        public static final int IotGwWinPowerSettingsPluggedIn = 7040;
        public static final int IotGwWinConfiguringShareDrives = 7041;
        public static final int IotGwWinClockSettings = 7042;
        public static final int IotGwWinDesktopExperience = 7021;
        public static final int IotGwWinDesktopExperienceVisualExperience = 7022;
        
        public static final int Advanced = 250;
        public static final int Advanced_Geolocation = 251;
        public static final int Advanced_DeviceCompromisation = 252;
        
        /**
         * CA groups occupy 35 to 79 in the same low range as the Android values (10 to 31) and the
         * GL values (80 to 88). CA_Restriction 36 is declared before CA_Passcode 35.
         */
        public static final int CA_Restriction = 36;
        public static final int CA_Passcode = 35;
        public static final int CA_Advanced_DeviceWallpaper = 76;
        public static final int CA_Advanced_DeviceEncryption = 75;
        public static final int CA_Advanced_TimeRegionSettings = 78;
        
        public static final int CA_Advanced_Browsers = 77;
        public static final int CA_AdvancedSettings = 40;
        public static final int CA_APN = 48;
        public static final int CA_Certificate = 45;
        public static final int CA_Advanced_DdpeAgentHandOffGroup = 79;
        public static final int CA_Wifi = 46;
        public static final int CA_Wifi_Proxy = 66;
        public static final int CA_Wifi_IPSettings = 65;
        public static final int CA_Wifi_Enterprise = 67;
        public static final int CA_WifiNetworksBlacklist = 68;
        public static final int CA_WifiNetworksWhitelist = 69;
        public static final int CA_WifiUnconfigurableNetworks = 70;
        public static final int CA_WifiPortalHotspotSettings = 71;
        public static final int CA_VPN = 47;
        public static final int CA_VPN_TYPE = 72;
        public static final int CA_VPN_AdvancedOptions = 73;
        public static final int CA_WIFI_ADVANCED = 49;
        
        
        /**
         * The CA restriction children take 61 to 64, between CA_Advanced values and the CA Wi-Fi
         * values that start at 65.
         */
        public static final int CA_Restriction_SMS = 63;
        public static final int CA_Restriction_DeviceSettings = 62;
        public static final int CA_Restriction_DeviceFunctionality = 61;
        public static final int CA_Restriction_MobileData = 64;
        
        /**
         * GL groups cover 80 to 88. The values 83, 86 and 87 are declared after 84, 85 and 88.
         */
        public static final int GL_Workspace = 80;
        public static final int GL_WorkspaceConfiguration = 81;
        public static final int GL_Keyguard = 82;
        
        public static final int GL_RestrictionsAFW_HW = 84;
        
        public static final int GL_RestrictionsAFW_User = 85;
        
        public static final int GL_RestrictionsCOD_User = 88;

        public static final int GL_RestrictionsAFW = 83;
        public static final int GL_RestrictionsCOD = 86;
        public static final int GL_COD_KioskMode = 87;
    }
}
