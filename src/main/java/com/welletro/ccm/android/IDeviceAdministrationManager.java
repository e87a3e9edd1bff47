/*
 * Declares the device administration operations the app can call. These cover admin activation and
 * removal, password and lock-screen policy getters and setters, lock and wipe, camera, screen
 * capture and storage encryption controls, kiosk apps, and work profile and device owner queries.
 * It extends a base interface and adds an enum for the work profile setup state. Most settings
 * come in get and set pairs, so a caller can read a policy back after applying it.
 */
package com.welletro.ccm.android;

import android.annotation.TargetApi;
import android.app.admin.SystemUpdatePolicy;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

import com.selnenia.ccm.admin.IDeviceAdministrationManagerBase;
import com.welletro.stratus.common.service.Parameter;

import java.util.List;

public interface IDeviceAdministrationManager extends IDeviceAdministrationManagerBase {

    /**
     * Returned by getAndroidForWorkState below.
     */
    public enum AndroidForWorkState {
        UNAVAILABLE,
        INACTIVE,       // no work profile set up
        ACTIVE_PROFILE_OWNER,  // running as profile owner
        ACTIVE_DEVICE_OWNER   // running as device owner
    }

    void removeActiveAdmin();

    boolean hasGrantedPolicy(final int policyId);

    long getMaximumTimeToLock();

    int getPasswordMaximumLength(final int quality);

    boolean getScreenCaptureDisabled();

    boolean getCameraDisabled();

    boolean getStorageEncryption();

    int getStorageEncryptionStatus();

    long getPasswordExpiration();

    /**
     * SystemUpdatePolicy exists only from API 23, so callers on older releases must not reach this
     * method.
     */
    @TargetApi(Build.VERSION_CODES.M)
    SystemUpdatePolicy getCurrentSystemUpdatePolicy();

    boolean isAndroidForWorkProfileInstalled();

    boolean isDeviceOwner();

    boolean isProfileOwner();

    boolean isProfileOwnerOrDeviceOwner();

    boolean needAndroidForWork();

    boolean isAndroidForWorkReady();

    int getAFWMode();

    AndroidForWorkState getAndroidForWorkState();

    /**
     * Marked for API 21 (Lollipop), the level where managed work profiles became available.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    Intent provisionManagedProfile(final String email, final String password, final int accountType);

    Intent SetRequireSomePassword();

    void enterLockMode();

    /**
     * Declares a bare Exception, so every caller has to catch or rethrow it.
     */
    Intent InstallDeviceAsAdministratorI() throws Exception;

    void UninstallDeviceAsAdministrator();

    boolean IsDeviceAdministratorInstalledI();

    /**
     * Returns a boxed Boolean rather than a primitive, so unboxing it at a call site assumes the
     * value is not null.
     */
    Boolean ResetPasscodeNow(final List<Parameter> params);

    void ResetRequiredPassword();

    void ClearPasscodeNow();

    void LockDeviceNow();

    void lockNow();

    void wipeData(int flags);

    void ScreenCapture();

    boolean ShowHideApp(final String appname, final boolean action);

    void startKioskAppIfPosible(String appname);

    void addKioskApps(String listApps);

    void removeKioskApps();

    boolean isAdminActive();

    boolean isSecure();

    boolean getIsAdministrationEnabled();

    void setIsAdministrationEnabled(boolean bln);

    /**
     * Returns an int rather than a boolean, unlike setCameraDisabled just below.
     */
    int setStorageEncryption(boolean on);

    boolean setCameraDisabled(boolean disabled);

    boolean isPasswordConform();

    int getKeyguardDisabledFeatures();

    void setKeyguardDisabledFeatures(int num);

    boolean isActivePasswordSufficient();

    int getCurrentFailedPasswordAttempts();

    int getPasswordQuality();

    void setPasswordQuality(final int policy);

    void setPasswordMinimumLength(final int length);

    void setMaximumTimeToLock(final long timeMs);

    void setMaximumFailedPasswordsForWipe(int num);

    void setPasswordExpirationTimeout(final long timeout);

    int getPasswordHistoryLength();

    void setPasswordHistoryLength(final int length);

    int getPasswordMinimumNonLetter();

    void setPasswordMinimumNonLetter(final int min);

    int getPasswordMinimumSymbols();

    void setPasswordMinimumSymbols(final int min);

    int getPasswordMinimumLowerCase();

    void setPasswordMinimumLowerCase(final int min);

    int getPasswordMinimumUpperCase();

    void setPasswordMinimumUpperCase(final int min);

    int getPasswordMinimumLetters();

    void setPasswordMinimumLetters(final int min);

    int getPasswordMinimumNumeric();

    void setPasswordMinimumNumeric(final int min);

    void setDefaultCameraBlocked();

    void setDefaultKeyguardDisabledFeatures();

    List<ComponentName> getActiveAdmins();

    int getMaximumFailedPasswordsForWipe();

    int getPasswordMinimumLength();

    long getPasswordExpirationTimeout();

    /**
     * Pairs with getUserRestriction below, which reads a restriction back by the same name.
     */
    void setUserRestriction(final String restrictionName, final boolean enabled);

    /**
     * Settings are set and read as strings by name, the reading side being getGlobalSetting below.
     */
    void setGlobalSetting(final String name, final String value);

    String getGlobalSetting(final String name);

    boolean isDeviceOwnerApp(final String appName);

    /**
     * Pairs with isBlockUninstall, which checks a package by name.
     */
    boolean setBlockUninstall(final String pkgName, final boolean block);

    boolean isBlockUninstall(String appName);

    void setMasterVolumeMuted(final boolean muted);

    boolean isMasterVolumeMuted();

    boolean getUserRestriction(String restrictionName);

    void setScreenCaptureDisabled(boolean disableScreenCapture);

}
