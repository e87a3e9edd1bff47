package com.welletro.stratus.common.service;

import java.util.List;

/**
 * All fields start null until set, and nothing here checks URL or IP format.
 */
public class Mdm extends ServiceObject {
    private String name;

    /**
     * Package-private, unlike the other fields, so classes in this package can read and replace
     * the list directly.
     */
    List<String> mdmIpList;

    private String serverUrl;

    private String checkinUrl;

    private String checkoutUrl;

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name
     *            the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the mdmIpList
     */
    public List<String> getMdmIpList() {
        // Returns the stored list itself, so changes made by the caller change this object.
        return mdmIpList;
    }

    /**
     * @param mdmIpList
     *            the mdmIpList to set
     */
    public void setMdmIpList(List<String> mdmIpList) {
        this.mdmIpList = mdmIpList;
    }

    /**
     * @return the serverUrl
     */
    public String getServerUrl() {
        return serverUrl;
    }

    /**
     * @param serverUrl
     *            the serverUrl to set
     */
    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /**
     * @return the checkinUrl
     */
    public String getCheckinUrl() {
        return checkinUrl;
    }

    /**
     * @param checkinUrl
     *            the checkinUrl to set
     */
    public void setCheckinUrl(String checkinUrl) {
        this.checkinUrl = checkinUrl;
    }

    /**
     * @return the checkoutUrl
     */
    public String getCheckoutUrl() {
        return checkoutUrl;
    }

    /**
     * @param checkoutUrl
     *            the checkoutUrl to set
     */
    public void setCheckoutUrl(String checkoutUrl) {
        this.checkoutUrl = checkoutUrl;
    }

}
