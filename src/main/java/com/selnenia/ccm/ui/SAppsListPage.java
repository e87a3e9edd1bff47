/*
 * Shows one category of policy apps (mandatory, restricted or optional/recommended) taken from the
 * ComplianceManager singleton, with a tab bar for switching category and for jumping to other
 * screens. onCreate reads the intent extras into m_screenType, m_IsShowAllApps and
 * m_IsShowEmptyScreen, registers a compliance listener and two broadcast receivers, and then calls
 * CreateView. CreateView inflates one of two layouts, wires the bar through AddControlBarSelector
 * and fills the list through applyItems. Touching a category button resets those flags and calls
 * CreateView again. Compliance callbacks and remediation broadcasts refresh the header text, and
 * onDestroy undoes every registration made in onCreate.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.selnenia.ccm.appmgmt.AppItem;
import com.selnenia.ccm.cmdcore.CommandReceiver;
import com.selnenia.ccm.core.ComplianceManager;
import com.selnenia.ccm.core.MQTTService;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.utils.DellFonts;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.android.R;
import com.welletro.ccm.appmgmt.RemediationMonitor;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ComplianceListener so that onComplianceStateChange can refill the list. The listener
 * is added in onCreate and removed in onDestroy, so the singleton stops calling a destroyed page.
 */
public class SAppsListPage extends Activity implements ComplianceManager.ComplianceListener {
    /**
     * The tag comes from Class.toString(), so it carries a "class " prefix before the fully
     * qualified name.
     */
    private static final SLog Log = new SLog(SAppsListPage.class.toString());

    /**
     * Selects which ComplianceManager lists applyItems reads, which category button is highlighted
     * and which empty-list text is shown. MANDATORY is the default and stays in place whenever
     * SCREEN_TYPE matches neither recognised value.
     */
    public enum ScreenType {
        MANDATORY,
        RESTRICTED,
        OPTIONAL
    }
    /**
     * Kept across applyItems calls and updated in place, but only while m_IsNewViewCreated is
     * false. Otherwise a new adapter is built for the freshly inflated ListView.
     */
    SApplsListPageAdapter m_adapter;
    ListView m_listView;
    /**
     * Handed to every adapter that applyItems builds, and dismissed when applyItems runs with a
     * type other than 1.
     */
    CustomProgressDialog m_customProgressDialog = null;
    TextView m_txtBackToMainPage = null;
    TextView m_txtTitle = null;
    TextView m_txtAppsInfo = null;
    /**
     * When true, applyItems lists every app in the category (entryAllList), the Apps tab is
     * highlighted and the optional button is shown. When false, only the entries needing action
     * are listed and the optional button is hidden.
     */
    boolean m_IsShowAllApps = false;

    LinearLayout m_spinner_layout;
    LinearLayout m_appsinfo_layout = null;

    /**
     * Chooses the apps_list_empty layout in CreateView. It is set from the APPS_INFO extra, and
     * later from a category count of zero when a button is touched.
     */
    boolean m_IsShowEmptyScreen = false;
    boolean m_IsFirstTime = true;
    TextView m_txtEmptyList = null;
    /**
     * Set by CreateView right after setContentView and cleared at the end of applyItems. Together
     * these make the first fill after a rebuild attach a new adapter instead of updating one bound
     * to a discarded ListView.
     */
    boolean m_IsNewViewCreated = false;
    ScreenType m_screenType = ScreenType.MANDATORY;
    /**
     * Guards the touch handlers' check of the category count and their write of
     * m_IsShowEmptyScreen.
     */
    private final Object lock = new Object();
    /**
     * Created with this activity in onCreate and closed in onDestroy.
     */
    private CommandReceiver m_fillDataReceiver;

    /**
     * Both receivers are registered in onCreate and unregistered in onDestroy. Each one updates
     * the header text only while its own category is on screen.
     */
    private MandAppRemediationMsgReceiver m_MandAppRemediationMsgReceiver = null;
    private RestrAppRemediationMsgReceiver m_RestrAppRemediationMsgReceiver = null;

    /**
     * Init
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Records this screen as the current view before any layout is built.
        GlobalConstants.setCurrentView(GlobalConstants.CurrentView.ALLAPPS_SCREEN);
        // The launching intent must carry extras with SCREEN_TYPE and APPS_INFO, because both
        // values are dereferenced without a null check.
        Bundle extras = getIntent().getExtras();
        String screenType = extras.getString("SCREEN_TYPE");


        // Case-insensitive mapping. For example, "restrappslist" becomes RESTRICTED and
        // "RecommendedAppsList" becomes OPTIONAL; any other value leaves the MANDATORY default.
        if (screenType.equalsIgnoreCase("RestrAppsList"))
            m_screenType = ScreenType.RESTRICTED;
        else if (screenType.equalsIgnoreCase("RecommendedAppsList"))
            m_screenType = ScreenType.OPTIONAL;

        // This extra is optional. A missing value, or anything other than "YES" in any case,
        // leaves the filtered view.
        String displayFullList = extras.getString("DISPLAY_FULL_LIST");
        if (displayFullList != null && displayFullList.equalsIgnoreCase("YES"))
            m_IsShowAllApps = true;
        else
            m_IsShowAllApps = false;

        // An APPS_INFO of "NO" (any case) means there is nothing to list, so the empty layout is
        // used. Any other value selects the list layout.
        String showEmptyScreen = extras.getString("APPS_INFO");
        if (showEmptyScreen.equalsIgnoreCase("NO"))
            m_IsShowEmptyScreen = true;
        else
            m_IsShowEmptyScreen = false;

        m_fillDataReceiver = new CommandReceiver(this);
        // Must be paired with removeListener in onDestroy, because the singleton would otherwise
        // keep calling this activity after it is gone.
        ComplianceManager.getInstance(this).addListener(this);

        m_MandAppRemediationMsgReceiver = new MandAppRemediationMsgReceiver();
        IntentFilter mandAppRemediationMsgReceiverFilter =
                new IntentFilter("com.welletro.ccm.android.MAND_REMEDIATION_MSG_RECEIVED");
        // Registered with no handler, so Android runs onReceive on the main thread, where touching
        // m_txtAppsInfo is allowed.
        registerReceiver(m_MandAppRemediationMsgReceiver, mandAppRemediationMsgReceiverFilter);

        m_RestrAppRemediationMsgReceiver = new RestrAppRemediationMsgReceiver();
        IntentFilter restrAppRemediationMsgReceiverFilter =
                new IntentFilter("com.welletro.ccm.android.RESTR_REMEDIATION_MSG_RECEIVED");
        registerReceiver(m_RestrAppRemediationMsgReceiver, restrAppRemediationMsgReceiverFilter);

        // Runs last, because CreateView reads m_IsShowEmptyScreen, m_screenType and
        // m_IsShowAllApps, which are all set above.
        CreateView();

    }

    /**
     * Android calls this only for configuration changes the manifest says the activity handles
     * itself. The whole hierarchy is re-inflated so that resources for the new configuration take
     * effect.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        CreateView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here; every other key falls through to Activity's default
        // handling.
        boolean ret = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back key returns to the main admin screen
            Intent appsListWindow = new Intent(this, MQTTDeviceAdminActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.startActivity(appsListWindow);
            // Finishing keeps this page from staying on the back stack under the newly started
            // admin screen.
            finish();
            ret = false;
        }
        else ret = super.onKeyDown(keyCode, event);
        return ret;
    }

    /**
     * Rebuilds the whole screen. setContentView replaces every view, so each view field and touch
     * listener has to be looked up and attached again, which is why AddControlBarSelector and
     * applyItems run after it. With the empty layout, the list-related fields keep their old
     * values and applyItems is not called.
     */
    private void CreateView() {

        if (!m_IsShowEmptyScreen)
            setContentView(R.layout.apps_list);
        else {
            // Picks the empty-list message that matches the current category; OPTIONAL falls to
            // the last branch.
            setContentView(R.layout.apps_list_empty);

            // Set text and font for text view
            m_txtEmptyList = (TextView) findViewById(R.id.txtEmptyList);
            if (m_txtEmptyList != null) {
                m_txtEmptyList.setTypeface(DellFonts.MuseoSans300);
                if (m_screenType == ScreenType.RESTRICTED)
                    m_txtEmptyList.setText(R.string.no_restr_apps);
                else if (m_screenType == ScreenType.MANDATORY)
                    m_txtEmptyList.setText(R.string.no_mand_apps);
                else
                    m_txtEmptyList.setText(R.string.no_recommended_apps);
            }
        }

        // Set before applyItems runs, so that applyItems creates a fresh adapter for the new
        // ListView instead of refreshing the adapter tied to the replaced one.
        m_IsNewViewCreated = true;

        // Set text and font for text view
        m_txtBackToMainPage = (TextView) findViewById(R.id.txtBackToMainPage);
        if (m_txtBackToMainPage != null) {
            m_txtBackToMainPage.setTypeface(DellFonts.MuseoSans300);
            m_txtBackToMainPage.setText(R.string.apps_back_page_title);
        }

        // Both layouts must contain all seven bar controls, because AddControlBarSelector
        // dereferences each lookup without a null check.
        AddControlBarSelector();

        // Only the list layout carries these views. applyItems later dereferences m_txtTitle and
        // m_txtAppsInfo whenever the info layout is present.
        if (!m_IsShowEmptyScreen) {
            m_appsinfo_layout = (LinearLayout) findViewById(R.id.appsinfo_layout);
            m_listView = (ListView) findViewById(R.id.app_list);

         // Set text and font for text view
            m_txtTitle = (TextView) findViewById(R.id.txtTitle);
            if (m_txtTitle != null)
                m_txtTitle.setTypeface(DellFonts.MuseoSans300);

          // Set text and font for text view
            m_txtAppsInfo = (TextView) findViewById(R.id.txtAppsInfo);
            if (m_txtAppsInfo != null)
                m_txtAppsInfo.setTypeface(DellFonts.MuseoSans300);

         // Fill data
            applyItems(1);
        }
    }

    /**
     * Paints the tab and category bar to match the current flags and then attaches touch
     * listeners. Every handler acts on ACTION_DOWN and returns true, so the whole gesture is
     * consumed and no click listener on these views ever fires.
     */
    private void AddControlBarSelector() {
        Log.i("AddControlBarSelector() called.");

        ImageButton imgCompliance;

        // In show-all mode the Apps tab is highlighted; otherwise the Compliance tab is. In both
        // cases the compliance icon reflects ComplianceManager.getState(): false gives
        // ic_compliant_no and true gives ic_compliant_yes.
        if (m_IsShowAllApps) {
            ImageButton imgApps = (ImageButton) findViewById(R.id.imgApps);
            imgApps.setBackgroundColor(getResources().getColor(R.color.apps_tab_selected));
            imgApps.invalidate();

            imgCompliance = (ImageButton) findViewById(R.id.imgCompliance);
            imgCompliance.setBackgroundColor(getResources().getColor(R.color.apps_tab_not_selected));
            imgCompliance.invalidate();

            if (!ComplianceManager.getInstance(this).getState())
                imgCompliance.setImageDrawable(getResources().getDrawable(R.drawable.ic_compliant_no));
            else imgCompliance.setImageDrawable(getResources().getDrawable(R.drawable.ic_compliant_yes));
        } else {
            imgCompliance = (ImageButton) findViewById(R.id.imgCompliance);
            imgCompliance.setBackgroundColor(getResources().getColor(R.color.apps_tab_selected));
            imgCompliance.invalidate();

          if (!ComplianceManager.getInstance(this).getState())
                imgCompliance.setImageDrawable(getResources().getDrawable(R.drawable.ic_compliant_no));
            else imgCompliance.setImageDrawable(getResources().getDrawable(R.drawable.ic_compliant_yes));

            // The imgCompliance variable is reused as a scratch reference here; this line fetches
            // the Apps tab.
            imgCompliance = (ImageButton) findViewById(R.id.imgApps);
            imgCompliance.setBackgroundColor(getResources().getColor(R.color.apps_tab_not_selected));
            imgCompliance.invalidate();
        }

        // The Mail and Settings tabs are always painted as not selected on this page.
        imgCompliance = (ImageButton) findViewById(R.id.imgMail);
        imgCompliance.setBackgroundColor(getResources().getColor(R.color.apps_tab_not_selected));
        imgCompliance.invalidate();

        imgCompliance = (ImageButton) findViewById(R.id.imgSettings);
        imgCompliance.setBackgroundColor(getResources().getColor(R.color.apps_tab_not_selected));
        imgCompliance.invalidate();

        // Exactly one of the three category buttons gets the selected colour, chosen by
        // m_screenType. MANDATORY is handled by the final else branch.
        Button btn = null;
        if (m_screenType == ScreenType.RESTRICTED) {
            btn = (Button) findViewById(R.id.btnRestr);
            btn.setBackgroundColor(getResources().getColor(R.color.apps_tab_selected));
            btn.invalidate();

            btn = (Button) findViewById(R.id.btnMand);
            btn.setBackgroundColor(getResources().getColor(R.color.apps_tab_not_selected));
            btn.invalidate();

            btn = (Button) findViewById(R.id.btnOptional);
            btn.setBackgroundColor(getResources().getColor(R.color.apps_tab_not_selected));
            btn.invalidate();
        } else if (m_screenType == ScreenType.OPTIONAL) {
            btn = (Button) findViewById(R.id.btnOptional);
            btn.setBackgroundColor(getResources().getColor(R.color.apps_tab_selected));
            btn.invalidate();

            btn = (Button) findViewById(R.id.btnRestr);
            btn.setBackgroundColor(getResources().getColor(R.color.apps_tab_not_selected));
            btn.invalidate();

            btn = (Button) findViewById(R.id.btnMand);
            btn.setBackgroundColor(getResources().getColor(R.color.apps_tab_not_selected));
            btn.invalidate();
        } else {
            btn = (Button) findViewById(R.id.btnMand);
            btn.setBackgroundColor(getResources().getColor(R.color.apps_tab_selected));
            btn.invalidate();

            btn = (Button) findViewById(R.id.btnRestr);
            btn.setBackgroundColor(getResources().getColor(R.color.apps_tab_not_selected));
            btn.invalidate();

            btn = (Button) findViewById(R.id.btnOptional);
            btn.setBackgroundColor(getResources().getColor(R.color.apps_tab_not_selected));
            btn.invalidate();

        }

        // Handle click events
        ImageButton imgApps = (ImageButton) findViewById(R.id.imgApps);
        // Pressing the Apps tab switches to the full mandatory list. Setting m_IsShowAllApps makes
        // the optional button visible after the rebuild, and a mandatory count of 0 selects the
        // empty layout.
        imgApps.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ImageButton b = (ImageButton) v;
                        b.getBackground().clearColorFilter();
                        // The press highlight uses PorterDuff ADD with the selected colour, and
                        // only on API 11 or later. It is cleared again on ACTION_UP or
                        // ACTION_CANCEL.
                        if (Build.VERSION.SDK_INT >= 11)
                            b.getBackground().setColorFilter(getResources().getColor(R.color.apps_tab_selected), PorterDuff.Mode.ADD);

                        b.invalidate();

                        m_screenType = ScreenType.MANDATORY;
                        m_IsShowAllApps = true;

                        synchronized (lock) {
                            if (ComplianceManager.getInstance(getBaseContext()).getMandatoryAppsCount() == 0)
                                m_IsShowEmptyScreen = true;
                            else
                                m_IsShowEmptyScreen = false;
                        }

                        // Rebuilds the screen with the new flags; this also re-runs
                        // AddControlBarSelector, which re-attaches every listener to the new
                        // views.
                        CreateView();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        ImageButton b_1 = (ImageButton) v;
                        b_1.getBackground().clearColorFilter();
                        b_1.invalidate();
                        break;
                    case MotionEvent.ACTION_UP:
                        ImageButton b_2 = (ImageButton) v;
                        b_2.getBackground().clearColorFilter();
                        b_2.invalidate();
                        break;
                }
                return true;
            }
        });

        ImageButton imgResume = (ImageButton) findViewById(R.id.imgCompliance);
        // Pressing the Compliance tab opens the admin activity and finishes this page, so pressing
        // back there will not return here.
        imgResume.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        ImageButton b = (ImageButton) v;
                        b.getBackground().clearColorFilter();
                        if (Build.VERSION.SDK_INT >= 11)
                            b.getBackground().setColorFilter(getResources().getColor(R.color.apps_tab_selected), PorterDuff.Mode.ADD);
                        b.invalidate();
                        startActivity(new Intent(getBaseContext(), MQTTDeviceAdminActivity.class));
                        finish();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        ImageButton b_1 = (ImageButton) v;
                        b_1.getBackground().clearColorFilter();
                        b_1.invalidate();
                        break;
                    case MotionEvent.ACTION_UP:
                        ImageButton b_2 = (ImageButton) v;
                        b_2.getBackground().clearColorFilter();
                        b_2.invalidate();
                        break;
                }
                return true;
            }
        });

        ImageButton imgMail = (ImageButton) findViewById(R.id.imgMail);
        // Same press pattern as the Compliance tab, but it opens the e-mail settings screen.
        imgMail.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        ImageButton b = (ImageButton) v;
                        b.getBackground().clearColorFilter();
                        if (Build.VERSION.SDK_INT >= 11)
                            b.getBackground().setColorFilter(getResources().getColor(R.color.apps_tab_selected), PorterDuff.Mode.ADD);
                        b.invalidate();
                        startActivity(new Intent(getBaseContext(), EMailSettings.class));
                        finish();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        ImageButton b_1 = (ImageButton) v;
                        b_1.getBackground().clearColorFilter();
                        b_1.invalidate();
                        break;
                    case MotionEvent.ACTION_UP:
                        ImageButton b_2 = (ImageButton) v;
                        b_2.getBackground().clearColorFilter();
                        b_2.invalidate();
                        break;
                }
                return true;
            }
        });

        ImageButton imgSettings = (ImageButton) findViewById(R.id.imgSettings);
        // Same press pattern again, this time opening the settings page.
        imgSettings.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        ImageButton b = (ImageButton) v;
                        b.getBackground().clearColorFilter();
                        if (Build.VERSION.SDK_INT >= 11)
                            b.getBackground().setColorFilter(getResources().getColor(R.color.apps_tab_selected), PorterDuff.Mode.ADD);
                        b.invalidate();
                        startActivity(new Intent(getBaseContext(), SettingsPage.class));
                        finish();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        ImageButton b_1 = (ImageButton) v;
                        b_1.getBackground().clearColorFilter();
                        b_1.invalidate();
                        break;
                    case MotionEvent.ACTION_UP:
                        ImageButton b_2 = (ImageButton) v;
                        b_2.getBackground().clearColorFilter();
                        b_2.invalidate();
                        break;
                }
                return true;
            }
        });

        btn = (Button) findViewById(R.id.btnRestr);
        // Only ACTION_DOWN does anything here. The other two category buttons get their filter
        // cleared and their colour reset, then the restricted count picks the layout before the
        // rebuild. UP and CANCEL leave the highlight alone, since CreateView replaces the button
        // anyway.
        btn.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        Button b = (Button) v;
                        b.getBackground().clearColorFilter();
                        if (Build.VERSION.SDK_INT >= 11)
                            b.getBackground().setColorFilter(getResources().getColor(R.color.apps_tab_selected), PorterDuff.Mode.ADD);
                        b.invalidate();

                        b = (Button) findViewById(R.id.btnMand);
                        b.getBackground().clearColorFilter();
                        b.setBackgroundColor(getResources().getColor(R.color.apps_tab_not_selected));
                        b.invalidate();

                        b = (Button) findViewById(R.id.btnOptional);
                        b.getBackground().clearColorFilter();
                        b.setBackgroundColor(getResources().getColor(R.color.apps_tab_not_selected));
                        b.invalidate();

                        m_screenType = ScreenType.RESTRICTED;

                        synchronized (lock) {
                            if (ComplianceManager.getInstance(getBaseContext()).getRestrictedAppsCount() == 0)
                                m_IsShowEmptyScreen = true;
                            else
                                m_IsShowEmptyScreen = false;
                        }

                        CreateView();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                }
                return true;
            }
        });

        Button btnMand = (Button) findViewById(R.id.btnMand);
        // Mirrors the restricted handler, but uses the mandatory count to decide on the empty
        // layout. For example, a count of 0 sets m_IsShowEmptyScreen to true, so CreateView
        // inflates apps_list_empty with the no_mand_apps text.
        btnMand.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Button b = (Button) v;
                        b.getBackground().clearColorFilter();
                        if (Build.VERSION.SDK_INT >= 11)
                            b.getBackground().setColorFilter(getResources().getColor(R.color.apps_tab_selected), PorterDuff.Mode.ADD);
                        b.invalidate();

                        b = (Button) findViewById(R.id.btnRestr);
                        b.getBackground().clearColorFilter();
                        b.setBackgroundColor(getResources().getColor(R.color.apps_tab_not_selected));
                        b.invalidate();

                        b = (Button) findViewById(R.id.btnOptional);
                        b.getBackground().clearColorFilter();
                        b.setBackgroundColor(getResources().getColor(R.color.apps_tab_not_selected));
                        b.invalidate();

                        m_screenType = ScreenType.MANDATORY;

                        synchronized (lock) {
                            if (ComplianceManager.getInstance(getBaseContext()).getMandatoryAppsCount() == 0)
                                m_IsShowEmptyScreen = true;
                            else
                                m_IsShowEmptyScreen = false;
                        }
                        CreateView();

                        break;
                    case MotionEvent.ACTION_CANCEL:
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                }
                return true;
            }
        });

        btn = (Button) findViewById(R.id.btnOptional);

        // Outside show-all mode the optional button is GONE and gets no listener, so the
        // recommended list can only be reached after show-all has been turned on.
        if (!m_IsShowAllApps)
            btn.setVisibility(View.GONE);
        else {
            // Handles only ACTION_DOWN and does not clear its own filter before adding it.
            // Selecting OPTIONAL uses the recommended count to choose the layout.
            btn.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            Button b = (Button) v;
                            if (Build.VERSION.SDK_INT >= 11)
                                b.getBackground().setColorFilter(getResources().getColor(R.color.apps_tab_selected), PorterDuff.Mode.ADD);
                            b.invalidate();

                            b = (Button) findViewById(R.id.btnMand);
                            b.getBackground().clearColorFilter();
                            b.setBackgroundColor(getResources().getColor(R.color.apps_tab_not_selected));
                            b.invalidate();

                            b = (Button) findViewById(R.id.btnRestr);
                            b.getBackground().clearColorFilter();
                            b.setBackgroundColor(getResources().getColor(R.color.apps_tab_not_selected));
                            b.invalidate();

                            m_screenType = ScreenType.OPTIONAL;

                            synchronized (lock) {
                                if (ComplianceManager.getInstance(getBaseContext()).getRecommendedAppsCount() == 0)
                                    m_IsShowEmptyScreen = true;
                                else
                                    m_IsShowEmptyScreen = false;
                            }
                            CreateView();
                            break;
                    }
                    return true;
                }
            });
        }
    }

    private void CreateSpinner() {
    }

    /**
     * Has the public void (View) signature that an android:onClick attribute requires. Unlike the
     * back key, it starts the admin activity without finishing this page.
     */
    public void viewBackClickHandler(View v) {
        Log.i("viewBackClickHandler() called.");
        Intent myWindow = new Intent(getBaseContext(), MQTTDeviceAdminActivity.class);
        startActivity(myWindow);
    }

    private void ShowDialog(String strMsg) {
        // Builds a modal warning that cannot be cancelled; its OK listener does nothing beyond the
        // default dismissal.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.ccmagent_36x36);
        builder.setInverseBackgroundForced(true);
        builder.setTitle("Warning");
        builder.setMessage(strMsg)
                .setCancelable(false)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }


    @Override
    public void onComplianceStateChange(boolean state) {
        applyItems(1);
    }

    @Override
    public void onCheckinComplete(boolean success) {
    }

    /**
     * Summarises how many apps in a list are installed; applyItems uses the result to pick the
     * header text.
     */
    public enum AppsScenario {
        ALL_INSTALLED,
        ALL_NOT_INSTALLED,
        SOME_APPS_INSTALLED,
        NOT_DEFINED,
    }

    /**
     * Counts the items with m_IsInstalled set. For example, 3 of 3 gives ALL_INSTALLED, 1 of 3
     * gives SOME_APPS_INSTALLED, 0 of 3 gives ALL_NOT_INSTALLED, and an empty list gives
     * NOT_DEFINED. Callers only pass non-empty lists, so NOT_DEFINED never reaches their switches.
     */
    private AppsScenario AnalyzeApps(List<AppItem> apps) {
        AppsScenario sc = AppsScenario.NOT_DEFINED;
        int total = apps.size();
        if (total != 0) {
            int installedCount = 0;
            for (AppItem item : apps)
                if (item.m_IsInstalled)
                    installedCount++;

            if (installedCount == total)
                sc = AppsScenario.ALL_INSTALLED;
            else if (installedCount > 0 && installedCount < total)
                sc = AppsScenario.SOME_APPS_INSTALLED;
            else if (installedCount == 0 && total > 0)
                sc = AppsScenario.ALL_NOT_INSTALLED;

        }
        return sc;
    }

    /**
     * Fills the header and the list for the current category. The info layout exists only in the
     * list layout, so a missing one makes the call a no-op. It uses entryList (mandatory apps
     * missing, restricted apps found, recommended apps missing) unless show-all mode selects
     * entryAllList, the whole category. The adapter is updated in place unless a new view was just
     * created.
     */
    private void applyItems(int type) {

        m_appsinfo_layout = (LinearLayout) findViewById(R.id.appsinfo_layout);
        if (m_appsinfo_layout != null) {
            ArrayList<AppItem> entryList;
            ArrayList<AppItem> entryAllList;
            // Each category pairs the subset needing action with its full list; OPTIONAL takes the
            // last branch.
            if (m_screenType == ScreenType.MANDATORY) {
                entryList = ComplianceManager.getInstance(this).getMandatoryAppsMissing();
                entryAllList = ComplianceManager.getInstance(this).getMandatoryApps();
            } else if (m_screenType == ScreenType.RESTRICTED) {
                entryList = ComplianceManager.getInstance(this).getRestrictedAppsFound();
                entryAllList = ComplianceManager.getInstance(this).getRestrictedApps();
            } else {
                entryList = ComplianceManager.getInstance(this).getRecommendedAppsMissing();
                entryAllList = ComplianceManager.getInstance(this).getRecommendedApps();
            }

            Log.i("SAppsListPage():Handler(): Handling communication with server...");

            if (type == 1) {
                Log.i(">>>> SAppsListPage(): Get message successfully. <<<<");
                Log.i(">>>> SAppsListPage(): EntryList size:" + entryList.size() + "EntryAllList size:" + entryAllList.size());

                // Filtered mode. The header is hidden when the subset is empty; otherwise it shows
                // either a remediation message or a centred summary.
                if (!m_IsShowAllApps) {
                    if (m_screenType == ScreenType.MANDATORY) {
                        if (entryList.size() > 0) {
                            m_appsinfo_layout.setVisibility(View.VISIBLE);

                            // A non-empty remediation notice takes priority: it is shown
                            // left-aligned under the remediation caption, and the installed-count
                            // summary is skipped.
                            String msg = RemediationMonitor.Instance(this).getAppsComplianceNotification();
                            if (msg != null && !msg.isEmpty()) {
                                m_txtTitle.setVisibility(View.VISIBLE);
                                m_txtTitle.setGravity(Gravity.LEFT);
                                m_txtTitle.setText(getString(R.string.remediation_action_caption));
                                m_txtTitle.setTextColor(getResources().getColor(R.color.remediation_msg_text));
                                m_txtAppsInfo.setText(msg);
                                m_txtAppsInfo.setTextColor(getResources().getColor(R.color.black));
                                m_txtAppsInfo.setGravity(Gravity.LEFT);
                            } else {
                                m_txtTitle.setVisibility(View.GONE);
                                m_txtAppsInfo.setGravity(Gravity.CENTER);

                                // Worked example: two missing mandatory apps, neither installed,
                                // gives ALL_NOT_INSTALLED, so the text is
                                // apps_title_install_missed_mand_apps. A mix would also land
                                // there, and only all-installed gives the all-installed text.
                                AppsScenario sc = AnalyzeApps(entryList);

                                switch(sc) {
                                    case ALL_INSTALLED:
                                        m_txtAppsInfo.setText(getString(R.string.apps_title_allmandapps_installed));
                                        break;

                                    case SOME_APPS_INSTALLED:
                                    case ALL_NOT_INSTALLED:
                                        m_txtAppsInfo.setText(getString(R.string.apps_title_install_missed_mand_apps));
                                        break;

                                }

                            }
                        } else {
                            m_appsinfo_layout.setVisibility(View.GONE);
                        }
                    } else if (m_screenType == ScreenType.RESTRICTED) {
                        if (entryList.size() > 0) {
                            m_appsinfo_layout.setVisibility(View.VISIBLE);
                            String msg = RemediationMonitor.Instance(this).getRestrAppsComplianceNotification();
                            if (msg != null && !msg.isEmpty()) {
                                m_txtTitle.setVisibility(View.VISIBLE);
                                m_txtTitle.setGravity(Gravity.LEFT);
                                m_txtTitle.setText(getString(R.string.remediation_action_caption));
                                m_txtTitle.setTextColor(getResources().getColor(R.color.remediation_msg_text));
                                m_txtAppsInfo.setText(msg);
                                m_txtAppsInfo.setTextColor(getResources().getColor(R.color.black));
                                m_txtAppsInfo.setGravity(Gravity.LEFT);
                            } else {
                                m_txtTitle.setVisibility(View.GONE);
                                m_txtAppsInfo.setGravity(Gravity.CENTER);

                                // For restricted apps, any installed entry produces the remove
                                // message; only ALL_NOT_INSTALLED gives the
                                // no-restricted-apps-installed text.
                                AppsScenario sc = AnalyzeApps(entryList);

                                switch(sc) {
                                    case ALL_INSTALLED:
                                    case SOME_APPS_INSTALLED:
                                        m_txtAppsInfo.setText(getString(R.string.apps_title_remove_restr_apps));
                                        break;

                                    case ALL_NOT_INSTALLED:
                                        m_txtAppsInfo.setText(getString(R.string.apps_title_no_restrapps_installed));
                                        break;

                                }
                            }
                        } else {
                            m_appsinfo_layout.setVisibility(View.GONE);
                        }
                    } else {
                        if (entryList.size() > 0) {
                            m_appsinfo_layout.setVisibility(View.VISIBLE);
                            m_txtTitle.setVisibility(View.GONE);
                            m_txtAppsInfo.setGravity(Gravity.CENTER);

                            AppsScenario sc = AnalyzeApps(entryList);

                            switch(sc) {
                                case ALL_INSTALLED:
                                    m_txtAppsInfo.setText(getString(R.string.apps_title_allrecapps_installed));
                                    break;

                                case SOME_APPS_INSTALLED:
                                case ALL_NOT_INSTALLED:
                                    m_txtAppsInfo.setText(getString(R.string.apps_title_install_missed_rec_apps));
                                    break;

                            }

                        } else {
                            m_appsinfo_layout.setVisibility(View.GONE);
                        }
                    }
                    // An existing adapter is reused only while the ListView it is bound to is
                    // still on screen. After CreateView, m_IsNewViewCreated forces a new adapter
                    // and setAdapter call. An empty list still gets an adapter, so the list is
                    // cleared.
                    if (entryList.size() == 0) {
                        if (m_adapter != null && !m_IsNewViewCreated) {
                            m_adapter.setList(entryList, m_screenType, m_customProgressDialog, 0);
                            m_adapter.notifyDataSetChanged();
                            m_listView.invalidateViews();
                        } else {
                            m_adapter = new SApplsListPageAdapter(getBaseContext(), this, entryList, m_screenType, m_customProgressDialog, 0);
                            m_listView.setAdapter(m_adapter);
                        }
                    } else {
                        if (m_adapter != null && !m_IsNewViewCreated) {
                            m_adapter.setList(entryList, m_screenType, m_customProgressDialog, 0);
                            m_adapter.notifyDataSetChanged();
                            m_listView.invalidateViews();
                        } else {
                            m_adapter = new SApplsListPageAdapter(getBaseContext(), this, entryList, m_screenType, m_customProgressDialog, 0);
                            m_listView.setAdapter(m_adapter);
                        }
                    }

                } else {
                    // Show-all mode repeats the same header logic as above, but counts and
                    // displays the full category list instead of the subset.
                    if (m_screenType == ScreenType.MANDATORY) {
                        if (entryAllList.size() > 0) {
                            m_appsinfo_layout.setVisibility(View.VISIBLE);

                            String msg = RemediationMonitor.Instance(this).getAppsComplianceNotification();
                            if (msg != null && !msg.isEmpty()) {
                                m_txtTitle.setVisibility(View.VISIBLE);
                                m_txtTitle.setGravity(Gravity.LEFT);
                                m_txtTitle.setText(getString(R.string.remediation_action_caption));
                                m_txtTitle.setTextColor(getResources().getColor(R.color.remediation_msg_text));
                                m_txtAppsInfo.setText(msg);
                                m_txtAppsInfo.setTextColor(getResources().getColor(R.color.black));
                                m_txtAppsInfo.setGravity(Gravity.LEFT);
                            } else {
                                m_txtTitle.setVisibility(View.GONE);
                                m_txtAppsInfo.setGravity(Gravity.CENTER);
                                // Here the summary covers the whole mandatory list. For example, 4
                                // apps with all 4 installed shows
                                // apps_title_allmandapps_installed.
                                AppsScenario sc = AnalyzeApps(entryAllList);
                                switch(sc) {
                                    case ALL_INSTALLED:
                                        m_txtAppsInfo.setText(getString(R.string.apps_title_allmandapps_installed));
                                        break;

                                    case SOME_APPS_INSTALLED:
                                    case ALL_NOT_INSTALLED:
                                        m_txtAppsInfo.setText(getString(R.string.apps_title_install_missed_mand_apps));
                                        break;

                                }

                            }
                        } else {
                            m_appsinfo_layout.setVisibility(View.GONE);
                        }
                    } else if (m_screenType == ScreenType.RESTRICTED) {
                        if (entryAllList.size() > 0) {
                            m_appsinfo_layout.setVisibility(View.VISIBLE);
                            String msg = RemediationMonitor.Instance(this).getRestrAppsComplianceNotification();
                            if (msg != null && !msg.isEmpty()) {
                                m_txtTitle.setVisibility(View.VISIBLE);
                                m_txtTitle.setGravity(Gravity.LEFT);
                                m_txtTitle.setText(getString(R.string.remediation_action_caption));
                                m_txtTitle.setTextColor(getResources().getColor(R.color.remediation_msg_text));
                                m_txtAppsInfo.setText(msg);
                                m_txtAppsInfo.setTextColor(getResources().getColor(R.color.black));
                                m_txtAppsInfo.setGravity(Gravity.LEFT);
                            } else {
                                m_txtTitle.setVisibility(View.GONE);
                                m_txtAppsInfo.setGravity(Gravity.CENTER);
                                AppsScenario sc = AnalyzeApps(entryAllList);
                                switch(sc) {
                                    case ALL_INSTALLED:
                                    case SOME_APPS_INSTALLED:
                                        m_txtAppsInfo.setText(getString(R.string.apps_title_remove_restr_apps));
                                        break;

                                    case ALL_NOT_INSTALLED:
                                        m_txtAppsInfo.setText(getString(R.string.apps_title_no_restrapps_installed));
                                        break;

                                }

                            }
                        } else {
                            m_appsinfo_layout.setVisibility(View.GONE);
                        }
                    } else {
                        if (entryAllList.size() > 0) {
                            m_appsinfo_layout.setVisibility(View.VISIBLE);
                            m_txtTitle.setVisibility(View.GONE);
                            m_txtAppsInfo.setGravity(Gravity.CENTER);
                            AppsScenario sc = AnalyzeApps(entryAllList);
                            switch(sc) {
                                case ALL_INSTALLED:
                                    m_txtAppsInfo.setText(getString(R.string.apps_title_allrecapps_installed));
                                    break;

                                case SOME_APPS_INSTALLED:
                                case ALL_NOT_INSTALLED:
                                    m_txtAppsInfo.setText(getString(R.string.apps_title_install_missed_rec_apps));
                                    break;

                            }
                        } else {
                            m_appsinfo_layout.setVisibility(View.GONE);
                        }
                    }

                    // Same adapter reuse rule as the filtered path, fed with the full category
                    // list.
                    if (entryAllList.size() == 0) {
                        if (m_adapter != null && !m_IsNewViewCreated) {
                            m_adapter.setList(entryAllList, m_screenType, m_customProgressDialog, 0);
                            m_adapter.notifyDataSetChanged();
                            m_listView.invalidateViews();
                        } else {
                            m_adapter = new SApplsListPageAdapter(getBaseContext(), this, entryAllList, m_screenType, m_customProgressDialog, 0);
                            m_listView.setAdapter(m_adapter);
                        }
                    } else {
                        if (m_adapter != null && !m_IsNewViewCreated) {
                            m_adapter.setList(entryAllList, m_screenType, m_customProgressDialog, 0);
                            m_adapter.notifyDataSetChanged();
                            m_listView.invalidateViews();
                        } else {
                            m_adapter = new SApplsListPageAdapter(getBaseContext(), this, entryAllList, m_screenType, m_customProgressDialog, 0);
                            m_listView.setAdapter(m_adapter);
                        }
                    }
                }
            } else {
                // Any type other than 1 is treated as a failed fetch: only the progress dialog, if
                // any, is dismissed.
                Log.e(">>>> Communication with server failed. <<<<");
                if (m_customProgressDialog != null) {
                    m_customProgressDialog.dismiss();
                }
            }

            // Cleared so that later refreshes, such as compliance callbacks, update the existing
            // adapter in place.
            m_IsNewViewCreated = false;
        }
    }

    /**
     * Asks for confirmation before unenrolling. Cancel just dismisses the dialog. Any exception
     * thrown while building or showing the dialog is caught and logged by the outer handler.
     */
    public void ShowUnenrollCofirmationDialog() {
        try {
            final AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle("Confirmation Required");
            alert.setMessage("Are you sure you want to unregister your device?");
            alert.setNegativeButton("Cancel", null);
            alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {

                    Log.i("Unenroll button clicked.");
                    try {
                        // Order matters: unenroll runs first, then the service is stopped, then
                        // the login screen is opened. An exception at any step is logged and skips
                        // the remaining steps.
                        MQTTService.unEnroll(SAppsListPage.this,
                                "Manual Unenroll Device", true, true, true);
                        // Stop MQTTService after unenroll
                        if (SAppsListPage.this.stopService(new Intent(SAppsListPage.this,
                                MQTTService.class)))
                            Log.i("MQTTService service stopped.");
                        else
                            Log.i("Failed to stop MQTTService service.");
                        SAppsListPage.this.startActivity(new Intent(SAppsListPage.this,
                                CredentialsLoginDialog.class));
                    } catch (Exception ex) {
                        Log.e("Unregister failed.", ex);
                    }
                }
            });
            alert.show();
        } catch (Exception e) {
            Log.e("SAppsListPage - ShowDialog", e);
        }
    }

    @Override
    protected void onDestroy() {
        // Each teardown step below reverses a registration made in onCreate.
        super.onDestroy();
        ComplianceManager.getInstance(this).removeListener(this);

        Log.i("onDestroy() called.");
        if (m_fillDataReceiver != null) {
            m_fillDataReceiver.close();
            m_fillDataReceiver = null;
        }

        // Each reference is nulled after unregistering, because unregisterReceiver throws
        // IllegalArgumentException for a receiver that is no longer registered.
        if (m_MandAppRemediationMsgReceiver != null) {
            unregisterReceiver(m_MandAppRemediationMsgReceiver);
            m_MandAppRemediationMsgReceiver = null;
        }

        if (m_RestrAppRemediationMsgReceiver != null) {
            unregisterReceiver(m_RestrAppRemediationMsgReceiver);
            m_RestrAppRemediationMsgReceiver = null;
        }
    }

    /**
     * Replaces only the info text, and only while the restricted list is on screen; the title's
     * visibility is left as applyItems set it.
     */
    private class RestrAppRemediationMsgReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (m_screenType == ScreenType.RESTRICTED) {
                String msg = RemediationMonitor.Instance(context).getRestrAppsComplianceNotification();
                if (msg != null && !msg.isEmpty() && m_txtAppsInfo != null) {
                    m_txtAppsInfo.setText(msg);
                }
            }
        }
    }

    /**
     * Mandatory counterpart of the restricted receiver: it updates the info text from the
     * mandatory notice, and only while MANDATORY is current.
     */
    private class MandAppRemediationMsgReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (m_screenType == ScreenType.MANDATORY) {
                String msg = RemediationMonitor.Instance(context).getAppsComplianceNotification();
                if (msg != null && !msg.isEmpty() && m_txtAppsInfo != null) {
                    m_txtAppsInfo.setText(msg);
                }
            }
        }
    }

    /**
     * Asks ActivityManager for the single top running task and compares its top activity's class
     * name with this class by exact string match. It assumes getRunningTasks returns at least one
     * entry, since index 0 is read directly.
     */
    public boolean IsActive() {
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo = activityManager.getRunningTasks(1);
        ComponentName componentInfo = taskInfo.get(0).topActivity;
        String className = componentInfo.getClassName();
        return className.compareTo(SAppsListPage.class.getName()) == 0;
    }

}
