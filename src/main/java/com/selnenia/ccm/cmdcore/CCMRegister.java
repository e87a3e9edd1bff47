/*
 * Registers the device with the server. The listener stored under the transaction id supplies
 * device data, which is serialized and posted to the registration URL. On HTTP 200 the response's
 * identifier and authentication code are saved, and the device is flagged registered. The same
 * response's configuration items then go to that listener, or to CommandService if none is found.
 * execute is the entry point and builds a fresh instance per call.
 */
package com.selnenia.ccm.cmdcore;

import com.selnenia.ccm.ccmutils.CCMStatusCode;
import com.selnenia.ccm.cmdservice.CommandService;
import com.selnenia.ccm.cmdutil.LocalStorage;
import com.selnenia.ccm.common.ADeviceCheckinResponse;
import com.selnenia.ccm.httputils.CCMHttpClient;
import com.selnenia.ccm.httputils.CcmHttpDataRet;
import com.selnenia.ccm.httputils.IWebLocalStorage;
import com.selnenia.ccm.logs.CCMLog;
import com.selnenia.cmd.exceptions.CCMPermisionsNeeded;

import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class which get the information from the device and check in to the
 * server and returns success or failure.
 *
 */
public class CCMRegister extends CCMCheckin {

    /**
     * @param context the context
     */
    public CCMRegister(IWebLocalStorage context) {
        super(context);
    }

    @Override
    protected DeviceDataOut generateDeviceJsonStr(int trId) throws JSONException, CCMPermisionsNeeded {
        // The cast throws ClassCastException if the object stored under trId is of another type; a
        // null lookup yields an error status instead of device data.
        CCMAuthenticationListener dl = (CCMAuthenticationListener) CmdManager.getCommandNotRemove(trId);
        return dl != null ? dl.onGetInfo(true) : new DeviceDataOut(CCMStatusCode.CCMStatus_ERROR);
    }

    /**
     * @param ctx context passed from user to register the device. It will be used to call
     *            webservice.
     */
    private CcmHttpDataRet registerPhone(IWebLocalStorage ctx, int trId) throws CCMPermisionsNeeded {
        Log.i("registerPhone() called.");
        CcmHttpDataRet msgRet;
        try {
            DeviceDataOut cret = generateDeviceJsonStr(trId);
            if (cret.Status != CCMStatusCode.CCMStatus_SUCCESS) {
                // BYOD-in-progress is passed through so callers can tell it from a plain error;
                // every other non-success status becomes CCMStatus_ERROR.
                if (cret.Status == CCMStatusCode.CCMStatus_PROFILE_BYOD_PROGRESS) {
                    msgRet = new CcmHttpDataRet();
                    msgRet.mResult = CCMStatusCode.CCMStatus_PROFILE_BYOD_PROGRESS;
                } else {
                    msgRet = new CcmHttpDataRet();
                    msgRet.mResult = CCMStatusCode.CCMStatus_ERROR;
                }
            } else {
                String strReg = cret.Dev.toJSON().toString();
                CCMLog.v("Check-in:%s", strReg);

                msgRet = new CCMHttpClient(ctx).postDataToServer(
                        LocalStorage.getREGISTRATION_URL(), strReg);

                // Success is judged by the HTTP status code, not by mResult.
                if (msgRet.statusCode == HttpURLConnection.HTTP_OK) {
                    CCMLog.v("Check-in to server succeeded.");

                    // Only unparseable response text fails here; registration state is then reset,
                    // and configuration items are never read.
                    if (!getRegistrationItems(msgRet.mStrData)) {
                        LocalStorage.getInstance().resetRegisterI();
                        msgRet.mResult = CCMStatusCode.CCMStatus_ERROR;
                        msgRet.mStrData = "Configuration items not found";
                        return msgRet;
                    }

                    // The boolean result is ignored, so msgRet keeps the outcome of the post
                    // itself.
                    GetConfigurationItems(msgRet.mStrData, false, trId);
                } else {
                    // Non-200 responses are handed to the error handler and returned as they are.
                    LocalStorage.getInstance().HandleErrorMessage(msgRet);
                }
            }
        } catch (JSONException e) {
            CCMLog.e("Register to server failed.", e);
            msgRet = new CcmHttpDataRet();
            msgRet.mResult = CCMStatusCode.CCMStatus_ERROR;
        }

        return msgRet;
    }

    @Override
    protected boolean GetConfigurationItems(String strData, boolean bFull, int trId) {
        CCMLog.v("GetConfigurationItems:%s", strData);
        // Returns false without parsing when the device is not registered.
        if (!LocalStorage.isRegisteredI())
            return false;

        ADeviceCheckinResponse deviceCheckinResponse = new ADeviceCheckinResponse();
        deviceCheckinResponse.fromJSON(strData);

        CCMAuthenticationListener dl = (CCMAuthenticationListener) CmdManager.getCommandNotRemove(trId);
        // Falls back to the static CommandService handler when no listener is stored under trId.
        return dl != null ? dl.onPutInfo(deviceCheckinResponse, bFull)
                : CommandService.onPutInfo(deviceCheckinResponse, bFull);
    }

    private boolean getRegistrationItems(String sData) {
        try {
            JSONObject jo = new JSONObject(sData);
            // optString returns an empty string for a missing key, so a JSON object without these
            // keys still counts as success.
            LocalStorage.getInstance().setWyseId(jo.optString("wyseIdentifier"));
            LocalStorage.getInstance().setAuthCode(jo.optString("authenticationCode"));
            LocalStorage.getInstance().isRegister(true);
            LocalStorage.getInstance().isUnenrolled(false);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public static CcmHttpDataRet execute(IWebLocalStorage mCtx, int trId) throws CCMPermisionsNeeded {
        CCMRegister cmd = new CCMRegister(mCtx);
        return cmd.registerPhone(mCtx, trId);
    }
}
