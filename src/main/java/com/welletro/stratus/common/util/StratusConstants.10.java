package com.welletro.stratus.common.util;

/**
 * Common constants used within the server.
 */

public interface StratusConstants {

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

}
