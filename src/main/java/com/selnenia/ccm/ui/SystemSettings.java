/*
 * Android settings screen that collects an account email and password, a server host, port and
 * HTTP or HTTPS scheme, an MQTT broker host and port, an OS platform and heartbeat and check-in
 * intervals, stores them through GlobalConstants, then opens CredentialsLoginDialog. onCreate
 * first builds the views and the editTextControls array, then fills each field from a
 * resource-defined default index, wires the disclosure icons and the OK button, and lastly, in
 * non-GA builds that were already set up, overwrites several fields with stored values. A
 * disclosure icon opens a single-choice dialog whose pick is held in selectedListItems until OK or
 * Cancel writes it into the matching field. The fields, these pending picks and the two interval
 * indexes are shared state that the dialog callbacks and the OK handler read later.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.utils.DellFonts;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.android.OpheliaManager;
import com.welletro.ccm.android.R;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Tag number N of a disclosure icon is tied to editTextControls[N - 1] and selectedListItems[N -
 * 1], so the order of the array built in CreateView and the tag switches in this class must stay
 * in step.
 */
public class SystemSettings extends Activity {
	
	/**
	 * Shared static logger named after this class; the static GetUserEmailAddress also logs
	 * through it.
	 */
	public static final SLog Log = new SLog(SystemSettings.class.getSimpleName());
	
	private EditText edtEmailAddress_SystemSettings;
	private EditText edtPassword_SystemSettings;
	private EditText edtMQTTBrokerIP_SystemSettings;
	private EditText edtMQTTBrokerIPPortNum_SystemSettings;
	private EditText edtDefaultAddress_SystemSettings;
	private EditText edtServerIP_SystemSettings;
	private EditText edtServerIPPortNum_SystemSettings;
	/**
	 * TextSwitcher whose shown text is httpProtocolTypes[httpType]; viewFlipperClickHandler and
	 * loadSystemSettings are the methods that change it.
	 */
	private TextSwitcher edtServerProtocol_Https_SystemSettings;
	/**
	 * Index into httpProtocolTypes, 0 for HTTPS and 1 for HTTP. isHTTPS is kept equal to httpType
	 * == 0, and the OK handler reads only isHTTPS when building the server URL.
	 */
	private int httpType;
    private String httpProtocolTypes[] = {
                    "HTTPS", "HTTP" };
    private boolean isHTTPS = true;
	private EditText edtOSPlatform_SystemSettings;
	private EditText edtUpdateServerAddress_SystemSettings;
	private EditText edtHeartbeatInterval_SystemSettings;
	private EditText edtCheckInInterval_SystemSettings;

	private Button btnOK_SystemSettings;
	private RelativeLayout takePictureLayout;

	/**
	 * One slot per tag from 1 to 11; this count must equal the length of editTextControls, since
	 * both arrays are indexed with tag - 1.
	 */
	private static final int TotalDisclosureButtons_SystemSettings = 11;
	/**
	 * Pending text for each tag while its dialog is open; OK copies the slot into the field and
	 * Cancel replaces it with the default text first.
	 */
	private String[] selectedListItems = new String[TotalDisclosureButtons_SystemSettings];
	/**
	 * 1-based position in the heartbeat display list, 0 meaning no choice. The OK handler indexes
	 * heartbeat_interval_IN_SECONDS with it minus one, so the display and seconds arrays must have
	 * matching order and length.
	 */
	private int heartbeartList_ItemSelected;
	/**
	 * Same 1-based scheme for the check-in lists, read against checkin_interval_IN_SECONDS.
	 */
	private int checkinList_ItemSelected;
	
	/**
	 * Holds the view with id txtEmailAddress; the OK handler copies field 0 into it and
	 * SaveUserEmailAddressToShare reads it back. Being static lets the static GetUserEmailAddress
	 * reach it.
	 */
	private static EditText edtEmailAddress;
	private EditText edtPassword;
	
	/**
	 * Filled in CreateView in tag order: email, password, server host, server port, broker host,
	 * broker port, heartbeat, check-in, address, OS platform, update server.
	 */
	private EditText[] editTextControls;

	private ImageView imvDisclosureButton_EmailAddress;
	private ImageView imvDisclosureButton_Password;
	private ImageView imvDisclosureButton_ServerIP;
	private ImageView imvDisclosureButton_ServerIPPortNum;
	private ImageView imvDisclosureButton_MQTTBrokerIP;
	private ImageView imvDisclosureButton_MQTTBrokerIPPortNum;
	private ImageView imvDisclosureButton_HeartbeatInterval;
	private ImageView imvDisclosureButton_CheckInInterval;
	private ImageView imvDisclosureButton_AddressLocation;
	private ImageView imvDisclosureButton_OSPlatform;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.system_settings);
		
		// Order matters: CreateView creates editTextControls and btnOK_SystemSettings, which
		// showDefaultValues and setupSystemSettingsOKButton dereference, and loadSystemSettings
		// runs last so stored values replace the resource defaults.
		CreateView();
		setupPredefinedCredentialListButtons_2();
		loadSystemSettings();
	}
    
    TextView sFindViewById(int id)
    {
		// When the id is absent from the layout, a new detached TextView is returned and the error
		// logged, so callers get a view to configure instead of null.
		final TextView lView = (TextView) findViewById(id);
		if (lView == null)
		{
			Log.e("sFindViewById - findViewById(%d) error", id);
			return new TextView(this);
		}
		return lView;
    }
    EditText sFindEditViewById(int id)
    {
		// Same fallback for EditText; setText and getText on the detached view work, but what it
		// holds never appears on screen.
		final EditText lView = (EditText) findViewById(id);
		if (lView == null)
		{
			Log.e("sFindEditViewById - findViewById(%d) error", id);
			return new EditText(this);
		}
		return lView;
    }
    Button sFindButtonById(int id)
    {
		// Same fallback for Button; a listener set on the detached Button is attached to a view
		// that is not in the layout.
		final Button lView = (Button) findViewById(id);
		if (lView == null)
		{
			Log.e("sFindButtonById - findViewById(%d) error", id);
			return new Button(this);
		}
		return lView;
    }


	/**
	 * Setup the predefined credential selection lists.
	 */
	private void setupPredefinedCredentialListButtons_2() {
		Log.i("setupPredefinedCredentialListButtons_2() called.");

		// Both views must be assigned before any OK click, because the OK handler and the two Save
		// methods read them.
		edtEmailAddress = sFindEditViewById(R.id.txtEmailAddress);

		edtPassword = sFindEditViewById(R.id.txtPassword);

		showDefaultValues();
		setupDisclosureButtons();
		setupSystemSettingsOKButton();
	}

	/**
	 * Default values will be used for certain parameters.
	 */
	private void showDefaultValues() {
		Log.i("showDefaultValues() called.");

		// For each field i the switch picks a default-index string and an item array. The index is
		// 1-based and "0" means no default; for example a default string "2" puts items[1] into
		// the field.
		for (int i = 0; i < editTextControls.length; i++) {
			int stringID = 0;
			int stringArrayID = 0;


			switch (i) {
			case 0:
				stringID = R.string.email_address_default_selection;
				stringArrayID = R.array.email_address;

				break;

			case 1:
				stringID = R.string.password_default_selection;
				stringArrayID = R.array.password;

				break;

			case 2:
				stringID = R.string.server_IP_default_selection;
				stringArrayID = R.array.server_IP;

				break;

			case 3:
				stringID = R.string.server_IP_port_num_default_selection;
				stringArrayID = R.array.server_IP_port_num;

				break;

			case 4:
				stringID = R.string.MQTT_broker_IP_default_selection;
				stringArrayID = R.array.MQTT_broker_IP;

				break;

			case 5:
				stringID = R.string.MQTT_broker_port_num_default_selection;
				stringArrayID = R.array.MQTT_broker_port_num;

				break;

			case 6:
				stringID = R.string.heartbeat_interval_FOR_DISPLAY_default_selection;
				stringArrayID = R.array.heartbeat_interval_FOR_DISPLAY;

				break;

			case 7:
				stringID = R.string.checkin_interval_FOR_DISPLAY_default_selection;
				stringArrayID = R.array.checkin_interval_FOR_DISPLAY;

				break;

			case 8:
				stringID = R.string.addresslocation_default_selection;
				stringArrayID = R.array.addresslocation;

				break;

			case 9:
				stringID = R.string.os_platform_default_selection;
				stringArrayID = R.array.os_platform;

				break;

			case 10:
				stringID = R.string.ophelia_update_server_IP_default_selection;
				stringArrayID = R.array.ophelia_update_server_IP;

				break;
			}

			// Resource entry name of the field, used only in the log text below.
			String resourceName = getResources().getResourceEntryName(
					editTextControls[i].getId());

			// The resource must hold an integer from 0 to the array length; other text makes
			// Integer.valueOf throw, and a larger number indexes past the array, either way ending
			// onCreate with an exception.
			final String idx = getResources().getString(stringID);
			if (Integer.valueOf(idx) == 0) {
				editTextControls[i].setText("");

				Log.w("**** " + resourceName
						+ " - No default selection exist. ****");
			} else {
				String[] items = getResources().getStringArray(stringArrayID);

				editTextControls[i]
						.setText(items[Integer.valueOf(idx) - 1]);

				Log.i("**** " + resourceName + " - Default selection used: "
						+ items[Integer.valueOf(idx) - 1] + " ****");
			}

			// Fields 6 and 7 also seed the interval indexes with the same 1-based value, so an
			// untouched heartbeat or check-in still reaches the OK handler; a default of 0 leaves
			// the index at 0 and the OK handler skips that interval.
			if (i == 6) {
				heartbeartList_ItemSelected = Integer.valueOf(idx);

				Log.i("**** Heartbeat default selection: "
						+ heartbeartList_ItemSelected + " ****");
			}

			if (i == 7) {
				checkinList_ItemSelected = Integer.valueOf(idx);

				Log.i("**** Check-in default selection: "
						+ checkinList_ItemSelected + " ****");
			}
		}
	}

	/**
	 * Setup the disclosure buttons and their respective handlers.
	 */
	private void setupDisclosureButtons() {
		Log.i("setupDisclosureButtons() called.");

		// All icons share one listener, which tells them apart by the view tag; an icon missing
		// from the layout is skipped instead of causing a NullPointerException.
		imvDisclosureButton_EmailAddress = (ImageView) findViewById(R.id.imvDisclosureButton_EmailAddress);
		if(imvDisclosureButton_EmailAddress != null)
			imvDisclosureButton_EmailAddress
					.setOnClickListener(disclosureBtnsClickListener);

		imvDisclosureButton_Password = (ImageView) findViewById(R.id.imvDisclosureButton_Password);
		if(imvDisclosureButton_Password != null)
			imvDisclosureButton_Password
					.setOnClickListener(disclosureBtnsClickListener);

		imvDisclosureButton_ServerIP = (ImageView) findViewById(R.id.imvDisclosureButton_ServerIP);
		if(imvDisclosureButton_ServerIP != null)
			imvDisclosureButton_ServerIP
					.setOnClickListener(disclosureBtnsClickListener);
		
		imvDisclosureButton_ServerIPPortNum = (ImageView) findViewById(R.id.imvDisclosureButton_ServerIPPortNum);
		if(imvDisclosureButton_ServerIPPortNum != null)
			imvDisclosureButton_ServerIPPortNum
					.setOnClickListener(disclosureBtnsClickListener);
		
		imvDisclosureButton_MQTTBrokerIP = (ImageView) findViewById(R.id.imvDisclosureButton_MQTTBrokerIP);
		if(imvDisclosureButton_MQTTBrokerIP != null)
			imvDisclosureButton_MQTTBrokerIP
					.setOnClickListener(disclosureBtnsClickListener);
		
		imvDisclosureButton_MQTTBrokerIPPortNum = (ImageView) findViewById(R.id.imvDisclosureButton_MQTTBrokerIPPortNum);
		if(imvDisclosureButton_MQTTBrokerIPPortNum != null)
			imvDisclosureButton_MQTTBrokerIPPortNum
					.setOnClickListener(disclosureBtnsClickListener);
		
		imvDisclosureButton_HeartbeatInterval = (ImageView) findViewById(R.id.imvDisclosureButton_HeartbeatInterval);
		if(imvDisclosureButton_HeartbeatInterval != null)
			imvDisclosureButton_HeartbeatInterval
					.setOnClickListener(disclosureBtnsClickListener);
		
		imvDisclosureButton_CheckInInterval = (ImageView) findViewById(R.id.imvDisclosureButton_CheckInInterval);
		if(imvDisclosureButton_CheckInInterval != null)
			imvDisclosureButton_CheckInInterval
					.setOnClickListener(disclosureBtnsClickListener);
		
		imvDisclosureButton_AddressLocation = (ImageView) findViewById(R.id.imvDisclosureButton_AddressLocation);
		if(imvDisclosureButton_AddressLocation != null)
			imvDisclosureButton_AddressLocation
					.setOnClickListener(disclosureBtnsClickListener);
		
		imvDisclosureButton_OSPlatform = (ImageView) findViewById(R.id.imvDisclosureButton_OSPlatform);
		if(imvDisclosureButton_OSPlatform != null)
			imvDisclosureButton_OSPlatform
					.setOnClickListener(disclosureBtnsClickListener);
	}

	/**
	 * System setting credential - Disclosure button onclick listener.
	 */
	private View.OnClickListener disclosureBtnsClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The tag string is read as set on the icon, since nothing in this class sets it; a
			// null tag throws at equalsIgnoreCase, and tags other than "1" to "11" do nothing.
			final String tagNum = (String) v.getTag();
			Log.i("onClick() for disclosure button called. Tag number: "
					+ tagNum);

			// Each branch passes the item array, the default-index string and the field for tag N,
			// which must be the same view as editTextControls[N - 1] because the dialog's OK and
			// Cancel write through that array.
			if (tagNum.equalsIgnoreCase("1")) {
				showPrefinedItemsList(tagNum, R.array.email_address,
						R.string.email_address_default_selection,
						edtEmailAddress_SystemSettings);
			} else if (tagNum.equalsIgnoreCase("2")) {
				showPrefinedItemsList(tagNum, R.array.password,
						R.string.password_default_selection,
						edtPassword_SystemSettings);
			} else if (tagNum.equalsIgnoreCase("3")) {
				showPrefinedItemsList(tagNum, R.array.server_IP,
						R.string.server_IP_default_selection,
						edtServerIP_SystemSettings);
			} else if (tagNum.equalsIgnoreCase("4")) {
				showPrefinedItemsList(tagNum, R.array.server_IP_port_num,
						R.string.server_IP_port_num_default_selection,
						edtServerIPPortNum_SystemSettings);
			} else if (tagNum.equalsIgnoreCase("5")) {
				showPrefinedItemsList(tagNum, R.array.MQTT_broker_IP,
						R.string.MQTT_broker_IP_default_selection,
						edtMQTTBrokerIP_SystemSettings);

			} else if (tagNum.equalsIgnoreCase("6")) {
				showPrefinedItemsList(tagNum, R.array.MQTT_broker_port_num,
						R.string.MQTT_broker_port_num_default_selection,
						edtMQTTBrokerIPPortNum_SystemSettings);

			} else if (tagNum.equalsIgnoreCase("7")) {
				showPrefinedItemsList(tagNum,
						R.array.heartbeat_interval_FOR_DISPLAY,
						R.string.heartbeat_interval_FOR_DISPLAY_default_selection,
						edtHeartbeatInterval_SystemSettings);
			} else if (tagNum.equalsIgnoreCase("8")) {
				showPrefinedItemsList(tagNum,
						R.array.checkin_interval_FOR_DISPLAY,
						R.string.checkin_interval_FOR_DISPLAY_default_selection,
						edtCheckInInterval_SystemSettings);
			} else if (tagNum.equalsIgnoreCase("9")) {
				showPrefinedItemsList(tagNum, R.array.addresslocation,
						R.string.addresslocation_default_selection,
						edtDefaultAddress_SystemSettings);
			} else if (tagNum.equalsIgnoreCase("10")) {
				showPrefinedItemsList(tagNum, R.array.os_platform,
						R.string.os_platform_default_selection,
						edtOSPlatform_SystemSettings);
			} else if (tagNum.equalsIgnoreCase("11")) {
				showPrefinedItemsList(tagNum,
						R.array.ophelia_update_server_IP,
						R.string.ophelia_update_server_IP_default_selection,
						edtUpdateServerAddress_SystemSettings);
			}
		}
	};

	/**
	 * Show a list of predefined items based on the given ID.
	 * 
	 * @param tagNum
	 *            - ID of the list [1 - predefined email addresses, 2 -
	 *            predefined password.
	 */
	private void showPrefinedItemsList(final String tagNum, int stringArray,
			final int defaultSelection, final EditText selection_EditText) {
		Log.i("showPrefinedItemsList() called.");


		// Final so the dialog callbacks can still index it after this method has returned.
		final String[] items__ = getResources().getStringArray(stringArray);
		Log.i("Number of predefined values: " + items__.length);

		final String defaultSelection_String;
		final int defaultSelection_int;

		final String idx = getResources().getString(defaultSelection);

		// defaultSelection_int is 0-based for setSingleChoiceItems, where -1 checks no row; a
		// default string "3" checks row 2 and uses items__[2] as the default text.
		if (Integer.valueOf(idx) == 0) {

			defaultSelection_String = "";
			defaultSelection_int = -1;

			Log.w("No default selection exist.");
		} else {

			defaultSelection_String = items__[Integer.valueOf(idx) - 1];
			defaultSelection_int = Integer.valueOf(idx) - 1;

			Log.i("Default selection: " + defaultSelection_String);
		}

		// Opening the dialog first resets both the pending slot and the field to the default, so
		// an earlier choice is replaced before the user picks again.
		selectedListItems[Integer.valueOf(tagNum) - 1] = defaultSelection_String;
		selection_EditText.setText(defaultSelection_String);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		String dialogHeader = "";

		// Title follows the tag number; a tag with no case keeps the initial title string.
		switch (Integer.valueOf(tagNum)) {
		case 1:
			dialogHeader = "Choose Email Address";

			break;

		case 2:
			dialogHeader = "Choose Password";

			break;

		case 3:
			dialogHeader = "Choose Server IP";

			break;

		case 4:
			dialogHeader = "Choose Server Port Number";

			break;

		case 5:
			dialogHeader = "Choose MQTT Broker IP";

			break;

		case 6:
			dialogHeader = "Choose MQTT Broker Port Number";

			break;

		case 7:
			dialogHeader = "Choose Heartbeat Interval";

			break;

		case 8:
			dialogHeader = "Choose Check-In Interval";

			break;

		case 9:
			dialogHeader = "Choose Default Address Location";

			break;

		case 10:
			dialogHeader = "Choose OS Platform";

			break;
		}

		builder.setTitle(dialogHeader);
		// Not cancelable, so the back key or an outside touch does not dismiss it, and the dialog
		// ends through OK or Cancel, which keep field and pending slot in step.
		builder.setCancelable(false);

		// Tapping a row only records it; the field changes on OK. Heartbeat and check-in picks are
		// stored as which + 1, so row 0 becomes 1 and matches the OK handler's items[n - 1].
		builder.setSingleChoiceItems(stringArray, defaultSelection_int,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Log.i("Item selected:" + items__[which]);

						selectedListItems[Integer.valueOf(tagNum) - 1] = items__[which];

						if (Integer.valueOf(tagNum) == 7) {
							heartbeartList_ItemSelected = which + 1;
						}

						if (Integer.valueOf(tagNum) == 8) {
							checkinList_ItemSelected = which + 1;
						}
					}
				});

		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			Log.i("OK button clicked. Selected item: "
					+ selectedListItems[Integer.valueOf(tagNum) - 1]);

				// Writes through editTextControls[tag - 1] rather than selection_EditText; both
				// name the same view when the tag mapping holds.
				editTextControls[Integer.valueOf(tagNum) - 1]
						.setText(selectedListItems[Integer.valueOf(tagNum) - 1]);
			}
		});

		builder.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Cancel restores the default text, not what the field held before the
						// dialog opened, and resets the interval index to the raw default string
						// value, which is already 1-based.
						selectedListItems[Integer.valueOf(tagNum) - 1] = defaultSelection_String;

						Log.i("Cancel button clicked. Default selection used: "
								+ selectedListItems[Integer.valueOf(tagNum) - 1]);
						editTextControls[Integer.valueOf(tagNum) - 1]
								.setText(selectedListItems[Integer
										.valueOf(tagNum) - 1]);

						if (Integer.valueOf(tagNum) == 7) {
							heartbeartList_ItemSelected = Integer
									.valueOf(idx);
						}

						if (Integer.valueOf(tagNum) == 8) {
							checkinList_ItemSelected = Integer
									.valueOf(idx);
						}
					}
				});

		// show() returns at once; results arrive later only through the three callbacks above.
		AlertDialog alert = builder.create();

		alert.show();
	}
	
	/**
	 * Automatically populate the necessary text fields.
	 */
	private void loadSystemSettings(){
		// Runs only in non-GA builds where GlobalConstants.IsPreSetup() is true, a flag the OK
		// handler sets; otherwise the resource defaults shown earlier stay.
		if(!GlobalConstants.RELEASE_GA_BUILD)
		{
			if(GlobalConstants.IsPreSetup())
			{
				final GlobalConstants ls = GlobalConstants.getInstance(this);
				editTextControls[0].setText(GlobalConstants.getUserEmailAddress());
				editTextControls[1].setText(GlobalConstants.getUserPasscode());
				try {
					// The stored server string is parsed as a URL to split it back into host, port
					// and scheme; a malformed value skips fields 2 and 3 and the protocol, leaving
					// their defaults, while the MQTT and OS fields below are still filled.
					URL u = new URL(ls.getAllServerComponents());
					editTextControls[2].setText(u.getHost());
					editTextControls[3].setText(u.getPort() == -1 ? "" : Integer.toString(u.getPort()));
					// The protocol is taken from the URL scheme: "https" gives index 0 (HTTPS).
					// URL.getPort returns -1 when the stored URL has no explicit port, and the
					// port field is then left empty.
					httpType = "https".equalsIgnoreCase(u.getProtocol())?0:1;
					isHTTPS = (httpType == 1)?false:true;
					edtServerProtocol_Https_SystemSettings.setText(httpProtocolTypes[httpType]);
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				editTextControls[4].setText(ls.getMqttUrl());
				// Only fields 0 to 5 and 9 are restored; heartbeat, check-in, address and update
				// server keep their defaults, and so do the two interval indexes.
				editTextControls[5].setText(Integer.toString(ls.getMqttPort()));
				editTextControls[9].setText(ls.getOSPlatform());
			}
		}
	}

	/**
	 * System settings OK button handler. After updating the required details,
	 * the application will be switched to the credentials login page.
	 */
	private void setupSystemSettingsOKButton() {
		Log.i("setupSystemSettingsOKButton() called.");

		// btnOK_SystemSettings comes from CreateView, which must have run before this listener is
		// attached.
		btnOK_SystemSettings.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Log.i("onClick() for System Settings OK button called.");

				// Recomputes the platform-present value and stores it before any field is read.
				int isOphelia = OpheliaManager.isOpheliaPlatformPresent2(SystemSettings.this);
				OpheliaManager.setOpheliaPlatformPresent(isOphelia);
				
				// Fields 0 and 1 are copied into edtEmailAddress and edtPassword because
				// SaveUserEmailAddressToShare and SaveUserPasscodeToShare read those two views.
				edtEmailAddress.setText(editTextControls[0].getText());
				edtPassword.setText(editTextControls[1].getText());
				
				String serverProtocol;
				if(isHTTPS)
				{
					serverProtocol = "https";
				}
				else
				{
					serverProtocol = "http";
				}
				String serverIP = editTextControls[2].getText().toString();
				String serverPortNum = editTextControls[3].getText().toString();
				String serverPortNumPreappender;
				if(serverPortNum.length()==0)
					serverPortNumPreappender =  "";
				else
					serverPortNumPreappender = ":";
				String allServerComponents = serverProtocol + "://" + serverIP + serverPortNumPreappender + serverPortNum;
				GlobalConstants ls = GlobalConstants.getInstance(SystemSettings.this);
				// Server URL and broker host are stored before the port is parsed, so a bad port
				// still leaves these two saved.
				ls.setAllServerComponents(allServerComponents);
				ls.setMqttUrl(editTextControls[4].getText().toString());
				// The MQTT port field must hold a decimal integer here. Integer.valueOf throws
				// NumberFormatException on empty or other text, which is caught here and ends
				// the click before anything below runs.
				try {
					ls.setMqttPort(Integer.valueOf(editTextControls[5].getText().toString()));
				} catch (NumberFormatException e) {
					Log.e("Invalid MQTT port number: " + editTextControls[5].getText().toString());
					return;
				}

				Log.i("**** MQTT_Broker_IP: " + ls.getMqttUrl() + " ****");
				Log.i("**** MQTT_Broker_Port: " + ls.getMqttPort() + " ****");

                ls.setOSPlatform(editTextControls[9].getText().toString());
				
				Log.i("**** OS Platform: " + ls.getOSPlatform() + " ****");

				if (takePictureLayout != null) {
					takePictureLayout.setVisibility(View.VISIBLE);
				}

				// Turns the 1-based choice into seconds through the parallel IN_SECONDS array and
				// then into milliseconds: choice 2 reads items[1], and a "30" there becomes 30000.
				// Long.valueOf throws if that entry is not numeric.
				if (heartbeartList_ItemSelected != 0) {
					String[] items = getResources().getStringArray(
							R.array.heartbeat_interval_IN_SECONDS);
					
					String intervalInSecs = items[heartbeartList_ItemSelected - 1];
					
					GlobalConstants.setHeartbeetTimeInterval(Long.valueOf(intervalInSecs) * 1000);

					Log.i("**** Heartbeat interval: "
							+ Long.valueOf(intervalInSecs) + " seconds ****");
				}

				// Same conversion for check-in; an index of 0 leaves the current check-in interval
				// untouched.
				if (checkinList_ItemSelected != 0) {
					String[] items = getResources().getStringArray(
							R.array.checkin_interval_IN_SECONDS);
					String intervalInSecs = items[checkinList_ItemSelected - 1];
					
					GlobalConstants.setCheckInTimeInterval(Long.valueOf(intervalInSecs) * 1000);

					Log.i("**** Check-in interval: "
							+ Long.valueOf(intervalInSecs) + " seconds ****");
				}
				
				// Saving must come before the Get calls below, since the intent extras are read
				// back from GlobalConstants rather than from the fields; setPreSetup(true) makes
				// loadSystemSettings restore these values next time in non-GA builds.
				SaveUserEmailAddressToShare();
				SaveUserPasscodeToShare();
				GlobalConstants.setPreSetup(true);
				
				Intent msgIntent = new Intent(getBaseContext(),
						CredentialsLoginDialog.class);
				msgIntent.putExtra("received_edtEmailAddress",
						GetUserEmailAddressFromShare());
				msgIntent.putExtra("received_edtPassword",
						GetUserPasscodeFromShare());

				startActivity(msgIntent);
				// finish() removes this screen from the back stack, so going back from the login
				// screen does not return here.
				finish();
			}
		});
	}

	/**
	 * Saves the user's email address
	 * to share.
	 */
	public void SaveUserEmailAddressToShare() {
		Log.i("SaveUserEmailAddressToShare() called.");

		// Reads the static edtEmailAddress, which the OK handler has just filled from field 0.
		final Editable testUsername__ = edtEmailAddress.getText();


		final String testUsername = testUsername__.toString();
		Log.i("User's email address retrieved: " + testUsername);

        GlobalConstants.setUserEmailAddress(testUsername);
		Log.i("User's email address saved to share.");
	}

	/**
	 * Returns the user's email address from share.
	 */
	public String GetUserEmailAddressFromShare() {
		Log.i("GetUserEmailAddressFromShare() called.");
		
		// Returns what GlobalConstants holds, so it reflects the last save rather than the current
		// field text.
		return GlobalConstants.getUserEmailAddress();
	}
	
	/**
	 * Saves the user's passcode to
	 * share.
	 */
	public void SaveUserPasscodeToShare() {
		Log.i("SaveUserPasscodeToShare() called.");

		// Reads edtPassword, filled from field 1 by the OK handler just before.
		final Editable testPasscode__ = edtPassword.getText();



		final String testPasscode = testPasscode__.toString();
		// The passcode text is not logged, unlike the email address in the method above.
		Log.i("User's passcode retrieved.");

        GlobalConstants.setUserPasscode(testPasscode);
		Log.i("User's passcode saved to share.");
	}
	
	/**
	 * Returns the user's passcode from share.
	 */
	public String GetUserPasscodeFromShare() {
		Log.i("GetUserPasscodeFromShare() called.");
		
		// Reflects the last SaveUserPasscodeToShare call, not the live field.
		return GlobalConstants.getUserPasscode();
	}
	
	/**
	 * The method will return the email address specify by the user.
	 */
	public static String GetUserEmailAddress() {
		Log.i("GetUserEmailAddress() called.");

		// Static access to edtEmailAddress, which stays null until an instance has run
		// setupPredefinedCredentialListButtons_2; calling earlier throws NullPointerException.
		final Editable testUsername__ = edtEmailAddress.getText();



		final String testUsername = testUsername__.toString();
		return testUsername;
	}
	/**
	 * The method will initialize the System Setting screen
	 */
	private void CreateView() {
		// Plain findViewById with no fallback, so a layout without txtBackToMainPage throws here.
		final TextView txtBackToMainPage = (TextView) findViewById(R.id.txtBackToMainPage);
		txtBackToMainPage.setTypeface(DellFonts.MuseoSans300);

		edtEmailAddress_SystemSettings = sFindEditViewById(R.id.txtEmailAddress_SystemSettings);
		edtPassword_SystemSettings = sFindEditViewById(R.id.txtPassword_SystemSettings);
		edtDefaultAddress_SystemSettings = sFindEditViewById(R.id.txtDefaultAddress_SystemSettings);
		
		edtUpdateServerAddress_SystemSettings = sFindEditViewById(R.id.txtUpdateServerAddress_SystemSettings);
		edtServerIP_SystemSettings = sFindEditViewById(R.id.txtServerIP_SystemSettings);
		edtServerIPPortNum_SystemSettings = sFindEditViewById(R.id.txtServerIPPortNum_SystemSettings);
		// Reset before setFactory, because the factory reads httpType when the switcher builds its
		// two child TextViews, so both start labelled HTTPS.
		httpType = 0;
		edtServerProtocol_Https_SystemSettings = (TextSwitcher)findViewById(R.id.vfpServerProtocol);
		// Same fallback idea as the lookup helpers: a detached TextSwitcher keeps the calls below
		// from failing.
		if(edtServerProtocol_Https_SystemSettings == null)
		{
			edtServerProtocol_Https_SystemSettings = new TextSwitcher(this);
			Log.e("edtServerProtocol_Https_SystemSettings == null");
		}
		edtServerProtocol_Https_SystemSettings.setFactory(new ViewSwitcher.ViewFactory() {
	        public View makeView() {
	            TextView httpProtocolType = new TextView(SystemSettings.this);
	            httpProtocolType.setGravity(Gravity.CENTER);
	            httpProtocolType.setText(httpProtocolTypes[httpType]);
	            httpProtocolType.setTextColor(Color.parseColor("#000000"));
	            httpProtocolType.setTextSize(13);
	            httpProtocolType.setTypeface(Typeface.DEFAULT_BOLD);
	            return httpProtocolType;
	        }
	    });
	    // Load animations used to show/hide the next/previous text
		Animation in = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
		Animation out	= AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);
	    // Set the in and out animations
		   edtServerProtocol_Https_SystemSettings.setInAnimation(in);
		   edtServerProtocol_Https_SystemSettings.setOutAnimation(out);
		   
		edtMQTTBrokerIP_SystemSettings = sFindEditViewById(R.id.txtMQTTBrokerIP_SystemSettings);
		edtMQTTBrokerIPPortNum_SystemSettings = sFindEditViewById(R.id.txtMQTTBrokerIPPortNum_SystemSettings);
		edtOSPlatform_SystemSettings = sFindEditViewById(R.id.txtOSPlatform_SystemSettings);
		edtHeartbeatInterval_SystemSettings = sFindEditViewById(R.id.txtHeartbeatInterval_SystemSettings);
		edtCheckInInterval_SystemSettings = sFindEditViewById(R.id.txtCheckInInterval_SystemSettings);

		// Order here defines the tag mapping used by the dialogs, showDefaultValues and the OK
		// handler; position N - 1 must be the field for tag N.
		editTextControls = new EditText[] { edtEmailAddress_SystemSettings,
				edtPassword_SystemSettings, edtServerIP_SystemSettings, edtServerIPPortNum_SystemSettings, edtMQTTBrokerIP_SystemSettings,
				edtMQTTBrokerIPPortNum_SystemSettings,
				edtHeartbeatInterval_SystemSettings,
				edtCheckInInterval_SystemSettings,
				edtDefaultAddress_SystemSettings, edtOSPlatform_SystemSettings,
				edtUpdateServerAddress_SystemSettings };

		// DST_IN keeps the background scaled by the filter colour's alpha, 0x45 of 0xFF or about
		// 27 percent, making each field background faint.
		edtEmailAddress_SystemSettings.getBackground().setColorFilter(
				Color.parseColor("#45000000"), PorterDuff.Mode.DST_IN);
		edtPassword_SystemSettings.getBackground().setColorFilter(
				Color.parseColor("#45000000"), PorterDuff.Mode.DST_IN);
		edtDefaultAddress_SystemSettings.getBackground().setColorFilter(
				Color.parseColor("#45000000"), PorterDuff.Mode.DST_IN);
		edtServerIP_SystemSettings.getBackground().setColorFilter(
				Color.parseColor("#45000000"), PorterDuff.Mode.DST_IN);
		edtServerIPPortNum_SystemSettings.getBackground().setColorFilter(
				Color.parseColor("#45000000"), PorterDuff.Mode.DST_IN);
		edtServerProtocol_Https_SystemSettings.getBackground().setColorFilter(
				Color.parseColor("#45000000"), PorterDuff.Mode.DST_IN);
		edtMQTTBrokerIP_SystemSettings.getBackground().setColorFilter(
				Color.parseColor("#45000000"), PorterDuff.Mode.DST_IN);
		edtMQTTBrokerIPPortNum_SystemSettings.getBackground().setColorFilter(
				Color.parseColor("#45000000"), PorterDuff.Mode.DST_IN);
		edtOSPlatform_SystemSettings.getBackground().setColorFilter(
				Color.parseColor("#45000000"), PorterDuff.Mode.DST_IN);
		edtUpdateServerAddress_SystemSettings.getBackground().setColorFilter(
				Color.parseColor("#45000000"), PorterDuff.Mode.DST_IN);
		edtHeartbeatInterval_SystemSettings.getBackground().setColorFilter(
				Color.parseColor("#45000000"), PorterDuff.Mode.DST_IN);
		edtCheckInInterval_SystemSettings.getBackground().setColorFilter(
				Color.parseColor("#45000000"), PorterDuff.Mode.DST_IN);

		// Must be set before setupSystemSettingsOKButton runs, which onCreate guarantees by
		// calling this method first.
		btnOK_SystemSettings = sFindButtonById(R.id.btnOK_SystemSettings);
	}
	/**
	 * Toggles the server protocol between HTTPS and HTTP.
	 */
	public void viewFlipperClickHandler(View v) {
		Log.i("viewFlipperClickHandler() called.");
		// Flips httpType between 0 and 1, keeping isHTTPS equal to httpType == 0 for the OK
		// handler.
		httpType = (httpType==0)?1:0;
		
		if(httpType==0)
		{
			isHTTPS = true;
			Log.i("Using HTTPS protocol.");
		}
		else
		{
			isHTTPS = false;
			Log.i("Using HTTP protocol.");
		}

		// setText on the TextSwitcher moves to its other child with the new label, using the slide
		// animations set in CreateView.
		edtServerProtocol_Https_SystemSettings.setText(httpProtocolTypes[httpType]);
		
		
		// Text colour is set back to black after the switch.
		for (int i = 0; i < edtServerProtocol_Https_SystemSettings.getChildCount(); i++) {
			TextView t = (TextView) edtServerProtocol_Https_SystemSettings.getChildAt(0);
			t.setTextColor(Color.parseColor("#000000"));
		}
	}
	
	/**
	 * This event is useful to handle the "Go Back" link in the system setting page
	 */
	public void viewBackClickHandler(View v) {

		// Returns to the login screen with no extras and without saving, so edits made on this
		// screen are dropped.
		startActivity(new Intent(getBaseContext(),
				CredentialsLoginDialog.class));
		finish();
	}

	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		// Adds nothing beyond the superclass behaviour.
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
