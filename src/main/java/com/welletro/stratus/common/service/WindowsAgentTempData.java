package com.welletro.stratus.common.service;

import java.util.Date;

/**
 * Temporary per-agent data that carries an expiration date and a push value.
 */
public class WindowsAgentTempData extends ServiceObject {

    /**
     * Serialized instances stay readable only while this value is unchanged.
     */
    private static final long serialVersionUID = 1L;

    private String uid;

    private Date expirationDate;

    private String pushMagic;

    /**
     * All fields start null until set.
     */
    public WindowsAgentTempData() {
    }

    /**
     * @return the uid
     */
    public String getUid() {
        return uid;
    }

    /**
     * @param uid the uid to set
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * @return the expirationDate
     */
    public Date getExpirationDate() {
        return expirationDate;
    }

    /**
     * @param expirationDate the expirationDate to set
     */
    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getPushMagic() {
        return pushMagic;
    }

    public void setPushMagic(String pushMagic) {
        this.pushMagic = pushMagic;
    }

}
