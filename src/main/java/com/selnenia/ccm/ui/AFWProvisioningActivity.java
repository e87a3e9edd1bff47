/*
 * Runs a managed-provisioning flow that pushes a provisioning record over NFC beam. onCreate
 * checks the server connection, then runtime permissions on Marshmallow and above, then the NFC
 * adapter, and only then moves on through ContinueAfterPermision. InitDownloadApk shows a blocking
 * progress dialog and asks CCMCommands for the package URL. The answer comes back in onGetApkPath,
 * which starts the download. onDownloadCompleted then hashes the saved file and registers this
 * activity as the NDEF push callback. createNdefMessage reads the shared urlEnterprise and
 * mChecksum fields, so it only yields a complete record after both callbacks have run.
 */
package com.selnenia.ccm.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.NfcEvent;
import android.nfc.NfcManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnenia.ccm.ccmutils.CCMStatusCode;
import com.selnenia.ccm.ccmutils.IOUtil;
import com.selnenia.ccm.cmdcore.CCMApkPathListener;
import com.selnenia.ccm.cmdcore.CCMCommands;
import com.selnenia.ccm.cmdcore.CCMDownloadListener;
import com.selnenia.ccm.cmdcore.CommandReceiver;
import com.selnenia.ccm.core.MQTTService;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.utils.DellFonts;
import com.welletro.ccm.android.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class AFWProvisioningActivity extends Activity implements NfcAdapter.CreateNdefMessageCallback, CCMDownloadListener, CCMApkPathListener {

    private static final SLog Log = new SLog(AFWProvisioningActivity.class.toString());
    /**
     * Request code that ties the runtime permission request in PermissionsValide to its answer in
     * onRequestPermissionsResult.
     */
    final int CCM_PERMISSIONS_REQUEST = 322;

    /**
     * Base64 SHA-1 of the downloaded package. It stays null until onDownloadCompleted succeeds,
     * and StartDownloadApk does nothing once it is set.
     */
    private String mChecksum = null;
    private ProgressDialog progressDialog;
    private PendingIntent pendingIntent;
    private NfcManager mNfcManager;
    private ImageView imgvCustomMenu;
    /**
     * Created in onCreate with this activity and closed and cleared in onDestroy.
     */
    private CommandReceiver mDownloadReceiver = null;

    /**
     * Initial download location, replaced by the server's answer in onGetApkPath. It is used both
     * as the download source and as the download location in the NFC record.
     */
    private String urlEnterprise = "https://ccm07.provisioning.example/Demo/Android/DeviceAdmin.apk";
    private boolean dlComplete = false;
    /**
     * True between onCreate and onDestroy. onDownloadCompleted checks it so a late download result
     * does not show dialogs or register NFC on a destroyed activity.
     */
    private boolean aCreated = false;

    /**
     * Static, so the fonts are loaded once per process rather than once per activity instance; see
     * ApplyFonts.
     */
    private static AssetManager assetManager = null;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDownloadReceiver = new CommandReceiver(this);
        // The custom title feature has to be requested before setContentView, and setFeatureInt
        // can only apply the custom bar layout after it.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setTitle(R.string.app_fullname);
        setContentView(R.layout.activity_afwprovisoning);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.custom_action_bar);

        ApplyFonts();
        CreateView();

        aCreated = true;

        // Without a server connection the flow stops here, because the dialog's only button
        // finishes the activity.
        if (!MQTTService.IsConnected(getBaseContext())) {
            ShowDialog(getString(R.string.connection_missing_reg_time));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Marshmallow and above use runtime permissions.
            if (PermissionsValide()) {
                // If anything is missing, PermissionsValide has already sent the request, and the
                // flow resumes from onRequestPermissionsResult instead.
                ContinueAfterPermision();
            }
        } else {
            ContinueAfterPermision();
        }
    }

    /**
     * Checks NFC in three steps. If there is no NFC service or no adapter, a closing dialog is
     * shown. A disabled adapter offers to open settings. Only an enabled adapter starts the
     * download and hides the custom menu icon.
     */
    private void ContinueAfterPermision() {
        mNfcManager = (NfcManager) getSystemService(Context.NFC_SERVICE);
        // Check for available NFC Adapter
        if (mNfcManager == null) {
            ShowDialog(getString(R.string.nfc_missing));
        } else {

            NfcAdapter adapter = mNfcManager.getDefaultAdapter();
            if (adapter == null) {
                ShowDialog(getString(R.string.nfc_missing));
            } else if (!adapter.isEnabled()) {
                ShowDialogEnable(getString(R.string.nfc_is_disabled));
            } else {
                InitDownloadApk();
                imgvCustomMenu = (ImageView) findViewById(R.id.imgvCustomMenu);
                imgvCustomMenu.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The dialog cannot be cancelled and stays up until DismissProgressDialog runs, from an
     * onGetApkPath failure, from onDownloadCompleted, or from onDestroy.
     */
    private void InitDownloadApk() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.afw_downloading_message));
        progressDialog.setCancelable(false);
        progressDialog.show();
        getUrlApk();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    // Opens the NFC settings if the adapter is disabled, then starts the download.
    private void EnableNFCAndStart() {
        NfcAdapter adapter = mNfcManager.getDefaultAdapter();
        if ((adapter != null) && (!adapter.isEnabled())) {
            // Settings.ACTION_NFC_SETTINGS exists from API 16. Older releases fall back to the
            // wireless settings screen.
            if (Build.VERSION.SDK_INT >= 16) {
                Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
                startActivity(intent);
            } else {
                Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                startActivity(intent);
            }
        }
        // The download starts right after settings are launched, without waiting for the user to
        // return or for NFC to actually be turned on.
        InitDownloadApk();
    }

    private void getUrlApk() {
        // Passes this activity as both context and CCMApkPathListener, so the result arrives in
        // onGetApkPath.
        CCMCommands.PerformGetUrlApkTh(this, this);
    }

    /**
     * Modal dialog that cannot be cancelled and whose only button finishes the activity. It is
     * used for the terminal errors in this flow.
     */
    private void ShowDialog(String strMsg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(strMsg)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();

    }


    /**
     * OK leads to EnableNFCAndStart and Close finishes the activity. The dialog cannot be
     * dismissed in any other way.
     */
    private void ShowDialogEnable(String strMsg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(strMsg)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        EnableNFCAndStart();
                    }
                })
                .setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Styles the title in the custom action bar. When a view is not found, a new unattached view
     * is styled instead so the calls below don't throw, and any other exception is swallowed.
     */
    private void CreateView() {
        try {
            TextView tv = null;
            tv = (TextView) findViewById(R.id.app_title);
            if (tv == null) {
                tv = new TextView(this);
                Log.e("CreateView - findViewById(R.id.title) error");
            }
            tv.setText(getTitle());
            tv.setTypeface(DellFonts.MuseoSans300);
            tv.setTextColor(Color.WHITE);
            tv.setTextSize(17);

            // The sw600 flag is tested first, so when it is true the title is 30sp whatever the
            // other two flags say. Either sw800 or sw1080 alone gives 40sp, and no flag gives
            // 20sp.
            final boolean tabletSize600 = getResources().getBoolean(R.bool.is_sw600dp);
            final boolean tabletSize800 = getResources().getBoolean(R.bool.is_sw800dp);
            final boolean tabletSize1080 = getResources().getBoolean(R.bool.is_sw1080dp);

            // Are we on a tablet device?
            if (tabletSize600) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
            } else if (tabletSize800 || tabletSize1080) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
            } else {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            }

            LinearLayout lyt_custom_actionbar = (LinearLayout) findViewById(R.id.custom_actionbar);
            if (lyt_custom_actionbar == null) {
                lyt_custom_actionbar = new LinearLayout(this);
                Log.e("CreateView - findViewById(R.id.custom_actionbar) error");
            }
            lyt_custom_actionbar.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    private void StartDownloadApk() {
        // Runs only while no checksum is recorded, so a repeated call after a successful download
        // does nothing.
        if (StringUtils.isEmpty(mChecksum)) {
            String  nameFile = "DeviceAdmin.apk";
            File path = getFilesDir();
            File file = new File(path, nameFile);
            try {
                path.mkdirs();
                // Removes any earlier copy so the new download starts from no file in the app's
                // private files directory.
                if (file.exists())
                    file.delete();
                // The outcome comes back through this activity's CCMDownloadListener method,
                // onDownloadCompleted.
                CCMCommands.PerformDownloadTh(this, urlEnterprise , file.getAbsolutePath(), 1, "appid", this);
            } catch (Exception e) {
                Log.e("Exception: " + e);
            }
        } // if mChecksum
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing aCreated makes any download result that arrives later skip its UI work. The
        // progress dialog is dismissed so it does not outlive the activity window.
        aCreated = false;
        if (null != mDownloadReceiver) {
            mDownloadReceiver.close();
            mDownloadReceiver = null;
        }
        DismissProgressDialog();
    }

    @Override
    public NdefMessage createNdefMessage(NfcEvent event) {
        Log.v("createNdefMessage...");
        NdefMessage msg = null;
        try {
            Properties properties = new Properties();
            properties.setProperty("android.app.extra.PROVISIONING_DEVICE_ADMIN_PACKAGE_NAME", "com.welletro.ccm.android");
            properties.setProperty("android.app.extra.PROVISIONING_DEVICE_ADMIN_COMPONENT_NAME", "com.welletro.ccm.android");
            properties.setProperty("android.app.extra.PROVISIONING_DEVICE_ADMIN_PACKAGE_CHECKSUM", mChecksum);
            properties.setProperty("android.app.extra.PROVISIONING_DEVICE_ADMIN_PACKAGE_DOWNLOAD_LOCATION", urlEnterprise);
            Log.v("createNdefMessage...urlEnterprise " + urlEnterprise);

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            OutputStream out = new ObjectOutputStream(bos);
            // Properties.store writes a comment header followed by escaped key=value lines, here
            // through the ObjectOutputStream wrapped around bos.
            properties.store(out, "");
            byte[] b = bos.toByteArray();
            msg = new NdefMessage(NdefRecord.createMime("application/com.android.managedprovisioning", b));
        } catch (Exception e) {
            Log.e("Exception:", e);
        }
        return msg;
    }

    //onGetApkPath
    @Override
    public void onGetApkPath(CCMStatusCode result, String urlApk) {
        Log.v("onGetApkPath urlApk..." + urlApk);
        if (result == CCMStatusCode.CCMStatus_SUCCESS) {
            urlEnterprise = urlApk;
            StartDownloadApk();
        } else {
            DismissProgressDialog();
            ShowDialog("Download Fail! bad URL maybe. Error:" + result.code);
        }
    }


    /**
     * Collects every permission the package requests that is currently denied, apart from the
     * fixed names below, and asks for them all in one request. It returns true when nothing is
     * missing, when no permissions are declared, or when the package info is not found. It returns
     * false after starting the request, which leaves the next step to onRequestPermissionsResult.
     */
    private boolean PermissionsValide() {

        List<String> lack = new ArrayList<>();
        try {
            PackageManager pm = getPackageManager();
            PackageInfo pi = pm.getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
            if (pi.requestedPermissions == null)
                return true;
            for (String permission : pi.requestedPermissions) {
                if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
                    // Names in this list are never requested at runtime, even when denied, so they
                    // never hold up the flow.
                    if (!permission.equals("android.permission.CHANGE_NETWORK_STATE") &&
                            !permission.equals("android.alarm.permission.SET_ALARM") &&
                            !permission.equals("android.permission.READ_LOGS") &&
                            !permission.equals("android.permission.USES_POLICY_FORCE_LOCK") &&
                            !permission.equals("android.permission.INTERACT_ACROSS_USERS") &&
                            !permission.equals("android.permission.INTERACT_ACROSS_USERS_FULL") &&
                            !permission.equals("com.intel.asf.permission.SECURITY_INTERFACE") &&
                            !permission.equals("com.intel.asf.permission.APPLICATION_INTERFACE") &&
                            !permission.equals("com.intel.asf.permission.FILESYSTEM_INTERFACE") &&
                            !permission.equals("android.permission.PACKAGE_USAGE_STATS") &&
                            !permission.equals("android.permission.WRITE_SETTINGS")
                            )
                        lack.add(permission);
                }

            }
        } catch (PackageManager.NameNotFoundException e) {
        }

        if (lack.size() > 0) {
            ActivityCompat.requestPermissions(this, lack.toArray(new String[0]), CCM_PERMISSIONS_REQUEST);
            return false;
        }

        return true;
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        switch (requestCode) {
            case CCM_PERMISSIONS_REQUEST:
                // An empty result array, which an interrupted request delivers, starts as false
                // and so counts as a refusal. A single denied entry also makes the whole request
                // fail.
                boolean allGranted = grantResults.length > 0;
                for (int grant : grantResults) {
                    if (grant != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                    }
                }
                if (allGranted) {
                    ContinueAfterPermision();
                } else {
                    ShowDialog("Required permissions were not granted.");
                }
                break;
        }
    }

    @Override
    public void onDownloadCompleted(CCMStatusCode result, String fileName, String appID) {
        Log.v("onDownloadCompleted...");

        // The progress dialog is dismissed on every outcome, before the aCreated check.
        DismissProgressDialog();
        if (aCreated) {
            if (result == CCMStatusCode.CCMStatus_SUCCESS) {
                MessageDigest sha1 = null;
                try {
                    sha1 = MessageDigest.getInstance("SHA-1");
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }


                byte[] pdata = new byte[0];
                try {
                    // If reading fails, pdata stays an empty array and the digest covers zero
                    // bytes.
                    pdata = IOUtil.readFile(new File(fileName));
                } catch (IOException e) {
                    e.printStackTrace();
                }


                // SHA-1 runs over the whole file. The 20-byte digest is stored as URL-safe Base64,
                // which uses - and _ where standard Base64 has + and /.
                sha1.update(pdata);
                mChecksum = Base64.encodeToString(sha1.digest(), Base64.URL_SAFE);

                NfcAdapter mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
                // Registering here rather than in onCreate means a beam can only offer a message
                // after a checksum exists.
                mNfcAdapter.setNdefPushMessageCallback(this, this);

                dlComplete = true;
            } else {
                ShowDialog("Download Fail! bad URL maybe. Error:" + result.code);
            }
        }
    }


    /**
     * The null check plus clearing the field means that only the first of several calls from
     * different paths dismisses anything.
     */
    private void DismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setTitle(R.string.app_fullname);
        setContentView(R.layout.activity_afwprovisoning);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.custom_action_bar);
        CreateView();
    }

    /**
     * The first instance loads the fonts from the app assets. Later instances skip this because
     * assetManager is static.
     */
    private void ApplyFonts() {
        if (assetManager == null) {
            assetManager = getAssets();
            DellFonts.load(assetManager);
        }
    }

}
