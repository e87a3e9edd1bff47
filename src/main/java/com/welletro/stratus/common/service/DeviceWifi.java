package com.welletro.stratus.common.service;

/**
 * DeviceWifi data from the device.
 *
 *
 */
public class DeviceWifi extends ServiceObject {


    /**
     * No validation is done, so a null or empty ssid is stored as given.
     */
    private String ssid;
    /**
     * isCurrent, autoConnect and isHidden default to false and are read through getX accessors
     * rather than isX.
     */
    private boolean isCurrent;
    private String radioType;
    /**
     * priority and channel are Integer rather than int, so they can be null. Unboxing a null into
     * an int throws.
     */
    private Integer priority;
    private boolean autoConnect;
    private Integer channel;
    /**
     * speed and signalStrength are text, kept in whatever form the device reports them.
     */
    private String speed;

    private String signalStrength;
    private WifiSecurityType securityType;
    private NetworkInterface networkInterface;
    private boolean isHidden;

    /**
     * Default constructor.
     */

    public DeviceWifi() {
    }


    public String getSsid() {
        return ssid;
    }

    public void setSsid(final String ssid) {
        this.ssid = ssid;
    }

    /**
     * @return the priority
     */
    public Integer getPriority() {
        return priority;
    }

    /**
     * @param priority the priority to set
     */
    public void setPriority(final Integer priority) {
        this.priority = priority;
    }

    /**
     * @return the autoConnect
     */
    public boolean getAutoConnect() {
        return autoConnect;
    }

    /**
     * @param autoConnect the autoConnect to set
     */
    public void setAutoConnect(final boolean autoConnect) {
        this.autoConnect = autoConnect;
    }

    /**
     * @return the radioType
     */
    public String getRadioType() {
        return radioType;
    }

    /**
     * @param radioType the radioType to set
     */
    public void setRadioType(final String radioType) {
        this.radioType = radioType;
    }

    /**
     * @return the isCurrent
     */
    public boolean getIsCurrent() {
        return isCurrent;
    }

    /**
     * @param isCurrent the isCurrent to set
     */
    public void setIsCurrent(final boolean isCurrent) {
        this.isCurrent = isCurrent;
    }

    /**
     * @return the signalStrength
     */
    public String getSignalStrength() {
        return signalStrength;
    }

    /**
     * @param signalStrength the signalStrength to set
     */
    public void setSignalStrength(final String signalStrength) {
        this.signalStrength = signalStrength;
    }

    /**
     * @return the channel
     */
    public Integer getChannel() {
        return channel;
    }

    /**
     * @param channel the channel to set
     */
    public void setChannel(final Integer channel) {
        this.channel = channel;
    }

    /**
     * @return the speed
     */
    public String getSpeed() {
        return speed;
    }

    /**
     * @param speed the speed to set
     */
    public void setSpeed(final String speed) {
        this.speed = speed;
    }




    public WifiSecurityType getSecurityType() {
        return securityType;
    }


    public void setSecurityType(final WifiSecurityType securityType) {
        this.securityType = securityType;
    }


    public NetworkInterface getNetworkInterface() {
        return networkInterface;
    }


    public void setNetworkInterface(final NetworkInterface networkInterface) {
        this.networkInterface = networkInterface;
    }


    public boolean getIsHidden() {
        return isHidden;
    }


    public void setIsHidden(final boolean isHidden) {
        this.isHidden = isHidden;
    }
}
