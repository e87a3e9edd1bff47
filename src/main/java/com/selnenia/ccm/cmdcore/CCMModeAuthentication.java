/*
 * Asks the server which login mode applies to an email address. The request body is JSON holding a
 * millisecond timestamp as "token" and the email. A successful post is passed to
 * handleModeResponse and returned unchanged.
 */
package com.selnenia.ccm.cmdcore;

import com.selnenia.ccm.ccmutils.CCMStatusCode;
import com.selnenia.ccm.cmdutil.LocalStorage;
import com.selnenia.ccm.httputils.CcmHttpDataRet;
import com.selnenia.ccm.httputils.IWebLocalStorage;
import com.selnenia.ccm.logs.SLog;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class returns the Authentication mode for the CCM server.
 */
public class CCMModeAuthentication extends CCMUserAuthenticationBase {

    private static final SLog Log
            = new SLog(CCMUserAuthenticationBase.class.toString());

    public CCMModeAuthentication(IWebLocalStorage ctx) {
        super(ctx);
    }

    public CcmHttpDataRet getModeFromServerByEmail(String userName) {
        CcmHttpDataRet ret = new CcmHttpDataRet();
        try {
            String lURL = LocalStorage.getLOGIN_MODE_URL();
            // ret is replaced by the server's result; if building the request throws, ret stays
            // the empty result created above.
            ret = postDataToServer(lURL, getLoginMethodRequest(userName));
            if (ret.mResult == CCMStatusCode.CCMStatus_SUCCESS) {
                handleModeResponse(ret.mStrData);
                return ret;
            }
        } catch (Exception e) {
            Log.e("getModeFromServerByEmail error:", e);

        }
        // Reached both for a non-success server status and after an exception, so callers see one
        // FAIL code either way.
        ret.mResult = CCMStatusCode.CCMStatus_FAIL;
        return ret;
    }

    private String getLoginMethodRequest(String userName) throws JSONException {
        Date d = new Date();
        JSONObject obj = new JSONObject();
        obj.put("token", d.getTime());
        obj.put("email", userName);
        String jsonString = obj.toString();
        return jsonString;
    }

}
