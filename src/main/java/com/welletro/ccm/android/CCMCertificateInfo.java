/*
 * Holds one stored certificate record and converts it to and from the JSON object that
 * CertificateManager keeps in its saved list. The state field moves between Pending, Success,
 * Cancel and Fail as installs are queued and answered, and getKey builds the map key from name and
 * usage type.
 */
package com.welletro.ccm.android;

import org.json.JSONException;
import org.json.JSONObject;

public class CCMCertificateInfo {
    // Certificate type
    public static final int CertificateType_Unknown = -1;
    public static final int CertificateType_CA = 0;
    public static final int CertificateType_User = 1;
    public static final int CertificateType_Server = 2;

    public static final int Pending = 0;
    public static final int Success = 1;
    public static final int Cancel = 2;
    public static final int Fail = 4;

    public String name;

    public String alias;

    public int state;

    public int certUsageType = 0; // CertificateUsageType

    public int type;

    public String password;

    public CCMCertificateInfo() {
    }

    public void fromJSON(JSONObject jo) throws JSONException {
        name = jo.getString("name");
        // Optional fields fall back to defaults, so a record with only name and state reads as
        // usage None, type Unknown, and empty alias and password.
        alias= jo.optString("alias", "");
        state= jo.getInt("state");
        certUsageType= jo.optInt("certType", CertificateUsageType_None);
        type= jo.optInt("type", CertificateType_Unknown);
        password = jo.optString("password", "");
    }

    public JSONObject toJSON()
        throws JSONException {
        JSONObject jo = new JSONObject();
        jo.accumulate("name", name);
        jo.accumulate("alias",alias);
        jo.accumulate("state",state);
        jo.accumulate("certType", certUsageType);
        jo.accumulate("type", type);
        jo.accumulate("password", password);
        return jo;
    }


    // How this certificate is used
    public static final int CertificateUsageType_None = 0;
    public static final int CertificateUsageType_Wifi = 1;      // used by a wifi profile
    public static final int CertificateUsageType_VpnOrApps = 2;   // used by VPN or apps

    
    public ICertKey getKey() {
        // The key uses name, not alias, so two records that differ only in alias count as the same
        // entry.
        return new CertKey(name, certUsageType);
    }
}
