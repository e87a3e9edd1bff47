package com.welletro.opheliasys;

import android.content.Context;
import android.os.Environment;
import android.os.RemoteException;
import android.provider.Settings;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the client library of the Ophelia platform's policy service, which only runs on
 * that platform. It is its own service: secure settings go to this device's Settings.Secure,
 * private settings and volume mount states to a SharedPreferences store of its own, and policy
 * JSON is translated to and from those settings by GlobalPolicyWrapper. connect() binds at once;
 * until then the calls throw RemoteException as an unbound service would.
 */
public class OpheliaPolicyManager implements IOpheliaPMService {
    private static final int NOT_CONNECTED = 10;
    private static final int CONNECTED = 12;
    private static final String VERSION = "1.0";
    private static final String PRIVATE_STORE = "opheliasys_private";
    private static final String MOUNTED = "mounted:";

    private static OpheliaPolicyManager instance;
    private Context mContext;

    public static synchronized OpheliaPolicyManager getInstance() {
        if (instance == null) {
            instance = new OpheliaPolicyManager();
        }
        return instance;
    }

    public void connect(Context context) {
        mContext = context;
    }

    public void disconnect() {
        mContext = null;
    }

    public int getConnectionStatus() {
        return mContext != null ? CONNECTED : NOT_CONNECTED;
    }

    public Map<String, Object> getConfigInfo() {
        Map<String, Object> info = new HashMap<String, Object>();
        info.put(OpheliaSettings.INFO_CONNECTED, mContext != null);
        info.put(OpheliaSettings.INFO_SERVICE_VERSION, VERSION);
        info.put(OpheliaSettings.INFO_LIBRARY_VERSION, VERSION);
        return info;
    }

    private Context context() throws RemoteException {
        Context context = mContext;
        if (context == null) {
            throw new RemoteException("Policy service not connected");
        }
        return context;
    }

    private GlobalPolicyWrapper wrapper() throws RemoteException {
        return new GlobalPolicyWrapper(context(), this);
    }

    public int getPlatformSupport() throws RemoteException {
        return getSecureInt(OpheliaSettings.OPH_PLATFORM_SUPPORT, 0);
    }

    /**
     * A null filter stands for the whole policy, one JSON object keyed by filter name.
     */
    public String getPolicyDetail(String filter) throws RemoteException {
        return filter == null ? wrapper().getAllPolicies() : wrapper().getPolicyDetail(filter);
    }

    public boolean putPolicyDetail(String filter, String json) throws RemoteException {
        return filter == null ? wrapper().putAllPolicies(json) : wrapper().putPolicyDetail(filter, json);
    }

    public boolean putPolicyDetail(PolicyDetail detail) throws RemoteException {
        return putPolicyDetail(detail.filter, detail.detail);
    }

    public boolean putSecureString(String key, String value) throws RemoteException {
        return Settings.Secure.putString(context().getContentResolver(), key, value);
    }

    public String getSecureString(String key, String defValue) throws RemoteException {
        String value = Settings.Secure.getString(context().getContentResolver(), key);
        return value != null ? value : defValue;
    }

    /**
     * Null when not connected or not set.
     */
    public String getSecureString(String key) {
        try {
            return getSecureString(key, null);
        } catch (RemoteException e) {
            return null;
        }
    }

    public void putSecureInt(String key, int value) throws RemoteException {
        Settings.Secure.putInt(context().getContentResolver(), key, value);
    }

    public int getSecureInt(String key, int defValue) throws RemoteException {
        return Settings.Secure.getInt(context().getContentResolver(), key, defValue);
    }

    public void putPrivateString(String key, String value) throws RemoteException {
        context().getSharedPreferences(PRIVATE_STORE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public String getPrivateString(String key, String defValue) throws RemoteException {
        return context().getSharedPreferences(PRIVATE_STORE, Context.MODE_PRIVATE).getString(key, defValue);
    }

    /**
     * Nothing can be mounted from here: the mount state of each volume is kept in the private store.
     */
    public void mountVolume(String path) throws RemoteException {
        putPrivateString(MOUNTED + path, "true");
    }

    public void unMountVolume(String path) throws RemoteException {
        putPrivateString(MOUNTED + path, "false");
    }

    public void mountSdCard() throws RemoteException {
        mountVolume(Environment.getExternalStorageDirectory().getPath());
    }

    public void unMountSdCard() throws RemoteException {
        unMountVolume(Environment.getExternalStorageDirectory().getPath());
    }
}
