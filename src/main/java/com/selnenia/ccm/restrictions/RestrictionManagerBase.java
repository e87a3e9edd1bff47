/*
 * Shared base for restriction managers that store their list as JSON in a private
 * SharedPreferences file named by the subclass. Subclasses supply the list and apply it in
 * processConfig. Loading reads the stored JSON into the list and then applies it; saving writes
 * the list back and tells AppsMonitor that the restrictions changed.
 */
package com.selnenia.ccm.restrictions;

import android.content.Context;
import android.content.SharedPreferences;

import com.selnenia.ccm.ccmutils.SimpleBroadcastReceiver;
import com.selnenia.ccm.logs.CCMLog;
import com.welletro.ccm.appmgmt.AppsMonitor;
import com.welletro.ccm.common.ARestrictedList;
import com.welletro.stratus.common.service.device.ConfigurationItemLean;

import org.json.JSONException;

public abstract class RestrictionManagerBase implements IRestrictionsManager {
	protected String prefName; 

	protected Context mCtx;

	protected RestrictionManagerBase(Context ctx, String Name) {
		this.mCtx = ctx;
		this.prefName = Name;
	}

	/**
	 * Package-private and abstract, so only subclasses in this package can implement it. Both
	 * loading and saving go through the list it returns.
	 */
	abstract ARestrictedList getRestrictedList();

	synchronized public void getRestrictionsFromShare() {
		CCMLog.i("getRestrictionsFromShare() called.");

		final SharedPreferences sp = mCtx.getSharedPreferences(prefName,
				Context.MODE_PRIVATE);

		try {
			// A missing key yields "[]". A parse failure is only logged, and processConfig still
			// runs on whatever the list holds.
			fromJSON(sp.getString("KeyForRestrictions", "[]"));
		} catch (Exception ex) {
			CCMLog.e("Exception: try old", ex); //$NON-NLS-1$
		}

		processConfig();
	}

	synchronized public void saveRestrictionsToShare() {
		CCMLog.i("saveRestrictionsToShare() called.");

		final SharedPreferences pref = mCtx.getSharedPreferences(prefName,
				Context.MODE_PRIVATE);
		final SharedPreferences.Editor editor = pref.edit();

		try {
			editor.putString("KeyForRestrictions", getRestrictedList()
					.toJSONString());
			// commit writes synchronously. AppsMonitor is notified below even when serialization
			// threw.
			editor.commit();
			CCMLog.i("Latest restrictions received saved to share.");
		} catch (Exception e) {
			CCMLog.i("Exception: " + e.getMessage());
			e.printStackTrace();
		}

		AppsMonitor.Instance(mCtx).RestrictionChange();
		AppsMonitor.NotifyRestrictionTask();
	}

	abstract void processConfig();

	protected void broadcastRestrictionPolicyChanged(String broadcastAction) {
		SimpleBroadcastReceiver.sendNotification(mCtx, broadcastAction);
	}

	protected synchronized void fromJSON(String s) throws JSONException {
		getRestrictedList().fromJSONString(s);
	}

	/**
	 * Convert configuration item to boolean value. Only a "yes" value
	 * (case-insensitive) means true. Blank or any other value is false.
	 * 
	 * @param configItem
	 * @return value of configuration item as boolean.
	 */
	protected boolean ItemToBool(final ConfigurationItemLean configItem) {
		String val = configItem.getItemValue();
		if (val == null || val.isEmpty()) {
			return false;
		} else {
			return val.equalsIgnoreCase("yes"); //$NON-NLS-1$
		}
	}
}
