/*
 * Reports the same device details as DeviceInfo, except that the release string comes from
 * OpheliaManager instead of the Android build.
 */
package com.selnenia.ccm.mdm;

import android.content.Context;

import com.welletro.ccm.android.OpheliaManager;

public class DeviceInfoOphelia extends DeviceInfo {

	public DeviceInfoOphelia(Context ctx) {
		super(ctx);
	}

	@Override
	public String getBuildReleaseString() {
		return OpheliaManager.getOpheliaVersion();
	}

}
