package com.selnenia.ccm.core;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.selnenia.ccm.advanced.AdvancedItems;
import com.selnenia.ccm.advanced.AdvancedManager;
import com.selnenia.ccm.appmgmt.AppData;
import com.selnenia.ccm.appmgmt.AppItem;
import com.selnenia.ccm.appmgmt.AppKey;
import com.selnenia.ccm.appmgmt.AppUtils;
import com.selnenia.ccm.appmgmt.IAppsManager;
import com.selnenia.ccm.ccmutils.CCMStatusCode;
import com.selnenia.ccm.cmdcore.CCMAppPolicyListener;
import com.selnenia.ccm.cmdcore.CCMCheckinListener;
import com.selnenia.ccm.cmdcore.CCMCommands;
import com.selnenia.ccm.cmdcore.DeviceDataOut;
import com.selnenia.ccm.common.ADeviceCheckinResponse;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.profile.ProfileInfo;
import com.selnenia.ccm.utils.DeviceUtils;
import com.selnenia.cmd.exceptions.CCMPermisionsNeeded;
import com.welletro.ccm.android.DeviceAdministrationManager;
import com.welletro.ccm.android.GetInstalledAppException;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.android.PackagesMetrics;
import com.welletro.ccm.appmgmt.AppsManagerFactory;
import com.welletro.ccm.appmgmt.RemediationMonitor;
import com.welletro.stratus.common.service.AppPolicy;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

// this singleton centralizes control and access to the 'compliance' status for the app.
// CCMCheckinListener also listens for checkin completed or appPolicy completed to calc
// compliance status
public class ComplianceManager implements CCMAppPolicyListener, CCMCheckinListener {

	private static final SLog Log = new SLog(ComplianceManager.class.toString());
	// singleton
	private static ComplianceManager _instance = null;
	public static synchronized ComplianceManager getInstance(Context ctx) {
		if (_instance == null) {
			// The application context is kept because this singleton outlives any caller's
			// activity.
			_instance = new ComplianceManager(
				ctx.getApplicationContext(), GlobalConstants.getCompliantStatus() != GlobalConstants.NotCompliant
			);
		}
		return(_instance);
	}

	// the various categories of compliance that are evaluated
	public enum ComplianceCategory {
		ROOTING,
		PASSCODE,
		ENCRYPTION,
		APPLICATIONS,
		CHECKIN
	}

	private PasscodePolicyChangedReceiver _passcodePolicyChangedReceiver = null;
	/**
	 * Re-evaluates only the PASSCODE category when the passcode policy broadcast arrives.
	 */
	private class PasscodePolicyChangedReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context ctx, android.content.Intent intent) {
			establishPasscodeCompliance();
		}
	}
	
	
	/**
	 * onComplianceStateChange receives the combined state of all categories and may repeat the
	 * same value.
	 */
	public interface ComplianceListener {
		public void onComplianceStateChange(boolean compliant);
		public void onCheckinComplete(boolean success);
	}
	
	// list of apps we will determine if they are installed or not on the device
	private ArrayList<AppItem> _mandatoryApps			= new ArrayList<AppItem>();
	private ArrayList<AppItem> _mandatoryAppsMissing	= new ArrayList<AppItem>();
	private ArrayList<AppItem> _recommendedApps			= new ArrayList<AppItem>();
	private ArrayList<AppItem> _recommendedAppsMissing	= new ArrayList<AppItem>();
	private ArrayList<AppItem> _restrictedApps			= new ArrayList<AppItem>();
	private ArrayList<AppItem> _restrictedAppsFound		= new ArrayList<AppItem>();
	
	private HashMap<ComplianceCategory, Boolean> _states = new HashMap<ComplianceCategory, Boolean>();
	/**
	 * The state argument is not read here; every category is seeded true and then evaluated.
	 */
	private ComplianceManager(Context ctx, boolean state) {
		// hold onto context so we can build our compliance state by querying
		// many subsystems
		_context = ctx;
		// we will be iterating over this set of listeners and executing callbacks 
		// pertaining to various compliance actions
		_listenerSet = new HashSet<ComplianceListener>();
		// assume compliant for all, then check into false later
		for (ComplianceCategory cc : ComplianceCategory.values()) {
			_states.put(cc, true);
		}
		// evaluate each category; no listeners are registered yet
		establishCheckinCompliance();
		establishRootingCompliance();
		establishPasscodeCompliance();
		establishEncryptionCompliance();
		establishAppPolicyCompliance();
		// since we use this listener on broadcast intents, we hold onto the reference
		_passcodePolicyChangedReceiver = new PasscodePolicyChangedReceiver();
		android.content.IntentFilter passcodePolicyChangedReceiverFilter 
			= new android.content.IntentFilter("com.welletro.ccm.android.android.PASSCODE_POLICY_CHANGED");
		// Registered on the application context, so the receiver lives as long as the process.
		_context.registerReceiver(_passcodePolicyChangedReceiver, passcodePolicyChangedReceiverFilter);

	}

	/**
	 * Notifies only when this category's value changes or force is set, but always passes the
	 * combined state. Example: PASSCODE already false and ROOTING turns false, so listeners get
	 * false again.
	 */
	private void setState(ComplianceCategory category, boolean state, boolean force) {
		if (force || (_states.get(category) != state)) {
			_states.put(category, state);
			boolean combinedState = true;
			boolean v;
			for (Iterator<Boolean> iterator = _states.values().iterator(); iterator.hasNext();) {
				v = iterator.next();
				if (!v) {
					combinedState = false;
					break;
				}
			}
			// compliance has changed, notify listeners
			if (_listenerSet != null && _listenerSet.size() > 0) {
				// the listener set should be synchronized just in case listeners
				// are added or removed during notification
				synchronized (_listenerSet) {
					for(Iterator<ComplianceListener> iterator = _listenerSet.iterator(); iterator.hasNext();) {
						ComplianceListener _listener = iterator.next();
						_listener.onComplianceStateChange(combinedState);
					}
				}
			}
		}
	}

	private Context _context = null;
	private Set<ComplianceListener> _listenerSet = null;

	// if any of the categories are non-compliant (false), then state is non-compliant.
	// this is the interesting signal most of the time for overall compliance
	public boolean getState() {
		boolean combinedState = true;
		boolean v;
		for (Iterator<Boolean> iterator = _states.values().iterator(); iterator.hasNext();) {
			v = iterator.next();
			if (!v) {
				combinedState = false;
				break;
			}
		}
		return combinedState;
	}
	/**
	 * Unboxes the stored value; safe because the constructor filled every category.
	 */
	public boolean getState(ComplianceCategory category)   { return _states.get(category); }

	/**
	 * These getters return the live lists, which establishAppPolicyCompliance clears and rebuilds
	 * in place.
	 */
	public ArrayList<AppItem> getMandatoryApps()           { return _mandatoryApps;           }
	public ArrayList<AppItem> getMandatoryAppsMissing()    { return _mandatoryAppsMissing;    }
	public ArrayList<AppItem> getRecommendedApps()         { return _recommendedApps;         }
	public ArrayList<AppItem> getRecommendedAppsMissing()  { return _recommendedAppsMissing;  }
	public ArrayList<AppItem> getRestrictedApps()          { return _restrictedApps;          }
	public ArrayList<AppItem> getRestrictedAppsFound()     { return _restrictedAppsFound;     }

	public int getMandatoryAppsCount()                     { return _mandatoryApps.size();           }
	public int getMandatoryAppsMissingCount()              { return _mandatoryAppsMissing.size();    }
	public int getRecommendedAppsCount()                   { return _recommendedApps.size();         }
	public int getRecommendedAppsMissingCount()            { return _recommendedAppsMissing.size();  }
	public int getRestrictedAppsCount()                    { return _restrictedApps.size();          }
	public int getRestrictedAppsFoundCount()               { return _restrictedAppsFound.size();     }
	
	// determine if we can find an app in our MustList
	public boolean isMandatoryApp(String identifier) {
		boolean retValue = false;
		for(AppItem ai : _mandatoryApps) {
			if (ai.m_ID.equals(identifier)) {
				retValue = true;
				break;
			}
		}
		return (retValue);
	}

	// determine if we can find an app in our Restricted List
	public boolean isRestrictedApp(String identifier) {
		boolean retValue = false;
		// Keeps scanning after a match; the result is the same as stopping at the first one.
		for(AppItem ai : _restrictedApps) {
			if (ai.m_ID.equals(identifier)) {
				retValue = true;
			}
		}
		return (retValue);
	}

	// add a compliance listener
	public void addListener(ComplianceListener listener) {
		synchronized(_listenerSet) {
			_listenerSet.add(listener);
		}
	}
	
	// removed a compliance listener
	public void removeListener(ComplianceListener listener) {
		synchronized(_listenerSet) {
			_listenerSet.remove(listener);
		}
	}
	
	// helper to initiate a checkin
	public boolean performCheckin() {
		// True only when the checkin was started; the outcome arrives later through
		// onChekinCompleted.
		boolean retValue = false;
		// tell CCM to begin a checkin sequence, with this object receiving status
		if (
			CCMCommands.PerformCheckInTh(this._context, this) 
			== com.selnenia.ccm.ccmutils.CCMStatusCode.CCMStatus_INPROGRESS
		) retValue = true;

		return retValue;
	}

	// helper to initiate a getAppPolicies call
	public boolean performGetAppPolicies() {
		// True only when the request was started; the outcome arrives later through
		// onAppPolicyCompleted.
		boolean retValue = false;
		// tell CCM to begin a get policies sequence, with this object receiving status
		if (
			CCMCommands.PerformGetApplPoliciesFromServerTh(this._context, this) 
			== com.selnenia.ccm.ccmutils.CCMStatusCode.CCMStatus_INPROGRESS
		) retValue = true;
		
		return retValue;
	}
		
	// used during ctr and any time checkin completed successfully to determine 
	// if the device is rooted or not
	private void establishRootingCompliance() {
		boolean state = true;
		// compliant if !jailBroken
		if (GlobalConstants.getIsJailBroken()) state = false;
		// pass no listener calls
		setState(ComplianceCategory.ROOTING, state, false);
	}
	
	// used during ctr and any time checkin completed successfully to determine 
	// if the device is checked in or not
	private void establishCheckinCompliance() {
		boolean state = true;
		// compliant if isCheckinCompliant
		state = GlobalConstants.getIsCheckinCompliant();
		// pass no listener calls
		setState(ComplianceCategory.CHECKIN, state, false);
	}
	
	// used during ctr and any time policies are pull or the password policy broadcast
	// occurs to determine if we meet password restrictions or not
	private void establishPasscodeCompliance() {
		// Counts as compliant unless a password is requested, device administration is enabled and
		// the password does not conform; with administration disabled it stays compliant.
		boolean state = true;
        // this will establish compliance state regarding any existing password policy.
        // this evaluation is also run when the passcode policy changed broadcast is received.
		if (
			PolicyManager.getInstance(_context).AnyPasswordRequest() &&
			DeviceAdministrationManager.Instance(_context).getIsAdministrationEnabled() 
		) {
			state = DeviceAdministrationManager.Instance(_context).isPasswordConform();
		}
		// pass no listener calls
		setState(ComplianceCategory.PASSCODE, state, false);
	}

	// used during ctr and any time checkin completed successfully to determine 
	// if the data encryption is erequired or not
	private void establishEncryptionCompliance() {
		boolean state = true;
		// Any pending encryption requirement makes this category non-compliant.
		if (AdvancedManager.Instance(_context).needEncryption()) {
			state = false;
		} else {
			ProfileInfo advSettinglist[] = AdvancedManager.Instance(_context).getAllProfileList();
			if (advSettinglist != null && advSettinglist.length > 0) {
				// Only the first profile is consulted; the rest are ignored.
				ProfileInfo profileInfo = advSettinglist[0];//only need one
				if (profileInfo != null) {
					AdvancedItems defaultItems = new AdvancedItems(0);
					AdvancedItems items = (AdvancedItems)defaultItems.fromJSONString(profileInfo.getData());
					// Non-compliant only when both the profile setting and the device status
					// report 1.
					if(items.getAllowEncryption() == 1 && DeviceUtils.getInstance(_context).getDeviceEncryptionStatus() == 1){
						state = false;
					}
				}
			}
		}
		// pass no listener calls
		setState(ComplianceCategory.ENCRYPTION, state, false);
	}
	
	// used during ctr and any time checkin completed successfully to determine 
	// overall application compliance (divided into mandatory, recommended, restricted)
	private void establishAppPolicyCompliance() {
		// default to being compliant until we determine otherwise
		boolean forceState = false;
		// With no stored policies the lists keep their old contents and the category is set
		// compliant without forcing a notification.
		boolean state = true;
		// app policies previously stored from the server
		List<AppPolicy> lstPolicies = AppUtils.appPolicyFromJSONString(GlobalConstants.getAppPolicy());
		if (lstPolicies != null) {
			// this object allows us to identify system or user app
			PackagesMetrics packagesMetrics = new PackagesMetrics( _context);
			// identifiers for items we care about.  this list is built such that we can determine
			// if items have really changed between calls.  we sometimes want to signal 'change'
			// even if we are still non-compliant on the same item but a listener might care about
			// the change.
			ArrayList<String> oldMandatoryApps = new ArrayList<String>();
			ArrayList<String> oldMandatoryAppsMissing = new ArrayList<String>();
			ArrayList<String> oldRecommendedApps = new ArrayList<String>();
			ArrayList<String> oldRecommendedAppsMissing = new ArrayList<String>();
			ArrayList<String> oldRestrictedApps = new ArrayList<String>();
			ArrayList<String> oldRestrictedAppsFound = new ArrayList<String>();
			// Snapshot of the identifiers before rebuilding, used below to detect changes in any
			// list.
			for (AppItem ai : _mandatoryApps) oldMandatoryApps.add(ai.m_ID);
			for (AppItem ai : _mandatoryAppsMissing) oldMandatoryAppsMissing.add(ai.m_ID);
			for (AppItem ai : _recommendedApps) oldRecommendedApps.add(ai.m_ID);
			for (AppItem ai : _recommendedAppsMissing) oldRecommendedAppsMissing.add(ai.m_ID);
			for (AppItem ai : _restrictedApps) oldRestrictedApps.add(ai.m_ID);
			for (AppItem ai : _restrictedAppsFound) oldRestrictedAppsFound.add(ai.m_ID);
			// clear the classed info lists so we can rebuild
			_mandatoryApps.clear();
			_mandatoryAppsMissing.clear();
			_recommendedApps.clear();
			_recommendedAppsMissing.clear();
			_restrictedApps.clear();
			_restrictedAppsFound.clear();
			// fill lists appropriately
			Log.i("MQTTDeviceAdminActivity(): lstPolicies size()="+lstPolicies.size());
			// enumerate our apps in various states
        	IAppsManager appsMgr = AppsManagerFactory.getInstance(_context);
			// Policy 2 is mandatory, 1 restricted and 3 recommended; any other value is skipped.
			for (AppPolicy appPolicy : lstPolicies) {
				// create an AppKey from policy instance, using the "Latest" version
				AppKey appKey = new AppKey(appPolicy.getManagedApp().getAppId(), "Latest");
				// is this app installed?  are we non or un  compliant?
				AppData appData = AppUtils.checkAppIsInUserInstalledList(_context, appsMgr, appKey);
				// Policies whose app is not found are left out of every list, so they count
				// neither as missing nor as found.
				if (appData != null) {
					boolean IsSystemApp = false;
					// only worry about the rest of this if we have a non-null AppData instance to go with
					// default system flag to false, then query it if we have a non null packagesMetrics instance to start with
					if (packagesMetrics != null) {
						// On failure the app stays marked as non-system.
						try { IsSystemApp = packagesMetrics.IsSystemApp(appPolicy.getManagedApp().getAppId()); } catch (GetInstalledAppException e) { Log.e("Error retrieving apps list from device."); }
					}					
                	AppItem row = new AppItem(appPolicy.getManagedApp(), appPolicy.getPolicy());
                	row.m_IsSystemApp = IsSystemApp;
                	// mandatory policy
                	if (appPolicy.getPolicy() == 2) {
                		// an unknown, rejected, uninstalled or failed install state counts as missing
                		if (
                				((appData.m_IsInstalled || appData.m_IsUserInstalled) && (!appData.m_IsUserRejected && !appData.m_Unknown)) &&
                				(!appData.m_IsUnInstalled && !appData.m_IsFailToInstall)
                		) {
                        	row.m_IsInstalled = true;
                		} else {
                        	row.m_IsInstalled = false;
                        	_mandatoryAppsMissing.add(row);
                		}
                    	_mandatoryApps.add(row);
                    } 
                    // restricted policy
                    else if (appPolicy.getPolicy() == 1) {
                		// A restricted app counts as found also when the user rejected its
                		// removal.
                		if (appData.m_IsInstalled || appData.m_IsUserInstalled || appData.m_IsUserRejectedRemoval) {
                        	row.m_Drawable = appData.m_Drawable;
                        	row.m_IsInstalled = true;
                        	_restrictedAppsFound.add(row);
                		} else {
                        	row.m_IsInstalled = false;
                		}
                    	_restrictedApps.add(row);
                	} 
                	// recommended
                	else if (appPolicy.getPolicy() == 3) {
                		if (
                				((appData.m_IsInstalled || appData.m_IsUserInstalled) && (!appData.m_IsUserRejected && !appData.m_Unknown)) &&
                				(!appData.m_IsUnInstalled && !appData.m_IsFailToInstall)
                		) {
                        	row.m_IsInstalled = true;
                		} else {
                        	row.m_IsInstalled = false;
                        	_recommendedAppsMissing.add(row);
                		}
                    	_recommendedApps.add(row);
                	}
				} else {
					Log.i("MQTTDeviceAdminActivity(): FillDataThread(): checkAppIsInUserInstalledList(): checkAppIsInUserInstalledList is returning null ot unknown !!!");
				}
			}
			// Missing recommended apps never affect compliance; only missing mandatory or found
			// restricted apps do.
			state = (_mandatoryAppsMissing.size() == 0) && (_restrictedAppsFound.size() == 0);
			// keys of the apps we are still interested in; all others are removed
			ArrayList<AppKey> keys = new ArrayList<AppKey>();
			// identifiers of the rebuilt lists, compared with the old ones below to detect
			// newly installed, removed, or updated apps
			ArrayList<String> newMandatoryApps = new ArrayList<String>();
			ArrayList<String> newMandatoryAppsMissing = new ArrayList<String>();
			ArrayList<String> newRecommendedApps = new ArrayList<String>();
			ArrayList<String> newRecommendedAppsMissing = new ArrayList<String>();
			ArrayList<String> newRestrictedApps = new ArrayList<String>();
			ArrayList<String> newRestrictedAppsFound = new ArrayList<String>();
			for (AppItem ai : _mandatoryApps) {
				newMandatoryApps.add(ai.m_ID);
				// Only apps kept in one of the three lists are passed on; the apps manager drops
				// every other item.
				keys.add(new AppKey(ai.m_ID, "Latest"));
			}
			for (AppItem ai : _mandatoryAppsMissing) {
				newMandatoryAppsMissing.add(ai.m_ID);
			}
			for (AppItem ai : _recommendedApps) {
				newRecommendedApps.add(ai.m_ID);			
				keys.add(new AppKey(ai.m_ID, "Latest"));
			}
			for (AppItem ai : _recommendedAppsMissing) {
				newRecommendedAppsMissing.add(ai.m_ID);
			}
			for (AppItem ai : _restrictedApps) {
				newRestrictedApps.add(ai.m_ID);
				keys.add(new AppKey(ai.m_ID, "Latest"));
			}
			for (AppItem ai : _restrictedAppsFound) {
				newRestrictedAppsFound.add(ai.m_ID);
			}
            AppsManagerFactory.getInstance(_context).removeUnlistedItems(keys);
			// now set appropriate state.  if any of the application lists have changed, we set forceState to true
			// to signal the state change to listeners regardless of if an actual compliance boundary hasn't been 
			// crossed or not.
			if (!newMandatoryApps.containsAll(oldMandatoryApps) 			|| !oldMandatoryApps.containsAll(newMandatoryApps) 					||
				!newMandatoryAppsMissing.containsAll(oldMandatoryAppsMissing)	|| !oldMandatoryAppsMissing.containsAll(newMandatoryAppsMissing)	||
				!newRecommendedApps.containsAll(oldRecommendedApps)			|| !oldRecommendedApps.containsAll(newRecommendedApps) 				||
				!newRecommendedAppsMissing.containsAll(oldRecommendedAppsMissing)|| !oldRecommendedAppsMissing.containsAll(newRecommendedAppsMissing)||
				!newRestrictedApps.containsAll(oldRestrictedApps) 				|| !oldRestrictedApps.containsAll(newRestrictedApps) 				||
				!newRestrictedAppsFound.containsAll(oldRestrictedAppsFound)	|| !oldRestrictedAppsFound.containsAll(newRestrictedAppsFound)
			) {
				// Forces a notification even when the compliance value itself did not change.
				forceState = true;
			}
		}
		// send off the new state.  if the compliance boundary hasn't been crossed, then the listeners
		// won't get informed unless there was a change in the individual application categories
		setState(ComplianceCategory.APPLICATIONS, state, forceState);
	}

	/**
	 * Re-reads the stored checkin flag; listeners hear only if CHECKIN actually changed.
	 */
	public void UpdateCheckinCompliantState() 
	{
		establishCheckinCompliance();
	}
	
	// implement CCMAppPolicyListener interface methods (policies related data returned to us)
	@Override
	public void onAppPolicyCompleted(com.selnenia.ccm.ccmutils.CCMStatusCode ccmStatus, String jsonString) {
		// handle AppPolicy results -------------------------------------------------------------------------------------
		// if poicies aggregated successfully, those policies are stored to globalConstants and we should refresh
		// internal compliance data representing application state which eventually result in state change propogation
		// to locally registered listeners.
		if (ccmStatus == com.selnenia.ccm.ccmutils.CCMStatusCode.CCMStatus_SUCCESS) {
			// Must be stored first, because establishAppPolicyCompliance reads the policies back
			// from GlobalConstants.
			GlobalConstants.setAppPolicy(jsonString);
			// evaluate compliance
			establishCheckinCompliance();
			establishRootingCompliance();
			establishPasscodeCompliance();
			establishEncryptionCompliance();
			establishAppPolicyCompliance();
		}
	}

	// implement CCMCheckinListener interface methods (checkin related callbacks)
	@Override
	public void onChekinCompleted(com.selnenia.ccm.ccmutils.CCMStatusCode result, String data) {
		// handle CheckIn results ----------------------------------------------------------------------------------------
		if (result == CCMStatusCode.CCMStatus_SUCCESS) {
			// if checkin is successful, we want to change the globally observed variable that indicates a successful
			// checkin and re-evaluate the non application categories.
			GlobalConstants.setRegistrationTime(new Date());
			// Set before establishCheckinCompliance, which reads this flag back. The APPLICATIONS
			// category is not re-evaluated on checkin.
			GlobalConstants.setIsCheckinCompliant(true);
			establishCheckinCompliance();
			establishRootingCompliance();
			establishPasscodeCompliance();
			establishEncryptionCompliance();
		}
		// notify 'checkin complete' with whether the checkin succeeded
		if (_listenerSet != null && _listenerSet.size() > 0) {
			// the listener set should be synchronized just in case listeners
			// are added or removed during notification
			synchronized (_listenerSet) {
				// Sent for both successful and failed checkins.
				for(ComplianceListener _listener : _listenerSet) {
					_listener.onCheckinComplete(result == CCMStatusCode.CCMStatus_SUCCESS);
				}
			}
		}
	}

	/**
	 * Always supplies the full device metrics for the checkin.
	 */
	@Override
	public DeviceDataOut onGetInfo() throws CCMPermisionsNeeded {
		// this is called when device metrics are requested for checkin
		return DeviceMetrics.getInstance(_context).getInfo(true/*bFull*/);
	}

	/**
	 * Remediation items are handled first; the return value comes only from the policy manager.
	 */
	@Override
	public boolean onPutInfo(ADeviceCheckinResponse deviceCheckinResponse, boolean bFull) {
		// now let remediation manager process any compliance configuration items returned
		// from the checkin
		RemediationMonitor.Instance(_context).ProcessComplianceConfigurationItems(deviceCheckinResponse, bFull/*bFull*/);
		// process 'configuration settings' like password policies
		return PolicyManager.getInstance(_context).ProcessConfigurationItems(deviceCheckinResponse, bFull);
	}

	/**
	 * Called when a package has been installed. Attempts to retrieve all 
	 * application policies.
	 * @param packageName The name of the installed package
	 */
	public void packageInstalled(String packageName) {
		// The package name is not used; any install triggers a full policy refresh.
		performGetAppPolicies();
	}
	
	/**
	 * Called when a package has been removed. Attempts to retrieve all
	 * application policies.
	 * @param packageName The name of the removed package
	 */
	public void packageRemoved(String packageName) {
		// The package name is not used; any removal triggers a full policy refresh.
		performGetAppPolicies();
	}
	
}
