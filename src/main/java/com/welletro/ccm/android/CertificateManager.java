/*
 * Tracks certificates handed to it for install, keeping their records as a JSON array in
 * LocalStorage and their decoded bytes as private app files. Every list operation reads the whole
 * stored array into a map keyed by name and usage type, changes it, and writes the whole array
 * back, so no list is cached between calls. New entries start Pending. isAnyCertificateToInstall
 * passes each Pending entry to the prompt manager as an install prompt, and the static
 * CertificateInstalledOK and CertificateInstalledCancel record the outcome.
 */
package com.welletro.ccm.android;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import com.selnenia.ccm.cmdutil.LocalStorage;
import com.selnenia.ccm.logs.CCMLog;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.wifi.TWifiProfileManager;

import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CertificateManager {
    public static final SLog Log = new SLog(CertificateManager.class.toString());

    public static final String kCrtCertificateList = "CrtCertificateLis";

    private static CertificateManager _Inst = null;
    private Context mContext = null;
    /**
     * Starts false for each new manager. Only setAutoInstall and AutoInstallCertificates change
     * it, and it gates the two-argument Certificates call.
     */
    private boolean m_autoInstall;
    private ICertificateInstaller mCertificateInstaller;

    public CertificateManager(Context context) {
        m_autoInstall = false;
        mContext = context;
        // The installer is whichever prompt manager the factory picks for the platform, so an
        // install becomes a queued prompt.
        mCertificateInstaller = CommandPromptManagerFactory.Instance().getCommandPromptManager();

    }

    /**
     * Lazily builds one shared manager. The Context passed on the first call is the one kept, and
     * later arguments are ignored.
     */
    public static synchronized CertificateManager Instance(Context context) {
        if (_Inst == null) {
            _Inst = new CertificateManager(context);
        }
        return _Inst;
    }

    public static Map<ICertKey, CCMCertificateInfo> getCertificateInfoList() {
        final String certificateList = LocalStorage.getString(kCrtCertificateList, "[]");
        Map<ICertKey, CCMCertificateInfo> certificateMap = new HashMap<>();
        try {
            JSONArray ja = new JSONArray(certificateList);
            for (int i = 0; i < ja.length(); i++) {
                JSONObject jo = ja.getJSONObject(i);
                CCMCertificateInfo c = new CCMCertificateInfo();
                c.fromJSON(jo);
                // Records with the same name and usage type collapse to one entry, and the later
                // one in the array wins.
                certificateMap.put(c.getKey(), c);
            }
        } catch (JSONException e) {
            // On a parse error the map keeps the records read before the bad one and is still
            // returned.
            CCMLog.e("getCertificateInfoList error:%s", e.getMessage());
        }
        return certificateMap;
    }

    public static void setCertificateInfoList(final Map<ICertKey, CCMCertificateInfo> certificateList) {
        JSONArray js = new JSONArray();
        try {
            for (CCMCertificateInfo item : certificateList.values()) {
                js.put(item.toJSON());
            }
        } catch (JSONException e) {
            CCMLog.e("setCertificateInfoList error:%s", e.getMessage());
        }
        // This runs even after a JSONException and stores the records that were added before it.
        LocalStorage.setString(kCrtCertificateList, js.toString());
    }

    public boolean isAutoInstall() {
        return m_autoInstall;
    }

    public void setAutoInstall(boolean autoInstall) {
        m_autoInstall = autoInstall;
        GlobalConstants.setAutoInstallCertificates(m_autoInstall);
    }

    public void AutoInstallCertificates(final String configItemValue) {
        // Only "yes", in any letter case, turns auto install on; every other value, including
        // "true", turns it off.
        setAutoInstall(configItemValue.equalsIgnoreCase("yes"));
    }

    public void Certificates(final String name, final String content) {
        // Only collect certificates when "Auto Install" is on
        if (m_autoInstall) {
            // Entries collected this way get usage None, type Unknown and an empty password.
            SaveCertToFile(name, content, CCMCertificateInfo.CertificateUsageType_None, CCMCertificateInfo.CertificateType_Unknown, "");
        }

    }

    public void Certificates(final String name, final String content, final int certUsageType, final int certType, final String password) {
        // Saved regardless of the "Auto Install" setting
        SaveCertToFile(name, content, certUsageType, certType, password);
    }

    /**
     * Deletes only the record and leaves the file written for it in place; nothing is stored when
     * no record matches.
     */
    public void RemoveCertificate(final String name, final int certUsageType) {
        Map<ICertKey, CCMCertificateInfo> certificateList = getCertificateInfoList();
        ICertKey key = new CertKey(name, certUsageType);
        CCMCertificateInfo itemFound = certificateList.get(key);
        if (itemFound != null) {
            certificateList.remove(key);
            setCertificateInfoList(certificateList);
        }
    }

    /**
     * Adds a Pending record, writes the Base64-decoded content to a private app file named after
     * the certificate, then saves the list. An existing record changes only if it is Cancel, which
     * sets it back to Pending; Pending, Success and Fail records keep their state, and the file is
     * not rewritten.
     */
    private void SaveCertToFile(final String name, final String content, final int certUsageType, final int type, final String password) {
        Map<ICertKey, CCMCertificateInfo> certificateList = getCertificateInfoList();
        ICertKey key = new CertKey(name, certUsageType);
        CCMCertificateInfo itemFound = certificateList.get(key);
        if (itemFound == null) {
            CCMCertificateInfo info = new CCMCertificateInfo();
            info.name = name;
            info.state = CCMCertificateInfo.Pending;
            info.certUsageType = certUsageType;
            info.type = type;
            info.password = password;
            certificateList.put(info.getKey(), info);
            try
            {
                // Mode 0 is Context.MODE_PRIVATE and replaces any file of that name. The file name
                // leaves out the usage type, so two entries with the same name but different usage
                // share one file.
                FileOutputStream outputStream = mContext.openFileOutput(name, 0);
                try {
                    outputStream.write(Base64.decode(content, 0));
                } finally {
                    outputStream.close();
                }
            }
            catch (Exception e)
            {
                // Any failure, including content that is not valid Base64, marks the new record
                // Fail. The record is still saved, so it shows in the list.
                info.state = CCMCertificateInfo.Fail;
                Log.e("SaveCertToFile error:", e);
            }
            setCertificateInfoList(certificateList);
        } else if (itemFound.state == CCMCertificateInfo.Cancel) {
            // A cancelled entry becomes Pending again, so the next isAnyCertificateToInstall call
            // queues a new prompt for it.
            itemFound.state = CCMCertificateInfo.Pending;
            certificateList.put(itemFound.getKey(), itemFound);
            setCertificateInfoList(certificateList);
        }
    }

    /**
     * Builds text such as "<key> - Pending; <key> - Installed; " with one part per record, or an
     * empty string when no records are stored.
     */
    public String getCertificatesDescription() {
        String certS = "";

        Map<ICertKey, CCMCertificateInfo> certificateList = getCertificateInfoList();
        for (Map.Entry<ICertKey, CCMCertificateInfo> item : certificateList.entrySet()) {
            certS += String.valueOf(item.getKey()) + " - " + getCertificatesState(item.getValue().state) + "; ";
        }

        return certS;
    }

    public static String getCertificatesState(final int state) {
        String s;
        switch(state)
        {
            case CCMCertificateInfo.Cancel:
                s = "Canceled";
                break;
            case CCMCertificateInfo.Success:
                s = "Installed";
                break;
            case CCMCertificateInfo.Fail:
                s = "Fail";
                break;
            case CCMCertificateInfo.Pending:
                s = "Pending";
                break;
            // Values outside the four states, such as 3, read as N/A.
            default:
                s = "N/A";
                break;
        }
        return s;
    }

    /**
     * Queues an install prompt for each Pending entry and returns true if at least one was queued.
     * Queued entries stay Pending, so a later call offers them again; the prompt manager's
     * duplicate check drops a prompt whose type and parameters are already queued. Below API 14
     * every Pending entry turns Fail instead, and only in that case is the list saved.
     */
    public boolean isAnyCertificateToInstall() {
        boolean bFound=false;
        Map<ICertKey, CCMCertificateInfo> certificateList = getCertificateInfoList();
        boolean bneedUpdateCertList = false;
        boolean apiSupport = isCurrentOSSupportCertificateAPI();
        boolean apiSupportSilentInstall = isCurrentOSSupportCertificateSilentInstallAPI();
        final Iterator<CCMCertificateInfo> iterator = certificateList.values().iterator();
        while (iterator.hasNext()) {
            final CCMCertificateInfo item = iterator.next();
            if (item.state == CCMCertificateInfo.Pending) {
                if (apiSupport || apiSupportSilentInstall) {
                    mCertificateInstaller.installToDevice(item);
                    bFound=true;
                } else {
                    bneedUpdateCertList = true;
                    item.state = CCMCertificateInfo.Fail;
                }
            }
        }
        //Set back, if we change any state.
        if (bneedUpdateCertList) {
            setCertificateInfoList(certificateList);
        }
        return bFound;
    }

    /**
     * Returns true for a null or empty name list. Otherwise each name needs a record under this
     * usage type in state Success, and the first name that is missing or not Success returns
     * false.
     */
    public boolean isCertificateInstalled(final List<String> certificateNames, final int certUsageType) {
        Map<ICertKey, CCMCertificateInfo> certificateList = getCertificateInfoList();
        if (certificateNames == null || (certificateNames != null && certificateNames.size() == 0))
            return true;

        for (String name : certificateNames) {
            ICertKey key = new CertKey(name, certUsageType);
            CCMCertificateInfo certInfo = certificateList.get(key);
            if (certInfo == null) {
                return false;
            }
            if (certInfo.state != CCMCertificateInfo.Success) {
                return false;
            }
        }
        return true;
    }

    /**
     * Static and reads the stored list directly, so it needs no manager instance; an unknown name
     * and usage pair changes nothing.
     */
    public static void CertificateInstalledOK(Context c, final String certName, final int certUsageType) {
        Map<ICertKey, CCMCertificateInfo> certificateList = getCertificateInfoList();
        ICertKey key = new CertKey(certName, certUsageType);
        CCMCertificateInfo info = certificateList.get(key);
        if (info != null) {
            info.state = CCMCertificateInfo.Success;
            setCertificateInfoList(certificateList);
            // If this cert was for WiFi, mark the wifi profiles as changed
            if ( info.certUsageType == CCMCertificateInfo.CertificateUsageType_Wifi)
                TWifiProfileManager.Instance(c).setIsAnyProfileChanged();
        }
    }

    /**
     * Marks the record Cancel, which SaveCertToFile resets to Pending if the same certificate is
     * saved again.
     */
    public static void CertificateInstalledCancel(Context c, final String certName, final int certUsageType) {
        Map<ICertKey, CCMCertificateInfo> certificateList = getCertificateInfoList();
        ICertKey key = new CertKey(certName, certUsageType);
        CCMCertificateInfo info = certificateList.get(key);
        if (info != null) {
            info.state = CCMCertificateInfo.Cancel;
            setCertificateInfoList(certificateList);
        }
    }

    /**
     * ICE_CREAM_SANDWICH is API 14. On earlier releases isAnyCertificateToInstall marks pending
     * entries Fail.
     */
    public static boolean isCurrentOSSupportCertificateAPI() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            return false;
        return true;
    }

    /**
     * Always false, so only the API check above decides whether prompts are queued.
     */
    public static boolean isCurrentOSSupportCertificateSilentInstallAPI() {
        return false;
    }

    /**
     * Stores the new auto-install flag and empties the saved list; files already written by
     * SaveCertToFile stay on disk.
     */
    public void resetCertificate(final boolean autoinstall) {
        //TODO: Do it mean that we are going to clean all certificate or only the one not installed yet?",
        setAutoInstall(autoinstall);
        setCertificateInfoList(new HashMap<ICertKey, CCMCertificateInfo>());
    }
}
