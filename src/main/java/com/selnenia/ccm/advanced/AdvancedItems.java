/*
 * Holds the advanced device settings built from configuration items and pushes them to the device.
 * parseConfigurationElements is called once per item and fills one field according to the item's
 * catalog type. applyProfile then reads those fields through the getters. It sets storage
 * encryption on the admin manager and sets the global location and rooted-device flags. Unset
 * values fall back to defaults: location allowed, rooted devices not allowed and encryption not
 * enforced.
 */
package com.selnenia.ccm.advanced;

import com.selnenia.ccm.profile.AConfig;
import com.selnenia.ccm.profile.ProfileUtils;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.android.IDeviceAdministrationManager;
import com.welletro.stratus.common.service.device.ConfigurationItemLean;

public class AdvancedItems extends AConfig
{

	private Boolean AllowRootedDevice = null;

	private int AllowNonEncryptionType = AllowEncryption.None;

	private Boolean	AndroidGeoLocation = null;
	public static final String ADVANCED_FILENAME_PREFIX = "advanced";

	@Override
	protected String getPrefix()
	{
		return ADVANCED_FILENAME_PREFIX;
	}

	public void parseConfigurationElements(final ConfigurationItemLean configItem)
	{

		int configItemType = configItem.getConfigurationParamCatalogType();

		switch (configItemType)
		{
			// Android geo location
			case 10300:
			{
				AndroidGeoLocation = ProfileUtils.itemToBool(configItem);
			}
			break;

			// Allow rooted device
			case 10301:
			{
				AllowRootedDevice = ProfileUtils.itemToBool(configItem);
			}
			break;

			// Allow non-encryption
			case 18301:
			{

				String strItem = ProfileUtils.itemToString(configItem);

				AllowNonEncryptionType = getEncryptionType(strItem);
			}
			break;
		}
	}

	/** Apply profile
	 */
	public boolean applyProfile(final IDeviceAdministrationManager deviceAdminManager)
	{
		boolean bApply = false;

		deviceAdminManager.setStorageEncryption(getStorageEncryption());

		GlobalConstants.setAllowLocation(isAllowGeoLocation());

		// Rooted devices are restricted unless an item explicitly allowed them, because
		// allowRootedDevice returns false when the value was never set.
		GlobalConstants.setRestrictRootedDevice(!allowRootedDevice());

		bApply = true;

		return bApply;

	}

	private int getEncryptionType(final String strItem)
	{
		// Unrecognised text keeps None, which gives the same result as "Yes".
		int encryptionType = AllowEncryption.None;

		if (strItem.equalsIgnoreCase("Yes"))
		{
			encryptionType = AllowEncryption.None;
		}
		else if (strItem.equalsIgnoreCase("No"))
		{
			// Answering "No" to allowing non-encryption maps to Warning, not Enforced, so
			// getStorageEncryption still returns false for it.
			encryptionType = AllowEncryption.Warning;
		}
		else if (strItem.equalsIgnoreCase("Enforced"))
		{
			encryptionType = AllowEncryption.Enforced;
		}

		return encryptionType;
	}

	public boolean allowRootedDevice()
	{
		return AllowRootedDevice == null ? false
		        : AllowRootedDevice;
	}

	public boolean getStorageEncryption()
	{

		boolean bSetEncryption = false;

		// Only Enforced turns encryption on; None and Warning both give false.
		if(AllowNonEncryptionType ==AllowEncryption.Enforced)
		{
			bSetEncryption = true;
		}
		else
		{
			bSetEncryption = false;
		}

		return bSetEncryption;
	}
    
    public boolean isAllowGeoLocation()
    {
        //Defaults to True
        return AndroidGeoLocation == null ? true : AndroidGeoLocation.booleanValue();
    }

	public int getAllowEncryption()
	{
		return AllowNonEncryptionType;
	}


	public static class AllowEncryption
	{
		static public final int None = 0;
		static public final int Warning = 1;
		static public final int Enforced = 2;
	}
	
	public AdvancedItems(int seqNum)
	{
		super(seqNum);
	}

}
