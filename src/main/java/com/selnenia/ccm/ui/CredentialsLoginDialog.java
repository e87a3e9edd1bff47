/*
 * Shows the sign-in screen for either credential or single sign-on login, lets the user pick a
 * server, and drives device registration from the entered credentials. onCreate reads launch
 * extras and calls CreateView, which builds the whole layout and is re-run when the sign-on mode
 * is toggled, when the configuration changes, and after an account-disabled error. SignIn
 * throttles repeated taps, checks the MQTT connection and the input, and stores the credentials in
 * GlobalConstants. onClickLogin then checks permissions and usage access before asking CCMCommands
 * to register, and the outcome returns through onAuthCompleted: on success it moves to the next
 * activity and finishes, on the BYOD status it launches MessageActivity, and on any other status
 * it shows a failure dialog. Spinner choices reach GlobalConstants through onItemSelected, and
 * static fields (bSignin, edtEmailAddress, Credentials_Login_In_Progress) are shared by all
 * instances and read by the static helpers.
 */
package com.selnenia.ccm.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.selnenia.ccm.ccmutils.CCMStatusCode;
import org.apache.commons.lang3.StringUtils;
import com.selnenia.ccm.cmdcore.CCMAuthenticationListener;
import com.selnenia.ccm.cmdcore.CCMCommands;
import com.selnenia.ccm.cmdcore.CommandReceiver;
import com.selnenia.ccm.cmdcore.DeviceDataOut;
import com.selnenia.ccm.cmdutil.PhotoUploaderUtility;
import com.welletro.ccm.android.URLStore;
import com.selnenia.ccm.common.ADeviceCheckinResponse;
import com.selnenia.ccm.core.DeviceMetrics;
import com.selnenia.ccm.core.MQTTService;
import com.selnenia.ccm.core.PolicyManager;
import com.selnenia.ccm.core.ServerEntry;
import com.selnenia.ccm.logs.MQTTCommandsLogger;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.utils.DellFonts;
import com.selnenia.ccm.wifi.TWifiProfileManager;
import com.selnenia.cmd.exceptions.CCMPermisionsNeeded;
import com.welletro.ccm.android.DAdminManager;
import com.welletro.ccm.android.DeviceAdministrationManager;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.android.OpheliaManager;
import com.welletro.ccm.android.R;
import com.welletro.stratus.common.util.StratusConstants;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

// Credentials login and registration dialog.
public class CredentialsLoginDialog extends Activity implements OnItemSelectedListener, OnKeyListener, CCMAuthenticationListener {

    private static final SLog Log = new SLog(CredentialsLoginDialog.class.toString());
    // Members
    private String received_edtEmailAddress = "";
    /**
     * The received_* fields hold values from the launching intent's extras, with null, empty and
     * -1 meaning "not supplied"; CreateView applies each one only when it is set, and applies the
     * server and MQTT values only when Mode is 1.
     */
    private String received_edtPassword = "";
    private int received_edtType = -1;
    private String received_allServerComponents;
    private String received_MqttUrl;
    private int received_MqttPort = -1;
    /**
     * Static so loginInProgress() can read it without an instance; it starts true, every
     * CreateView sets it true again, and only onDestroy sets it false.
     */
    private static boolean Credentials_Login_In_Progress = true;

    /**
     * Static cache: once set, ApplyFonts skips loading the fonts again, so they load once per
     * process from the first instance's assets.
     */
    private static AssetManager assetManager = null;

    private ImageView imUserPicture = null;
    Dialog m_dialogNotification = null;
    CustomProgressDialog m_dialogCustomProgress = null;
    /**
     * Set in onDestroy; the failure branch of onAuthCompleted checks it so a result that arrives
     * after destruction does not build a dialog on a dead activity.
     */
    boolean m_bIsActivityDestroyCalled = false;

    /**
     * m_ErrorMsg and m_errorCode are filled by the failure branch of onAuthCompleted and read by
     * CreateNotifDialogView, including when that view is rebuilt after a configuration change.
     */
    private String m_ErrorMsg = "";
    CCMStatusCode m_errorCode = CCMStatusCode.CCMStatus_SUCCESS;

    /**
     * Field text captured in onConfigurationChanged so the rebuilt layout shows what the user had
     * typed; CreateView prefers these values over the stored GlobalConstants credentials.
     */
    private String m_userName = "";
    private String m_password = "";
    private TextView txSignOnLink = null;
    private TextView txSystemSettings = null;
    /**
     * false selects the credentials layout and true the single sign-on layout; the value is also
     * passed to registerWithServerTh and sent to MessageActivity as "type" 1 or 0, and it is
     * toggled by the sign-on link and by OK on an account-disabled error.
     */
    private boolean bSingleSignOn = false;
    /**
     * Set by CreateView when OpheliaManager reports the layout-loading platform; once true it
     * stays true for this instance and switches off the custom title bar, stroke styling and touch
     * handlers.
     */
    private boolean bOpheliaPresent = false;

    private Button btnLogin;
    private EditText edtPassword;
    private Spinner spnServer;
    private RelativeLayout takePictureLayout;
    private TextView txtLoginErrMsg;

    /**
     * Recorded in onStop; when registration finished while the screen was stopped, the next
     * onStart opens the status screen and finishes.
     */
    private boolean mShouldSwitch = false;
    /**
     * Spinner position whose next onItemSelected callback is skipped once, with -1 meaning none;
     * setting an adapter or restoring a selection fires the listener, which would otherwise
     * overwrite the server settings already in GlobalConstants.
     */
    private int mIgnoredServerPosition = -1;
    private PopupWindow m_popupWindow = null;
    /**
     * Read from the "received_profileprovisioningcomplete" extra; a value of 1 makes CreateView
     * apply the received server settings and makes onStart enable the profile and sign in.
     */
    private int Mode = 0;
    /**
     * Guards PromptIfNotAlready so MessageActivity is launched at most once per instance.
     */
    private boolean isPrompt = false;

    /**
     * Created at the end of onCreate and closed and cleared in onDestroy.
     */
    private CommandReceiver registrationReceiver;
    /**
     * REQUEST_ENABLE_ADMIN is the only request code that onActivityResult acts on.
     */
    private static final int REQUEST_ENABLE_ADMIN = 322;
    private static final int REQUEST_PROVISION_MANAGED_PROFILE = 321;

    final int CCM_PERMISSIONS_REQUEST = 321;

    // Public Constants
    public static final String KeyForServerURL = "keyForServerURL";
    public static final String KeyForServerProtocol = "keyForServerProtocol";
    public static final String KeyForServerIP = "keyForServerIP";
    public static final String KeyForServerPortNum = "keyForServerPortNum";
    public static final String KeyForMQTTBrokerURL = "keyForMQTTBrokerURL";

    /**
     * This method is called when the login dialog is being created. It sets the dialog's title,
     * displays the Sign-In view and sets the data to be displayed which consists of the
     * Username, the Password and the Server.
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GlobalConstants.getInstance(this);

        // String extras replace the field defaults only when present; the integer extras fall back
        // to -1, or 0 for Mode, when absent.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String value = extras.getString("received_edtEmailAddress");
            if (value != null && value != "")
                received_edtEmailAddress = value;
            value = extras.getString("received_edtPassword");
            if (value != null && value != "")
                received_edtPassword = value;
            received_edtType = extras.getInt("received_edtType", -1);
            value = extras.getString("allServerComponents");
            if (value != null && value != "")
                received_allServerComponents = value;
            value = extras.getString("MqttUrl");
            if (value != null && value != "")
                received_MqttUrl = value;
            received_MqttPort = extras.getInt("MqttPort", -1);
            Mode = extras.getInt("received_profileprovisioningcomplete", 0);
        }
        setTitle(R.string.app_fullname);

        Log.i("onCreate() called.");

        // The fonts must be loaded before CreateView assigns typefaces from them.
        ApplyFonts();

        MQTTCommandsLogger.Instance(this);

        GlobalConstants.setAllowLocation(true);

        OpheliaManager.startService(this);

        // requestWindowFeature has to be called before setContentView, so it runs here ahead of
        // CreateView; the custom title feature is what allows CreateView to install the custom
        // action bar layout with setFeatureInt.
        if (OpheliaManager.isOpheliaPlatformPresent_ForLayoutLoading()) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } else
            requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

        // bSingleSignOn is still false at this point, so the first build uses the credentials
        // layout; received_edtType updates bSingleSignOn during this call, but the layout changes
        // only on a later CreateView.
        CreateView(bSingleSignOn);

        registrationReceiver = new CommandReceiver(this);
    }


    /**
     * Apply fonts to the views.
     */
    private void ApplyFonts() {

        // The null check on the static cache means only the first instance in a process loads the
        // fonts.
        if (assetManager == null) {
            assetManager = getAssets();
            DellFonts.load(assetManager);
        }
    }

    /**
     * Wrapper for findViewById(int). Returns a dummy
     * TextView in case the view was not found.
     *
     * @param pId resource identifier
     * @return A view if found, otherwise a dummy view
     */
    TextView sFindViewById(int pId) {
        // The fallback view is not attached to the window, so text or listeners set on it have no
        // visible effect, but callers can keep calling methods on it without null checks; the
        // EditText and Button wrappers below work the same way.
        TextView lView = (TextView) findViewById(pId);
        if (lView == null) {
            Log.e("sFindViewById - findViewById(%d) error", pId);
            lView = new TextView(this);
        }
        return lView;
    }

    /**
     * Wrapper for findViewById(int). Returns a dummy
     * EditText in case the view was not found.
     *
     * @param pId resource identifier
     * @return A view if found, otherwise a dummy view
     */
    EditText sFindEditViewById(int pId) {
        EditText lView = (EditText) findViewById(pId);
        if (lView == null) {
            Log.e("sFindEditViewById - findViewById(%d) error", pId);
            lView = new EditText(this);
        }
        return lView;
    }

    /**
     * Wrapper for findViewById(int). Returns a dummy
     * Button in case the view was not found.
     *
     * @param pId resource identifier
     * @return A view if found, otherwise a dummy view
     */
    Button sFindButtonById(int pId) {
        Button lView = (Button) findViewById(pId);
        if (lView == null) {
            Log.e("sFindButtonById - findViewById(%d) error", pId);
            lView = new Button(this);
        }
        return lView;
    }

    /**
     * Creates the view or the dialog for either Credentials Signin or Single Signin.
     *
     * @param bSignOnMode
     */
    private void CreateView(boolean bSignOnMode) {

        // Marked in progress on every build, including rebuilds after a mode toggle or
        // configuration change.
        Credentials_Login_In_Progress = true;

        // Any exception thrown here, for example a layout background that is not a
        // GradientDrawable, is caught and logged at the end, and the remaining setup steps of this
        // call are skipped.
        try {

            // On the OpheliaManager platform the wizard layouts are used without a title bar;
            // otherwise the credentials layouts get the custom action bar, which must be set after
            // setContentView.
            if (OpheliaManager.isOpheliaPlatformPresent_ForLayoutLoading()) {
                if (bSignOnMode == false)
                    setContentView(R.layout.ophelia_setup_wizard_signin);
                else
                    setContentView(R.layout.ophelia_setup_wizard_signin_single);
                bOpheliaPresent = true;

                // set typeface
                TextView tv = (TextView) findViewById(R.id.title);
                if (tv != null)
                    tv.setTypeface(DellFonts.Museo100);

                tv = (TextView) findViewById(R.id.subtitle);
                if (tv != null)
                    tv.setTypeface(DellFonts.Museo300);

                tv = (TextView) findViewById(R.id.username_label);
                if (tv != null)
                    tv.setTypeface(DellFonts.Museo300);
                tv = (TextView) findViewById(R.id.password_label);
                if (tv != null)
                    tv.setTypeface(DellFonts.Museo300);
                tv = (TextView) findViewById(R.id.server_label);
                if (tv != null)
                    tv.setTypeface(DellFonts.Museo300);

                EditText et = (EditText) findViewById(R.id.txtEmailAddress);
                if (et != null) {
                    et.setTypeface(DellFonts.Museo100);
                    et.setBackgroundColor(Color.WHITE);
                }

                et = (EditText) findViewById(R.id.txtPassword);
                if (et != null) {
                    et.setTypeface(DellFonts.Museo100);
                    et.setBackgroundColor(Color.WHITE);
                    et.setOnKeyListener(this);
                }

                Button bt = (Button) findViewById(R.id.btnLogin);
                if (bt != null)
                    bt.setTypeface(DellFonts.Museo100);

            } else if (bSignOnMode == true) {
                setContentView(R.layout.credentials_login_single);// Single
                // Credential
                // UI
                getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.custom_action_bar);
            } else {
                setContentView(R.layout.credentials_login);
                getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.custom_action_bar);
            }

            {
                // The custom title bar views exist only in the non-Ophelia layouts, so they are
                // set up only in that case.
                if (bOpheliaPresent == false) {
                    // Set application fullname to custom title
                    TextView tv = (TextView) findViewById(R.id.app_title);
                    if (tv == null) {
                        //create an empty dummy view for handling findViewById(..) failure
                        tv = new TextView(this);
                        Log.e("CreateView - findViewById(R.id.title) error");
                    }
                    tv.setText(getTitle());
                    tv.setTypeface(DellFonts.MuseoSans300);
                    tv.setTextColor(Color.WHITE);

                    // text size depends on the screen size
                    tv.setTextSize(17);
                    // The three branches override the initial size; is_sw600dp is tested first, so
                    // a device for which it is true gets 30sp even if the larger flags are also
                    // true, and a device with none of the flags gets 20sp.
                    boolean isTablet600  = getResources().getBoolean(R.bool.is_sw600dp);
                    boolean isTablet800  = getResources().getBoolean(R.bool.is_sw800dp);
                    boolean isTablet1080  = getResources().getBoolean(R.bool.is_sw1080dp);
                    if(isTablet600) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
                    } else if(isTablet800 || isTablet1080) {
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

                    ImageView imgvCustomMenu = (ImageView) findViewById(R.id.imgvCustomMenu);
                    if (imgvCustomMenu == null) {
                        //create an empty dummy view for handling findViewById(..) failure
                        imgvCustomMenu = new ImageView(this);
                        Log.e("CreateView - findViewById(R.id.imgvCustomMenu) error");
                    }

                    LinearLayout lytCustomMenu = (LinearLayout) findViewById(R.id.lytCustomMenu);

                    lytCustomMenu.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CreateMenuDialog();
                        }
                    });

                    // Only recolors the menu area on press and release, then returns false so the
                    // click listener still receives the tap and opens the menu.
                    lytCustomMenu.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                v.setBackgroundColor(Color.parseColor("#303234"));
                            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                                v.setBackgroundColor(Color.parseColor("#28292b"));
                            }
                            return false;
                        }
                    });

                    lytCustomMenu.setVisibility(View.VISIBLE);
                }
            }

            TextView txtLoginLabel1 = (TextView) findViewById(R.id.txtLoginLabel1);
            if (txtLoginLabel1 != null)
                txtLoginLabel1.setTypeface(DellFonts.MuseoSans300);

            TextView txtLoginLabel2 = (TextView) findViewById(R.id.txtLoginLabel2);
            if (txtLoginLabel2 != null)
                txtLoginLabel2.setTypeface(DellFonts.MuseoSans300);

            // Registration Button
            btnLogin = sFindButtonById(R.id.btnLogin);
            btnLogin.setTypeface(DellFonts.MuseoSans700);

            // Username EditText Field
            edtEmailAddress = sFindEditViewById(R.id.txtEmailAddress);
            // Password EditText Field
            edtPassword = sFindEditViewById(R.id.txtPassword);

            // Ophelia: tint the field backgrounds; otherwise apply the custom font
            if (bOpheliaPresent == true) {
                edtEmailAddress.getBackground().setColorFilter(Color.parseColor("#35000000"), PorterDuff.Mode.DST_IN);
                edtPassword.getBackground().setColorFilter(Color.parseColor("#35000000"), PorterDuff.Mode.DST_IN);
            }
            else {
                edtEmailAddress.setTypeface(DellFonts.MuseoSans300);
                edtPassword.setTypeface(DellFonts.MuseoSans300);
            }

            // The received credentials are written first, but the block further down replaces them
            // with m_userName or m_password, or with the stored GlobalConstants values when those
            // are non-empty and not "Unknown".
            if (edtEmailAddress != null) {
                if (received_edtEmailAddress != null && !received_edtEmailAddress.isEmpty()) {
                    edtEmailAddress.setText(received_edtEmailAddress);
                }
            }
            // -1 leaves the current mode unchanged, 0 selects credential login, and any other
            // value selects single sign-on.
            if (received_edtType != -1) {
                bSingleSignOn = (received_edtType != 0);
            }

            if (edtPassword != null) {
                if (received_edtPassword != null && !received_edtPassword.isEmpty()) {
                    edtPassword.setText(received_edtPassword);
                }
            }

            // In Mode 1 the received server settings go into GlobalConstants so that registration
            // targets them instead of the spinner default.
            if (Mode == 1) {
                if (received_allServerComponents != null && !received_allServerComponents.isEmpty()) {
                    GlobalConstants.getInstance(this).setAllServerComponents(received_allServerComponents);
                }
                if (received_MqttUrl != null && !received_MqttUrl.isEmpty()) {
                    GlobalConstants.getInstance(this).setMqttUrl(received_MqttUrl);
                }
                if (received_MqttPort != -1) {
                    GlobalConstants.getInstance(this).setMqttPort(received_MqttPort);
                }
            }

            // Server TextView Field
            TextView txtServerLabel = (TextView) findViewById(R.id.txtServerLabel);
            if (txtServerLabel != null)
                txtServerLabel.setTypeface(DellFonts.MuseoSans300);

            // Server Spinner Field
            int prevServerPos = (spnServer != null) ? spnServer.getSelectedItemPosition() : -1;
            spnServer = (Spinner) findViewById(R.id.spnServer);
            if (spnServer != null) {
                float spinTextSize;
                if (bOpheliaPresent)
                    spinTextSize = edtPassword.getTextSize();
                else
                    spinTextSize = txtServerLabel.getTextSize();

                spnServer.setOnItemSelectedListener(this);
                // List order decides positions: on non-GA builds 0 is the empty Custom/Debug
                // entry, 1 is US and 2 is EMEA; on GA builds US is 0 and EMEA is 1.
                ArrayList<ServerEntry> servers = new ArrayList<ServerEntry>();
                if (!GlobalConstants.RELEASE_GA_BUILD)
                    servers.add(new ServerEntry("Custom/Debug", "", "", 0));
                servers.add(new ServerEntry("US", URLStore._DEFAULT_URL, URLStore._MQTTDEFAULT_URL, URLStore._MQTTDEFAULT_PORT));
                servers.add(new ServerEntry("EMEA", "https://eu1.svc-beta.example", "eu1-pns.svc-beta.example", 1883));

                // When URLStore._DEFAULT_URL contains this literal text, the US slot is replaced
                // by the us1 entry (position 0 on GA builds, which also becomes the stored
                // default, and position 1 otherwise) and the extra test servers are appended.
                if (URLStore._DEFAULT_URL.contains("https://*.svc-alpha.example")) {
                    ServerEntry us1SE = new ServerEntry("US", "https://us1.svc-alpha.example", "us1-pns.svc-alpha.example", 1883);
                    if (GlobalConstants.RELEASE_GA_BUILD) {
                        servers.set(0, us1SE);
                        //set default MQTT and CCM url
                        GlobalConstants.getInstance(this).setAllServerComponents(us1SE.getCCMServerUrl());
                        GlobalConstants.getInstance(this).setMqttUrl(us1SE.getMQTTServer());
                        GlobalConstants.getInstance(this).setMqttPort(us1SE.getMQTTPort());
                    } else {
                        servers.set(1, us1SE);
                    }

                    servers.add(new ServerEntry("SB1", "https://sb1.svc-alpha.example", "sb1-pns.svc-alpha.example", 1883));
                    servers.add(new ServerEntry("SB2", "https://sb2.svc-alpha.example", "sb2-pns.svc-alpha.example", 1883));
                    servers.add(new ServerEntry("SS1", "https://ss1.svc-alpha.example", "ss1-pns.svc-alpha.example", 1883));
                    servers.add(new ServerEntry("SS2", "https://ss2.svc-alpha.example", "ss2-pns.svc-alpha.example", 1883));
                    servers.add(new ServerEntry("EU1SB1", "https://eu1-sb1.svc-beta.example", "eu1-sb1-pns.svc-beta.example", 1883));
                    servers.add(new ServerEntry("EU1SS1", "https://eu1-ss1.svc-beta.example", "eu1-ss1-pns.svc-beta.example", 1883));
                    servers.add(new ServerEntry("SD1", "https://sd1.lab-gamma.example", "sd1-pns.lab-gamma.example", 1883));
                    servers.add(new ServerEntry("SD2", "https://sd2.lab-gamma.example", "sd2-pns.lab-gamma.example", 1883));
                    servers.add(new ServerEntry("SQ1", "https://sq1.lab-gamma.example", "sq1-pns.lab-gamma.example", 1883));
                    servers.add(new ServerEntry("SQ2", "https://sq2.lab-gamma.example", "sq2-pns.lab-gamma.example", 1883));
                    servers.add(new ServerEntry("SK1", "https://sk1.lab-gamma.example", "sk1-pns.lab-gamma.example", 1883));
                    servers.add(new ServerEntry("SK2", "https://sk2.lab-gamma.example", "sk2-pns.lab-gamma.example", 1883));
                    servers.add(new ServerEntry("SK3", "https://sk3.lab-gamma.example", "sk3-pns.lab-gamma.example", 1883));
                    servers.add(new ServerEntry("ccm101", "https://ccm101.lab-gamma.example", "ccm101-pns.lab-gamma.example", 1883));
                    servers.add(new ServerEntry("us3-so9", "https://us3-so9.lab-gamma.example", "us3-so9-pns.lab-gamma.example", 1883));
                    servers.add(new ServerEntry("so1", "https://so1.lab-gamma.example", "so1-pns.lab-gamma.example", 1883));
                }

                CustomArrayAdapter<ServerEntry> adapter = new CustomArrayAdapter<ServerEntry>(this, android.R.layout.simple_spinner_item, servers);
                // The size is given in pixels, taken from the password field or the server label,
                // so the spinner text matches the surrounding fields.
                adapter.setTextSize(TypedValue.COMPLEX_UNIT_PX, spinTextSize);
                adapter.setTypeface(DellFonts.MuseoSans300);

                spnServer.setAdapter(adapter);
                // If the user had picked EMEA at position 2 before a rebuild, position 2 is
                // restored and the callback it triggers is ignored, leaving GlobalConstants
                // unchanged; in Mode 1 with received settings, the callback for the default
                // position 0 is ignored so those settings survive.
                if (prevServerPos >= 0) {
                    spnServer.setSelection(prevServerPos, false);
                    mIgnoredServerPosition = prevServerPos;
                } else if (Mode == 1 && (received_allServerComponents != null || received_MqttUrl != null || received_MqttPort != -1)) {
                    mIgnoredServerPosition = 0;
                }
            }

            LinearLayout lytUsername = (LinearLayout) findViewById(R.id.lytUsername);
            LinearLayout lytPassword = (LinearLayout) findViewById(R.id.lytPassword);

            // Initial strokes show the username box as the active one, with the darker border.
            if (bOpheliaPresent == false && lytUsername != null && lytPassword != null) {

                LinearLayout lytmp = lytPassword;
                if (lytmp != null) {
                    GradientDrawable gd = (GradientDrawable) lytmp.getBackground();
                    gd.setStroke(2, Color.parseColor("#cccccc"));
                }
                lytmp = lytUsername;
                if (lytmp != null) {
                    GradientDrawable gd = (GradientDrawable) lytmp.getBackground();
                    gd.setStroke(2, Color.parseColor("#999999"));
                }

            }

            if (bOpheliaPresent == false && lytUsername != null && lytPassword != null) {
                // A touch on a field's container moves focus and the cursor into that field and
                // swaps the darker border onto it; returning true consumes the touch.
                lytUsername.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        edtEmailAddress.setFocusableInTouchMode(true);
                        edtEmailAddress.requestFocus();
                        edtEmailAddress.setCursorVisible(true);

                        LinearLayout lyt = (LinearLayout) findViewById(R.id.lytUsername);
                        if (lyt != null) {
                            GradientDrawable gradientDrawable = (GradientDrawable) lyt.getBackground();
                            gradientDrawable.setStroke(2, Color.parseColor("#999999"));
                        }

                        lyt = (LinearLayout) findViewById(R.id.lytPassword);
                        if (lyt != null) {
                            GradientDrawable gradientDrawable = (GradientDrawable) lyt.getBackground();
                            gradientDrawable.setStroke(2, Color.parseColor("#cccccc"));
                        }
                        return true;
                    }
                });

                lytPassword.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        edtPassword.setFocusableInTouchMode(true);
                        edtPassword.requestFocus();
                        edtPassword.setCursorVisible(true);

                        LinearLayout lyt = (LinearLayout) findViewById(R.id.lytPassword);
                        if (lyt != null) {
                            GradientDrawable gradientDrawable = (GradientDrawable) lyt.getBackground();
                            gradientDrawable.setStroke(2, Color.parseColor("#999999"));
                        }

                        lyt = (LinearLayout) findViewById(R.id.lytUsername);
                        if (lyt != null) {
                            GradientDrawable gradientDrawable = (GradientDrawable) lyt.getBackground();
                            gradientDrawable.setStroke(2, Color.parseColor("#cccccc"));
                        }
                        return true;
                    }
                });
            }

            // Error message text view
            txtLoginErrMsg = (TextView) findViewById(R.id.txtLoginErrMsg);

            if (txtLoginErrMsg != null)
                txtLoginErrMsg.setTypeface(DellFonts.MuseoSans300);

            // Prefill order: text captured before a rebuild wins; otherwise a stored value is used
            // unless it is empty or the literal "Unknown".
            if (edtEmailAddress != null) {
                if (m_userName != null && !m_userName.isEmpty()) {
                    edtEmailAddress.setText(m_userName);
                } else {
                    String u = GlobalConstants.getUserEmailAddress();
                    if (!StringUtils.isEmpty(u) && !u.equals("Unknown")) {
                        edtEmailAddress.setText(u);
                    }
                }
            }

            if (edtPassword != null) {
                if (m_password != null && !m_password.isEmpty()) {
                    edtPassword.setText(m_password);
                } else {
                    String p = GlobalConstants.getUserPasscode();
                    if (!StringUtils.isEmpty(p) && !p.equals("Unknown")) {
                        edtPassword.setText(p);
                    }
                }
            }

            if (bOpheliaPresent == false) {
                // These listeners only swap the borders and return false, so the EditText still
                // handles the touch for cursor placement and the keyboard.
                edtEmailAddress.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        LinearLayout lyt = (LinearLayout) findViewById(R.id.lytUsername);
                        if (lyt != null) {
                            GradientDrawable gradientDrawable = (GradientDrawable) lyt.getBackground();
                            gradientDrawable.setStroke(2, Color.parseColor("#999999"));

                            lyt = (LinearLayout) findViewById(R.id.lytPassword);
                            gradientDrawable = (GradientDrawable) lyt.getBackground();
                            gradientDrawable.setStroke(2, Color.parseColor("#cccccc"));
                        }
                        return false;
                    }
                });
                edtPassword.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        LinearLayout lyt = (LinearLayout) findViewById(R.id.lytPassword);
                        if (lyt != null) {
                            GradientDrawable gradientDrawable = (GradientDrawable) lyt.getBackground();
                            gradientDrawable.setStroke(2, Color.parseColor("#999999"));

                            lyt = (LinearLayout) findViewById(R.id.lytUsername);
                            gradientDrawable = (GradientDrawable) lyt.getBackground();
                            gradientDrawable.setStroke(2, Color.parseColor("#cccccc"));
                        }
                        return false;
                    }
                });
                edtEmailAddress.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });
                edtPassword.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });
            }
            if (OpheliaManager.isOpheliaPlatformPresent(this)) {
                if (takePictureLayout != null)
                    takePictureLayout.setVisibility(View.GONE);

            }

            if (imUserPicture != null) {
                imUserPicture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(getBaseContext(), PhotoTaker.class);
                        i.putExtra("UploadToServer", false);
                        startActivity(i);
                    }
                });
            }

            // Button click event on registration button
            btnLogin.setOnClickListener(new OnClickListener() {

                public void onClick(View v) {

                    SignIn();
                }
            });

            // Touch event on registration button
            btnLogin.setOnTouchListener(new View.OnTouchListener() {

                // Returning true consumes the touch, so sign-in starts here on ACTION_DOWN; a
                // second call within one second is absorbed by the bSignin guard in SignIn.
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        SignIn();
                    }
                    return true;
                }
            });

            txSignOnLink = (TextView) findViewById(R.id.txSignOnLink);
            if (txSignOnLink != null) {
                txSignOnLink.setTypeface(DellFonts.MuseoSans300);

                txSignOnLink.setTextColor(Color.parseColor("#727272"));

                // Each tap flips between credential and single sign-on mode and rebuilds the whole
                // screen with the matching layout.
                txSignOnLink.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Log.i("Single Sign-On clicked.");

                        if (bSingleSignOn == true)
                            bSingleSignOn = false;
                        else
                            bSingleSignOn = true;

                        CreateView(bSingleSignOn);
                    }
                });
            }

            // The system settings link is shown only on non-GA builds running on the
            // OpheliaManager platform and is hidden on GA builds.
            if (OpheliaManager.isOpheliaPlatformPresent_ForLayoutLoading()) {

                txSystemSettings = (TextView) findViewById(R.id.txSystemSettings);
                if (txSystemSettings != null) {
                    if (!GlobalConstants.RELEASE_GA_BUILD) { //enable system settings for development builds
                        txSystemSettings.setVisibility(View.VISIBLE);
                        txSystemSettings.setTypeface(DellFonts.MuseoSans300);
                        txSystemSettings.setTypeface(DellFonts.MuseoSans300, Typeface.ITALIC);

                        txSystemSettings.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Log.i("System Settings clicked.");

                                Intent i = new Intent(getBaseContext(), SystemSettings.class);
                                startActivity(i);

                                Log.i("Ophelia: This is a development build. Turning on the System Settings view");
                            }
                        });
                    } else { // disable system settings for release build
                        txSystemSettings.setVisibility(View.GONE);
                        Log.i("Ophelia: This is a release build. Turning off the System Settings view");
                    }
                }
            }

            Log.v("CreateView end");
        } catch (Exception exp) {
            Log.e("Create View error:", exp);
        }
    }

    /**
     * Static throttle shared by all instances; it is set when a sign-in is accepted and cleared
     * one second later by CallUnblock.
     */
    static boolean bSignin = false;

    /**
     * Order matters: the throttle is taken first, then the pre-registration cleanup, then the MQTT
     * connection check, then input validation; the credentials are stored in GlobalConstants only
     * after validation passes.
     */
    protected void SignIn() {
        Log.i("Login button clicked.");

        if (!bSignin) {
            // prevent multiple sign-in attempts in a short time
            bSignin = true;
            CleanUpBeforeRegistration();
            // Clears bSignin after 1000 ms whatever the outcome: taps at 0 ms and 400 ms run
            // SignIn only once, while a tap at 1200 ms is accepted again.
            registrationThreadHandler.postDelayed(new CallUnblock(), 1000);
            // this functionality will be prompted on clicking submit button if mqtt connection is not present.
            if (!MQTTService.IsConnected(getBaseContext())) {
                // Without an MQTT connection registration is not attempted, and the user gets only
                // the alert.
                ShowDialog(getString(R.string.connection_missing_reg_time));
            } else {

                //validate username and password
                if (ValidateUserInput()) {
                    // save email address into share.
                    SaveUserEmailAddressToShare();

                    // save passcode into share.
                    SaveUserPasscodeToShare();

                    // start registration thread
                    onClickLogin(false);
                }
            }
        }
    }

    @Override
    // for detecting input from keyboard
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean status = false;
        // The listener receives both the down and the up event of a key, so SignIn is called twice
        // and the bSignin guard drops the second call; returning true keeps the key from reaching
        // the EditText.
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == 160) {
            SignIn(); // <--- on enter key (66) or numpad enter key (160)
            status = true;
        }
        return status;
    }

    // Handle the clicking on the option menu item
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Used as a toggle for the custom popup menu; returning false keeps the system options
        // menu from showing.
        if (m_popupWindow == null)
            CreateMenuDialog();
        else {
            if (m_popupWindow.isShowing())
                m_popupWindow.dismiss();
            else
                CreateMenuDialog();
        }

        return false;
    }

    /**
     * on editor action performed
     */
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true for IME_ACTION_NEXT reports the action as handled; any other action
        // returns false and is left to the default handling.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            return true;
        }
        return false;
    }


    private Drawable getDefaultUserImage() {
        // The copy produces a mutable ARGB_8888 bitmap rather than the decoded resource itself.
        final Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.user_profile_img2x).copy(Bitmap.Config.ARGB_8888, true);
        return new BitmapDrawable(bm);
    }

    /**
     * This method is used to refresh user picture
     */
    public void refreshUserPicture() {
        // Without a taken photo the default image is shown; with one, a missing file also falls
        // back to the default image.
        if (!GlobalConstants.hasLoginPhotoTaken()) {
            if (imUserPicture != null)
                imUserPicture.setImageDrawable(getDefaultUserImage());
            return;
        }
        if (imUserPicture != null) {
            imUserPicture.setVisibility(View.VISIBLE);

            File photo = PhotoTaker.getPicturePath();
            if (!photo.exists()) {
                imUserPicture.setImageDrawable(getDefaultUserImage());
                return;
            }
            URL uri;
            try {
                // The file is read through a file URL's content stream, which is closed after the
                // drawable is decoded; on an IO error the current image is left unchanged and only
                // a log entry is written.
                uri = new URL("file://" + photo.getAbsolutePath());
                if (uri != null) {
                    InputStream is = (InputStream) uri.getContent();
                    if (is != null) {
                        if (imUserPicture != null) {
                            Drawable d = Drawable.createFromStream(is, "src");
                            imUserPicture.setImageDrawable(d);
                        }
                        is.close();
                    }
                }
            } catch (MalformedURLException e) {
                Log.e("MalformedURLException file:// ...", e);
            } catch (IOException e) {
                Log.e("IOException ...", e);
            }
        }
    }

    /**
     * This method is used to validate user input.
     * It gives user notification on the failure
     *
     * @return result of validation
     */
    private boolean ValidateUserInput() {

        // The error label is cleared first; the checks compare against the exact empty string, so
        // whitespace-only input passes, and if the label view is missing all checks are skipped
        // and true is returned.
        if (txtLoginErrMsg != null)
            //clear server error messages
            txtLoginErrMsg.setText("");

        // Username EditText Field
        edtEmailAddress = sFindEditViewById(R.id.txtEmailAddress);
        // Password EditText Field
        edtPassword = sFindEditViewById(R.id.txtPassword);

        // Get input fields
        Editable edUsername = edtEmailAddress.getText();
        String strUsername = edUsername.toString();
        Editable edPassword = edtPassword.getText();
        String strPassword = edPassword.toString();

        if (txtLoginErrMsg != null) {
            // Example: an empty username with password "x" fails the first test, matches the
            // second, and shows the username-missing message.
            if (strUsername.compareTo("") == 0 && strPassword.compareTo("") == 0) {
                txtLoginErrMsg.setText(R.string.registration_credentials_missing);
                txtLoginErrMsg.setVisibility(View.VISIBLE);
                Log.i("**** Login failed. ****");
                return false;
            } else if (strUsername.compareTo("") == 0) {
                txtLoginErrMsg.setText(R.string.registration_username_missing);
                txtLoginErrMsg.setVisibility(View.VISIBLE);
                Log.i("**** Login failed. 'User Name' is mandatory field. ****");
                return false;
            } else if (strPassword.compareTo("") == 0) {
                txtLoginErrMsg.setText(R.string.registration_password_missing);
                txtLoginErrMsg.setVisibility(View.VISIBLE);
                Log.i("**** Login failed. 'Password' is mandatory field. ****");
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a non-cancelable alert with a single OK button whose listener does nothing beyond the
     * default dismissal.
     */
    private void ShowDialog(String strMsg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog alert;

        DialogInterface.OnClickListener mainEventListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        };

        builder.setMessage(strMsg).setCancelable(false).setPositiveButton("OK", mainEventListener);

        alert = builder.create();
        alert.show();
    }

    /**
     * Collects every requested permission that is not granted, except those in the ignore list; if
     * any remain, PermissionsActivity prompts for them and false stops registration. If the
     * package cannot be found, the list stays empty and true is returned.
     */
    private boolean PermissionsValide() {
        ArrayList<String> lp = new ArrayList<String>();
        try {
            PackageManager pm = getPackageManager();
            PackageInfo pi = pm.getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
            if (pi.requestedPermissions == null)
                return true;
            for (String p : pi.requestedPermissions) {
                if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                    if (p.equals("android.permission.CHANGE_NETWORK_STATE") || p.equals("android.alarm.permission.SET_ALARM") || p.equals("android.permission.READ_LOGS") || p.equals("android.permission.USES_POLICY_FORCE_LOCK") || p.equals("android.permission.INTERACT_ACROSS_USERS") || p.equals("android.permission.INTERACT_ACROSS_USERS_FULL") || p.equals("com.intel.asf.permission.SECURITY_INTERFACE") || p.equals("com.intel.asf.permission.APPLICATION_INTERFACE") || p.equals("com.intel.asf.permission.FILESYSTEM_INTERFACE") || p.equals("android.permission.PACKAGE_USAGE_STATS") || p.equals("android.permission.WRITE_SETTINGS")) {
                        //ignore these permissions user cannot change them
                        continue;
                    }
                    lp.add(p);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            //do nothing
        }

        if (lp.size() > 0) {
            PermissionsActivity.PromptPermissions(this, lp);
            return false;
        }
        return true;
    }

    /**
     * Below Android M this always returns true; from M on it returns true only when the
     * usage-stats app op is MODE_ALLOWED for this app's uid.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean usageAccessGranted(Context context) {
        boolean granted = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            final int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), context.getPackageName());

            return (mode == AppOpsManager.MODE_ALLOWED);
        }

        return granted;
    }

    /**
     * Returning from REQUEST_ENABLE_ADMIN restarts registration through onClickLogin, which checks
     * permissions again; other request codes are ignored.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        switch (requestCode) {
            case REQUEST_ENABLE_ADMIN:
                onClickLogin(false); //restart registration
                break;
        }
    }

    public void onClickLogin(boolean loading) {
        // The started flag is set before the checks and cleared only once both pass, so if the
        // user is sent to a permission screen, onStart sees getRegStarted and calls SignIn again
        // on return.
        GlobalConstants.setRegStarted(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!PermissionsValide())
                return;
        }

        if (!usageAccessGranted(this)) {
            PermissionsActivity.PromptAppPermissions(this);
        } else {
            GlobalConstants.setRegStarted(false);
            //Create progress dialog
            m_dialogCustomProgress = new CustomProgressDialog(this, "Registering device to\nCloud Client Manager...");
            if (!loading) {
                try {
                    Editable testUsername__ = edtEmailAddress.getText();
                    Editable testPassword__ = edtPassword.getText();
                    String testUsername = testUsername__.toString();
                    String testPassword = testPassword__.toString();

                    // CCMStatus_INPROGRESS means the outcome arrives later through
                    // onAuthCompleted; any other status is handled at once, so FAIL_BADCREDENTIALS
                    // here shows the bad-credentials message, while an unmapped code shows "Phone
                    // registration failed." because strExtra is empty.
                    CCMStatusCode result = CCMCommands.registerWithServerTh(this, testUsername, testPassword, bSingleSignOn, this);
                    if (result != CCMStatusCode.CCMStatus_INPROGRESS) {
                        this.onAuthCompleted(result, "Login Internal Error", "");
                    }

                } catch (Exception exp) {
                    Log.e("Unable to send registration outcome to UI thread. " + exp.getMessage());
                    Log.i("Registration with server failed. Closing the progress dialog for user to login again...");
                    if (m_dialogCustomProgress != null) {
                        m_dialogCustomProgress.dismiss();
                        m_dialogCustomProgress = null;
                    }
                }
            }
        }
    }

    @Override
    public DeviceDataOut onGetInfo(boolean fullInfoSet) throws CCMPermisionsNeeded {
        // Returns only a BYOD-progress status when the app is not device owner, the mode is
        // PersonalAndEnterprise and it is not yet profile owner; in every other case it returns
        // the full DeviceMetrics info.
        StratusConstants.Payload_AndroidWorkspaceConfiguration id = GlobalConstants.getAndroidLMode();

        DeviceDataOut out;

        //if ProfileOwner installed and BYOD exit
        if (!DAdminManager.getInstance(this).isDeviceOwner() && id != StratusConstants.Payload_AndroidWorkspaceConfiguration.None) {
            if (id == StratusConstants.Payload_AndroidWorkspaceConfiguration.PersonalAndEnterprise && !DAdminManager.getInstance(this).isProfileOwner()) {
                out = new DeviceDataOut();
                out.Status = CCMStatusCode.CCMStatus_PROFILE_BYOD_PROGRESS;

            } else {
                out = DeviceMetrics.getInstance(this).getInfo(fullInfoSet);
            }
        } else {
            out = DeviceMetrics.getInstance(this).getInfo(fullInfoSet);
        }

        return out;
    }

    @Override
    public boolean onPutInfo(ADeviceCheckinResponse deviceCheckinResponse, boolean deviceRegistering) {

        // Hands the check-in response from registration to PolicyManager and returns its result.
        return PolicyManager.getInstance(this).ProcessConfigurationItems(deviceCheckinResponse, deviceRegistering);
    }

    @Override
    // After the registration thread returns
    public void onAuthCompleted(CCMStatusCode result, String string,
                                String strExtra) {
        // Three outcomes: success continues to the next screen and finishes, the BYOD status
        // launches the admin prompt, and anything else shows the failure dialog.
        if (result == CCMStatusCode.CCMStatus_SUCCESS) {
            Log.i(">>>> Registration with server succeeded. <<<<");
            // Check if device administrator is installed
            if (DeviceAdministrationManager.IsDeviceAdministratorInstalled(this)) {
                GlobalConstants.setNeedFirstCheckIn(1);
            }

            /* set the ophelia server URL */
            if (OpheliaManager.isOpheliaPlatformPresent(this))
                OpheliaManager.setActiveUpdateServerAddress(GlobalConstants.getOpheliaUpdateServerAddress());

            // save registration time
            Date registrationTime = new Date();
            GlobalConstants.setRegistrationTime(registrationTime);

            if (!DeviceAdministrationManager.IsDeviceAdministratorInstalled(this)) {
                startActivity(new Intent(this, MQTTDeviceAdminActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else {
                // Notify main UI thread about completion of login with
                // server
                Log.i("Sending registration completed intent to main UI thread...");
                sendBroadcast(new Intent().setAction("com.welletro.ccm.android.agent.LOGIN_REGISTRATION_COMPLETED"));

                Log.i("Executing configuration items retrieved from server...");
                MQTTService.setChangedInSystem();
            }

            // Started in both success cases, after the broadcast or the admin activity start.
            MQTTService.startBackgroundService(this, true);

            if (m_dialogCustomProgress != null) {
                // delete progress dialog
                m_dialogCustomProgress.dismiss();
                m_dialogCustomProgress = null;

                Log.i("Closing the progress dialog...");
            } else {
                Log.i("Failed to Close the progress dialog...");
            }

            // A photo taken before registration is uploaded now; a failed upload is only logged
            // and does not stop navigation.
            if (GlobalConstants.hasLoginPhotoTaken()) {
                // if photo already taken, then upload it to server now
                try {
                    PhotoUploaderUtility.uploadPhotoToServer(this, PhotoTaker.getPicturePath());
                    GlobalConstants.setHasPhotoTaken(true);
                } catch (Exception e) {
                    Log.e("uploadPhotoToServer error", e);
                }
            }
            Log.i("Registration success, displaying take a photo page...");
            // Outside the OpheliaManager platform a user with a photo goes to the status check and
            // one without goes to the photo page; the OpheliaManager platform always goes to the
            // status check, and the activity finishes in every case.
            if (!bOpheliaPresent) {
                // start the take a photo activity
                if (GlobalConstants.hasLoginPhotoTaken()) {
                    startActivity(new Intent(this, CompliantStatusCheck.class));
                } else {
                    startActivity(new Intent(this, TakePhotoPage.class));
                }
            } else {
                startActivity(new Intent(this, CompliantStatusCheck.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            finish();
        } else if (result == CCMStatusCode.CCMStatus_PROFILE_BYOD_PROGRESS) {
            Log.v(">>>> Registration with server BYOD. <<<<");
            PromptIfNotAlready();
        } else {
            Log.e(">>>> Registration with server failed. <<<<");
            Log.i("Registration with server failed. Closing the progress dialog for user to login again...");
            if (m_dialogCustomProgress != null) {
                // delete progress dialog
                m_dialogCustomProgress.dismiss();
                m_dialogCustomProgress = null;
            }
            // Show a notification to the user
            m_errorCode = result;
            m_ErrorMsg = "Phone registration failed.";
            // The default message is replaced by strExtra when it is non-empty;
            // CreateNotifDialogView shows m_ErrorMsg only for codes that have no message of their
            // own.
            if (!StringUtils.isEmpty(strExtra)) {
                m_ErrorMsg = strExtra;
            }

            // The dialog is skipped once onDestroy has run.
            if (!m_bIsActivityDestroyCalled)
                showNotifDialog();
        }
    }

    private boolean PromptIfNotAlready() {
        // Sends the current field text and mode to MessageActivity with action "setadmin" and
        // marks registration in progress; if starting the activity throws, isPrompt stays false so
        // a later BYOD result can try again.
        if (!isPrompt) {

            try {
                startActivity(new Intent(this, MessageActivity.class)
                        .setAction("setadmin")
                        .putExtra("ukey", edtEmailAddress.getText().toString())
                        .putExtra("pkey", edtPassword.getText().toString())
                        .putExtra("type", bSingleSignOn ? 1 : 0));
                isPrompt = true;
                GlobalConstants.setRegInProgress(true);
                return true;
            } catch (Exception ex) {
                Log.e("Fail to start admin activation dialog ", ex);
            }
        }
        return false;
    }

    private void CreateMenuDialog() {

        // A new popup is built on every call and replaces m_popupWindow; focusable and
        // outside-touchable let it close on a touch elsewhere.
        LayoutInflater popupInflater = getLayoutInflater();
        View view = popupInflater.inflate(R.layout.custom_menu_dialog, null);
        m_popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        m_popupWindow.setBackgroundDrawable(new BitmapDrawable());
        m_popupWindow.setOutsideTouchable(true);
        m_popupWindow.setFocusable(true);

        ListView listView = (ListView) view.findViewById(R.id.menulistView);

        List<SettingsListItem> lstRestrItems = new ArrayList<SettingsListItem>();
        // Item order: Take Photo (non-GA only), About, System settings (non-GA only), then AFW
        // Provisioning on Lollipop and later when the app is neither profile owner nor device
        // owner.
        if (!GlobalConstants.RELEASE_GA_BUILD) {
            SettingsListItem li = new SettingsListItem();
            li.m_Text1 = "Take Photo";
            lstRestrItems.add(li);
        }
        SettingsListItem li = new SettingsListItem();
        li.m_Text1 = "About";
        lstRestrItems.add(li);

        if (!GlobalConstants.RELEASE_GA_BUILD) {//enable system settings for development builds
            SettingsListItem li1 = new SettingsListItem();
            li1.m_Text1 = "System settings";
            lstRestrItems.add(li1);

            Log.i("This is a development build. Turning on the System Settings view");
        } else { // disable system settings from release build
            Log.i("This is a release build. Turning off the System Settings view");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (!DAdminManager.getInstance(this).isProfileOwnerOrDeviceOwner()) {
                SettingsListItem li1 = new SettingsListItem();
                li1.m_Text1 = "AFW Provisioning";
                lstRestrItems.add(li1);
                Log.i("Provisioning mode.");
            }
        }

        MenuListAdapter adapter = new MenuListAdapter(this, R.layout.menu_list_item, R.id.list_view_item_text, lstRestrItems);
        listView.setAdapter(adapter);

        ImageView imgvCustomMenu = (ImageView) findViewById(R.id.imgvCustomMenu);

        // Anchored below the menu icon in the custom title bar.
        m_popupWindow.showAsDropDown(imgvCustomMenu);
    }

    /**
     * Used only to schedule CallUnblock; a no-argument Handler binds to the Looper of the thread
     * that creates the activity, so the reset runs on that thread.
     */
    final Handler registrationThreadHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
        }
    };

    /**
     * Create Notification View
     */
    private void CreateNotifDialogView() {

        // Requires m_dialogNotification to exist; setting the content view again on each call is
        // what lets onConfigurationChanged rebuild an open dialog.
        m_dialogNotification.setContentView(R.layout.custom_notification_dialog);

        // Title text
        TextView txtNotifDlgText = (TextView) m_dialogNotification.findViewById(R.id.txtNotifDlgText1);
        if (txtNotifDlgText == null) {
            //create an empty dummy view for handling findViewById(..) failure
            txtNotifDlgText = new TextView(this);
            Log.e("CreateNotifDialogView - findViewById(R.id.txtNotifDlgText1) error");
        }
        txtNotifDlgText.setTypeface(DellFonts.MuseoSans300);
        txtNotifDlgText.setTypeface(DellFonts.MuseoSans300, Typeface.BOLD);

        // The four seat, version and platform limit codes get the alternate title; all other codes
        // use the general failure title.
        if (m_errorCode == CCMStatusCode.CCMStatus_FAIL_RESTRICTION_TOTAL || m_errorCode == CCMStatusCode.CCMStatus_FAIL_TOTALANDROID
                || m_errorCode == CCMStatusCode.CCMStatus_FAIL_TOTALCLOUDCONNECT
                || m_errorCode == CCMStatusCode.CCMStatus_FAIL_OSVERSION) {
            txtNotifDlgText.setText(R.string.registration_failed_title2);
        } else
            txtNotifDlgText.setText(R.string.registration_failed_title);


        // Information text
        TextView txtNotifDlgText2 = (TextView) m_dialogNotification.findViewById(R.id.txtNotifDlgText2);
        if (txtNotifDlgText2 == null) {
            //create an empty dummy view for handling findViewById(..) failure
            txtNotifDlgText2 = new TextView(this);
            Log.e("CreateNotifDialogView - findViewById(R.id.txtNotifDlgText2) error");
        }
        txtNotifDlgText2.setTypeface(DellFonts.MuseoSans300);
        // Known codes map to fixed messages; any other code shows m_ErrorMsg as set in
        // onAuthCompleted.
        switch (m_errorCode) {

            case CCMStatus_FAIL_TOTAL:
                txtNotifDlgText2.setText(R.string.registration_failed_max_total_seats_reached);
                break;
            case CCMStatus_FAIL_RESTRICTION_TOTAL:
                txtNotifDlgText2.setText(R.string.registration_failed_max_total_device_reached);
                break;
            case CCMStatus_FAIL_TOTALANDROID:
                txtNotifDlgText2.setText(R.string.registration_failed_max_total_android_reached);
                break;
            case CCMStatus_FAIL_TOTALCLOUDCONNECT:
                txtNotifDlgText2.setText(R.string.registration_failed_max_total_cloudconnect_reached);
                break;
            case CCMStatus_FAIL_OSVERSION:
                txtNotifDlgText2.setText(R.string.registration_failed_version_not_supported);
                break;
            case CCMStatus_FAIL_ACCOUNTDISABLED:
                txtNotifDlgText2.setText(R.string.registration_failed_user_disabled);
                break;
            case CCMStatus_SSO_NOREDIRECTION:
            case CCMStatus_SSO_NOREDIRECTION2:
                txtNotifDlgText2.setText(R.string.registration_failed_sso_noredirection);
                break;
            case CCMStatus_SSO_AD_ERROR:
            case CCMStatus_FAIL_BADCREDENTIALS:
                txtNotifDlgText2.setText(R.string.registration_failed_bad_credentials);
                break;
            case CCMStatus_TENANT_DISABLED:
                txtNotifDlgText2.setText(R.string.registration_failed_tenant_disabled);
                break;
            case CCMStatus_TENANT_EXPIRED:
                txtNotifDlgText2.setText(R.string.registration_failed_tenant_expired);
                break;
            case CCMStatus_FAIL_NOTMOBILEUSER:
                txtNotifDlgText2.setText(R.string.registration_failed_not_mobile_user);
                break;
            case CCMStatus_FAIL_USERACCOUNTLOCKED:
                txtNotifDlgText2.setText(R.string.registration_failed_account_locked);
                break;
            default:
                txtNotifDlgText2.setText(m_ErrorMsg);
                break;
        }

        // OK button
        Button btnOK = (Button) m_dialogNotification.findViewById(R.id.btnOK);
        if (btnOK == null) {
            //create an empty dummy view for handling findViewById(..) failure
            btnOK = new Button(this);
            Log.e("CreateNotifDialogView - findViewById(R.id.btnOK) error");
        }
        btnOK.setTypeface(DellFonts.MuseoSans300);
        // Focus goes to OK so a keyboard or remote can dismiss the dialog directly.
        btnOK.setFocusableInTouchMode(true);
        btnOK.requestFocus();

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("OK button clicked.");

                if (m_dialogNotification != null) {
                    m_dialogNotification.dismiss();
                    m_dialogNotification = null;
                }

                // An account-disabled error flips the sign-on mode and rebuilds the screen;
                // because it toggles, a user already in single sign-on mode is switched back to
                // credential login.
                if (m_errorCode == CCMStatusCode.CCMStatus_FAIL_ACCOUNTDISABLED)
                {
                    Log.i("Redirect to Single Sign-On");
                    if (bSingleSignOn == true)
                        bSingleSignOn = false;
                    else
                        bSingleSignOn = true;
                    CreateView(bSingleSignOn);
                }
            }
        });

        m_dialogNotification.setCancelable(false);
        m_dialogNotification.show();
    }

    //Show Notification dialog box.
    private void showNotifDialog() {
        // A translucent dialog without a title, dimmed behind; the view itself is built by
        // CreateNotifDialogView.
        m_dialogNotification = new Dialog(CredentialsLoginDialog.this, android.R.style.Theme_Translucent);
        m_dialogNotification.requestWindowFeature(Window.FEATURE_NO_TITLE);

        WindowManager.LayoutParams lp = m_dialogNotification.getWindow().getAttributes();
        lp.dimAmount = 0.75f; //Dim level. 0.0 - no dim, 1.0 - completely opaque
        m_dialogNotification.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        CreateNotifDialogView();
    }

    // Called when the device configuration changes
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Get data
        if (m_popupWindow != null) {
            m_popupWindow.dismiss();
        }

        // The field text is saved before CreateView replaces the fields, so the rebuild can
        // restore it.
        if (edtEmailAddress != null)
            m_userName = edtEmailAddress.getText().toString();

        if (edtPassword != null)
            m_password = edtPassword.getText().toString();

        // re-create this screen for new configuration
        CreateView(bSingleSignOn);

        // Rebuilds an open failure dialog for the new configuration from the stored code and
        // message.
        if (m_dialogNotification != null)
            CreateNotifDialogView();
    }

    /**
     * Get credentials login progress status
     *
     * @return true if progress
     */
    public static synchronized boolean loginInProgress() {
        // Synchronized read of the static flag so other components can check whether this login
        // screen is live.
        return Credentials_Login_In_Progress;
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i("onStart() called.");
        // The first matching case wins: already registered, registered while stopped, Mode 1
        // profile provisioning (profile enabled, then sign-in), then a registration interrupted by
        // a permission prompt.
        if (GlobalConstants.isRegistered(this)) {
            PromptMainWindowsDialog();
            finish();

        } else if (mShouldSwitch) {
            PromptMainWindowsDialog();
            finish();
            mShouldSwitch = false;

        } else if (Mode == 1) {
            enableProfile();
            SignIn();

        } else if (GlobalConstants.getRegStarted()) {
            SignIn();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void enableProfile() {

        // Runs only in Mode 1; it names and enables the work profile for the admin receiver
        // component.
        DevicePolicyManager manager = (DevicePolicyManager) getSystemService(DEVICE_POLICY_SERVICE);
        ComponentName componentName = DeviceAdministrationManager.StratusAdminAgentReceiver.getComponentName(this);
        manager.setProfileName(componentName, getString(R.string.profile_name));
        manager.setProfileEnabled(componentName);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Captured here so onStart can tell whether registration finished while the screen was not
        // visible.
        mShouldSwitch = GlobalConstants.isRegistered(this);

        if (m_dialogCustomProgress != null) {
            m_dialogCustomProgress.dismiss();
            m_dialogCustomProgress = null;
        }
    }

    private void PromptMainWindowsDialog() {

        // Only starts the status check activity; both callers finish this activity right
        // afterwards.
        Intent intent = new Intent(CredentialsLoginDialog.this.getBaseContext(), CompliantStatusCheck.class);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


        Log.i("onDestroy() called.");

        // The receiver is closed first, then the instance flags, the static field and the open
        // windows are cleared.
        if (registrationReceiver != null) {
            registrationReceiver.close();
            registrationReceiver = null;
        }

        m_bIsActivityDestroyCalled = true;
        Credentials_Login_In_Progress = false;

        // The static field is cleared only if it belongs to this instance, so a field owned by a
        // newer instance stays readable through GetUserEmailAddress.
        if (edtEmailAddress != null && edtEmailAddress.getContext() == this)
            edtEmailAddress = null;

        if (m_dialogCustomProgress != null) {
            m_dialogCustomProgress.dismiss();
            m_dialogCustomProgress = null;
        }

        if (m_dialogNotification != null) {
            m_dialogNotification.dismiss();
            m_dialogNotification = null;
        }

        if (m_popupWindow != null) {
            m_popupWindow.dismiss();
            m_popupWindow = null;
        }
    }

    /**
     * This method is used to save user's email address into share.
     */
    public void SaveUserEmailAddressToShare() {

        Log.i("SaveUserEmailAddressToShare() called.");

        // Get user's email address
        Editable testUsername__ = edtEmailAddress.getText();
        String testUsername = testUsername__.toString();

        Log.i("User's email address retrieved: " + testUsername);

        // Save user's email address into share
        GlobalConstants.setUserEmailAddress(testUsername);

        Log.i("User's email address saved to share.");
    }

    /**
     * This method is used to get email address from share.
     */
    public String GetUserEmailAddressFromShare() {

        // Returns the stored value as-is, which may be empty or "Unknown".
        Log.i("GetUserEmailAddressFromShare() called.");

        // Get user's email address from share.
        String testUsername = GlobalConstants.getUserEmailAddress();

        return testUsername;
    }

    /**
     * This method is used to save user's passcode into share.
     */
    public void SaveUserPasscodeToShare() {

        Log.i("SaveUserPasscodeToShare() called.");

        // Get user's passcode
        Editable testPasscode__ = edtPassword.getText();
        String testPasscode = testPasscode__.toString();

        Log.i("User's passcode retrieved.");

        // Save user's passcode into share
        GlobalConstants.setUserPasscode(testPasscode);

        Log.i("User's passcode saved to share.");
    }

    /**
     * This method is used to get the passcode from share.
     */
    public String GetUserPasscodeFromShare() {

        // Returns the stored passcode as-is, which may be empty or "Unknown".
        Log.i("GetUserPasscodeFromShare() called.");

        // Get user's passcode from share.
        String testPasscode = GlobalConstants.getUserPasscode();

        return testPasscode;
    }

    /**
     * Get email address from field
     *
     * @return Email address
     */
    public static String GetUserEmailAddress() {

        Log.i("GetUserEmailAddress() called.");

        // Static, so it reads the most recently bound field; with no live field it falls back to
        // the stored address.
        if (edtEmailAddress == null)
            return GlobalConstants.getUserEmailAddress();

        // Get user's email address
        Editable testUsername__ = edtEmailAddress.getText();
        String testUsername = testUsername__.toString();

        return testUsername;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i("onKeyDown () called.");

        boolean status = false;
        // Back opens the home screen and finishes this activity instead of returning to the
        // previous one; other keys take the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.w("User pressed the << back key >> on the credentials login/registration view.");

            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

            finish();

            status = true;
        } else {
            status = super.onKeyDown(keyCode, event);
        }

        return status;
    }

    private void CleanUpBeforeRegistration() {
        // Runs on every accepted sign-in, before the connection and input checks.
        TWifiProfileManager.Instance(this).cleanDataBeforeRegistration();
    }

    /**
     * Static so the static GetUserEmailAddress can read the field; it is rebound by each
     * CreateView and ValidateUserInput.
     */
    private static EditText edtEmailAddress;


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        ServerEntry server = (ServerEntry) parent.getItemAtPosition(position);
        Log.i("onItemSelected() called.");

        // A skipped callback clears the marker, so later selections at the same position are
        // applied normally.
        if (position == mIgnoredServerPosition) {
            mIgnoredServerPosition = -1;
            return;
        }

        // The Custom/Debug entry has empty URLs and is skipped, leaving the current server
        // settings in place; any other entry overwrites the CCM URL, MQTT host and port together.
        if (!server.getCCMServerUrl().isEmpty() || !server.getMQTTServer().isEmpty()) {
            GlobalConstants.getInstance(this).setAllServerComponents(server.getCCMServerUrl());
            GlobalConstants.getInstance(this).setMqttUrl(server.getMQTTServer());
            GlobalConstants.getInstance(this).setMqttPort(server.getMQTTPort());
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Closes the popup but keeps the reference; onCreateOptionsMenu then finds it not showing and
     * builds a new one.
     */
    public void DismissMenuDialog() {
        if (m_popupWindow != null)
            m_popupWindow.dismiss();
    }

    /**
     * Posted one second after an accepted sign-in to accept sign-in attempts again.
     */
    class CallUnblock implements Runnable {
        public void run() {
            bSignin = false;
        }
    }

}
