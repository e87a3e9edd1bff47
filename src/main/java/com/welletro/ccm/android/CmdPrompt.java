/*
 * Describes one queued user prompt, such as a certificate install, with a type code, two string
 * parameters and a progress state, and converts it to and from JSON for the prompt managers' saved
 * queues. Only Id, CmdType, Param1, Param2 and State are written, so StartOn and TimeOut are not
 * persisted.
 */
package com.welletro.ccm.android;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class CmdPrompt {
    public static final int CMD_PROMPT_NOTIFY = 1;
    public static final int CMD_PROMPT_ERROR = 2;
    public static final int CMD_PROMPT_INSTALL_CERTIFICATE = 3;
    public static final int CMD_PROMPT_PLAYSTORE_KIOSK = 4;
    public static final int CMD_PROMPT_ENTREPRISE_KIOSK = 5;
    public static final int CMD_PROMPT_PLAYSTORE_LANCHPAD = 6;
    public static final int CMD_PROMPT_ENTREPRISE_LANCHPAD = 7;

    /**
     * The non-JSON constructors set PENDING, while the JSON constructor takes State from the
     * record.
     */
    static final int PENDING = 0;
    public static final int INPROGRESS = 1;

    private static final Object mLock = new Object();
    private static int mId = 0;

    public int Id;
    public int CmdType;
    public String Param1;
    public String Param2;
    public int State;
    public Date StartOn;
    public int TimeOut;

    /**
     * Hands out -1, -2, -3 and so on under a lock, so generated ids are negative.
     */
    public static int getNextID() {
        synchronized (mLock) {
            mId--;
            return mId;
        }
    }

    public CmdPrompt(int id, int t, String p1, String p2) {
        Id = id;
        CmdType = t;
        Param1 = p1;
        Param2 = p2;
        State = PENDING;
    }

    public CmdPrompt(int t, String p1, String p2) {
        Id = getNextID();
        CmdType = t;
        Param1 = p1;
        Param2 = p2;
        State = PENDING;
    }

    /**
     * A null object leaves all fields at their defaults. Otherwise missing keys read as 0 or an
     * empty string, StartOn is set to now and TimeOut to 120; the other constructors leave these
     * as null and 0.
     */
    public CmdPrompt(JSONObject jo) {
        if (jo != null) {
            Id = jo.optInt("Id");
            CmdType = jo.optInt("CmdType");
            Param1 = jo.optString("Param1");
            Param2 = jo.optString("Param2");
            State = jo.optInt("State");
            StartOn = new Date();
            TimeOut = 120;
        }
    }

    public JSONObject toJSON() throws JSONException
    {
        JSONObject  jo = new JSONObject();
        if ( jo != null ) {
            jo.put("Id", Id);
            jo.put("CmdType", CmdType);
            jo.put("Param1", Param1);
            jo.put("Param2", Param2);
            jo.put("State", State);
        }
        return jo;
    }

    /**
     * Compares only CmdType, Param1 and Param2, and treats two nulls as equal. Id, State and
     * timing are ignored, so a reloaded prompt matches a new one with the same type and
     * parameters.
     */
    @Override
    public boolean equals(final Object other) {
        if (other == null)
            return false;
        if (other == this)
            return true;
        if (!(other instanceof CmdPrompt))
            return false;
        CmdPrompt otherMyClass = (CmdPrompt)other;
        if (CmdType != otherMyClass.CmdType)
            return false;
        if ((Param1==null && otherMyClass.Param1!=null)
            || (Param1 != null && otherMyClass.Param1 == null))
            return false;
        if ((Param2==null && otherMyClass.Param2!=null)
                || (Param2 != null && otherMyClass.Param2 == null))
            return false;

        if (Param1 != null && !Param1.equals(otherMyClass.Param1))
            return false;
        if (Param2 != null && !Param2.equals(otherMyClass.Param2))
            return false;
        return true;
    }

}
