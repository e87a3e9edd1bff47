package com.welletro.stratus.common.util;

import java.util.LinkedHashMap;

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
	

	/**
	 * AdSyncAuto is 3, so a mode check has to handle it separately from manual AdSync at 2.
	 */
	public static final class ActiveDirectoryMode {
		public final static int None = 0;
		public final static int BulkImport = 1;
		public final static int AdSync = 2;
		public final static int AdSyncAuto = 3;
	}

	/**
	 * Only two of the four ActiveDirectoryMode values have a label here. None and AdSyncAuto have
	 * no entry.
	 */
	public static final class ActiveDirectoryModeSettings {
		public final static String AdSync = "Manual AD Sync";
		public final static String BulkImport = "Bulk Import";
	}

	public static final class ActiveDirectoryOperationStatus {
		/**
		 * Pending is 0, so an operation status that was never set reads as Pending.
		 */
		public final static int Pending = 0;
		public final static int Completed = 1;
		public final static int Error = 2;
	}

	/**
	 * Return codes fall into two bands, 600 to 603 and 700 to 730, with gaps at 722 to 724 and 726
	 * to 729. A new code must not reuse any value already listed.
	 */
	public static final class ActiveDirectoryReturnCode {
		public final static int AD_CONFLICTED_USER = 600;
		public final static int AD_ADMIN_ACTIVATION_NOT_ALLOWED = 601;
		public final static int AD_USER_INFO_VALIDATION_ERROR = 602;
		public final static int AD_SERVER_IS_BUSY = 603;
		public final static int AD_OPTIMISTIC_LOCKING = 700;
		public final static int AD_SESSION_TIME_OUT = 701;
		public final static int AD_TENANT_BAD_LICENSE = 702;
		public final static int AD_USER_NOT_ADMIN = 703;
		public final static int AD_DATA_NOT_IN_SYNC = 704;
		public final static int AD_SESSION_NOT_EXIST = 705;
		public final static int AD_LICENSE_EXPIRED = 706;
		public final static int AD_USER_ROOT_ADMIN = 707;
		public final static int AD_CANNOT_DISABLE_LAST_ADMIN = 708;
		public final static int AD_USER_ALREADY_EXIST_ANOTHER_TENANT = 709;
		public final static int AD_USER_MANDATORY_FIELD_MISSING = 710;
		public final static int AD_USER_SAME_EMAIL = 711;
		public final static int AD_MAXIMUM_LICENSE_REACHED = 712;
		public final static int AD_OVERRIDE_OFF_EXISTING_LOCAL_USER = 713;
		public final static int AD_ENTITY_ALREADY_EXIST_ANOTHER_DOMAIN = 714;
		public final static int AD_USER_EMAIL_NOT_VALID = 715;
		public final static int AD_USER_PHONE_NUMBER_NOT_VALID = 716;
		public final static int AD_USER_TITLE_NOT_VALID = 717;
		public final static int AD_USER_UPN_NOT_VALID = 718;
		public final static int AD_USER_FIRSTNAME_NOT_VALID = 719;
		public final static int AD_USER_LASTNAME_NOT_VALID = 720;
		public final static int AD_USER_FULLNAME_NOT_VALID = 721;
		public final static int AD_DOMAIN_ALREADY_EXIST = 725;
		public final static int AD_UNKNOWN_ERROR = 730;
	}

	public static enum ActiveSyncStatus {
		ToBeProcessed(0), Success(1), Failed(2), InProgress(3), Canceled(4), Processing(
				6);
		/**
		 * The code is kept apart from the ordinal. Processing has ordinal 5 but code 6, and no
		 * constant uses code 5, so anything stored or compared must use getStatusCode() and never
		 * ordinal().
		 */
		private int statusCode;

		private ActiveSyncStatus(int statusCode) {
			this.statusCode = statusCode;
		}

		public int getStatusCode() {
			return statusCode;
		}

		/**
		 * This returns the Java constant name, so renaming a constant changes this output.
		 */
		public String getStatusName() {
			return this.name();
		}

		// Unknown codes fall back to ToBeProcessed
		public static ActiveSyncStatus fromStatusCode(int statusCode) {
			// The default also covers code 5 and negative codes. fromStatusCode(5) and
			// fromStatusCode(0) both give ToBeProcessed, so the original code cannot be recovered
			// from the result.
			ActiveSyncStatus statue = ActiveSyncStatus.ToBeProcessed;
			// values() returns a new array on each call, and the loop stops at the first match.
			// Codes must stay unique or a later constant with the same code becomes unreachable.
			for (ActiveSyncStatus aValue : ActiveSyncStatus.values()) {
				if (statusCode == aValue.statusCode) {
					statue = aValue;
					break;
				}
			}
			return statue;
		}
	}

	/**
	 * These strings name the same five options as CA_WIFI_PHASE2_AUTHENTICATION, which holds them
	 * as ints from 0 to 4. MSCHAPv2 is the string "MSCHAPv2" here and 3 there, and nothing in this
	 * file converts one form into the other.
	 */
	public static final class AndroidInnerIdentityType {
		public final static String None = "None";
		public final static String PAP = "PAP";
		public final static String MSCHAP = "MSCHAP";
		public final static String MSCHAPv2 = "MSCHAPv2";
		public final static String GTC = "GTC";
	}

	/**
	 * Queue ids are not contiguous. 13, 18 and 21 to 24 are not used here. The numbered check-in
	 * and bulk MQTT queues have ids of their own, so each new queue needs a value not yet taken.
	 */
	public static final class AppQueueType {
		public final static int AppServerQueueArbitrator = 1;
		public final static int TenantEventCounterQueue = 2;
		public final static int GroupEventCounterQueue = 3;
		public final static int UserEventCounterQueue = 4;
		public final static int DeviceEventCounterQueue = 5;
		public final static int TenantCounterQueue = 6;
		public final static int GroupCounterQueue = 7;
		public final static int UserCounterQueue = 8;
		public final static int PublishAppPolicyQueue = 9;
		public final static int ApplyGroupConfigQueue = 10;
		public final static int iOSMessageQueue = 11;
		public final static int CheckComplianceQueue = 12;
		public final static int PublishGroupConfigQueue = 14;
		public final static int RemoveGroupQueue = 15;
		public final static int DeviceCheckinQueue = 16;
		public final static int ADComputationQueue = 17;
		public final static int MQTTMessageQueue = 19;
		public final static int MQTTBulkMessageQueue = 20;
		public final static int DeviceCheckinQueue1 = 25;
		public final static int DeviceCheckinQueue2 = 26;
		public final static int DeviceCheckinQueue3 = 27;
		public final static int MQTTBulkMessageQueue1 = 28;
		public final static int MQTTBulkMessageQueue2 = 29;
		public final static int MQTTBulkMessageQueue3 = 30;
		public final static int CheckDeviceCheckinComplianceQueue = 31;
		public final static int RefreshVppInfoQueue = 32;
		public final static int UpdateParentCommandQueue = 33;
		public final static int UpdateJobStatusQueue = 34;
		public final static int CheckLicenseExpirationQueue = 35;
		public final static int DataPurgePolicy = 36;
		public final static int SyncDEPTokenQueue = 37;
		public final static int WNSMessageQueue = 38;
		public final static int ScheduleQueue = 39;
		public final static int ScheduleWorkerQueue = 40;
	}

	public static final class BATTERY_STATUS_CODE {
		/**
		 * A battery status code is used as the index into this array, from 0 "Invalid" to 11
		 * "Partially Charged". A code of 12 or above, or a negative one, throws
		 * ArrayIndexOutOfBoundsException. Inserting or reordering labels shifts the meaning of
		 * every later code.
		 */
		public static final String[] label = { "Invalid", "Discharging",
				"Plugged In", "Charged", "Low", "Critical", "Charging",
				"Charging and High", "Charging and Low",
				"Charging and critical", "Undefined", "Partially Charged"};
	}

	public static final class BUSINESS_RULE_CATEGORY {
		public final static int Registration = 1;
		public final static int Remediation = 2;
	}

	public static final class BUSINESS_RULE_TYPE {
		/**
		 * This numbering starts at 0 and differs from COMPLIANCE_TYPE. Passcode is 1 here but 4
		 * there, so the two sets of values cannot be swapped for each other.
		 */
		public final static int AnyDeviceCompliance = 0;
		public final static int PasscodeCompliance = 1;
		public final static int EncryptionCompliance = 2;
		public final static int JailbreakRootedCompliance = 3;
		public final static int DeviceCheckInCompliance = 4;
		public final static int RestrictedAppCompliance = 5;
		public final static int MandatoryAppCompliance = 6;
		public final static int MaxDevicePerUser = 7;
		public final static int MinOsRestriction = 8;
		/*
		 * business rule type: device quarantine operation
		 */
		public final static int Quarantine = 9;

		/*
		 * notification on device health
		 */
		public final static int DeviceHealthNotification = 10;
	}

	public static final class CA_ADVANCED_DATA_ENCRYPTION {
		public static final int NONE = 0;
		public static final int WARNING = 1;
		public static final int ENFORCED = 2;
	}

	public static final class CA_CERTIFICATE_TYPE {
		public static final int NONE = 0;
		public static final int CA = 1;
		public static final int USER = 2;
	}

	public static final class CA_CERTIFICATE_USAGE {
		public static final int NONE = 0;
		public static final int WIFI = 1;
		public static final int GENERAL = 2;
	}

	public static final class CA_VPN_TYPE {
		/**
		 * VPN types start at 0 with PPTP. Here 0 is a real choice, not a "none" value as in the
		 * other CA_ sets.
		 */
		public static final int PPTP = 0;
		public static final int L2TP_IPSEC_PSK = 1;
		public static final int L2TP_IPSEC_RSA = 2;
		public static final int IPSEC_XAUTH_PSK = 3;
		public static final int IPSEC_XAUTH_RSA = 4;
		public static final int IPSEC_HYBRID_RSA = 5;
		public static final int CISCO_ANYCONNECT = 6;
		public static final int DELL_SNONICWALL = 7;
	}

	public static final class CA_WIFI_EAP_METHOD {
		/**
		 * PEAP is 0, so an unset EAP method field reads as PEAP.
		 */
		public static final int PEAP = 0;
		public static final int TLS = 1;
		public static final int TTLS = 2;
		public static final int PASSWORD = 3;
	}

	public static final class CA_WIFI_IP_SETTINGS {
		public static final int DHCP = 0;
		public static final int STATIC = 1;
	}

	public static final class CA_WIFI_PHASE2_AUTHENTICATION {
		public static final int NONE = 0;
		public static final int PAP = 1;
		public static final int MSCHAP = 2;
		public static final int MSCHAPv2 = 3;
		public static final int GTC = 4;
	}

	public static final class CA_WIFI_PROXY {
		public static final int NONE = 0;
		public static final int MANUAL = 1;
	}

	public static final class CA_WIFI_SECURITY_TYPE {
		public static final int NONE = 0;
		public static final int WEP = 1;
		public static final int PSK = 2;
		public static final int EAP = 3;
	}

	public static final class CA_WIFI_TETHERING_SECURITY_TYPE {
		public static final int NONE = 0;
		public static final int WPA_PSK = 1;
		public static final int WPA2_PSK = 2;
	}

	public static final class CCMKarafConsoleCommand {
		public final static String Install = "Install";
		public final static String UnInstall = "UnInstall";
		public final static String Upgrade = "Upgrade";
	}

	/**
	 * Proxy commands and their parameter keys are plain strings, so both sides must use the same
	 * spelling and case.
	 */
	public static final class CCMProxyCommand {
		public final static String DeleteImage = "DeleteImage";
		public final static String PushWOL = "PushWOL";
		public final static String SyncTCFiles = "SyncTCFiles";
	}

	public static final class CCMProxyParameters {
		public final static String ImageName = "ImageName";
		public final static String JobId = "JobId";
	}

	public static final class CELLULAR_TECHNOLOGY {
		public final static int None = 0;
		public final static int Gsm = 1;
		public final static int Cdma = 2;
	}

	public static final class CERTIFICATE_FILENAME {
		/**
		 * Files are found by these exact names. The field names do not match the values: CaInter
		 * is "caroot.pem.cer", and MdmSignFileName points at a .key file.
		 */
		public final static String CaRoot = "appleRootCa.cer";
		public final static String CaInter = "caroot.pem.cer";
		public final static String MdmVendor = "mdmVendor.cer";
		public final static String MdmSignFileName = "mdmVendor.key";
		public final static String SystemCert = "system.p12";
	}

	public static final class CHECKOUT_REASON {
		public final static int NotAvailable = 0;
		public final static int Server = 1;
		public final static int User = 2;
		public final static int AppUninstall = 3;
	}

	/**
	 * Most values equal their constant names. The exceptions are ManagedApplicationSettings and
	 * the Keystone and ResetPIN commands below, whose names and values differ.
	 */
	public static final class COMMAND {
		public final static String Alert = "Alert";
		public final static String CertificateList = "CertificateList";
		public final static String ChangeHostName = "ChangeHostName";
		public final static String ClearPasscode = "ClearPasscode";
		public final static String DeviceInformation = "DeviceInformation";
		public final static String DisableApplication = "DisableApplication";
		public final static String EnableApplication = "EnableApplication";
		public final static String GetLogFile = "GetLogFile";
		public final static String GetPerformanceMetrics = "GetPerformanceMetrics";
		public final static String GetProcesses = "GetProcesses";
		public final static String GetScreenCapture = "GetScreenCapture";
		public final static String GetServices = "GetServices";
		public final static String GroupChanged = "GroupChanged";
		public final static String InstallApplication = "InstallApplication";
		public final static String InstallApplicationList = "InstallApplicationList";
		public final static String InstallMissingApps = "InstallMissingApps";
		public final static String InviteToProgram = "InviteToProgram";
		public final static String KillProcess = "KillProcess";
		public final static String Lock = "Lock";
		public final static String ManagedApplicationList = "ManagedApplicationList";
		public final static String OnPremiseCommand = "OnPremiseCommand";
		public final static String OnPremiseKarafConsoleCommand = "OnPremiseKarafConsoleCommand";
		public final static String OpheliaCheckUpdate = "OpheliaCheckUpdate";
		public final static String OpheliaForceCheckUpdate = "OpheliaForceCheckUpdate";
		public final static String ProfileList = "ProfileList";
		public final static String ProvisioningProfileList = "ProvisioningProfileList";
		public final static String RemoveApplication = "RemoveApplication";
		public final static String RemoveMissingApps = "RemoveMissingApps";
		public final static String RemoveProfile = "RemoveProfile";
		public final static String ResetPasscode = "ResetPasscode";
		public final static String Restart = "Restart";
		public final static String Restrictions = "Restrictions";
		public final static String SecurityInfo = "SecurityInfo";
		public final static String SendMessage = "SendMessage";
		public final static String SetDeviceLocation = "SetDeviceLocation";
		public final static String Shutdown = "Shutdown";
		public final static String StartApplication = "StartApplication";
		public final static String StartRinging = "StartRinging";
		public final static String StopApplication = "StopApplication";
		public final static String UnEnrollDevice = "UnEnrollDevice";
		public final static String UpdateApplication = "UpdateApplication";
		public final static String WOL = "WOL";
		public final static String WipeData = "WipeData";
		public final static String iOSManagedSettings = "iOSManagedSettings";
		/**
		 * This value is "Settings", not the constant's own name. Code that derives a command
		 * string from the field name will not match it.
		 */
		public final static String ManagedApplicationSettings = "Settings";
		// for windows phone - start
		public final static String InstallWebclip = "InstallWebclip";
		public final static String SendWindowsPhoneAuthenticationToken = "SendWindowsPhoneAuthenticationToken";
		public final static String InstallProfile = "InstallProfile";
		public final static String EASAccessState = "EASAccessState";
		public final static String SyncEAS = "SyncEAS";
		// Keystone commands use the Workspace command names
		public final static String KeystoneUserLock = "WorkspaceUserLock";
		public final static String KeystoneAdminLock = "WorkspaceAdminLock";
		/**
		 * Command strings are compared as exact text, so the capital L in "WorkspaceUnLock"
		 * matters.
		 */
		public final static String KeystoneUnlock = "WorkspaceUnLock";
		/**
		 * The constant has no Keystone prefix, but its value still carries the Workspace prefix.
		 */
		public final static String ResetPIN = "WorkspaceResetPIN";
		public final static String WipeWorkspaceData = "WipeWorkspaceData";
		public final static String DeviceMailBoxPolicy = "DeviceMailBoxPolicy";
		public final static String ApplyFilePolicy = "ApplyFilePolicy";
		public final static String ApplyRedemptionCode = "ApplyRedemptionCode";
		//Update Firmware
		public final static String UpdateFirmware = "UpdateFirmware";
		public final static String StartService = "StartService";
		public final static String StopService = "StopService";
		public final static String RestartService = "RestartService";
		//Update image
		public final static String UpdateImage = "UpdateImage";
		public final static String UpdateFirmwareAndApplication = "UpdateFirmwareAndApplication";
	}

	/**
	 * This set starts at 1, so 0 is not a valid compliance type here.
	 */
	public static final class COMPLIANCE_TYPE {
		public final static int CheckinCompliance = 1;
		public final static int AppCompliance = 2;
		public final static int ConfigCompliance = 3;
		public final static int PasscodeCompliance = 4;
		public final static int JailbrokenCompliance = 5;
		public final static int DeviceEncryptionCompliance = 6;
	}

	public static final class COMPLIANT_STATUS {
		/**
		 * Pending is 0, the default value of an unset int field, and NotCompliant is the only
		 * negative value.
		 */
		public final static int NotCompliant = -1;
		public final static int Pending = 0;
		public final static int Compliant = 1;
	}

	/**
	 * Ids are grouped by numeric range, not by where they appear in the class. AllowAirDrop is
	 * 35000 but is declared after AllowiMessage at 35001, and CA_AllowAccountBackup at 2053
	 * follows CA_AllowAccountAutoRestore at 2054. A new id must be unique across the whole class,
	 * so check every range before picking one.
	 */
	public static final class CONFIGURATION_PARAM_CATALOG {

		public final static int AddNRemoveConfigurationProfiles = 4005;
		public final static int Applications = 4004;

		public final static int AllowSimpleValue = 1001;

		public final static int AllowCamera = 2001;
		public final static int AllowUsb = 2002;
		public final static int AllowBluetooth = 2003;
		public final static int AllowMobileApp = 2004;
		public final static int AllowTethering = 2005;
		public final static int AllowYoutube = 2006;
		public final static int AllowDataRoaming = 2007;
		public final static int AllowAndroidMarket = 2009;
		public final static int AllowBrowser = 2010;
		public final static int AllowFacebook = 2011;

		public final static int AutoConnect = 5102;

		// *******************************CONTAINER CONFIG CATALOG********************
		public final static int CA_ContainerInboundCopyAllowed = 20001;
		public final static int CA_ContainerOutboundCopyAllowed = 20002;
		public final static int CA_ContainerMergeContacts = 20003;
		public final static int CA_ContainerAutoLockTimeout = 20004;
		public final static int CA_ContainerAutoLockType = 20005;
		public final static int CA_ContainerFailedAttemptsMaxNumber = 20006;
		public final static int CA_ContainerFailedAttemptsAction = 20007;
		public final static int CA_ContainerExpirationTimeout = 20008;
		public final static int CA_ContainerCameraDisabled = 20009;
		public final static int CA_ContainerMaxTimeToLock = 20010;
		public final static int CA_ContainerPasswordHistoryLength = 20011;

		/**
		 * The CA_ ids 2016 to 2062 share the 2000 range with the plain Allow ids 2001 to 2011, and
		 * some numbers in between are unused, so a free-looking gap is not proof that a number is
		 * unused.
		 */
		public final static int CA_AllowCamera = 2016;
		public final static int CA_CameraFeatures = 2017;
		public final static int CA_AllowBluetooth = 2019;
		public final static int CA_AllowWiFi = 2020;
		public final static int CA_AllowVPNconnections = 2023;
		public final static int CA_AllowGPSLocation = 2024;
		public final static int CA_AllowTethering = 2027;
		public final static int CA_AllowUSBTethering = 2028;
		public final static int CA_AllowWiFiTethering = 2029;
		public final static int CA_AllowBluetoothTethering = 2030;
		public final static int CA_AllowUSBConnections = 2031;
		public final static int CA_AllowAndroidDebugBridgeADB = 2032;
		public final static int CA_AllowUSBMassStorageUMSMode = 2033;
		public final static int CA_AllowUSBHostStorageMode = 2034;
		public final static int CA_AllowSDCard = 2035;
		public final static int CA_AllowCutCopyPaste = 2036;
		public final static int CA_AllowScreenshots = 2037;
		public final static int CA_AllowPasswordVisible = 2038;
		public final static int CA_AllowDeviceSettingsapp = 2039;
		public final static int CA_AllowStatusBar = 2040;
		public final static int CA_AllowRecentTasksbutton = 2041;
		public final static int CA_AllowHomebutton = 2042;
		public final static int CA_AllowBackButton = 2043;

		public final static int CA_AllowClock = 2044;
		public final static int CA_AllowExpandMenu = 2045;
		public final static int CA_AllowNotificationAlerts = 2046;
		public final static int CA_AllowNotificationIcons = 2047;
		public final static int CA_AllowNotificationTicker = 2048;
		public final static int CA_AllowSearchBar = 2049;
		public final static int CA_AllowSystemInformation = 2050;
		public final static int CA_AllowRecentAppsdialog = 2051;
		public final static int CA_AllowFactoryReset = 2052;
		public final static int CA_AllowAccountAutoRestore = 2054;
		public final static int CA_AllowAccountBackup = 2053;
		public final static int CA_AllowMultiUserManagement = 2055;
		public final static int CA_AllowCrashReports = 2056;
		public final static int CA_AllowSMSSending = 2057;
		public final static int CA_AllowSMSReceiving = 2058;
		public final static int CA_AllowMobileData = 2059;
		public final static int CA_AllowDownloadoverMobile = 2060;
		public final static int CA_AllowMobileDataRoaming = 2061;
		public final static int CA_AllowAppAutoSyncwhileRoaming = 2062;
		/**
		 * This id belongs to the 19000 range with the entries that follow, even though it is
		 * declared among the 2000-range ids.
		 */
		public final static int CA_ActiveSyncRestriction = 19032;

		public final static int CA_AllowBrowser = 19003;
		public final static int CA_Bookmark = 19006;

		public final static int CA_AllowRootedDevice = 19015;
		public final static int CA_CertificateFileName = 19020;

		public final static int CA_CertificateType = 19023;
		public final static int CA_CertificateUsageType = 19024;

		public final static int CA_AllowManualDateAndTime = 19007;

		public final static int AccessPointName = 6701;
		public final static int AccessPointUserName = 6702;
		public final static int AccessPointPassword = 6703;
		public final static int AdvancedProxyServer = 6704;
		public final static int AdvancedProxyServerPort = 6705;

		public final static int AllowiMessage = 35001;
		public final static int AllowAirDrop = 35000;
		public final static int AllowiBooksStore = 35002;
		public final static int AllowiBooksStoreExplicit = 35003;
		public final static int AllowRemovingApps = 35004;
		public final static int AllowUserInstallConfigurationProfiles = 35005;
		public final static int AllowModifyingAccountSettings = 35006;
		public final static int AllowModifyingFindMyFriendsSettings = 35007;
		public final static int AllowPairingWithNonConfiguratorHosts = 35008;
		public final static int AllowUseOfGameCenter = 35009;
		public final static int AllowSiriToQueryUserGeneratedContentFromWeb = 35010;
		public final static int AllowChangesToCellularDataUsageForApps = 35011;

		public final static int AndroidWifiSSID = 8001;
		public final static int AndroidWifiHiddenNetwork = 8002;
		public final static int AndroidWifiSecurityType = 8003;
		public final static int AndroidWifiPassword = 8004;
		public final static int AndroidWifiAcceptedEapType = 8005;
		public final static int AndroidWifiInnerIdentity = 8006;
		public final static int AndroidWifiAuthUserName = 8007;
		public final static int AndroidWifiAuthPassword = 8008;
		public final static int AndroidWifiAuthOuterIdentity = 8009;
		public final static int AndroidWifiAuthIdentityCert = 8010;
		public final static int AndroidWifiAuthCACert = 8011;

		// VPN
		public final static int AndroidVPNConnectionName = 8500;
		public final static int AndroidVPNConnectionType = 8501;
		public final static int AndroidVPNServer = 8502;
		public final static int AndroidVPNUserName = 8503;
		public final static int AndroidVPNPassword = 8504;
		public final static int AndroidVPNRealm = 8505;
		public final static int AndroidVPNDomain = 8506;
		public final static int AndroidVPNUseCert = 8507;
		public final static int AndroidVPNCertCommonName = 8508;
		public final static int AndroidVPNProfileName = 8509;
		public final static int AndroidVPNType = 8510;
		public final static int AndroidVPNL2TPSecret = 8511;
		public final static int AndroidVPNIPSecIndentifier = 8512;
		public final static int AndroidVPNIPSecSecret = 8513;
		public final static int AndroidVPNIPSecUserCert = 8514;
		public final static int AndroidVPNIPSecSCACert = 8515;
		public final static int AndroidVPNIPSecServerCert = 8516;
		public final static int AndroidVPNMPPE = 8517;
		public final static int AndroidVPNDNSServers = 8518;
		public final static int AndroidVPNDNSsearchDomains = 8519;
		public final static int AndroidVPNSetForwardRoutes = 8520;
		public final static int AndroidVPNPerAppVPN = 8521;
		public final static int AndroidEmail = 8560;

		/**
		 * These three ids are declared in descending order, 10302 down to 10300.
		 */
		public final static int AndroidActiveSyncRestriction = 10302;
		public final static int AndroidAllowRootedDevices = 10301;
		public final static int AndroidDeviceEnableGeolocation = 10300;

		public final static int AppLockBundleID = 35060;
		public final static int AppLockSingleAppMode = 35061;
		public final static int AppLockAutonomousSingleAppMode = 35062;
		public final static int AppLockMode = 35063;
		public final static int AppLockAppBundleIDs = 35064;
		public final static int AppLockEnableTouchScreen = 35065;
		public final static int AppLockEnableDeviceRotation = 35066;
		public final static int AppLockEnableVolumeButtons = 35067;
		public final static int AppLockEnableRingerSwitch = 35068;
		public final static int AppLockEnableSleepWakeButton = 35069;
		public final static int AppLockEnableAutoLock = 35070;
		public final static int AppLockEnableVoiceOver = 35071;
		public final static int AppLockEnableZoom = 35072;
		public final static int AppLockEnableInvertColors = 35073;
		public final static int AppLockEnableAssistiveTouch = 35074;
		public final static int AppLockEnableSpeakSelection = 35075;
		public final static int AppLockEnableMonoAudio = 35076;

		// For Android
		public final static int AndroidDeviceAllowNonEncryption = 18301;

		public static final int AllowedWebsitesMode = 35081;
		public static final int BlacklistedURLsOfLimitAdultContentMode = 35084;
		public static final int AssistiveTouch = 35093;


    /*
     * Integer identifiers of configuration parameters.
     */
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



    /**
     * Each value is a compile-time int constant, so javac copies it into every class that reads
     * it. A changed value reaches other classes only after they are recompiled. The compiler does
     * not check that values are distinct, so a new entry must use a number not already taken
     * anywhere below. Because they are constant ints, these ids can serve as switch case labels,
     * and two names with the same value in one switch would fail to compile.
     */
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
    
    
    
    
    /**
     * Numeric identifiers of the configuration parameters.
     */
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
       
        
    

	/**
	 * All codes are compile-time int constants, so javac copies their values into every class that
	 * uses them. Changing a value has no effect on such a class until it is recompiled; until then
	 * it keeps matching the old number.
	 */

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
		public static final int ThinLinuxSecModeWEP40WEPKey1 = 46053;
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



	/**
	 * Catalog of numeric configuration-parameter ids, grouped by name prefix. A setting is
	 * identified by its number, not by where it is declared, so lines can be moved freely. Every
	 * value in the catalog is currently distinct. A new entry that reused one would make two names
	 * indistinguishable wherever only the number is compared.
	 */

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
		public static final int WesOtherClockDisplayName2=30156;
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
		




	/**
	 * Entries are listed by name, not by value, and the values fall in bands such as the 5000s,
	 * 18000s and 35000s. Search the whole list for a number before adding one. The registration
	 * entries, for instance, run 18000 to 18006, then 18010 to 18013, then 18015.
	 */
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

    /*
     * Levels of a group policy hierarchy with their display text.
     */
    static enum GroupPolicyDescription {
        /**
         * Each constant's display text is set once in its constructor. name() and getText()
         * differ, for example DefaultPolicyGroup and "Default Policy Group".
         */
        DefaultPolicyGroup("Default Policy Group"), GlobalPolicyProfile(
                "Global Policy Profile"), GroupLevelProfile(
                "Group Level Profile"), DeviceLevelProfile("Device Level Profile");

        private String text;

        GroupPolicyDescription(String text) {
            this.setText(text);

        }

        public String getText() {
            return text;
        }

        /**
         * The text is held by the single enum constant, so a call here changes getText() for every
         * caller in the JVM, not just the caller's copy.
         */
        public void setText(String text) {
            this.text = text;
        }

    }

	/**
	 * These are bare file names with no directory, and the .ps1 extension is part of each value.
	 */
	public static final class ExchangePowerShellScripts {
		public static final String ApplyPolicyScript = "ApplyPolicyJSON.ps1";
		public static final String CreatePolicyScript = "CreatePolicyJSON.ps1";
		public static final String DeletePolicyScript = "DeletePolicyJSON.ps1";
		public static final String QueryPowershellScript = "QueryPowershell.ps1";

		public static final String ConfigurePowershellScript = "ConfigurePowershell.ps1";
		public static final String TestPowershellScript = "TestPowershell.ps1";

		public static final String CommonScript = "Common.ps1";

		public static final String AllowScript = "AllowJSON.ps1";
		public static final String BlockScript = "BlockJSON.ps1";
		public static final String WipeScript = "WipeJSON.ps1";
		public static final String LockScript = "LockJSON.ps1";

		public static final String PowershellEncryptionScript = "encryptionScript.ps1";
		public static final String PowershellReadEncryptionScript = "readEncryptionScript.ps1";
	}

	public static final class ExchangeSyncAction {
		public static final String Enable = "Enable";
		public static final String Disable = "Disable";
	}

	public static final class ExchangeSyncCommand {
		public static final String MobileRestrictionStateChange = "MobileRestrictionStateChange";
		public static final String WindowsPhonePolicyChange = "WindowsPhonePolicyChange";
		public static final String WipeData = "WipeData";
		public static final String WindowsPhoneApplyPolicy = "WindowsPhoneApplyPolicy";
	}

	public static final class ExchangeSyncParameters {
		public static final String EASAccessState = "EASAccessState";
		public static final String DeviceCommandSeq = "DeviceCommandSeq";
	}

	/**
	 * These are compared as exact, case-sensitive strings, so "allowed" does not equal Allowed.
	 */
	public static final class ExchangeState {
		public static final String Allowed = "Allowed";
		public static final String Blocked = "Blocked";
		public static final String Error = "Error";
		public static final String Pending = "Pending";
		public static final String Wipe = "Wipe";
		public static final String Canceled = "Canceled";
		public static final String None = "None";
	}

	enum HealthState {
		/**
		 * The numbers rise in steps of 5 with severity and are independent of ordinal(). Code that
		 * compares health should use getValue(), and a new level can fit between two existing ones
		 * without renumbering.
		 */
		Unknown(0), OK(5), DegradedWarning(10), MinorFailure(15), MajorFailure(
				20), CriticalFailure(25), NonRecoverable(30);

		private int value;

		HealthState(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	public static final class IMAGE_TYPE {
		public static final int JPG = 0;
		public static final int GIF = 1;
		public static final int PNG = 2;

		/**
		 * Indexed by the JPG, GIF and PNG constants above, so Suffix[PNG] is ".png". A new type
		 * needs its suffix at the index equal to its number, and any int outside 0..2 throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public static final String[] Suffix = { ".jpg", ".gif", ".png" };
	}

	/**
	 * The numbers are codes, not lifecycle order: Running is 3 but Completed is 2. Compare them
	 * for equality only, never with < or >.
	 */
	public static final class JOB_STATUS {
		public static final int Queued = 1;
		public static final int Completed = 2;
		public static final int Running = 3;
		public static final int Cancelled = 4;
		public static final int Error = 5;
		public static final int Suspended = 6;
	}

	public static final class JobType {
		/**
		 * None is 0, and real job types start at 1.
		 */
		public static final int None = 0;
		public static final int PublishGroupConfig = 1;
		public static final int PublishAppPolicy = 2;
		public static final int ChangeGroup = 3;
		public static final int RemoveGroup = 4;
		public static final int ADComputation = 5;
		public static final int ImageScheduler = 6;
		public static final int UpdateTCImage = 7;
	}

	public static enum JailbrokenState {
		/**
		 * NA uses -1, so it sorts below every installed state when compared by getState(). There
		 * is no lookup from int back to a constant here.
		 */
		NA(-1), AgentNotInstalled(0), AgentInstalledButNotConfigured(1), AgentInstalledAndConfigured(2);

		/**
		 * This field is package-private and not final, so code in this package can read or assign
		 * it directly, bypassing getState().
		 */
		int state;

		JailbrokenState(int state) {
			this.state = state;
		}

		public int getState() {
			return state;
		}
	}

	public static final class MANAGED_APP_POLICY {
		public static final int DoNothing = 0;
		public static final int Block = 1;
		public static final int Recommended = 2;
		public static final int Mandatory = 3;
	}

	public static final class IMAGING_CRITERIA_OPTIONS {
		public static final int UPGRADE_ONLY = 1;
		public static final int ALLOW_DOWNGRADE = 2;
		public static final int FORCE_ALL = 3;
	}

	/**
	 * UPGRADE_ONLY and ALLOW_DOWNGRADE have the same numbers as in IMAGING_CRITERIA_OPTIONS. The
	 * value 3 is named FORCE_ALL there and FORCE_THIS_VERSION here, so the two classes agree on
	 * the number but not on the name.
	 */
	public static final class IMAGE_UPDATE_RULE {
		public static final int UPGRADE_ONLY = 1;
		public static final int ALLOW_DOWNGRADE = 2;
		public static final int FORCE_THIS_VERSION = 3;

	}

	public static final class MDM_PERMISSION_GROUP {
		/**
		 * These masks are public static but not final, so they are not compile-time constants:
		 * they cannot be used as case labels, and a write anywhere changes them for every reader
		 * in the JVM. They also share bits: queryBitValue & addRemoveConfigProfileBitValue is
		 * 0x741 & 0x3 = 0x1, and queryBitValue & addRemoveProvisioningProfileBitValue is 0x741 &
		 * 0xC0 = 0x40. So (perm & mask) != 0 passes on any one shared bit, while (perm & mask) ==
		 * mask needs all of the mask's bits.
		 */
		public static int queryBitValue = 0x741;

		public static int addRemoveConfigProfileBitValue = 0x3;

		public static int clearPasscodeBitValue = 0x4;

		public static int remoteWipeBitValue = 0x8;

		public static int addRemoveProvisioningProfileBitValue = 0xC0;

		public static int addRemoveAppsBitValue = 0x1000;

		public static int voiceDataRoamingBitValue = 0x800;
	}

	/**
	 * The values rise with the rating, from 0 (no movies) to 6 (all). A new rating inserted in the
	 * middle would shift every later number.
	 */
	public static final class MOVIES_ALLOWED_RATINGS {
		public static final int MOVIE_NOT_ALLOWED = 0;
		public static final int G = 1;
		public static final int PG = 2;
		public static final int PG_13 = 3;
		public static final int R = 4;
		public static final int NC_17 = 5;
		public static final int ALLOW_ALL = 6;
	}

	/**
	 * Every name ends with its own value, so a new entry should keep the two in step. These are
	 * int literals, so a value written with a leading 0 would be read as octal.
	 */
	public static final class IMSI {
		public static final int ChinaMobile460000 = 460000;
		public static final int ChinaMobile460002 = 460002;
		public static final int ChinaMobile460007 = 460007;
		public static final int ChinaUnicom460001 = 460001;
		public static final int ChinaUnicom460006 = 460006;
		public static final int BhartiAirtelIndia404002 = 404002;
		public static final int BhartiAirtelIndia404003 = 404003;
		public static final int BhartiAirtelIndia404010 = 404010;
		public static final int BhartiAirtelIndia404016 = 404016;
		public static final int BhartiAirtelIndia404031 = 404031;
		public static final int BhartiAirtelIndia404040 = 404040;
		public static final int BhartiAirtelIndia404045 = 404045;
		public static final int BhartiAirtelIndia404049 = 404049;
		public static final int BhartiAirtelIndia404070 = 404070;
		public static final int BhartiAirtelIndia404090 = 404090;
		public static final int BhartiAirtelIndia404091 = 404091;
		public static final int BhartiAirtelIndia404092 = 404092;
		public static final int BhartiAirtelIndia404093 = 404093;
		public static final int BhartiAirtelIndia404094 = 404094;
		public static final int BhartiAirtelIndia404095 = 404095;
		public static final int BhartiAirtelIndia404096 = 404096;
		public static final int BhartiAirtelIndia404097 = 404097;
		public static final int BhartiAirtelIndia404098 = 404098;
		public static final int BhartiAirtelIndia405051 = 405051;
		public static final int BhartiAirtelIndia405052 = 405052;
		public static final int BhartiAirtelIndia405053 = 405053;
		public static final int BhartiAirtelIndia405054 = 405054;
		public static final int BhartiAirtelIndia405055 = 405055;
		public static final int BhartiAirtelIndia405056 = 405056;
		public static final int RelianceIndia404009 = 404009;
		public static final int RelianceIndia404017 = 404017;
		public static final int RelianceIndia404036 = 404036;
		public static final int RelianceIndia404050 = 404050;
		public static final int RelianceIndia404052 = 404052;
		public static final int RelianceIndia404067 = 404067;
		public static final int RelianceIndia404083 = 404083;
		public static final int RelianceIndia404085 = 404085;
		public static final int RelianceIndia405001 = 405001;
		public static final int RelianceIndia405003 = 405003;
		public static final int RelianceIndia405004 = 405004;
		public static final int RelianceIndia405005 = 405005;
		public static final int RelianceIndia405006 = 405006;
		public static final int RelianceIndia405007 = 405007;
		public static final int RelianceIndia405008 = 405008;
		public static final int RelianceIndia405009 = 405009;
		public static final int RelianceIndia405010 = 405010;
		public static final int RelianceIndia405011 = 405011;
		public static final int RelianceIndia405012 = 405012;
		public static final int RelianceIndia405013 = 405013;
		public static final int RelianceIndia405014 = 405014;
		public static final int RelianceIndia405015 = 405015;
		public static final int RelianceIndia405017 = 405017;
		public static final int RelianceIndia405018 = 405018;
		public static final int RelianceIndia405019 = 405019;
		public static final int RelianceIndia405020 = 405020;
		public static final int RelianceIndia405021 = 405021;
		public static final int RelianceIndia405022 = 405022;
		public static final int RelianceIndia405023 = 405023;
		public static final int BSNLIndia404034 = 404034;
		public static final int BSNLIndia404038 = 404038;
		public static final int BSNLIndia404051 = 404051;
		public static final int BSNLIndia404053 = 404053;
		public static final int BSNLIndia404054 = 404054;
		public static final int BSNLIndia404055 = 404055;
		public static final int BSNLIndia404057 = 404057;
		public static final int BSNLIndia404058 = 404058;
		public static final int BSNLIndia404059 = 404059;
		public static final int BSNLIndia404062 = 404062;
		public static final int BSNLIndia404064 = 404064;
		public static final int BSNLIndia404066 = 404066;
		public static final int BSNLIndia404071 = 404071;
		public static final int BSNLIndia404072 = 404072;
		public static final int BSNLIndia404073 = 404073;
		public static final int BSNLIndia404074 = 404074;
		public static final int BSNLIndia404075 = 404075;
		public static final int BSNLIndia404076 = 404076;
		public static final int BSNLIndia404077 = 404077;
		public static final int BSNLIndia404078 = 404078;
		public static final int BSNLIndia404079 = 404079;
		public static final int BSNLIndia404080 = 404080;
		public static final int BSNLIndia404081 = 404081;
		public static final int SingTelSingapore525001 = 525001;
		public static final int SingTelSingapore525002 = 525002;
		public static final int StarhubSingapore525005 = 525005;
		public static final int Telstra505001 = 505001;
		public static final int Telstra505005 = 505005;
		public static final int VodafoneAustralia505003 = 505003;
		public static final int VodafoneAustralia505007 = 505007;
		public static final int OrangeFrance208000 = 208000;
		public static final int OrangeFrance208001 = 208001;
		public static final int OrangeFrance208002 = 208002;

		public static final int VodafoneAlbania276002 = 276002;
		public static final int VodafoneGreece202005 = 202005;
		public static final int VodafoneGermany262002 = 262002;
		public static final int VodafoneGermany262004 = 262004;
		public static final int VodafoneGermany262009 = 262009;
		public static final int TMobileGermany262001 = 262001;
		public static final int TMobileGermany262006 = 262006;
		public static final int Vodafone234015 = 234015;
		public static final int VodafoneEgypt602002 = 602002;
		public static final int VodafoneHungary216070 = 216070;
		public static final int VodafoneRomania226001 = 226001;
		public static final int VodafoneCzechRepublic230003 = 230003;
		public static final int VodafoneIreland272001 = 272001;
		public static final int VodafoneItaly222010 = 222010;
		public static final int VodafoneMalta278001 = 278001;
		public static final int VodafonePortugal268001 = 268001;
		public static final int VodafoneSweden240008 = 240008;
		public static final int VodafoneNorway242001 = 242001;

		public static final int VodafoneJapan440004 = 440004;
		public static final int VodafoneJapan440006 = 440006;
		public static final int VodafoneJapan440020 = 440020;
		public static final int VodafoneJapan440040 = 440040;
		public static final int VodafoneJapan440041 = 440041;
		public static final int VodafoneJapan440042 = 440042;
		public static final int VodafoneJapan440043 = 440043;
		public static final int VodafoneJapan440044 = 440044;
		public static final int VodafoneJapan440045 = 440045;
		public static final int VodafoneJapan440046 = 440046;
		public static final int VodafoneJapan440047 = 440047;
		public static final int VodafoneJapan440048 = 440048;
		public static final int VodafoneJapan440061 = 440061;
		public static final int VodafoneJapan440062 = 440062;
		public static final int VodafoneJapan440063 = 440063;
		public static final int VodafoneJapan440064 = 440064;
		public static final int VodafoneJapan440065 = 440065;
		public static final int VodafoneJapan440090 = 440090;
		public static final int VodafoneJapan440092 = 440092;
		public static final int VodafoneJapan440093 = 440093;
		public static final int VodafoneJapan440094 = 440094;
		public static final int VodafoneJapan440095 = 440095;
		public static final int VodafoneJapan440096 = 440096;
		public static final int VodafoneJapan440097 = 440097;
		public static final int VodafoneJapan440098 = 440098;
		public static final int Telus302086 = 302086;
		public static final int TelusHSPA302220 = 302220;
		public static final int BellTelus302880 = 302880;
		public static final int BellHSPA302610 = 302610;
		public static final int Bell302640 = 302640;
		public static final int Rogers302720 = 302720;
		public static final int Videotron302500 = 302500;
		public static final int Videotron302510 = 302510;
		public static final int Fido302370 = 302370;
		public static final int VerizonWireless310008 = 310008;
		public static final int VerizonWireless310012 = 310012;

		public static final int Sprint310038 = 310038;
		public static final int Sprint310120 = 310120;
		public static final int ATT310070 = 310070;
		public static final int ATT310090 = 310090;
		public static final int ATT310150 = 310150;
		public static final int ATT310560 = 310560;
		public static final int ATT310680 = 310680;

		public static final int ATT310670 = 310670;
		public static final int ATT310410 = 310410;
		public static final int ATT310890 = 310890;
		public static final int TMobile310160 = 310160;
		public static final int TMobile310170 = 310170;
		public static final int TelefonicaNicaragua710030 = 710030;
		public static final int TelecomItaliaItaly222001 = 222001;
		public static final int OrangeSlovakia231001 = 231001;
		public static final int EtisalatUAE424002 = 424002;
		public static final int TelefonicaSpain214007 = 214007;

		public static final int VivoBrazil724006 = 724006;
		public static final int VivoBrazil724010 = 724010;
		public static final int VivoBrazil724011 = 724011;
		public static final int VivoBrazil724023 = 724023;
		public static final int TelecomItaliaBrazil724002 = 724002;
		public static final int TelecomItaliaBrazil724003 = 724003;
		public static final int TelecomItaliaBrazil724004 = 724004;
		public static final int TelecomItaliaBrazil724008 = 724008;
		public static final int ClaroBrazil724005 = 724005;
		public static final int BeelineRussia250099 = 250099;
		public static final int MTSRussia250001 = 250001;
		public static final int TMobile310200 = 310200;
		public static final int TMobile310210 = 310210;
		public static final int TMobile310220 = 310220;
		public static final int TMobile310230 = 310230;
		public static final int TMobile310240 = 310240;
		public static final int TMobile310250 = 310250;
		public static final int TMobile310260 = 310260;
		public static final int TMobile310270 = 310270;
		public static final int TMobile310280 = 310280;
		public static final int TMobile310290 = 310290;
		public static final int TMobile310300 = 310300;
		public static final int TMobile310310 = 310310;
		public static final int TMobile310330 = 310330;
		public static final int TMobile310660 = 310660;
		public static final int TMobile310800 = 310800;
		public static final int ATT310050 = 310050;
		public static final int ATT310311 = 310311;
		public static final int ATT310380 = 310380;
		public static final int ATT310980 = 310980;
		public static final int ATT310990 = 310990;
		public static final int ATT311070 = 311070;
		public static final int ATT311180 = 311180;
		public static final int TelefonicaArgentina722010 = 722010;
		public static final int TelefonicaArgentina722070 = 722070;
		public static final int TelefonicaUK234010 = 234010;
		public static final int TelefonicaUK234011 = 234011;
		public static final int OrangeUK234033 = 234033;
		public static final int OrangeUK234034 = 234034;

		public static final int TelefonicaIreland272002 = 272002;
		public static final int OrangeDominicanRepublic370001 = 370001;
		public static final int PlusGSMPoland260001 = 260001;
		public static final int EraPoland260002 = 260002;
		public static final int OrangePoland260003 = 260003;
		public static final int TelefonicaCzechRepublic230002 = 230002;
		public static final int EntelChile730001 = 730001;
		public static final int MovistarChile730002 = 730002;
		public static final int TurkcellTurkey286001 = 286001;
		public static final int OrangeRomania226010 = 226010;
		public static final int TelcelMexico334020 = 334020;
		public static final int VodafoneNetherlands204004 = 204004;
		public static final int TelefonicaNetherlands204012 = 204012;
		public static final int TelefonicaNetherlands204018 = 204018;
		public static final int OrangeIsrael425001 = 425001;
		public static final int TelefonicaPanama714002 = 714002;
		public static final int OrangeBelgium206020 = 206020;
		public static final int OrangeSwitzerland228003 = 228003;
		public static final int TelefonicaElSalvador706004 = 706004;
		public static final int OrangeES214003 = 214003;
		public static final int OrangeES214009 = 214009;
		public static final int OrangeDenmark238002 = 238002;
		public static final int OrangeHongKong454004 = 454004;
		public static final int VodafoneSpain214001 = 214001;
		public static final int VodafoneSpain214006 = 214006;
		public static final int VodafoneSpain214019 = 214019;
		public static final int VodafoneSpain214033 = 214033;

		public static final int VodafoneNewZealand530001 = 530001;

		public static final int OrangeAustria232005 = 232005;

	}

	public static final class LicenseCategory {
		public static final String THINCLENT = "Thin Client";
		public static final String MOBILEDEVICE = "Mobile Device";

		public static final String WORKSPACE = "Workspace";
		public static final String IotGateway = "IotGateway";
		
	}

	/**
	 * Each name here has a same-named string in LicenseCategory, numbered 1 to 4 with no zero
	 * entry.
	 */
	public static final class LicenseCategoryType {
		public static final int THINCLENT = 1;
		public static final int MOBILEDEVICE = 2;
		public static final int WORKSPACE = 3;
		public static final int IotGateway = 4;
		
	}

	public static final class IOSVPNConnectionTypeValue {
		public static final String IPSec = "IPSec";
		public static final String PPTP = "PPTP";
		public static final String L2TP = "L2TP";
		/**
		 * Values differ from the field names, so compare against the values, for example
		 * "Cisco_AnyConnect", not "CISCO".
		 */
		public static final String CISCO = "Cisco_AnyConnect";
		/**
		 * The value is spelled differently from the field name, so match the string
		 * "SonicWALL_SSL" exactly.
		 */
		public static final String SonicalWall = "SonicWALL_SSL";
	}

	/**
	 * String Constants for HTTP Response
	 */
	public static final class HttpResponseConstants {
		public static final String CONTENT_TYPE = "Content-Type";
		public static final String CONTENT_DISPOSITION = "Content-Disposition";
		/**
		 * This holds the header name and the value joined by '=', unlike JSON_UTF8 below, which
		 * holds the media type alone.
		 */
		public static final String CONTENT_TYPE_APPLICATION_JSON_UTF8 = "Content-type=application/json;charset=UTF-8";
		public static final String TEXT_PLAIN = "text/plain";
		public static final String TEXT_HTML_UTF8 = "text/html;charset=UTF-8";
		public static final String APPLICATION_TEXT = "application/text";
		public static final String APPLICATION_OCTET_STREAM_MSI = "application/octet-stream .msi";
		public static final String APPLICATION_X_APPLE_ASPEN_CONFIG = "application/x-apple-aspen-config";
		public final static String JSON_UTF8 = "application/json; charset=utf-8";
		/**
		 * The realm is wrapped in escaped double quotes because the Basic scheme sends it as a
		 * quoted string in the WWW-Authenticate header.
		 */
		public static final String DEP_BASIC_AUTH_REALM = "Basic realm=\"Spring Security Application\"";
		public static final String HEADER_WWW_AUTHENTICATE = "WWW-Authenticate";
		/**
		 * HTTP header names are case-insensitive, so the lowercase 'l' here matches
		 * Content-Length.
		 */
		public static final String CONTENT_LENGTH = "Content-length";
		
		public static final String REASON = "reason";
		public static final String ERRORS = "errors";
		public static final String STATUS = "status";
		public static final String ERROR_NO_FILE_TO_UPLOAD_RESOURCE_KEY = "HTTP_ERROR_REASON.No_File_To_Upload";
		public static final String ERROR_NO_FILE_TO_UPLOAD = "No file to upload";
	}

	public static enum LogLevel {
		Trace(0), Debug(1), Info(2), Warning(3), Error(4), Critical(5), LogAlways(6);

		private int logLevel;

		LogLevel(int logLevel) {
			this.logLevel = logLevel;
		}

		public int getLogLevel() {
			return logLevel;
		}

		public String getLoglevelName() {
			return name();
		}

		// Unknown numeric levels map to Info
		public static LogLevel fromLogLevel(int level) {
			// The loop compares the stored number, not ordinal(), so constants may be reordered
			// without changing lookups. For example, 4 gives Error, and 9 falls through to Info.
			// The numbers are unique, so the first match is the only match.
			LogLevel result = Info;
			for (LogLevel candidate : values()) {
				if (level == candidate.logLevel) {
					result = candidate;
					break;
				}
			}
			return result;
		}
	}
	
	/**
	 * These constant names are lowercase. valueOf is case-sensitive, so a lookup must match
	 * exactly, and "Message" throws IllegalArgumentException.
	 */
	public static enum LockCommandParameterName {
		message, lockmessage, phonenumber
	}

	public static enum MDMSettingsCommand {
		/**
		 * valueOf needs the exact names here, and renaming a constant changes its name() string.
		 */
		Wallpaper, VoiceRoaming, DataRoaming
	}
	
	public static enum LogType {
		All(0), Syslog(1), Wda(2);

		private int logType;

		LogType(int logType) {
			this.logType = logType;
		}

		public int getLogType() {
			return logType;
		}

		public String getLogTypeName() {
			return name();
		}

		// Unknown numeric types map to All
		public static LogType fromLogType(int type) {
			// The lookup matches the stored number, so 2 gives Wda, and 7 keeps the default All.
			LogType result = All;
			for (LogType candidate : values()) {
				if (type == candidate.logType) {
					result = candidate;
					break;
				}
			}
			return result;
		}
	}

	public static final class KeystoneStatus {
		/**
		 * Codes start at 1, so 0 is not a valid status.
		 */
		public static final int Active = 1;
        public static final int AdminLocked = 2;
        public static final int UserLocked = 3;
        public static final int PolicyLocked = 4;
		public static final int PendingPolicyUpdate = 5;
		public static final int PinLocked = 6;
}

	public static final class KaceCommand {
		public static final String SyncNow = "SyncNow";
	}

	public static final class KaceStatus {
		public static final String Success = "Success";
		public static final String Pending = "Pending";
		public static final String NoSyncRequired = "NoSyncRequired";
		public static final String Error = "Error";
		/**
		 * Error, ErrorBadKey and ErrorTimedOut all start with "Error". A startsWith("Error") test
		 * matches all three, while equals(Error) matches only the plain one.
		 */
		public static final String ErrorBadKey = "Error (BAD PASSWORD)";
		public static final String ErrorTimedOut = "Error (TIMED OUT)";
	}
	
	public static final class InstallProfileVariable {
		public static final String userUPN = "userUPN";
		public static final String exchangeEmail = "exchangeEmail";
		public static final String exchangeUser = "exchangeUser";
		public static final String popEmail = "popEmail";
		public static final String popUser = "popUser";
		public static final String imapEmail = "imapEmail";
		public static final String imapUser = "imapUser";

		/**
		 * Unlike the other variables, these two values carry their own angle brackets, so they
		 * must be searched for with the brackets included.
		 */
		public static final String CalDAV_Name = "<CalDAV_Name>";
		public static final String CardDAV_Name = "<CardDAV_Name>";

		public static final String googleEmailCalDAVUser = "googleEmailForCalDAV";
		public static final String googleEmailCardDAVUser = "googleEmailForCardDAV";
		
		public static final String ADVANCED_OPTIONS = "advancedOptions";
	}

    public static final class KarafConsoleCommandParameter {
    	public final static String CommandType = "CommandType";
    	public final static String ComponentName = "ComponentName";
    	
    }


	// Mailbox Status Type

	public enum MailBoxStatus {

		Pending(0),
		Success(1),
		Failed(2);
		private int statusCode;

		private MailBoxStatus(int statusCode) {
			this.statusCode = statusCode;
		}

		public int getStatusCode() {
			return this.statusCode;
		}

		/**
		 * Returns the constant's declared spelling, for example "Success" for code 1.
		 */
		public String getStatusName() {
			return name();
		}

		/**
		 * Codes not declared here, such as 7 or -1, fall back to Pending rather than failing. Each
		 * code must stay unique, or the first declared match wins.
		 */
		public static MailBoxStatus fromStatusCode(int statusCode) {
			MailBoxStatus statue = Pending;
			for (MailBoxStatus aValue : values()) {
				if (statusCode == aValue.statusCode) {
					statue = aValue;
					break;
				}
			}
			return statue;
		}
	}

	public static final class NETWORK_EAPTYPE {

		public static final String LEAP = "EAP-LEAP";
		public static final String PEAP = "EAP-PEAP";
		public static final String TLS = "EAP-TLS";
	}

	/**
	 * Constant names are the exact strings used by name() and valueOf, so renaming one changes
	 * those strings.
	 */
	public static enum NotificationFrequency {

		disabled,
		every4Hours,
		every12Hours,
		daily,
		weekly,
		immidiately,
		dailySnapShot,
		dailyNewAlerts
	}

	public static enum NotificationTarget {

		globalAdminOnly,
		groupAdminOnly,
		allAdmins,
		none
	}

	public static final class OWNERSHIP_TYPE {

		/**
		 * An int field left unset reads 0, which is UNDEFINED.
		 */
		public static final int UNDEFINED = 0;
		public static final int COMPANY_DEDICATED = 1;
		public static final int COMPANY_SHARED = 2;
		public static final int EMPLOYEE_OWNED = 3;
	}

	public static final class ObjectCounterAction {
		public static final int Increasae = 1;
		public static final int Decrease = 2;
		public static final int Update = 3;
	}

	public final static class OnPremAppParamName {
		public static final String onPremId = "onPremId";
		public static final String appName = "appName";
		public static final String appPolicy = "appPolicy";

		public static final String startTime = "startTime";
		public static final String startDateString = "startDateString";
		public static final String endDateString = "endDateString";

		public static final String url = "url";
		public static final String fileSizeBytes = "fileSizeBytes";
		public static final String duration = "duration";
		public static final String checksum = "checksum";
		public static final String startMinute = "startMinute";
		public static final String timeout = "timeout";
		public static final String removeWhenNotManaged = "removeWhenNotManaged";
		public static final String token = "token";
		public static final String authUrl = "authUrl";
		public static final String installerParameters = "installerParameters";
	}

	public final static class OnPremComponentConnectionStatus {
		/**
		 * An int field left unset reads 0, which is NotConfigured.
		 */
		public final static int NotConfigured = 0;
		public final static int Connected = 1;
		public final static int NotConnected = 2;
		public final static int Pending = 3;
		public final static int Timeout = 4;
	}

	public final static class OnPremComponentNames {

		public static final String StratusCommon = "stratus-common";
		public static final String AgentCommon = "agentcommon";
		public static final String CCMDaoSVC = "ccmdaosvc";
		public static final String CCMKarafConsole = "ccmkarafconsole";
		public static final String Exchange = "ccmexchange";
		public static final String CCMProxy = "ccmproxy";
		public static final String CCMAuthLib = "ccmauthlib";
		public static final String SSOAuth = "ccmauth";
		public static final String Kace = "ccmkace";
		public static final String ADSync = "ADSync";

		public static final String PowerShellExchangeScript = "psExchangeScript";

		/**
		 * A null compName throws NullPointerException because equals is called on it. Any name not
		 * matched below yields the empty string. Both the lowercase OnPremComponentNames spellings
		 * and the "SSOAuth" and "Kace" spellings from OnPremComponentNames10 are accepted.
		 * Exchange matches only its lowercase form.
		 */
		public static String getDisplayName(String compName) {

			String dispName = "";

			if (compName.equals(SSOAuth) || compName.equals("SSOAuth"))
				dispName = "SSO";

			else if (compName.equals(Kace) || compName.equals("Kace"))
				dispName = "KACE";

			else if (compName.equals(Exchange))
				dispName = "EAS";

			return dispName;
		}
	}

	/**
	 * StratusCommon, AgentCommon, CCMDaoSVC and ADSync share values with OnPremComponentNames.
	 * CCMAuthLib, SSOAuth, Kace and CCMProxy are spelled differently here, so the two sets cannot
	 * be compared by string equality.
	 */
	public final static class OnPremComponentNames10 {

		public static final String StratusCommon = "stratus-common";
		public static final String AgentCommon = "agentcommon";
		public static final String CCMDaoSVC = "ccmdaosvc";
		public static final String CCMAuthLib = "CCMAuthLib";
		public static final String SSOAuth = "SSOAuth";
		public static final String Kace = "Kace";
		public static final String CCMProxy = "CCMProxy";
		public static final String ADSync = "ADSync";
	}

	public final static class OnPremComponentStartSequence {

		/**
		 * Entries appear in start order, beginning with StratusCommon and AgentCommon. ADSync and
		 * PowerShellExchangeScript are not listed, so they get no place in this sequence.
		 */
		public static final String[] OnPremBundleStartSequence = { OnPremComponentNames.StratusCommon,
				OnPremComponentNames.AgentCommon, OnPremComponentNames.CCMDaoSVC,
				OnPremComponentNames.CCMKarafConsole, OnPremComponentNames.Exchange, OnPremComponentNames.CCMProxy,
				OnPremComponentNames.Kace,

				OnPremComponentNames.CCMAuthLib, OnPremComponentNames.SSOAuth };
	}

	public final static class OnPremComponentStatus {

		public static final String Unknown = "Unknown";
		public static final String Provisioned = "Provisioned";
		public static final String Downloaded = "Downloaded";
		public static final String Installed = "Installed";
		public static final String Resolved = "Resolved";
		public static final String Starting = "Starting";
		public static final String Active = "Active";
		public static final String Stopping = "Stopping";
		public static final String Uninstalled = "Uninstalled";
	}

	public final static class OnPremExchangeActiveSynchJsonFields {
		public static final String CAS_2007 = "2007_CAS";
		public static final String CAS_2010 = "2010_CAS";
		public static final String username = "username";
		public static final String deviceId = "deviceId";
		public static final String asDeviceId = "asDeviceId";
		public static final String email = "email";
		public static final String udid = "udid";
		public static final String firmware = "firmware";
		public static final String osBuildVersion = "osBuildVersion";
		public static final String osBuildCodes = "osBuildCodes";
		public static final String securepass = "securepass";
		public static final String phoneDeviceId = "phoneDeviceId";
		public static final String policyname = "policyname";
		public static final String authenticationType = "authenticationType";
		public static final String environment = "environment";
		public static final String exchangeServerAddress = "exchangeServerAddress";
		public static final String exchange_environment = "exchange_environment";
		public static final String register_status = "register_status";
		public static final String permissive_mode = "permissive_mode";
		public static final String retroactive_mode = "retroactive_mode";
		public static final String notification_emails = "notification_emails";
		public static final String deviceAccessState = "deviceAccessState";

		public static final String modelNum = "modelNum";
		public static final String hwVer = "hwVer";
		public static final String mfr = "mfr";
		public static final String imei = "imei";
		public static final String phoneNum = "phoneNum";
		public static final String modemFirmwareVersion = "modemFirmwareVersion";
		public static final String serialNum = "serialNum";
		public static final String productName = "";
		public static final String name = "name";
		public static final String deviceType = "deviceType";
		public static final String vendor = "vendor";

		public static final String WindowsMobilePolicyNameField = "PolicyName";
		/**
		 * The instance initializer fills the map in insertion order, which LinkedHashMap keeps on
		 * iteration. The map is shared by every user of this constant; final fixes the reference,
		 * not the contents.
		 */
		public static final LinkedHashMap<String, String> WindowsMobilePolicy = new LinkedHashMap<String, String>() {
			// Needed because this anonymous class extends a Serializable map.
			private static final long serialVersionUID = 1L;

			{
				// The key matches WindowsMobilePolicyNameField, so the policy name can be looked
				// up through that constant.
				put("PolicyName", "Test1");
				put("RequireDevicePassword", "False");
				put("AllowSimplePasswords", "False");
				put("AlphanumericPasswordRequired", "False");
				put("NumberCharacterSetsInPassword", "2");
				put("MinimumPasswordLength", "4");
				put("NumberAllowedSigninFailures", "10");
				put("InactivityTimeout", "30");
				put("EnablePasswordRecovery", "True");
				put("DevicePasswordReset", "Unlimited");
				put("PasswordRecycleCount", "0");
				put("AllowTextMessaging", "True");
				put("AllowRemovableStorage", "True");
				put("AllowCamera", "True");
				put("AllowWiFi", "True");
				put("AllowInfrared", "True");
				put("AllowInternetSharing", "True");
				put("AllowBluetooth", "Allow");
				put("AllowDesktopSync", "True");
				put("AllowRemoteDesktop", "True");
				put("DeviceEncryptionRequired", "False");
				put("StorageCardEncryptionRequired", "False");
				put("PolicyRefreshDuration", "Unlimited");
				put("IncludePastCalendarItems", "All");
				put("IncludePastEmailItems", "All");
				put("LimitEmailSize", "Unlimited");
				put("AllowHTMLFormattedEmail", "True");
				put("AllowAttachments", "True");
				put("MaximumAttachmentSize", "Unlimited");
				put("AllowUnprovisionableDevices", "True");
				put("RequireManualSyncWhenRoaming", "False");
				put("EnableIRM", "True");
			}
		};
	}

	/**
	 * Same value as OnPremComponentNames.PowerShellExchangeScript; changing one without the other
	 * makes them differ.
	 */
	public final static class OnPremExtraFileNames {
		public static final String PowerShellExchangeScript = "psExchangeScript";
	}

	public final static class OnPremGenericCommand {
		public static final String Checkin = "Checkin";
		public static final String ConfigChanged = "ConfigChanged";
		public static final String TestConnection = "TestConnection";
	}

	public static enum OpType {
		created,
		deleted,
		updated
	}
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

    enum RoamingAttributes {
        DisableVoiceRoaming, DisableDataRoaming
    }

    enum Roaming_Command_Key {
        Item, Enabled
    }

    public static final class
    SERVICE {
        public static final int DeviceManagement = 1;
        public static final int Rbac = 2;
    }

    public static final class
    SERVICE_PROVIDER {
        public static final int Rogers = 1;
        public static final int Fido = 2;
        public static final int VerizonWireless = 3;
        public static final int Telus = 4;
        public static final int Bell = 5;
        public static final int Sprint = 6;
        public static final int ATT = 7;
        public static final int Vodafone = 8;
        public static final int VodafoneSweden = 9;
        public static final int VodafoneAlbania = 10;
        public static final int VodafoneAustralia = 11;
        public static final int VodafoneCzechRepublic = 12;
        public static final int VodafoneIreland = 13;
        public static final int VodafoneEgypt = 14;
        public static final int VodafoneGreece = 15;
        public static final int VodafoneSpain = 16;
        public static final int VodafoneGermany = 17;
        public static final int VodafoneHungary = 18;
        public static final int VodafoneItaly = 19;
        public static final int VodafoneJapan = 20;
        public static final int VodafoneRomania = 21;
        public static final int VodafoneMalta = 22;
        public static final int VodafoneNorway = 23;
        public static final int VodafoneNewZealand = 24;
        public static final int VodafonePortugal = 25;
        public static final int VodafoneNetherlands = 26;
        public static final int OrangeAustria = 27;
        public static final int OrangeDenmark = 28;
        public static final int OrangeDominicanRepublic = 29;
        public static final int OrangeBelgium = 30;
        public static final int OrangeFrance = 31;
        public static final int OrangeIsrael = 32;
        public static final int OrangePoland = 33;
        public static final int OrangeRomania = 34;
        public static final int OrangeSlovakia = 35;
        public static final int OrangeES = 36;
        public static final int OrangeSwitzerland = 37;
        public static final int OrangeUK = 38;
        public static final int OrangeHongKong = 39;
        public static final int RelianceIndia = 40;
        public static final int TMobile = 41;
        public static final int Telstra = 42;
        public static final int TelefonicaArgentina = 43;
        public static final int MovistarChile = 44;
        public static final int TelefonicaCzechRepublic = 45;
        public static final int TelefonicaElSalvador = 46;
        public static final int TelefonicaIreland = 47;
        public static final int TelefonicaNicaragua = 48;
        public static final int TelefonicaPanama = 49;
        public static final int TelefonicaSpain = 50;
        public static final int TelefonicaUK = 51;
        public static final int TelefonicaNetherlands = 52;
        public static final int TelecomItaliaBrazil = 53;
        public static final int TelecomItaliaItaly = 54;
        public static final int BellHSPA = 55;
        public static final int TelusHSPA = 56;
        public static final int VivoBrazil = 57;
        public static final int ClaroBrazil = 58;
        public static final int PlusGSMPoland = 59;
        public static final int EraPoland = 60;
        public static final int EntelChile = 61;
        public static final int ChinaMobile = 62;
        public static final int ChinaUnicom = 63;
        public static final int BhartiAirtelIndia = 64;
        public static final int BSNLIndia = 65;
        public static final int TelcelMexico = 66;
        public static final int MTSRussia = 67;
        public static final int BeelineRussia = 68;
        public static final int SingTelSingapore = 69;
        public static final int StarhubSingapore = 70;
        public static final int EtisalatUAE = 71;
        public static final int TMobileGermany = 72;
        public static final int TurkcellTurkey = 73;
        public static final int Videotron = 74;
        public static final int BellTelus = 75;
        public static final int OtherSP = 0;
    }

    public static final class
    SOFTWARE_ENTITY {
        public static final String Software = "software";
        public static final String MacSoftware = "macSoftware";
        public static final String IPadSoftware = "iPadSoftware";
    }

    public static final class
    SOFTWARE_ATTRIBUTE {
        public static final String SoftwareDeveloper = "softwareDeveloper";
    }

    public static final class
    STORAGE_TYPE {
        public static final int Ssd = 1;
        public static final int Hdd = 2;
    }

    public static final class
    Samsung_VPN_TYPE {
        /**
         * Numbering starts at 0, unlike most groups in this file.
         */
        public static final int CISCO_ANYCONNECT = 0;
        public static final int DELL_SNONICWALL = 1;
        public static final int PPTP = 2;
        public static final int L2TP_IPSEC_PSK = 3;
        public static final int L2TP_IPSEC_RSA = 4;
        public static final int IPSEC_XAUTH_PSK = 5;
        public static final int IPSEC_XAUTH_RSA = 6;
        public static final int IPSEC_HYBRID_RSA = 7;
    }

    public static final class
    SystemProperty {
        public static final String LineSeparator = "line.separator"; //$NON-NLS-1$
    }

    public static final class
    TASK_STATUS {
        public static final int Success = 1;
        public static final int Running = 2;
        public static final int Cancelled = 3;
        public static final int Failed = 4;
    }

    public static final class
    TC_REMOTE_CONNECTION_TYPE {
        /**
         * The array is indexed by connection type, so 0 gives "None" and 2 gives "RDP". Any index
         * outside 0..2 throws ArrayIndexOutOfBoundsException.
         */
        public static final String[] label = {"None", "ICA", "RDP"};
    }

    public static final class
    TC_REPOSITORY_FILTER {
        public final static String FILE_NAME = "name";
        public final static String FILE_VERSION = "version";
        public final static String DESCRIPTION = "description";
        public final static String PLATFORM = "platform";
        public final static String UPLOADED_ON = "uploadedOn";
        public final static String PARAMETER_GROUP_TYPE = "type";
    }

    public static final class
    TENANT_DERIVED_TYPE {
        public final static int Trial = 1;
        public final static int Internal = 2;
        public final static int Starter = 4;
        public final static int Professional = 5;
    }

    public static final class
    TENANT_TYPE {
        public final static int Trial = 1;
        public final static int Internal = 2;
        public final static int Production = 3;
    }

    public static enum
    TENANT_TYPE_DESCRIPTION {
        Internal, Production, Trial
    }

    public static final class
    THINOS_ACTION_AFTER_SESSION_EXIT {
        public static final short NONE = 0;
        public static final short SIGN_OFF_AUTOMATICALLY = 1;
        public static final short SHUTDOWN_AUTOMATICALLY = 2;
        public static final short RESTART_AUTOMATICALLY = 3;
    }

    public static final class
    THINOS_DESKTOP_MODE {
        public final static short CLASSIC = 0;
        public final static short ZERO_LAUNCHPAD = 1;
    }

    public static final class
    THIN_CLIENT_TYPE {
        public static final int WTOS = 0;
        public static final int WES = 1;
        public static final int Linux = 2;
        public static final int ThinLinux = 3;
    }

    public static final class
    TTLSInnerIdentity {
        public static final int PAP = 0;
        public static final int CHAP = 1;
        public static final int MSCHAP = 2;
        public static final int MSCHAPv2 = 3;
    }

    public static final class
    TV_ALLOWED_RATINGS {
        public static final int TV_NOT_ALLOWED = 0;
        public static final int TV_Y = 1;
        public static final int TV_Y7 = 2;
        public static final int TV_G = 3;
        public static final int TV_PG = 4;
        public static final int TV_PG_14 = 5;
        public static final int TV_MA = 6;
        public static final int ALLOW_ALL = 7;
    }

    public static final class
    USERGROUP_FAMILY {
        public static final int LocalUserGroup = 1;
        public static final int ActiveDirectoryUserGroup = 2;
    }

    public static final class
    USERGROUP_TYPE {
        public static final int DefaultUserGroup = 1;
        public static final int MasterUserGroup = 2;
        public static final int SelfServiceUserGroup = 3;
    }

    public static final class
    USER_FILTER {
        public static final short NONE = 0;
        public static final short NON_COMPLIANT = 1;
        public static final short PENDING = 2;
        public static final short NEW = 3;
        public static final short COMPLIANT = 4;
    }

    public static final class
    USER_STATUS {
        public static final int NotExisted = 0;
        public static final int ExistedInOtherTenant = 1;
        public static final int ExistedSameTenantOnlyAdmin = 2;
        public static final int ExistedSameTenantOnlyMobile = 3;
        public static final int ExistedSameTenantBothRoles = 4;
    }

    public static final class
    UserDeviceDailyEventType {
        public final static int DailyEvent = 1;
        public final static int JobOrTask = 2;
        public final static int Job = 3;
        public final static int Task = 4;
    }

    public static final class
    VALUE_TYPE {
        public static final int String = 1;
        public static final int String_SERVER = 11;
        public static final int COLOR = 14;
        public static final int Integer = 2;
        public static final int Integer_PORT = 12;
        public static final int Boolean = 3;
        public static final int Collection = 4;
        public static final int LONG = 5;
        public static final int REFERENCE = 6;
        public static final int CERTS = 10;
        public static final int ICON = 7;
        public static final int TEXT = 8;
        public static final int DATA_GRID = 13;
    }

    public static final class
    VPP_DISTRIBUTION_METHOD {
        public static final int userOnly = 1;
        public static final int mixed = 2;
    }

    public static final class
    VPP_GRANT_WITH_TOKEN_STATUS {
        public static final int proceed = 1;
        public static final int wait = 2;
        public static final int no_token_available = 3;
        public static final int proceedUsingDeviceLicensing = 4;
        public static final int error = 5;
    }

    public static final class
    VPP_TOKEN_REMOVE_STATUS {
        public static final int tokenIsActive = 0;
        public static final int removalInProgress = 1;
        public static final int removalInError = 2;
    }

    public static final class
    VPP_USER_TOKEN_STATUS {
        public final static String Registered = "Registered";
        public final static String Associated = "Associated";
        public final static String Retired = "Retired";
        public final static String Available = "Available";
    }

    public static final class
    WIFI_SECURITY_TYPE {
        public static final int NONE = 0;
        public static final int WEP = 1;
        public static final int WPA_WPA2 = 2;
        public static final int ANY = 3;
        public static final int WEP_ENTERPRISE = 4;
        public static final int WPA_WPA2_ENTERPRISE = 5;
        public static final int ANY_ENTERPRISE = 6;
    }

    public static final class
    WINDOWS_FIREWALL_NETWORK_LOCATION_TYPE {
        public final static int DomainNetworks = 1;
        public final static int HomeOrWorkNetworks = 2;
        public final static int PublicNetworks = 3;
    }

    public static final class
    WINDOWS_SECURITY_TYPE {
        public static final int NetworkFirewall = 1;
        public static final int WindowsUpdate = 2;
        public static final int VirusProtection = 3;
        public static final int Spyware = 4;
        public static final int InternetSecurity = 5;
        public static final int UserAccountControl = 6;
        public static final int NetworkAccessProtection = 7;
    }

    public static final class
    WINDOWS_TYPE {
        public static final int Program = 0;
        public static final int Update = 1;
        public static final int Application = 2;
    }

    public static final class
    WINDOWS_WIFI_EAP_METHOD {
        public static final int PEAP = 0;
        public static final int TLS = 1;
    }

    public static final class
    WifiProxyMode {
        public static final int NONE = 0;
        public static final int MANUAL = 1;
        public static final int AUTO = 2;
    }

    enum WindowsAgentRegistrationStatus {
        /**
         * The lone semicolon after the constants is an empty declaration. Each constructor call
         * replaces the field's default of 0 with its own code.
         */
        NotRegistered(0), Registering(1), Registered(2);
        ;
        private int state = 0;

        WindowsAgentRegistrationStatus(int s) {
            this.state = s;
        }

        /**
         * Returns the code passed to the constructor. It happens to equal the ordinal today, but
         * reordering the constants would change ordinal() and not this value.
         */
        public int getInt() {
            return this.state;
        }
    }

    public static final class
    WindowsMobilePolicyNameSuffix {
        /**
         * The dots on both sides let the suffix join two parts directly. For example, "p" + User +
         * "7" gives "p.user.7".
         */
        public static final String User = ".user.";
        public static final String UserGroup = ".userGroup.";
    }

    public static final class
    WindowsMobilePolicyParameters {
        public static final String PolicyDisplayName = "policyDisplayName";
        public static final String MailBoxName = "mailBoxName";
        public static final String PolicyName = "policyName";
    }

    enum WindowsPolicyActionType {
        Add(0),
        Remove(1),
        Update(2);

        private int actionType;

        WindowsPolicyActionType(int actionType) {
            this.actionType = actionType;
        }

        /**
         * This numeric code, not ordinal(), is what fromActionType matches, so the two must stay
         * in step.
         */
        public int getActionTypeCode() {
            return this.actionType;
        }

        /**
         * Returns the constant's declared name, so renaming a constant changes the text callers
         * receive.
         */
        public String getActionName() {
            return this.name();
        }

        /**
         * Any code not matching a constant falls back to Add, so unknown input is never rejected.
         * For example, 7 yields Add, exactly as 0 does. The break keeps the first match, and the
         * three codes are distinct.
         */
        public static WindowsPolicyActionType fromActionType(int actionType) {
            WindowsPolicyActionType statue = Add;
            for (WindowsPolicyActionType aValue : WindowsPolicyActionType.values()) {
                if (actionType == aValue.actionType) {
                    statue = aValue;
                    break;
                }
            }
            return statue;
        }
    }

    public static final class
    iOSPayloadType {
        public static final String MDM = "com.apple.mdm";
        public static final String ProfileService = "Profile Service";
        public static final String Configuration = "Configuration";
        public static final String WebClip = "com.apple.webClip.managed";
        public static final String VppInviteProgramId = "com.apple.cloudvpp";
        public static final String SCEP = "com.apple.security.scep";
        public static final String Cetficate = "com.apple.security.pkcs12";
    }

    final static class RULE_TYPE {
        /*
         * predefined registration restriction rule.
         */
        public static final int MaxTotalRegRestriction = 1;
        public static final int MaxTypeRegRestriction = 2;
        public static final int MinOsRegRestriction = 3;
        public static final int MaxKeystoneRegRestriction = 4;
        public static final int RegistrationRestriction = 5;
        public static final int IosPredictiveRegRestriction = 6;
    }
}
