/*
 * Holds the device seat count and expiry for one license category, with references to that
 * category and to a LicenseConfig. LicenseConfig.getDetail reads getDeviceSeats and
 * getLicenseCategory from each entry in its list, so an entry there needs a non-null category.
 */
package com.welletro.stratus.common.service;

@SuppressWarnings("unused")
public class LicenseCategoryConfig extends ServiceObject {
    private static final long serialVersionUID = 1L;

    private long deviceSeats;

    private long expiry;

    private LicenseConfig licenseConfig;

    private LicenseCategory licenseCategory;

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

    public LicenseConfig getLicenseConfig() {
        return licenseConfig;
    }

    public void setLicenseConfig(LicenseConfig licenseConfig) {
        this.licenseConfig = licenseConfig;
    }

    public LicenseCategory getLicenseCategory() {
        return licenseCategory;
    }

    public void setLicenseCategory(LicenseCategory licenseCategory) {
        this.licenseCategory = licenseCategory;
    }
}
