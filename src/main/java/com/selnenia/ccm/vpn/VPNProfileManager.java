/*
 * Keeps VPN profiles as one JSON object keyed by sequence number, cached in a static string and
 * persisted through GlobalConstants. handleVPN and handleVPNRemoved record what the server asked
 * for: new entries, or a state change that marks an installed entry for uninstall. applyProfiles
 * then walks the stored entries, installs the pending ones, removes the ones marked for uninstall
 * and installs any collected Cisco AnyConnect profile XML and certificates. It records that
 * outcome in nAnyConnectState, and UpdateAnyConnectProfileState copies the outcome onto pending
 * Cisco entries. load must run before any broadcast, because it sets the context the notifications
 * are sent with.
 */
package com.selnenia.ccm.vpn;

import android.content.Context;

import com.selnenia.ccm.ccmutils.SimpleBroadcastReceiver;
import com.selnenia.ccm.core.PolicyManager;
import com.selnenia.ccm.logs.MQTTCommandsLogger;
import com.selnenia.ccm.logs.SLog;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.stratus.common.service.device.ConfigElementLean;
import com.welletro.stratus.common.service.device.ConfigurationItemLean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VPNProfileManager {
    public static final SLog Log = new SLog(VPNProfileManager.class.getSimpleName());
    /**
     * Pause in milliseconds between two profile installs, and after the Cisco profile XML is
     * installed.
     */
    private static final int WAIT_TIME_BETWEEN_EACH_OPERATION = 3000;
    /**
     * Pause in milliseconds after each Cisco certificate install, so one run with three
     * certificates waits at least 60 seconds.
     */
    private static final int WAIT_TIME_BETWEEN_EACH_OPERATION_CERT = 20000;
    /**
     * In-memory copy of the persisted JSON text. It stays null until the first load, and save
     * updates it together with storage so later loads don't read storage again.
     */
    private static String mProfile = null;
    /**
     * Context captured by load and used as the target of the change broadcasts.
     */
    private static Context mCtx = null;

    /**
     * Adds or replaces the entry for one config element, or hands a removal to handleVPNRemoved;
     * the result is only acted on when applyProfiles runs later.
     */
    public static void handleVPN(Context ctx, ConfigElementLean element) {
        boolean vpnProfileRemoved = element.getIsRemoved();
        if (vpnProfileRemoved) {
            handleVPNRemoved(ctx, element);
        } else {
            List<ConfigurationItemLean> items = element.getConfigurationItems();
            int numItems = 0;
            if (null != items) {
                numItems = items.size();
            }

            // An element with no items returns here, so it stores nothing and sends no broadcast.
            if (0 == numItems) {
                return;
            }
            MQTTCommandsLogger.logCommandToShare("Add VPN pofile %d count %d", element.getSeqNumber(), numItems);

            try {
                String strData = VPNProfileManager.load(ctx);
                JSONObject jo = new JSONObject(strData);
                VPNConfigItem vpnItem = new VPNConfigItem(element);
                // put replaces any entry already stored under the same key, so a resent element
                // overwrites its earlier version.
                jo.put(vpnItem.seqNumber, vpnItem.toJSON());

                strData = jo.toString();
                save(ctx, strData);

                PolicyManager.getInstance(ctx).SetAnyChangeInSystem(true);
            } catch (JSONException e) {
                Log.e("handleVPN error", e);
            }
        }

        // Sends with the context saved by load, not with the ctx argument; the removal path
        // reaches this line as well.
        SimpleBroadcastReceiver.sendNotification(mCtx, "com.welletro.ccm.android.android.VPN_POLICY_CHANGED");
    }

    /**
     * Updates the cache before persisting, so a load in the same process sees the new text even
     * before storage is read again.
     */
    private static void save(Context ctx, String data) {
        mProfile = data;
        GlobalConstants.saveVPNProfile(ctx, data);
    }

    /**
     * Reads storage only while the cache is empty; later calls return the cached text and just
     * refresh mCtx.
     */
    public static String load(Context ctx) {
        mCtx = ctx;
        if (null == mProfile) {
            mProfile = GlobalConstants.loadVPNProfile(ctx);
        }
        return mProfile;
    }

    /**
     * An entry that is not in state 1 is dropped at once, because nothing was installed for it. An
     * installed entry is set to state 4 so that applyProfiles uninstalls it, e.g. seq 7 in state 1
     * becomes state 4 and stays stored. An unknown sequence number saves nothing but still flags a
     * change.
     */
    public static void handleVPNRemoved(Context ctx, ConfigElementLean element) {
        try {
            int sequenceNumber = element.getSeqNumber();
            MQTTCommandsLogger.logCommandToShare("Remove VPN pofile %d", sequenceNumber);

            // Stored keys are strings, so the number is converted before the lookup.
            String seqNumber = String.valueOf(element.getSeqNumber());
            JSONObject jo = new JSONObject(VPNProfileManager.load(ctx));
            JSONObject joItem = jo.optJSONObject(seqNumber);
            if (null != joItem) {
                VPNConfigItem vpnItem = new VPNConfigItem(joItem);
                if (vpnItem.state != 1) {      //can be deleted,,, it was not installed
                    jo.remove(seqNumber);
                } else {
                    vpnItem.state = 4;      // uninstall requested
                    jo.put(seqNumber, vpnItem.toJSON());
                }
                save(ctx, jo.toString());
            }
            //User removed the profile, so handle removal.
            PolicyManager.getInstance(ctx).SetAnyChangeInSystem(true);
        } catch (JSONException e) {
            Log.e("handleVPN error", e);
        } catch (Exception e) {
            Log.e("handleWifiRemoved err", e);
        }
    }

    /**
     * Installs pending entries (state 0) and removes entries marked for uninstall (state 4). It
     * saves, updates the Cisco state and broadcasts only when something changed. Sleeps run on the
     * calling thread.
     */
    public static void applyProfiles(Context ctx) {
        try {
            JSONObject jo = new JSONObject(VPNProfileManager.load(ctx));
            boolean bNeedToSave = false;
            boolean firsTime = true;
            boolean bChange = false;
            List<VPNConfigItem> vpConfs = new ArrayList<>();
            // Keys of install-requested entries already handled, so a restarted scan skips them.
            List<String> doneKeys = new ArrayList<>();

            // After each removal the scan breaks and restarts with a fresh key iterator instead of
            // carrying on over the modified object. The loop ends when a full pass removes
            // nothing.
            do {
                bChange = false;
                Iterator<?> keys = jo.keys();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    // Non-object values are skipped, so only entry objects are parsed.
                    if (!(jo.get(key) instanceof JSONObject)) {
                        continue;
                    }
                    VPNConfigItem vpnItem = new VPNConfigItem(jo.getJSONObject(key));
                    if (vpnItem.state == 0) {      // install requested
                        // A restarted pass sees earlier pending entries again; this check keeps
                        // them from being installed twice or waited on again.
                        if (doneKeys.contains(key)) {
                            continue;
                        }
                        doneKeys.add(key);
                        // Only the first install runs without a pause, so three pending entries
                        // wait twice, 6 seconds in total.
                        if (!firsTime) {
                            Thread.sleep(WAIT_TIME_BETWEEN_EACH_OPERATION);
                        } else {
                            firsTime = false;
                        }

                        // Cisco entries only feed their name and server to CiscoVPND here; the
                        // combined profile is installed once, after the loop.
                        if (vpnItem.VPNType.equalsIgnoreCase("Cisco_AnyConnect")) {
                            CiscoVPND.getInstance(ctx).PrepareAnyConnectData(vpnItem.Name, vpnItem.Server);
                        }
                        // Collected so their certificates can be installed after the Cisco
                        // profile.
                        vpConfs.add(vpnItem);

                        // The entry is rewritten only when this call returns true, which also
                        // forces a save.
                        if (vpnItem.InstallSonicWALL_SSLProfile(ctx)) {
                            jo.put(key, vpnItem.toJSON());
                            bNeedToSave = true;
                        }
                    } else if (vpnItem.state == 4) {      // uninstall requested
                        vpnItem.RemoveProfile(ctx);
                        boolean isLastCiscoProfile = false;
                        // Checked before the remove so the count still includes this entry; a
                        // count of exactly one means it is the only Cisco entry.
                        if (vpnItem.VPNType.compareTo("Cisco_AnyConnect") == 0) {
                            isLastCiscoProfile = IsLastCiscoProfile(jo);
                        }

                        jo.remove(vpnItem.seqNumber);
                        if (isLastCiscoProfile) {
                            CiscoVPND.getInstance(ctx).removeCiscoProfiles();
                        }
                        bChange = true;
                        bNeedToSave = true;
                        break;
                    }
                }
            } while (bChange);      //till no change

            // Runs only when Cisco entries added profile XML during the scan.
            if (CiscoVPND.getInstance(ctx).CiscoProfileXMLLength() > 0) {
                if (CiscoVPND.getInstance(ctx).InstallCisco_AnyConnectProfile()) {
                    nAnyConnectState = 1;      // profile OK
                } else {
                    nAnyConnectState = 2;      // profile error
                }
                // Cleared so a later run does not install the same XML again.
                CiscoVPND.getInstance(ctx).CleanCiscoProfileXML();
                Thread.sleep(WAIT_TIME_BETWEEN_EACH_OPERATION);    //some time to load before cert install
                // A single failure is sticky, because success needs both the earlier state and
                // this certificate to be 1. Example: profile OK, first certificate fails, giving
                // 2; a second certificate that succeeds still leaves 2.
                int nAnyConnectCertState = 1;
                for (VPNConfigItem vpnItem : vpConfs) {
                    // Entries with an empty certificate are skipped and cause no wait.
                    if (!vpnItem.Certificate.isEmpty()) {
                        if (CiscoVPND.getInstance(ctx).InstallCisco_AnyConnectCert(ctx, vpnItem.Name, vpnItem.Certificate)) {
                            nAnyConnectCertState = 1;
                        } else {
                            nAnyConnectCertState = 2;
                        }
                        if ((nAnyConnectState == 1) && (nAnyConnectCertState == 1)) {
                            nAnyConnectState = 1;
                        } else {
                            nAnyConnectState = 2;
                        }
                        Thread.sleep(WAIT_TIME_BETWEEN_EACH_OPERATION_CERT);    //some time for the certificate to load
                    }
                }
                // Forces a save so the Cisco result is written back to the pending entries below.
                bNeedToSave = true;
            }

            if (bNeedToSave) {
                String strData = jo.toString();
                save(ctx, strData);
                // Called after save because it reloads from the cache that save just updated.
                UpdateAnyConnectProfileState(ctx);          //Update anyconnect profile state at the end
                //Need to refresh on UI.
                SimpleBroadcastReceiver.sendNotification(mCtx, "com.welletro.ccm.android.android.VPN_POLICY_CHANGED");
            }
        } catch (JSONException e) {
            Log.e("applyProfiles error", e);
        } catch (Exception e) {
            Log.e("applyProfiles err", e);
        }
    }

    /**
     * Counts stored entries whose type exactly matches Cisco_AnyConnect (case-sensitive) and
     * returns true only for a count of one. An entry that fails to parse is logged and not
     * counted.
     */
    private static boolean IsLastCiscoProfile(JSONObject jo) {
        boolean retVal = false;
        Iterator<?> keys = jo.keys();
        int count = 0;
        while (keys.hasNext()) {
            String key = (String) keys.next();
            try {
                if (jo.get(key) instanceof JSONObject) {
                    VPNConfigItem vpnItem = new VPNConfigItem(jo.getJSONObject(key));
                    if (vpnItem.VPNType.compareTo("Cisco_AnyConnect") == 0) {
                        count++;
                    }
                }
            } catch (JSONException e) {
                Log.e("IsLastCiscoProfile error", e);
            }
        }
        if (count == 1) {
            retVal = true;
        }
        return retVal;
    }

    /**
     * Gives every pending Cisco entry (state 0) the result held in nAnyConnectState, pausing
     * between updates after the first, and saves only if at least one entry changed.
     */
    private static void UpdateAnyConnectProfileState(Context ctx) {
        try {
            JSONObject jo = new JSONObject(VPNProfileManager.load(ctx));
            boolean bNeedToSave = false;
            boolean firsTime = true;
            boolean bChange = false;
            do {
                bChange = false;
                Iterator<?> keys = jo.keys();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    if (jo.get(key) instanceof JSONObject) {
                        VPNConfigItem vpnItem = new VPNConfigItem(jo.getJSONObject(key));
                        if ((vpnItem.state == 0) && vpnItem.VPNType.equalsIgnoreCase("Cisco_AnyConnect")) {
                            if (!firsTime) {
                                Thread.sleep(WAIT_TIME_BETWEEN_EACH_OPERATION);
                            } else {
                                firsTime = false;
                            }
                            vpnItem.state = nAnyConnectState;
                            jo.put(key, vpnItem.toJSON());
                            bNeedToSave = true;
                        }
                    }
                }
            } while (bChange);      //till no change

            if (bNeedToSave) {
                String strData = jo.toString();
                save(ctx, strData);
            }
        } catch (JSONException e) {
            Log.e("applyProfiles error", e);
        } catch (Exception e) {
            Log.e("applyProfiles err", e);
        }

    }

    /**
     * Result of the last Cisco install in applyProfiles: 1 when the profile and every certificate
     * succeeded, 2 otherwise. It is 0 until the first install.
     */
    public static int nAnyConnectState;

    /**
     * Replaces both the cache and storage with an empty JSON object, so every entry is forgotten
     * without any uninstall.
     */
    public static void cleanData(Context ctx) {
        VPNProfileManager.save(ctx, "{}");
    }
}
