/*
 * Gathers identity, telephony, security, hardware, storage, app, network, account and owner data
 * about the Android device into a singleton that extends ADevice, which getInfo wraps in a
 * DeviceDataOut for the server. getInfo runs the packaging steps in a fixed order. Each step fills
 * fields on the same shared instance through the inherited setters, and the first step that
 * returns false stops the chain with the shared ErrorState. Most steps catch their own exceptions
 * and report failure as false, while missing permissions surface from collectRequiredMetrics as
 * CCMPermisionsNeeded. Package reporting merges installed packages with the app manager's queue
 * and rejected lists, and attaches them only when the check-in manager says they need sending.
 */
package com.selnenia.ccm.core;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import com.selnenia.ccm.appmgmt.AppKey;
import com.selnenia.ccm.appmgmt.AppStoreQueueItem;
import com.selnenia.ccm.appmgmt.IAppStoreQueueItem;
import com.selnenia.ccm.appmgmt.IAppsManager;
import com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo;
import com.selnenia.ccm.appmgmt.InstallingAppPackageInfo;
import com.selnenia.ccm.ccmutils.CCMStatusCode;
import com.welletro.stratus.common.util.TimeUtil;
import org.apache.commons.lang3.StringUtils;
import com.selnenia.ccm.cmdcore.DeviceDataOut;
import com.selnenia.ccm.common.ADevice;
import com.selnenia.ccm.common.ADeviceHardwareSummary;
import com.selnenia.ccm.common.ADeviceLocation;
import com.selnenia.ccm.common.ADeviceStorage;
import com.selnenia.ccm.common.ADeviceType;
import com.selnenia.ccm.common.ADeviceUsage;
import com.selnenia.ccm.common.AInstalledApp;
import com.selnenia.ccm.common.AMailAccount;
import com.selnenia.ccm.common.APackageInfo;
import com.selnenia.ccm.common.APerson;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.mdm.DeviceInfo;
import com.selnenia.ccm.mdm.IDeviceInfo;
import com.selnenia.ccm.utils.DeviceUtils;
import com.selnenia.cmd.exceptions.CCMPermisionsNeeded;
import com.welletro.ccm.android.DAdminManager;
import com.welletro.ccm.android.DeviceAdministrationManager;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.android.IDeviceAdministrationManager;
import com.welletro.ccm.android.OpheliaManager;
import com.welletro.ccm.android.PackagesMetrics;
import com.welletro.ccm.android.R;
import com.welletro.ccm.appmgmt.AppsManagerFactory;
import com.welletro.stratus.common.service.DeviceHardwareSummary;
import com.welletro.stratus.common.service.DeviceStorage;
import com.welletro.stratus.common.service.DeviceType;
import com.welletro.stratus.common.service.DeviceUsage;
import com.welletro.stratus.common.service.MailAccount;
import com.welletro.stratus.common.service.NetworkInterface;
import com.welletro.stratus.common.service.PackageInfo;
import com.welletro.stratus.common.service.Person;
import com.welletro.stratus.common.util.APP_STATUS;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONArray;

/**
 * The type Device metrics.
 */
public class DeviceMetrics extends ADevice {
    private static final SLog Log = new SLog(DeviceMetrics.class.toString());
    /**
     * Single shared instance created on the first getInstance call. Every packaging step writes
     * into it, so values from an earlier getInfo call stay in place unless a later step overwrites
     * them.
     */
    private static DeviceMetrics _inst = null;
    /**
     * Shared error result that getInfo returns for every failed step; it does not wrap this
     * object, so callers see only the error status.
     */
    static final DeviceDataOut ErrorState = new DeviceDataOut(CCMStatusCode.CCMStatus_ERROR);
	private Context mCtx;

    /**
     * Upper bound that truncateString applies to each package's version name and app name before
     * they are reported.
     */
    private static final int MAX_STRING_LENGTH_ALLOWED_ON_SERVER = 48;

	private DeviceMetrics(Context ctx) {
		Log.i("DeviceMetrics() called.");
		mCtx = ctx;
	}

    /**
     * Gets instance of DeviceMetrics.
     *
     * @param ctx Context
     * @return the instance
     */
    public static DeviceMetrics getInstance(Context ctx) {
		// Only the first call's Context is kept; later calls return the existing instance and
		// ignore their argument.
		if (_inst == null) {
			_inst = new DeviceMetrics(ctx);
		}
		return _inst;
	}

    /**
     * Collect device metrics (from properties).
     *
     * @return the boolean
     * @throws CCMPermisionsNeeded Error. Missing permission objects. The DeviceDataOut object contains the actual error information.
     */
    @SuppressWarnings("deprecation")
	public boolean collectRequiredMetrics() throws CCMPermisionsNeeded {
    	Log.i("collectDeviceMetrics() called.");
        try {
        	DeviceUtils du = DeviceUtils.getInstance(mCtx);
            IDeviceInfo ms = DeviceInfo.getInterface(mCtx);
            GlobalConstants ls = GlobalConstants.getInstance(mCtx);
            // The device name is reported as a single space rather than left empty.
            setName(" ");
            setUdid(du.getDeviceIdString());
            setProductName(android.os.Build.PRODUCT);
            setTags(android.os.Build.TAGS);
            // The MAC address is written to both the general and the Wi-Fi field, and only when
            // non-empty, so a null or empty value leaves any previous values untouched.
            String macAddr = ls.getMACAddress();
            if (!StringUtils.isEmpty(macAddr)) {
                setMacAddress(macAddr);   
                setWiFiMacAddress(macAddr); 
            }
            setModelNum(android.os.Build.MODEL);
            setVendor(android.os.Build.MANUFACTURER);
            setOsBuildCodes(ms.getBuildReleaseString());
            setOsBuildVersion("");
            // Strips the "Version " prefix from the app's build version resource, so a value such
            // as "Version 5.2" is reported as "5.2".
            String vstr = mCtx.getString(R.string.appBuildVersion).replace( "Version " , "" );
            setCcmAgentVersion(vstr);
            // Per-network data usage is gathered only on API level 23 and later; on older releases
            // these fields keep whatever value they already had.
            if (Build.VERSION.SDK_INT >= 23)
            {
                setMobileDataUsage(du.GetDataUsageByType(ConnectivityManager.TYPE_MOBILE, ms.getSubscriberId()));
                setWifiDataUsage(du.GetDataUsageByType(ConnectivityManager.TYPE_WIFI, ms.getSubscriberId()));
            }
            setPhoneNum(ms.getPhoneNumber());
            setNetworkType(ms.getNetworkType());
            setPhoneDeviceId(ms.getPhoneDeviceId());
            setSerialNum(ms.getSimSerialNumber());
            setSubscriberId(ms.getSubscriberId());
            setCurrentCarrierNetwork(ms.getNetworkOperatorName());
            setSimCarrierNetwork(ms.getSimOperatorName());
            // The phone type decides which identifiers are reported: GSM reports the device ID as
            // IMEI, CDMA reports it as MEID, NONE marks all three as "N/A", and SIP leaves them as
            // they were.
            int CellularTechnology = ms.getPhoneType();
            if (  CellularTechnology == TelephonyManager.PHONE_TYPE_GSM )   //GSM
            {
                setImei(ms.getPhoneDeviceId());
                String ICCID = ms.getSimSerialNumber();
                // A null SIM serial is reported as "N/A", so the ICCID field is never null on GSM
                // devices.
                if ( ICCID == null )
                {
                    ICCID = "N/A";
                }
                setIccid(ICCID);
                setMeid("N/A");
                String tmpIMSI = ms.getSimOperator();
                // The SIM operator string carries the MCC in its first three characters and the
                // MNC in the next three; shorter or null values leave the SIM MCC and MNC unset.
                // For example "310260" gives MCC "310" and MNC "260".
                if ( tmpIMSI != null && tmpIMSI.length() >= 6 )
                {
                    setSimMcc(tmpIMSI.substring(0, 3));
                    setSimMnc(tmpIMSI.substring(3, 6));
                }
                String tmpOpMCCMNC = ms.getNetworkOperator();   //getNetworkOperator() will return such as 46000
                // Left-pads the network operator string with zeros until it has six characters, so
                // the two three-character substrings cannot go out of range. A null value would
                // throw here and end in the generic catch, making the method return false.
                while (tmpOpMCCMNC.length() < 6)
                {
                    tmpOpMCCMNC = "0" + tmpOpMCCMNC;
                }
                setCurrentMcc(tmpOpMCCMNC.substring(0, 3));
                setCurrentMnc(tmpOpMCCMNC.substring(3, 6));
            }
            else if ( CellularTechnology == TelephonyManager.PHONE_TYPE_CDMA )   //CDMA
            {
                setImei("N/A");
                setIccid("N/A");
                setMeid(ms.getPhoneDeviceId());
                String IMSI = ms.getSimOperator();
                if ( IMSI != null && IMSI.length() >= 6 )
                {
                    setSimMcc(IMSI.substring(0, 3));
                    setSimMnc(IMSI.substring(3, 6));
                }
                // On CDMA the current network MCC and MNC are reported as empty strings.
                setCurrentMcc("");
                setCurrentMnc("");
            }
            else if ( CellularTechnology == TelephonyManager.PHONE_TYPE_SIP )   //SIP
            {
            }
            else if ( CellularTechnology == TelephonyManager.PHONE_TYPE_NONE )   //NONE
            {
                setImei("N/A");
                setIccid("N/A");
                setMeid("N/A");
            }
            // Replaces the SIM serial number set earlier with the hardware serial number, so the
            // hardware value is what gets reported.
            setSerialNum(du.getHardwareSerialNumber());
            // Check-in interval in milliseconds: 8 * 60 * 60 * 1000 = 28,800,000, which is eight
            // hours.
            setCheckinInterval(8 * 60 * 60 * 1000);
            setIsRoaming(du.IsRoaming());
            setIsJailBroken(du.isDeviceRooted());
            setModemFirmwareVersion(du.getRadioFirmwareVersionString());

            // The admin-dependent fields are read in their own try. A SecurityException, thrown
            // when the agent lacks device admin rights, then only leaves those fields unset
            // instead of failing the whole collection.
            try
            {
                IDeviceAdministrationManager dadm = DAdminManager.getInstance(mCtx);
                setAndroidForWorkMode(dadm.getAFWMode());
                setIsPasscodePresent(dadm.isSecure());
                // Both compliance flags take the same active-password check result.
                setIsPasscodeCompliantWithProfiles(DeviceAdministrationManager.isActivePasswordSufficient(mCtx));
                setIsPasscodeCompliant(DeviceAdministrationManager.isActivePasswordSufficient(mCtx));
                
            }
            catch (SecurityException ex)
            {
                Log.e("Not Admin yet. ", ex);
                //Not Admin yet.
            }
            
            setHasOwnerChangedSinceLastCheckIn(false);
            
            // This DeviceUsage holds the battery level from DeviceUtils. getInfo later calls
            // packageForDeviceUsage, which replaces it with a new object built from the battery
            // broadcast.
            DeviceUsage deviceUsage = new ADeviceUsage();
            deviceUsage.setBatteryLevel(du.getBatteryLevel());
            setDeviceUsage(deviceUsage);
            
            try
            {
                // Uptime is sent as whole seconds since boot, deep sleep included; 93,500 ms of
                // elapsed time becomes "93".
                setUptime(String.valueOf(SystemClock.elapsedRealtime() / 1000));
            }
            catch (Exception e)
            {
                Log.e("get elapsedRealtime error", e);
            }
            
            // Passes this object to DeviceUtils so it can fill in further fields itself.
            du.collectOpheliaInfo(this);
            setHarewareEncryptionCaps(du.getDeviceEncryptionStatus());
            
            return true;
        }
        catch (CCMPermisionsNeeded dpe) {
             throw dpe;
        }
        catch (Exception e) {
            Log.e("collectRequiredMetrics error:", e);
        }
        return false;
    }

    /**
     * Init device metrics. Here you can add information regarding the DeviceType object.
     *
     * @return the boolean
     */
    @SuppressWarnings("deprecation")
	public boolean packageForDeviceType() {
    	Log.i("packageForDeviceType() called.");
    	try {
			DeviceType deviceType = new ADeviceType();
			// The type and family codes depend only on whether the Ophelia platform is present;
			// the family is the same in both cases.
			if (OpheliaManager.isOpheliaPlatformPresent(mCtx)) {
				deviceType.setType(11);
                deviceType.setFamily(7);
            } else {
				deviceType.setType(4);
                deviceType.setFamily(7);
			}
			setDeviceType(deviceType);
    	} catch (Exception e) {
    		Log.e("Data packaging for DeviceType object failed.", e);
    		return false;
    	}
    	return true;
	}
    
    /**
     * Free space in the app's internal files directory, in whole megabytes with an "MB" suffix.
     * Block size and count are widened to long before multiplying to avoid int overflow. For
     * example, 4096-byte blocks × 262,144 free blocks = 1,073,741,824 bytes, which divides to 1024
     * and returns "1024MB". The float result is truncated, not rounded.
     */
    private String getAvailableInternalMemoryString() {
    	// Get the internal memory stats
    	StatFs stat = new StatFs(mCtx.getFilesDir().getPath());
    	long bytesAvailable = (long)stat.getBlockSize() * (long)stat.getAvailableBlocks();
    	bytesAvailable = (long) ((bytesAvailable) / (1024.f * 1024.f)); //convert bytes to MB
    	return bytesAvailable + "MB";
    }

    /**
     * Init device metrics. Here you can add information regarding the DeviceHardwareSummary object.
     *
     * @return the boolean
     */
    @SuppressWarnings("deprecation")
	public boolean packageForDeviceHardwareSummary() {
    	Log.i("packageForDeviceHardwareSummary() called.");
    	boolean ret = false; 
    	try {
    		DeviceHardwareSummary deviceHardwareSummary = new ADeviceHardwareSummary();
    		deviceHardwareSummary.setCpu(android.os.Build.CPU_ABI);
    		deviceHardwareSummary.setCpuSpeed("N/A");
    		deviceHardwareSummary.setManufacturer(android.os.Build.MANUFACTURER);
    		deviceHardwareSummary.setMemory(getAvailableInternalMemoryString());
    		deviceHardwareSummary.setSoundCard("Not supported");
    		deviceHardwareSummary.setVideoCard("Not supported");
    		setHardwareSummary(deviceHardwareSummary);
    		ret = true;
    	} catch (Exception e) {
    		Log.e("Data packaging for DeviceHardwareSummary object failed.", e); 
    	}
    	return  ret; 
	}

    /**
     * Init device metrics. Here you can add information regarding the device location object.
     *
     * @return the boolean
     */
    public boolean packageForDeviceLocationObject() {
    	Log.i("packageForDeviceLocationObject() called.");
    	// Always returns true. The location is attached only when location reporting is allowed;
    	// otherwise only the allow flag is set, to false.
    	setIsLocAllow(GlobalConstants.getAllowLocation());
    	if(GlobalConstants.getAllowLocation())
    	    setDeviceLocation(ADeviceLocation.getDeviceLocation(GlobalConstants.getInstance(mCtx)));
    	return true;
    }

    /**
     * Absolute path of the primary external storage directory, reported as the storage mount path.
     */
    private String getStorageMountedFullPathString() {
    	File f = Environment.getExternalStorageDirectory();
    	return f.getAbsolutePath();
    }

    /**
     * Free space on external storage in whole megabytes. It is returned without a unit so that
     * packageForDeviceStorage can parse it with Float.valueOf; the arithmetic matches
     * getAvailableInternalMemoryString.
     */
    private String getAvailableStorageMemoryString() {
    	// Get the storage memory stats
    	StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
    	long bytesAvailable = (long)stat.getBlockSize() * (long)stat.getAvailableBlocks();
    	bytesAvailable = (long) (bytesAvailable / (1024.f * 1024.f)); //convert bytes to MB
    	return bytesAvailable + "";
    }

    /**
     * Total size of external storage in whole megabytes, counted from all blocks rather than the
     * free ones. For example, 4096-byte blocks × 7,864,320 blocks = 32,212,254,720 bytes, which
     * gives "30720".
     */
    private String getTotalStorageMemoryString() {
        // Get the storage memory stats
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long bytesAvailable = (long)stat.getBlockSize() * (long)stat.getBlockCount();
        bytesAvailable = (long) (bytesAvailable / (1024.f * 1024.f)); //convert bytes to MB
        return bytesAvailable + "";
    }
    
    /**
     * Init device metrics. Here you can add information regarding the DeviceStorage object.
     *
     * @return the boolean
     */
    public boolean packageForDeviceStorage() {
    	Log.i("packageForDeviceStorage() called.");
    	boolean ret = false; 
    	try {
    		DeviceStorage deviceStorage = new ADeviceStorage();
    		// A single storage entry, for primary external storage, is reported, stamped with the
    		// current UTC time.
    		deviceStorage.setDeviceTime(TimeUtil.getUTCdatetimeAsDate());
    		deviceStorage.setMountedPath(getStorageMountedFullPathString());
            // Parses the unit-free megabyte strings back to Float; a parse failure is caught below
            // and reported as false.
            Float v = Float.valueOf(getAvailableStorageMemoryString());
            deviceStorage.setAvailableSpace(v);
            deviceStorage.setTotalSpace(Float.valueOf(getTotalStorageMemoryString()));
    		Set<DeviceStorage> deviceStorages = new HashSet<>(); 
    		deviceStorages.add(deviceStorage);
    		setStorages(deviceStorages);
    		ret = true;
    	} catch (Exception e) {
    		Log.e("Data packaging for DeviceStorage object failed.", e); 
    	}
    	return  ret; 
	}

    /**
     * Returns the first maxAllowedStringLength characters of longer strings and anything else
     * unchanged, null included. A 50-character value with a limit of 48 keeps characters 0 to 47.
     */
    private String truncateString(String originalString, int maxAllowedStringLength) {
        if(originalString != null && originalString.length() > maxAllowedStringLength) {
            return originalString.substring(0, maxAllowedStringLength);
        }

        return originalString;
    }
    
    /**
     * Init device metrics. Here you can add information regarding the PackageInfo object.
     *
     * @return the boolean
     */
    public boolean packageForPackageInfo() {
    	Log.i("packageForPackageInfo() called.");
    	boolean ret = false; 
    	try {
            // The list is built in two passes: installed packages first, then rejected or removed
            // managed apps. It is attached only if the check-in manager reports that it needs
            // sending, and the method returns true even when it is not attached.
            PackagesMetrics pm = new PackagesMetrics(mCtx);
            // Whether the agent is profile or device owner decides below whether unmanaged system
            // apps are filtered.
            boolean isAFW = DAdminManager.getInstance(mCtx).isProfileOwnerOrDeviceOwner();
            ArrayList<PackagesMetrics._PkgInfo> installedApps = pm.collectRequiredMetrics(true);
    	    // A TreeSet orders entries by the elements' natural ordering and drops any entry that
    	    // compares equal to one already added. This also fixes the order of the JSON built
    	    // later.
    	    Set<PackageInfo> allPkgInfo = new TreeSet<>();
            IAppsManager am = AppsManagerFactory.getInstance(mCtx);
            am.getManagedAppsListFromShare();
            for (PackagesMetrics._PkgInfo pkgInfo : installedApps) {
    	    	APackageInfo pi = new APackageInfo();
    	    	AInstalledApp ip = new AInstalledApp();
                pi.setEnabled(pkgInfo.getIsEnabled());
	            pi.setFirstInstallTime(pkgInfo.getFirstInstallTime());
	            pi.setLastUpdateTime(pkgInfo.getLastUpdateTime());
	            pi.setPackageName(pkgInfo.getPkgName());
	            pi.setVersionCode(pkgInfo.getVersionCode());
                pi.setVersionName(
                        truncateString(pkgInfo.getVersionName(), MAX_STRING_LENGTH_ALLOWED_ON_SERVER));
                String appName = pkgInfo.getAppName();
	            // The lookup key combines process name and version code, so a queue entry for
	            // another version of the same app is not matched.
	            AppKey appKey = new AppKey(pkgInfo.getApplicationInfo().processName, pkgInfo.getVersionCode());
                IAppStoreQueueItem it;
                // Apps known to the app manager take their managed status from the queue item's
                // state; all others fall to the else branch.
                if ((it = am.getAppByAppKey(appKey)) != null) {
                	if (it.isStatusEquals(InstallingAppPackageInfo.statusEnum.Installed)) {
                		pi.setIsMdmManaged(true);
                		pi.setManagedAppStatus(APP_STATUS.Managed.toString());
                		pi.setIsInstalled(true);
                		Log.i("**** [" + appName + " - " + appKey + "] **** is a MDM managed app.");
                    } else if (it.isStatusEquals(InstallingAppPackageInfo.statusEnum.UserInstalled)) {
                        // For user-installed apps the managed flag is copied from the queue item
                        // rather than fixed.
                        pi.setIsMdmManaged(it.isManaged());
                        pi.setManagedAppStatus(APP_STATUS.UserInstalledApp.toString());
                        pi.setIsInstalled(true);
                    } else if (it.isStatusEquals(InstallingAppPackageInfo.statusEnum.UserRejected)) {
                        // A rejected install means the app is not on the device, while a rejected
                        // removal means it still is; both are reported as unmanaged.
                        if (it.getQueueItemType() == AppStoreQueueItem.queueItemType.installApps) {
                            pi.setIsMdmManaged(false);
                            pi.setManagedAppStatus(APP_STATUS.UserRejected.toString());
                            pi.setIsInstalled(false);
                        } else {
                            pi.setIsMdmManaged(false);
                            pi.setManagedAppStatus(APP_STATUS.UserRejectedRemoval.toString());
                            pi.setIsInstalled(true);
                        }
                        Log.i("**** [" + appName + " - " + appKey + "] **** is not a MDM managed app.");
                	} else {
                		// Any other queue status is reported as neither managed nor installed,
                		// with no managed-app status set.
                		pi.setIsMdmManaged(false);
                		pi.setIsInstalled(false);
                    }
                } else {
                    // System apps are only reported when not AFW and listed as mandatory or restricted
                    if (pkgInfo.getIsSystem() && !isAFW) {
                        // Outside owner mode, a system app unknown to the queue is kept only if
                        // the compliance manager lists it as mandatory or restricted; otherwise
                        // continue drops it from the report. In owner mode, and for non-system
                        // apps, the app is reported as unmanaged and installed.
                        ComplianceManager cm = ComplianceManager.getInstance(mCtx);
                        if (cm.isMandatoryApp(pkgInfo.getPkgName())
                                || cm.isRestrictedApp(pkgInfo.getPkgName())) {
                            pi.setManagedAppStatus(APP_STATUS.UserInstalledApp.toString());
                        } else {
                            continue;
                        }
                    }
                    pi.setIsMdmManaged(false);
                    pi.setIsInstalled(true);
                }
	            
	            ip.setName(truncateString(pkgInfo.getAppName(), MAX_STRING_LENGTH_ALLOWED_ON_SERVER));
	            // App type and status are fixed at -1 for every reported app.
	            ip.setAppType(-1);
	            ip.setAppStatus(-1);  
	            ip.setClassName(pkgInfo.getApplicationInfo().className);
				ip.setDataDir(pkgInfo.getApplicationInfo().dataDir);
				ip.setProcessName(pkgInfo.getApplicationInfo().processName);
				ip.setSourceDir(pkgInfo.getApplicationInfo().sourceDir);
				ip.setTargetSDKVersion(pkgInfo.getApplicationInfo().targetSdkVersion);
				// The removal and backup policy flags take the same fixed values for every
				// installed package.
				pi.setRemoveWhenNotManaged(false);
				pi.setRemoveWhenNotManagedAppPolicy(true);
				pi.setAllowDataBackup(false);
                pi.setAllowDataBackupAppPolicy(false);
				pi.setInstalledApp(ip);
				allPkgInfo.add(pi);	            
            }

            // Second pass, over managed apps that the app manager lists as rejected; a null map
            // skips this pass.
            Map<String, IAppStoreQueueItem> appsMng = am.getRejectedManagedAppList();
            if (appsMng != null) {
				for (IAppStoreQueueItem it : appsMng.values()) {
					APackageInfo pi = new APackageInfo();
					AInstalledApp ip = new AInstalledApp();
                    IInstallingAppPackageInfo pkgInfo = it.getInstallingAppPackageInfo();
					pi.setEnabled(true);
					// Install and update times both come from the queue's install time, and the
					// version code and name take fixed values.
					pi.setFirstInstallTime(pkgInfo.getInstallTime());
					pi.setLastUpdateTime(pkgInfo.getInstallTime());
					pi.setPackageName(pkgInfo.getID());
					pi.setVersionCode(1);
					pi.setVersionName("1.0");
					pi.setIsInstalled(false);
					pi.setIsMdmManaged(true);
					// An uninstalled entry is reported as ManagedButUninstalled only if its
					// previous status was Installed; otherwise it is skipped. Every other status
					// is reported as UserRejected.
					if (it.isStatusEquals(InstallingAppPackageInfo.statusEnum.UnInstalled)) {
						if (it.isPreviousStatusEquals(InstallingAppPackageInfo.statusEnum.Installed))
							pi.setManagedAppStatus(APP_STATUS.ManagedButUninstalled.toString());
						else
							continue;
					} else {
						pi.setManagedAppStatus(APP_STATUS.UserRejected.toString());
					}

					ip.setName(pkgInfo.getName());
					ip.setAppType(-1);
					ip.setAppStatus(-1);
					// Class name, directories and target SDK 8 are fixed values, because these
					// entries carry no ApplicationInfo.
					ip.setClassName(ApplicationInfo.class.getName());
					ip.setDataDir("N/A");
					ip.setProcessName(pkgInfo.getID());
					ip.setSourceDir("N/A");
					ip.setTargetSDKVersion(8);
					pi.setRemoveWhenNotManaged(false);
                    pi.setRemoveWhenNotManagedAppPolicy(false);
					pi.setAllowDataBackup(false);
                    pi.setAllowDataBackupAppPolicy(false);
					pi.setInstalledApp(ip);
					allPkgInfo.add(pi);
				}
			}

            // The set is serialised to JSON only so that CheckinManager can judge it. When
            // needToSendPackageInfo returns false, the package list is not attached to this
            // object.
            JSONArray jaPKS = new JSONArray();
			Iterator<PackageInfo> pkIt = allPkgInfo.iterator();
            while (pkIt.hasNext()) {
                APackageInfo info = (APackageInfo) pkIt.next();
                jaPKS.put(info.toJSON());
            }
            CheckinManager cm = CheckinManager.Instance();
            if (cm.needToSendPackageInfo(jaPKS.toString())) {
                setPackageInfos(allPkgInfo);
            }

			ret = true;
    	} catch (Exception e) {
    		Log.e("Data packaging for PackageInfo object failed.", e); 
    	}
    	return  ret; 
	}

    /**
     * Battery percentage from the sticky ACTION_BATTERY_CHANGED broadcast, read by registering a
     * null receiver. The level is scaled to 0-100 with integer division, so level 45 on scale 50
     * gives 90. A missing or invalid level or scale yields "-1", and a null intent would throw,
     * making packageForDeviceUsage return false.
     */
    private String getBatteryLevelString() {
        int level = -1;
        int scale = -1;
    	
        Intent batteryLevelIntent = mCtx.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
 	    level = batteryLevelIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
 	    scale = batteryLevelIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

 	    int batteryRemains = -1;
 	    if (level >= 0 && scale > 0) {
 	    	batteryRemains = (level * 100) / scale;
 	    }
 	    
    	return batteryRemains + "";
    }

    /**
     * Init device metrics. Here you can add information regarding the DeviceUsage object.
     *
     * @return the boolean
     */
    public boolean packageForDeviceUsage() {
    	Log.i("packageForDeviceUsage() called.");
    	boolean ret = false; 
    	try {
    		DeviceUsage deviceUsage = new ADeviceUsage(); 
    		// Replaces the DeviceUsage set in collectRequiredMetrics; a "-1" from
    		// getBatteryLevelString is sent as -1.0.
    		deviceUsage.setBatteryLevel(Float.valueOf(getBatteryLevelString()));
    		setDeviceUsage(deviceUsage);
    		ret = true;
    	} catch (Exception e) {
    		Log.e("Data packaging for DeviceUsage object failed.");
    		ret = false; 
    	}
    	return  ret; 
	}

    /**
     * Init device metrics. Here you can add information regarding the Person object.
     *
     * @return the boolean
     */
    public boolean packageForPerson() {
    	Log.i("packageForPerson() called.");
    	boolean ret = false; 
    	try {
    		Person person = new APerson(); 
    		// The owner is identified only by the stored owner ID from GlobalConstants.
    		person.setId(GlobalConstants.getInstance().getOwnerId());
   			setOwner(person);
   			ret = true;
    	} catch (Exception e) {
    		Log.e("Data packaging for Person object failed.");
    		ret = false; 
    	}
    	return  ret; 	
	}

    /**
     * Init device metrics. Here you can add information regarding the NetworkInterface object.
     *
     * @return the boolean
     */
    public boolean packageForNetworkInterface() {
    	Log.i("packageForNetworkInterface() called.");
    	boolean ret = false;
    	try {
            final DeviceUtils du = DeviceUtils.getInstance(mCtx);
    		// When DeviceUtils returns null, no interface set is attached and the step still
    		// succeeds.
    		NetworkInterface networkInterface = du.collectAllWifiRelatedInfo();
    		if (null != networkInterface) {
	    	    Set<NetworkInterface> networkInterfaces = new HashSet<NetworkInterface>();
	    	    networkInterfaces.add(networkInterface);
	    	    setNetworkInterfaces(networkInterfaces);
    		}
    		ret = true;
    	} catch (Exception e) {
    		Log.e("Data packaging for NetworkInterface object failed.", e);
    		ret = false;
    	}
    	return ret;
	}

    /**
     * Init device metrics. Here you can add information regarding the MailAccount object.
     *
     * @return the boolean
     */
    public boolean packageForMailAccount() {
        Log.i("packageForMailAccount() called.");
        try {
            // Every account, of any type, is collected as a mail account, and the names of Google
            // accounts are also joined into one string.
            StringBuilder gmailUsersSB = new StringBuilder();
            Set<MailAccount> mailAccounts = new HashSet<>();
            final AccountManager accountManager = AccountManager.get(mCtx);
            if(null != accountManager) {
                Account[] allAccounts = accountManager.getAccounts();
                if (null != allAccounts) {
                    for (int i = 0; i < allAccounts.length; i++) {
                        Account acc = allAccounts[i];
                        AMailAccount mailAccount = new AMailAccount();
                        mailAccount.setEmailAddress(acc.name);
                        mailAccount.setName(acc.name);
                        mailAccount.setType(acc.type);
                        // No password is read; a fixed text is reported instead.
                        mailAccount.setPassword("Not available");
                        // Google account names are joined with ';', so accounts named first and
                        // second give "first;second". With none, the Gmail user is "N/A".
                        if (acc.type.equalsIgnoreCase("com.google")) {
                            if (gmailUsersSB.length() > 0) {
                                gmailUsersSB.append(';');
                            }
                            gmailUsersSB.append(acc.name);
                        }
                        Log.v("[Account %d] Name:%s  Type: %s", i, acc.name, acc.type);
                        mailAccounts.add(mailAccount);
                    }
                }
            }
            if(gmailUsersSB.length() > 0) {
            	setGmailUser(gmailUsersSB.toString());
            } else {
            	setGmailUser("N/A");
            }
            setMailAccounts(mailAccounts);
            return true;
        } catch (Exception e) {
            Log.e("Data packaging for MailAccount object failed.", e);
            return false;
        }
    }

    /**
     * Retrieve the DeviceMetrics object that will be sent to the server.
     *
     * @param requiredfullInfo if false the PackageInfo objects are not collected
     * @return Device data out wrapping this DeviceMetrics object, or ErrorState on failure.
     * @throws CCMPermisionsNeeded Error. Missing permission objects.
     */
    public DeviceDataOut getInfo(boolean requiredfullInfo) throws CCMPermisionsNeeded {
		DeviceDataOut ret;
		// Runs the steps in a fixed order and stops at the first that returns false. Later steps
		// are not run, but fields set by the earlier ones stay on the singleton. Package info is
		// collected only when requiredfullInfo is true.
		if (!collectRequiredMetrics()) {
			Log.e("Error! Exiting function.");
			ret = ErrorState;

		} else if (!packageForDeviceType()) {
			Log.e("Error! Exiting function.");
			ret = ErrorState;
			
		} else if (!packageForDeviceHardwareSummary()) {
			Log.e("Error! Exiting function.");
			ret = ErrorState;
		
    	} else if (!packageForDeviceLocationObject()) {
    	    Log.e("Error! Exiting function.");
            ret = ErrorState;
    	    
    	 } else if (!packageForDeviceStorage()) {
			Log.e("Error! Exiting function.");
			ret = ErrorState;
					
		} else if (requiredfullInfo && !packageForPackageInfo()) {
			Log.e("Error! Exiting function.");
			ret = ErrorState;
					
		} else if (!packageForDeviceUsage()) {
			Log.e("Error! Exiting function.");
			ret = ErrorState;
						
		} else if (!packageForPerson()) {	
			Log.e("Error! Exiting function.");
			ret = ErrorState;	
		
		} else if (!packageForNetworkInterface()) {
			Log.e("Error! Exiting function.");
			ret = ErrorState;
    	    
		} else if (!packageForMailAccount()) {
			Log.e("Error! Exiting function.");
			ret = ErrorState;
    	
		} else { 
			ret = new DeviceDataOut(this);
		}
		
		return ret;
	}
}
