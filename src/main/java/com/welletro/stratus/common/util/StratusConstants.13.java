package com.welletro.stratus.common.util;

/**
 * Nested constant holders and enums for parameter names, permission groups, privileges,
 * profile groups, install and remove options, payload keys, return codes, and roles.
 */
public interface StratusConstants {

    /**
     * Parameter names
     */
    final class PARAMETER_NAME {
        /**
         * Each value repeats its field name exactly, including case; e.g. HostName holds
         * "HostName". Keep new entries the same way so the field name and the text never diverge.
         */
        public static final String HostName      = "HostName";  //NON-NLS
        public static final String AppId         = "AppId";  //NON-NLS
        public static final String AppName       = "AppName";  //NON-NLS
        public static final String Condition     = "Condition";  //NON-NLS
        public static final String DeviceFileId  = "DeviceFileId";  //NON-NLS
        public static final String DeviceFileType  = "DeviceFileType";  //NON-NLS
        public static final String DeviceFileAction  = "DeviceFileAction";  //NON-NLS
        public static final String DeviceOsType  = "DeviceOsType";  //NON-NLS
        public static final String DevicePlatform  = "DevicePlatform";  //NON-NLS
        public static final String ExistingPolicy  = "ExistingPolicy";  //NON-NLS
        public static final String InvitationURL = "InvitationURL";  //NON-NLS
        public static final String JobID         = "JobID";  //NON-NLS
        public static final String ProgramID     = "ProgramID";  //NON-NLS
        public static final String ProfileIdentifier = "ProfileIdentifier"; //NON-NLS
        public static final String Name 		= "Name";  //NON-NLS
        public static final String Type 		= "Type";  //NON-NLS
        public static final String Mandatory     = "Mandatory"; //NON-NLS
        public static final String Recommended   = "Recommended"; //NON-NLS
        public static final String Restricted    = "Restricted"; //NON-NLS
        public static final String NotManaged    = "NotManaged"; //NON-NLS
        public static final String BundleId  = "BundleId"; //NON-NLS
        public static final String RuleType      = "RuleType"; //NON-NLS
        public static final String Policy        = "Policy"; //NON-NLS
        public static final String TargetObjectType = "TargetObjectType"; //NON-NLS
    }

    final class PERMISSION_GROUP {
        /**
         * These are single-word identifiers with no spaces. PermissionGroupName below holds
         * separate display-style names such as "Global Administrator".
         */
        public static final String Admin = "Admin"; //$NON-NLS-1$
        public static final String AdminViewOnly = "AdminViewOnly"; //$NON-NLS-1$
        public static final String CustomPermissionGroup = "CustomPermissionGroup"; //$NON-NLS-1$
        public static final String GroupAdmin = "GroupAdmin"; //$NON-NLS-1$
        public static final String SelfService = "SelfService"; //$NON-NLS-1$
        public static final String SuperAdmin = "SuperAdmin"; //$NON-NLS-1$
        public static final String SuperMobileAdmin = "SuperMobileAdmin"; //$NON-NLS-1$
    }

    /**
     * Constants for privileges
     */
    final class PRIVILEGE {
        /**
         * These first values match ROLE for SuperAdmin, Admin, AdminViewOnly, GroupAdmin and
         * SuperMobileAdmin (1, 2, 3, 5, 7). Any is 100, and every operation privilege below is
         * above 100. Codes are grouped by area rather than declared in numeric order, so check the
         * whole class for a clash before choosing a new number.
         */
        public static final int Any = 100;
        public static final int SuperAdmin = 1;
        public static final int Admin = 2;
        public static final int AdminViewOnly = 3;
        public static final int SelfService = 4;
        public static final int GroupAdmin = 5;
        public static final int SuperMobileAdmin = 7;

        // Tenant related
        public static final int CreateTenant = 102;
        public static final int DisableTenant = 101;
        public static final int CreateTenantConfig = 103;
        public static final int UpdateTenantInfo = 104;
        public static final int ViewTenantInfo = 105;

        // Group related
        public static final int CreateGroup = 110;
        public static final int UpdateGroup = 111;
        public static final int ViewGroup = 112;
        public static final int RemoveGroup = 113;
        public static final int ViewGroupSettings = 231;
        public static final int UpdateGroupSettings = 232;

        // Permission related
        public static final int AssignUserToGroup = 161;
        public static final int AssignDeviceToGroup = 162;
        public static final int SendInvitation = 262;
        public static final int ViewEmailTemplate = 261;
        public static final int SetSelfServiceAgreementStatus = 252;
        public static final int ViewSelfServiceAgreement = 251;
        public static final int UpdateSelfServiceAgreement = 253;
        public static final int UploadGroupCredentials = 241;
        public static final int UploadUserCredentials = 242;
        public static final int UploadDeviceCredentials = 243;

        // 3rd party
        public static final int ImportActiveDirectory = 181;
        public static final int ImportDiscoveredDevices = 182;

        // User related
        public static final int CreateUser = 121;
        public static final int UpdateUserInfo = 122;
        public static final int ViewUserInfo = 123;
        public static final int ViewUserSettings = 124;
        public static final int UpdateUserSettings = 125;
        public static final int RemoveUserSettings = 126;
        public static final int RemoveUser = 127;
        public static final int AddUserNote = 128;
        public static final int RemoveUserNote = 129;
        public static final int BulkImportUser = 130;
        public static final int ViewUserApp = 133;
        public static final int UpdateUser = 132;

        // Invitation related
        public static final int ApproveDenyRequest = 171;

        // Messaging related
        public static final int SendMessage = 198;
        public static final int Troubleshooting = 199;

        // Eventing related
        public static final int ViewAlert = 152;
        public static final int ViewEvent = 151;
        public static final int ViewEventLog = 154;
        public static final int ViewRequest = 153;
        public static final int SendRequest = 191;

        // Dashboard
        public static final int ViewDashBoard = 201;
        
        // GlobalSearch related
        public static final int GlobalSearch = 271;
     // Managed Application related
        public static final int ViewManagedApp = 281;
        public static final int CreateManagedApp = 282;
        public static final int RemoveManagedApp = 283;
        public static final int SearchAppStore = 284;
        public static final int CreateDeviceAppPolicy = 285;
        public static final int RemoveDeviceAppPolicy = 286;
        public static final int CreateUserAppPolicy = 287;
        public static final int RemoveUserAppPolicy = 288;
        public static final int CreateGroupAppPolicy = 289;
        public static final int RemoveGroupAppPolicy = 290;
        public static final int ViewAppPolicy = 291;
        public static final int InstallDeviceApplication = 292;
        public static final int RemoveDeviceApplication = 293;
        public static final int UpdateAppPolicy = 294;

        /**
         * Allows administrators to enable tenants using a group name or hierarchical group path.
         */
        public static final int EnableTenant = 295;

    	/**
    	 * Allows administrators to apply an administrator defined password reset complexity and length requirement and set
    	 * the password reset flag.
    	 */
        public static final int ForcePasswordChange = 296;
        
      //DeviceNote and Action
		public static final int ViewDeviceInfo = 215;
		public static final int ViewDeviceList = 214;
		public static final int ViewDeviceEventsAndAlerts = 216;
		public static final int AddDeviceNote = 220;
		public static final int RemoveDeviceNote = 221;
 //Device Settings       
		public static final int ViewDeviceSettings = 217;
		public static final int UpdateDeviceSettings = 218;
		public static final int RemoveDeviceSettings = 219;		
		
	  // Device actions
		public static final int UnEnrollDevice = 196;
		public static final int RestartDevice = 197;
		public static final int RemoteWipe = 193;
		public static final int RemoteLock = 192;
		public static final int ClearPasscode = 195;
        // Bulk Import Device
		public static final int BulkImportDevice = 213;	
		// Assign device to user
		public static final int ChangeDeviceOwnership = 211;  
		public static final int ChangeDeviceAssignment = 212;		
		
		public static final int ViewDeviceApp = 222;      
		public static final int QueryDeviceInfo = 194;
		
		// Change Device name
		public static final int ChangeDeviceName = 326;
		public static final int NotifyDevice = 301; 
		
		public static final int iOSManagedSettings = 329;
		
		public static final int ViewPlatformList = 320;
	
		// Managed data folders and files
		public static final int CreateManagedDataFolder = 311;
		public static final int ViewManagedDataFolder = 310;
		public static final int RemoveManagedDataFolder = 312;
		public static final int ViewManagedDataFile = 315;
		public static final int CreateManagedDataFile = 316;
		public static final int RemoveManagedDataFile = 317;
		
		// Terms and conditions image
		public static final int UpdateTCImage = 323;
	    public static final int AddTCImage = 321;
		public static final int DeleteTCImage = 322;
	  // Republish
		public static final int Republish = 324;
		
    // VPP invitation
		public static final int SendVPPInvite = 325;
		
	// Ring device
		public static final int RingDevice = 327;
	// Installed apps management
		public static final int InstalledAppManagement = 328;
		
	// Republish app policy
		public static final int RepublishAppPolicy = 330;
		public static final int UpdateDataFolderPolicy = 318;
		public static final int SendPassword = 263;
		public static final int ViewDataFolderPolicy = 319; 
		
  }

    /**
     * For Profile Groups
     */
    final class PROFILE_GROUP {
        /**
         * Profile groups are numbered 1 to 34 with no gaps, so a new group would take 35.
         */
        public static final int RestrictPolicy = 1; //Restrictions

        public static final int Wifi = 2;

        public static final int Email = 3;
        public static final int Vpn = 4;
        public static final int Other = 5;
        public static final int Mdm = 6;
        public static final int Ldap = 7;
        public static final int PocketCloud = 8;

        public static final int iOSAirPlay = 9;
        public static final int iOSAirPrint = 10;
        public static final int iOSFont = 11;
        public static final int iOSAdvanced = 12;
        public static final int AndroidAdvanced = 13;
        public static final int iOSCredentials = 14;
        public static final int RestrictionsSupervised = 15;
        public static final int GlobalHTTPProxySupervised = 16;
        public static final int RestrictionsAppLock = 17;
        public static final int WebFilterContent = 18;
        public static final int iOSSso = 19;
        public static final int WallpaperSupervised = 20;
        public static final int CalDAV = 21;
        public static final int CardDAV = 22;
        public static final int iOSVoiceDataRoaming = 23;

        public static final int WindowsPhoneRestrictions = 24;
        public static final int WindowsPhonePasscode = 25;
        public static final int WindowsPhoneWifi = 26;
        public static final int WindowsPhoneExchange = 27;
        public static final int WindowsPhoneAllowBlockApps = 28;
        public static final int Windows10Passcode = 29;
        public static final int Windows10Restrictions = 30;
        public static final int Windows10Wifi = 31;
        public static final int Windows10Exchange = 32;
        public static final int WindowsPhoneEmail = 33;
        public static final int Windows10Email = 34;

    }

    /**
     * For Profile InstallType
     */
    final class PROFILE_INSTALL_TYPE {
        /**
         * Install types start at 1, and no constant here uses 0.
         */
        public static final int Profile = 1;
        public static final int Checkin = 2;
        public static final int OnDemand = 3;
    }

    /**
     * For Profile RemoveOption
     */
    final class PROFILE_REMOVE_OPTION {
        /**
         * Unlike the install types, this numbering starts at 0 with ALWAYS.
         */
        public static final int ALWAYS = 0;
        public static final int WITH_AUTHENTICATION = 1;
        public static final int NEVER = 2;
    }

    /**
       * Constants for Local Powershell execution command
       */
    final class PowerShellCommands {
        public static final String ENCRYPT = "ENCRYPT"; //$NON-NLS-1$
        public static final String DECRYPT = "DECRYPT"; //$NON-NLS-1$
    }

    /**
       * Return values for Powershell Scripts
       */
    enum PowerShellResult {
        /**
         * Status codes are given explicitly, so reordering the constants keeps each code. A new
         * constant needs an unused code, because fromStatusCode stops at the first match in
         * declaration order.
         */
        SUCCESS(0), FAILED(1), RETRY(2), UNKNOWN(3);
        private int statusCode;

        PowerShellResult(int statusCode) {
            this.statusCode = statusCode;
        }

        public int getStatusCode() {
            return statusCode;
        }

        /**
         * name() returns the declared identifier, which is also what toString() yields here and
         * what getIntValueFromResult compares against. Renaming a constant therefore changes the
         * text that method accepts.
         */
        public String getStatusName() {
            return this.name();
        }

        /**
         * Returns the constant whose status code equals the argument. A code that matches none
         * falls back to FAILED, not UNKNOWN: fromStatusCode(2) gives RETRY, but fromStatusCode(9)
         * gives FAILED.
         */
        public static PowerShellResult fromStatusCode(int statusCode) {
            PowerShellResult statue = FAILED;
            for (PowerShellResult aValue :PowerShellResult.values()) {
                if (statusCode == aValue.statusCode) {
                    statue = aValue;
                    break;
                }
            }
            return statue;
        }

        /*
         * Maps a result name to its status code; a null result gives FAILED
         */
        public static int getIntValueFromResult(String result) {
            // Matching uses the constant names and ignores case, so "retry" and "RETRY" both give
            // 2. Any other non-null text, such as "done", gives UNKNOWN's code 3. This default
            // survives only when result is null.
            int status = FAILED.getStatusCode();

            if (result != null) {
                if (SUCCESS.toString().equalsIgnoreCase(result)) {
                    status = SUCCESS.getStatusCode();
                } else if (FAILED.toString().equalsIgnoreCase(result)) {
                    status = FAILED.getStatusCode();
                } else if (RETRY.toString().equalsIgnoreCase(result)) {
                    status = RETRY.getStatusCode();
                } else {
                    status = UNKNOWN.getStatusCode();
                }
            }
            return status;
        }
    }

    /* Name of the environment variable that holds the password for PowerShell command execution. */
    final class PowerShell_ENV_VARS {
        public static final String ENV_PSWD = "ENV_PSWD";
    }

    final class REMOTE_COMMAND_PARAM_NAME{
    	/**
    	 * These values do not repeat the field names. Most are all lowercase, while TempPasscode
    	 * holds the camel-case "tempPasscode", so comparisons must use the exact text.
    	 */
    	public static final String PhoneNumber = "phonenumber";
        public static final String Message = "message";
        public static final String LockMessage = "lockmessage";
        public static final String TempPasscode = "tempPasscode";
      	  
        

    }
    final class QueueProcessStatus {
    	// 0=to be processed, 1=processed, 2=inprogress, 3=not completed
    	public static final int ToBeProcessed = 0;
    	/**
    	 * The field names differ from the words in the comment above. Completed is the "processed"
    	 * state 1, and Error is the "not completed" state 3.
    	 */
    	public static final int Completed = 1;
    	public static final int InProgress = 2;
    	public static final int Error = 3;
    }


    enum PublishMode {
    	Automatic, Manual, Unkown;

    }

    enum PrimaryStatus {
    	/**
    	 * Values are explicit and stay fixed if the constants are reordered. Today they also equal
    	 * ordinal(), from Unknown 0 to Error 3.
    	 */
    	Unknown(0),OK(1), Degraded(2),	Error(3);
        private int value;

        PrimaryStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    enum Payload_AndroidWorkspaceConfiguration {
        /**
         * Values are explicit and currently equal ordinal(), from None 0 to CompanyOwned 3.
         * Reordering keeps them, but inserting a constant in the middle breaks that equality.
         */
        None(0), Personal(1), PersonalAndEnterprise(2), CompanyOwned(3);

        private int value;

        Payload_AndroidWorkspaceConfiguration(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    enum PayloadApplockMode {
        Undefined, AutonomousSingleAppMode, AppLockSingleApp;

        /**
         * Compares against the constant names and ignores case, so "applocksingleapp" gives
         * AppLockSingleApp. Null or unmatched text gives Undefined, so this never returns null.
         */
        public static PayloadApplockMode fromString(String value) {
            PayloadApplockMode theMode = Undefined;
            if (value != null) {
                for (PayloadApplockMode aValue : PayloadApplockMode.values()) {
                    if (value.equalsIgnoreCase(aValue.toString())) {
                        theMode = aValue;
                        break;
                    }
                }
            }
            return theMode;
        }
    }

    enum ParamGroup_AndroidRestrictionCOD {
        AndroidRestrictionCOD
    }

    enum Payload_AndroidCODWiFiOption {
        Always, Plugged, Never
    }

    // 0=normal, 1=vibrate 2=silent
    enum Payload_AndroidCODRingerMode {
        /**
         * These constants carry no explicit value, so the 0, 1, 2 mapping above holds only through
         * ordinal(). Inserting or reordering constants would shift it.
         */
        Normal, Vibrate, Silent
    }

    enum ParamGroup_AndroidWorkspaceConfiguration {
        AndroidWorkspaceConfiguration
    }

    enum Payload_WebContentFilter {
        AutoFilterEnabled, PermittedURLs, WhitelistedBookmarks, BlacklistedURLs, URL, BookmarkPath, Title;
    }

    enum Payload_Wallpaper {
        Item, Image, Where;
    }

    enum PayloadWallpaperFileConfig {
        iOSWallpaperFileHomeScreen, iOSWallpaperFileLockScreen;
    }

    enum Payload_WindowsAllowBlockAppList {
        WhitelistedApps, BlacklistedApps, AppName, AppId, AppPublisher, AllFromPublisher;
    }

    final class PerAppVPNParamName {
        public static final String identifierName = "identifier";
        public static final String itemName = "item";
        /**
         * Unlike the other three values, itemValue is a fixed value, "ApplicationAttributes",
         * rather than the name of a key.
         */
        public static final String itemValue = "ApplicationAttributes";
        public static final String vpnUUIDName = "vpnUUID";
    }

    enum Payload_AppLock {
        // fixed keys
        App, Identifier, Options, UserEnabledOptions,

        // known options
        DisableTouch, DisableDeviceRotation, DisableVolumeButtons, DisableRingerSwitch, DisableSleepWakeButton, DisableAutoLock, EnableVoiceOver, EnableZoom, EnableInvertColors,

        // unknown options
        EnableAssistiveTouch, EnableSpeakSelection, EnableMonoAudio, VoiceOver, Zoom, InvertColors, AssistiveTouch
    }

    enum Payload_AirPlay {
        // fixed keys
        Whitelist, Passwords,
        // blob
        DeviceName, Password, DeviceID;
    }

    // Keys of the restrictions payload (com.apple.applicationaccess)
    enum Payload_Restrictions {
        /**
         * Each constant's name() is the payload key text, so spelling and case matter, e.g.
         * safariAcceptCookies. Renaming a constant changes the key it produces.
         */
        allowAccountModification, allowAddingGameCenterFriends, allowAirDrop, allowAppCellularDataModification,
        allowAppInstallation, allowAppRemoval, allowAssistant, allowAssistantUserGeneratedContent, allowAssistantWhileLocked, allowBookstore, allowBookstoreErotica, allowCamera, allowChat, allowCloudBackup, allowCloudDocumentSync, allowCloudKeychainSync,
        allowDiagnosticSubmission, allowExplicitContent, allowFindMyFriendsModification, allowFingerprintForUnlock, allowGameCenter,
        allowGlobalBackgroundFetchWhenRoaming,
        allowInAppPurchases, allowLockScreenControlCenter, allowHostPairing, allowLockScreenNotificationsView, allowLockScreenTodayView, allowMultiplayerGaming, allowOpenFromManagedToUnmanaged, allowOpenFromUnmanagedToManaged, allowOTAPKIUpdates,
        allowPassbookWhileLocked,
        allowPhotoStream, allowSafari, safariAllowAutoFill, safariForceFraudWarning,
        safariAllowJavaScript,
        safariAllowPopups,
        safariAcceptCookies,
        allowScreenShot, allowSharedStream, allowUIConfigurationProfileInstallation, allowUntrustedTLSPrompt, allowVideoConferencing, allowVoiceDialing, allowYouTube, allowiTunes, autonomousSingleAppModePermittedAppIDs,
        forceAssistantProfanityFilter, forceEncryptedBackup, forceITunesStorePasswordEntry, forceLimitAdTracking,
        forceAirPlayOutgoingRequestsPairingPassword,
        forceAirPlayIncomingRequestsPairingPassword,

        allowManagedAppsCloudSync, allowEraseContentAndSettings, allowSpotlightInternetResults,

        allowEnablingRestrictions,
        allowActivityContinuation,
        allowEnterpriseBookBackup,
        allowEnterpriseBookMetadataSync,
        allowDeviceNameModification,
        allowPasscodeModification,
        allowWallpaperModification,

        allowNews,
        allowPairedWatch,
        allowKeyboardShortcuts,
        allowEnterpriseAppTrust,
        allowUIAppInstallation,
        allowAutomaticAppDownloads,
        allowPodcasts,
        
        allowDefinitionLookup,
    	allowPredictiveKeyboard,
    	allowAutoCorrection,
    	allowSpellCheck,
    	forceWatchWristDetection,
    	forceAirDropUnmanaged,
    	allowCloudPhotoLibrary;
    }

    enum Payload_GlobalHTTPProxy {
        ProxyType, ProxyServer, ProxyPort, ProxyUsername, ProxyPassword, ProxyPACURL, ProxyPACFallbackAllowed, ProxyCaptiveLoginAllowed
    }

    enum Payload_GlobalProxyMode {
        Manual, Auto
    }

    enum Payload_SupervisedAppLockMode {
        supervisedAppLockmode
    }

    enum Payload_SupervisedAppLockItem {
        AppID
    }

    final class REMEDIATION_WEIGHT {
        /**
         * Action weights rise from Default 1 through ResetAndClearPasscode 4000 and UnEnroll 5000
         * to Wipe 6000. Both group weights exceed every action weight (AnyGroup 100000 is more
         * than Wipe 6000), and UserGroup is above AnyGroup.
         */
        public static final int Default = 1;

        public static final int ResetAndClearPasscode = 4000;
        public static final int UnEnroll = 5000;
        public static final int Wipe = 6000;

        public static final int AnyGroup = 100000;
        public static final int UserGroup = 150000;
    }
  
    /**
     * Pocket Cloud and Remote App constants
     */
    final class REMOTEAPP_TYPE {
       public static final int POCKETCLOUDFULL = 1;
       public static final int RENAISSANCE_WBROWSER2T_FREE = 2;
       public static final int RENAISSANCE_WBROWSER2T = 3;
       public static final int POCKETCLOUD_MARKETSFREE = 4;
       public static final int POCKETCLOUD_FREE = 5;
       /**
        * POCKETCLOUD_WMARKETSFULL takes 0 and POCKETCLOUD_TEST takes 8, so values do not follow
        * declaration order. 6, 7 and 9 to 11 are not used in this class, so check every value
        * before adding one.
        */
       public static final int POCKETCLOUD_WMARKETSFULL = 0;
       
       public static final int HALOTEST = 12;
       public static final int KEYSTONE_ANDROID = 13;
       public static final int KEYSTONE_IOS = 14;
       public static final int KEYSTONE_TRELLIA = 15;
       public static final int WORKSPACE_ANDROID = 16;
       public static final int WORKSPACE_IOS = 17;
       public static final int WORKSPACE_WINDOWS = 18;
       
       public static final int POCKETCLOUD_TEST = 8;
    }
    
    final class  REMOTE_CONNECTION_TYPE {
        /**
         * Connection types start at 1, and no constant here uses 0.
         */
        public static final int CITRIX = 1;
        public static final int MICROSOFT = 2;
        public static final int VMWARE = 3;
    }
    
    final class PermissionGroupAction {
        /**
         * Revoke is 0, so an int field left at Java's default value reads as
         * RevokePermissionGroup.
         */
        public static final int RevokePermissionGroup = 0;
        public static final int AssignPermissionGroup = 1;
        public static final int EditPermissionGroup = 2;
    }
    
    final class PermissionGroupName {
        // Permission group constants.
        public static final String PERMISSION_GROUP_GLOBAL_ADMINISTRATOR = "Global Administrator"; //$NON-NLS-1$
        public static final String PERMISSION_GROUP_GLOBAL_VIEWER = "Global Viewer"; //$NON-NLS-1$
        public static final String PERMISSION_GROUP_GROUP_ADMINISTRATOR = "Group Administrator"; //$NON-NLS-1$
        public static final String PERMISSION_GROUP_MOBILE_USER = "Mobile User"; //$NON-NLS-1$
    }
    /** 
     * Return Exception Codes
     */
    final class RETCODE {
    	//system exceptions
    	public static final int	Unknown = -999;
		/**
		 * Every failure code is negative and success is 0, so within this class a value below 0
		 * always means a failure. Unknown at -999 sits outside the sequence. The numbers run down
		 * from -1 but skip -32 to -34 and -61 to -70, so a new code must be checked against all
		 * existing ones.
		 */
		public static final int InternalError = -1;
		public static final int InvalidInput = -2;
		public static final int AuthenticationError = -3; //incorrect password, etc
		public static final int ConfigureDeviceError = -4;
		public static final int ObjectNotFound = -5;
		public static final int CrossTenantValidationError = -6;
		public static final int StratusEventPublishException = -7;
		public static final int ConfigurationValidationException = -8;
		public static final int TenantDisabledException = -9;
		public static final int InvalidCertificate = -10;
		public static final int InvalidCertificatePassword = -11;
		public static final int LicenseExpired = -12;
		public static final int DeviceCountLimitViolation = -13;
		public static final int UserCountLimitViolation = -14;
		public static final int InvalidParameter = -15;
		public static final int GeneralSecurityException = -16;
		public static final int SecurityConfigurationException = -17;
		public static final int SecurityAuthenticationException = -18;
		public static final int SecurityAuthorizationException = -19;
		public static final int SecurityUnknowAuthenticatorException = -20;
		public static final int InvalidPersonForDisable = -21;
		public static final int SecurityAuthenticationTimeoutException = -22;
		public static final int SecurityHostUnreachableException = -23;
		public static final int SecurityHostUnknownException = -24;
		public static final int DeviceNotRegisteredException = -25;
		public static final int MQTTEventPublishException = -26;
		public static final int KeystoneCountLimitViolation = -27;
		public static final int OnPremiseUrlUpdateException = -28;
		public static final int IllegalMdmSettingException = -29;
		public static final int MdmConnectionException = -30;
		public static final int MdmNoEntityFoundException = -31;
		public static final int StratusServiceObjCreationException = -35;
		
		// License exceptions
		public static final int	ThinClientLicenseExpired = -36;
		public static final int	MobileDeviceLicenseExpired = -37;
		public static final int WorkspaceLicenseExpired = -38;
		public static final int VppApiCallSuspendedRetryAfter = -39;
	    public static final int VppTokenExpired = -40;
	    public static final int warnings = -41;
	   
	    // On-premises exceptions
		public static final int OnPremisesValidationException = -42;
		public static final int OnPremisesInvalidWESFileException = -43;
		
		// Key and certificate reading exceptions
		public static final int FailedToReadKeyException = -44;
		public static final int FailedToReadCerficateException = -45;
		public static final int FailedToReadIntermediateCertsException = -46;
		public static final int FailedToReadPemKeystoreException = -47;
		public static final int FailedToParsePrivateKeyFromPemFileException = -48;
		public static final int FailedToParseCertificateFromPemFileException = -49;
		
		/**
	     * Crl exceptions.
	     */
		public static final int FailedCertificateChainVerificationException = -50;
		public static final int CertificateIsSelfSignedException = -51;
		public static final int CertificateRevokedByCRLException = -52;
		public static final int CanNotDownloadCRLFromCertificateException = -53;
		public static final int CanNotVerifyCRLFromCertificateException = -54;
		public static final int CanNotDownloadCRLException = -55;
		public static final int FailedToLoadCertificateKeystoreException = -56;
		public static final int FailedToLoadKeystore = -57;
		public static final int CertificateException = -58;
		public static final int UnrecoverableKeyException = -59;
		public static final int KeyDoesNotMatchCertificate = -60;
		
		//DEP
		public static final int DEPProfileNameMustBeUniqueException = -71;
		public static final int DEPProfileNameMustNotBeEmptyException = -72;
		
		public static final int OnPremNotFoundOnCCMServerException = -73;
		public static final int	GroupContainsDataException = -74;
		
		public static final int DestinationGroupNotFoundException = -75;
		public static final int IotGatewayDeviceLicenseExpired = -76;
		/**
		 * success is the only non-negative code in RETCODE.
		 */
		public static final int success = 0;
	}
    
    /*Typical ROLE values */ 
	public static final class ROLE {
	     /**
	      * Declared out of numeric order. SelfServiceView is 6, and no role here uses 4.
	      */
	     public static final int SuperAdmin	            = 1;	    	
	     public static final int Admin	                = 2;
	     public static final int AdminViewOnly	        = 3;
	     public static final int GroupAdmin	            = 5;
	     public static final int SuperMobileAdmin       = 7;
	     public static final int SelfServiceView        = 6;
	}
}
