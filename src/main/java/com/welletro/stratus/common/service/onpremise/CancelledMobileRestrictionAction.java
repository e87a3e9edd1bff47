/*
 * Carries a command sequence number and a list of DeviceEASAccessState records. toWrapper turns
 * the list into one JSON string inside CancelledMobileRestrictionActionWrapper, and that class's
 * toAction reverses the step. Both directions get their Gson from StratusGsonBuilder.
 */
package com.welletro.stratus.common.service.onpremise;

import com.google.gson.Gson;
import com.welletro.stratus.common.util.StratusGsonBuilder;

import java.util.List;

public class CancelledMobileRestrictionAction {

    private long cmdSeqNum;
    /**
     * Package-private, unlike cmdSeqNum, and null until set.
     */
    List<DeviceEASAccessState> cancelledList;

    public long getCmdSeqNum() {
        return cmdSeqNum;
    }

    public void setCmdSeqNum(long cmdSeqNum) {
        this.cmdSeqNum = cmdSeqNum;
    }

    public List<DeviceEASAccessState> getCancelledList() {
        return cancelledList;
    }

    public void setCancelledList(List<DeviceEASAccessState> cancelledList) {
        this.cancelledList = cancelledList;
    }

    /**
     * Returns a wrapper version of this object with the cancelled list serialized to JSON
     * 
     * @return CancelledMobileRestrictionActionWrapper
     */
    public CancelledMobileRestrictionActionWrapper toWrapper() {
        CancelledMobileRestrictionActionWrapper wrapper = new CancelledMobileRestrictionActionWrapper();
        wrapper.setCmdSeqNum(cmdSeqNum);
        // A new Gson is built on each call. A null list is written as the JSON text null, which
        // toAction reads back as a null list.
        Gson gson = StratusGsonBuilder.gsonBuilder().create();
        wrapper.setCancelledListStr(gson.toJson(cancelledList));
        return wrapper;
    }
}
