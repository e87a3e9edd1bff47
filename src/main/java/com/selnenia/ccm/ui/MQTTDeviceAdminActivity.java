/*
 * Serves as the main compliance screen: it picks one of two layouts from the compliance manager's
 * current state, wires the custom title, the bottom tab bar and a pull-down list, and lets the
 * user start a manual check-in. onCreate registers listeners for compliance changes, connection
 * changes, command broadcasts and remediation broadcasts, and onDestroy closes each of them. A
 * check-in runs from the menu or a pull-down through Checkin into ComplianceManager.performCheckin
 * and returns through onCheckinComplete, which refreshes the check-in time, stops the spinner and,
 * 3 seconds later, requests app policies on the main thread. A static reference to the live
 * activity lets other screens reach it until onDestroy clears it. Whenever the device is found
 * unregistered, the screen opens the credentials login and finishes itself.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selnenia.ccm.appmgmt.AppItem;
import com.selnenia.ccm.ccmutils.SimpleBroadcastListener;
import com.selnenia.ccm.ccmutils.SimpleBroadcastReceiver;
import com.selnenia.ccm.cmdcore.CommandReceiver;
import com.selnenia.ccm.cmdcore.ConnectionStateListener;
import com.selnenia.ccm.cmdcore.ConnectionStateReceiver;
import com.selnenia.ccm.cmdservice.NetworkService;
import com.selnenia.ccm.cmdservice.NetworkState;
import com.selnenia.ccm.cmdservice.NetworkType;
import com.selnenia.ccm.core.ComplianceManager;
import com.selnenia.ccm.core.MQTTService;
import com.selnenia.ccm.logs.CCMLog;
import com.selnenia.ccm.logs.MQTTCommandsLogger;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.utils.DellFonts;
import com.welletro.ccm.android.CommandPromptManagerFactory;
import com.welletro.ccm.android.DAdminManager;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.android.OpheliaManager;
import com.welletro.ccm.android.PackagesMetrics;
import com.welletro.ccm.android.R;
import com.welletro.ccm.common.MQTTconnectionType;
import com.welletro.ccm.common.ViewData;
import com.welletro.stratus.common.service.AppPolicy;

import java.io.InputStream;
import java.net.URL;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the three listener interfaces so the connection, command-broadcast and compliance
 * callbacks land here; the connection and compliance callbacks rebuild parts of the current view.
 */
public class MQTTDeviceAdminActivity extends Activity implements
		ConnectionStateListener,SimpleBroadcastListener,
		ComplianceManager.ComplianceListener {
	/**
	 * Class.toString() yields "class " followed by the full class name, so that is the tag this
	 * logger is built with.
	 */
	private static final SLog Log = new SLog(
            MQTTDeviceAdminActivity.class.toString());

	/**
	 * Mirrors the last known connection state: set from NetworkService in onCreate and from
	 * onConnectionStateChange, and read by updateConnectionState to choose between the no-internet
	 * banner and the bottom control panel.
	 */
	private boolean m_IsNoInternet = false;
	/**
	 * Written only by updateJailBroken, and only when the root-policy text view exists in the
	 * current layout; otherwise it keeps its previous value. Exposed through IsRootedDevice.
	 */
	private boolean m_IsRootedDevice = false;
	/**
	 * Set true by MenuClickCheckin after a manual check-in starts and cleared by
	 * DismissCheckinDialog.
	 */
	private boolean m_IsCheckinInProgress = false;
	private TextView txvMQTTConnectionStatus = null;
	private TextView txvLastCheckInTime = null;
	private LinearLayout lytDividerRootedDevice = null;
	private LinearLayout lytRootedDevice = null;
	/**
	 * Menu popup built anew on each CreateMenuDialog call; the field keeps the latest one so it
	 * can be toggled, dismissed on configuration change and dismissed in onDestroy.
	 */
	private PopupWindow m_popupWindow = null;
	/**
	 * Holds the most recent dialog from ShowDialog so onConnectionStateChange can close it once
	 * the device is back online.
	 */
	private AlertDialog altDlg = null;
	/**
	 * Looked up again on every initPullDownListView call, because setContentView replaces all
	 * views and an older reference would point at a detached list.
	 */
	private PullDownListView mListView = null;
	private MainScreenAdapter mAdapter = null;


	LinearLayout m_LinearLayoutMand = null;
	LinearLayout m_LinearLayoutRecommended = null ;
	LinearLayout m_LinearLayoutRestr = null ;

	/**
	 * These three maps are emptied every time initPullDownListView rebuilds the list.
	 */
	Map<String, AppItem> m_entryListRestrOld = new HashMap<String, AppItem>();
	Map<String, AppItem> m_entryListMissedOld = new HashMap<String, AppItem>();
	Map<String, AppItem> m_entryListRecommendedOld = new HashMap<String, AppItem>();

	/**
	 * Private monitor used by the tap handlers around the compliance manager's app-count reads; it
	 * serializes only this activity's own blocks.
	 */
	private final Object lock = new Object();



    static final int CM_APP_INSTALL_TOUCHDOWN_CONFIRM = 1000;
	public static boolean IsUserClickInstall = false;

	AnimationDrawable m_loadingAnimation = null;
	/**
	 * Reset to false whenever handlerFillHorizontalView handles a message.
	 */
	boolean m_IsNewViewCreated = false;

	CheckinRemediationMsgReceiver m_CheckinRemediationMsgReceiver = null;
	/**
	 * Reacts to the check-in remediation update broadcast by asking the compliance manager to
	 * recompute the check-in compliance state. Registered in onCreate only on the registered path
	 * and unregistered in onDestroy.
	 */
	private class CheckinRemediationMsgReceiver extends BroadcastReceiver {
    	@Override
    	public void onReceive(Context ctx, Intent intent) {
    		ComplianceManager.getInstance(MQTTDeviceAdminActivity.this)
    		.UpdateCheckinCompliantState();
    	}
    }



	/**
	 * Static handle to the live activity: set in onCreate, cleared in onDestroy, and read by
	 * stopBackgroundService, GetContext and Instance. It is null whenever no instance is alive.
	 */
	private static MQTTDeviceAdminActivity _inst = null;

	private CommandReceiver checkinReceiver;
	private ProgressDialog checkinProgDialog;
	private ConnectionStateReceiver netConnReceiver;
	private SimpleBroadcastReceiver commandReceiver;
	/**
	 * Static so the font files are loaded once per process; see ApplyFonts.
	 */
	private static AssetManager assetManager = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.i("onCreate() called.");
		GlobalConstants.getInstance(MQTTDeviceAdminActivity.this);
		// Marks the compliance screen as the current view before anything else runs.
		GlobalConstants.setCurrentView(GlobalConstants.CurrentView.COMPLIANCE_SCREEN);
		// A window feature must be requested before any content is set; the custom title layout it
		// enables is applied later in CreateView.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

		// Instance reference is used by other activities to control DeviceAdmin
		// related functions
		_inst = this;

		// When run under the Ophelia platform and not registered, don't display
		// anything and prompt for credentials instead
		boolean shouldShowTitle = true;
		// Decided before super.onCreate: on that platform an unregistered device gets no title and
		// no view at all.
		if (OpheliaManager.isOpheliaPlatformPresent_ForLayoutLoading()
		&& GlobalConstants.isRegistered(this) == false) {
			shouldShowTitle = false;
		}

		super.onCreate(savedInstanceState);

		// Unregistered path: the MQTT service is stopped, the login screen is opened and the
		// activity finishes without registering any listener, so onDestroy finds those fields
		// null.
		if (shouldShowTitle == false) {
			stopBackgroundServiceI();
			PromptCredentialDialog();
			finish();
		} else {

			setTitle(R.string.app_fullname);

			// Called only for its side effect; the returned instance is not kept.
			CommandPromptManagerFactory.Instance();

			// Start the Ophelia manager service.
			OpheliaManager.startService(this);

			// Fonts must be loaded before CreateView, because CreateMenu and initPullDownListView
			// apply these typefaces to their views.
			ApplyFonts();
			CreateView();

			// Start listener for Compliance status change
			ComplianceManager.getInstance(this).addListener(this);

			// Start Listener for connection state change
			netConnReceiver = ConnectionStateReceiver.Register(this, this);

			// Create Check-in listener
			checkinReceiver = new CommandReceiver(this);

			// Initial banner state only; later changes arrive through onConnectionStateChange.
			m_IsNoInternet = !NetworkService.IsConnected(this);

			TextView txtNoInternet = (TextView) findViewById(R.id.txtNoInternet);

			if(txtNoInternet != null) {
				txtNoInternet.setTypeface(DellFonts.MuseoSans700);
			}

			updateConnectionState();

			// Delivers broadcasts with the COMMAND_UI action to onSimpleReceive.
			commandReceiver = new SimpleBroadcastReceiver(this, this,
			"com.welletro.ccm.android.agent.COMMAND_UI");

			m_CheckinRemediationMsgReceiver = new CheckinRemediationMsgReceiver();
			IntentFilter checkinRemediationMsgReceiverFilter =  new IntentFilter("com.welletro.ccm.android.CHECKIN_REMEDIATION_MSG_UPDATE");
			registerReceiver(m_CheckinRemediationMsgReceiver,
			checkinRemediationMsgReceiverFilter);
		}
	}

	@Override
	protected void onDestroy() {
		// Releases in turn everything onCreate acquired. Each reference is nulled after closing,
		// and every step checks for null first, so a second pass or an activity that took the
		// unregistered path in onCreate skips what was never created.
		super.onDestroy();
		Log.i("onDestroy() called.");

		// Cleared first so the static stopBackgroundService, GetContext and Instance stop
		// returning or using this activity.
		_inst = null;

		ComplianceManager.getInstance(this).removeListener(this);

		if (m_popupWindow != null) {
			m_popupWindow.dismiss();
			m_popupWindow = null;
		}

		if (netConnReceiver != null) {
			netConnReceiver.close();
			netConnReceiver = null;
		}

		if (checkinReceiver != null) {
			checkinReceiver.close();
			checkinReceiver = null;
		}

		if (commandReceiver != null) {
			commandReceiver.close();
			commandReceiver = null;
		}

		if (m_CheckinRemediationMsgReceiver != null) {
			unregisterReceiver(m_CheckinRemediationMsgReceiver);
			m_CheckinRemediationMsgReceiver = null;
		}
	}

	/**
	 * Only the first activity to run this stores its AssetManager and loads the fonts; later
	 * instances see a non-null field and skip it.
	 */
	private void ApplyFonts() {
		if (null == assetManager) {
			assetManager = getAssets();
			DellFonts.load(assetManager);
		}
	}

	/**
	 * Builds the whole screen. The layout is chosen from the compliance state, the custom title is
	 * applied after setContentView, and the menu and list are then bound to the new views. If the
	 * device is not registered, the login is opened and finish() is called; finish does not stop
	 * this method, so the tab bar is still set up afterwards.
	 */
	private void CreateView() {

        if (ComplianceManager.getInstance(MQTTDeviceAdminActivity.this).getState()) {
            Log.i("---- Show compliant page");
        	setContentView(R.layout.device_administration_complient);
        }else {
        	Log.i("---- Show noncompliant page");
        	setContentView(R.layout.device_administration_not_complient);
        }

        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.custom_action_bar);

        CreateMenu();

        initPullDownListView();

		// Any exception from the registration check is logged rather than thrown, so the tab bar
		// setup below still runs.
		try {
			if (GlobalConstants.isRegistered(this) == false) {
                PromptCredentialDialog();
                finish();
			} else {
                Log.i("**** Nothing to do... ****");
            }
		} catch (Exception e) {
            CCMLog.e("MQTTDeviceAdminActivity CreateView error", e);
		}

		AddControlBarSelector();
	}

	/**
	 * Paints the compliance tab as selected and the other three as not selected, shows a yes or no
	 * compliance icon, and installs the touch handlers for the apps, mail and settings tabs. Must
	 * run again after every setContentView, because the new layout brings new buttons with no
	 * listeners.
	 */
	private void AddControlBarSelector() {
		Log.i("AddControlBarSelector() called.");

		ImageButton iv = (ImageButton)findViewById(R.id.imgCompliance);
    	// Clears any press tint the touch handlers may have left on this button's background.
    	iv.getBackground().clearColorFilter();
    	iv.setBackgroundColor(getResources().getColor(R.color.apps_tab_selected));
		iv.invalidate();

        if (ComplianceManager.getInstance(MQTTDeviceAdminActivity.this).getState() == false) {
        	iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_compliant_no));
        } else {
        	iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_compliant_yes));
        }

		ImageButton iv1 = (ImageButton)findViewById(R.id.imgApps);
    	iv1.getBackground().clearColorFilter();
    	iv1.setBackgroundColor(getResources().getColor(R.color.apps_tab_not_selected));
		iv1.invalidate();

		ImageButton iv2 = (ImageButton)findViewById(R.id.imgMail);
    	iv2.getBackground().clearColorFilter();
    	iv2.setBackgroundColor(getResources().getColor(R.color.apps_tab_not_selected));
		iv2.invalidate();

		ImageButton iv3 = (ImageButton)findViewById(R.id.imgSettings);
    	iv3.getBackground().clearColorFilter();
    	iv3.setBackgroundColor(getResources().getColor(R.color.apps_tab_not_selected));
		iv3.invalidate();

		// ................................................................................................................................

		ImageButton iv4 = (ImageButton)findViewById(R.id.imgApps);
		// Navigation fires on ACTION_DOWN, not on click. The handler always returns true, so it
		// consumes the whole gesture and no click event follows. The pressed tint is added with
		// PorterDuff ADD only on API 11 and above; ACTION_UP and ACTION_CANCEL remove it.
		iv4.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					ImageButton view = (ImageButton) v;
					view.getBackground().clearColorFilter();
					if (android.os.Build.VERSION.SDK_INT >= 11) {
						view.getBackground().setColorFilter(getResources().getColor(R.color.apps_tab_selected), PorterDuff.Mode.ADD);
					}
					view.invalidate();
					// The apps list needs a live MQTT connection; without one the user gets the
					// retry warning and nothing opens.
					if(MQTTService.IsConnected(getBaseContext()) == false) {
						ShowDialog(getString(R.string.connection_missing_retry));
					} else {
						Intent i= new Intent(getBaseContext(), SAppsListPage.class);
				    	// Opens the full mandatory list; APPS_INFO is "NO" when the mandatory
				    	// count is 0 and "YES" otherwise. For example, a count of 3 sends "YES".
				    	i.putExtra("SCREEN_TYPE", "MandAppsList");
				    	i.putExtra("DISPLAY_FULL_LIST", "YES");
						synchronized(lock) {
							if (ComplianceManager.getInstance(getBaseContext()).getMandatoryAppsCount() == 0) {
						    	i.putExtra("APPS_INFO", "NO");
							} else {
						    	i.putExtra("APPS_INFO", "YES");
							}
						}
				        startActivity(i);
					}
					break;

				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					view = (ImageButton) v;
					view.getBackground().clearColorFilter();
					view.invalidate();
					break;
				}

				return true;
			}
        });

		// ................................................................................................................................

		ImageButton iv5 = (ImageButton)findViewById(R.id.imgMail);
		iv5.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					ImageButton view = (ImageButton) v;
					view.getBackground().clearColorFilter();
					if (android.os.Build.VERSION.SDK_INT >= 11) {
						view.getBackground().setColorFilter(getResources().getColor(R.color.apps_tab_selected), PorterDuff.Mode.ADD);
					}
					view.invalidate();

					// The mail tab opens its settings screen with no connection check.
					startActivity(new Intent(getBaseContext(), EMailSettings.class));
					break;

				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					view = (ImageButton) v;
					view.getBackground().clearColorFilter();
					view.invalidate();
					break;
				}

				return true;
			}
        });

		// ................................................................................................................................

		iv = (ImageButton)findViewById(R.id.imgSettings);
		iv.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					ImageButton view = (ImageButton) v;
					view.getBackground().clearColorFilter();
					if (android.os.Build.VERSION.SDK_INT >= 11) {
						view.getBackground().setColorFilter(getResources().getColor(R.color.apps_tab_selected), PorterDuff.Mode.ADD);
					}
					view.invalidate();

					startActivity(new Intent(getBaseContext(), SettingsPage.class));
					break;

				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					view = (ImageButton) v;
					view.getBackground().clearColorFilter();
					view.invalidate();
					break;
				}

				return true;
			}
        });
	}

	/**
	 * Sets up the custom title text and the menu tap area. If a view lookup fails, a detached view
	 * is created instead, so the later calls do not throw; the only visible effect is the log
	 * line. The size set right after the font is always overwritten by the size-class branch
	 * below.
	 */
	private void CreateMenu() {
		TextView tv = (TextView) findViewById(R.id.app_title);
		if (tv == null) {
		    tv = new TextView(this);
            Log.e("CreateView - findViewById(R.id.title) error");
		}
		tv.setText(getTitle());
		tv.setTypeface(DellFonts.MuseoSans300);
		tv.setTextColor(Color.WHITE);
		tv.setTextSize(17);
		boolean tabletSize600 = getResources().getBoolean(R.bool.is_sw600dp);
		boolean tabletSize800 = getResources().getBoolean(R.bool.is_sw800dp);
	    boolean tabletSize1080 = getResources().getBoolean(R.bool.is_sw1080dp);
		// The first true flag wins. On an sw600 device the title gets 30sp even if the sw800 flag
		// is also true; sw800 or sw1080 alone gives 40sp; phones get 20sp.
		if(tabletSize600) {
		    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
		} else if(tabletSize800 || tabletSize1080) {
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
            imgvCustomMenu = new ImageView(this);
            Log.e("CreateView - findViewById(R.id.imgvCustomMenu) error");
        }
		// The menu icon is hidden on production or GA builds; CreateMenuDialog does nothing on
		// those builds either, so tapping the area opens nothing there.
		if (imgvCustomMenu != null && (GlobalConstants.PRODUCTION_BUILD || GlobalConstants.RELEASE_GA_BUILD)) {
		    imgvCustomMenu.setVisibility(View.GONE);
		}

		LinearLayout lytCustomMenu = (LinearLayout) findViewById(R.id.lytCustomMenu);
	    lytCustomMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateMenuDialog();
            }
        });
	    // Only changes the background colour while the area is pressed. It returns false so the
	    // click listener above still receives the tap.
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
	}

	/**
	 * Hides the popup but keeps the reference, so onCreateOptionsMenu can still test whether it is
	 * showing.
	 */
	public void DismissMenuDialog() {
		if (m_popupWindow != null) {
			m_popupWindow.dismiss();
		}
	}

	/**
	 * Builds a fresh popup on each call, and only on builds that are neither production nor GA.
	 * The entries are Settings, Check-in, republish when the platform is present, unregister and
	 * logs; what a selection does is decided by MenuListAdapter.
	 */
	private void CreateMenuDialog() {
	    if (!GlobalConstants.PRODUCTION_BUILD && !GlobalConstants.RELEASE_GA_BUILD) {
	        ImageView imgvCustomMenu = (ImageView) findViewById(R.id.imgvCustomMenu);

	        View view = getLayoutInflater().inflate(R.layout.custom_menu_dialog, null);
	        m_popupWindow = new PopupWindow(view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

	        // A background drawable is set so that, together with the outside-touchable flag, a
	        // touch outside the popup dismisses it.
	        m_popupWindow.setBackgroundDrawable(new BitmapDrawable());
	        m_popupWindow.setOutsideTouchable(true);
	        m_popupWindow.setFocusable(true);

	        ListView listView = (ListView) view.findViewById(R.id.menulistView);

	        List<SettingsListItem> lstRestrItems = new ArrayList<SettingsListItem>();

	        SettingsListItem li = new SettingsListItem();
	        li.m_Text1 = "Settings";
	        lstRestrItems.add(li);

	        SettingsListItem li1 = new SettingsListItem();
	        li1.m_Text1 = "Check-in";
	        lstRestrItems.add(li1);

	        if (OpheliaManager.isOpheliaPlatformPresent(this)) {
	        	SettingsListItem li2 = new SettingsListItem();
	            li2.m_Text1 = this.getString(R.string.main_menu_republish);
	            lstRestrItems.add(li2);
	        }

	        // Inside this branch PRODUCTION_BUILD is false, so this condition always holds and the
	        // unregister entry is always listed.
	        if (!GlobalConstants.PRODUCTION_BUILD ||
			(false == OpheliaManager.isOpheliaPlatformPresent(this) &&
			false == DAdminManager.getInstance(this).isDeviceOwner())) {
	            SettingsListItem li2 = new SettingsListItem();
	            li2.m_Text1 = this.getString(R.string.main_menu_unregister);
	            lstRestrItems.add(li2);
			}

	        // Inside this branch RELEASE_GA_BUILD is false, so the logs entry is always listed as
	        // well.
	        if (!GlobalConstants.RELEASE_GA_BUILD) {
	            SettingsListItem li2 = new SettingsListItem();
	            li2.m_Text1 = this.getString(R.string.main_menu_logs);
	            lstRestrItems.add(li2);
	        }

	        MenuListAdapter adapter = new MenuListAdapter(this,R.layout.menu_list_item, R.id.list_view_item_text, lstRestrItems);
	        listView.setAdapter(adapter);

	        // The popup is shown only when an anchor view is found; otherwise it is built but
	        // never shown.
	        if (imgvCustomMenu != null) {
	            imgvCustomMenu.setVisibility(View.VISIBLE);
	            m_popupWindow.showAsDropDown(imgvCustomMenu);
	        }
	    }
	}

	/**
	 * Starts the list's check-in spinner first so the user sees feedback at once, then asks for a
	 * real check-in.
	 */
	private void CheckinManually() {

		if (mListView != null) {
			mListView.ManualCheckin();
			mListView.StartAnimation();
		}

		Checkin(false);
	}

	/**
	 * Runs at creation and again after every layout swap or connection change. It drops the old
	 * maps, builds a new adapter and binds it to the list in the current layout; if that layout
	 * has no list view, mListView becomes null and the spinner calls elsewhere are skipped.
	 */
	private void initPullDownListView() {
		m_entryListRestrOld.clear();
		m_entryListRecommendedOld.clear();
		m_entryListMissedOld.clear();


    	mAdapter = new MainScreenAdapter(this);

		TextView txtComplStatus = (TextView) findViewById(R.id.txtComplStatus);

		if(txtComplStatus != null) {
			txtComplStatus.setTypeface(DellFonts.MuseoSans700);
		}

		mListView = (PullDownListView) findViewById(R.id.listview);
		if (mListView != null) {
			mListView.SetActivity(this);
			mListView.setDivider(null);
			mListView.setDividerHeight(0);
			mListView.setAdapter(mAdapter);

			// A pull-down starts the spinner and checks in only when the device is registered,
			// connected and has a check-in receiver; otherwise the spinner is stopped at once so
			// it does not spin with nothing to end it.
			mListView.setOnRefreshListener(new PullDownListView.OnRefreshListener() {
				@Override
				public void onRefresh(PullDownListView list) {
					list.StartAnimation();

					if (GlobalConstants.isRegistered(MQTTDeviceAdminActivity.this)
							&& MQTTService.IsConnected(MQTTDeviceAdminActivity.this)
							&& checkinReceiver != null) {
						Checkin(false);
					} else {
						list.StopAnimation();
					}
				}
			});
		}

	}

	/**
	 * CLEAR_TOP removes activities above an existing login instance, and NO_HISTORY keeps the
	 * login screen out of the back stack once the user leaves it.
	 */
	private void PromptCredentialDialog() {

		startActivity(new Intent(this, CredentialsLoginDialog.class)
		.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(
				Intent.FLAG_ACTIVITY_NO_HISTORY));

	}

	/**
	 * Asks for confirmation before unenrolling. On OK it unenrolls through the MQTT service, stops
	 * that service, clears the stored app policy, then opens the login and finishes. If any step
	 * throws, the error is logged and the activity stays open.
	 */
	public void ShowUnenrollCofirmationDialog() {
		try {
			AlertDialog.Builder alert = new AlertDialog.Builder(this);

			alert.setTitle(R.string.unregister_confirmation_title);
			alert.setMessage(R.string.unregister_confirmation_message);

			alert.setNegativeButton("Cancel", null);

			alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					Log.i("Unenroll button clicked.");

					try {
						MQTTService
							.unEnroll(MQTTDeviceAdminActivity.this, "Manual Unenroll Device", true, true, true);
						stopBackgroundServiceI();

						GlobalConstants.setAppPolicy(null);

						PromptCredentialDialog();
						finish();

					} catch (Exception ex) {
						Log.e("Unregister failed.", ex);
					}
				}
			});
			alert.show();
		} catch (Exception e) {
			Log.e("MQTTDeviceAdminActivity - ShowDialog", e);
		}
	}

	public void StartSettingsConnectionPage() {
		startActivity(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS));
	}

	public void StartSettingsLocationServicePage() {
		startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
	}

	/**
	 * Offers a single button that opens the location settings; the dialog can still be closed by
	 * the system back action.
	 */
	public void ShowCheckinNeedConfirmationDialog() {
		try {
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setTitle(R.string.checkin_policy_delay_title);
			alert.setMessage(R.string.checkin_policy_delay);

			alert.setNegativeButton("Settings", new DialogInterface.OnClickListener() {
	    	public void onClick(DialogInterface dialog, int whichButton) {
	    		StartSettingsLocationServicePage();
	    	}
	    	});
			alert.show();
		} catch (Exception e) {
			Log.e("MQTTDeviceAdminActivity - ShowDialog", e);
		}
	}

	public void ShowRootedDeviceWarningDialog() {
		try {
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setTitle(R.string.rooted_device_warning_title);
			alert.setMessage(R.string.rooted_device_warning_message);

			alert.setNegativeButton("Close", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
				}
			});
			alert.show();
		} catch (Exception e) {
			Log.e("MQTTDeviceAdminActivity - ShowDialog", e);
		}
	}

	/**
	 * Called in place of a restart only for the configuration changes the activity declares it
	 * handles. The popup is dismissed because its anchor may move, then the rooted-device status
	 * is refreshed.
	 */
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		if (m_popupWindow != null) {
			m_popupWindow.dismiss();
		}

		UpdateUI();

	}

	/**
	 * Does nothing when loading is true or when the device is unregistered, offline or has no
	 * check-in receiver. When performCheckin returns false the spinner is stopped right away; on
	 * true the spinner waits for onCheckinComplete. Exceptions are logged, not thrown.
	 */
	public void Checkin(boolean loading) {

		try {
			if (GlobalConstants.isRegistered(this) && MQTTService.IsConnected(this)
					&& checkinReceiver != null && loading == false) {
				MQTTCommandsLogger.logCommandToShare("Manual Check-in");
				if (!ComplianceManager.getInstance(MQTTDeviceAdminActivity.this).performCheckin()) {
					DismissCheckinDialog();
		    	}
			}
		} catch (Exception e) {
			CCMLog.e("MQTTDeviceAdminActivity Checkin error", e);
		}
	}

	@Override
	public void onCheckinComplete(boolean success) {
		Log.i("Handling registration outcome...");

		if (success) {
			Log.i(">>>> Checkin succeeded. <<<<");
			renderRegistrationTime();
			DismissCheckinDialog();
		} else {
			Log.e(">>>> Registration with server failed. <<<<");
			DismissCheckinDialog();
			if(GlobalConstants.getInstance(this).IsServerTenantExpired()){
				Log.w("Tenant's license is expired.");
				ShowDialog("Tenant's license is expired.");
			}
		}
		UpdateUI();
		if (MQTTService.IsConnected(getBaseContext())) {
			// The handler was created on the main thread with the activity, so the delayed
			// runnable also runs on the main thread.
			handler.postDelayed(new CallStartDelayGetAppInfo(), 3000);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.i("onResume() called.");
	}

	/**
	 * Shows the stored registration time, formatted with the default locale's date-time style,
	 * after the label and a single space, for example "label 1/2/20 3:04 PM" in a US locale. The
	 * email address is read only for the log. If the text view is missing, the text goes into a
	 * detached view and is not shown.
	 */
	public void renderRegistrationTime(){
		Log.i("renderRegistrationTime() called.");

		String usernameStr__ = GlobalConstants.getUserEmailAddress();
		Log.i("Username/email address retrieved from share: " + usernameStr__);

		String registrationTimeStr = DateFormat.getDateTimeInstance()
		.format(GlobalConstants.getRegistrationTime());
		Log.i("Registration time retrieved from share: " + registrationTimeStr);

		txvLastCheckInTime = (TextView) findViewById(R.id.txvLastCheckInTime);
		if (txvLastCheckInTime == null) {
			Log.e("TextView used for rendering registration time is NULL! " +
			"Dynamically creating a new one now.");
			txvLastCheckInTime = new TextView(this);
		}
		txvLastCheckInTime.setTypeface(DellFonts.MuseoSans300);
		String lastCheckInTimeStr = getString(R.string.last_checkin_time_label);

		txvLastCheckInTime.setText(lastCheckInTimeStr + " " + registrationTimeStr);
		Log.i("Time of registration rendered: " + registrationTimeStr);
	}

	/**
	 * Maps the stored connection type to a status string; received-command and sent-command both
	 * show as connected, and any other value leaves the text unchanged. If the field is null, the
	 * text goes to a newly created view that is not in the layout.
	 */
	public void updateMQTTConnectionStatus() {
		Log.i("updateMQTTConnectionStatus() called.");

		if (txvMQTTConnectionStatus == null) {
			Log.e("---- TextView used for updating MQTT connection status is NULL! " +
			"Dynamically creating a new one now.");
			txvMQTTConnectionStatus = new TextView(this);
		}

		MQTTconnectionType mqttConnectionType = GlobalConstants
		.getMQTTConnectionType();
		if (mqttConnectionType == MQTTconnectionType.connecting) {
			Log.i("---- Setting MQTT connection status to ** CONNECTING... **");
			txvMQTTConnectionStatus.setText(R.string.mqtt_status_connecting);
		} else if (mqttConnectionType == MQTTconnectionType.connected) {
			Log.i("---- Setting MQTT connection status to ** CONNECTED **");
			txvMQTTConnectionStatus.setText(R.string.mqtt_status_connected);
		} else if (mqttConnectionType == MQTTconnectionType.disconnected) {
			Log.i("---- Setting MQTT connection status to ** DISCONNECTED **");
			txvMQTTConnectionStatus.setText(R.string.mqtt_status_notconnected);
		} else if (mqttConnectionType == MQTTconnectionType.receivedCommand) {
			Log.i("---- Setting MQTT connection status to ** RECEIVED FROM CLOUD **");
			txvMQTTConnectionStatus.setText(R.string.mqtt_status_connected);
		} else if (mqttConnectionType == MQTTconnectionType.sentCommand) {
			Log.i("---- Setting MQTT connection status to ** SENDING TO CLOUD **");
			txvMQTTConnectionStatus.setText(R.string.mqtt_status_connected);
		}
	}

	/**
	 * Shows not-compliant or compliant in the root-policy row and mirrors the result in
	 * m_IsRootedDevice; both steps are skipped when the current layout has no such row.
	 */
	public void updateJailBroken() {
		Log.i("updateJailBroken() called.");
		boolean IsJailBroken = GlobalConstants.getIsJailBroken();

		TextView txtComplStatusRootPolicy = (TextView) findViewById(R.id.txtComplStatusRootPolicy);

		if(txtComplStatusRootPolicy != null) {
			if (IsJailBroken) {
	            Log.i("---- Device is Jail Broken ***");
				txtComplStatusRootPolicy.setText(R.string.not_compliant_status);
	            m_IsRootedDevice = true;
		    } else {
		    	txtComplStatusRootPolicy.setText(R.string.compliant_status);
	            m_IsRootedDevice = false;
		    }
		}
    }

	/**
	 * Posted with a 3 second delay, so the connection is checked again when it runs. Policies are
	 * requested only for the Compliant or NotCompliant status; any other status value skips the
	 * request.
	 */
	class CallStartDelayGetAppInfo implements Runnable {
		public void run() {

			if (MQTTService.IsConnected(MQTTDeviceAdminActivity.this)) {
				int complianceType = GlobalConstants.getCompliantStatus();

				if (complianceType == GlobalConstants.Compliant || complianceType == GlobalConstants.NotCompliant) {
					ComplianceManager.getInstance(MQTTDeviceAdminActivity.this).performGetAppPolicies();
				}
			}
		}
	}

	/**
	 * Clears the in-progress flag, stops the list spinner and closes the progress dialog; each
	 * step is guarded, so repeated calls do nothing extra.
	 */
	private void DismissCheckinDialog() {
		m_IsCheckinInProgress = false;

		if (mListView != null) {
			mListView.StopAnimation();
		}

		if (checkinProgDialog != null) {
			checkinProgDialog.dismiss();
			checkinProgDialog = null;
		}
	}

	/**
	 * Compares the top activity of the most recent task with the given name using an exact string
	 * comparison, so a fully qualified class name is needed; "SettingsPage" alone would not match
	 * "com.selnenia.ccm.ui.SettingsPage".
	 */
	public boolean IsActivityActive(String actvityName) {

		ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
		ComponentName componentInfo = taskInfo.get(0).topActivity;
		String str = componentInfo.getClassName();

		return (str.compareTo(actvityName) == 0);

	}

	/**
	 * Checks registration on every start. When unregistered, the static stop call reaches this
	 * same activity through _inst, then the login opens and the activity finishes. When registered
	 * and connected, the delayed app-policy request is posted, as it also is after each check-in.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		Log.i("onStart() called.");


		if (!GlobalConstants.getInstance(MQTTDeviceAdminActivity.this).isRegister()) {
			MQTTDeviceAdminActivity.stopBackgroundService();
			PromptCredentialDialog();
			finish();
		} else if (MQTTService.IsConnected(getBaseContext())) {
			handler.postDelayed(new CallStartDelayGetAppInfo(), 3000);
		}

	}



	/**
	 * Linear scan with an exact package-name match; an empty list returns false and
	 * appPackageToCheck must not be null.
	 */
	public boolean checkAppIsInInstalledList(ArrayList<PackagesMetrics._PkgInfo> installedApps, String appPackageToCheck) {
		Log.i("checkAppIsInInstalledList() called.");

		for (PackagesMetrics._PkgInfo pkgInfo : installedApps) {
			if (appPackageToCheck.compareTo(pkgInfo.getPkgName()) == 0) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Same scan against each policy's managed app id: exact match, false for an empty list, and
	 * appPackageToCheck must not be null.
	 */
	public boolean checkAppIsInPolicyList(List<AppPolicy> lstPolicies, String appPackageToCheck) {
		Log.i("checkAppIsInPolicyList() called.");
		for (final AppPolicy item : lstPolicies) {
			if (appPackageToCheck.compareTo(item.getManagedApp().getAppId()) == 0) {
				return true;
			}
		}

		return false;
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Log.i("onRestart() called.");
	}

	/**
	 * A manual check-in needs a live MQTT connection; otherwise only the retry warning is shown.
	 */
	public void MenuClickCheckin(){
		// User's check-in request can only be served when the server is online
		if (MQTTService.IsConnected(getBaseContext()) == false) {
			ShowDialog(getString(R.string.connection_missing_retry));
		} else {
            CheckinManually();
			m_IsCheckinInProgress = true;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        if (m_popupWindow == null) {
            CreateMenuDialog();
        } else if (m_popupWindow.isShowing()) {
            m_popupWindow.dismiss();
        } else {
            CreateMenuDialog();
        }
        return false;
    }

	/**
	 * Does nothing when no activity instance is alive.
	 */
	public static void stopBackgroundService() {
		if (_inst != null) {
			_inst.stopBackgroundServiceI();
		}
	}

	private void stopBackgroundServiceI() {
		// stopService returns true only when a running service was actually stopped, which decides
		// which message is logged.
		if (this.stopService(new Intent(this, MQTTService.class)))
			Log.i("MQTTService service stopped.");
		else Log.i("Failed to stop MQTTService service.");
	}

	/**
	 * Returns the live activity, or null after onDestroy or before the first onCreate.
	 */
	public static Context GetContext(){
	  return _inst;
	}

	public void UpdateUI(){
		updateJailBroken();
	}

	private static MQTTDeviceAdminActivity MQTTDeviceAdminActivitySelfInstance = null;
	/**
	 * Copies _inst into the cached field when they differ, so the result always equals _inst; the
	 * method is synchronized on the class.
	 */
	public synchronized static MQTTDeviceAdminActivity Instance(){
		if(MQTTDeviceAdminActivitySelfInstance != _inst){
			MQTTDeviceAdminActivitySelfInstance = _inst;
		}
		return MQTTDeviceAdminActivitySelfInstance;
	}

	@Override
	public void onSimpleReceive(Context arg0, Intent intent) {
		Log.i("CommandUIReceiver called.");
		Bundle extras = intent.getExtras();
		if (extras != null) {
			int value = extras.getInt("cmd");
			if (value == GlobalConstants.CMD_PromptCheckin) {
				ShowCheckinNeedConfirmationDialog();
			} else if (value == GlobalConstants.CMD_DisplayRootedDeviceWarning && GlobalConstants.getCompliantStatus() == GlobalConstants.NotCompliant) {
			}
		}
	}
	/**
	 * Plain handler bound to the main thread's looper; it is used only to post delayed runnables.
	 */
	final Handler handler = new Handler() {
	};

	/**
	 * Every message resets m_IsNewViewCreated and refreshes the root-policy status; arg1 equal to
	 * 1 only adds a log line.
	 */
	final Handler handlerFillHorizontalView = new Handler() {
        @Override
        public void handleMessage(Message msg) {

        	Log.i("MQTTDeviceAdminActivity():Handler(): Handling communication with server...");
        	if (msg.arg1 == 1) {
        		Log.i(">>>> MQTTDeviceAdminActivity(): Get message successfully(handlerFillHorizontalView). <<<<");
        	}

        	m_IsNewViewCreated = false;
    		UpdateUI();
    	}
    };

    /**
     * Counterpart of DownloadFileAsync: a message with arg1 10 carries a ViewData whose drawable
     * is set on its image view here, on the handler's thread, since views may only be changed from
     * the thread that owns them.
     */
    final Handler DownloadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

        	Log.i("SApplsListPageAdapter():Handler(): Handling communication ...");
        	if (msg.arg1 == 10) {
        		Log.i(">>>> SApplsListPageAdapter(): Get message successfully. <<<<");
        		ViewData vd = (ViewData)msg.obj;
            	ImageView iv = vd.m_iview;
            	iv.setImageDrawable(vd.m_drawable);
        	}
    	}
    };

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
    	Log.i("onKeyDown () called.");
    	boolean z;

    	if (keyCode == KeyEvent.KEYCODE_BACK) {
			Log.w("User pressed the << back key >> on the developer's or " +
			"production view.");
    		startActivity(new Intent(Intent.ACTION_MAIN)
    		.addCategory(Intent.CATEGORY_HOME).setFlags(
    				Intent.FLAG_ACTIVITY_NEW_TASK));
    		finish();
    		z = true;
    	} else {
    		z = super.onKeyDown(keyCode, event);
    	}

    	return z;
    }

    /**
     * Has the public void (View) form that layout onClick attributes need. Unlike the apps tab, it
     * opens the short mandatory list, with DISPLAY_FULL_LIST "NO", and checks no connection.
     */
    public void viewAppsPolicyClickHandler(View v) {
    	Log.i("viewAppsPolicyClickHandler() called.");

    	Intent i = new Intent(getBaseContext(), SAppsListPage.class);
    	i.putExtra("SCREEN_TYPE", "MandAppsList");
    	i.putExtra("DISPLAY_FULL_LIST", "NO");

		synchronized(lock) {
			if (ComplianceManager.getInstance(MQTTDeviceAdminActivity.this).getMandatoryAppsCount() == 0) {
		    	i.putExtra("APPS_INFO", "NO");
			} else {
		    	i.putExtra("APPS_INFO", "YES");
			}
		}

        startActivity(i);
    }

	/**
	 * The recommended list needs a connection; APPS_INFO is "NO" only when the recommended count
	 * is 0.
	 */
	public void viewRecommendedApplClickHandler(View v) {
		Log.i("viewRecommendedApplClickHandler() called.");

		if (MQTTService.IsConnected(getBaseContext()) == true) {
	    	Intent i = new Intent(getBaseContext(), SAppsListPage.class);
	        i.putExtra("SCREEN_TYPE", "RecommendedAppsList");

			synchronized(lock) {
		        if (ComplianceManager.getInstance(MQTTDeviceAdminActivity.this).getRecommendedAppsCount() == 0) {
		        	i.putExtra("APPS_INFO", "NO");
		        } else {
		        	i.putExtra("APPS_INFO", "YES");
		        }
			}

	        startActivity(i);
		} else {
			ShowDialog(getString(R.string.connection_missing_retry));
		}
	}



	/**
	 * The restricted list opens with no connection check; APPS_INFO is "NO" only when the
	 * restricted count is 0.
	 */
	public void viewRestrApplClickHandler(View v) {
		Log.i("viewRestrApplClickHandler() called.");

    	Intent i = new Intent(getBaseContext(), SAppsListPage.class);
        i.putExtra("SCREEN_TYPE", "RestrAppsList");


		synchronized(lock) {
	        if (ComplianceManager.getInstance(MQTTDeviceAdminActivity.this).getRestrictedAppsCount() == 0) {
	        	i.putExtra("APPS_INFO", "NO");
	        } else {

	        	i.putExtra("APPS_INFO", "YES");
	        }
		}

        startActivity(i);
	}

	public void viewCheckinPolicyClickHandler(View v){
		Log.i("viewCheckinPolicyClickHandler() called.");
		startActivity(new Intent(getBaseContext(), SCheckinInformationPage.class));
	}

	public void viewRootedDevicePageHandler(View v) {
		Log.i("viewRootedDevicePageHandler() called.");
		startActivity(new Intent(getBaseContext(), SRootedDevicePage.class));
	}

	/**
	 * The missed-policies page needs a connection; otherwise the retry warning is shown.
	 */
	public void viewMissedPoliciesPageHandler(View v) {
		Log.i("viewMissedPoliciesPageHandler() called.");
		if (MQTTService.IsConnected(getBaseContext()) == true) {
			startActivity(new Intent(getBaseContext(), SMissedPoliciesPage.class));
		} else {
			ShowDialog(getString(R.string.connection_missing_retry));
		}
	}



	public void viewSecureWithPINPageHandler(View v) {
		Log.i("viewSecureWithPINPageHandler() called.");
		startActivity(new Intent(getBaseContext(), SecureWithPINPage.class));
	}

	public void viewDeviceNotEncryptedPageHandler(View v) {
		Log.i("viewDeviceNotEncryptedPageHandler(); called.");
		startActivity(new Intent(getBaseContext(), DeviceNotEncryptedPage.class));
	}

    /**
     * Non-cancelable warning that only its OK button closes. Each call replaces altDlg, so only
     * the newest dialog can be closed automatically on reconnection.
     */
    public void ShowDialog(String strMsg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(R.drawable.ccmagent_36x36);
		builder.setInverseBackgroundForced(true);
		builder.setTitle("Warning");
		builder.setMessage(strMsg)
		.setCancelable(false)
		.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {

			}
		});

		altDlg = builder.create();
		altDlg.show();
	}

	public void StartRefreshThread() {
		if (MQTTService.IsConnected(getBaseContext())) {
		}
	}

	public void FillHorizontalView(View v) {
	}

	public boolean IsRootedDevice(){
        return m_IsRootedDevice;
    }

	/**
	 * A reconnect closes the latest warning dialog; in both directions the list is rebuilt and the
	 * banner or control panel is toggled.
	 */
	@Override
	public void onConnectionStateChange(boolean online, NetworkType networkType, NetworkState networkState) {
		m_IsNoInternet = !online;
		if (!m_IsNoInternet && altDlg != null) {
			altDlg.dismiss();
		}

		initPullDownListView();
		updateConnectionState();
	}

	/**
	 * setContentView discards every view, so the list, the banner state and the tab bar must all
	 * be rebuilt for the new layout.
	 */
	@Override
	public void onComplianceStateChange(boolean state) {
		if (state) {
			setContentView(R.layout.device_administration_complient);
		} else {
			setContentView(R.layout.device_administration_not_complient);
		}

		initPullDownListView();
		updateConnectionState();
		AddControlBarSelector();
	}

	/**
	 * The bottom control panel is toggled only when the banner view exists, so the two are always
	 * shown the opposite way from each other.
	 */
	private void updateConnectionState() {
		TextView txtNoInternet = (TextView) findViewById(R.id.txtNoInternet);
		LinearLayout lytCtrlPanelBottom = (LinearLayout) findViewById(R.id.controlp_bottom);

		if (m_IsNoInternet) {
			if (txtNoInternet != null) {
				txtNoInternet.setVisibility(View.VISIBLE);
				if (lytCtrlPanelBottom != null) {
					lytCtrlPanelBottom.setVisibility(View.GONE);
				}
			}
		} else {
			if (txtNoInternet != null) {
				txtNoInternet.setVisibility(View.GONE);
				if (lytCtrlPanelBottom != null) {
					lytCtrlPanelBottom.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	// Loads an icon from its URL and hands it to the view's handler
	class DownloadFileAsync extends AsyncTask<ViewData, String, String> {

		/**
		 * Only the first ViewData is used, and nothing is sent when its URL is null. A failed load
		 * falls back to the default app icon, and the result goes to that ViewData's own handler
		 * with arg1 10 so the view is updated off this background thread. It always returns null.
		 */
		@Override
		protected String doInBackground(ViewData... vd) {
			try {
				if (vd[0].m_URL != null) {
					Drawable drawable = LoadImageFromURL(vd[0].m_URL);
					if (drawable != null) {
						vd[0].m_drawable = drawable;
					} else {
						vd[0].m_drawable = MQTTDeviceAdminActivity.this.getResources().getDrawable(R.drawable.sym_def_app_icon);
					}

					Message msg = new Message();
					msg.arg1 = 10;
					msg.obj = vd[0];
					vd[0].m_handler.sendMessage(msg);
				}
			} catch (Exception e) {
				Log.e("AsyncTask:doInBackground(): " + e);
			}

			return null;
		}

		/**
		 * Reads the URL content as an InputStream and decodes it into a drawable; any failure is
		 * logged and gives null. The stream is closed in finally whether or not decoding succeeds.
		 */
		private Drawable LoadImageFromURL(String url) {
			Drawable drawable = null;
			InputStream is = null;
			try {
				is = (InputStream) new URL(url).getContent();
				drawable = Drawable.createFromStream(is, "src");
			} catch (Exception e) {
				Log.e("LoadImageFromURL(): " + e);
				drawable = null;
			} finally {
				if (is != null) {
					try {
						is.close();
					} catch (Exception e) {
						Log.e("LoadImageFromURL(): " + e);
					}
				}
			}
			return drawable;
		}
	}
}
