/*
 * Holds a license's seat totals, expiry, tier, channel, source reference and a list of
 * per-category settings, and getDetail formats them into one descriptive string. getDetail scans
 * the category list to pick the thin-client and mobile entries, then passes all values in a fixed
 * order to StringResourceUtil with the LicenseConfigDescription template from
 * GenericConfigResource.
 */
package com.welletro.stratus.common.service;

import com.welletro.stratus.common.util.StringResourceUtil;
import com.welletro.stratus.common.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class LicenseConfig extends ServiceObject {
    private static final long serialVersionUID = 2L;

    private String channel;

    private long userSeats;

    private long deviceSeats;

    private long expiry;

    private boolean licenseEnforced;

    private String tier;

    private long version;

    private boolean trackDeviceSeperately;

    private String sourceReferenceId;

    /**
     * Starts as an empty list so getDetail can loop on a new object; setLicenseCategoryConfiges
     * replaces it by reference, and a null list there would make the loop in getDetail throw
     * NullPointerException.
     */
    private List<LicenseCategoryConfig> licenseCategoryConfiges = new ArrayList<LicenseCategoryConfig>(); 

    public long getUserSeats() {
        return userSeats;
    }

    public void setUserSeats( long userSeats) {

        this.userSeats = userSeats;
    }

    public long getDeviceSeats() {
        return deviceSeats;
    }

    public void setDeviceSeats( long deviceSeats) {

        this.deviceSeats = deviceSeats;
    }

    public long getExpiry() {
        return expiry;
    }

    public void setExpiry( long expiry) {

        this.expiry = expiry;
    }

    public boolean getLicenseEnforced() {
        return true;
    }

    public void setLicenseEnforced( boolean isLicenseEnforced) {

        this.licenseEnforced = true;
    }

    public String getTier() {
        return tier;
    }

    public void setTier( LicenseTier tier) {

        // Stores the enum's name, e.g. LicenseTier.Pro is kept as the string Pro; a null argument
        // throws NullPointerException, and tier stays null until this runs.
        this.tier = tier.name();
    }

    public long getVersion() {
        return version;
    }

    public boolean getTrackDeviceSeperately() {
        return trackDeviceSeperately;
    }

    public void setTrackDeviceSeperately( boolean trackDeviceSeperately) {

        this.trackDeviceSeperately = trackDeviceSeperately;
    }

    public String getSourceReferenceId() {
        return sourceReferenceId;
    }

    public void setSourceReferenceId( String sourceReferenceId) {

        this.sourceReferenceId = sourceReferenceId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel( String channelName) {
        this.channel = channelName;
    }
    public List<LicenseCategoryConfig> getLicenseCategoryConfiges() {
        return licenseCategoryConfiges;
    }

    public void setLicenseCategoryConfiges( List<LicenseCategoryConfig> licenseCategoryConfges) {
        this.licenseCategoryConfiges = licenseCategoryConfges;
    }

    public enum LicenseTier {
        Starter, Pro;
    }

    public String getDetail() {
        LicenseCategoryConfig tcLicenseCategoryConfig = null;
        LicenseCategoryConfig mdLicenseCategoryConfig = null;
        // Later matches overwrite earlier ones, so with categories of types 1, 2, 1 the third
        // entry wins for thin client; other types are ignored, and a null category throws
        // NullPointerException.
        for (LicenseCategoryConfig lcc : licenseCategoryConfiges) {
            // category type 1: thin client, 2: mobile device
            if (1 == lcc.getLicenseCategory().getType()) {
                tcLicenseCategoryConfig = lcc;
            } else if (2 == lcc.getLicenseCategory().getType()) {
                mdLicenseCategoryConfig = lcc;
            }
        }
        // Argument order must follow the template: user seats, device seats, mobile seats,
        // thin-client seats, track-separately flag, tier, enforcement flag, then expiry as a
        // date-only string; a missing category becomes an empty string.
        String details = StringResourceUtil.getDefaultString(GenericConfigResource.LicenseConfigDescription.defaultString(),
                Long.toString(userSeats), Long.toString(deviceSeats),
                mdLicenseCategoryConfig != null ? Long.toString(mdLicenseCategoryConfig.getDeviceSeats()) : "",
                tcLicenseCategoryConfig != null ? Long.toString(tcLicenseCategoryConfig.getDeviceSeats()) : "",
                Boolean.toString(trackDeviceSeperately), tier, Boolean.toString(licenseEnforced),
                TimeUtil.timeToDateOnlyString(expiry, null));
        return details;
    }
}
