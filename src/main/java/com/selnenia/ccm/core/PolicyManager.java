/*
 * Coordinates device policy. Check-in responses from the server are dispatched element by element
 * to passcode, restriction, Wi-Fi, VPN, email, kiosk, work-profile and other handlers, and a
 * change flag records that something arrived. The no-argument Pulse later applies the pending
 * profiles in a fixed order and clears that flag. Pulse(boolean) enforces the password and
 * device-admin prompts and drives app list processing. One shared instance, created by getInstance
 * from the first Context, owns the manager references; when it is built right after an app update,
 * it cleans up and schedules the policy profile to be reloaded.
 */
package com.selnenia.ccm.core;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;

import com.selnenia.ccm.advanced.AdvancedManager;
import com.selnenia.ccm.appmgmt.AppUtils;
import com.selnenia.ccm.appmgmt.AppsManager;
import com.selnenia.ccm.cmdservice.PolicyStatus;
import com.selnenia.ccm.cmdutil.LocalStorage;
import com.selnenia.ccm.common.ADeviceCheckinResponse;
import com.selnenia.ccm.email.EmailManager;
import com.selnenia.ccm.kiosk.KioskManager;
import com.selnenia.ccm.logs.CCMLog;
import com.selnenia.ccm.passcode.IPasscodeManager;
import com.selnenia.ccm.passcode.PasscodeManager;
import com.selnenia.ccm.restrictions.AFWCodRestrictionManager;
import com.selnenia.ccm.restrictions.AFWRestrictionManager;
import com.selnenia.ccm.restrictions.RestrictionsManager;
import com.selnenia.ccm.ui.CommandPromptActivity;
import com.selnenia.ccm.ui.CompliantStatusCheck;
import com.selnenia.ccm.vpn.VPNProfileManager;
import com.selnenia.ccm.wifi.TWifiProfileManager;
import com.welletro.ccm.android.CertificateManager;
import com.welletro.ccm.android.DAdminManager;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.android.IDeviceAdministrationManager;
import com.welletro.ccm.android.OpheliaManager;
import com.welletro.ccm.appmgmt.AppsManagerFactory;
import com.welletro.ccm.appmgmt.AppsMonitor;
import com.welletro.ccm.common.ConfigItem;
import com.welletro.stratus.common.service.device.ConfigElementLean;

import java.util.Date;
import java.util.List;

public class PolicyManager implements IPolicyManager {

    /**
     * Shared instance returned by getInstance; the first Context passed is kept for its lifetime.
     */
    private static PolicyManager _inst;
    private Context mCtx;
    /**
     * Starts true so the first Pulse applies all configuration; Pulse clears it after applying,
     * and ProcessConfigurationItems or SetAnyChangeInSystem set it again.
     */
    private boolean mAnyChangeInSystem = true; //gets set to false

	/**
	 * Passed to AppsMonitor.ApplyRestriction on each user-present pulse and set through
	 * SetKeepAliveNotify.
	 */
	private boolean bKeepAliveNotify = false;

    private IDeviceAdministrationManager mDAM = null;
    private IPasscodeManager mPM = null;
    private RestrictionsManager mRM = null;

    private AFWCodRestrictionManager mAfwCodRm = null; //COD AFW Work Profile Restrictions
    private AFWRestrictionManager mAfwRm = null; //BYOD AFW Policies

    /**
     * Static, so it is shared across every caller; it is read and written only through the two
     * static accessors below.
     */
    private static boolean mGPSUpdateInPending = false;
    private TWifiProfileManager mWIFIM = null;
    private AdvancedManager mAdvMgr = null;

    protected PolicyManager(Context ctx) {

        mCtx = ctx;
        
        // Each manager is fetched once here and reused by the methods below.
        mDAM = DAdminManager.getInstance(mCtx);
        mPM = PasscodeManager.Instance(mCtx);
        mRM = RestrictionsManager.Instance(mCtx);
        mAfwRm = AFWRestrictionManager.getInstance(ctx);
        mAfwCodRm = AFWCodRestrictionManager.getInstance(ctx);
        mWIFIM = TWifiProfileManager.Instance(mCtx);
        mAdvMgr = AdvancedManager.Instance(mCtx);

        // While device admin is active, uninstalling the named package is blocked.
        if (mDAM.isAdminActive()) mDAM.setBlockUninstall("com.welletro.ccm.android", true);
        
        // After an app update, stored passcode state is cleaned, and a registered device is
        // flagged to reapply its policy profile; the update marker is reset last so this runs once
        // per update.
        if (GlobalConstants.wasFreshUpdate()) {
            CleanUp();
            if (LocalStorage.isRegistered(ctx)) {
            	GlobalConstants.setReloadPolicyProfile(true); //must reapply policy profile if an upgrade occurs
            }
            GlobalConstants.resetFreshUpdate();
        }
    }

    public static IPolicyManager getInstance(Context ctx) {

        if (_inst == null) _inst = new PolicyManager(ctx);
        return _inst;
    }

    @Override
    public IDetailedManager getManager(final String name) {

        // Matching is a substring test against the class's toString(), e.g. "class
        // com.selnenia.ccm.passcode.PasscodeManager", so "Passcode" matches. The passcode manager is
        // tested first and wins for a name found in both; no match gives null.
        return ((PasscodeManager.class.toString().contains(name)) ? mPM :
                        ((RestrictionsManager.class.toString().contains(name)) ? mRM : null));
    }

    @Override
    public void close() {
    }

    /**
     * Returns the passcode manager's cleanup result, or true when there is no passcode manager.
     */
    public boolean CleanUp() {

        return ((mPM != null) ? mPM.CleanUp() : true);
    }

    //look for passcode and prompt
    @Override
    public PolicyStatus Pulse(boolean userpresent) {
    	
    	// With a user present: if admin is on and the password is too weak, this pulse only opens
    	// the set-password screen. Otherwise restrictions are applied, the passcode prompt may
    	// show, and the app list is processed, with CommandPromptActivity pulsed when that
    	// processing returns false.
    	if (userpresent) {
    		
    		boolean bOkCheckAdmin = false;
    		try {
    			if (IsAdministrationEnabled() == true) {				
    				if (isActivePasswordSufficient() == false) promptForPassword(); //opens the Android set-password screen
    				else {
    					boolean bAnyPrompt = false;

    					if (bAnyPrompt == false) {
    						AppsMonitor.ApplyRestriction(mCtx, bKeepAliveNotify);
                            if (GlobalConstants.getPromptForPasscode()) {
                                final Date current = new Date();
                                final Date lastPrompt = GlobalConstants.getLastPromptForPasscode();
                                // A stored time of 0 means there was no earlier prompt. With
                                // PASSCODE_PROMPT_DELAY at 120000 ms, a prompt last shown 90000 ms
                                // ago is skipped, while one shown 130000 ms ago prompts again.
                                if (lastPrompt.getTime() == 0 || (current.getTime() - lastPrompt.getTime()) >= PASSCODE_PROMPT_DELAY) {
                                    // showNotification is false, so only the activity opens, under
                                    // the KEYSTORE_NEED_PASSWORD id.
                                    MessageManager.getInstance(mCtx).AddPasswordNotificationAndPrompt("SomeMessage", "", MessageManager.KEYSTORE_NEED_PASSWORD, false);
                                }
                            }
    						
    						if (AppsManagerFactory.getInstance(mCtx).processApplicationList(true) == false)
    						{
    							CommandPromptActivity.pulse(mCtx);
    						}
    					}
    				}
    			}
    			else bOkCheckAdmin = true;
    		}
    		catch (SecurityException se) {
    			CCMLog.e("isActivePasswordSufficient se err", se);
    			bOkCheckAdmin = true;
    		}
    		catch (Exception ex) {
    			CCMLog.e("isActivePasswordSufficient ex err", ex);
    		}
    		
    		if (bOkCheckAdmin) {
    			try {
    				promptCCMAdminRequest();
    			}
    			catch (Exception ex) {
    				CCMLog.e("isActivePasswordSufficient ex err", ex);
    			}
    		}
    	}
    	else {
    		// Without a user present, no prompts are shown, and apps are processed in silent mode
    		// only where the platform supports it.
    		if (AppsManager.isOSPlatformSupportAppSilentModeOperation()) AppsManagerFactory.getInstance(mCtx).processApplicationList(false);
    	}
        
        // Always returns null, as the no-argument Pulse does too.
        return null;
    }

    private boolean needAndroidForWork() {
    	
    	return ((mDAM != null) ? mDAM.needAndroidForWork() : false);
    }

    private boolean needEncryption() {
    	
    	return AdvancedManager.Instance(mCtx).needEncryption();
    }
    
	public static boolean isGPSUpdatePending() {
		return mGPSUpdateInPending;
	}

	public static void setGPSUpdatePending(final boolean isPending) {
		PolicyManager.mGPSUpdateInPending = isPending;
	}
	
    @Override
    public void promptForPassword() {
    	
    	// NEW_TASK is required because mCtx is not necessarily an Activity.
    	mCtx.startActivity(new Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

	private boolean isActivePasswordSufficient() {
		
    	return mDAM.isActivePasswordSufficient();
    }
    
    private boolean IsAdministrationEnabled() {
    	
    	return mDAM.getIsAdministrationEnabled();
    }
    
    /**
     * Opens the compliance check screen only when this app is not already visible, so repeated
     * pulses don't stack it; NO_HISTORY keeps it out of the back stack and CLEAR_TOP brings an
     * existing instance forward.
     */
    private void promptCCMAdminRequest() {
    	
    	if (!AppUtils.isApplicationRunningVisible(mCtx, mCtx.getPackageName())) {
    		mCtx.startActivity(new Intent(mCtx, CompliantStatusCheck.class).
    				addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).
    				addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY).
    				addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    	}
    }

    @Override
    public void SetAnyChangeInSystem(boolean b) {

        mAnyChangeInSystem = b;
    }

    @Override
    public void SetKeepAliveNotify(boolean b) {

        bKeepAliveNotify = b;
    }

    @Override
    public PolicyStatus Pulse() {

        // Nothing is applied unless device administration is enabled; the change flag then stays
        // set for a later pulse.
        if (IsAdministrationEnabled() == true) {

            if (mAnyChangeInSystem == true) {

                CCMLog.i("Change in system. Apply config.");
                
                // Passcode state goes first, then advanced profiles, then kiosk, email, Ophelia
                // and VPN.
                ExecuteConfigurationItems();
                //advanced first in order
                if (mAdvMgr != null && mAdvMgr.isAnyProfileChanged()) mAdvMgr.applyProfiles();
                if (KioskManager.Instance(mCtx).isAnyProfileChanged() ) KioskManager.Instance(mCtx).applyProfiles();
                if (EmailManager.Instance(mCtx).isAnyProfileChanged()) EmailManager.Instance(mCtx).applyProfiles();
                
                OpheliaManager.ApplyPolicyIfNeeded();
                
                VPNProfileManager.applyProfiles(mCtx);

                // Cleared only after every apply step has run, so an exception above leaves it
                // true and the next pulse tries again.
                mAnyChangeInSystem = false;
             }

            // Wi-Fi is checked on every enabled pulse, independent of the change flag, using its
            // own changed-profile state.
            if (TWifiProfileManager.Instance(mCtx).isAnyProfileChanged()) mWIFIM.applyProfiles();
        }

        return null;
    }

    /**
     * When a passcode is required, applies the complexity rules and opens the set-password screen
     * only if the current password does not conform; when none is required, the admin manager
     * drops the password requirement.
     */
    public void ExecuteConfigurationItems() {

        CCMLog.w("ExecuteConfigurationItems() called.");
        if (mPM.getRequiredPasscode() == true)
        {
            CCMLog.i("Not reset password case.");
            
            mPM.applyPasswordComplexity(mDAM);

            if (mDAM.isPasswordConform()) CCMLog.i("Password is conform. Do nothing");
            else {
                CCMLog.i("Password is not conform. Ask to change."); 
                promptForPassword();
            }
        }
        else {
            CCMLog.i("Reset password case. >>>> Server requested to remove the passcode requirement. <<<<");
            mDAM.ResetRequiredPassword();
        }


    }

    @Override
    public boolean ProcessConfigurationItems(ADeviceCheckinResponse deviceCheckinResponse, boolean bFull) {

        boolean bAnyChange = false;
        boolean isFirst = LocalStorage.isFirstTimeAfterRegistrationAndReset();

        // A full reset runs when the caller forces it, or when the server marks the response as
        // full and this is not the first check-in after registration or reset; every handler is
        // cleared, and the loop below then adds the elements again.
        if (bFull || (deviceCheckinResponse.isFullConfiguration() && (isFirst == false)))
        {
            getInstance(mCtx).ResetConfigurationItemsList(deviceCheckinResponse.getDeviceElements()); //no item = remove all
            bAnyChange = true;
        }

        // A status of 0 leaves the stored compliance status unchanged.
        if (deviceCheckinResponse.getCompliantStatus() != 0)
            GlobalConstants.setCompliantStatus(deviceCheckinResponse.getCompliantStatus());
        
        GlobalConstants.setIsJailBroken(deviceCheckinResponse.getIsJailBroken());
        GlobalConstants.setMaxCheckinIntervalInHours(deviceCheckinResponse.getMaxCheckinIntervalInHours());
        
        if (deviceCheckinResponse != null) {
            final List<ConfigElementLean> deviceElements = deviceCheckinResponse.getDeviceElements();
            
            if (deviceElements != null) {
                // Any element sets the check-in delay to 2 and counts as a change; an empty list
                // changes nothing by itself.
                if ( deviceElements.size() > 0 ) {
                   GlobalConstants.setDelayCheckin(2);
                   bAnyChange = true; //server provided  stuff to do
                }

                // Simple loop going over each element
                for (final ConfigElementLean element : deviceElements) {
                    CCMLog.v(" - seq Number: "+ element.getSeqNumber());
                    CCMLog.v(" - type: "+ element.getParameterGroupType());

                    // Each element goes to the handler for its group type, and unknown types are
                    // skipped; for example, type 10 goes to the Wi-Fi manager and type 86 to the
                    // COD work-profile restrictions.
                    switch (element.getParameterGroupType()) {
                    case 2: // passcode
                        mPM.handlePasscode(element);
                        break;
                    case 3: // restriction
                        mRM.handleRestriction(element);
                        break;
                    case 10: // wifi profile
                        mWIFIM.handleProfile(element);
                        break;
                    case 801: // advanced
                    	AdvancedManager.Instance(mCtx).handleProfile(element);
                        break;
                    case 501: // ophelia settings
                    	OpheliaManager.handleOpheliaSettings(element);
                    	break;
                    case 504: // ophelia advanced
                    	OpheliaManager.handleOpheliaAdvanced(mCtx, element);
                    	break;
                    case 31: // email profile
                    	EmailManager.Instance(mCtx).handleProfile(element);
                    	break;
                    case 30: // vpn profile
                        VPNProfileManager.handleVPN(mCtx, element);
                        break;
                    case 83: // BYOD work profile restrictions
                        mAfwRm.handleRestriction(element);
                        break;
                    case 87: // kiosk profile
                    	KioskManager.Instance(mCtx).handleProfile(element);
                    	break;
                    case 86: // COD work profile restrictions
                        mAfwCodRm.handleRestriction(element);
                        break;
                    default:
                        break;
                    }
                }
            }
        }

        // A change sets the flag for the next Pulse and wakes the keep-alive task; the method
        // returns true in every case.
        if (bAnyChange) {

            SetAnyChangeInSystem(true);
            MQTTService.NotifyKeepAliveTask();
        }
        
        return true;
    }

    /**
     * Removes all current policy, then marks Wi-Fi as changed so the next Pulse runs the Wi-Fi
     * apply step, and wakes the keep-alive task.
     */
    @Override
    public void ResetConfigurationItemsList(List<ConfigElementLean> deviceElements) {

        RemoveAll();
        
        TWifiProfileManager.Instance(mCtx).setIsAnyProfileChanged();
        MQTTService.NotifyKeepAliveTask();
    }

    /**
     * Clears every handler: passcode, all three restriction sets, Wi-Fi, advanced, VPN,
     * certificates or Ophelia settings, Ophelia advanced and kiosk; always returns null.
     */
    @Override
    public PolicyStatus RemoveAll() {

        mPM.handlePasscodeRemoved();
        mRM.handleRestrictionRemoved();

        mAfwRm.handleRestrictionRemoved();
        mAfwCodRm.handleRestrictionRemoved(); //COD AFW
        
        if (mWIFIM.removeAllProfile(false)) TWifiProfileManager.Instance(mCtx).setOnlyIfNoProfileChanged();
        
        mAdvMgr.cleanDataOnUnregistration();
        VPNProfileManager.cleanData(mCtx);
        
        if (OpheliaManager.isOpheliaPlatformPresent(mCtx)) OpheliaManager.handleOpheliaSettingsRemoved();
        else CertificateManager.Instance(mCtx).resetCertificate(true);
        
        OpheliaManager.handleOpheliaAdvancedRemoved();
        
        KioskManager.Instance(mCtx).removeAllProfile(true);
        return null;
    }

    /**
     * Loads the stored restriction sets for the general, BYOD and COD managers; always returns
     * true.
     */
    @Override
    public boolean Start() //PolicyManager start
    {
        mRM.getRestrictionsFromShare();
        
        mAfwRm.getRestrictionsFromShare(); //BYOD restrictions
        mAfwCodRm.getRestrictionsFromShare(); //COD restrictions

        return true;
    }

    /**
     * This and the restriction queries below delegate to the general restrictions manager;
     * AnyPasswordRequest instead reports whether a passcode is required.
     */
    @Override
    public boolean AnyRestrictions() {

        return (mRM.AnyRestrictions());
    }

    @Override
    public List<String> getRestrictedList() {

        return mRM.getRestrictedList();
    }

    @Override
    public boolean AnyPasswordRequest() {

        return (mPM.getRequiredPasscode());
    }

    @Override
    public int getRestrictedListCount() {

        return mRM.getRestrictedListCount();
    }

    @Override
    public List<Integer> getRestrictedNameIndexList() {

        return mRM.getRestrictedNameIndexList();
    }

    @Override
    public List<ConfigItem> getAllRestrictedList() {

        return (mRM.getAllRestrictedList());
    }

	@Override
	public int getByodUserRestrictCount() {
		// returns the byod count
		return mAfwRm.getRestrictionsListCount();
	}

	@Override
	public List<ConfigItem> getByodUserRestrictList() {
		// returns the byod restrictions
		return mAfwRm.getRestrictionList();
	}

	@Override
	public int getCodRestrictCount() {
		// returns the cod count
		return mAfwCodRm.getRestrictionsListCount();
	}

	@Override
	public List<ConfigItem> getCodRestrictList() {
		// returns the cod restrictions
		return mAfwCodRm.getRestrictionList();
	}	

    // Constants.
    private static final long PASSCODE_PROMPT_DELAY = 120 * 1000;
}
