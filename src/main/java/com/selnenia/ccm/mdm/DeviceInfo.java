/*
 * Gives read-only access to telephony and build details through IDeviceInfo, choosing on first use
 * between this class and the DeviceInfoOphelia subclass. The TelephonyManager is fetched once in
 * the constructor, and each telephony getter guards against it being null by returning null, "N/A"
 * or 0 instead.
 */
package com.selnenia.ccm.mdm;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.selnenia.ccm.utils.DeviceUtils;

public class DeviceInfo implements IDeviceInfo {

	protected Context mCtx;
	/**
	 * Holds the one instance that getInterface hands out; once it is set, later calls return it
	 * and ignore the context they pass.
	 */
	public static DeviceInfo _Inst;
	

	/**
	 * Creates the instance lazily on the first call and picks the subclass when DeviceUtils
	 * reports an Ophelia device, so the choice holds for the rest of the process.
	 */
	public static IDeviceInfo getInterface(Context context) {
		if (_Inst == null) {
			if (DeviceUtils.isOpheliaDevice()) {
				_Inst = new DeviceInfoOphelia(context);
			} else {
				_Inst = new DeviceInfo(context);
			}
		}
		return _Inst;
	}

	public DeviceInfo(Context ctx) {
		mCtx = ctx;
		tm = (TelephonyManager) mCtx.getSystemService(Context.TELEPHONY_SERVICE);

	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.mdm.IDeviceInfo#getBuildReleaseString()
	 */
	@Override
	public String getBuildReleaseString() {
		return Build.VERSION.RELEASE;
	}


	/**
	 * May be null when getSystemService returns no telephony service; each getter below checks it
	 * except getNetworkType, which passes it to DeviceUtils as it is.
	 */
	private TelephonyManager tm;

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.mdm.IDeviceInfo#getPhoneNumber()
	 */
	@Override
	public String getPhoneNumber() {
		return (tm != null) ? tm.getLine1Number() : null;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.mdm.IDeviceInfo#getNetworkType()
	 */
	@Override
	public String getNetworkType() {
		return DeviceUtils.getNetworkTypeString(tm);
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.mdm.IDeviceInfo#getPhoneDeviceId()
	 */
	@Override
	public String getPhoneDeviceId() {
		// Unlike the other string getters, returns the text N/A rather than null when there is no
		// TelephonyManager.
		return (tm != null) ? tm.getDeviceId() : "N/A";
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.mdm.IDeviceInfo#getSimSerialNumber()
	 */
	@Override
	public String getSimSerialNumber() {
		return (tm != null) ? tm.getSimSerialNumber() : null;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.mdm.IDeviceInfo#getSubscriberId()
	 */
	@Override
	public String getSubscriberId() {
		return (tm != null) ? tm.getSubscriberId() : null;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.mdm.IDeviceInfo#getNetworkOperatorName()
	 */
	@Override
	public String getNetworkOperatorName() {
		return (tm != null) ? tm.getNetworkOperatorName() : null;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.mdm.IDeviceInfo#getSimOperatorName()
	 */
	@Override
	public String getSimOperatorName() {
		return (tm != null) ? tm.getSimOperatorName() : null;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.mdm.IDeviceInfo#getPhoneType()
	 */
	@Override
	public int getPhoneType() {
		return (tm != null) ? tm.getPhoneType() : 0;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.mdm.IDeviceInfo#getSimOperator()
	 */
	@Override
	public String getSimOperator() {
		return (tm != null) ? tm.getSimOperator() : null;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.mdm.IDeviceInfo#getNetworkOperator()
	 */
	@Override
	public String getNetworkOperator() {
		return (tm != null) ? tm.getNetworkOperator() : null;
	}

}
