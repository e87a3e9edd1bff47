/*
 * Holds the common payload fields of a configuration, converts it to and from JSON through a Gson
 * built by StratusGsonBuilder, and decides whether a new configuration needs a reinstall. Each
 * subclass supplies getPrefix, which the constructor already uses to derive the UUID from a
 * sequence number.
 */
package com.selnenia.ccm.profile;

import com.welletro.stratus.common.util.StratusGsonBuilder;

public abstract class AConfig
{
    protected String PayloadIdentifier;
    protected String PayloadUUID;
    protected String PayloadDescription;
    protected String PayloadDisplayName;
    protected String PayloadOldDisplayName;
    protected int PayloadVersion;

    /**
     * @return the payloadIdentifier
     */
    public String getPayloadIdentifier()
    {
        return PayloadIdentifier;
    }

    /**
     * @param payloadIdentifier
     *            the payloadIdentifier to set
     */
    public void setPayloadIdentifier(String payloadIdentifier)
    {
        this.PayloadIdentifier = payloadIdentifier;
    }

    /**
     * @return the payloadUUID
     */
    public String getPayloadUUID()
    {
        return PayloadUUID;
    }

    /**
     * @param payloadUUID
     *            the payloadUUID to set
     */
    public void setPayloadUUID(String payloadUUID)
    {
        this.PayloadUUID = payloadUUID;
    }

    /**
     * @return the payloadDescription
     */
    public String getPayloadDescription()
    {
        return PayloadDescription;
    }

    /**
     * @param payloadDescription
     *            the payloadDescription to set
     */
    public void setPayloadDescription(String payloadDescription)
    {
        this.PayloadDescription = payloadDescription;
    }

    /**
     * @return the payloadDisplayName
     */
    public String getPayloadDisplayName()
    {
        return PayloadDisplayName;
    }

    /**
     * @param payloadDisplayName
     *            the payloadDisplayName to set
     */
    public void setPayloadDisplayName(String payloadDisplayName)
    {
        this.PayloadDisplayName = payloadDisplayName;
    }

    /**
     * @return the payloadVersion
     */
    public int getPayloadVersion()
    {
        return PayloadVersion;
    }

    /**
     * @param payloadVersion
     *            the payloadVersion to set
     */
    public void setPayloadVersion(int payloadVersion)
    {
        this.PayloadVersion = payloadVersion;
    }

    public String getPayloadOldDisplayName()
    {
        return PayloadOldDisplayName;
    }

    public void setPayloadOldDisplayName(String payloadOldDisplayName)
    {
        this.PayloadOldDisplayName = payloadOldDisplayName;
    }

    /**
     * setPayloadIdentifier calls the abstract getPrefix here, so a subclass override runs before
     * the subclass's own fields are initialised and must not rely on them.
     */
    protected AConfig(int seqNumber)
    {
        setPayloadIdentifier(seqNumber);
    }

    /**
     * Derives both IDs from one number: the identifier is the plain number and the UUID is the
     * prefix followed by it, so with prefix "X" and 7 the identifier is "7" and the UUID "X7".
     */
    public void setPayloadIdentifier(int seqNumber)
    {
        PayloadIdentifier = String.valueOf(seqNumber);
        PayloadUUID = getPrefix() + String.valueOf(seqNumber);
    }

    /**
     * to JSON string
     * 
     * @return JSON string
     */
    public String toJSONString()
    {
        return StratusGsonBuilder.gsonBuilder().create().toJson(this);
    }

    /**
     * from JSON string
     * 
     * @param jsonString
     *            JSON string
     * @return created class
     */
    public AConfig fromJSONString(String jsonString)
    {
        // Returns a new object of this object's runtime class built from the JSON; this object
        // itself is left unchanged.
        return StratusGsonBuilder.gsonBuilder().create().fromJson(jsonString, this.getClass());
    }

    /**
     * Only a changed display name counts: when this config has no display name the answer is
     * false, otherwise it is true whenever the new one differs, including when the new one is
     * null.
     */
    public boolean isDifferenceRequireReinstall(AConfig newConfig)
    {
        if (this.PayloadDisplayName == null)
        {
            return false;
        }
        return false == this.PayloadDisplayName.equals(newConfig.getPayloadDisplayName());

    }

    protected abstract String getPrefix();

}
