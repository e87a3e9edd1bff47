/*
 * Holds one profile's kiosk settings: parseConfigurationElements fills them from catalog items,
 * and applyProfile or reApplyNonPersistentConfig pass them to the device administration manager.
 */
package com.selnenia.ccm.kiosk;

import com.selnenia.ccm.profile.AConfig;
import com.selnenia.ccm.profile.ProfileUtils;
import com.welletro.ccm.android.IDeviceAdministrationManager;
import com.welletro.stratus.common.service.device.ConfigurationItemLean;

public class KioskItems extends AConfig {
	public static final String KIOSK_FILENAME_PREFIX = "kiosk"; 

    /**
     * Null until an item of type 1100 sets it, and every reader treats null as off.
     */
    private Boolean EnableLockDown;
    private String App;

	public KioskItems(int seqNumber) {
		super(seqNumber);
    }

	@Override
	protected String getPrefix() {
		return KIOSK_FILENAME_PREFIX;
	}

	public void parseConfigurationElements(ConfigurationItemLean configItem) {
        int configItemType = configItem.getConfigurationParamCatalogType();
         
        switch (configItemType) {
		// Kiosk Setting
		case 1100:
			EnableLockDown = ProfileUtils.itemToBool(configItem);
			break;
		case 1101:
			App = ProfileUtils.itemToString(configItem);
			break;
		}
	}

	public boolean getEnableLockDown() {
		return EnableLockDown != null && EnableLockDown;
	}

	public String getApp() {
		return App;
	}
	
	public boolean applyProfile(IDeviceAdministrationManager DAM)  {
		// When lock-down is on, App is added as the kiosk app. When it is off or unset, kiosk apps
		// are cleared, so applying such a profile undoes an earlier lock-down.
		if (EnableLockDown != null && EnableLockDown) {
			DAM.addKioskApps(App);
		} else {
			DAM.removeKioskApps();
		}
		return true;
	}
	
	public boolean reApplyNonPersistentConfig(IDeviceAdministrationManager DAM) {
		// Only re-adds the kiosk app; unlike applyProfile it never clears kiosk apps.
		if (EnableLockDown != null && EnableLockDown) {
	        DAM.addKioskApps(App);
		}
		return true;
	}
}
