package com.welletro.stratus.common.util;

import java.util.LinkedHashMap;

/**
 * Interface members are implicitly public and static, so each nested type is reached as
 * StratusConstants.X without an instance.
 */
public interface StratusConstants {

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
}
