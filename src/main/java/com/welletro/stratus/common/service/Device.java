/*
 * Holds the state of one device as a mutable bean, adding identity, hardware, operating system,
 * cellular, network, ownership, compliance and imaging data to what DailyStat already carries.
 * Every method is a plain getter or setter: none computes, validates or cross-checks a value, and
 * no setter writes any field but its own. Compliance is split across boolean flags, integer
 * statuses, "Updated" timestamps and nullable "UserWarnedByEmail" values, so callers must change
 * related pieces together. Collections and Dates are handed out and taken in as live references,
 * so a change made through a returned object shows up on the device itself.
 */
package com.welletro.stratus.common.service;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Extends DailyStat, so an instance also carries that class's state. Its own field initializers
 * run in textual order after the superclass constructor and before the empty constructor body, and
 * no initializer here depends on another.
 */
public class Device extends DailyStat
{
     
    /**
     * Java serialization compares this value when a stored instance is read back. Changing it
     * makes streams written with the old value fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L; 
    
    /**
     * Starts false and changes only through setHasAlerts; nothing in this class raises it when a
     * compliance value turns bad.
     */
    protected boolean hasAlerts = false;
    /**
     * Jailbreak state is kept in three places: this boolean, the int isRealJailBroken starting at
     * 0, and jailBrokenCompliantStatus starting at 1. No setter updates the others, so a caller
     * that changes one must decide whether the rest follow.
     */
    protected boolean isJailBroken = false;
    protected int  isRealJailBroken = 0;
    
    /**
     * Read through getIslocAllow (lower-case l) and written through setIsLocAllow; both use the
     * same field.
     */
    protected boolean isLocAllow = false;
    /**
     * A new device counts as compliant until told otherwise: this flag and the per-area booleans
     * default to true, and the int statuses default to 1. isCompliant is never derived from the
     * per-area values, so it must be kept in step by whoever changes them.
     */
    protected boolean isCompliant = true;
    /**
     * Integer form of overall compliance, held beside the boolean isCompliant. Setting either one
     * leaves the other as it was, so reading only one of them can give a different answer from the
     * other.
     */
    protected int compliantStatus = 1;
    protected boolean isInstalledAppCompliant = true;
    /**
     * Read through getIsConfigCompliant, but no method in this class writes it, so inside Device
     * it keeps its default of true. Subclasses can change it because the field is protected.
     */
    protected boolean isConfigCompliant = true;
    /**
     * Current roaming state starts false, while the data and voice roaming permission flags start
     * true. None of the three setters touches the other two fields.
     */
    protected boolean isRoaming = false;
    protected boolean isDataRoamingEnabled = true;

    protected boolean isEmployeeOwned = false;
    protected boolean isNameChanged = false;
    
    protected String authenticationCode;
    protected String agentLocation;
    protected String bootImageUrl;
    protected String updateStatus;
    
    /**
     * Numeric time zone stored beside the separate timezoneName string. Neither setter updates the
     * other, so both should be set from the same source to stay consistent.
     */
    protected int timezone;
    
    /**
     * Stored exactly as given with no range check; zero or a negative number is kept as is.
     */
    protected int checkinInterval; 
    
    protected String locale;
    /**
     * Tags exist in two independent forms, this single String and tagList. setTags does not split
     * into the list and setTagList does not join into the string. tagList starts null, so
     * getTagList must be null-checked.
     */
    protected String tags;
    protected List<String> tagList;
    
    protected String topic;
    
    /**
     * token, pushMagic, topic, unlockToken and udid are opaque strings kept exactly as received.
     * Each has its own getter and setter, and none is checked or derived here.
     */
    protected String token;
    protected String pushMagic;
    protected String unlockToken;
    protected String udid;
    
    protected String timezoneName;
    /**
     * Ownership is recorded four ways: this Person reference, the int ownership, and the strings
     * deviceOwner and ownedBy. None is derived from another, so changing the owner means updating
     * each form that readers depend on.
     */
    protected Person owner;
    protected int ownership;
    /**
     * Starts at 3 rather than Java's int default of 0. setRegistrationStatus overwrites it with
     * any int without checking it.
     */
    protected int registrationStatus = 3;
    protected String ccmAgentVersion;

    /**
     * Read through HasOwnerChangedSinceLastCheckIn, which starts with a capital letter, and
     * written through setHasOwnerChangedSinceLastCheckIn. Neither method touches
     * lastOwnerChangedTime.
     */
    protected boolean hasOwnerChangedSinceLastCheckIn = false;
    
    protected int cellularTechnology;
    private String publisherDeviceID;
    
    /**
     * Both start null and stay null until their setters run; getDepDeviceId can therefore return
     * null, and its BigInteger value is not range-limited.
     */
    private DeployableConfigSetting deployableConfigSetting;
    private BigInteger depDeviceId;
    
    /**
     * A boxed Boolean has three states: null until set, then true or false. Unboxing the result of
     * getIsMobile into a boolean while it is still null throws NullPointerException.
     */
    private Boolean isMobile;
    
    /**
     * A HashSet, so whether two certificates count as duplicates depends on DeviceCertificate's
     * equals and hashCode. getDeviceCertificates hands out this same set, and adding to it changes
     * the device.
     */
    protected Set<DeviceCertificate>	deviceCertificates 	= new HashSet<DeviceCertificate>();
    
    /**
     * Usage figures are kept as Strings, with no parsing or unit handling here, so comparisons on
     * them are textual unless callers convert them.
     */
    private String mobileDataUsage;
    private String wifiDataUsage;
    
    protected int personalHotspotEnabled;
    
    private String windowsAgentPushMagic;
    
    /**
     * Each "Updated" timestamp sits beside a compliance value but is written only by its own
     * setter. Changing a status never stamps its time, so a caller that flips, for example,
     * compliantStatus must also call setCompliantStatusUpdated.
     */
    protected Date compliantStatusUpdated;
    protected Date passcodeCompliantWithProfilesUpdated;
    private Date deviceEncryptionCompliantStatusUpdated;
    private Date jailBrokenCompliantStatusUpdated;
    protected Date restrictedAppCompliantStatusUpdated;
    protected Date mandatoryAppCompliantStatusUpdated;
    
    /**
     * Stored and returned as the same Date object. Mutating the Date obtained from
     * getRemediationActionCutoff moves the cutoff on this device as well.
     */
    protected Date remediationActionCutoff;
    
    /**
     * These are boxed Integers, so they start as null rather than 0. Code that unboxes a getter
     * result into an int before any setter has run gets a NullPointerException.
     */
    protected Integer compliantStatusUserWarnedByEmail;
    protected Integer passcodeCompliantWithProfilesUserWarnedByEmail;
    private Integer deviceEncryptionCompliantStatusUserWarnedByEmail;
    private Integer jailBrokenCompliantStatusUserWarnedByEmail;
    protected Integer restrictedAppCompliantStatusUserWarnedByEmail;
    protected Integer mandatoryAppCompliantStatusUserWarnedByEmail;
    protected Integer checkinCompliantUserWarnedByEmail;
    
    /**
     * A Date despite its "is" prefix. It is the timestamp partner of isCheckinCompliant and, like
     * the other timestamps, is not set when that flag changes.
     */
    protected Date isCheckinCompliantUpdated;
    
    private boolean allowFasterImageDownload;
    
    /**
     * The flag and quarantinedAt are separate. Setting the flag does not record a time, and
     * clearing it leaves the previous time in place.
     */
    private boolean isQuarantined = false;
    private Date quarantinedAt;
    
    /**
     * Returns the deviceOwner string, which is declared below these accessors; a field's position
     * in the class has no effect on its use.
     */
    public String getDeviceOwner()
    {
        return deviceOwner;
    }

    public void setDeviceOwner(String deviceOwner)
    {
        this.deviceOwner = deviceOwner;
    }

    protected String deviceOwner;
    
    /**
     * Starts null; getDeviceHealth returns null until setDeviceHealth supplies an object.
     */
    protected DeviceHealth deviceHealth;
    
    public DeviceHealth getDeviceHealth()
    {
        return deviceHealth;
    }

    public void setDeviceHealth(DeviceHealth deviceHealth)
    {
        this.deviceHealth = deviceHealth;
    }

    /**
     * Uses the is-prefix, unlike most boolean getters here, which use getIs.
     */
    public boolean isDeviceSleeping()
    {
        return deviceSleeping;
    }

    public void setDeviceSleeping(boolean deviceSleeping)
    {
        this.deviceSleeping = deviceSleeping;
    }
    
    /**
     * Stored as an int rather than a boolean, like several other device capability flags, so
     * values other than 0 and 1 pass through unchanged.
     */
    protected int activationLockEnabled;
    protected int androidForWorkMode;
    
    /**
     * Both CPU values are Strings; cpuBusy is not converted to a number here.
     */
    protected String cpuFamily;
    protected String cpuBusy;
    
    protected boolean isAssigned;
    
    /**
     * Private with no initializer, so it is false until setDeviceSleeping is called.
     */
    private boolean deviceSleeping;
    /**
     * Int-valued flags, each starting at 0. Note the getter and setter spellings:
     * getiTunesStoreAccountIsActive, and setDoNotDisturbInEffect writing the value read by
     * getIsDoNotDisturbInEffect.
     */
    protected int iTunesStoreAccountIsActive;
    protected int isDeviceLocatorServiceEnabled;
    protected int isDoNotDisturbInEffect;
    
    /**
     * Independent of udid; setting one leaves the other as it was.
     */
    protected String udid2;
    
    protected String tanalyticsToken;
    
    /**
     * Starts false and is not tied to lastUpdateCheck or updateStatus; each of the three is
     * written by its own setter.
     */
    protected boolean isUsingLatestFirmware;
    
    protected Date lastUpdateCheck;
    
    /**
     * Kept apart from hasOwnerChangedSinceLastCheckIn and from the owner fields; changing the
     * owner does not stamp this time.
     */
    protected Date lastOwnerChangedTime;

    /**
     * Uptime is held as text, so callers that need a duration must parse it themselves.
     */
    protected String uptime;
    protected String meid;
    /**
     * Two download counts with no link kept between them here. setCurrentDownloads accepts a value
     * above maxConcurrentDownloads or below zero, so any limit must be checked by the caller.
     */
    private int maxConcurrentDownloads;
    private int currentDownloads;
    /**
     * Written through setImagingJobIdd (double d) and read through getImagingJobId; null until
     * set.
     */
    private BigInteger imagingJobId;
    
    /**
     * screenSaverTimer is written through setScreenSaverTime and read through getScreenSaverTimer;
     * both use this one field.
     */
    protected String keyboardLayout;
    protected String screenSaverTimer;

    /**
     * Current and last logged-in users are stored separately; setting the current user does not
     * move the old value into lastLoggedInUser.
     */
    protected String currentlyLoggedInUser;

    protected String lastLoggedInUser;

    /**
     * Plain int set through setFlashSize(size); no unit conversion or range check is applied.
     */
    protected int flashSize;
  
    /**
     * Kept as a plain String and returned exactly as stored by getLastKnownDevicePassword.
     */
    private String lastKnownDevicePassword;
    private boolean supportWol;
    private String osSDKVersion;
    
    /**
     * Both radio and VPN states are booleans starting false, each changed only by its own setter.
     */
    private boolean vpnStatus;
    private boolean wiFiRadio;
    
    /**
     * Starts null; getDeviceExchangeSyncInfo returns null until a value is set.
     */
    private DeviceExchangeSyncInfo deviceExchangeSyncInfo;
    
    private String optionalNote;

    /**
     * Starts false; nothing here links it to lastHeartbeatTime or lastCheckinTime.
     */
    protected boolean isOnline;
    
    protected String phoneNum;
    
    private MailBoxInfo mailBoxInfo;
    
    /**
     * Starts false and is independent of the storages set.
     */
    private boolean hasSDcard;
    
    // write filter protection
    private int writeFilterType;
    /**
     * Kept separate from writeFilterType; neither setter checks or changes the other, and both
     * start at 0.
     */
    private int writeFilterStatus;
    
    /**
     * Null until setQfeinfos runs, unlike the Set fields below that start as empty collections.
     * Callers iterating getQfeinfos must handle null.
     */
    private List<QFEInfo> qfeinfos;
    

    /**
     * Returns ownedBy, declared just below; this string is separate from deviceOwner and the owner
     * Person.
     */
    public String getOwnedBy()
    {
        return ownedBy;
    }

    public void setOwnedBy(String ownedBy)
    {
        this.ownedBy = ownedBy;
    }

    protected String ownedBy;
   
     
    
    /**
     * Uses the getIs prefix for a boolean; the value is whatever setIsOnline last stored.
     */
    public boolean getIsOnline()
    {
        return isOnline;
    }

    public void setIsOnline(boolean isOnline)
    {
        this.isOnline = isOnline;
    }
  
    /**
     * setName does not raise isNameChanged; a caller that renames the device must set that flag
     * itself.
     */
    protected String name;

    protected String modelNum;    
    /**
     * macAddress, blueToothMacAddress and wiFiMacAddress are three independent strings; none is
     * filled from another.
     */
    protected String macAddress;  
    protected String serialNum; 
    protected String gmailUser;
    protected String domain;
    protected String wyseIdentifier;
    protected String contact;
    /**
     * Three free-form strings, each with its own getter and setter and no validation.
     */
    protected String custom1;
    protected String custom2;
    protected String custom3;
    
    
    protected Site site;
    protected AgentPackage agentPackage;
    protected DeviceHardwareSummary hardwareSummary;
    
    /**
     * Network interfaces, storages and wifis start as empty HashSets, so their getters return an
     * empty set before any data is loaded. Duplicate detection depends on each element type's
     * equals and hashCode.
     */
    protected Set<NetworkInterface> networkInterfaces = new HashSet<NetworkInterface>();
    protected Set<DeviceStorage> storages = new HashSet<DeviceStorage>();
    protected Set<DeviceWifi> wifis = new HashSet<DeviceWifi>();
    /**
     * These sets start null, unlike those above, so getAntivirus, getWindowsSecurity,
     * getWindowsFirewall and getDeviceProperties can return null.
     */
    protected Set<DeviceAntiVirus> antivirus;
    protected Set<DeviceSecuritySettings> windowsSecurity;
    protected Set<DeviceFirewallSettings> windowsFirewall;
    private Set<DeviceProperty> deviceProperties;

    
    //mail accounts
    protected Set<MailAccount> mailAccounts = new HashSet<MailAccount>(); 
    //package info, eliminate duplicates
    protected Set<PackageInfo> packageInfos = new HashSet<PackageInfo>();
        
    /**
     * Starts null, as do the related platform and type references, until their setters run.
     */
    protected DeviceOsType deviceOsType;
    
    /**
     * osVersionDesc, osBuildVersion, osBuildNumber and osBuildCodes are distinct strings; setting
     * one leaves the others unchanged.
     */
    protected String osCaption;
    protected String osVersionDesc;
    protected String osBuildVersion;
    /**
     * Registration, check-in, heartbeat and config times are independent Dates. Each getter
     * returns the stored object itself, so mutating it changes the device's value.
     */
    protected Date registrationTime;
    protected Date lastCheckinTime;    
    protected Date lastHeartbeatTime;
    protected Date lastConfigTime;

    
    /**
     * Each sub-object starts null and is replaced wholesale by its setter; nothing here merges a
     * new object with the old one.
     */
    protected DeviceUsage deviceUsage;
    protected DeviceStatus deviceStatus;
    protected DeviceLocation deviceLocation;
    protected DeviceSignal deviceSignal;
    protected DeviceCurrentSetting deviceCurrentSetting;
    protected NetworkAuthentication networkAuthentication;
    protected RemoteAppDevice remoteAppDevice;
 
    protected DeviceType deviceType;    
    protected String deviceTypeDesc;
    protected DeviceRemoteUser remoteUser;
    
    /**
     * A list rather than a set, so note order is kept and equal notes may appear more than once.
     * getNotes returns this same list.
     */
    protected List<DeviceNotes> notes = new ArrayList<DeviceNotes>();
    
    /**
     * Stored as a plain String with no address format check.
     */
    protected String ip;

    protected String osServicePack;

    protected String osBuildNumber; // this is buildnumber 

    protected String osArchitecture;
    protected String osBuildCodes;

    /**
     * Current-network values and SIM values are stored side by side. None is derived from another,
     * so a roaming comparison must read both groups.
     */
    protected String carrierSettingsVersion;
    protected String phoneDeviceId;
    protected String subscriberId;
    protected String iccid;
    protected String currentMnc;
    protected String currentMcc;
    protected String currentCarrierNetwork; 
    protected String simCarrierNetwork;
    protected String simMnc;
    protected String simMcc;
    /**
     * An int like the other capability flags, starting at 0.
     */
    protected int supervisedModeEnabled;
    protected String modemFirmwareVersion;

    protected String blueToothMacAddress;
    protected String wiFiMacAddress;
    
    protected String imsi;
    protected String imei;
    
    /**
     * An int, starting at 0, set only through setIsCloudBackupEnabled.
     */
    protected int isCloudBackupEnabled;
    
    

    protected String productName;
    protected String modelName;
    protected String networkType;
        

    /**
     * Field and accessors keep this spelling, so code must use harewareEncryptionCaps to reach it.
     */
    protected int harewareEncryptionCaps;


    /**
     * Null until setEffectiveAt runs; the same Date object is returned.
     */
    private Date effectiveAt;

    // validate if passcode is set
    protected boolean isPasscodePresent = true;

    // validate if passcode in compliant with policy
    protected boolean isPasscodeCompliant = true;
    
    // validate if passcode in compliant with profile policy
    protected boolean isPasscodeCompliantWithProfiles = true;

    /**
     * Starts true like the other compliance booleans; isCheckinCompliantUpdated is not stamped
     * when it changes.
     */
    protected boolean isCheckinCompliant = true;

    // installed app compliant 
    protected int installedAppCompliantStatus = 1;
    
    // restricted app compliant 
    protected int restrictedAppCompliantStatus = 1;

    // mandatory app compliant 
    protected int mandatoryAppCompliantStatus = 1;

    // config compliant status

    protected int configCompliantStatus = 1;
  
    
    /**
     * Starts true, matching isDataRoamingEnabled; neither permission is affected by isRoaming.
     */
    protected boolean isVoiceRoamingEnabled = true;   
    /**
     * Both profile sets start empty and are replaced wholesale by their setters. A setter given
     * null makes the getter return null afterwards.
     */
    protected Set<DeviceProfile> deviceProfiles = new HashSet<DeviceProfile>();  
    protected Set<DeviceProvisioningProfile> deviceProvisioningProfiles = new HashSet<DeviceProvisioningProfile>();    
    
   
    // encryption
    private int deviceEncryptionCompliantStatus = 1;
   
    /**
     * Starts at 1 like the other integer compliance statuses; it is not derived from isJailBroken
     * or isRealJailBroken.
     */
    private int jailBrokenCompliantStatus = 1;
    

    // non compliant device configuration catalog
    protected Set<ConfigurationParamCatalog> nonCompliantConfigParamCatalogs = new HashSet<ConfigurationParamCatalog>(); 

    
    public boolean isQuarantined()
    {
        return isQuarantined;
    }    
    public void setQuarantined(boolean isQuarantined)
    {
        this.isQuarantined = isQuarantined;
    }    
    public Date getQuarantinedAt()
    {
        return quarantinedAt;
    }    
    public void setQuarantinedAt(Date quarantinedAt)
    {
        this.quarantinedAt = quarantinedAt;
    }
    
    

    public String getVendor() 
    {
        return vendor;
    }
    
    public void setVendor(String vendor) 
    {
        this.vendor = vendor;
    }


   
    /**
     * Does nothing beyond the implicit DailyStat constructor call and the field initializers; all
     * other state arrives through setters afterwards.
     */
    public Device()
    {

    }
    

    public String getCcmAgentVersion()
    {
        return ccmAgentVersion;
    }

    public void setCcmAgentVersion(String ccmAgentVersion)
    {
        this.ccmAgentVersion = ccmAgentVersion;
    }

    protected String vendor;

   
    /**
     * Returns the flag as stored; it is reset only when a caller passes false to the setter.
     */
    public boolean HasOwnerChangedSinceLastCheckIn()
    {
        return hasOwnerChangedSinceLastCheckIn;
    }

    public void setHasOwnerChangedSinceLastCheckIn(boolean hasOwnerChangedSinceLastCheckIn)
    {
        this.hasOwnerChangedSinceLastCheckIn = hasOwnerChangedSinceLastCheckIn;
    }

  

	/**
	 * May return null, since qfeinfos has no initializer.
	 */
	public List<QFEInfo> getQfeinfos() {
		return qfeinfos;
	}

	public void setQfeinfos(List<QFEInfo> qfeinfos) {
		this.qfeinfos = qfeinfos;
	}

	public int getPersonalHotspotEnabled() {
		return personalHotspotEnabled;
	}

	public void setPersonalHotspotEnabled(int personalHotspotEnabled) {
		this.personalHotspotEnabled = personalHotspotEnabled;
	}
	public int getiTunesStoreAccountIsActive()
    {
        return iTunesStoreAccountIsActive;
    }

    public void setiTunesStoreAccountIsActive(int iTunesStoreAccountIsActive)
    {
        this.iTunesStoreAccountIsActive = iTunesStoreAccountIsActive;
    }

    public int getIsDeviceLocatorServiceEnabled()
    {
        return isDeviceLocatorServiceEnabled;
    }

    public void setIsDeviceLocatorServiceEnabled(int isDeviceLocatorServiceEnabled)
    {
        this.isDeviceLocatorServiceEnabled = isDeviceLocatorServiceEnabled;
    }

    public int getIsDoNotDisturbInEffect()
    {
        return isDoNotDisturbInEffect;
    }

    public void setDoNotDisturbInEffect(int isDoNotDisturbInEffect)
    {
        this.isDoNotDisturbInEffect = isDoNotDisturbInEffect;
    }

    public String getGmailUser()
    {
        return gmailUser;
    }

    public void setGmailUser(String gmailUser)
    {
        this.gmailUser = gmailUser;
    }
    

    public String getTimezoneName()
    {
        return timezoneName;
    }

    public void setTimezoneName(String timezoneName)
    {
        this.timezoneName = timezoneName;
    }

    /**
     * Any int is accepted, replacing the initial 3.
     */
    public void setRegistrationStatus(int status)
    {
        this.registrationStatus = status;
    }
        
    public int getRegistrationStatus()
    {
        return registrationStatus;
    }


    
    public Date getLastOwnerChangedTime()
    {
        return lastOwnerChangedTime;
    }

    public void setLastOwnerChangedTime(Date lastOwnerChangedTime)
    {
        this.lastOwnerChangedTime = lastOwnerChangedTime;
    }
    
  
    
    public String getUptime()
    {
        return uptime;
    }

    public void setUptime(String uptime)
    {
        this.uptime = uptime;
    }

    public String getKeyboardLayout()
    {
        return keyboardLayout;
    }

    public void setKeyboardLayout(String keyboardLayout)
    {
        this.keyboardLayout = keyboardLayout;
    }

    public String getScreenSaverTimer()
    {
        return screenSaverTimer;
    }

    /**
     * Writes screenSaverTimer, the field read by getScreenSaverTimer.
     */
    public void setScreenSaverTime(String screenSaverTimer)
    {
        this.screenSaverTimer = screenSaverTimer;
    }

    public int getFlashSize()
    {
        return flashSize;
    }

    public void setFlashSize(int size)
    {
        this.flashSize = size;
    }

    public String getCurrentlyLoggedInUser()
    {
        return currentlyLoggedInUser;
    }

    public void setCurrentlyLoggedInUser(String currentlyLoggedInUser)
    {
        this.currentlyLoggedInUser = currentlyLoggedInUser;
    }

    public String getLastLoggedInUser()
    {
        return lastLoggedInUser;
    }

    public void setLastLoggedInUser(String lastLoggedInUser)
    {
        this.lastLoggedInUser = lastLoggedInUser;
    }

    
    public boolean getIsVoiceRoamingEnabled()
    {
        return isVoiceRoamingEnabled;
    }

    public void setIsVoiceRoamingEnabled(boolean isVoiceRoamingEnabled)
    {
        this.isVoiceRoamingEnabled = isVoiceRoamingEnabled;
    }
  
    public void setModelName(String modelName)
    {
        this.modelName = modelName;
    }

    public String getModelName()
    {
        return modelName;
    }
    
    public void setNetworkType(String type)
    {
        this.networkType = type;
    }

    public String getNetworkType()
    {
        return networkType;
    }
    
    public void setCellularTechnology(int cellularTechnology)
    {
        this.cellularTechnology = cellularTechnology;
    }

    public int getCellularTechnology()
    {
        return cellularTechnology;
    }
    
    public void setProductName(String productName)
    {
       this.productName = productName;
    }

    public String getProductName()
    {
        return productName;
    }
    
    public String getToken()
    {
        return token;
    }

    public void setToken(String token)
    {
        this.token = token;
    }
    
    public String getPushMagic()
    {
        return pushMagic;
    }

    public void setPushMagic(String pushMagic)
    {
        this.pushMagic = pushMagic;
    }

    public String getTopic()
    {
        return topic;
    }

    public void setTopic(String topic)
    {
        this.topic = topic;
    }

    public String getUnlockToken()
    {
        return unlockToken;
    }

    public void setUnlockToken(String unlockToken)
    {
        this.unlockToken = unlockToken;
    }

    public String getUdid()
    {
        return udid;
    }

    public void setUdid(String udid)
    {
        this.udid = udid;
    }
    
    public void setIsDataRoamingEnabled(boolean isDataRoamingEnabled)
    {
        this.isDataRoamingEnabled = isDataRoamingEnabled;
    }

    public boolean getIsDataRoamingEnabled()
    {
        return isDataRoamingEnabled;
    }

    public String getMeid()
    {
        return meid;
    }

    public void setMeid(String meid)
    {
        this.meid = meid;
    }
       
    
    public String getIp()
    {
        return ip;
    }

    public void setIp(String ip)
    {
        this.ip = ip;
    }
    
    /**
     * Lower-case l in the name; it reads isLocAllow, the field written by setIsLocAllow.
     */
    public boolean getIslocAllow()
    {
        return isLocAllow;
    }

    public void setIsLocAllow(boolean isLocAllow)
    {
        this.isLocAllow = isLocAllow;
    }  

    public String getBootImageUrl()
    {
        return bootImageUrl;
    }
    
    public void setBootImageUrl(String bootImageUrl)
    {
        this.bootImageUrl = bootImageUrl;
    }    

   
    protected DeviceImageInfo deviceImageInfo;
    
    protected String connectionTypeDesc;   

    protected DevicePlatformType devicePlatformType;


    public DeviceOsType getDeviceOsType()
    {
        return deviceOsType;
    }

    public void setDeviceOsType(DeviceOsType deviceOsType)
    {
        this.deviceOsType = deviceOsType;
    }
        
  
    public DeviceImageInfo getDeviceImageInfo()
    {
        return deviceImageInfo;
    }

    public void setDeviceImageInfo(DeviceImageInfo deviceImageInfo)
    {
        this.deviceImageInfo = deviceImageInfo;
    }

    public DevicePlatformType getDevicePlatformType()
    {
        return devicePlatformType;
    }

    public void setDevicePlatformType(DevicePlatformType devicePlatformType)
    {
        this.devicePlatformType = devicePlatformType;
    }

    /**
     * Returns the live set, so adding to it marks extra catalogs on this device directly.
     */
    public Set<ConfigurationParamCatalog> getNonCompliantConfigParamCatalogs()
    {
        return nonCompliantConfigParamCatalogs;
    }

    /**
     * Replaces the set reference without copying. Passing null makes the getter return null and
     * drops the empty set created at construction.
     */
    public void setNonCompliantConfigParamCatalogs(Set<ConfigurationParamCatalog> nonCompliantConfigParamCatalogs)
    {
        this.nonCompliantConfigParamCatalogs = nonCompliantConfigParamCatalogs;
    }

 
    public Date getRegistrationTime()
    {
        return registrationTime;
    }

    public void setRegistrationTime(Date registrationTime)
    {
        this.registrationTime = registrationTime;
    }
    
    /**
     * Returns the stored Date object, so callers comparing check-in times should not mutate it.
     */
    public Date getLastCheckinTime()
    {
        return lastCheckinTime;
    }

    public void setLastCheckinTime(Date lastCheckinTime)
    {
        this.lastCheckinTime = lastCheckinTime;
    }
        
    public Date getLastHeartbeatTime() {
        return lastHeartbeatTime;
    }

    public void setLastHeartbeatTime(Date lastHeartbeatTime) {
        this.lastHeartbeatTime = lastHeartbeatTime;
    }   

    public int getCheckinInterval()
    {
        return checkinInterval;
    }

    public void setCheckinInterval(int checkinInterval)
    {
        this.checkinInterval = checkinInterval;
    }
    



    public Date getLastConfigTime()
    {
        return lastConfigTime;
    }

    public void setLastConfigTime(Date lastConfigTime)
    {
        this.lastConfigTime = lastConfigTime;
    }


    public boolean getHasAlerts()
    {
        return hasAlerts;
    }

    public void setHasAlerts(boolean hasAlerts)
    {
        this.hasAlerts = hasAlerts;
    }
    
    public boolean getIsJailBroken()
    {
        return isJailBroken;
    }

    public void setIsJailBroken(boolean isJailBroken)
    {
        this.isJailBroken = isJailBroken;
    }
    
    /**
     * Returns the int status as stored; it can disagree with getIsCompliant because the two are
     * set separately.
     */
    public int getCompliantStatus()
    {
        return compliantStatus;
    }

    public void setCompliantStatus(int compliantStatus)
    {
        this.compliantStatus = compliantStatus;
    }
   
    public boolean getIsRoaming()
    {
        return isRoaming;
    }

    public void setIsRoaming(boolean isRoaming)
    {
        this.isRoaming = isRoaming;
    }
 
    public boolean getIsEmployeeOwned()
    {
        return isEmployeeOwned;
    }

    public void setIsEmployeeOwned(boolean isEmployeeOwned)
    {
        this.isEmployeeOwned = isEmployeeOwned;
    }
	
    /**
     * Only changes through setIsNameChanged; setName leaves it alone.
     */
    public boolean getIsNameChanged()
    {
        return isNameChanged;
    }

    public void setIsNameChanged(boolean isNameChanged)
    {
        this.isNameChanged = isNameChanged;
    }
	    
    public String getName() {
       return name;
		
    }
    
    public void setName(String name) {
        this.name = name;
		
    }
   
    
    public String getModelNum() {
        return modelNum;
		
    }
    
    public void setModelNum(String modelNum) {
        this.modelNum = modelNum;
		
    }

    public String getMacAddress() {
        return macAddress;		
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;		
    }

    public String getSerialNum() {
        return serialNum;		
    }
    
    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;		
    }

    public String getAgentLocation()
    {
        return agentLocation;
    }

    public void setAgentLocation(String agentLocation)
    {
        this.agentLocation = agentLocation;
    }

    public int getTimezone() {
        return timezone;
    }
    
    public void setTimezone(int timezone) {
        this.timezone = timezone;
    }
    
    
    public String getLocale()
    {
        return locale;
    }
    
    public void setLocale(String locale)
    {
        this.locale = locale;
    }
    
    public String getWyseIdentifier()
    {
        return wyseIdentifier;
    }
    
    public void setWyseIdentifier(String identifier)
    {
        this.wyseIdentifier = identifier;
    }
    
    public String getMobileDataUsage() {
		return mobileDataUsage;
	}

	public void setMobileDataUsage(String mobileDataUsage) {
		this.mobileDataUsage = mobileDataUsage;
	}

	public String getWifiDataUsage() {
		return wifiDataUsage;
	}

	/**
	 * The parameter is spelled wifiDataUsag, but it is stored in wifiDataUsage.
	 */
	public void setWifiDataUsage(String wifiDataUsag) {
		this.wifiDataUsage = wifiDataUsag;
	}
  


  
	public String getOsBuildVersion() {
		return osBuildVersion;
	}

	public void setOsBuildVersion(String osBuildVersion) {
		this.osBuildVersion = osBuildVersion;
	}

	
	public String getOsCaption() {
		return osCaption;
	}

	public void setOsCaption(String osCaption) {
		this.osCaption = osCaption;
	}

	public String getOsServicePack() {
		return osServicePack;
	}

	public void setOsServicePack(String osServicePack) {
		this.osServicePack = osServicePack;
	}

	public String getOsBuildNumber() {
		return osBuildNumber;
	}

	public void setOsBuildNumber(String osBuildNumber) {
		this.osBuildNumber = osBuildNumber;
	}
		
	public String getOsArchitecture() {
		return osArchitecture;
	}

	public void setOsArchitecture(String osArchitecture) {
		this.osArchitecture = osArchitecture;
	}


	public String getOsBuildCodes() {
        return osBuildCodes;
    }

    public void setOsBuildCodes(String osBuildCodes) {
        this.osBuildCodes = osBuildCodes;
    }
    public String getPhoneNum() {
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}
    
    
    public String getTags()
    {
        return tags;
    }

    public void setTags(String tags)
    {
        this.tags = tags;
    }
    
  
    
    
    public String getPhoneDeviceId() {
        return phoneDeviceId;
    }

    public void setPhoneDeviceId(String phoneDeviceId) {
        this.phoneDeviceId = phoneDeviceId;
    }
    
    public String getSubscriberId() {
        return subscriberId;
    }

    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }

    public String getAuthenticationCode() {
        return authenticationCode;
    }

    public void setAuthenticationCode(String authenticationCode) {
        this.authenticationCode = authenticationCode;
    }

    public Person getOwner()
    {
        return owner;
    }

    public void setOwner(Person owner)
    {
        this.owner = owner;
    }
   
    public int getOwnership()
    {
        return ownership;
    }

    public void setOwnership(int ownership)
    {
        this.ownership = ownership;
    }
    
    
    /**
     * Returns the live set; a caller that replaces it through the setter detaches any reference
     * obtained earlier.
     */
    public Set<NetworkInterface> getNetworkInterfaces() {
		return networkInterfaces;
	}

	public void setNetworkInterfaces(Set<NetworkInterface> networkInterfaces) {
		this.networkInterfaces = networkInterfaces;
	}
	
    
    public Set<DeviceStorage> getStorages() {
        return storages;
    }

    public void setStorages(Set<DeviceStorage> storages) {
        this.storages = storages;
    }
    
    public Set<MailAccount> getMailAccounts() {
        return mailAccounts;
    }
    
   
    /**
     * Paired with getPackageInfo (singular). Both refer to the same packageInfos set.
     */
    public void setPackageInfos(Set<PackageInfo> pfs)
    {
        packageInfos = pfs;
    }
    
    /**
     * Returns the live HashSet, which never holds two equal PackageInfo elements.
     */
    public Set<PackageInfo> getPackageInfo()
    {
        return packageInfos;
    }
    
    
    
    public void setMailAccounts(Set<MailAccount> mailAccounts) {
        this.mailAccounts = mailAccounts;
    }

    public DeviceHardwareSummary getHardwareSummary() {
        return hardwareSummary;
    }

    public void setHardwareSummary(DeviceHardwareSummary hardwareSummary) {
        this.hardwareSummary = hardwareSummary;
    }
   
    
    public AgentPackage getAgentPackage() {
        return agentPackage;
    }

    public void setAgentPackage(AgentPackage agentPackage) {
        this.agentPackage = agentPackage;
    }
    
    public Site getSite() {
        return site;
    }

    public void setSite(Site site) {
        this.site = site;
    }
    
    public DeviceType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }
    
    
    public DeviceStatus getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(DeviceStatus deviceStatus) {
        this.deviceStatus = deviceStatus;
    }
    

    public DeviceUsage getDeviceUsage() {
        return deviceUsage;
    }

    public void setDeviceUsage(DeviceUsage deviceUsage) {
        this.deviceUsage = deviceUsage;
    }    

    public DeviceLocation getDeviceLocation() {
        return deviceLocation;
    }

    public void setDeviceLocation(DeviceLocation deviceLocation) {
        this.deviceLocation = deviceLocation;
    }
 
    public DeviceSignal getDeviceSignal() {
        return deviceSignal;
    }

    public void setDeviceSignal(DeviceSignal deviceSignal) {
        this.deviceSignal = deviceSignal;
    }
    
    public List<DeviceNotes> getNotes() {
        return notes;
    }

    public void setNotes(List<DeviceNotes> notes) {
        this.notes = notes;
    }
    
    /**
     * May return null until setTagList is called; it is not filled from the tags string.
     */
    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }
    
	public String getModemFirmwareVersion() {
		return modemFirmwareVersion;
	}

	public void setModemFirmwareVersion(String modemFirmwareVersion) {
		this.modemFirmwareVersion = modemFirmwareVersion;
	}


	public String getIccid() {
		return iccid;
	}

	public void setIccid(String iccid) {
		this.iccid = iccid;
	}


	public String getImei() {
		return imei;
	}

	public String getImsi() {
		return imsi;
	}

	 public void setSimMnc(String simMnc) {
	        this.simMnc = simMnc;
	    }

	 public String getSimMnc() {
	        return simMnc;
	    }
	 
	public void setImei(String imei) {
		this.imei = imei;
	}

	public void setImsi(String imsi) {
		this.imsi = imsi;
	}
	

	

    
    public String getBlueToothMacAddress() {
		return blueToothMacAddress;
	}

	public void setBlueToothMacAddress(String blueToothMacAddress) {
		this.blueToothMacAddress = blueToothMacAddress;
	}
	
	public String getWiFiMacAddress() {
        return wiFiMacAddress;
    }

    public void setWiFiMacAddress(String wiFiMacAddress) {
        this.wiFiMacAddress = wiFiMacAddress;
    }

  
    public String getCarrierSettingsVersion() {
        return carrierSettingsVersion;
    }

    public void setCarrierSettingsVersion(String carrierSettingsVersion) {
        this.carrierSettingsVersion = carrierSettingsVersion;
    }
    
    
    public int getSupervisedModeEnabled() {
        return supervisedModeEnabled;
    }

    public void setSupervisedModeEnabled(int supervisedModeEnabled) {
        this.supervisedModeEnabled = supervisedModeEnabled;
    }

    /**
     * An int, starting at 0; its setter is declared after the androidForWorkMode accessors.
     */
    public int getActivationLockEnabled() {
        return activationLockEnabled;
    }
    
    public int getAndroidForWorkMode() {
        return androidForWorkMode;
    }

    public void setAndroidForWorkMode(int androidForWorkMode)
    {
       this.androidForWorkMode = androidForWorkMode;
    }
  
    public void setActivationLockEnabled(int activationLockEnabled) {
        this.activationLockEnabled = activationLockEnabled;
    }
    

    public String getCurrentMnc() {
	        return currentMnc;
	    }

	public void setCurrentMnc(String currentMnc) {
	        this.currentMnc = currentMnc;
	    }
	 public String getSimCarrierNetwork() {
		return simCarrierNetwork;
	 }


	 public void setSimCarrierNetwork(String simCarrierNetwork) {
		this.simCarrierNetwork = simCarrierNetwork;
	 }


	 public String getSimMcc() {
		return simMcc;
	 }


	 public void setSimMcc(String simMcc) {
		this.simMcc = simMcc;
	 }


	 public String getCurrentMcc() {
		return currentMcc;
	 }


	 public void setCurrentMcc(String currentMcc) {
		this.currentMcc = currentMcc;
	 }


	 public String getCurrentCarrierNetwork() {
		return currentCarrierNetwork;
	 }


	 public void setCurrentCarrierNetwork(String currentCarrierNetwork) {
		this.currentCarrierNetwork = currentCarrierNetwork;
	 }


	/**
	 * Starts true; the three passcode booleans are independent, so a device can report no passcode
	 * yet still be marked compliant unless the caller updates both.
	 */
	public boolean getIsPasscodePresent() {
        return isPasscodePresent;
    }

    public void setIsPasscodePresent(boolean isPasscodePresent) {
        this.isPasscodePresent = isPasscodePresent;
    }


    public boolean getIsPasscodeCompliant() {
        return isPasscodeCompliant;
    }

    public void setIsPasscodeCompliant(boolean isPasscodeCompliant) {
        this.isPasscodeCompliant = isPasscodeCompliant;
    }
    
    public boolean getIsPasscodeCompliantWithProfiles() {
        return isPasscodeCompliantWithProfiles;
    }

    public void setIsPasscodeCompliantWithProfiles(boolean isPasscodeCompliantWithProfiles) {
        this.isPasscodeCompliantWithProfiles = isPasscodeCompliantWithProfiles;
    }    

    public boolean getIsCheckinCompliant() {
        return isCheckinCompliant;
    }

    public void setIsCheckinCompliant(boolean isCheckinCompliant) {
        this.isCheckinCompliant = isCheckinCompliant;
    }

    /**
     * Integer partner of the boolean isInstalledAppCompliant; the two are written by separate
     * setters and are not synchronised.
     */
    public int getInstalledAppCompliantStatus() {
        return installedAppCompliantStatus;
    }

    public void setInstalledAppCompliantStatus(int installedAppCompliantStatus) {
        this.installedAppCompliantStatus = installedAppCompliantStatus;
    }

  
    public int getConfigCompliantStatus() {
        return configCompliantStatus;
    }

    public void setConfigCompliantStatus(int configCompliantStatus) {
        this.configCompliantStatus = configCompliantStatus;
    }
    


    public String getDeviceTypeDesc()
    {
        return deviceTypeDesc;
    }

    public void setDeviceTypeDesc(String deviceTypeDesc)
    {
        this.deviceTypeDesc = deviceTypeDesc;
    }

    public String getOsVersionDesc()
    {
        return osVersionDesc;
    }

    public void setOsVersionDesc(String osVersionDesc)
    {
        this.osVersionDesc = osVersionDesc;
    }

    public String getConnectionTypeDesc()
    {
        return connectionTypeDesc;
    }

    public void setConnectionTypeDesc(String connectionTypeDesc)
    {
        this.connectionTypeDesc = connectionTypeDesc;
    }
 

    public Set<DeviceProvisioningProfile> getDeviceProvisioningProfiles() {
        return deviceProvisioningProfiles;
    }

    public void setDeviceProvisioningProfiles(Set<DeviceProvisioningProfile> deviceProvisioningProfiles) {
        this.deviceProvisioningProfiles = deviceProvisioningProfiles;
    }

    public Set<DeviceProfile> getDeviceProfiles() {
        return deviceProfiles;
    }

    public void setDeviceProfiles(Set<DeviceProfile> deviceProfiles) {
        this.deviceProfiles = deviceProfiles;
    }


	public Set<DeviceCertificate> getDeviceCertificates() {
		return deviceCertificates;
	}


	public void setDeviceCertificates(Set<DeviceCertificate> deviceCertificates) {
		this.deviceCertificates = deviceCertificates;
	}

    public String getCpuFamily() {
		return cpuFamily;
	}


	public void setCpuFamily(String cpuFamily) {
		this.cpuFamily = cpuFamily;
	}


    public String getCpuBusy() {
        return cpuBusy;
    }


    public void setCpuBusy(String cpuBusy) {
        this.cpuBusy = cpuBusy;
    }

	public boolean getIsAssigned() {
		return isAssigned;
	}


	public void setIsAssigned(boolean isAssigned) {
		this.isAssigned = isAssigned;
	}


	public String getUdid2() {
		return udid2;
	}


	public void setUdid2(String udid2) {
		this.udid2 = udid2;
	}

	
    public void setTanalyticsToken(String tanalyticsToken)
    {
        this.tanalyticsToken = tanalyticsToken;
    }
	
    public String getTanalyticsToken()
    {
        return tanalyticsToken;
    }

   
    /**
     * Returns the overall flag as stored; it is not recomputed from the passcode, app, config,
     * encryption or jailbreak values.
     */
    public boolean getIsCompliant() {
        return isCompliant;
    }

    public void setIsCompliant(boolean isCompliant) {
        this.isCompliant = isCompliant;
    }

    public boolean getIsInstalledAppCompliant() {
        return isInstalledAppCompliant;
    }

    public void setIsInstalledAppCompliant(boolean isInstalledAppCompliant) {
        this.isInstalledAppCompliant = isInstalledAppCompliant;
    }

	
	
	public RemoteAppDevice getRemoteAppDevice() {
		return remoteAppDevice;
	}

	public void setRemoteAppDevice(RemoteAppDevice remoteAppDevice) {
		this.remoteAppDevice = remoteAppDevice;
	}

	/**
	 * Only a getter exists here, so within Device this returns the initial true unless a subclass
	 * writes the protected field.
	 */
	public boolean getIsConfigCompliant() {
        return isConfigCompliant;
    }
	
	
	/**
	 * Private, starting at 1; deviceEncryptionCompliantStatusUpdated is not stamped by its setter.
	 */
	public int getDeviceEncryptionCompliantStatus() {
        return deviceEncryptionCompliantStatus;
    }

    public void setDeviceEncryptionCompliantStatus(int deviceEncryptionCompliantStatus) {
        this.deviceEncryptionCompliantStatus = deviceEncryptionCompliantStatus;
    }



    

    public int getJailBrokenCompliantStatus() {
        return jailBrokenCompliantStatus;
    }

    public void setJailBrokenCompliantStatus(int jailBrokenCompliantStatus) {
        this.jailBrokenCompliantStatus = jailBrokenCompliantStatus;
    }
    
  
    
    public NetworkAuthentication getNetworkAuthentication() {
		return networkAuthentication;
	}

	public void setNetworkAuthentication(NetworkAuthentication networkAuthentication) {
		this.networkAuthentication = networkAuthentication;
	}

    public DeviceCurrentSetting getDeviceCurrentSetting() {
        return deviceCurrentSetting;
    }

    public void setDeviceCurrentSetting(DeviceCurrentSetting deviceCurrentSetting) {
        this.deviceCurrentSetting = deviceCurrentSetting;
    }

    public Set<DeviceWifi> getWifis() {
        return wifis;
    }

    public void setWifis(Set<DeviceWifi> wifis) {
        this.wifis = wifis;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    /**
     * Can return null, because antivirus has no initializer.
     */
    public Set<DeviceAntiVirus> getAntivirus() {
        return antivirus;
    }

    public void setAntivirus(Set<DeviceAntiVirus> antivirus) {
        this.antivirus = antivirus;
    }

    public Set<DeviceSecuritySettings> getWindowsSecurity() {
        return windowsSecurity;
    }

    public void setWindowsSecurity(Set<DeviceSecuritySettings> windowsSecurity) {
        this.windowsSecurity = windowsSecurity;
    }

    public Set<DeviceFirewallSettings> getWindowsFirewall() {
        return windowsFirewall;
    }

    public void setWindowsFirewall(Set<DeviceFirewallSettings> windowsFirewall) {
        this.windowsFirewall = windowsFirewall;
    }

    public DeviceRemoteUser getRemoteUser() {
        return remoteUser;
    }

    public void setRemoteUser(DeviceRemoteUser remoteUser) {
        this.remoteUser = remoteUser;
    }


    public int getHarewareEncryptionCaps() {
        return harewareEncryptionCaps;
    }

    public void setHarewareEncryptionCaps(int harewareEncryptionCaps) {
        this.harewareEncryptionCaps = harewareEncryptionCaps;
    }
    
    public String getCustom1()
    {
        return custom1;
    }

    public void setCustom1(String custom1)
    {
        this.custom1 = custom1;
    }

    public String getCustom2()
    {
        return custom2;
    }

    public void setCustom2(String custom2)
    {
        this.custom2 = custom2;
    }

    public String getCustom3()
    {
        return custom3;
    }

    public void setCustom3(String custom3)
    {
        this.custom3 = custom3;
    }
    


    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }
    
   
    public boolean getIsUsingLatestFirmware() {
        return isUsingLatestFirmware;
    }

    public void setIsUsingLatestFirmware(boolean isUsingLatestFirmware) {
        this.isUsingLatestFirmware = isUsingLatestFirmware;
    }
    
    public Date getLastUpdateCheck() {
        return lastUpdateCheck;
    }

    public void setLastUpdateCheck(Date lastUpdateCheck) {
        this.lastUpdateCheck = lastUpdateCheck;
    }
    
    public String getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(String updateStatus) {
        this.updateStatus = updateStatus;
    }

	/**
	 * Can return null until setDeviceProperties is called, because the field has no initializer.
	 */
	public Set<DeviceProperty> getDeviceProperties() 
	{
		return deviceProperties;
	}

	public void setDeviceProperties(Set<DeviceProperty> deviceProperties) 
	{
		this.deviceProperties = deviceProperties;
	}

	 public Date getEffectiveAt() {
        return effectiveAt;
    }

    public void setEffectiveAt(Date effectiveAt) {
        this.effectiveAt = effectiveAt;
    }
    
  
    
    public int getIsCloudBackupEnabled() {
        return isCloudBackupEnabled;
    }

    public void setIsCloudBackupEnabled(int isCloudBackupEnabled) {
        this.isCloudBackupEnabled = isCloudBackupEnabled;
    }
    
    public boolean getHasSDcard()
    {
        return hasSDcard;
    }
    
    public void setHasSDcard(boolean hasSDcard)
    {
       this.hasSDcard = hasSDcard;
    }
    
    public String getOsSDKVersion()
    {
        return osSDKVersion;
    }

    public void setOsSDKVersion(String osSDKVersion)
    {
        this.osSDKVersion = osSDKVersion;
    }   
    

    public boolean getWiFiRadio()
    {
        return wiFiRadio;
    }

    public void setWiFiRadio(boolean wiFiRadio)
    {
        this.wiFiRadio = wiFiRadio;
    }
    
	
    public boolean getVpnStatus()
    {
        return vpnStatus;
    }

    public void setVpnStatus(boolean vpnStatus)
    {
        this.vpnStatus = vpnStatus;
    }
    
   
    
    public DeviceExchangeSyncInfo getDeviceExchangeSyncInfo() {
        return deviceExchangeSyncInfo;
    }

    public void setDeviceExchangeSyncInfo(DeviceExchangeSyncInfo deviceExchangeSyncInfo) {
        this.deviceExchangeSyncInfo = deviceExchangeSyncInfo;
    }
    
  
    public String getOptionalNote() {
        return optionalNote;
    }

    public void setOptionalNote(String optionalNote) {
        this.optionalNote = optionalNote;
    }
    
    public MailBoxInfo getMailBoxInfo() {
        return mailBoxInfo;
    }

    public void setMailBoxInfo(MailBoxInfo mailBoxInfo) {
        this.mailBoxInfo = mailBoxInfo;
    }
    

    public DeployableConfigSetting getDeployableConfigSetting() {
        return deployableConfigSetting;
    }

    public void setDeployableConfigSetting(DeployableConfigSetting deployableConfigSetting) {
        this.deployableConfigSetting = deployableConfigSetting;
    }
    
    public BigInteger getDepDeviceId() {
        return depDeviceId;
    }

    public void setDepDeviceId(BigInteger depDeviceId) {
        this.depDeviceId = depDeviceId;
    }
	
    
    /**
     * Int form of the jailbreak indicator, independent of getIsJailBroken.
     */
    public int getIsRealJailBroken() {
        return isRealJailBroken;
    } 
    
    public void setIsRealJailBroken(int isRealJailBroken) {
        this.isRealJailBroken = isRealJailBroken;
    }
    
	public int getWriteFilterType() {
        return writeFilterType;
    }

    public void setWriteFilterType(int writeFilterType) {
        this.writeFilterType = writeFilterType;
    } 
    
    public int getWriteFilterStatus() {
        return writeFilterStatus;
    }

    public void setWriteFilterStatus(int writeFilterStatus) {
        this.writeFilterStatus = writeFilterStatus;
    } 

    /**
     * Returns the same Date passed to the setter, or null if it was never set.
     */
    public Date getCompliantStatusUpdated() {
        return compliantStatusUpdated;
    }

    public void setCompliantStatusUpdated(Date compliantStatusUpdated) {
        this.compliantStatusUpdated = compliantStatusUpdated;
    }
    
    public Date getPasscodeCompliantWithProfilesUpdated() {
        return passcodeCompliantWithProfilesUpdated;
    }

    public void setPasscodeCompliantWithProfilesUpdated(Date passcodeCompliantWithProfilesUpdated) {
        this.passcodeCompliantWithProfilesUpdated = passcodeCompliantWithProfilesUpdated;
    }
    
    public Date getDeviceEncryptionCompliantStatusUpdated() {
        return deviceEncryptionCompliantStatusUpdated;
    }

    public void setDeviceEncryptionCompliantStatusUpdated(Date deviceEncryptionCompliantStatusUpdated) {
        this.deviceEncryptionCompliantStatusUpdated = deviceEncryptionCompliantStatusUpdated;
    }
    
    public Date getJailBrokenCompliantStatusUpdated() {
        return jailBrokenCompliantStatusUpdated;
    }

    public void setJailBrokenCompliantStatusUpdated(Date jailBrokenCompliantStatusUpdated) {
        this.jailBrokenCompliantStatusUpdated = jailBrokenCompliantStatusUpdated;
    }

    public int getRestrictedAppCompliantStatus() {
        return restrictedAppCompliantStatus;
    }

    public void setRestrictedAppCompliantStatus(int restrictedAppCompliantStatus) {
        this.restrictedAppCompliantStatus = restrictedAppCompliantStatus;
    }
    public Date getRestrictedAppCompliantStatusUpdated() {
        return restrictedAppCompliantStatusUpdated;
    }

    public void setRestrictedAppCompliantStatusUpdated(Date restrictedAppCompliantStatusUpdated) {
        this.restrictedAppCompliantStatusUpdated = restrictedAppCompliantStatusUpdated;
    }

    public int getMandatoryAppCompliantStatus() {
        return mandatoryAppCompliantStatus;
    }

    public void setMandatoryAppCompliantStatus(int mandatoryAppCompliantStatus) {
        this.mandatoryAppCompliantStatus = mandatoryAppCompliantStatus;
    }
    public Date getMandatoryAppCompliantStatusUpdated() {
        return mandatoryAppCompliantStatusUpdated;
    }

    public void setMandatoryAppCompliantStatusUpdated(Date mandatoryAppCompliantStatusUpdated) {
        this.mandatoryAppCompliantStatusUpdated = mandatoryAppCompliantStatusUpdated;
    }
    
    /**
     * Returns the exact String stored by the setter; nothing is transformed on the way in or out.
     */
    public String getLastKnownDevicePassword() {
        return lastKnownDevicePassword;
    }

    public void setLastKnownDevicePassword(String lastKnownDevicePassword) {
        this.lastKnownDevicePassword = lastKnownDevicePassword;
    }

	public int getMaxConcurrentDownloads()
    {
        return maxConcurrentDownloads;
    }

    public void setMaxConcurrentDownloads(int maxConcurrentDownloads)
    {
        this.maxConcurrentDownloads = maxConcurrentDownloads;
    }

    
    /**
     * Returns the stored count as is; nothing here increments or decrements it.
     */
    public int getCurrentDownloads()
    {
        return currentDownloads;
    }

    public void setCurrentDownloads(int currentDownloads)
    {
        this.currentDownloads = currentDownloads;
    }
    
    
    public BigInteger getImagingJobId()
    {
        return imagingJobId;
    }

    /**
     * Note the doubled d in the name; it writes imagingJobId, read through getImagingJobId.
     */
    public void setImagingJobIdd(BigInteger imagingJobId)
    {
        this.imagingJobId = imagingJobId;
    }
    
    public boolean getSupportWol()
    {
        return supportWol;
    }

    public void setSupportWol(boolean supportWol)
    {
        this.supportWol = supportWol;
    }
   
    

    public String getPublisherDeviceID()
    {
        return publisherDeviceID;
    }

    public void setPublisherDeviceID(String publisherDeviceID)
    {
        this.publisherDeviceID = publisherDeviceID;
    }
    
    public String getWindowsAgentPushMagic()
    {
        return windowsAgentPushMagic;
    }

    public void setWindowsAgentPushMagic(String windowsAgentPushMagic)
    {
        this.windowsAgentPushMagic = windowsAgentPushMagic;
    }
    
    /**
     * Returns the boxed value, which is null until set; compare with Boolean.TRUE.equals rather
     * than unboxing.
     */
    public Boolean getIsMobile() {
		return isMobile;
	}

	public void setIsMobile(Boolean isMobile) {
	    this.isMobile = isMobile;
	}  
	
	
	public Date getRemediationActionCutoff() {
        return remediationActionCutoff;
    }

    public void setRemediationActionCutoff(Date remediationActionCutoff) {
        this.remediationActionCutoff = remediationActionCutoff;
    }
    
	/**
	 * Returns null until a value is set. Each of these "UserWarnedByEmail" values is independent
	 * of the matching status and its "Updated" timestamp.
	 */
	public Integer getCompliantStatusUserWarnedByEmail() {
        return compliantStatusUserWarnedByEmail;
    }

    public void setCompliantStatusUserWarnedByEmail(Integer compliantStatusUserWarnedByEmail) {
        this.compliantStatusUserWarnedByEmail = compliantStatusUserWarnedByEmail;
    }

    public Integer getPasscodeCompliantWithProfilesUserWarnedByEmail() {
        return passcodeCompliantWithProfilesUserWarnedByEmail;
    }

    public void setPasscodeCompliantWithProfilesUserWarnedByEmail(Integer passcodeCompliantWithProfilesUserWarnedByEmail) {
        this.passcodeCompliantWithProfilesUserWarnedByEmail = passcodeCompliantWithProfilesUserWarnedByEmail;
    }
    
    public Integer getRestrictedAppCompliantStatusUserWarnedByEmail() {
        return restrictedAppCompliantStatusUserWarnedByEmail;
    }

    public void setRestrictedAppCompliantStatusUserWarnedByEmail(Integer restrictedAppCompliantStatusUserWarnedByEmail) {
        this.restrictedAppCompliantStatusUserWarnedByEmail = restrictedAppCompliantStatusUserWarnedByEmail;
    }
    
    public Integer getMandatoryAppCompliantStatusUserWarnedByEmail() {
        return mandatoryAppCompliantStatusUserWarnedByEmail;
    }

    public void setMandatoryAppCompliantStatusUserWarnedByEmail(Integer mandatoryAppCompliantStatusUserWarnedByEmail) {
        this.mandatoryAppCompliantStatusUserWarnedByEmail = mandatoryAppCompliantStatusUserWarnedByEmail;
    }
    
    public Integer getDeviceEncryptionCompliantStatusUserWarnedByEmail() {
        return deviceEncryptionCompliantStatusUserWarnedByEmail;
    }

    public void setDeviceEncryptionCompliantStatusUserWarnedByEmail(Integer deviceEncryptionCompliantStatusUserWarnedByEmail) {
        this.deviceEncryptionCompliantStatusUserWarnedByEmail = deviceEncryptionCompliantStatusUserWarnedByEmail;
    }
    
    public Integer getJailBrokenCompliantStatusUserWarnedByEmail() {
        return jailBrokenCompliantStatusUserWarnedByEmail;
    }

    public void setJailBrokenCompliantStatusUserWarnedByEmail(Integer jailBrokenCompliantStatusUserWarnedByEmail) {
        this.jailBrokenCompliantStatusUserWarnedByEmail = jailBrokenCompliantStatusUserWarnedByEmail;
    }

    /**
     * Partner of isCheckinCompliant and isCheckinCompliantUpdated; setting it does not change
     * either of those.
     */
    public Integer getCheckinCompliantUserWarnedByEmail() {
        return checkinCompliantUserWarnedByEmail;
    }

    public void setCheckinCompliantUserWarnedByEmail(Integer checkinCompliantUserWarnedByEmail) {
        this.checkinCompliantUserWarnedByEmail = checkinCompliantUserWarnedByEmail;
    }

	public Date getIsCheckinCompliantUpdated() {
		return isCheckinCompliantUpdated;
	}

	public void setIsCheckinCompliantUpdated(Date isCheckinCompliantUpdated) {
		this.isCheckinCompliantUpdated = isCheckinCompliantUpdated;
	}

	/**
	 * Private boolean with no initializer, so it is false until setAllowFasterImageDownload(true)
	 * is called.
	 */
	public boolean getAllowFasterImageDownload() {
		return allowFasterImageDownload;
	}

	public void setAllowFasterImageDownload(boolean allowFasterImageDownload) {
		this.allowFasterImageDownload = allowFasterImageDownload;
	}
}
