/*
 * Logs in a local account by POSTing a JSON body built from the name and password to the login
 * URL. On HTTP 200 it reads the registration mode and parses the login response, then runs
 * CCMRegister and returns the registration result instead of the login response. A success or
 * BYOD-in-progress result is returned as is, and any other registration result is rewritten by
 * getLoginErrorInfo. A non-200 login is marked AUTH_INVALID, turned into error info, and clears
 * local registration state.
 */
package com.selnenia.ccm.cmdcore;

import com.selnenia.ccm.ccmutils.CCMStatusCode;
import com.selnenia.ccm.cmdutil.LocalStorage;
import com.selnenia.ccm.common.ALogin;
import com.selnenia.ccm.common.APerson;
import com.selnenia.ccm.httputils.CcmHttpDataRet;
import com.selnenia.ccm.httputils.IWebLocalStorage;
import com.selnenia.ccm.logs.CCMLog;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.cmd.exceptions.CCMPermisionsNeeded;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.json.JSONException;

public class CCMLocalAccountAuthentication extends CCMUserAuthenticationBase {

	private static final SLog Log = new SLog(
			CCMLocalAccountAuthentication.class.toString());

	public CCMLocalAccountAuthentication(IWebLocalStorage context) {
		super(context);
	}

	public CcmHttpDataRet login(String userName, String password, APerson user,
			int trId) throws CCMPermisionsNeeded, IOException {

		CcmHttpDataRet msgRet;
		try {

			String strAuth = this.generateLoginJsonStr(userName, password);
			Log.v("authenticate:%s", userName);

			String cmdUrl = LocalStorage.getLOGIN_URL();
			msgRet = postDataToServer(cmdUrl, strAuth);
			if (msgRet.statusCode == HttpURLConnection.HTTP_OK)
			{
				CCMLog.v("authenticate success");

				// Fetches the registration mode for this user before the response is parsed and
				// registration runs.
				RetrieveRegistrationMode(userName);
				if (getLoginInfo(msgRet.mStrData, false)) {

					// From here msgRet holds the registration outcome, no longer the login HTTP
					// response.
					msgRet = CCMRegister.execute(mCtx, trId);

					if (msgRet.mResult == CCMStatusCode.CCMStatus_SUCCESS) {
						Log.v("Phone registration success.");
					} else if (msgRet.mResult == CCMStatusCode.CCMStatus_PROFILE_BYOD_PROGRESS) {
						Log.v("Phone registration in progress.");
					} else {
						Log.e("Phone registration failed.");
						msgRet = getLoginErrorInfo(msgRet, msgRet.mStrData,
								false);
					}
				} else {
					// An HTTP 200 whose body getLoginInfo rejects is reported as
					// RESPONSE_WRONG_FORMAT with a fixed message.
					Log.e("Phone registration failed.");
					msgRet.mStrData = "Phone registration failed.";
					msgRet.mResult = CCMStatusCode.CCMStatus_RESPONSE_WRONG_FORMAT;
				}

			} else {
				// AUTH_INVALID is set before the helper call; the object getLoginErrorInfo returns
				// replaces msgRet, so its fields are what the caller sees.
				msgRet.mResult = CCMStatusCode.CCMStatus_AUTH_INVALID;
				msgRet = getLoginErrorInfo(msgRet, msgRet.mStrData, false);
				// A rejected login also resets the stored registration, so a later attempt starts
				// unregistered.
				LocalStorage.getInstance().resetRegisterI();
			}
		} catch (JSONException e) {
			msgRet = new CcmHttpDataRet();
			msgRet.mStrData = e.toString();
			msgRet.mResult = CCMStatusCode.CCMStatus_ERROR;
		}
		return msgRet;
	}

	/**
	 * Serializes the credentials through ALogin.toJSON, so the request field names come from
	 * ALogin.
	 */
	private String generateLoginJsonStr(String userName,
			String password) throws JSONException {
		Log.i("generateLoginJsonStr() called.");
		ALogin resourceLogin = new ALogin();
		resourceLogin.setLoginName(userName);
		resourceLogin.setPassword(password);
		
		return resourceLogin.toJSON();
	}

}
