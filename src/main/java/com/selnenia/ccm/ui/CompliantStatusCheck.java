/*
 * Entry activity that routes the user by registration and device-admin state. onStart sends
 * unregistered devices to the credentials dialog or a message dialog. For registered devices it
 * asks for device-admin activation if needed and starts the MQTT background service. onResume then
 * opens the screen named by GlobalConstants.getCurrentView once the device is registered and admin
 * is active. After activation returns, CallCheckin waits 3 s and opens MQTTDeviceAdminActivity. A
 * login-registration-completed broadcast starts MQTTService and saves credentials through
 * OpheliaManager.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.selnenia.ccm.ccmutils.SimpleBroadcastListener;
import com.selnenia.ccm.ccmutils.SimpleBroadcastReceiver;
import com.selnenia.ccm.core.ComplianceManager;
import com.selnenia.ccm.core.MQTTService;
import com.selnenia.ccm.logs.MQTTCommandsLogger;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.utils.DellFonts;
import com.welletro.ccm.android.DAdminManager;
import com.welletro.ccm.android.DeviceAdministrationManager;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.android.IDeviceAdministrationManager;
import com.welletro.ccm.android.OpheliaManager;
import com.welletro.ccm.android.R;

public class CompliantStatusCheck extends Activity implements ComplianceManager.ComplianceListener, SimpleBroadcastListener {

    /**
     * Request code for the device-admin activation screen, matched in onActivityResult.
     */
    static final int REQUEST_ENABLE = 1;
    public static final SLog Log = new SLog(CompliantStatusCheck.class.toString());
    
    private boolean m_IsProgressActivityScreen = false;
    
    /**
     * Set in onCreate and cleared in onDestroy, so stopBackgroundService can reach the live
     * instance.
     */
    private static CompliantStatusCheck _inst = null;
    AnimationDrawable loadingAnimation = null;
    /**
     * Static, so the fonts are loaded once per process rather than once per activity.
     */
    private static AssetManager assetManager = null;

    private IDeviceAdministrationManager mDM;
    /**
     * True while an activation request is outstanding, so PromptIfNotAlready does not launch a
     * second one.
     */
    private boolean isPrompt = false;
    private SimpleBroadcastReceiver loginRegistrationCompletedReceiver;
    private String deviceId;
    
    private final Object lock = new Object();
    
    @Override
    public void onCreate( Bundle bundle )
    {
        super.onCreate( bundle );
        _inst = this;
        GlobalConstants.getInstance(this);
        mDM = DAdminManager.getInstance( this );
        setTitle( R.string.app_fullname );
        Log.i("onCreate() called.");
        
        OpheliaManager.startService(this);
        
        ApplyFonts();
        // Set before CreateView so the progress layout, and with it loadingAnimation, is what
        // CallCheckin later stops.
        m_IsProgressActivityScreen = true;
        CreateView();
        
        // The receiver reports to onSimpleReceive and is closed in onDestroy.
        loginRegistrationCompletedReceiver = new SimpleBroadcastReceiver(this, this, "com.welletro.ccm.android.agent.LOGIN_REGISTRATION_COMPLETED");
    }

    private ComponentName getAdminReceiverComponent(String packageName) {
        ComponentName adminReceiverComponent = null;

        try {
            PackageInfo pi = getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_RECEIVERS);

            // When several receivers require BIND_DEVICE_ADMIN, the last one scanned wins; null is
            // returned when none does or the package is missing.
            for (ActivityInfo ai : pi.receivers) {
                if (!TextUtils.isEmpty(ai.permission)
                        && ai.permission.equals(
                                android.Manifest.permission.BIND_DEVICE_ADMIN)) {
                    adminReceiverComponent = new ComponentName(packageName, ai.name);
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            // Package with the provided package name does not exist so can't proceed.
        }

        return adminReceiverComponent;
    }

    private void CreateView( ) 
    {
    	if( m_IsProgressActivityScreen == true )
    	{
    		setContentView(R.layout.progress_activity );
    		ImageView loadingImage = (ImageView) findViewById(R.id.animImage);
    	    loadingImage.setBackgroundResource(R.anim.loading_anim);
    	    loadingAnimation = (AnimationDrawable) loadingImage.getBackground();
    	    loadingAnimation.start();
        }
        else
        {
        	setContentView(R.layout.no_activity );
        }
    	
    	// Both layouts must contain txtProgressDlgText, since the lookup result is used without a
    	// null check.
    	TextView txtProgressDlgText = (TextView)findViewById(R.id.txtProgressDlgText);
    	txtProgressDlgText.setTypeface(DellFonts.MuseoSans300);
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) 
    {
        super.onConfigurationChanged( newConfig );
        // Rebuilds the layout; in progress mode this creates and starts a new animation.
        CreateView( );
    }
    
    /**
     * Acts only when registered. With sleep, it runs again without it 3 s later on the main thread.
     * loadingAnimation must already exist, which is the case only when the progress layout was
     * used.
     */
    private void CallCheckin( boolean sleep ) 
	{
		if (GlobalConstants.isRegistered(this)) 
		{
			if( sleep )
			{			
				new Handler().postDelayed(new Runnable() {
					public void run() {
						CallCheckin( false );
					}
				}, 3000);
				return;
			}
			// The compliance value is only logged; all three outcomes lead to the same activity
			// below.
			int complianceType = GlobalConstants.getCompliantStatus();
			if (complianceType == GlobalConstants.Compliant) 
			{
				Log.i(".complianceType=Compliant!");
			} 
			else if (complianceType == GlobalConstants.NotCompliant) 
			{
				Log.i(".complianceType=NOT Compliant!");
			} 
			else 
			{
				Log.i(".complianceType=Pending!");
			}
			
			loadingAnimation.stop();
			startActivity(new Intent(this, MQTTDeviceAdminActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		}
	}
    
    private void ApplyFonts()
	{
		if( assetManager == null )
		{
			assetManager = getAssets();
			DellFonts.load( assetManager );
		}
	}
    
    public static void stopBackgroundService() {
        // No-op when no instance is alive.
        if (_inst != null)
            _inst.stopBackgroundServiceI();
    }
    
    private void stopBackgroundServiceI() {
        // stopService returns false when the service was not running.
        if (stopService(new Intent(this, MQTTService.class))) {
            Log.i("MQTTService service stopped.");
        } else {
            Log.i("Failed to stop MQTTService service.");
        }
    }
    
    private void PromptCredentialDialog() {
    	// NO_HISTORY keeps the credentials dialog out of the back stack.
    	startActivity( new Intent(this, CredentialsLoginDialog.class)
        	.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        	.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY));
    }
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	isPrompt = false;
    	_inst = null;
    	Log.i("onDestroy() called.");
    	
    	if(loginRegistrationCompletedReceiver != null) {
			loginRegistrationCompletedReceiver.close();
			loginRegistrationCompletedReceiver = null;
		}
    }
    
    @Override
    protected void onStart() {
        super.onStart();

        if(!GlobalConstants.isRegistered(this)) {
        	// Work profile ready without a profile: stop the service, ask for credentials and
        	// close. With a profile installed: show a closing message. Not ready: ask for
        	// credentials only.
        	if(mDM.isAndroidForWorkReady()) {
        		if(!mDM.isAndroidForWorkProfileInstalled()) {
                	stopBackgroundServiceI();
                	
        			PromptCredentialDialog(); 
                	finish();
        		}
        		else {
                    if (GlobalConstants.getRegInProgress()) {
                    	// The in-progress flag is consumed once; finish() does not return early,
                    	// so ShowDialog below still runs.
                    	GlobalConstants.setRegInProgress(false);

                        finish();
                    }

                    ShowDialog(getString(R.string.afw_main_lounch_message), true);
        		}
        	}
        	else {
        		PromptCredentialDialog();
        	}
        }
        else {
        	PromptIfNotAlready();

            // Started on every onStart of a registered device with false, while the activation
            // result path passes true.
            MQTTService.startBackgroundService(this, false);
        }
    }
    
    /**
     * Returns true only when it has just launched the admin activation screen. Returns false when
     * a request is already outstanding, when admin is already active, or when the launch threw.
     */
    private boolean PromptIfNotAlready()
    {
    	boolean result = true;
    	if( isPrompt == false )
    	{
    		Log.i("Spawning service to listen to MQTT server/broker...");

            if(!DeviceAdministrationManager.IsDeviceAdministratorInstalled(this)) 
            {
                try
                {
                    startActivityForResult(DeviceAdministrationManager.InstallDeviceAsAdministrator(this), REQUEST_ENABLE);
                    isPrompt = true;
                    return result;
                }
                catch(Exception e) 
                {
                    Log.e("Fail to start admin activation dialog ", e);
                }	
            }
    	}
    	
    	return false;
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        
        if (data != null)
            Log.i("Intent.getAction(): " + data.getAction());
        
        switch(requestCode) {
	        case REQUEST_ENABLE:
	        {
	        	isPrompt = false;
	        	// isPrompt is reset first so the admin state is checked again: if admin is still
	        	// missing, activation is requested again and nothing else happens; otherwise the
	        	// service starts and a delayed check-in follows.
	        	if( PromptIfNotAlready() == false )
	            {
	        		MQTTService.startBackgroundService(this, true);
	            	OpheliaManager.registrationComplete();
	                CallCheckin( true );
	            }
	        }
	        break;
        }
    }
    
    @Override
	protected void onResume() 
    {
		super.onResume();

        Log.i("onResume() called.");
        
		// Routing happens only once registered and admin is active; every other state stays on
		// this activity.
		if (GlobalConstants.getInstance().isRegister() &&
				DeviceAdministrationManager.IsDeviceAdministratorInstalled(this)) 
		{
	        switch( GlobalConstants.getCurrentView() )
            	{
                    case COMPLIANCE_SCREEN:
	                    startActivity(new Intent(this, MQTTDeviceAdminActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    	                break;

                    case ALLAPPS_SCREEN:
    	                Intent i = new Intent(getBaseContext(), SAppsListPage.class);
    	                i.putExtra("SCREEN_TYPE", "MandAppsList");
    	                i.putExtra("DISPLAY_FULL_LIST", "YES");
    	                
    	                // Holds this instance's lock while reading the count; APPS_INFO is "NO"
    	                // for zero mandatory apps and "YES" otherwise.
    	                synchronized(lock) {
    	                    if(ComplianceManager.getInstance(getBaseContext()).getMandatoryAppsCount() == 0)
    	                    	i.putExtra("APPS_INFO", "NO");
    	                    else
    	                    	i.putExtra("APPS_INFO", "YES");
    	                }
	                
    	                startActivity(i);
    	                break;
    	                
                    case EMAIL_SCREEN:
    	                startActivity(new Intent(this, EMailSettings.class)
    	    	                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    	    	                .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    	    	                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    	                break;

                    case SETTINGS_SCREEN:
    	                startActivity(new Intent(this, SettingsPage.class)
    	    	                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    	    	                .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    	    	                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    	                break;
	                
                    // DEFAULT_SREEN and any unlisted view open the same compliance activity as
                    // COMPLIANCE_SCREEN.
                    case DEFAULT_SREEN:
    	                startActivity(new Intent(this, MQTTDeviceAdminActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    	                break;

                    default:
	                    startActivity(new Intent(this, MQTTDeviceAdminActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    	                break;
            	}
		}
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        
        Log.i("onRestart() called.");
        
        // Show the unenrolled message for the user to acknowledge
    	if(GlobalConstants.getInstance(this).isUnenrolled())
    	{
    		Log.w( "**** Device has previously been unenrolled/unregistered. Invoking UnenrolledMessageDialog" +
            	" for user to acknowledge message... ****" );
    		new UnenrolledMessageDialog(this);
    	}
        else if(!GlobalConstants.isRegistered(this)) {
        	if(mDM.isAndroidForWorkReady()) {
        		if(mDM.isAndroidForWorkProfileInstalled()) {
                	ShowDialog(getString(R.string.afw_main_lounch_message), true);
        		}
        		else {
                	PromptCredentialDialog();
        		}
        	}
        	else {
        		PromptCredentialDialog();
        	}
        }
    }

    /**
     * Listener callbacks required by ComplianceManager.ComplianceListener; this activity takes no
     * action on them.
     */
    @Override
    public void onComplianceStateChange(boolean state) 
    {

    }
    
    @Override
    public void onCheckinComplete(boolean success) 
    {
        
    }
    
    public void Checkin() {
        // Check-in runs only with a live MQTT connection; it clears the tenant-disabled flag and
        // logs the manual check-in first. Otherwise a dialog that leaves the activity open is
        // shown.
        if (MQTTService.IsConnected(getBaseContext())) {
            GlobalConstants.getInstance().setServerTenantDisabled(false);
            
            MQTTCommandsLogger.logCommandToShare("Manual Check-in");

            ComplianceManager.getInstance(this).performCheckin();
        }
        else
           	ShowDialog( getString(R.string.connection_missing_retry), false);
    }
        
    /**
     * Non-cancelable, so only OK dismisses it; with closeonok the activity finishes as well.
     */
    private void ShowDialog( String strMsg, final boolean closeonok) 
    {
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage( strMsg )
               .setCancelable(false)
               .setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					if( closeonok == true )
						finish();
				}
               });
        AlertDialog alert = builder.create();
        alert.show();
    }
    
    private void showHomeScreen(){
    	// NEW_TASK is set on the home intent along with the HOME category.
    	Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    }

	@Override
	public void onSimpleReceive(Context context, Intent intent) {
		Log.i("LoginRegistrationCompletedReceiver:onReceive() called.");
        Toast.makeText(getBaseContext(), R.string.registration_completed_message, Toast.LENGTH_LONG).show();
         
        // counter is 1, and deviceId is whatever the field holds when the broadcast arrives.
        Intent intent_MQTTService = new Intent(getBaseContext(), MQTTService.class).putExtra("counter", 1).putExtra("deviceId", deviceId);

        Log.i(">>>> [1/4] - Spawning service to listen to MQTT server/broker... <<<<");
        startService(intent_MQTTService);
        
        // Credentials are saved only when the platform is present; on RemoteException the failure
        // is logged and the home screen is not shown.
        if(OpheliaManager.isOpheliaPlatformPresent(this)) {
	        try {
	             // Save the user credentials to the Ophelia platform
					
	             OpheliaManager.SaveCCMAgentUserCredentials(
	            		 GlobalConstants.getUserEmailAddress(),
	                     GlobalConstants.getUserPasscode());

	             Log.i(">>>> [2/4] - Saving user login credential to Ophelia Policy Manager (OPM)... <<<<");

	             // Invoke home screen from here.
	             showHomeScreen();
	         }
	         catch(RemoteException e) {
		    	Log.e(">>>> [2/4] - Fail Saving user login credential to Ophelia Policy Manager (OPM)... <<<<");
	         }
         }

	}
}
