/*
 * Holds the device passcode policy as flat public fields that Gson persists, fills them from
 * server catalog items typed 1000 to 1016, and pushes them to a device administration manager.
 * handleItems maps each item onto a field. CleanupOnStart turns the fields back into items, runs
 * them through the dependency purge and, if anything was dropped, rebuilds the fields from what
 * remains. applyPasswordQuality derives a DevicePolicyManager quality and writes each limit only
 * when the device's current value differs. Grace periods arrive in minutes but are stored in
 * milliseconds through the two static maps.
 */
package com.selnenia.ccm.passcode;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.admin.DevicePolicyManager;
import android.os.Build;
import android.util.SparseIntArray;

import com.selnenia.ccm.profile.ProfileUtils;
import com.selnenia.ccm.validation.PasscodePropertiesDependenciesDefinition;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.android.IDeviceAdministrationManager;
import com.welletro.stratus.common.service.device.ConfigurationItemLean;

import java.util.ArrayList;
import java.util.List;

// this class has to be gson compatible

public class PasscodeData {

	public boolean RequiredPasscode = false;
	public boolean AllowSimpleValue = false;
	public boolean RequireAlphaNumeric = false;
	public int minPasscodeLength = 0;
	/**
	 * Holds the lock timeout in milliseconds as produced by gracePeriodMapping, or -1, not the
	 * server's minutes; for example, an item of 15 stores 900000.
	 */
	public int MaxGracePeriodForDeviceLock = 0;
	public int NumberOfFailedAttemptsBeforeWipe = 0;
	public int MaxPasscodeAge = 0;
	public boolean RequireAlphabetic = false;
	public boolean RequireAlphaNumericOrNumeric = false;
	public boolean RequireComplexPasscode = false;

	public boolean requireComplexNumeric = false;

	public int PasswordHistoryLength = 0;
	/**
	 * Has no case in handleItems, so only code that sets it directly gives it a value;
	 * CleanupOnStart reports it under type 1003, the same type as minPasscodeLength.
	 */
	public int PasswordMinimumLength = 0;
	public int PasswordMinimumLetters = 0;
	public int PasswordMinimumLowerCase = 0;
	public int PasswordMinimumUpperCase = 0;
	/**
	 * Is neither reported by CleanupOnStart nor read by handleItems, yet applyPasswordQuality
	 * still pushes it to the device.
	 */
	public int PasswordMinimumNonLetter = 0;
	public int PasswordMinimumNumeric = 0;
	public int PasswordMinimumSymbols = 0;

	public PasscodeData() {
	}

	/**
	 * Puts every field back to its initial value; callers run it before handleItems so that
	 * settings missing from the new item list do not carry over from the old policy.
	 */
	public void RemoveAllPasscodeConfigurations() {
		this.RequiredPasscode = false;
		this.AllowSimpleValue = false;
		this.RequireAlphaNumeric = false;
		this.minPasscodeLength = 0;
		this.MaxGracePeriodForDeviceLock = 0;
		this.NumberOfFailedAttemptsBeforeWipe = 0;
		this.MaxPasscodeAge = 0;
		this.RequireAlphabetic = false;
		this.RequireAlphaNumericOrNumeric = false;
		this.RequireComplexPasscode = false;
		this.requireComplexNumeric = false;
		this.PasswordHistoryLength = 0;
		this.PasswordMinimumLength = 0;
		this.PasswordMinimumLetters = 0;
		this.PasswordMinimumLowerCase = 0;
		this.PasswordMinimumNonLetter = 0;
		this.PasswordMinimumNumeric = 0;
		this.PasswordMinimumSymbols = 0;
		this.PasswordMinimumUpperCase = 0;
	}

	private void AcumulateItems(List<ConfigurationItemLean> result,
			int catType, Object value) {

		ConfigurationItemLean it = new ConfigurationItemLean();
		it.setConfigurationParamCatalogType(catType);
		// Every value becomes its toString text, so ints are stored as decimal strings such as 6.
		it.setItemValue(value.toString());
		result.add(it);
	}

	// server grace period in minutes <-> lock timeout in milliseconds
	private static SparseIntArray gracePeriodMapping = new SparseIntArray();
	private static SparseIntArray gracePeriodMappingReverse;
	static {
		// Zero minutes maps to 1 ms rather than 0 because SparseIntArray.get returns 0 for a
		// missing key, so 0 can only mean no mapping; -1 passes through unchanged in both
		// directions.
		gracePeriodMapping.put(-1, -1);
		gracePeriodMapping.put(0, 1);
		gracePeriodMapping.put(1, 60000);
		gracePeriodMapping.put(5, 300000);
		gracePeriodMapping.put(15, 900000);
		gracePeriodMapping.put(30, 1800000);
		gracePeriodMapping.put(60, 3600000);
		gracePeriodMapping.put(240, 60 * 60 * 4 * 1000);
		gracePeriodMappingReverse = new SparseIntArray();
		gracePeriodMappingReverse.put(-1, -1);
		gracePeriodMappingReverse.put(1, 0);
		gracePeriodMappingReverse.put(60000, 1);
		gracePeriodMappingReverse.put(300000, 5);
		gracePeriodMappingReverse.put(900000, 15);
		gracePeriodMappingReverse.put(1800000, 30);
		gracePeriodMappingReverse.put(3600000, 60);
		gracePeriodMappingReverse.put(60 * 60 * 4 * 1000, 240);
	}

	/**
	 * Returns true when the purge removed at least one item, in which case the fields have been
	 * rebuilt from the reduced list; it does not save, and leaves that to the caller.
	 */
	public boolean CleanupOnStart() {
		boolean changed = false;
		List<ConfigurationItemLean> tmpAll = new ArrayList<ConfigurationItemLean>();

		// Booleans always produce an item, Yes or No, while the numeric limits below are reported
		// only when nonzero.
		if (this.RequiredPasscode)
			this.AcumulateItems(tmpAll, 1000, "Yes");
		else
			this.AcumulateItems(tmpAll, 1000, "No");

		if (this.AllowSimpleValue)
			this.AcumulateItems(tmpAll, 1001, "Yes");
		else
			this.AcumulateItems(tmpAll, 1001, "No");

		if (this.RequireAlphaNumeric)
			this.AcumulateItems(tmpAll, 1002, "Yes");
		else
			this.AcumulateItems(tmpAll, 1002, "No");

		if (this.minPasscodeLength != 0)
			this.AcumulateItems(tmpAll, 1003, this.minPasscodeLength);
		
		// If both lengths are nonzero, two 1003 items are added, and on re-application the later
		// one, PasswordMinimumLength, ends up in minPasscodeLength.
		if (this.PasswordMinimumLength != 0)
			this.AcumulateItems(tmpAll, 1003, this.PasswordMinimumLength);

		// The stored 1 ms stands for zero minutes, but its reverse lookup yields 0, which the
		// check below would drop, so it is emitted directly as 0.
		if (this.MaxGracePeriodForDeviceLock == 1)
			this.AcumulateItems(tmpAll, 1004, 0);
		else {
			// Turns milliseconds back into minutes, e.g. 300000 gives 5; unmapped values and the
			// default 0 give 0 and produce no item, while -1 gives -1 and is reported.
			int mgp = gracePeriodMappingReverse
					.get(this.MaxGracePeriodForDeviceLock);
			if (mgp != 0)
				this.AcumulateItems(tmpAll, 1004, mgp);
		}

		if (this.NumberOfFailedAttemptsBeforeWipe != 0)
			this.AcumulateItems(tmpAll, 1005,
					this.NumberOfFailedAttemptsBeforeWipe);

		if (this.MaxPasscodeAge != 0)
			this.AcumulateItems(tmpAll, 1006, this.MaxPasscodeAge);

		if (this.RequireAlphabetic)
			this.AcumulateItems(tmpAll, 1007, "Yes");
		else
			this.AcumulateItems(tmpAll, 1007, "No");

		if (this.RequireAlphaNumericOrNumeric)
			this.AcumulateItems(tmpAll, 1008, "Yes");
		else
			this.AcumulateItems(tmpAll, 1008, "No");

		if (this.RequireComplexPasscode)
			this.AcumulateItems(tmpAll, 1009, "Yes");
		else
			this.AcumulateItems(tmpAll, 1009, "No");

		if (this.requireComplexNumeric)
			this.AcumulateItems(tmpAll, 1016, "Yes");
		else
			this.AcumulateItems(tmpAll, 1016, "No");

		if (this.PasswordHistoryLength != 0)
			this.AcumulateItems(tmpAll, 1015, this.PasswordHistoryLength);

		if (this.PasswordMinimumLetters != 0)
			this.AcumulateItems(tmpAll, 1010, this.PasswordMinimumLetters);

		if (this.PasswordMinimumLowerCase != 0)
			this.AcumulateItems(tmpAll, 1011, this.PasswordMinimumLowerCase);

		if (this.PasswordMinimumNonLetter != 0) {
			// minimum non-letter count is not reported as an item
		}
		if (this.PasswordMinimumNumeric != 0)
			this.AcumulateItems(tmpAll, 1013, this.PasswordMinimumNumeric);

		if (this.PasswordMinimumSymbols != 0)
			this.AcumulateItems(tmpAll, 1014, this.PasswordMinimumSymbols);

		if (this.PasswordMinimumUpperCase != 0)
			this.AcumulateItems(tmpAll, 1012, this.PasswordMinimumUpperCase);

		int lenBefore = tmpAll.size();
		new PasscodePropertiesDependenciesDefinition().Purge(tmpAll, null);
		if (lenBefore != tmpAll.size()) {
			// Clearing first makes any setting whose item was purged fall back to its default;
			// PasswordMinimumLength and PasswordMinimumNonLetter, which handleItems never sets,
			// also end up as 0.
			this.RemoveAllPasscodeConfigurations();
			this.handleItems(tmpAll);
			changed = true;
		}

		return changed;
	}

	/**
	 * Assigns fields in list order, so for duplicate types the last item wins; unknown types are
	 * ignored, and fields without an item keep their current values.
	 */
	public void handleItems(List<ConfigurationItemLean> items) {
		for (ConfigurationItemLean configItem : items) {
			int configItemType = configItem.getConfigurationParamCatalogType();

			switch (configItemType) {
			case 1000: // required passcode
				this.RequiredPasscode = ProfileUtils.itemToBool(configItem);
				break;
			case 1001: // allow simple value
				this.AllowSimpleValue = ProfileUtils.itemToBool(configItem);
				break;
			case 1002: // require alphanumeric
				this.RequireAlphaNumeric = ProfileUtils.itemToBool(configItem);
				break;
			case 1003: // minimum passcode length
				this.minPasscodeLength = ProfileUtils.itemToInt(configItem);
				break;
			case 1004: // max grace period for device lock
				// Minutes are mapped to milliseconds; a value not in the table, such as 10, yields
				// 0 because SparseIntArray.get defaults to 0.
				this.MaxGracePeriodForDeviceLock = gracePeriodMapping
						.get(ProfileUtils.itemToInt(configItem));
				break;
			case 1005: // failed attempts before wipe
				this.NumberOfFailedAttemptsBeforeWipe = ProfileUtils
						.itemToInt(configItem);
				break;
			case 1006: // max passcode age
				this.MaxPasscodeAge = ProfileUtils.itemToInt(configItem);
				break;
			case 1007: // require alphabetic
				this.RequireAlphabetic = ProfileUtils.itemToBool(configItem);
				break;
			case 1008: // require alphanumeric or numeric
				this.RequireAlphaNumericOrNumeric = ProfileUtils
						.itemToBool(configItem);
				break;
			case 1009: // require complex passcode
				this.RequireComplexPasscode = ProfileUtils
						.itemToBool(configItem);
				break;
			case 1010: // minimum letters
				this.PasswordMinimumLetters = ProfileUtils
						.itemToInt(configItem);
				break;
			case 1011: // minimum lower case
				this.PasswordMinimumLowerCase = ProfileUtils
						.itemToInt(configItem);
				break;
			case 1012: // minimum upper case
				this.PasswordMinimumUpperCase = ProfileUtils
						.itemToInt(configItem);
				break;
			case 1013: // minimum numeric
				this.PasswordMinimumNumeric = ProfileUtils
						.itemToInt(configItem);
				break;
			case 1014: // minimum symbols
				this.PasswordMinimumSymbols = ProfileUtils
						.itemToInt(configItem);
				break;
			case 1015: // password history length
				this.PasswordHistoryLength = ProfileUtils
						.itemToInt(configItem);
				break;

			case 1016: // require complex numeric
				this.requireComplexNumeric = ProfileUtils
						.itemToBool(configItem);
				break;
			default:
				break;
			}
		}

	}

	/**
	 * Does nothing when RequiredPasscode is false and always returns true; exceptions thrown by
	 * mDAM are not caught here.
	 */
	@SuppressLint("InlinedApi")
	@TargetApi(11)
	public boolean applyPasswordQuality(IDeviceAdministrationManager mDAM) {
		int quality = 0;

		if (this.RequiredPasscode) {
			// The first matching rule wins: complex; then numeric-complex on Lollipop or later
			// when alphabetic is not required; then alphanumeric whenever RequireAlphaNumeric is
			// set; then numeric; otherwise the fallback below.
			if (this.RequireComplexPasscode)
				quality = DevicePolicyManager.PASSWORD_QUALITY_COMPLEX;
			else if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP
					&& this.requireComplexNumeric && !this.RequireAlphabetic)
				quality = DevicePolicyManager.PASSWORD_QUALITY_NUMERIC_COMPLEX;
			else if (this.RequireAlphaNumeric && this.RequireAlphabetic)
				quality = DevicePolicyManager.PASSWORD_QUALITY_ALPHANUMERIC;
			else if (this.RequireAlphaNumeric)
				quality = DevicePolicyManager.PASSWORD_QUALITY_ALPHANUMERIC;
			else if (this.RequireAlphaNumericOrNumeric && !this.RequireAlphabetic
					&& !this.RequireAlphaNumeric)
				quality = DevicePolicyManager.PASSWORD_QUALITY_NUMERIC;
			else {
				// This branch is reached only with RequireAlphaNumeric false, so starting from 0
				// the result is ALPHABETIC when RequireAlphabetic is set and SOMETHING otherwise.
				if (this.RequireAlphaNumeric)
					quality |= DevicePolicyManager.PASSWORD_QUALITY_NUMERIC;
				else
					quality &= ~DevicePolicyManager.PASSWORD_QUALITY_NUMERIC;

				if (this.RequireAlphabetic)
					quality |= DevicePolicyManager.PASSWORD_QUALITY_ALPHABETIC;
				else
					quality &= ~DevicePolicyManager.PASSWORD_QUALITY_ALPHABETIC;

				if (quality == 0 && !this.RequireAlphaNumeric
						&& !this.RequireAlphabetic)
					quality = DevicePolicyManager.PASSWORD_QUALITY_SOMETHING;
			}

			// Each limit is written only when it differs from the device's current value, which
			// avoids redundant policy writes.
			if (mDAM.getPasswordQuality() != quality)
				mDAM.setPasswordQuality(quality);
			if (mDAM.getPasswordMinimumLength() != this.minPasscodeLength)
				mDAM.setPasswordMinimumLength(this.minPasscodeLength);
			if (mDAM.getPasswordMinimumLetters() != this.PasswordMinimumLetters)
				mDAM.setPasswordMinimumLetters(this.PasswordMinimumLetters);
			if (mDAM.getPasswordMinimumLowerCase() != this.PasswordMinimumLowerCase)
				mDAM.setPasswordMinimumLowerCase(this.PasswordMinimumLowerCase);
			if (mDAM.getPasswordMinimumUpperCase() != this.PasswordMinimumUpperCase)
				mDAM.setPasswordMinimumUpperCase(this.PasswordMinimumUpperCase);
			if (mDAM.getPasswordMinimumNumeric() != this.PasswordMinimumNumeric)
				mDAM.setPasswordMinimumNumeric(this.PasswordMinimumNumeric);
			if (mDAM.getPasswordMinimumSymbols() != this.PasswordMinimumSymbols)
				mDAM.setPasswordMinimumSymbols(this.PasswordMinimumSymbols);

			// Takes the stored milliseconds directly, so a 15-minute policy gives 900000; -1 is
			// turned into 0 below.
			long maxInactivity = this.MaxGracePeriodForDeviceLock;

			// -1 means no lock timeout
			if (maxInactivity == -1)
				maxInactivity = 0;

			if (mDAM.getMaximumTimeToLock() != maxInactivity)
				mDAM.setMaximumTimeToLock(maxInactivity);

			if (mDAM.getMaximumFailedPasswordsForWipe() != this.NumberOfFailedAttemptsBeforeWipe)
				mDAM.setMaximumFailedPasswordsForWipe(this.NumberOfFailedAttemptsBeforeWipe);

			// Days become milliseconds in long arithmetic, e.g. 30 gives 2592000000, which would
			// overflow an int; an age of 0 gives 0.
			final long passwordExpirationTimeout = (1000L * 60 * 60 * 24)
					* this.MaxPasscodeAge;

			// While GlobalConstants reports a forced password change, the expiration timeout is
			// left untouched.
			if (mDAM.getPasswordExpirationTimeout() != passwordExpirationTimeout
					&& !GlobalConstants.isForcePasswordChange())
				mDAM.setPasswordExpirationTimeout(passwordExpirationTimeout);

			if (mDAM.getPasswordHistoryLength() != this.PasswordHistoryLength)
				mDAM.setPasswordHistoryLength(this.PasswordHistoryLength);

			if(mDAM.getPasswordMinimumNonLetter() != this.PasswordMinimumNonLetter)
				mDAM.setPasswordMinimumNonLetter(this.PasswordMinimumNonLetter);

		}
		return true;
	}
}
