package com.selnenia.ccm.cmdcore;

import com.selnenia.ccm.ccmutils.CCMStatusCode;
import com.selnenia.ccm.cmdservice.CommandService;
import com.selnenia.ccm.cmdutil.LocalStorage;
import com.selnenia.ccm.common.ADeviceCheckinResponse;
import com.selnenia.ccm.httputils.CCMHttpClient;
import com.selnenia.ccm.httputils.CcmHttpDataRet;
import com.selnenia.ccm.httputils.IWebLocalStorage;
import com.selnenia.ccm.logs.CCMLog;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.cmd.exceptions.CCMPermisionsNeeded;

import org.json.JSONException;
import org.json.JSONObject;

public class CCMCheckin extends CCMHttpClient {

	public static final SLog Log = new SLog(CCMCheckin.class.toString());

	public CCMCheckin(IWebLocalStorage context) {
		super(context);
	}

	protected DeviceDataOut generateDeviceJsonStr(int transactionId)
			throws JSONException, CCMPermisionsNeeded {

		CCMCheckinListener dl = (CCMCheckinListener) CmdManager
				.getCommandNotRemove(transactionId);
		if (dl != null)
			return dl.onGetInfo();
		return CommandService.onGetInfo();
	}

	public CcmHttpDataRet checkInToServer(int transactionId)
			throws CCMPermisionsNeeded {
		CcmHttpDataRet ret;
		try {
			DeviceDataOut cret = generateDeviceJsonStr(transactionId);
			if (cret.Status != CCMStatusCode.CCMStatus_SUCCESS) {
				ret = new CcmHttpDataRet();
				ret.mResult = CCMStatusCode.CCMStatus_ERROR;
			} else {
				cret.Dev.setAuthenticationCode(mCtx
						.getAuthCode());
				cret.Dev.setWyseIdentifier(mCtx.getWyseId());
				JSONObject deviceData = cret.Dev.toJSON();

				deviceData.accumulate("authenticationCode",
						mCtx.getAuthCode());
				deviceData.accumulate("wyseIdentifier",
						mCtx.getWyseId());
				String strCheckin = deviceData.toString();
				Log.v("Check-in:%s", strCheckin);
				ret = postDataToServer(LocalStorage
						.getCHECKIN_URL(), strCheckin);
				if (ret.statusCode == 200) {
					Log.v("Check-in to server succeeded.");
					LocalStorage.setLastCheckinTime(System
							.currentTimeMillis());
					if (GetConfigurationItems(ret.mStrData, false,
							transactionId)) {

					}
				} else {
					LocalStorage.getInstance().HandleErrorMessage(ret);
				}

			}
			return ret;
		} catch (JSONException e) {
			Log.e("Check-in JSONError.", e);
			return new CcmHttpDataRet();
		}
	}
	

	protected boolean GetConfigurationItems(String strData, boolean bFull, int transaction) {
		CCMLog.v("GetConfigurationItems:%s", strData);
		boolean bResult = false;
		if (LocalStorage.isRegisteredI()) {
			ADeviceCheckinResponse deviceCheckinResponse = new ADeviceCheckinResponse();
			deviceCheckinResponse.fromJSON(strData);
			CCMCheckinListener dl = (CCMCheckinListener) CmdManager
					.getCommandNotRemove(transaction);
			if (dl != null)
				bResult = dl.onPutInfo(deviceCheckinResponse, bFull);
			else
				bResult = CommandService.onPutInfo(deviceCheckinResponse, bFull);
		}

		return bResult;
	}
}
