/*
 * Keeps a single process-wide PasscodeData persisted in shared preferences and in step with server
 * messages. A removal message clears every setting, while an item message clears them and then
 * applies the purged items. In both cases the manager then saves, marks the system as changed and
 * broadcasts a policy-changed notification. applyPasswordComplexity hands the stored policy to the
 * device administration manager.
 */
package com.selnenia.ccm.passcode;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;

import com.selnenia.ccm.admin.IDeviceAdministrationManagerBase;
import com.selnenia.ccm.ccmutils.SimpleBroadcastReceiver;
import com.selnenia.ccm.core.MQTTService;
import com.selnenia.ccm.logs.CCMLog;
import com.selnenia.ccm.logs.MQTTCommandsLogger;
import com.selnenia.ccm.validation.PasscodePropertiesDependenciesDefinition;
import com.welletro.ccm.android.IDeviceAdministrationManager;
import com.welletro.stratus.common.service.device.ConfigElementLean;
import com.welletro.stratus.common.service.device.ConfigurationItemLean;

import java.util.List;

@SuppressLint("UseSparseArrays")
@TargetApi(17)
public class PasscodeManager extends PasscodeManagerBase<PasscodeData> {

	protected PasscodeManager(Context ctx) {
		super(ctx, PasscodeData.class, "KeyForPassword");
	}

	private static PasscodeManager _inst = null;

	/**
	 * Synchronized so that only one instance is created; the first caller's context is kept for
	 * good.
	 */
	public synchronized static IPasscodeManager Instance(Context ctx) {
		if (_inst == null)
			_inst = new PasscodeManager(ctx);
		return _inst;
	}

	@Override
	public boolean CleanUp() {
		// Returns false without touching storage when no data was loaded, and saves only when the
		// cleanup actually changed fields.
		boolean res = this._data != null && this._data.CleanupOnStart();
		if (res) {
			this.save();
		}
		return res;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.passcode.IPasscodeManager#handlePasscode(com.welletro.stratus.common.service.device.ConfigElementLean)
	 */
	@Override
	public void handlePasscode(ConfigElementLean element) {
		if (element.getIsRemoved()) {
			this.handlePasscodeRemoved();
		} else {
			List<ConfigurationItemLean> items = element.getConfigurationItems();
			this.handlePasscode(items);
		}
	}

	private void broadcastPasswordPolicyChanged() {
		CCMLog.i("broadcastPasswordPolicyChanged ...");
		SimpleBroadcastReceiver
				.sendNotification(_context,
						"com.welletro.ccm.android.android.PASSCODE_POLICY_CHANGED");
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.passcode.IPasscodeManager#handlePasscodeRemoved()
	 */
	@Override
	public void handlePasscodeRemoved() {
		CCMLog.v("handlePasscodeRemoved called.");
		MQTTCommandsLogger.logCommandToShare("Remove all passcode config-s");
		this._data.RemoveAllPasscodeConfigurations();
		save();
		MQTTService.setChangedInSystem();

		this.broadcastPasswordPolicyChanged();
	}

	public void handlePasscode(List<ConfigurationItemLean> items) {
		CCMLog.v("handlePasscode() called.");

		// A null or empty list returns early and leaves the current policy in place rather than
		// clearing it.
		if (items == null)
			return;
		int numItems = items.size();
		if (numItems == 0)
			return;

		MQTTCommandsLogger.logCommandToShare("Add passcode config (Count:%d)",
				numItems);

		// Clearing before applying makes any setting absent from this message revert to its
		// default.
		_data.RemoveAllPasscodeConfigurations();
		MQTTCommandsLogger.Instance(_context);
		new PasscodePropertiesDependenciesDefinition().Purge(items, null);

		_data.handleItems(items);

		save();

		MQTTService.setChangedInSystem();

		this.broadcastPasswordPolicyChanged();

	}

	@Override
	public boolean getRequiredPasscode() {
		return _data.RequiredPasscode;
	}

	@Override
	public boolean applyPasswordComplexity(
			IDeviceAdministrationManagerBase mDAM) {
		CCMLog.i("setPasswordComplexity() called.");

		try {
			// A manager that is not an IDeviceAdministrationManager fails the cast, and the catch
			// turns that, like any other exception, into false.
			IDeviceAdministrationManager adminManager = (IDeviceAdministrationManager) mDAM;
			// Returns false without applying anything when the admin is not active.
			if (!adminManager.isAdminActive())
				return false;

			return (this._data).applyPasswordQuality(adminManager);
		}

		catch (Exception e) {
			CCMLog.e("applyProfile psw", e);
			return false;
		}

	}
}
