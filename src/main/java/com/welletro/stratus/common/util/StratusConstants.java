package com.welletro.stratus.common.util;

/**
 * Fields of an interface are implicitly public static final and nested classes are implicitly
 * public static, so the repeated modifiers below change nothing. The primitive and String values
 * are compile-time constants, so a class that uses one keeps the old value until that class is
 * recompiled.
 */
public interface StratusConstants {

	public static final String NOT_LOGGED_IN = "not_logged_in";
	
	/**
	 * The value is a property key, not a directory path; STRATUS_DEP_DIR and STRATUS_CERT_DIR
	 * below are keys in the same way.
	 */
	public static final String STRATUS_DIR = "stratusapp.server.url";
	public static final String STRATUS_DEP_DIR = "stratusdep.server.url";
	public static final String STRATUS_DATA_DIR = "data";
	public static final String STRATUS_CERT_DIR = "cert.location";
	
	/**
	 * These paths are relative and begin with the STRATUS_DATA_DIR value, "data"; if that value
	 * changes, these paths need to change with it.
	 */
	public static final String IOT_DIR = "data/iot";
	public static final String IoT_FILES_ON_PREM_DIR = "iotfiles";
	
	
	public static final String IMAGE_DIR = "data/images";
	public static final String EXCHANGESCRIPT_DIR = "data/exchangescript";
	public static final String ANDROID_ADMIN_APK_FILE_NM = "DeviceAdmin.apk";
	public static final String Devicefile = "devicefile";
	
	/**
	 * The trailing z prints a zone name or abbreviation, so parsed text must carry a zone.
	 * DATEFORMAT_NO_TZ below reads the same fields without one.
	 */
	public final static String DATEFORMAT = "yyyy-MM-dd HH:mm:ss z" ;
	public final static String DATEFORMAT_NO_TZ = "yyyy-MM-dd HH:mm:ss";
	/**
	 * There are two spaces between dd and HH, and a parser built from this pattern expects exactly
	 * that text.
	 */
	public final static String DATEFORMAT_WITH_TZ = "EEE MMM dd  HH:mm:ss z yyyy";
	/**
	 * SS is milliseconds with a minimum width of two, not hundredths: 5 ms prints as "05" and 123
	 * ms prints as "123", so the string length can vary.
	 */
	public final static String DATEFMT = "yyyy-MM-dd-HH-mm-ss-SS";
	/**
	 * MMMM and EEEE print full month and weekday names in the formatter's locale.
	 */
	public final static String DATE_ONLY_FORMAT = "MMMM dd, yyyy (EEEE)";
	public static final String PC_AGENT_DIR = "data/pcAgent";
	
	/* These parameter fields are related to the Windows Agent MSI Automation */
	public static final String PC_AGENT_APPNAME = "Dell Management Portal";
	public static final String PC_AGENT_MSI_EXTENSION = ".msi";
	public static final String PC_AGENT_MSI_FILE_NAME = "Dell_WindowsAgent";
    
    public static final String WES_AGENT_DIR = "data/wesAgent";

    /* These parameter fields are related to the WES Agent MSI Automation */

    public static final String WES_AGENT_MSI_EXTENSION = ".msi";
    public static final String WES_AGENT_MSI_FILE_NAME = "Dell_WESAgent";
    
    //This is the condtion decide the thread number
    public static final int MinItemsPerThread = 20;
    public static final int MinThreadNum = 4;
    public static final int MaxThreadNum = 7;
    
    
    public static final String REGISTERING = "Registering...";

	/**
	 * Enc
	 */
	public static final String ENCODE = "UTF-8";

	/**
	 * UTF8 Enc
	 */
	public static final String UTF8_ENCODE = "UTF-8";

	
	
	/*
	 * 900000 ms = 15 minutes
	 */
	public static final long FailedLoginInterval = 15 * 60 * 1000;

	/*
	 * failed login allow max 8 times.
	 */
	public static final int AllowFailedLoginAttempt = 8;

	/* AD sync job type */
	public static final class ActiveDirectoryJobType {
		public static final int SyncGroup = 0x001;
		public static final int SyncUser = 0x002;
	}
	
	public static final int BatchSize=100;
	/*
	 * file size is byte
	 */
	public static final long MEGABYTE = 1024L * 1024L;
	/**
	 * MEGABYTE is a long, so these products are computed in long. 20 * 1,048,576 = 20,971,520
	 * bytes here, and 30 MB below is 31,457,280 bytes.
	 */
	public static final long MaxUploadFileSize = 20 * MEGABYTE; // 20M logo file
	public static final long MaxUploadImageLogoSize = 100 * 1024L; // 100K logo file
	public static final long MaxUploadEulaTxtSize = 50 * 1024L; // 50 Kb
	public static final long MaxUploadImageSize = 30 * MEGABYTE; // 30M custom branding image
	/**
	 * 2000 * 1024 = 2,048,000 bytes, slightly less than 2 * MEGABYTE (2,097,152).
	 */
	public static final long MaxUploadWESWifiProfileSize = 2000 * 1024L; // 2000K WifiProfile file
	/**
	 * The limit is in bytes, not characters. A name whose characters each take 3 bytes in UTF-8
	 * fits only 42 of them.
	 */
	public static final long MaxLogoFilenameLength = 128L; // bytes
	public static final long MaxCAThumbnailSize = 10 * 1024L;
	/**
	 * The product is computed in int and then widened: 86,400,000 fits in an int.
	 * FailedLoginInterval and HourMs are computed the same way. A multiplier of 25 days or more
	 * would overflow before the widening unless one factor is made long.
	 */
	public static final long DayMs = 24 * 3600 * 1000; // one day has this many millseconds
	/**
	 * 86,400,000 - 1000 = 86,399,000 ms, which is 23:59:59 measured from the start of a day.
	 */
	public static final long Be4MidNight = DayMs - 1000; // second before mid night

	/* Time zones */
	public static final int firstDeviceTimeZoneOffsetInMinutes = 840;
	/**
	 * With firstDeviceTimeZoneOffsetInMinutes, this gives the range from +840 min (+14:00) down to
	 * -720 min (-12:00), from the first zone to the last.
	 */
	public static final int lastDeviceTimeZoneOffsetInMinutes = -720;

	/* command parameter name */
	final public static String GROUP_POLICY_PARAM_NAME = "GroupPolicyName";
	final public static String DEVICE_NAMES_PARAM_NAME = "DeviceNames";
	final public static String ROAMING_REMOTE_COMMAND_PARAM = "DisableRoaming";
	/**
	 * Both waits are 30 * 1000 = 30,000 ms, which is 30 seconds.
	 */
	final static public long MinCheckinWaitMs = 30L * 1000;
	final static public long MinDupCmdWaitMs = 30L * 1000;
	final static public int SAML_SSO_DIABLED_ERROR_CODE = -1334;
	final static public String SAMLMETADATAMIME = "application/samlmetadata+xml";
	final static public String ADCONNECTOR_SOURCE_PARAMETER = "ADMode";

	public static final int DefaultSearchLimit = 20;

	/**
	 * Together with ADToolMinimumSupportedVersion (1), this gives the tool versions 1 through 4.
	 */
	public static final int ADToolLatestVersion = 4;
	
	final static public String ADCONNECTOR_DIR="data/adConnector";
	
	public static final String BULKIMPORT_DIR = "data/bulkimport";
	
	/* WYSE Dis Group Delete request Father group suffix */
	public static final String DELETED_GROUP_SUFFIX = "-deleted-";
	public static final String DefaultWindowsMobilePolicy = "emm_default";
	
	public static final String WINDOWS_MIN_SUPPORTED_VERSION = "8.10.0.0";
	public static final String WINDOWS_10_MIN_VERSION = "10.0.0.0";
	public static final String WINDOWS_PHONE_10_MIN_SUPPORTED_VERSION = "10.0.13048.0";
	
	//Web Service - Windows Certificate Parameters
	public static final int WINDOWS_CERT_RENEWAL_PERIOD_IN_DAYS = 42;
	
	public static final String SYSTEM_USER_FIRST_NAME = "System";
	public static final String SYSTEM_USER_LAST_NAME = "User";
	
	/*
	 * WES Agent download url constant definitions
	 */
	public static final String WES_AGENT_DOWNLOAD_URL = "/open/{tenantId}/wesagent";
	public static final String WES_AGENT_LATEST_DOWNLOAD_URL = "/open/latest/wesagent";

	/* the path/url for IoT devices to keep log */
	public static final String IOT_LOG_URL = "log/{tenantId}/{deviceId}";

	/*
	 * PC Agent download url constant definitions
	 */
	public static final String PC_AGENT_DOWNLOAD_URL = "/open/{tenantId}/windowsagent";
	public static final String PC_AGENT_LATEST_DOWNLOAD_URL = "/open/latest/windowsagent";


	/**
	 * IIMAGE DIR REST API
	 */
	public static final String IMAGE_URL = "/images";
	
	
	public static final String TCWALLPAPERREPOSITORY_DIR = "data/tcwallpaperrepository";
	public static final String TCIMAGEREPOSITORY_DIR = "data/tcimagerepository";
	
	public final static int DefaultTrialUserSeats = 100;
	public final static int DefaultProUserSeats = 100000;
    
    final public static String COMPONENTREPOSITORY_DIR = "data/componentrepository";


    /*
     * Alert Types
     */
    public final class ALERT_GROUP_TYPE {
        public static final short NOTCHECKEDIN = 0x0001;
        public static final short DEVICE_COMPLIANCE = 0x0002;
        public static final short APP_COMPLIANCE = 0x0003;
        public static final short OTHER=0x0004;
        public static final short REMEDIATION =0x0005;
        public static final short ADMIN = 0x0006;
    }

    final public class ALERT_CATEGORY{
    	public static final int DeviceJailBroken=0x0001;
    	public static final int DeviceApp  = 0x0002;
    	public static final int DeviceCheckin = 0x0003;
    	public static final int DevicePassword = 0x0004;
    	public static final int ConfigurationException = 0x0005;

    	public static final int DeviceNotEncrypted = 0x0006;
    	public static final int Remediation = 0x0007;
    	public static final int DeviceHealth = 0x0008;
    	
    	public static final int Tenant=0x0063;//99d
    }


	final public class ALERT_TYPE {

		//Data for Table DEVICE_COMPLIANCE_CATEGORY
        public static final int DeviceJailBroken = 0x0065;//101d
        public static final int DevicePasswordUncompliance = 0x0066;//102d
        public static final int DeviceInstalledBlacklistedApp = 0x0068;//104d
        
        //Data for Table APP_COMPLIANCE_CATEGORY
        public static final int DeviceMissingRequiredApp = 0x0067;//103d
    	public static final int AmbientTemperatureOfChassisExceedThreshold = 0x006D; //109d
    	public static final int CPUDieTemperatureExceededThreshold = 0x0070; //112d
    	public static final int DeviceChassisIntrusion = 0x006C; //108d
    	public static final int DeviceHealthAlert = 0x006F; //111d
    	public static final int DeviceMissingRequiredProfiles = 0x006A; //106d
    	public static final int DeviceNonEncryptionAlert = 0x006B;  //107d
    	public static final int DeviceWatchdogRestarted      = 0x006E; //110d      		
        
        //Data for Table OTHER_CATEGORY
        public static final int DeviceNotCheckin = 0x0069;//105d
        
        //Data for Table ADMIN_CATEGORY
        public static final int ConfigurationExceptionRequest = 0xC9;//201d
        
        public static final int DeviceRemediationUpcoming = 0x00FA;//250d
        public static final int VppApiFailureErr9603 = 0x012C;//300d
        public static final int VppApiFailureErr9621 = 0x012D;//301d
        public static final int VppApiFailureErr9622 = 0x012E;//302d
        public static final int VppApiFailureErr9623 = 0x012F;//303d
        public static final int VppApiFailureErr9624 = 0x0130;//304d
        public static final int VppApiFailureErr9625 = 0x0131;//305d
	}

	final public static String NO_AUDIT_DESCRIPTION = "";

	final public class AUDIT_COMMAND_NAME {
		public static final String Unregister = "Unregister";
	}
	
    /*
     * Policy status
     */
    final public class APP_POLICY{
    	/**
    	 * Zero means DoNothing, so an int field that was never set falls into this value.
    	 */
    	public final static int DoNothing = 0x0000;
        public final static int Block = 0x0001;
    	public final static int Required = 0x0002;
    	public final static int Recommended = 0x0003;
    }

    /*
     * Assign Object type
     */
    final public class ASSIGNEE_TYPE{
    	/**
    	 * Zero is AllGroups, so an unset int assignee type reads as all groups rather than as no
    	 * assignee.
    	 */
    	public static final int AllGroups = 0x0000;
    	public static final int Group = 0x0001;
    	public static final int User=0x0002;
    	public static final int Device=0x0003;
    	public static final int Tenant=0x0004;
    }
    
    /*
     * APP Device type
     */
    final public class APP_DEVICE_TYPE{
    	public static final int Android = 0x0001;
    	public static final int Windows = 0x0004;
    	public static final int Ipad = 0x0002;
    	public static final int Iphone = 0x0003;
        public static final int IotGateway = 0x0005;
        public static final int iOS = 0x0006;
        public static final int IoTEdgeWindow = 0x0007;
    }
    
    /*
     * APP Device type as key in DB
     */
    final public class APP_SUPPORTED_DEVICE{
    	/**
    	 * These strings are the stored keys, so spelling and case must stay exactly as written.
    	 * "WES" and "WES7" are separate keys.
    	 */
    	public static final String Android = "Android";
    	public static final String WES = "WES";
    	public static final String Ipad = "iPad";
    	public static final String Iphone = "iPhone";
        public static final String WindowsPhone = "Windows Phone";
        public static final String IotGateway = "IoT Gateway";
        public static final String WES7 = "WES7";
        public static final String WES8 = "WES8";
        public static final String WES7P = "WES7P";
        public static final String THINLINUX = "Thin Linux";
        public static final String LINUX = "LINUX";
        public static final String SLX = "SLX";
        public static final String IoTEdgeWindow = "IoTEdgeWindow";
    }

    final public static String MANAGED_APP_PARAM_NAME = "Name";
    final public static String MANAGED_APP_PARAM_ACTION = "AppPolicyAction";
    final public static String MANAGED_APP_PARAM_OSFAMILY = "OSFamily";
    final public static String MANAGED_APP_PARAM_SOURCE = "Source";
    final public static String MANAGED_APP_PARAM_ENTERPRISE_TYPE = "EnterpriseType";
    final public static String MANAGED_APP_PARAM_REMOVENOTMANAGED = "RemoveNotManaged";
    final public static String MANAGED_APP_PARAM_ALLOWBACKUP = "AllowBackup";
    final public static String MANAGED_APP_PARAM_USEPERAPPVPN = "UsePerAppVPN";
    final public static String MANAGED_APP_PARAM_LINK = "AppLink";
    
    final public class APP_MANAGEMENT_FLAGS{
    	/**
    	 * The values are single bits (1 and 4) and can be OR-ed into one mask. Bit 2 is not used
    	 * here.
    	 */
    	public final static int RemovedAppWhenNotManaged = 0x01;
    	public final static int AllowDataBackup = 4;
    }
    
    /**
     * App search type - By Id, ByTerm, ByDeveloper
     */
    final public  class APP_SEARCH_TYPE{
    	public static final int ByDeveloper = 0x0001;
    	public static final int ByTerm = 0x0002;
    	public static final int ById = 0x0003;
    }
    
    /**
     * App type - App, Framworks, Kernels(battery), Gadget, Os(except label)
     */
    final public  class APP_TYPE{
    	public static final int App = 0x0001;
    	public static final int Framework = 0x0002;
    	public static final int Kernel = 0x0003;
    	public static final int Gadget = 0x0004;
    	public static final int Os = 0x0005;
    }

    /**
     * App source - Appleitunes store, Enterprise, Dell Store
     */
    final public class APP_SOURCE{
    	public final static int AppleStore = 0x0001;
    	public static final int Enterprise = 0x0002;
    	public final static int Device = 0x0003;
    	public final static int AndroidApp = 0x0004;
    	public final static int OnPremApp = 0x0005;
    	public final static int WindowsStore = 0x0006;
    	public final static int OnPremImage = 0x0007;
    	public final static int DellIotStore = 0x0008;
    	public final static int IoTEdgeWindowsApp = 0x0009;
    }
    
    /**
     * App allowed ratings- Allow All, Four Plus, Nine Plus, Twelve Plus, Seventeen Plus
     */
    final public class APP_ALLOWED_RATINGS{
    	/**
    	 * Zero means not allowed. Values 1 to 4 rise with the age rating, and ALLOW_ALL (5) is
    	 * above them all.
    	 */
    	public final static int APP_NOT_ALLOWED = 0x0000;
    	public final static int FOUR_PLUS = 0x0001;
    	public final static int NINE_PLUS = 0x0002;
    	public final static int TWELVE_PLUS =0x0003;
    	public final static int SEVENTEEN_PLUS =0x0004;
    	public final static int ALLOW_ALL = 0x0005;
    }
    
    /*
     * APP Supported Device type as key in DB
     */
    final public class APP_SUPPORTED_DEVICE_TYPE{
    	/**
    	 * The same names have other numbers in APP_DEVICE_TYPE: Iphone is 2 here and 3 there, and
    	 * Ipad is 3 here and 2 there. A value from one class must not be read with the other.
    	 */
    	public final static int Android=0x0001;
    	public final static int Iphone = 0x0002;
    	public final static int Ipad = 0x0003;
    	public final static int IphoneAndIpad =0x0004;
    	public final static int WindowsPhone =0x0005;
    }

    final public class APP_VPP_TOKEN_SCOPE{
    	public final static int allGroups = 0x0001;
    	public final static int group = 0x0002;
    }
    
    public static final int ADToolMinimumSupportedVersion = 1;
	
	/*
     * APP Apple VPP license code status as key in DB
     */
	final public class APP_VPP_LICENSE_CODE_STATUS {
		public final static String Available = "Available";
		public final static String Associated = "Associated";
	}

	final public class APP_VPP_REDEMPTION_CODE_STATUS {
		public final static String Redeemed = "Redeemed";
	}
    
	// Static variables for Android Wifi items
	public final static class ANDROID_WIFI_ITEMS_KEYS {
		public static final int SSID = 0;
		public static final int HiddenNetwork = 1;
		public static final int SecurityType = 2;
		public static final int Password = 3;
		public static final int EapType = 4;
		public static final int AuthPhase2 = 5;
		/**
		 * The keys are not contiguous: 6 is not used and AuthUsername is 56. They cannot serve as
		 * a dense array index.
		 */
		public static final int AuthPassword = 7;
		public static final int AnonymousIdentity = 8;
		public static final int IdentityCert = 9;
		public static final int CaCert = 10;
		public static final int AuthUsername = 56;
	}
	// Static variables for Android EAP Methods
	public final static class ANDROID_WIFI_EAP_METHOD{
		public static final int PASSWORD = 3;
		/**
		 * TLS, TTLS and PEAP use the standard EAP method type numbers 13, 21 and 25.
		 */
		public static final int TLS = 13;
		public static final int TTLS = 21;
		public static final int PEAP = 25;
	}
	
	/**
	 * AGENT PACKAGE TYPE
	 */
	public final class AGENTPACKAGE_TYPE {
		public final static int DefaultAgent = 0x0001;
		public final static int WyseHQEngineering_Android = 0x0002;
	}

	//Stratus Identity Server Name
	public static final String SYSTEM_SUPER_TENANT = "supertenant";
	/**
	 * This rule issues five claim types, which map in order to the five attributes listed in the
	 * query: mail, userPrincipalName, name, sAMAccountName, objectGuid. The query's only
	 * placeholder is {0}, and the \r\n breaks are part of the rule text.
	 */
	public static final String CCM_CLAIM_RULES = "c:[Type == \"http://schemas.microsoft.com/ws/2008/06/identity/claims/windowsaccountname\", Issuer == \"AD AUTHORITY\"]\r\n" + 
			"\r\n" + 
			"=> issue(store = \"Active Directory\", types = (\"http://schemas.xmlsoap.org/ws/2005/05/identity/claims/emailaddress\", \"http://schemas.xmlsoap.org/ws/2005/05/identity/claims/upn\", \"http://schemas.xmlsoap.org/ws/2005/05/identity/claims/name\", \"http://schemas.xmlsoap.org/ws/2005/05/identity/claims/nameidentifier\", \"http://schemas.xmlsoap.org/ws/2005/05/identity/claims/privatepersonalidentifier\"), query = \";mail,userPrincipalName,name,sAMAccountName,objectGuid;{0}\", param = c.Value);";
			
	
	//SSO Modal, AD user account status
	public static final class ActiveDirectoryAccountStatus {
		public static final String ACCOUNT_ACTIVE = "Active";
		public static final String ACCOUNT_SUSPENDED = "Suspended";
	}
	
	public static final String CUSTOM_BRANDING_DIR = "data/custombranding";
	public static final int ONPREMISE_MAX_CONCURRENT_DOWNLOADS = 100;

	/**
	 * A prefix of 4 characters drawn from the 36-character ALPHANUM_PREFIX gives 36^4 = 1,679,616
	 * possible values.
	 */
	public static final int PrefixLength = 4;
	/**
	 * The string holds a to z and 0 to 9 once each (13 + 10 + 13 = 36). Their order changes the
	 * sequence but not the set.
	 */
	public static final String ALPHANUM_PREFIX = "abcdefghijklm0123456789nopqrstuvwxyz";
	/**
	 * This caps how many candidate prefixes are tried.
	 */
	public static final int MaxPrefixTry = 128;
	public static final String CHECKOUT_PARAM_REASON = "Reason";
	public static final String CHECKOUT_PARAM_INITIATOR = "Initiator";
	
	//Mandatory Field pattern constants 
	public static final String MANDATORY_MAX_255_CHAR_REGEX = "^(?=.{1,255}$)";
	/**
	 * Input is empty or 1 to 255 characters long. The length test is a lookahead, as in
	 * MANDATORY_MAX_255_CHAR_REGEX above, and it consumes no input. By default . does not match
	 * line terminators, so text with a line break fails.
	 */
	public static final String OPTIONAL_MAX_255_CHAR_REGEX = "^$|^(?=.{1,255}$)";
	/**
	 * Input is empty or 1 to 1024 characters long with no line terminators, since . does not match
	 * them by default.
	 */
	public static final String OPTIONAL_MAX_1024_CHAR_REGEX = "^$|^(.{1,1024}$)";
    /**
     * Exactly four hex digits, in either case: "0A1f" passes, while "0A1" and "0A1fF" fail.
     */
    public static final String MANDATORY_HEX_DIGIT_REGEX = "^([0-9a-fA-F]{4})$";
	/**
	 * Exactly two hex digits. The OPTIONAL variants below also accept an empty string.
	 */
	public static final String MANDATORY_HEX_2DIGIT_REGEX = "^([0-9a-fA-F]{2})$";
	public static final String OPTIONAL_HEX_DIGIT_REGEX = "^$|^([0-9a-fA-F]{4})$";
	public static final String OPTIONAL_HEX_2DIGIT_REGEX = "^$|^([0-9a-fA-F]{2})$";
	
	//Common Text area line split  criteria
	public static final String LINE_SPLIT_CRITERIA = "[\\r\\n]+";
	
	//Windows Command Response Operation Format
	public static final String WINDOWS_RESPONSE_TIMESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
	
	//Enterprise app ios prefix
	public static final String ENTERPRISE_APP_IOS_PREFIX = "itms-services://?action=download-manifest&url=";
	public static final String ENTERPRISE_APP_DIR = "data/enterpriseApp";
	public static final String ENTERPRISE_APP_URL = "/enterpriseApp";
	
	//Input data pattern
	public static final String NUMBER_0_TO_3600_REGEX = "^([0-9]|[1-9][0-9]|[1-9][0-9][0-9]|[1-2][0-9][0-9][0-9]|3[0-5][0-9][0-9]|3600)$";
	
	//File Locker
	public static final String FILE_LOCKER_DIR = "data/fileLocker";
	public static final String FILE_LOCKER_URL = "/fileLocker";
	
	//Custom Branding TC Files Dir
	public static final String TC_LOGO_REPOSITORY_DIR = "data/tclogorepository";
	public static final String TC_EULA_REPOSITORY_DIR = "data/tceularepository";

	//Endpoint Url of SAAS Deployment
	public static final String DEPHost = "apple.dep.host";
	/**
	 * Like DEPHost above, this is a property key. DEPIOSVersionSupport below is a version literal,
	 * not a key.
	 */
	public static final String DEPPort = "apple.dep.port";
	public static final String DEPScheme = "apple.dep.scheme";
	public static final String DEPIOSVersionSupport = "7.0";
	
	//Active Directory tool compatibility action
	public static final class ADToolCompatibilityToolAction {
		/**
		 * Zero means no action, so an unset int reads as None.
		 */
		public static final int None = 0;
		public static final int UpgradeAvailable = 1;
		public static final int RequiredUpgrade = 2;
	}
	
	// Use by apple vpp app store api
	public static final class APPSTORE_MEDIA {
		public static final String All = "all";
		public static final String Ebook = "ebook";
		public static final String Movie = "movie";
		public static final String Music = "music";
		public static final String MusicVideo = "musicVideo";
		public static final String Podcast = "podcast";
		public static final String ShortFilm = "shortFilm";
		public static final String Software = "software";
		public static final String TvShow = "tvShow";
	}
	
	public static final class APPSTORE_PARAMETERKEY {
		public static final String AppId = "id";
		public static final String Attribute = "attribute";
		public static final String Callback = "callback";
		public static final String Country = "country";
		public static final String Entity = "entity";
		public static final String Explicit = "explicit";
		public static final String Lang = "lang";
		public static final String Limit = "limit";
		public static final String Media = "media";
		public static final String Term = "term";
		public static final String Version = "version";
	}
	
	public static final class ACCEPT_COOKIES_OPTION {
		/**
		 * Zero is NEVER, so an unset int falls into the most restrictive option.
		 */
		public static final int NEVER = 0;
		public static final int FROM_VISITED_SITES = 1;
		public static final int ALWAYS = 2;
	}
	
	//ActiveSync restriction option labels
	public static final class ACTIVESYNC_RESTRICTION_OPTIONS {
		public static final String NONE = "None";
		public static final String ENROLLED_DEVICES = "Enrolled Devices";
		public static final String COMPLIANT_DEVICES = "Enrolled & Compliant Devices";
	}
	
	//ActiveSync restriction option values
	public static final class ACTIVESYNC_RESTRICTION_OPTIONS_VALUE {
		/**
		 * Each value here pairs by field name with a label in ACTIVESYNC_RESTRICTION_OPTIONS, so
		 * add or rename fields in both classes together.
		 */
		public static final String NONE = "NONE";
		public static final String ENROLLED_DEVICES = "ENROLLED";
		public static final String COMPLIANT_DEVICES = "COMPLIANT";
	}
	
	public static final int WINDOWS_MAX_COMMAND_RETRY_COUNT = 3;
	
	public static final String VPP_QA_DIRECTIVE = "vpp.qa.directive";
	
	/*
	 * Windows Mobile AE Policy constants
	 */
	public static final int WINDOWS_POLLING_SCHEDULED_IN_MINUTES = 480;
	/**
	 * WINDOWS_POLLING_SCHEDULED_IN_MINUTES above is 480 minutes, which is 8 hours.
	 */
	public static final int WINDOWS_WNS_THROTTLED_MAX_TIMEOUT_MULTIPLIER = 2;
	public static final int WINDOWS_WNS_THROTTLED_MIN_TIMEOUT_IN_MINUTES = 15;
	
	/*
	 * Windows Mobile AE Device constants
	 */
	public static final String DEVICE_MGMT_USER_AGENT_APPNAME_PREFIX="CCM_DEVICEMGMT";

	/*
	 * Wipe external storage command for mobile devices
	 */
	public static final String  WIPE_EXTERNAL_STORAGE="wipeExternal";
	
	//Minimum number of global admins to be maintained if Two-Factor Auth is enabled tenant wide
	public static final int MIN_GLOBAL_ADMIN_WITH_TFA = 2;

	public static final int MAX_TWO_FACTOR_AUTH_ATTEMPT = 8;
	
	//Email otp to registered email address, if a number is not provided
	public static final String ONE_TIME_PASS = "OTP";
	
	//Device API array limit
	public static final int REMOTE_CMD_API_MAXIMUM_NUMBER_OF_DEVICES = 25;


	public static final String VALIDATE_AD_ATTRIBUTES_PROP = "sso.validate.adAttributes";

    public static final String GROUP_USER_LOGINNAME_PREFIX = "defaultuser.";

    /**
     * Only the array reference is final. Its elements can be reassigned, and a write changes them
     * for every user of this interface. The offsets are fixed text and do not follow daylight
     * saving.
     */
    public static final String[] TIMEZONE_LABELS = {
            "GMT-12:00 - Eniwetok, Kwajalein",
            "GMT-11:00 - Midway Island, Samoa",
            "GMT-10:00 - Hawaii, Honolulu",
            "GMT-09:00 - Alaska, Anchorage",
            "GMT-08:00 - Pacific Time (US & Canada, Tijuana)",
            "GMT-07:00 - Arizona, Denver",
            "GMT-07:00 - Mountain Time (US & Canada)",
            "GMT-06:00 - Central America",
            "GMT-06:00 - Central Time (US & Canada)",
            "GMT-06:00 - Mexico City, Chicago",
            "GMT-06:00 - Saskatchewan",
            "GMT-05:00 - Bogota, Lima, Quito",
            "GMT-05:00 - Eastern Time (US & Canada)",
            "GMT-05:00 - Indiana (East)",
            "GMT-04:30 - Caracas",
            "GMT-04:00 - Atlantic Time (Canada)",
            "GMT-04:00 - La Paz",
            "GMT-04:00 - Santiago",
            "GMT-03:30 - Newfoundland (Canada)",
            "GMT-03:00 - Brasilia, Brazil/East",
            "GMT-03:00 - Buenos Aires, Georgetown",
            "GMT-03:00 - Greenland",
            "GMT-02:00 - Mid-Atlantic",
            "GMT-01:00 - Atlantic/Azores",
            "GMT-01:00 - Atlantic/Cape Verde Islands",
            "GMT       - Europe/London,Dublin, Edinburgh, Lisbon",
            "GMT       - Casablanca, Monrovia",
            "GMT+01:00 - Amsterdam, Berlin, Bern, Rome, Stockholm, Vienna",
            "GMT+01:00 - Belgrade, Bratislava, Budapest, Ljubljana, Prague",
            "GMT+01:00 - Brussels, Helsinki, Copenhagen, Madrid, Paris",
            "GMT+01:00 - Sarajevo, Skopje, Vilnius, Warsaw, Zagreb",
            "GMT+01:00 - West Central Africa",
            "GMT+02:00 - Athens, Istanbul, Minsk",
            "GMT+02:00 - Bucharest",
            "GMT+02:00 - Cairo",
            "GMT+02:00 - Harare, Pretoria",
            "GMT+02:00 - Helsinki, Riga, Tallinn",
            "GMT+02:00 - Jerusalem",
            "GMT+03:00 - Baghdad",
            "GMT+03:00 - Kuwait, Riyadh",
            "GMT+04:00 - Moscow, St. Petersburg, Volgograd",
            "GMT+03:00 - Nairobi",
            "GMT+03:30 - Tehran",
            "GMT+04:00 - Abu Dhabi, Muscat",
            "GMT+04:00 - Baku, Tbilisi, Yerevan",
            "GMT+04:30 - Kabul",
            "GMT+05:00 - Ekaterinburg",
            "GMT+05:00 - Islamabad, Karachi, Tashkent",
            "GMT+05:30 - Chennai, Kolkata, Mumbai, New Delhi",
            "GMT+05:30 - Sri Jayawardenepura",
            "GMT+05:45 - Kathmandu",
            "GMT+06:00 - Almaty, Novosibirsk",
            "GMT+06:00 - Astana, Dhaka",
            "GMT+06:30 - Rangoon",
            "GMT+07:00 - Bangkok, Hanoi, Jakarta",
            "GMT+07:00 - Krasnoyarsk",
            "GMT+08:00 - Beijing, Chongqing, Hong Kong, Urumqi",
            "GMT+08:00 - Irkutsk, Ulaan Bataar",
            "GMT+08:00 - Kuala Lumpur, Singapore",
            "GMT+08:00 - Perth",
            "GMT+08:00 - Taipei",
            "GMT+09:00 - Osaka, Sapporo, Tokyo",
            "GMT+09:00 - Seoul",
            "GMT+09:00 - Yakutsk",
            "GMT+09:30 - Australia/Adelaide",
            "GMT+09:30 - Darwin",
            "GMT+10:00 - Brisbane",
            "GMT+10:00 - Canberra, Melbourne, Sydney",
            "GMT+10:00 - Guam, Port Moresby",
            "GMT+10:00 - Hobart",
            "GMT+10:00 - Vladivostok",
            "GMT+11:00 - Magadan, Solomon Islands, New Caledonia",
            "GMT+12:00 - Auckland, Wellington",
            "GMT+12:00 - Fiji, Kamchatka, Marshall Islands",
            "GMT+13:00 - Nuku'alofa"
    };

    /**
     * 60 * 60 * 1000 = 3,600,000 ms, computed in int and then widened to long.
     */
    public static final long HourMs = 60 * 60 * 1000;

    public static final String WES_WIFI_PROFILES_DIR = "data/wesWifiProfiles";
	
}
