/*
 * Extends the shared device model with the agent's serialization. toJSON builds the device report
 * key by key and delegates nested objects and sets to the agent subclasses' own toJSON, while
 * toGSON serializes the whole object through the shared Gson builder. toHeartbeatJSON builds a
 * one-field payload from an identifier alone. compareTo orders devices field by field, and
 * CreateLogFile writes a text to a fixed file, replacing its earlier content.
 */
package com.selnenia.ccm.common;

import com.google.gson.Gson;
import com.welletro.stratus.common.service.Device;
import com.welletro.stratus.common.service.DeviceStorage;
import com.welletro.stratus.common.service.MailAccount;
import com.welletro.stratus.common.service.NetworkInterface;
import com.welletro.stratus.common.service.PackageInfo;
import com.welletro.stratus.common.util.StratusGsonBuilder;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device object of the agent
 *
 */

public class ADevice extends Device implements Comparable<ADevice> {

    /**
     * Function to log data to a file, overwriting previous content
     *
     * @param text
     */
    public void CreateLogFile(String text) {
        // The path has no leading slash, so it resolves against the process's working directory,
        // not the filesystem root.
        File myFile = new File("sdcard/Download/log_json.txt");
        if (!myFile.exists())
        {
            // A failure to create the file is only printed; the write below is still attempted and
            // reports its own error the same way, so this method never throws.
            try {
                myFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        BufferedWriter buf = null;
        try {
            // Passing false opens the file in overwrite mode, so each call leaves the file holding
            // just this text plus one line separator.
            buf = new BufferedWriter(new FileWriter(myFile, false));
            buf.write(text);
            buf.newLine();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // buf stays null when the FileWriter constructor fails, so close is attempted only on
            // a writer that was opened; closing is also what flushes the buffered text to disk.
            if (buf != null) {
                try {
                    buf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * convert object to GSON
     *
     * @return
     * @throws JSONException
     */
    public String toGSON() throws JSONException {

        // Serializes every field Gson reaches, inherited ones included, with the shared builder's
        // settings, rather than the hand-picked key list used by toJSON.
        Gson gson = StratusGsonBuilder.gsonBuilder().create();

        return gson.toJson(this);
    }

    /**
     * compare Devices
     *
     * @param another
     * @return
     */
    @Override
    public int compareTo(ADevice another) {
        // Orders devices lexicographically: authentication code first, then identifier, name, both
        // MAC addresses, model, OS build codes and version, phone device id, phone number, serial,
        // subscriber id, both carrier networks and vendor, each later field deciding only on a
        // tie. Each of these getters must return non-null on this device, because compareTo is
        // invoked on the value itself.
        int c = this.getAuthenticationCode().compareTo(
                another.getAuthenticationCode());

        if (c == 0) {
            c = this.getWyseIdentifier().compareTo(
                    another.getWyseIdentifier());
            if (c == 0) {
                c = this.getName().compareTo(another.getName());
                if (c == 0) {
                    c = this.getMacAddress().compareTo(
                            another.getMacAddress());
                    if (c == 0) {
                        c = this.getWiFiMacAddress().compareTo(
                                another.getWiFiMacAddress());
                        if (c == 0) {
                            c = this.getModelNum().compareTo(
                                    another.getModelNum());
                            if (c == 0) {
                                c = this.getOsBuildCodes().compareTo(
                                        another.getOsBuildCodes());
                                if (c == 0) {
                                    c = this.getOsBuildVersion().compareTo(
                                            another.getOsBuildVersion());
                                    if (c == 0) {
                                        c = this.getPhoneDeviceId().compareTo(
                                                another.getPhoneDeviceId());
                                        if (c == 0) {
                                            c = this.getPhoneNum().compareTo(
                                                    another.getPhoneNum());
                                            if (c == 0) {
                                                c = this.getSerialNum()
                                                        .compareTo(
                                                                another.getSerialNum());
                                                if (c == 0) {
                                                    c = this.getSubscriberId().compareTo(another.getSubscriberId());
                                                    if (c == 0) {
                                                        c = this.getCurrentCarrierNetwork().compareTo(another.getCurrentCarrierNetwork());
                                                        if (c == 0) {
                                                            c = this.getSimCarrierNetwork().compareTo(another.getSimCarrierNetwork());
                                                            if (c == 0) {
                                                                c = this.getVendor().compareTo(another.getVendor());
                                                                if (c == 0) {
                                                                    // The check-in interval is the final tie-breaker,
                                                                    // compared numerically: intervals 30 and 60 give -1,
                                                                    // 60 and 30 give 1, and equal ones give 0, so two
                                                                    // devices tie only when every listed field matches.
                                                                    c = (this.getCheckinInterval() > another.getCheckinInterval()) ? 1
                                                                            : ((this.getCheckinInterval() < another.getCheckinInterval()) ? -1 : 0);
                                                                    if (c == 0) {
                                                                    } else {
                                                                        c = (c > 0) ? 1 : -1;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Returns the first non-zero comparison reached, or 0 when all fields tie; fields not
        // listed, such as id or tags, never affect the order.
        return c;
    }

    /**
     * Create heartbeat JSON object, with Manageability ID
     *
     * @param wyseId
     * @return
     */
    public static String toHeartbeatJSON(String wyseId) {

        // JSONObject.quote escapes the identifier and wraps it in quotes, so abc yields
        // {"wyseIdentifier" : "abc"}, and embedded quotes or backslashes cannot break the JSON.
        return "{\"wyseIdentifier\" : " + JSONObject.quote(wyseId) + "}";
    }

    /**
     * Create JSON object with Device parameters
     *
     * @return JSONObject
     * @throws JSONException
     */
    public JSONObject toJSON() throws JSONException {

        // Nested objects and set elements are cast to the agent subclasses below, so a getter
        // returning a plain base-class instance makes this method fail with ClassCastException.
        JSONObject jo = new JSONObject();
        jo.accumulate("name", this.getName());
        jo.accumulate("productName", this.getProductName());
        jo.accumulate("networkType", this.getNetworkType());
        jo.accumulate("tags", this.getTags());
        jo.accumulate("macAddress", this.getMacAddress());
        jo.accumulate("wiFiMacAddress", this.getWiFiMacAddress());
        jo.accumulate("modelNum", this.getModelNum());
        jo.accumulate("osBuildCodes", this.getOsBuildCodes());
        jo.accumulate("osBuildVersion", this.getOsBuildVersion());
        jo.accumulate("phoneDeviceId", this.getPhoneDeviceId());
        jo.accumulate("phoneNum", this.getPhoneNum());
        jo.accumulate("serialNum", this.getSerialNum());
        jo.accumulate("subscriberId", this.getSubscriberId());
        jo.accumulate("currentCarrierNetwork", this.getCurrentCarrierNetwork());
        jo.accumulate("simCarrierNetwork", this.getSimCarrierNetwork());
        jo.accumulate("vendor", this.getVendor());
        jo.accumulate("checkinInterval", this.getCheckinInterval());
        jo.accumulate("udid", this.getUdid());
        jo.accumulate("isRoaming", this.getIsRoaming());
        jo.accumulate("isJailBroken", this.getIsJailBroken());
        jo.accumulate("imei", this.getImei());
        jo.accumulate("iccid", this.getIccid());
        jo.accumulate("meid", this.getMeid());
        jo.accumulate("currentMcc", this.getCurrentMcc());
        jo.accumulate("currentMnc", this.getCurrentMnc());
        jo.accumulate("simMcc", this.getSimMcc());
        jo.accumulate("simMnc", this.getSimMnc());
        jo.accumulate("modemFirmwareVersion", this.getModemFirmwareVersion());
        jo.accumulate("isPasscodePresent", this.getIsPasscodePresent());
        jo.accumulate("isPasscodeCompliantWithProfiles",
                this.getIsPasscodeCompliantWithProfiles());
        jo.accumulate("isPasscodeCompliant", this.getIsPasscodeCompliant());
        jo.accumulate("ownership", this.getOwnership());
        jo.accumulate("locale", this.getLocale());
        jo.accumulate("isVoiceRoamingEnabled", this.getIsVoiceRoamingEnabled());
        jo.accumulate("isOnline", this.getIsOnline());
        jo.accumulate("isLocAllow", this.getIslocAllow());
        jo.accumulate("isEmployeeOwned", this.getIsEmployeeOwned());
        jo.accumulate("isDataRoamingEnabled", this.getIsDataRoamingEnabled());
        jo.accumulate("isCheckinCompliant", this.getIsCheckinCompliant());
        jo.accumulate("isAssigned", this.getIsAssigned());
        jo.accumulate("isActive", this.getIsActive());
        jo.accumulate("timezone", this.getTimezone());
        jo.accumulate("installedAppCompliantStatus",
                this.getInstalledAppCompliantStatus());
        // This flag is always reported as false, whatever the device state.
        jo.accumulate("hasOwnerChangedSinceLastCheckIn", false);
        jo.accumulate("hasAlerts", this.getHasAlerts());
        jo.accumulate("harewareEncryptionCaps", this.getHarewareEncryptionCaps());
        jo.accumulate("flashSize", this.getFlashSize());
        jo.accumulate("configCompliantStatus", this.getConfigCompliantStatus());
        jo.accumulate("compliantStatus", this.getCompliantStatus());
        jo.accumulate("cellularTechnology", this.getCellularTechnology());
        jo.accumulate("dayNum", this.getDayNum());
        jo.accumulate("id", this.getId());
        jo.accumulate("isInstalledAppCompliant", this.getIsInstalledAppCompliant());
        jo.accumulate("isConfigCompliant", this.getIsConfigCompliant());
        jo.accumulate("isCompliant", this.getIsCompliant());
        jo.accumulate("androidForWorkMode", this.getAndroidForWorkMode());

        // One empty array instance is placed under deviceCertificates, deviceProfiles,
        // deviceProvisioningProfiles and nonCompliantConfigParamCatalogs, so those lists are
        // always sent empty, and anything added to the instance would show up under all four keys.
        JSONArray jaEmpty = new JSONArray();
        jo.accumulate("deviceCertificates", jaEmpty);

        ADeviceLocation dl = (ADeviceLocation)this.getDeviceLocation();
        // A missing location passes null to accumulate instead of calling toJSON on it; device
        // type, usage, hardware summary and owner below use the same guard.
        jo.accumulate("deviceLocation", dl != null ? dl.toJSON() : null);

        jo.accumulate("deviceProfiles", jaEmpty);
        jo.accumulate("deviceProvisioningProfiles", jaEmpty);

        ADeviceType dt = (ADeviceType)this.getDeviceType();
        jo.accumulate("deviceType", dt != null ? dt.toJSON() : null);

        ADeviceUsage du = (ADeviceUsage) this.getDeviceUsage();
        jo.accumulate("deviceUsage", du != null ? du.toJSON() : null);

        ADeviceHardwareSummary dhs = (ADeviceHardwareSummary)this.getHardwareSummary();
        jo.accumulate("hardwareSummary", dhs != null ? dhs.toJSON() : null);

        jo.accumulate("ccmAgentVersion", this.getCcmAgentVersion());

        jo.accumulate("mobileDataUsage", this.getMobileDataUsage());

        jo.accumulate("wifiDataUsage", this.getWifiDataUsage());

        // The storages key is added only when the set is non-null; an empty set produces an empty
        // array, and the array follows the set's iteration order. Mail accounts, network
        // interfaces and package infos below follow the same pattern, each element cast to its own
        // agent subclass.
        Set<DeviceStorage> st = this.getStorages();
        if (st != null) {
            JSONArray jaStorage = new JSONArray();
            for(DeviceStorage ds : st)
            {
                jaStorage.put(((ADeviceStorage)ds).toJSON());
            }

            jo.accumulate("storages", jaStorage);
        }

        Set<MailAccount> ma = this.getMailAccounts();
        if (ma != null) {
            JSONArray jaMail = new JSONArray();
            for(MailAccount maIt : ma)
            {
                jaMail.put(((AMailAccount)maIt).toJSON());
            }
            jo.accumulate("mailAccounts", jaMail);
        }

        jo.accumulate("gmailUser", this.getGmailUser());
        jo.accumulate("uptime", this.getUptime());
        jo.accumulate("isUsingLatestFirmware", this.getIsUsingLatestFirmware());

        Date luc = this.getLastUpdateCheck();
        // The date is sent as epoch milliseconds, so a Date one second past the epoch becomes
        // 1000, and a missing date becomes null.
        jo.accumulate("lastUpdateCheck", luc != null ? luc.getTime() : null);


        jo.accumulate("updateStatus", this.getUpdateStatus());

        Set<NetworkInterface> ni = this.getNetworkInterfaces();
        if (ni != null) {
            JSONArray jaNet = new JSONArray();
            for(NetworkInterface netIt : ni)
            {
                jaNet.put(((ANetworkInterface) netIt).toJSON());
            }
            jo.accumulate("networkInterfaces", jaNet);
        }

        jo.accumulate("nonCompliantConfigParamCatalogs", jaEmpty);

        APerson op = (APerson)this.getOwner();
        jo.accumulate("owner", op != null ? op.toJSON() : null);

        Set<PackageInfo> pi = this.getPackageInfo();
        if (pi != null) {
            JSONArray jaPKS = new JSONArray();
            for(PackageInfo pkIt : pi)
            {
                jaPKS.put(((APackageInfo)pkIt).toJSON());
            }

            jo.accumulate("packageInfos", jaPKS);
        }

        return jo;
    }

}
