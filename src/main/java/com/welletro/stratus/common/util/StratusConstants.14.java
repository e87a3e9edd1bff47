package com.welletro.stratus.common.util;

public interface StratusConstants {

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
