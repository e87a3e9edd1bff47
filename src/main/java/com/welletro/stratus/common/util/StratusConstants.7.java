package com.welletro.stratus.common.util;

/**
 * Every field of this interface is implicitly public, static and final. Each one is a compile-time
 * constant, so Java copies its value into any class that reads it. Changing a number therefore
 * takes effect only in classes that are recompiled against the new value.
 */
public interface StratusConstants {

	/**
	 * Catalog of numeric configuration-parameter ids, grouped by name prefix. A setting is
	 * identified by its number, not by where it is declared, so lines can be moved freely. Every
	 * value in the catalog is currently distinct. A new entry that reused one would make two names
	 * indistinguishable wherever only the number is compared.
	 */
	final public static class CONFIGURATION_PARAM_CATALOG {

		/***********Common settings***********/    
		public static final int WesKeyboardLayout=30010;
		/**
		 * The common settings form one contiguous run, 30010–30032. That run falls between desktop
		 * ids 30009 and 30033, so a plain numeric range test cannot separate the common group from
		 * the desktop group.
		 */
		public static final int WesKeyboardLanguage=30011;
		public static final int WesKeyboardBlinkRate=30012;
		public static final int WesMousePointerTrailLength=30013;
		public static final int WesKeyboardPreferences=30014;
		public static final int WesKeyboardRepeatDelay=30015;
		public static final int WesKeyboardRepeatRate=30016;
		public static final int WesKeyboardMenuAccess=30017;
		public static final int WesMouseSpeed=30018;
		public static final int WesLeftHandedMouse=30019;
		public static final int WesClickLock=30020;
		public static final int WesClickLockLimit=30021;
		public static final int WesDoubleClickSpeed=30022;
		public static final int WesFindMousePointer=30023;
		public static final int WesHideMousePointer=30024;
		public static final int WesScrollLines=30025;
		public static final int WesTimeServers=30026;
		public static final int WesTimeZoneName=30027;
		public static final int WesSnapMousePointer=30028;
		public static final int WesAudioVolume=30029;
		public static final int WesAudioMute=30030;
		public static final int WesMicrophoneVolume=30031;
		public static final int WesMicrophoneMute=30032;    
		
		
		/***********Desktop settings***********/
		public static final int WesSystemPersonlizationEnableDualMonitor=30001;
		public static final int WesSystemPersonlizationDisplayMode=30002;
		public static final int WesSystemPersonlizationSpanPosition=30003;
		public static final int WesSystemPersonlizationPrimaryMonitorResolution=30004;
		public static final int WesSystemPersonlizationPrimaryDisplayId=30005;
		public static final int WesSystemPersonlizationPrimaryRefreshRate=30006;
		public static final int WesSystemPersonlizationPrimaryColorDepth=30007;
		public static final int WesSystemPersonlizationPrimaryRotation=30008;
		public static final int WesSystemPersonlizationSecondaryMonitorResolution=30009;
		/**
		 * The secondary-monitor ids resume at 30033, after the common block, while the primary ids
		 * are 30004–30008. Primary and secondary ids are not a fixed distance apart: resolution is
		 * 30004 vs 30009, but display id is 30005 vs 30033. Map between them by name, never by
		 * arithmetic.
		 */
		public static final int WesSystemPersonlizationSecondaryDisplayId=30033;
		public static final int WesSystemPersonlizationSecondaryRefreshRate=30034;
		public static final int WesSystemPersonlizationSecondaryColorDepth=30035;
		public static final int WesSystemPersonlizationSecondaryRotation=30036;
		/**
		 * The wallpaper and desktop-color ids (30123–30126) follow the 30113–30122 run used under
		 * other settings. They are not adjacent to the other desktop ids.
		 */
		public static final int WesDesktopWallpaper=30123;
		public static final int WesWallpaperFile=30124;
		public static final int WesWallpaperLayout=30125;
		public static final int WesDesktopColor=30126;		
		
		/***********Network settings***********/
		public static final int WesNetworkSWRadioState=30101;
		public static final int WesNetworkWiFiProfile=30102;
		
		
		
		/***********Other settings***********/    
		public static final int WesOtherRdpConnName=30117;
		/**
		 * This run, 30113–30122, is declared out of numeric order. It also includes
		 * WesRdpFullScreen (30113) further down, although that name carries the Rdp prefix.
		 */
		public static final int WesOtherApplianceModeName=30115;
		public static final int WesOtherApplianceModeOption=30116;
		public static final int WesOtherApplianceCommandLine=30114;
		public static final int WesOtherEnableAppButtonExit=30118;
		public static final int WesOtherExitKey=30119;
		public static final int WesOtherEnableAppButtonLogout=30120;
		public static final int WesOtherEnableAppButtonRestart=30121;
		public static final int WesOtherEnableAppButtonShutdown=30122;
		public static final int WesRdpFullScreen=30113;
		public static final int WesOtherDevicePowerPlan=30141;
		public static final int WesOtherDeviceSleepPlan=30142;
		public static final int WesOtherDeviceSleepPlanPluggedIn=30145;
		public static final int WesOtherDimDisplay=30143;
		public static final int WesOtherDimDisplayPluggedIn=30146;
		public static final int WesOtherTurnOffDisplay=30144;
		public static final int WesOtherTurnOffDisplayPluggedIn=30147;
		public static final int WesOtherShareDrives=30148;		
		
		public static final int WesOtherClock1=30152;
		public static final int WesOtherClockDisplayName1=30153;
		public static final int WesOtherClockTimeZone1=30154;
		public static final int WesOtherClock2=30155;
		public static final int WesOtherClockDisplayName2=301456;
		public static final int WesOtherClockTimeZone2=30157;		
		
		
		/***********Connectivity settings***********/
		public static final int WesIELocalSecuritySettings=30205;
		public static final int WesIERestrictedSecuritySettings=30207;
		public static final int WesIESecuritySettings=30204;
		public static final int WesIETrustedSecuritySettings=30206; 		
		/**
		 * The RD gateway and RDP session options take 30300–30333, well away from the RDP
		 * connection ids at 30090–30100 declared below.
		 */
		public static final int WesRDGatewayKDCProxy=30300;
		public static final int WesKDCProxyName=30301;
		public static final int WesDisplayConnBar=30302;
		public static final int WesMultiMonitorSupport=30303;
		public static final int WesScreenColorDepth=30304;
		public static final int WesRedirectClipboard=30305;
		public static final int WesRedirectCOMPorts=30306;
		public static final int WesRedirectDirectX=30307;
		public static final int WesRedirectDrives=30308;
		public static final int WesRedirectPOSDevices=30309;
		public static final int WesRedirectPrinter=30310;
		public static final int WesRedirectSmartCard=30311;
		
		
		public static final int WesRdpRemoteAudioPlayBack=30312;
		public static final int WesRdpEnableRemoteAudioRecording=30313;
		public static final int WesRdpApplyWindowsKeys=30314;
		public static final int WesRdpStartProgramOnConnection=30315;
		public static final int WesRdpProgramPathFileName=30316;
		public static final int WesRdpStartInFollowingFolder=30317;
		public static final int WesRdpPromptCredentials=30318;
		public static final int WesRdpNegotiateSecurityLayer=30319;
		public static final int WesRdpEnableCompression=30320;
		public static final int WesRdpEnableVideoPlayback=30321;
		public static final int WesRdpEnableWorkspaceReconnect=30322;
		public static final int WesRdpConnectionSpeedOptimizePerformance=30323;
		public static final int WesRdpDesktopBackground=30324;
		public static final int WesRdpVisualStyles=30325;
		public static final int WesRdpFontSmoothing=30326;
		public static final int WesRdpPersistantBitmapCaching=30327;
		public static final int WesRdpDesktopComposition=30328;
		public static final int WesRdpDisableCursorSetting=30329;
		public static final int WesRdpShowWindowContentsWhileDragging=30330;
		public static final int WesRdpMenuAndWindowanimation=30331;
		public static final int WesRdpUseRedirectServerName=30332;
		public static final int WesRdpServerAuthenticationFails=30333;
		
		/**
		 * The RDP connection ids sit in 30090–30100, below the 30101 network ids, and are declared
		 * in no numeric order.
		 */
		public static final int WesRdpDomainName=30097;
		public static final int WesRdpPassword=30096;
		public static final int WesRdpUserName=30095;
		public static final int WesRdpHostname=30092;
		public static final int WesRdpUseRDGateway=30094;		
		public static final int WesRdpConnectionName=30090;
		public static final int WesRdpAutoLaunchConenction=30091;
		
		
		
		public static final int WesRdpRDServer=30098;
		public static final int WesRDLogonMethod=30099;
		public static final int WesRDUsageMethod=30100;
		public static final int WesRdpAutoReconnect=30149;
		public static final int WesRdpSSO=30150;		
		/**
		 * At 30093 this id lies inside the RDP connection run 30090–30100, even though it is
		 * declared after the 30149–30150 entries.
		 */
		public static final int WesWindowSizeOption=30093;		
		
		
		public static final int WesBrowserConnectionName=30200;
		public static final int WesBrowserAutoLaunchConenction=30201;
		public static final int WesBrowserUrl=30202;		
		
		/**
		 * The IE browser ids fill 30208–30220 without gaps but are declared out of order. 30219
		 * and 30220 come after lower numbers.
		 */
		public static final int WesRCBrowserIEFavorite=30208;
		public static final int WesRCBrowserIEProxyAutoConfigPath=30213;
		public static final int WesRCBrowserIEProxyAutoDetect=30212;
		public static final int WesRCBrowserIEProxyBypassProxy=30211;
		public static final int WesRCBrowserIEProxyDomainFirewall=30214;
		public static final int WesRCBrowserIEProxyEnable=30219;
		public static final int WesRCBrowserIEProxyHostname=30209;
		public static final int WesRCBrowserIEProxyPort=30210;
		public static final int WesRCBrowserIEProxyPrivateFirewall=30215;
		public static final int WesRCBrowserIEProxyPublicFirewall=30216;
		public static final int WesRCBrowserIEProxyServerLan=30220;
		public static final int WesRCBrowserIEVerificationRequired=30218;
		public static final int WesRCBrowserAeroList=30217;
		
		
		
		public static final int WesUpdateImageWES=30221;
		public static final int WesUpdateImageWES7=30222;
		public static final int WesUpdateImageWES7P=30223;
		public static final int WesUpdateImageWES8=30224;
		/**********VMWARE ***********/
		public static final int WesVmwareConnectionName=30071;
		/**
		 * The VMware connection ids run 30071–30085 with no name for 30083.
		 */
		public static final int WesVmwareAutoLaunchConenction=30072;
		public static final int WesVmwareHostname=30073;
		public static final int WesVmwareViewDesktopProtocol=30076;
		public static final int WesVmwareUserName=30077;
		public static final int WesVmwarePassword=30078;
		public static final int WesVmwareDomainName=30079;
		public static final int WesVmwareSecureMode=30080;
		public static final int WesVmwareFullscreen=30081;
		public static final int WesVmwareReconnect=30082;
		public static final int WesVmwareDisplayMenubar=30084;
		public static final int WesVmwareViewDesktopName=30085;
		/**********Citrix ***********/
		public static final int WesCitrixConnectionName=30051;
		public static final int WesCitrixAutoLaunchConnection=30052;
		public static final int WesCitrixConnectionType=30053;
		public static final int WesCitrixConnectionStoreName=30054;
		public static final int WesCitrixConnectionServerIp=30055;
		public static final int WesCitrixPublishedApp=30056;
		public static final int WesCitrixUserName=30057;
		public static final int WesCitrixPassword=30058;
		public static final int WesCitrixDomainName=30059;
		public static final int WesCitrixWindowSize=30060;
		public static final int WesCitrixScreenColorDepth=30061;
		public static final int WesCitrixAutoReconnect=30062;		
		/**
		 * The Citrix ids jump here from the 30051–30062 run into 40116–40134. A range check
		 * limited to 30000–30999 for Wes settings would miss every Citrix id from this line down
		 * to 40134.
		 */
		public static final int WesCitrixSSO=40116;
		public static final int WesCitrixAudioQuality=40118;
		public static final int WesCitrixUserKeyComboPassthru=40119;
		public static final int WesCitrixDesktopDisplay=40120;
		public static final int WesCitrixDesktopFolderName=40121;
		public static final int WesCitrixStartMenuDisplay=40122;
		public static final int WesCitrixStartMenuDisplayFolder=40123;
		public static final int WesCitrixSystemTrayDisplay=40124;
		public static final int WesCitrixLogonMethods=40125;
		public static final int WesCitrixReconnectFromButtonActive=40128;
		public static final int WesCitrixReconnectFromLogonActive=40129;
		public static final int WesCitrixReconnectFromMenu=40130;
		public static final int WesCitrixUseFlashRemoting=40131;
		public static final int WesCitrixServerSideContentFetching=40132;
		public static final int WesCitrixUseServerHttpCookies=40133;
		public static final int WesCitrixURLRewriting=40134;
		public static final int WesCitrixDisableFullScreenPopup=40127;
		/**********Vmware Next Gen****************/
		public static final int WesVmwareWindowSize=40142;
		public static final int WesVmwareBroker=40140;
		public static final int WesVmwareBrokerHistory=40141;
		public static final int WesVmwareLoginAsCurrentUser=40145;
		

		/***********WIFI settings***********/
		/** WiFi list**/
		public static final int WiFiProxyMode=5201;
		/**
		 * The WiFi proxy ids take 5201–5206, and the security ids below start at 5301. The WiFi
		 * settings are the only entries in the 5xxx range.
		 */
		public static final int WiFiProxyUrl=5202;
		public static final int WiFiProxyServer=5203;
		public static final int WiFiProxyPort=5204;
		public static final int WiFiProxyAuthentication=5205;
		public static final int WiFiProxyPassword=5206;
		/**
		 * The WiFi security ids span 5301–5322. 5310 and 5311 have no name in this catalog.
		 */
		public static final int WiFiSecurityType=5301;
		public static final int WiFiPassword=5302;
		public static final int WiFiEAPType=5303;
		public static final int WiFiEAPFASTConfig=5304;
		public static final int WiFiAuthUserName=5305;
		public static final int WiFiAuthUsePerConnectionPassword=5306;
		public static final int WiFiAuthPassword=5307;
		public static final int WiFiAuthIdCertificate=5308;
		public static final int WiFiAuthOuterIdentity=5309;
		public static final int WiFiAcceptedEAPTLS=5314;
		public static final int WiFiAcceptedEAPLEAP=5315;
		public static final int WiFiAcceptedEAPFast=5316;
		public static final int WiFiAcceptedEAPTTLS=5317;
		public static final int WiFiAcceptedEAPPEAP=5318;
		public static final int WiFiAcceptedEAPSIM=5319;
		public static final int WiFiAcceptedEAPFastUsePAC=5320;
		public static final int WiFiAcceptedEAPFastProvisionPac=5321;
		public static final int WiFiAcceptedEAPFastProvisionPacAnonymously=5322;
		/**
		 * 5313 and 5312 are declared after 5322. Only the number matters for lookup, so this order
		 * has no effect.
		 */
		public static final int WiFiTTLSInnerId=5313;
		public static final int WiFiTrustAllowExceptions=5312;

		/*************Windows Mobile Policy***************/
		public static final int WINM_RequirePassword=1601;
		public static final int WINM_RequireSimplePassword=1602;
		public static final int WINM_RequireAlphanumeric=1603;
		public static final int WINM_MinPasswordLength=1604;
		public static final int WINM_MinNumOfComplexChars=1605;
		public static final int WINM_MinCharSets=1606;
		public static final int WINM_MaxGracePeriod=1607;
		public static final int WINM_NumOfFailedAttemptsForWipe=1608;
		public static final int WINM_MaxPasscodeAge=1609;
		public static final int WINM_NumOfHistoricalPasswords=1610;
		public static final int WINM_EnableOWAPasswordRecovery=1611;
		public static final int WINM_AllowDeviceEncryption=1621;
		public static final int WINM_AllowRemovableStorage=1622;
		public static final int WINM_AllowCamera=1623;
		public static final int WINM_AllowWiFi=1624;
		public static final int WINM_AllowBluetooth=1625;
		public static final int WINM_DisplayedExchangeServer=1631;
		/**
		 * The Windows Mobile policy ids are grouped by tens: 1601–1611, 1621–1625, 1631 and 1642.
		 */
		public static final int WINM_ActiveSyncRestriction=1642;
		
		/**********Warning Settings***************/
		public static final int WarningIfDisableDeviceManagement=3003;

		/**********Web Clip***************/
		public static final int WebClipLable=6301;
		public static final int WebClipUrl=6302;
		public static final int WebClipRemovable=6303;
		public static final int WebClipIcon=6304;
		public static final int WebClipPreposedIcon=6305;
		public static final int WebClipFullScreen=6306;
		public static final int WebClipIconFileName=6307;
		
		/**********MDM General Settings***************/
		public static final int WINMDM_RequireDeviceEncryption=42020;
		/**
		 * The MDM general ids are in the 420xx range. The lowest, 42012, is declared last.
		 */
		public static final int WINMDM_RequireProtectionUnderLockConfig=42039;
		public static final int WINMDM_EnterpriseProtectedDomainNames=42040;
		public static final int WINMDM_NumericDevicePasswordRequired=42053;
		public static final int WINMDM_MinDevicePasswordLength=42055;
		public static final int WINMDM_MinDevicePasswordComplexCharacters=42056;
		public static final int WINMDM_MaxInactivityTimeDeviceLock=42059;
		public static final int WINMDM_MaxDevicePasswordFailedAttempts=42060;
		public static final int WINMDM_WLANScanMode=42012;
		
		
		/**********Windows 10 WIFI***************/
		public static final int WINMDM_W10_WifiSSID=42801;
		/**
		 * Each Windows 10 WiFi id is exactly 600 above the WINMDM WiFi id with the same suffix,
		 * for example SSID 42801 vs 42201 and Encryption 42812 vs 42212. The offset holds for
		 * every entry in both blocks.
		 */
		public static final int WINMDM_W10_WifiHiddenNetwork=42802;
		public static final int WINMDM_W10_WifiSecurityType=42803;
		public static final int WINMDM_W10_WifiPassword=42804;
		public static final int WINMDM_W10_WifiAcceptedEapType=42805;
		public static final int WINMDM_W10_WifiInnerIdentity=42806;
		public static final int WINMDM_W10_WifiAuthUserName=42807;
		public static final int WINMDM_W10_WifiAuthPassword=42808;
		public static final int WINMDM_W10_WifiAuthOuterIdentity=42809;
		public static final int WINMDM_W10_WifiAuthIdentityCert=42810;
		public static final int WINMDM_W10_WifiAuthCACert=42811;
		public static final int WINMDM_W10_WifiEncryption=42812;
		
		
		/**********Windows 10 Password Policy***************/
		public static final int WINMDM_W10_DevicePasswordEnabled=42550;
		/**
		 * The four entries shared by name with the MDM general block are exactly 500 above them:
		 * NumericDevicePasswordRequired 42553 vs 42053, MinDevicePasswordLength 42555 vs 42055,
		 * MaxInactivityTimeDeviceLock 42559 vs 42059, and MaxDevicePasswordFailedAttempts 42560 vs
		 * 42060.
		 */
		public static final int WINMDM_W10_AllowSimpleDevicePassword=42551;
		public static final int WINMDM_W10_AlphaOrNumericDevicePasswordRequired=42552;
		public static final int WINMDM_W10_NumericDevicePasswordRequired=42553;
		public static final int WINMDM_W10_AlphaNumericPasswordRequired=42554;
		public static final int WINMDM_W10_MinDevicePasswordLength=42555;
		public static final int WINMDM_W10_MinDevicePasswordComplexCharacters=42556;
		public static final int WINMDM_W10_DevicePasswordExpiration=42557;
		public static final int WINMDM_W10_DevicePasswordHistory=42558;
		public static final int WINMDM_W10_MaxInactivityTimeDeviceLock=42559;
		public static final int WINMDM_W10_MaxDevicePasswordFailedAttempts=42560;
		/**
		 * At 42600 this id sits outside the 42550–42560 password run it is declared with.
		 */
		public static final int WINMDM_W10_ActiveSyncRestriction=42600;
		
		/**********Windows 10 Device Settings***************/
		public static final int WINMDM_W10_AllowStorageCard=42700;
		public static final int WINMDM_W10_AllowCamera=42702;
		public static final int WINMDM_W10_AllowBluetooth=42703;
		public static final int WINMDM_W10_AllowLocation=42705;
		public static final int WINMDM_W10_AllowInternetSharing=42710;
		public static final int WINMDM_W10_AllowAutoConnectToWiFiSenseHotspots=42711;
		public static final int WINMDM_W10_AllowWiFiHotSpotReporting=42712;
		public static final int WINMDM_W10_AllowVPNRoamingOverCellular=42714;
		public static final int WINMDM_W10_AllowVPNOverCellular=42715;
		
		/**********Windows 10 Email***************/
		public static final int WINMDM_W10_EmailAccountDescription=43501;
		/**
		 * Each Windows 10 email id that has a WINMDM counterpart is exactly 500 higher, for
		 * example UserDisplayName 43504 vs 43004, IncomingMailServer 43601 vs 43101 and
		 * OutgoingAuthType 43709 vs 43209. The hundreds digit separates account (435xx), incoming
		 * (436xx) and outgoing (437xx) fields.
		 */
		public static final int WINMDM_W10_EmailAcctType=43502;
		public static final int WINMDM_W10_UserDisplayName=43504;
		public static final int WINMDM_W10_EmailAddress=43505;
		public static final int WINMDM_W10_EmailAllowMobileUserInfoFromDb=43507;		
		public static final int WINMDM_W10_IncomingMailServer=43601;
		public static final int WINMDM_W10_IncomingMailServerPort=43602;
		public static final int WINMDM_W10_IncomingAuthType=43603;
		public static final int WINMDM_W10_IncomingMailPassword=43604;
		public static final int WINMDM_W10_UseSSLForIncomingEmail=43605;
		public static final int WINMDM_W10_IncomingMailUserName=43606;
		public static final int WINMDM_W10_OutgoingMailServer=43701;
		public static final int WINMDM_W10_OutgoingMailServerPort=43702; 
		public static final int WINMDM_W10_OutgoingMailUserName=43703;
		public static final int WINMDM_W10_OutgoingMailPassword=43704;
		public static final int WINMDM_W10_OutgoingPasswordSameAsIncoming=43705;
		public static final int WINMDM_W10_OutgoingMailUseSSL=43707;
		public static final int WINMDM_W10_OutgoingAuthType=43709;
		
		
		/**********Windows 10 Exchange***************/
		public static final int WINMDM_W10_ExchangeAccountName=42901;
		/**
		 * Each Windows 10 Exchange id is exactly 600 above the WINMDM Exchange id with the same
		 * suffix, for example AccountName 42901 vs 42301 and Content 42916 vs 42316.
		 */
		public static final int WINMDM_W10_ExchangeAccountHost=42902;
		public static final int WINMDM_W10_ExchangeUseSSL=42903;
		public static final int WINMDM_W10_ExchangeMailBodyType=42904;
		public static final int WINMDM_W10_ExchangeDomain=42905;
		public static final int WINMDM_W10_ExchangeSyncAllowMobileUserInfoFromDb=42906;
		public static final int WINMDM_W10_ExchangeUser=42907;
		public static final int WINMDM_W10_ExchangeEmailAddr=42908;
		public static final int WINMDM_W10_ExchangePassword=42909;
		public static final int WINMDM_W10_ExchangePastDaysOfMailToSync=42910;
		public static final int WINMDM_W10_ExchangeLogging=42911;
		public static final int WINMDM_W10_ExchangeHTMLTruncation=42912;
		public static final int WINMDM_W10_ExchangePlainTextTruncation=42913;
		public static final int WINMDM_W10_ExchangeSchedule=42914;
		public static final int WINMDM_W10_ExchangeCalendarAgeFilter=42915;
		public static final int WINMDM_W10_ExchangeContent=42916;
		
		/**********Email***************/
		public static final int WINMDM_EmailAddress=43005;
		/**
		 * The email ids use 430xx for account fields, 431xx for incoming and 432xx for outgoing.
		 * The same numbering, plus 500, appears in the Windows 10 email block.
		 */
		public static final int WINMDM_EmailAllowMobileUserInfoFromDb=43007;
		public static final int WINMDM_UserDisplayName=43004;
		public static final int WINMDM_IncomingMailServer=43101;
		public static final int WINMDM_IncomingMailServerPort=43102;
		public static final int WINMDM_IncomingAuthType=43103;
		public static final int WINMDM_IncomingMailPassword=43104;
		public static final int WINMDM_IncomingMailUserName=43106;
		public static final int WINMDM_UseSSLForIncomingEmail=43105;
		public static final int WINMDM_OutgoingMailServer=43201;
		public static final int WINMDM_OutgoingMailServerPort=43202;
		public static final int WINMDM_OutgoingMailUserName=43203;
		public static final int WINMDM_OutgoingMailPassword=43204;
		public static final int WINMDM_OutgoingPasswordSameAsIncoming=43205;
		public static final int WINMDM_OutgoingMailUseSSL=43207;
		public static final int WINMDM_OutgoingAuthType=43209;
		
		
		/**********Exchange***************/
		
		public static final int WINMDM_ExchangeAccountName=42301;
		public static final int WINMDM_ExchangeAccountHost=42302;
		public static final int WINMDM_ExchangeUseSSL=42303;
		public static final int WINMDM_ExchangeMailBodyType=42304;
		public static final int WINMDM_ExchangeDomain=42305;
		public static final int WINMDM_ExchangeSyncAllowMobileUserInfoFromDb=42306;
		public static final int WINMDM_ExchangeUser=42307;
		public static final int WINMDM_ExchangeEmailAddr=42308;
		public static final int WINMDM_ExchangePassword=42309;
		public static final int WINMDM_ExchangePastDaysOfMailToSync=42310;
		public static final int WINMDM_ExchangeLogging=42311;
		public static final int WINMDM_ExchangeHTMLTruncation=42312;
		public static final int WINMDM_ExchangePlainTextTruncation=42313;
		public static final int WINMDM_ExchangeSchedule=42314;
		public static final int WINMDM_ExchangeCalendarAgeFilter=42315;
		public static final int WINMDM_ExchangeContent=42316;
		
		/**********WIFI******************/
		public static final int WINMDM_WifiSSID=42201;
		public static final int WINMDM_WifiHiddenNetwork=42202;
		public static final int WINMDM_WifiSecurityType=42203;
		public static final int WINMDM_WifiPassword=42204;
		public static final int WINMDM_WifiAcceptedEapType=42205;
		public static final int WINMDM_WifiInnerIdentity=42206;
		public static final int WINMDM_WifiAuthUserName=42207;
		public static final int WINMDM_WifiAuthPassword=42208;
		public static final int WINMDM_WifiAuthOuterIdentity=42209;
		public static final int WINMDM_WifiAuthIdentityCert=42210;
		public static final int WINMDM_WifiAuthCACert=42211;
		public static final int WINMDM_WifiEncryption=42212;
		
	}



}
