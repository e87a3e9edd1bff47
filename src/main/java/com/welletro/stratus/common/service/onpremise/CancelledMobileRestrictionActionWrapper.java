/*
 * Holds the same sequence number as CancelledMobileRestrictionAction but keeps the device list as
 * JSON text. toAction parses that text back into DeviceEASAccessState objects with a Gson taken
 * from StratusGsonBuilder, as toWrapper does.
 */
package com.welletro.stratus.common.service.onpremise;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welletro.stratus.common.util.StratusGsonBuilder;

import java.lang.reflect.Type;
import java.util.List;

public class CancelledMobileRestrictionActionWrapper {

    private long cmdSeqNum;
    private String cancelledListStr;

    public long getCmdSeqNum() {
        return cmdSeqNum;
    }

    public void setCmdSeqNum(long cmdSeqNum) {
        this.cmdSeqNum = cmdSeqNum;
    }

    public String getCancelledListStr() {
        return cancelledListStr;
    }

    public void setCancelledListStr(String cancelledListStr) {
        this.cancelledListStr = cancelledListStr;
    }

    /**
     * Returns an action version of this object with the cancelled list deserialized
     * from JSON
     * 
     * @return CancelledMobileRestrictionAction
     */
    public CancelledMobileRestrictionAction toAction() {
        CancelledMobileRestrictionAction action = new CancelledMobileRestrictionAction();
        action.setCmdSeqNum(cmdSeqNum);
        Gson gson = StratusGsonBuilder.gsonBuilder().create();
        // The anonymous TypeToken subclass keeps the full List<DeviceEASAccessState> type past
        // erasure. With a plain List type, Gson would build maps instead of DeviceEASAccessState
        // elements.
        Type type = new TypeToken<List<DeviceEASAccessState>>() {
        }.getType();
        // A null string yields a null list. Malformed JSON makes Gson throw JsonSyntaxException
        // before the list is set.
        List<DeviceEASAccessState> cancelledList = gson.fromJson(cancelledListStr, type);
        action.setCancelledList(cancelledList);

        return action;
    }

}
