/*
 * Wraps Android's DevicePolicyManager around one admin component, the nested
 * StratusAdminAgentReceiver, so the app can apply password, camera, keyguard, encryption, kiosk,
 * app-visibility and user-restriction policies through one lazily created shared instance. The
 * constructor checks whether that component is an active admin and caches the answer in
 * isAdminEnabled. The receiver's onEnabled and onDisabled callbacks later flip the same flag, and
 * many policy getters and setters do nothing or return a default while it is false. Owner-only
 * features instead depend on whether this package is profile owner or device owner, worked out
 * once and cached in mProfileOwnerOrDeviceOwner. When a work profile exists and the current user
 * is not the primary one, passcode resets and camera changes go through AFWCrossProfileActivity.
 * Managed-profile provisioning packs login and server details into the provisioning extras, and
 * the receiver reads them back once provisioning completes.
 */
package com.welletro.ccm.android;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.app.admin.SystemUpdatePolicy;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.os.UserHandle;
import android.os.UserManager;
import android.provider.Settings;
import android.widget.Toast;

import com.selnenia.ccm.advanced.AdvancedManager;
import org.apache.commons.lang3.StringUtils;
import com.selnenia.ccm.core.MQTTService;
import com.selnenia.ccm.core.MessageManager;
import com.selnenia.ccm.logs.CCMLog;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.ui.AFWCrossProfileActivity;
import com.selnenia.ccm.ui.CredentialsLoginDialog;
import com.selnenia.ccm.ui.HomeActivity;
import com.selnenia.ccm.ui.InstallProcessActivity;
import com.selnenia.ccm.wifi.TWifiProfileManager;
import com.welletro.stratus.common.service.Parameter;
import com.welletro.stratus.common.util.StratusConstants;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;

// Singleton
public class DeviceAdministrationManager implements IDeviceAdministrationManager {
    /**
     * Context from the first Instance call, used for system services, secure settings and starting
     * activities. Callers may pass any Context, which is why activities started from it carry
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private Context mCtx = null;

    private static SLog Log = new SLog(DeviceAdministrationManager.class.toString());

    private DevicePolicyManager mDPM;

    /**
     * Names the nested receiver. Every per-admin DevicePolicyManager call passes it, so each
     * policy set here is recorded against this one admin.
     */
    private ComponentName mDeviceAdmin;

    /**
     * The sole instance, created under the class lock in Instance and kept for as long as the
     * class stays loaded.
     */
    private static DeviceAdministrationManager _inst = null;

    /**
     * Cached admin state, set by the constructor's check and by setIsAdministrationEnabled from
     * the receiver callbacks. It is not re-read from the system, so the guarded setters below
     * silently skip, and the guarded getters return defaults, while it is false.
     */
    private boolean isAdminEnabled = false;
    private static final String PACKAGE_NAME_CALCULATOR = "com.android.calculator2";
    /**
     * Secure-settings key holding the stored lock-screen quality, read through getLong by
     * getKeyguardStoredPasswordQuality and isLockPatternEnabled.
     */
    public static final String PASSWORD_TYPE_KEY = "lockscreen.password_type";

    static List<ComponentName> lcn;
    static boolean kkk = false;
    static String[] sss = null;
    static boolean bOwner = false;
    PackageInstaller.SessionCallback k;

    private DeviceAdministrationManager(Context ctx) {
        mCtx = ctx;
        mDPM = (DevicePolicyManager) ctx.getSystemService(Context.DEVICE_POLICY_SERVICE);
        mDeviceAdmin = new ComponentName(ctx, StratusAdminAgentReceiver.class);
        // Running the check here means isAdminEnabled matches the system from the start. It may
        // also remove an inconsistent admin entry before any policy call is made.
        IsDeviceAdministratorInstalledI();
    }

    /**
     * Synchronized so that two threads cannot each build an instance. Only the first ctx is kept,
     * and contexts passed on later calls are ignored.
     */
    public synchronized static IDeviceAdministrationManager Instance(Context ctx) {
        if (_inst == null)
            _inst = new DeviceAdministrationManager(ctx);
        return _inst;
    }

    public static Intent InstallDeviceAsAdministrator(Context ctx) throws Exception {
        // The returned intent only describes the system activation screen. The caller must start
        // it, and the user's answer reaches the receiver's onEnabled.
        return Instance(ctx).InstallDeviceAsAdministratorI();
    }

    @Override
    public Intent InstallDeviceAsAdministratorI() throws Exception {
        Log.i("InstallDeviceAsAdministrator called().");
        return new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN).putExtra(
                DevicePolicyManager.EXTRA_DEVICE_ADMIN, mDeviceAdmin);
    }

    public static boolean IsDeviceAdministratorInstalled(Context ctx) {
        // Returns the cached flag rather than asking the system again.
        // IsDeviceAdministratorInstalledI does the live check.
        return Instance(ctx).getIsAdministrationEnabled();
    }

    @Override
    public boolean IsDeviceAdministratorInstalledI() {
        if (mDPM != null) {
            // Needs two checks to agree: isAdminActive and membership in getActiveAdmins. Only
            // when both agree is the flag set to true, and the assignment doubles as the return
            // value.
            boolean isAdmin = mDPM.isAdminActive(mDeviceAdmin);
            if (isAdmin){
                List<ComponentName> listAdmins = mDPM.getActiveAdmins();
                if (listAdmins != null) {
                    if (listAdmins.contains(mDeviceAdmin)) {
                        return isAdminEnabled = true;
                    }
                    Log.v("Does not contains Stratus admin object");
                    if (isAdmin) {
                        // The admin counts as active but is missing from the active list. It is
                        // removed here and the method falls through to report false.
                        mDPM.removeActiveAdmin(mDeviceAdmin);
                    }
                }
            }
        }
        // Every path other than a found admin ends here, including a null DevicePolicyManager and
        // a null admin list.
        isAdminEnabled = false;
        return false;
    }

    @Override
    public void UninstallDeviceAsAdministrator() {
        Log.v("UninstallDeviceAsAdministrator called().");
        if (mDPM != null) {
            // isAdminEnabled is left alone here. The system later delivers onDisabled to the
            // receiver, and that callback clears it.
            mDPM.removeActiveAdmin(mDeviceAdmin);
        }
    }

    public boolean IsAdministrationEnabled() {
        Log.i("IsAdministrationEnabled called().");
        return isAdminEnabled;
    }

    public void SetRequirePassword() {
        Log.i("SetRequiredPassword called().");
        // PASSWORD_QUALITY_SOMETHING accepts any lock, a pattern included. The set-password screen
        // is then started straight from the stored context, so FLAG_ACTIVITY_NEW_TASK is needed.
        mDPM.setPasswordQuality(mDeviceAdmin, DevicePolicyManager.PASSWORD_QUALITY_SOMETHING);
        mCtx.startActivity(new Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public Intent SetRequireSomePassword() {
        // Applies the same policy as SetRequirePassword but leaves starting the screen to the
        // caller, so no task flag is added.
        mDPM.setPasswordQuality(mDeviceAdmin, DevicePolicyManager.PASSWORD_QUALITY_SOMETHING);
        return new Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD);
    }

    @Override
    public void ResetRequiredPassword() {
        Log.w("ResetRequiredPassword called().");
        // Zero in the three calls after this one means no limit: no wipe threshold, no minimum
        // length and no forced lock timeout. Unlike the setters further down, nothing here checks
        // isAdminEnabled first.
        mDPM.setPasswordQuality(mDeviceAdmin, DevicePolicyManager.PASSWORD_QUALITY_UNSPECIFIED);
        mDPM.setMaximumFailedPasswordsForWipe(mDeviceAdmin, 0);
        mDPM.setPasswordMinimumLength(mDeviceAdmin, 0);
        mDPM.setMaximumTimeToLock(mDeviceAdmin, 0);
    }

    @Override
    public void LockDeviceNow() {
        Log.i("LockDeviceNow called().");
        mDPM.lockNow();
    }

    private void HideAPPTest() {
	    setAppEnabled("com.google.android.youtube", false);
	    setAppEnabled("com.mobeezio.android.dogwhistler", false);
    }

    @SuppressLint("NewApi")
    private void setAppEnabled(String packageName, boolean enabled) {
        PackageManager packageManager = mCtx.getPackageManager();
        try {
            ApplicationInfo applicationInfo =
                    packageManager.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            if ((applicationInfo.flags & ApplicationInfo.FLAG_INSTALLED) == 0) {
                if (enabled) {
                    mDPM.enableSystemApp(mDeviceAdmin, packageName);
                } else {
                    Log.e("Cannot disable this app: " + packageName);
                }
            } else {
                mDPM.setApplicationHidden(mDeviceAdmin, packageName, !enabled);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("The app cannot be found: " + packageName, e);
        }
    }

    private void TestVPN() {
    }

    @SuppressLint("NewApi")
    private void TestWIFI() {
        try {
            String key = "com.welletro.ccm.android";
            mDPM.setUninstallBlocked(mDeviceAdmin, key, true);


            mDPM.addUserRestriction(mDeviceAdmin, UserManager.DISALLOW_APPS_CONTROL);

            mCtx.getPackageManager();
        } catch (Exception e) {

        }
    }

    @SuppressLint("NewApi")
    public boolean isCurrentUserOwner(Context context) {
        boolean result = false;
        try {
            Method method = UserManager.class.getMethod("getUserHandle");
            Object userManagerObject = context.getSystemService(Context.USER_SERVICE);
            int userHandle = (Integer) method.invoke(userManagerObject);

            // User handle 0 is the device owner user
            result = (userHandle == 0);
        } catch (Exception e) {

        }
        return result;
    }

    @SuppressLint({"InlinedApi", "NewApi"})
    private void TryCreateUser() {
        try {
            UserManager um = (UserManager) mCtx.getSystemService(Context.USER_SERVICE);
            Bundle u = um.getUserRestrictions();
    	    List<UserHandle> up = um.getUserProfiles();
        	for (UserHandle handle : up) {
        		Bundle bbi = um.getUserRestrictions();
        		boolean isBlock = um.hasUserRestriction(UserManager.DISALLOW_INSTALL_UNKNOWN_SOURCES);
        		Set<String> ssi = bbi.keySet();
        		for(String key: ssi){
        			String s = bbi.get(key).toString();
        		}
        		bbi = um.getUserRestrictions();
	    	}
        	
            boolean isOwner = isCurrentUserOwner(mCtx);
        	
        	String[] s = mDPM.getAccountTypesWithManagementDisabled();
        	
        	List<String> l =  mDPM.getPermittedAccessibilityServices(mDeviceAdmin);
        } catch (Exception e) {
            Log.e("LockDeviceNow 1", e);
        }
    }

    private void Restrictions() {
    }

    private IntentSender getInstallActivity() {
        // SINGLE_TOP reuses an InstallProcessActivity already on top. FLAG_UPDATE_CURRENT with
        // request code 0 replaces the extras of an existing matching PendingIntent instead of
        // creating a second one.
        Intent msgIntent = new Intent(mCtx, InstallProcessActivity.class);
        msgIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent contentIntent = PendingIntent.getActivity(mCtx, 0, msgIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        return contentIntent.getIntentSender();
    }

    @Override
    public void ClearPasscodeNow() {
        // Quality and minimum length are lowered first because DevicePolicyManager.resetPassword
        // rejects a password that does not meet the current policy, and the empty string would
        // fail any length or quality rule.
        mDPM.setPasswordQuality(mDeviceAdmin, DevicePolicyManager.PASSWORD_QUALITY_UNSPECIFIED);
        mDPM.setPasswordMinimumLength(mDeviceAdmin, 0);
        resetPassword("", DevicePolicyManager.RESET_PASSWORD_REQUIRE_ENTRY);
    }

    /**
     * Returns a three-way result. It is the DevicePolicyManager result on the direct path, null
     * when the passcode is handed to the other profile (the outcome is not known locally), and
     * false if either path throws.
     */
    private Boolean resetPassword(String passCode, int flags) {
        Boolean b = null;
        boolean isPrimaryUser = isPrimaryUser(mCtx);
        Log.i(" resetPassword isPrimaryUser-->" + isPrimaryUser);
        try {
            if (isAndroidForWorkProfileInstalled() && !isPrimaryUser) {
                // Hand the passcode over to the other profile
                GlobalConstants.setProcessCmd(null);
                AFWCrossProfileActivity.setupCrossProfileIntent(mCtx);
                // Code 4 selects the action on the receiving side. The passcode travels as the
                // payload, and b stays null.
                AFWCrossProfileActivity.sendCrossProfileIntent(mCtx, 4, passCode);
            } else {
                b = mDPM.resetPassword(passCode, flags);
            }
        } catch (Exception e) {
            b = false;
        }
        return b;
    }

    @Override
    public Boolean ResetPasscodeNow(List<Parameter> params) {
        // A null list returns false at once. Otherwise the first parameter whose name matches
        // "tempPasscode" in any letter case wins, so "TEMPPASSCODE" is also accepted.
        if (params != null) {
            String tempPasscode = null;
            Boolean result = Boolean.valueOf(false);
            for (Parameter p : params) {
                String name = p.getName();
                if (!StringUtils.isEmpty(name)) {
                    if (name.equalsIgnoreCase("tempPasscode")) {
                        tempPasscode = p.getValue();
                        break;
                    }
                }
            }

            // A missing or empty value returns false without touching the lock screen. Otherwise
            // the result can be true, false or null; see resetPassword.
            if (!StringUtils.isEmpty(tempPasscode)) {
                result = resetPassword(tempPasscode,
                        DevicePolicyManager.RESET_PASSWORD_REQUIRE_ENTRY);
            }
            return result;
        }
        return false;
    }

    @Override
    @TargetApi(21)
    public void addKioskApps(String app) {
        // Only a device owner on API 21 or later may set lock-task packages. The call replaces the
        // whole list with this single app, so earlier kiosk apps stop being permitted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && isDeviceOwner()) {
            String[] apps = {app};
            mDPM.setLockTaskPackages(mDeviceAdmin, apps);
            StartAppIfPosible(app);
        }
    }

    private void StartAppIfPosible(String app) {
        try {
            PackageManager manager = mCtx.getPackageManager();
            // getLaunchIntentForPackage returns null for a package with no launcher activity. The
            // next line then throws, and the catch below only logs it.
            Intent intent = manager.getLaunchIntentForPackage(app);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mCtx.startActivity(intent);
        } catch (Exception e) {
            Log.e("StartAppIfPosible Error");
        }
    }

    @Override
    @TargetApi(21)
    public void startKioskAppIfPosible(String app) {
        // There is no SDK check here, but isDeviceOwner returns false below API 21, so
        // isLockTaskPermitted is never reached on older releases.
        if (isDeviceOwner()) {
            if (mDPM.isLockTaskPermitted(app))
                StartAppIfPosible(app);
        }
    }

    @Override
    @TargetApi(21)
    public void removeKioskApps() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && isDeviceOwner()) {
            try {
                // An empty array clears every lock-task package and ends kiosk permission for all
                // apps.
                String[] empty = {};
                mDPM.setLockTaskPackages(mDeviceAdmin, empty);
            } catch (Exception e) {
                Log.e("StartAppIfPosible Error");
            } catch (Throwable e) {
                Log.e("removeKioskApps Error");
            }
        }
    }

    @Override
    public boolean isActivePasswordSufficient() {
        return mDPM.isActivePasswordSufficient();
    }

    public static boolean isActivePasswordSufficient(Context ctx) {
        // When administration is off, this reports true, so an unmanaged device counts as
        // compliant. Only with the admin enabled does it ask the system.
        if (Instance(ctx).getIsAdministrationEnabled())
            return Instance(ctx).isActivePasswordSufficient();
        return true;
    }

    @Override
    @TargetApi(23)
    public SystemUpdatePolicy getCurrentSystemUpdatePolicy() {
        SystemUpdatePolicy systemUpdatePolicy = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isDeviceOwner()) {
                // This local variable shadows the field but fetches the same system service.
                DevicePolicyManager mDPM = (DevicePolicyManager)
                        mCtx.getSystemService(Context.DEVICE_POLICY_SERVICE);
                systemUpdatePolicy = mDPM.getSystemUpdatePolicy();
            }
        }
        return systemUpdatePolicy;
    }

    // Lock screen state read from the secure settings
    public int getKeyguardStoredPasswordQuality() {
        // A missing key falls back to PASSWORD_QUALITY_SOMETHING, the pattern quality. The long
        // stored in settings is narrowed to int.
        return (int) getLong(PASSWORD_TYPE_KEY, DevicePolicyManager.PASSWORD_QUALITY_SOMETHING);
    }

    public boolean isLockPatternEnabled() {
        // True only when the pattern setting is on and the stored quality is exactly SOMETHING. A
        // pattern flag left on after a switch to a PIN therefore does not count.
        return getBoolean(Settings.Secure.LOCK_PATTERN_ENABLED)
                && getLong(PASSWORD_TYPE_KEY,
                DevicePolicyManager.PASSWORD_QUALITY_SOMETHING)
                == DevicePolicyManager.PASSWORD_QUALITY_SOMETHING;
    }


    private boolean getBoolean(String secureSettingKey) {
        // Only the stored value 1 counts as true. A missing key falls back to 0 and reads as
        // false.
        return 1 == Settings.Secure.getInt(mCtx.getContentResolver(),
                secureSettingKey, 0);
    }

    private long getLong(String secureSettingKey, long def) {
        return Settings.Secure.getLong(mCtx.getContentResolver(), secureSettingKey, def);
    }

    @Override
    public boolean isSecure() {
        boolean isSecure = true;
        // From API 23, KeyguardManager.isDeviceSecure gives the answer directly. Older releases
        // try isSecure2 first and fall back to the stored settings only when reflection fails.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            KeyguardManager keyguardManager = (KeyguardManager) mCtx.
                    getSystemService(Context.KEYGUARD_SERVICE);
            isSecure = keyguardManager.isDeviceSecure();
        } else {
            Boolean secure = isSecure2();
            if (secure != null)
                isSecure = secure;
            else {
                // Fallback rules: a pattern quality counts only if the pattern is actually
                // enabled, and numeric, alphabetic and alphanumeric qualities count on their own.
                // For example, a stored PASSWORD_QUALITY_NUMERIC gives true without looking at the
                // pattern flag. Any other stored quality gives false.
                long mode = _inst.getKeyguardStoredPasswordQuality();

                final boolean isPattern = (mode == DevicePolicyManager.PASSWORD_QUALITY_SOMETHING);

                final boolean isPassword = mode == DevicePolicyManager.PASSWORD_QUALITY_NUMERIC
                        || mode == DevicePolicyManager.PASSWORD_QUALITY_ALPHABETIC
                        || mode == DevicePolicyManager.PASSWORD_QUALITY_ALPHANUMERIC;

                isSecure = (isPattern && _inst.isLockPatternEnabled()) || isPassword;
            }
        }

        return isSecure;
    }

    /**
     * Calls the platform's internal LockPatternUtils.isSecure by reflection. The result has three
     * states: null on any failure (class, constructor or method missing, or the call throwing),
     * which tells isSecure to use its settings fallback.
     */
    public Boolean isSecure2() {
        Boolean result = null;
        try {
            Class<?> lockUtils = Class
                    .forName("com.android.internal.widget.LockPatternUtils");
            Constructor<?> lockUtilsConstructor;
            lockUtilsConstructor = lockUtils.getConstructor(Context.class);
            lockUtilsConstructor.setAccessible(true);
            Object mLockPatternUtils = lockUtilsConstructor.newInstance(mCtx);
            Method isSecure = lockUtils.getMethod("isSecure");
            result = (Boolean) isSecure.invoke(mLockPatternUtils);
        } catch (Exception e) {
            result = null;
        }
        return result;
    }

    @Override
    public boolean isPasswordConform() {
        Log.i("isPasswordConform() called.");
        boolean isActive = true;
        // Checks isAdminActive live instead of using the cached flag. With no active admin, the
        // password is treated as conforming.
        if (mDPM.isAdminActive(mDeviceAdmin)) {
            isActive = mDPM.isActivePasswordSufficient();
        }
        return isActive;
    }

    public void promptForPassword() {
        // Opens the set-password screen without changing any quality policy, so it enforces
        // whatever rules are already set.
        mCtx.startActivity(new Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public boolean getIsAdministrationEnabled() {
        return isAdminEnabled;
    }

    @Override
    public void setIsAdministrationEnabled(boolean value) {
        // Only changes the cached flag; the system's admin state is not touched. The receiver
        // callbacks call this to keep the flag in step with the system.
        isAdminEnabled = value;
    }

    @Override
    public int getCurrentFailedPasswordAttempts() {
        // Device-wide count of failed unlocks since the last success, not tied to this admin.
        return mDPM.getCurrentFailedPasswordAttempts();
    }

    @Override
    public int getMaximumFailedPasswordsForWipe() {
        // Zero means this admin sets no wipe threshold.
        return mDPM.getMaximumFailedPasswordsForWipe(mDeviceAdmin);
    }

    @Override
    public void setMaximumFailedPasswordsForWipe(int num) {
        if (isAdminEnabled) {
            mDPM.setMaximumFailedPasswordsForWipe(mDeviceAdmin, num);
        }
    }

    @Override
    public List<ComponentName> getActiveAdmins() {
        // Null when the service is missing. DevicePolicyManager.getActiveAdmins also returns null
        // when no admin is active, so callers must handle null either way.
        return (mDPM != null) ? mDPM.getActiveAdmins() : null;
    }

    @Override
    @TargetApi(14)
    /**
     * @returns true if the camera is disabled for this admin, false otherwise.
     */
    public boolean getCameraDisabled() {
        if (Build.VERSION.SDK_INT >= 14) {
            return mDPM.getCameraDisabled(mDeviceAdmin);
        } else {
            return false;
        }
    }

    @Override
    @TargetApi(14)
    public boolean setCameraDisabled(boolean cameraRestriction) {
        boolean success1 = false;
        if (Build.VERSION.SDK_INT >= 14) {
            if (isAdminEnabled) {
                try {
                    // Writes only when the stored value differs. success1 still becomes true when
                    // nothing needed changing.
                    if (mDPM.getCameraDisabled(mDeviceAdmin) != cameraRestriction) {
                        mDPM.setCameraDisabled(mDeviceAdmin, cameraRestriction);
                    }
                    success1 = true;
                } catch (Throwable t) {
                    CCMLog.e("setCameraDisabled error", t);
                }
            }
        }
        // On M and later, the result is true only if the local set succeeded and the cross-profile
        // send also ran. The send runs only with a work profile on a non-primary user. Elsewhere
        // success2 is true, so the local result decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean success2 = false;
            boolean isPrimaryUser = isPrimaryUser(mCtx);
            Log.i(" setCameraDisabled isPrimaryUser-->" + isPrimaryUser);
            try {
                if (isAndroidForWorkProfileInstalled() && !isPrimaryUser) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        String value = "allow_camera";
                        // "block_camera" is sent only when restricting while
                        // AFWCrossProfileActivity.IsUnregister is false. With IsUnregister true,
                        // the other profile is always told "allow_camera", whatever was asked.
                        if ((cameraRestriction) && (!AFWCrossProfileActivity.IsUnregister))
                            value = "block_camera";
                        AFWCrossProfileActivity.setupCrossProfileIntent(mCtx);
                        // Code 6 selects the camera action on the receiving side.
                        AFWCrossProfileActivity.sendCrossProfileIntent(mCtx,
                                6, value);
                        Log.i("setCameraDisabled() sendCrossProfileIntent value=" + value);
                        success2 = true;
                    }
                } else {
                    success2 = true;
                }
            } catch (Exception e) {
                CCMLog.e("setCameraDisabled error=", e);
            }
            success1 = success1 && success2;
        }
        return success1;
    }

    /**
     * @return Bit-mask of the DevicePolicyManager KEYGUARD_DISABLE_* flags, or
     * DevicePolicyManager#KEYGUARD_DISABLE_FEATURES_NONE when administration is disabled.
     */
    @Override
    @TargetApi(17)
    public int getKeyguardDisabledFeatures() {
        return ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                && (isAdminEnabled)) ? mDPM.getKeyguardDisabledFeatures(mDeviceAdmin)
                : DevicePolicyManager.KEYGUARD_DISABLE_FEATURES_NONE;
    }

    @Override
    @TargetApi(17)
    public void setKeyguardDisabledFeatures(int which) {
        Log.i("setKeyguardDisabledFeatures() called. which=" + which);
        // The work-profile branch ignores isAdminEnabled. The non-profile branch below honours it
        // and writes only when the stored bitmask differs.
        if (isAndroidForWorkProfileInstalled()) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (which == DevicePolicyManager.KEYGUARD_DISABLE_UNREDACTED_NOTIFICATIONS)
                        mDPM.setKeyguardDisabledFeatures(mDeviceAdmin, DevicePolicyManager.KEYGUARD_DISABLE_UNREDACTED_NOTIFICATIONS);
                    else
                        mDPM.setKeyguardDisabledFeatures(mDeviceAdmin, which);
                    // Read back only so the applied bitmask can be logged.
                    int restrictValue = mDPM.getKeyguardDisabledFeatures(mDeviceAdmin);
                    Log.v("setKeyguardDisabledFeatures() getKeyguardDisabledFeatures returned" +
                            restrictValue);
                }
            } catch (Exception ex) {
                CCMLog.e("setKeyguardDisabledFeatures error", ex);
            }
            // The cross-profile send runs even below API 23 and even when the local set threw.
            // Code 1 carries the raw bitmask.
            AFWCrossProfileActivity.setupCrossProfileIntent(mCtx);
            AFWCrossProfileActivity.sendCrossProfileIntent(mCtx,
                    1, which);
            Log.v("setKeyguardDisabledFeatures() sendCrossProfileIntent which=" + which);
        } else {
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                    && (isAdminEnabled)) {
                try {
                    if (mDPM.getKeyguardDisabledFeatures(mDeviceAdmin) != which) {
                        mDPM.setKeyguardDisabledFeatures(mDeviceAdmin, which);
                    }
                } catch (Exception ex) {
                    CCMLog.e("setKeyguardDisabledFeatures error", ex);
                }
            }
        }
    }

    /**
     * @return The maximum time to lock in milliseconds, or 0 when administration is disabled.
     */
    @Override
    public long getMaximumTimeToLock() {
        return (isAdminEnabled) ? mDPM.getMaximumTimeToLock(mDeviceAdmin) : 0;
    }

    @Override
    public void setMaximumTimeToLock(long timeMs) {
        if (isAdminEnabled) {
            // When administration is disabled the timeout is silently dropped, and no error
            // reaches the caller.
            mDPM.setMaximumTimeToLock(mDeviceAdmin, timeMs);
        }
    }

    @Override
    @TargetApi(11)
    public long getPasswordExpiration() {
        // An absolute time in milliseconds since the epoch. Zero comes back both when no
        // expiration is set and when the guard fails.
        return ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                && (isAdminEnabled)) ? mDPM.getPasswordExpiration(mDeviceAdmin) : 0;
    }

    @Override
    @TargetApi(11)
    public long getPasswordExpirationTimeout() {
        return ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                && (isAdminEnabled)) ? mDPM.getPasswordExpirationTimeout(mDeviceAdmin) : 0;
    }

    @Override
    @TargetApi(11)
    public void setPasswordExpirationTimeout(long timeout) {
        // The timeout is in milliseconds, and zero turns expiration off. onPasswordChanged passes
        // zero after a forced change.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) && (isAdminEnabled)) {
            mDPM.setPasswordExpirationTimeout(mDeviceAdmin, timeout);
        }
    }

    @Override
    @TargetApi(11)
    public int getPasswordHistoryLength() {
        return ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                && (isAdminEnabled)) ? mDPM.getPasswordHistoryLength(mDeviceAdmin) : 0;
    }

    @Override
    @TargetApi(11)
    public void setPasswordHistoryLength(int length) {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) && (isAdminEnabled)) {
            mDPM.setPasswordHistoryLength(mDeviceAdmin, length);
        }
    }

    @Override
    public int getPasswordMaximumLength(int length) {
        return (isAdminEnabled) ? mDPM.getPasswordMaximumLength(length) : 0;
    }

    @Override
    public int getPasswordMinimumLength() {
        return (isAdminEnabled) ? mDPM.getPasswordMinimumLength(mDeviceAdmin) : 0;
    }

    @Override
    public void setPasswordMinimumLength(int length) {
        if (isAdminEnabled) {
            mDPM.setPasswordMinimumLength(mDeviceAdmin, length);
        }
    }

    @Override
    @TargetApi(11)
    public int getPasswordMinimumLetters() {
        return ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                && (isAdminEnabled)) ? mDPM.getPasswordMinimumLetters(mDeviceAdmin) : 0;
    }

    @Override
    @TargetApi(11)
    public void setPasswordMinimumLetters(int length) {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) && (isAdminEnabled)) {
            mDPM.setPasswordMinimumLetters(mDeviceAdmin, length);
        }
    }

    @Override
    @TargetApi(11)
    public int getPasswordMinimumLowerCase() {
        return ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                && (isAdminEnabled)) ? mDPM.getPasswordMinimumLowerCase(mDeviceAdmin) : 0;
    }

    @Override
    @TargetApi(11)
    public void setPasswordMinimumLowerCase(int length) {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) && (isAdminEnabled)) {
            mDPM.setPasswordMinimumLowerCase(mDeviceAdmin, length);
        }
    }

    @Override
    @TargetApi(11)
    public int getPasswordMinimumNonLetter() {
        return ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                && (isAdminEnabled)) ? mDPM.getPasswordMinimumNonLetter(mDeviceAdmin) : 0;
    }

    @Override
    @TargetApi(11)
    public void setPasswordMinimumNonLetter(int length) {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) && (isAdminEnabled)) {
            mDPM.setPasswordMinimumNonLetter(mDeviceAdmin, length);
        }
    }

    @Override
    @TargetApi(11)
    public int getPasswordMinimumNumeric() {
        return ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                && (isAdminEnabled)) ? mDPM.getPasswordMinimumNumeric(mDeviceAdmin) : 0;
    }

    @Override
    @TargetApi(11)
    public void setPasswordMinimumNumeric(int length) {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) && (isAdminEnabled)) {
            mDPM.setPasswordMinimumNumeric(mDeviceAdmin, length);
        }
    }

    @Override
    @TargetApi(11)
    public int getPasswordMinimumSymbols() {
        return ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                && (isAdminEnabled)) ? mDPM.getPasswordMinimumSymbols(mDeviceAdmin) : 0;
    }

    @Override
    @TargetApi(11)
    public void setPasswordMinimumSymbols(int length) {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) && (isAdminEnabled)) {
            mDPM.setPasswordMinimumSymbols(mDeviceAdmin, length);
        }
    }

    @Override
    @TargetApi(11)
    public int getPasswordMinimumUpperCase() {
        return ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                && (isAdminEnabled)) ? mDPM.getPasswordMinimumUpperCase(mDeviceAdmin) : 0;
    }

    @Override
    @TargetApi(11)
    public void setPasswordMinimumUpperCase(int length) {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) && (isAdminEnabled)) {
            mDPM.setPasswordMinimumUpperCase(mDeviceAdmin, length);
        }
    }

    @Override
    public int getPasswordQuality() {
        // Falls back to UNSPECIFIED, the "no requirement" quality, when administration is off.
        return (isAdminEnabled) ? mDPM.getPasswordQuality(mDeviceAdmin)
                : DevicePolicyManager.PASSWORD_QUALITY_UNSPECIFIED;
    }

    @Override
    public void setPasswordQuality(int quality) {
        if (isAdminEnabled) {
            mDPM.setPasswordQuality(mDeviceAdmin, quality);
        }
    }

    @Override
    @TargetApi(11)
    public boolean getStorageEncryption() {
        return ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                && (isAdminEnabled)) ? mDPM.getStorageEncryption(mDeviceAdmin) : false;
    }

    @Override
    @TargetApi(11)
    public int setStorageEncryption(boolean encrypt) {
        int result = 0;
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) && (isAdminEnabled)) {
            if (encrypt == false) {
                // The notification is removed before the system call, so it is gone even if
                // setStorageEncryption then throws.
                MessageManager.getInstance(mCtx).RemoveEncriptionNotification();
            }
            try {
                // On success this holds the status DevicePolicyManager returns. It stays 0, the
                // value of ENCRYPTION_STATUS_UNSUPPORTED, when the guard fails or the call throws.
                result = mDPM.setStorageEncryption(mDeviceAdmin, encrypt);
            } catch (Exception ex) {
                CCMLog.e("setStorageEncryption error", ex);
            }
        }
        return result;
    }


    @Override
    @TargetApi(11)
    public int getStorageEncryptionStatus() {
        // The fallback of ENCRYPTION_STATUS_UNSUPPORTED makes a device that is not administered
        // look unable to encrypt.
        return ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                && (isAdminEnabled)) ? mDPM.getStorageEncryptionStatus() :
                DevicePolicyManager.ENCRYPTION_STATUS_UNSUPPORTED;
    }

    @Override
    @TargetApi(11)
    public boolean hasGrantedPolicy(int usesPolicy) {
        // usesPolicy takes one of the DeviceAdminInfo USES_POLICY_* constants.
        return ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                && (isAdminEnabled)) ? mDPM.hasGrantedPolicy(mDeviceAdmin, usesPolicy) : false;
    }

    @Override
    public boolean isAdminActive() {
        return mDPM.isAdminActive(mDeviceAdmin);
    }

    @Override
    @TargetApi(18)
    public boolean isDeviceOwnerApp(String packageName) {
        // Checks the package it is given, not this app. It still requires this app's admin to be
        // enabled and returns false otherwise.
        return ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
                && (isAdminEnabled)) ? mDPM.isDeviceOwnerApp(packageName) : false;
    }

    @Override
    public void lockNow() {
        // Same effect as LockDeviceNow, without the log line.
        mDPM.lockNow();
    }

    @Override
    public void removeActiveAdmin() {
        mDPM.removeActiveAdmin(mDeviceAdmin);
    }

    @Override
    public void wipeData(int flags) {
        try {
            // Exceptions are only logged, so a caller cannot tell a failed wipe from one that has
            // started.
            mDPM.wipeData(flags);
        } catch (Exception ex) {
            CCMLog.e("wipeData error", ex);
        }
    }

    @Override
    public void ScreenCapture() {
    }

    @Override
    @TargetApi(14)
    public void setDefaultCameraBlocked() {
        if (Build.VERSION.SDK_INT >= 14) {
            try {
                Log.v("setDefaultCameraBlocked called.");
                setCameraDisabled(false);
            } catch (Exception e) {

            }
        }
    }

    @Override
    @TargetApi(17)
    public void setDefaultKeyguardDisabledFeatures() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Log.i(" setDefaultKeyguardDisabledFeatures called. no param");
            // KEYGUARD_DISABLE_FEATURES_NONE is 0, so this clears every keyguard restriction. It
            // follows the same work-profile routing as any other value.
            setKeyguardDisabledFeatures(DevicePolicyManager.KEYGUARD_DISABLE_FEATURES_NONE);
        }
    }

    /**
     * Receives the system's device-admin broadcasts. Each callback reaches the shared manager
     * through Instance(context), which creates it if the process was started just for this
     * broadcast.
     */
    public static class StratusAdminAgentReceiver extends DeviceAdminReceiver {
        void showToast(Context context, CharSequence msg) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }

        @Override
        public void onDisabled(Context context, Intent intent) {
            Log.i("onDisabled: Intent.getAction(): %s", intent.getAction());
            // Keeps the cached flag in step after the user or removeActiveAdmin turns
            // administration off.
            Instance(context).setIsAdministrationEnabled(false);
            Toast.makeText(context, R.string.device_admin_unregistration, Toast.LENGTH_LONG).show();
        }

        @Override
        public void onEnabled(Context context, Intent intent) {
            Log.i("onEnabled: Intent.getAction(): %s", intent.getAction());
            Instance(context).setIsAdministrationEnabled(true);
            // The registration-completed action is sent as an implicit broadcast, so any receiver
            // registered for it in the app hears that activation finished.
            Intent i = new Intent("com.welletro.ccm.android.agent.LOGIN_REGISTRATION_COMPLETED");
            context.sendBroadcast(i);
            Toast.makeText(context, R.string.device_admin_registration, Toast.LENGTH_LONG).show();
        }

        @Override
        public void onPasswordChanged(Context context, Intent intent) {
            Log.i("onPasswordChanged: Intent.getAction(): %s", intent.getAction());
            // A forced change has now happened, so the flag is cleared and the expiration timeout
            // set to 0. That write is skipped if administration is disabled or the API is below
            // 11.
            if (GlobalConstants.isForcePasswordChange()) {
                GlobalConstants.setForcePasswordChange(false);
                Instance(context).setPasswordExpirationTimeout(0);
            }

            MQTTService.passwordChanged();
            if (AdvancedManager.Instance(context).needEncryption())
                MessageManager.removeNotif(4);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                if (GlobalConstants.getPromptForPasscode()) {

                    // Uses the DAdminManager accessor rather than Instance. The passcode prompt
                    // flag is cleared only once that manager reports a secure lock screen.
                    IDeviceAdministrationManager dam = DAdminManager.getInstance(context);
                    if (dam.isSecure())
                        GlobalConstants.setPromptForPasscode(false);
                }
            }
            TWifiProfileManager.Instance(context).setIsAnyProfileChanged();
            MQTTService.setChangedInSystem();
        }

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onPasswordExpiring(Context context, Intent intent) {
            Log.i("onPasswordExpiring: Intent.getAction(): %s", intent.getAction());
            IDeviceAdministrationManager lDPM = Instance(context);
            // expireIn is negative once the deadline has passed, for example an expiration one
            // second in the past gives -1000. A return of 0 (no expiration, or administration off)
            // also gives a negative value and opens the set-password screen.
            long expireIn = lDPM.getPasswordExpiration() - System.currentTimeMillis();
            if (expireIn < 0) {
                Intent passwordChangeIntent = new Intent(
                        DevicePolicyManager.ACTION_SET_NEW_PASSWORD);
                passwordChangeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(passwordChangeIntent);
            }
        }

        @Override
        public void onPasswordFailed(Context context, Intent intent) {
            IDeviceAdministrationManager lDPM = Instance(context);
            Log.i("onPasswordFailed: Intent.getAction(): %s", intent.getAction());
            // Only logs the counts; wiping after too many failures is left to the system's
            // threshold.
            Log.i("Current failed attempts: %d", lDPM.getCurrentFailedPasswordAttempts());
            Log.i("Max attempts allowed: %d", lDPM.getMaximumFailedPasswordsForWipe());
        }

        @Override
        public void onPasswordSucceeded(Context context, Intent intent) {
            Log.i("onPasswordSucceeded: Intent.getAction(): %s", intent.getAction());
        }

        @Override
        public void onSystemUpdatePending(Context context, Intent intent,
                                          long receivedTime) {
            Log.i("onSystemUpdatePending: Intent.getAction(): %s", intent.getAction());
            Log.i("onSystemUpdatePending: receivedTime: %d", receivedTime);
        }

        @Override
        public CharSequence onDisableRequested(Context context, Intent intent) {
            Log.i("onDisableRequested: Intent.getAction(): %s", intent.getAction());
            // The system shows this text as a warning before the user confirms removing the admin.
            return "Your system administrator will be informed of this action. "
                    + "Proceed with the request?";
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public void onProfileProvisioningComplete(Context context, Intent intent) {
            // Cleared so that later setCameraDisabled calls can send "block_camera" to the other
            // profile.
            AFWCrossProfileActivity.IsUnregister = false;
            Log.v("onProfileProvisioningComplete called.");
            try {
                // The extras are the bundle built by provisionManagedProfile. If the extra is
                // present but not a PersistableBundle, the cast fails and the catch below drops
                // it.
                PersistableBundle extras = intent
                        .getParcelableExtra(DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE);

                if (extras != null) {
                    Intent addCredentialsIntent = new Intent(context, CredentialsLoginDialog.class);
                    addCredentialsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // These keys must match the ones written in provisionManagedProfile exactly,
                    // or the values arrive as null or 0.
                    addCredentialsIntent.putExtra("received_edtEmailAddress", extras.getString("received_edtEmailAddress"));
                    addCredentialsIntent.putExtra("received_edtPassword", extras.getString("received_edtPassword"));
                    addCredentialsIntent.putExtra("received_edtType", extras.getInt("received_edtType", 0));
                    addCredentialsIntent.putExtra("allServerComponents", extras.getString("allServerComponents"));
                    addCredentialsIntent.putExtra("MqttUrl", extras.getString("MqttUrl"));
                    addCredentialsIntent.putExtra("MqttPort", extras.getInt("MqttPort"));
                    // Marks the dialog launch as coming from provisioning completion rather than a
                    // normal login.
                    addCredentialsIntent.putExtra("received_profileprovisioningcomplete", 1);
                    context.startActivity(addCredentialsIntent);
                }
            } catch (ClassCastException e) {
                // Extras of an unexpected type are ignored.
            }
        }

        public static ComponentName getComponentName(Context context) {
            // A ComponentName depends only on the package and class, so using the application
            // context gives the same component as mDeviceAdmin whatever context is passed.
            return new ComponentName(context.getApplicationContext(),
                    StratusAdminAgentReceiver.class);
        }
    }

    /**
     * @return isDeviceOwner    This method called to check whether device is corporate owned or not
     */
    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean isDeviceOwner() {
        boolean isDeviceOwner = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (isProfileOwnerOrDeviceOwner()) {
                // Compares against the value cached by isProfileOwnerOrDeviceOwner, so ownership
                // gained after the first check is not seen by this instance.
                isDeviceOwner = mProfileOwnerOrDeviceOwner == DEVICE_OWNER;
            }
        }
        return isDeviceOwner;
    }

    /**
     * @return isProfileOwner    This method called to check whether device is in BYOD mode or not
     */
    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean isProfileOwner() {
        boolean isProfileOwner = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (isProfileOwnerOrDeviceOwner()) {
                // Relies on the same cache, which isProfileOwnerOrDeviceOwner fills in when it is
                // called just above.
                isProfileOwner = mProfileOwnerOrDeviceOwner == PROFILE_OWNER;
            }
        }
        return isProfileOwner;
    }

    /**
     * @return isProfileOwnerOrDeviceOwner    This method checks whether device is in owner mode or not
     */
    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean isProfileOwnerOrDeviceOwner() {
        boolean isProfileOwnerOrDeviceOwner = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // -1 means not yet computed; it differs from all three real values. The lookup runs
            // once per instance, and the profile-owner check comes first.
            if (mProfileOwnerOrDeviceOwner == -1) {
                mProfileOwnerOrDeviceOwner = NEITHER_PROFILE_NOR_DEVICE_OWNER;
                if (mDPM.isProfileOwnerApp(mCtx.getPackageName())) {
                    mProfileOwnerOrDeviceOwner = PROFILE_OWNER;
                } else if (mDPM.isDeviceOwnerApp(mCtx.getPackageName())) {
                    mProfileOwnerOrDeviceOwner = DEVICE_OWNER;
                }
            }
            if (mProfileOwnerOrDeviceOwner != NEITHER_PROFILE_NOR_DEVICE_OWNER) {
                isProfileOwnerOrDeviceOwner = true;
            }
        }
        return isProfileOwnerOrDeviceOwner;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AndroidForWorkState getAndroidForWorkState() {
        AndroidForWorkState state;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            state = AndroidForWorkState.UNAVAILABLE;
        } else {
            String packageName = mCtx.getPackageName();
            // Unlike isProfileOwnerOrDeviceOwner, this asks the system on every call and keeps
            // nothing.
            if (mDPM.isDeviceOwnerApp(packageName)) {
                state = AndroidForWorkState.ACTIVE_DEVICE_OWNER;
            } else if (mDPM.isProfileOwnerApp(packageName)) {
                state = AndroidForWorkState.ACTIVE_PROFILE_OWNER;
            } else {
                state = AndroidForWorkState.INACTIVE;
                UserManager um = (UserManager) mCtx.getSystemService(Context.USER_SERVICE);
                long currentUser = um.getSerialNumberForUser(android.os.Process.myUserHandle());

                // Any other profile of this user means a work profile exists
                List<UserHandle> uhs = um.getUserProfiles();
                for (UserHandle uh : uhs) {
                    // For example, if the current user's serial is 0 and getUserProfiles also
                    // returns a profile with serial 10, the two differ and the state becomes
                    // ACTIVE_PROFILE_OWNER even though this app owns neither.
                    if (um.getSerialNumberForUser(uh) != currentUser) {
                        state = AndroidForWorkState.ACTIVE_PROFILE_OWNER;
                        break;
                    }
                }
            }
        }
        return state;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private boolean isPrimaryUser(Context context) {
        boolean result = false;
        // Below API 21 the result is always false. On those releases
        // isAndroidForWorkProfileInstalled is false too, so callers take the direct,
        // non-cross-profile path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            UserHandle uh = android.os.Process.myUserHandle();
            UserManager um = (UserManager) context.getSystemService(Context.USER_SERVICE);
            if (um != null) {
                long userSerialNumber = um.getSerialNumberForUser(uh);
                Log.d("userSerialNumber = " + userSerialNumber);
                //0 is for Primary user
                if (0 == userSerialNumber) {
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public boolean isAndroidForWorkProfileInstalled() {
        boolean result = false;
        AndroidForWorkState afwState = getAndroidForWorkState();
        Log.i(" getAndroidForWorkState  returned :" + afwState);
        // True only for ACTIVE_PROFILE_OWNER, which includes the case where another profile exists
        // but this app is not its owner. A device owner gives false.
        if (afwState == AndroidForWorkState.ACTIVE_PROFILE_OWNER) {
            result = true;
        }
        return result;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean setBlockUninstall(String packageName, boolean uninstallBlocked) {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (isProfileOwnerOrDeviceOwner()) {
                // Writes only on change. The result is true whenever this app is an owner, even if
                // nothing needed changing.
                if (mDPM.isUninstallBlocked(mDeviceAdmin, packageName) != uninstallBlocked) {
                    mDPM.setUninstallBlocked(mDeviceAdmin, packageName, uninstallBlocked);
                }
                result = true;
            }
        }
        return result;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean isBlockUninstall(String packageName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (isProfileOwnerOrDeviceOwner()) {
                return mDPM.isUninstallBlocked(mDeviceAdmin, packageName);
            }
        }
        return false;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean ShowHideApp(String packageName, boolean show) {
        PackageManager packageManager = mCtx.getPackageManager();
        try {
            ApplicationInfo applicationInfo =
                    packageManager.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            if (applicationInfo != null) {
                // System apps that are not installed for this user can only be re-enabled, never
                // hidden. Every other case goes to setApplicationHidden and returns its result.
                if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                    if ((applicationInfo.flags & ApplicationInfo.FLAG_INSTALLED) != ApplicationInfo.FLAG_INSTALLED) {
                        if (show) {
                            mDPM.enableSystemApp(mDeviceAdmin, packageName);
                            return true;
                        } else {
                            Log.e("Cannot disable this app: " + packageName);
                            return false;
                        }
                    } else {
                        // setApplicationHidden reports whether the hidden state was applied, and
                        // that result is passed straight back.
                        return mDPM.setApplicationHidden(mDeviceAdmin, packageName, !show);
                    }
                } else
                    return mDPM.setApplicationHidden(mDeviceAdmin, packageName, !show);
            }
        } catch (Exception e) {
            // Any exception, including an unknown package or a call made without ownership, leads
            // to false.
            Log.v("The app cannot be found: " + packageName);
        }
        return false;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void setUserRestriction(String key, boolean value) {
        boolean isProfileOrDeviceOwner = isProfileOwnerOrDeviceOwner();
        try {
            if (isProfileOrDeviceOwner) {
                // A null key is ignored. value true adds the restriction and false clears it, and
                // only a profile or device owner reaches either call.
                if (key != null) {
                    if (value) {
                        mDPM.addUserRestriction(mDeviceAdmin, key);
                    } else {
                        mDPM.clearUserRestriction(mDeviceAdmin, key);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("setUserRestriction ", e);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean getUserRestriction(String key) {
        if (isProfileOwnerOrDeviceOwner()) {
            UserManager userManager = (UserManager) mCtx.getSystemService(Context.USER_SERVICE);
            // Reads the effective restriction from UserManager, so it also reports restrictions
            // that did not come from this admin.
            return userManager.hasUserRestriction(key);
        }
        return false;
    }


    /**
     * @return         Returns true if master volume is muted, else returns false.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean isMasterVolumeMuted() {
        boolean value = false;
        if (checkForAFWSupport())
            value =  mDPM.isMasterVolumeMuted(mDeviceAdmin);
        return value;
    }

    /**
     *
     * @param on       Mute the master volume or not, when ON is true it will make isMasterVolumeMuted
     *                 return true
     */
    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void setMasterVolumeMuted(boolean on) {
        if (checkForAFWSupport())
            mDPM.setMasterVolumeMuted(mDeviceAdmin, on);
    }

    /**
     *
     * @param disabled    Screenshot can be enabled or disabled, pass true to disable
     *                    screen capture
     */
    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void setScreenCaptureDisabled(boolean disabled) {
        if (checkForAFWSupport())
            mDPM.setScreenCaptureDisabled(mDeviceAdmin, disabled);
    }

    /**
     * @return   Returns true if screen capture is disabled
     */
    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean getScreenCaptureDisabled() {
        boolean value = false;
        if (checkForAFWSupport())
            value = mDPM.getScreenCaptureDisabled(mDeviceAdmin);
        return value;
    }

    /**
     * @return   Returns if it is profile owner or device owner
     */
    boolean checkForAFWSupport() {
        return isProfileOwnerOrDeviceOwner();
    }

    public void StartLockHomeActivity() {
        mCtx.startActivity(new Intent(mCtx, HomeActivity.class).addCategory(Intent.CATEGORY_HOME)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void enterLockMode() {
    }

    @Override
    public int getAFWMode() {
        int afwMode;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (isDeviceOwner()) {
                // Returns the enum's ordinal, so the numbers change if the constants of
                // Payload_AndroidWorkspaceConfiguration are reordered. Device owner is checked
                // before profile owner.
                afwMode = StratusConstants.Payload_AndroidWorkspaceConfiguration.CompanyOwned.ordinal();
            } else if (isProfileOwner()) {
                afwMode = StratusConstants.Payload_AndroidWorkspaceConfiguration.PersonalAndEnterprise.ordinal();
            } else {
                afwMode = StratusConstants.Payload_AndroidWorkspaceConfiguration.Personal.ordinal();
            }
        } else {
            afwMode = StratusConstants.Payload_AndroidWorkspaceConfiguration.Personal.ordinal();
        }
        return afwMode;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setGlobalSetting(String key, String value) {
        // Global settings can only be written by a device owner here; a null key is ignored.
        if (isDeviceOwner()) {
            if (key != null) {
                mDPM.setGlobalSetting(mDeviceAdmin, key, value);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public String getGlobalSetting(String key) {
        // Reading needs no ownership; a missing key gives null.
        return (key != null) ? android.provider.Settings.Global.getString(mCtx.getContentResolver(), key) : null;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean isAndroidForWorkReady() {
        // True when provisioning could still start: API 21 or later and this app owns neither a
        // profile nor the device.
        return ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) &&
                !mDPM.isProfileOwnerApp(mCtx.getPackageName()) &&
                !mDPM.isDeviceOwnerApp(mCtx.getPackageName()));
    }

    /**
     * Ownership cache for isProfileOwnerOrDeviceOwner: -1 until first computed, then one of the
     * three constants below.
     */
    private int mProfileOwnerOrDeviceOwner = -1;
    private static final int PROFILE_OWNER = 1;
    private static final int DEVICE_OWNER = 2;
    private static final int NEITHER_PROFILE_NOR_DEVICE_OWNER = 0;

    @Override
    public boolean needAndroidForWork() {
        // True when administration is enabled but no owner role or extra profile exists yet,
        // meaning a work profile could still be set up.
        return isAdminEnabled && (getAndroidForWorkState() == AndroidForWorkState.INACTIVE);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public Intent provisionManagedProfile(String email, String password, int accountType) {
        Intent intent = null;
        intent = new Intent(DevicePolicyManager.ACTION_PROVISION_MANAGED_PROFILE);
        // Names this package as the admin to install inside the new managed profile.
        intent.putExtra(DevicePolicyManager.EXTRA_PROVISIONING_DEVICE_ADMIN_PACKAGE_NAME, mCtx.getPackageName());

        GlobalConstants gc = GlobalConstants.getInstance(mCtx);
        PersistableBundle bundleAdminExtras = new PersistableBundle();
        // Login and server details ride in the admin extras bundle, which the system hands to
        // onProfileProvisioningComplete inside the new profile.
        bundleAdminExtras.putString("received_edtEmailAddress", email);
        bundleAdminExtras.putString("received_edtPassword", password);
        bundleAdminExtras.putInt("received_edtType", accountType);
        bundleAdminExtras.putString("allServerComponents", gc.getAllServerComponents());
        bundleAdminExtras.putString("MqttUrl", gc.getMqttUrl());
        bundleAdminExtras.putInt("MqttPort", gc.getMqttPort());
        intent.putExtra(DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE, bundleAdminExtras);

        // With no handler for the provisioning action, a toast is shown and null returned.
        // Otherwise the caller gets the intent and must start it.
        if (intent.resolveActivity(mCtx.getPackageManager()) == null) {
            Toast.makeText(mCtx, "Device provisioning is not enabled. Stopping.", Toast.LENGTH_SHORT).show();
            intent = null;
        } else {
            return intent;
        }

        return intent;
    }

}
