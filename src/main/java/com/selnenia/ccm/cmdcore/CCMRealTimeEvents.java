/*
 * Posts a free-text event description to the real-time-events URL and returns the status of that
 * post.
 */
package com.selnenia.ccm.cmdcore;

import com.selnenia.ccm.ccmutils.CCMStatusCode;
import com.selnenia.ccm.cmdutil.LocalStorage;
import com.selnenia.ccm.httputils.CCMHttpClient;
import com.selnenia.ccm.httputils.CcmHttpDataRet;
import com.selnenia.ccm.httputils.IWebLocalStorage;
import com.selnenia.ccm.logs.CCMLog;

public class CCMRealTimeEvents extends CCMHttpClient {
    

    /**
     * @param ctx the context
     */
    public CCMRealTimeEvents(IWebLocalStorage ctx) {
        super(ctx);
    }

    /**
     * @param description the description
     */
    public CCMStatusCode sendRealTimeEventServer(String description) {
        CCMLog.i("sendRealTimeEventServer called.");
        // Nothing is sent when the tenant is disabled or the device is not registered, and both
        // cases return the same CCMStatus_ERROR.
        if (LocalStorage.getInstance().IsServerTenantDisabled())
            return CCMStatusCode.CCMStatus_ERROR;

        if (!LocalStorage.isRegisteredI()) {
            return CCMStatusCode.CCMStatus_ERROR;
        }

        CcmHttpDataRet msgRet = postDataToServer(
                LocalStorage.getREALTIMEEVENTS_URL(),
                description);
        return msgRet.mResult;
    }

}
