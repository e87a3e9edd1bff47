/*
 * Drives the on-device steps for managed apps: it prompts to install or remove queued apps, and it
 * shows prompts that come from notifications. Those notification prompts cover push messages,
 * certificate passwords, a keystore passcode and device encryption. onCreate reads the launching
 * intent's extras to pick a dialog; when none applies, it registers a package receiver and obtains
 * the apps manager. onStart then takes the next queued item and opens the install or removal
 * prompt. Enterprise APKs are downloaded through CCMCommands, which calls back
 * onDownloadCompleted; that method checks the file opens as a zip, then either streams it into a
 * PackageInstaller session (device owner on M and later) or hands it to the system installer. The
 * static _inst holds the visible instance between onStart and onStop, so static helpers such as
 * ExecuteInstallOK can reuse it or launch a new one.
 */
package com.selnenia.ccm.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.admin.DevicePolicyManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnenia.ccm.appmgmt.AppKey;
import com.selnenia.ccm.appmgmt.AppStoreQueueItem;
import com.selnenia.ccm.appmgmt.IAppStoreQueueItem;
import com.selnenia.ccm.appmgmt.IAppsManager;
import com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo;
import com.selnenia.ccm.appmgmt.InstallingAppPackageInfo;
import com.selnenia.ccm.ccmutils.CCMStatusCode;
import com.selnenia.ccm.cmdcore.CCMCommands;
import com.selnenia.ccm.cmdcore.CCMDownloadListener;
import com.selnenia.ccm.cmdcore.CommandReceiver;
import com.selnenia.ccm.core.MessageManager;
import com.selnenia.ccm.genutils.MessageAnnouncer;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.utils.DellFonts;
import com.selnenia.ccm.wifi.TWifiProfileManager;
import com.welletro.ccm.android.DAdminManager;
import com.welletro.ccm.android.DeviceAdministrationManager;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.android.IDeviceAdministrationManager;
import com.welletro.ccm.android.OpheliaManager;
import com.welletro.ccm.android.R;
import com.welletro.ccm.appmgmt.AppsManagerFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import org.apache.commons.lang3.StringUtils;

public class AppsManagerActivity extends Activity implements CCMDownloadListener
{
       /**
        * Extra key for the certificate data sent along with a password prompt. It is read in
        * onCreate only when MESSAGE_ID is one of the two Wi-Fi certificate password ids.
        */
       public static final String          MESSAGE_DATA                = "Data";
       /**
        * Extra key marking a download launch. onCreate only checks that its value is non-empty;
        * StartDownloadProgressDialog puts "run" there.
        */
       public static final String          MESSAGE_DOWNLOAD_PROGRESS   = "DownloadProgress";
       /**
        * Extra key for the notification id. Push-message launches cancel it at once, while
        * password prompts keep it in mNotificationId to cancel later.
        */
       public static final String          MESSAGE_ID                  = "MessageId";
       /**
        * Extra key whose non-empty value routes onCreate into the password and passcode prompts.
        * The value becomes mName.
        */
       public static final String          MESSAGE_TOPROMPT            = "PasswordNeed";
       /**
        * Extra key for push message text. It is checked first in onCreate and wins over every
        * other extra.
        */
       public static final String          PUSH_MESSAGE                = "PushMessage";

       /***************************************************************************************************************************************************
         * instance variables
         **************************************************************************************************************************************************/
       private static final SLog           Log                         = new SLog(AppsManagerActivity.class.toString());

       /**
        * Only read in onDestroy, where it gates the text-to-speech shutdown. While it stays false,
        * that shutdown is skipped.
        */
       private static boolean              ANNOUNCE_APP_INSTALLED      = false;

       /**
        * Set in onStart and cleared in onStop, so it is non-null only while an instance is
        * visible. ExecuteInstallOK and alreadyPrompting decide on it.
        */
       private static AppsManagerActivity  _inst                       = null;
              
       /**
        * Broadcast action for PackageRelatedIntentsReceiver. The receiver reads the package name
        * and a numeric type from its extras.
        */
       private static final IntentFilter   packageIF                   = new IntentFilter("com.welletro.ccm.android.PK_NOTIF");

       /**
        * Retry count passed to both download paths. PerformDownloadTh takes it as an int;
        * downloadEntrepriseApp passes it as a string.
        */
       private static int                  m_RetriesCount              = 3;
       
       public static String                BROADCAST_ACTION            = "com.unitedcoders.android.broadcasttest.SHOWTOAST";

       private AlertDialog                 appInstallationPromptDialog = null;
       private AlertDialog                 appRemovalPromptDialog      = null;

       /**
        * Assigned only in onCreate, and only for launches that handled no notification extra. For
        * notification launches it stays null, so onStart skips all queue work and
        * onDownloadCompleted skips marking a failure.
        */
       private IAppsManager                mAppsManager                = null;
       /**
        * Created by ShowDownloadProgressDialog and dismissed by onDownloadCompleted or onStop,
        * whichever runs first. Each nulls it afterwards, so the other one skips it.
        */
       private ProgressDialog              downloadProgDialog          = null;
       /**
        * Created at the start of onCreate and closed and nulled in onDestroy.
        */
       private CommandReceiver             downloadReceiver            = null;
	   
       /** Used to receive package add, replace and removal calls (status). */
       public class PackageRelatedIntentsReceiver extends BroadcastReceiver
       {
              /**
               * Routes on the integer type extra: 0 means added and 1 means removed, and both
               * handlers end by finishing the activity. An intent without extras keeps the
               * defaults below, so it counts as type 0 and also finishes the activity. A type such
               * as 2 is only logged.
               */
              @Override
              public void onReceive(Context context, Intent intent)
              {
                     Log.w("---- PackageRelatedIntentsReceiver.onReceive() called.");
                     // Defaults used when the intent has no extras: an empty name and type 0.
                     String packageName = "";
                     int type = 0;
                     Bundle b = intent.getExtras();
                     if (b != null)
                     {
                           packageName = b.getString("com.welletro.ccm.android.PK_MSG");
                           type = b.getInt("com.welletro.ccm.android.PK_TYPE");
                     }
                     Log.w("---- Package name:%s **** ", packageName);
                     if (type == 0)
                     {
                           processPackageAddedIntent(intent, context);
                     }
                     else
                           if (type == 1)
                           {
                                  processPackageRemovedIntent(intent, context);
                           }
                           else
                           {
                                  Log.w("---- Intent ignored.");
                           }
              }
       }
       
	   /**
	    * Notification id taken from MESSAGE_ID for password prompts, -1 until set.
	    * ShowPasswordDialog passes it to updateCertificatePassword and cancels that notification
	    * once the password is accepted.
	    */
	   private int                         mNotificationId              = -1;
	   /**
	    * Certificate data from MESSAGE_DATA. It is handed with the typed password to
	    * updateCertificatePassword.
	    */
	   private String                      mData                        = "";
	   /**
	    * Value of MESSAGE_TOPROMPT. It is appended to the password dialog title and used as the
	    * name passed to AddKey.
	    */
	   private String                      mName                        = "";

       /**
        * Returns the instance that is between onStart and onStop, or null when none is visible.
        */
       public static AppsManagerActivity Instance()
       {
              return _inst;
       }
          
       /***************************************************************************************************************************************************
         * activity's methods
         **************************************************************************************************************************************************/

       @Override
       public void onCreate(Bundle savedInstanceState)
       {
              // Decides from the launching intent whether this run only shows a prompt
              // (bNotification true) or also takes part in the app queue. Only the queue case
              // registers the package receiver and obtains mAppsManager, which onStart and
              // onDownloadCompleted rely on.
              super.onCreate(savedInstanceState);
              this.setTitle(R.string.app_fullname);
              try
              {
                     // register download receiver
                     downloadReceiver = new CommandReceiver(this);
              
                     // requestWindowFeature must run before setContentView, or Android throws.
                     // Such an exception would land in the outer catch and skip the rest of
                     // onCreate.
                     requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
                     setContentView(R.layout.apps_installation_main_view);

                     //setup custom title
                     getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.custom_action_bar);
                     // The title view comes from the custom_action_bar layout installed on the
                     // line above, so it must be looked up after that call.
                     TextView tv = (TextView) findViewById(R.id.app_title);
                     tv.setText(this.getTitle());
                     tv.setTypeface(DellFonts.Museo300);
                     // Picks the title size. When OpheliaManager reports its platform present the
                     // size is 40sp. Otherwise sw600dp wins: 30sp, then 40sp for sw800dp or
                     // sw1080dp, else 20sp. A device with both sw600dp and sw800dp true gets 30sp,
                     // because sw600dp is tested first.
                     if(!OpheliaManager.isOpheliaPlatformPresent(this))
                     {
                            boolean is_sw600dp = getResources().getBoolean(R.bool.is_sw600dp);
                            boolean is_sw800dp = getResources().getBoolean(R.bool.is_sw800dp);
                            boolean is_sw1080dp = getResources().getBoolean(R.bool.is_sw1080dp);
                            if(is_sw600dp)
                            {
                                   tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
                            }
                            else
                            {
                                   if(is_sw800dp||is_sw1080dp)
                                   {
                                          tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
                                   }
                                   else
                                   {
                                          tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                                   }
                            }
                     }
                     else
                     {
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
                     }
              
                     LinearLayout lyt_custom_actionbar = (LinearLayout) findViewById(R.id.custom_actionbar);;

                     // A missing view is replaced by a detached layout, so the setVisibility call
                     // below cannot throw. The case is only logged.
                     if (lyt_custom_actionbar == null)
                     {
                           lyt_custom_actionbar = new LinearLayout(this);
                           Log.e("CreateView - findViewById(R.id.custom_actionbar) error");
                     }
                     lyt_custom_actionbar.setVisibility(View.VISIBLE);

                     LinearLayout lytCustomMenu = (LinearLayout) findViewById(R.id.lytCustomMenu);
                     if (lytCustomMenu == null)
                     {
                           lytCustomMenu = new LinearLayout(this);
                           Log.e("CreateView - findViewById(R.id.lytCustomMenu) error");
                     }
                     lytCustomMenu.setVisibility(View.GONE);

                     // Set true when the intent carried a push message or a prompt name. It then
                     // skips receiver registration and apps manager setup at the end of onCreate.
                     boolean bNotification = false;
                     Bundle extras = getIntent().getExtras();
                     if (extras != null)
                     {
                           // The extras are tested in a fixed order: PUSH_MESSAGE, then
                           // MESSAGE_TOPROMPT, then MESSAGE_DOWNLOAD_PROGRESS. The first non-empty
                           // one decides the path.
                           String value = extras.getString(PUSH_MESSAGE);
                           if (!StringUtils.isEmpty(value))
                           {
                                  // A notification was clicked, bring up a dialog to display it...
                                  ShowNotificationDialog(value);
                                  bNotification = true;
                                  // Bundle.getInt returns 0 when the key is absent, so a push
                                  // message without MESSAGE_ID cancels notification id 0.
                                  int idNotif = extras.getInt(MESSAGE_ID);
                                  NotificationManager mNM = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                  mNM.cancel(idNotif);
                           }
                           else
                           {
                                  mName = extras.getString(MESSAGE_TOPROMPT);
                                  if (!StringUtils.isEmpty(mName))
                                  {
                                         bNotification = true;
                                         mNotificationId = extras.getInt(MESSAGE_ID);
                                         // Only these three ids open a screen. A non-empty name
                                         // with any other id still sets bNotification, so nothing
                                         // is shown and no queue work happens.
                                         if (mNotificationId == MessageManager.WIFI_USER_CERT_PASSWORD || mNotificationId == MessageManager.WIFI_CA_CERT_PASSWORD)
                                         {
                                                // A notification was clicked for the certificate...so prompt for password...
                                                mData = extras.getString(MESSAGE_DATA);
                                                ShowPasswordDialog();
                                         }else if (mNotificationId == MessageManager.KEYSTORE_NEED_PASSWORD)
                                         {
                                                 // No passcode is set for the keystore...so ask the user to configure one...
                                                 ShowKeystorePasswordMessageDialog();
                                          } else if (mNotificationId == MessageManager.ENCRYPTION_START)
                                          {
                                                  // Device encryption is required...so start it...
                                                  ShowENCRIPTIONDialog();
                                           }
                                  }
                                  else
                                  {
                                	  // A download launch leaves bNotification false, so the
                                	  // receiver and mAppsManager are still set up.
                                	  // onDownloadCompleted then has mAppsManager when it reports
                                	  // a failed download.
                                	  String DownloadProgresstoProprompt = extras.getString(MESSAGE_DOWNLOAD_PROGRESS);
                                	  String appID = extras.getString("appID");
                                	  if (!StringUtils.isEmpty(DownloadProgresstoProprompt))
                                	  {
                                		  // Without an appID no download dialog is started, even
                                		  // when the download marker is present.
                                		  if (!StringUtils.isEmpty(appID))
                                		  {
                                			  ShowDownloadProgressDialog(extras.getString("Url"),appID);
                                		  }
                                	  } 
                                  }
                           }
                     }

                     if (!bNotification)
                     {
                           LayoutInflater li = this.getLayoutInflater();
                           li.inflate(R.layout.apps_installation_main_view, null);
       
                           // Registers at most once per instance. onDestroy unregisters it and
                           // nulls the field.
                           if (packageRelatedIntentsReceiver == null)
                           {
                                  Log.i(" ******************** Registering receiver for package related intents... ********************");
                                  packageRelatedIntentsReceiver = new PackageRelatedIntentsReceiver();
                                  registerReceiver(packageRelatedIntentsReceiver, packageIF);
                           }
       
                           // Only reached for queue launches, so every other launch leaves
                           // mAppsManager null.
                           mAppsManager = AppsManagerFactory.getInstance(this);
                     }
              }
              catch (Exception ex)
              {
                     // Any exception is logged at info level and the rest of setup is skipped,
                     // which can leave mAppsManager null.
                     Log.i("AppsManagerActivity onCreate() called.", ex);
              }
       }

       @Override
       public void onConfigurationChanged(android.content.res.Configuration newConfig)
       {
              super.onConfigurationChanged(newConfig);
              switch (newConfig.orientation)
              {
              case Configuration.ORIENTATION_LANDSCAPE:
           
                     break;
              case Configuration.ORIENTATION_PORTRAIT:
           
                     break;
              }
       }
	   
	   /**
	    * Static entry used when no instance is visible. It starts a new AppsManagerActivity whose
	    * extras onCreate routes to ShowDownloadProgressDialog. FLAG_ACTIVITY_NEW_TASK is needed
	    * because c may not be an Activity context.
	    */
	   public static void StartDownloadProgressDialog(Context c,String url,String appID)
	   {
	          Intent msgIntent = new Intent(c, AppsManagerActivity.class);
	          msgIntent.putExtra(MESSAGE_DOWNLOAD_PROGRESS, "run");
	          msgIntent.putExtra("Url", url);
	          msgIntent.putExtra("appID", appID);
	          msgIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	          c.startActivity(msgIntent);
	   }

	   @Override
	   public void onDownloadCompleted(CCMStatusCode result,String fileName,String appID)
	   {
          // The progress dialog is dismissed first, so it is gone even on the early return below.
          if (downloadProgDialog != null)
          {
                 downloadProgDialog.dismiss();
                 downloadProgDialog = null;
          }
          // On success the file is installed only if it exists and opens as a zip. Otherwise
          // nothing is installed, but the activity still finishes.
          if (result == CCMStatusCode.CCMStatus_SUCCESS)
          {
	          File file = new File(fileName);
	          if (file.exists())
	          {
	        	  if (isValid(file))
	        	  {
	                  try
	                  {
	                      IDeviceAdministrationManager dpm = DeviceAdministrationManager.Instance(this);
	                      // Two install paths. A device owner on M or later writes the APK into a
	                      // PackageInstaller session and commits it. Any other device opens the
	                      // APK with ACTION_VIEW, which shows the system installer to the user.
	                      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && dpm.isDeviceOwner())
	                      {
	                      	PackageInstaller pi = this.getPackageManager().getPackageInstaller();
	                      	// A negative id means createSession failed. The return then skips the
	                      	// finish() at the end, so the activity stays open.
	                      	int sessId = createSession(pi);
	                      	if(sessId < 0) return;
	                      	// The session is committed only when writeSession returned 0, meaning
	                      	// every byte was copied and synced.
	                      	if(writeSession(sessId, pi, fileName) >= 0)
	                      		commitSession(sessId, pi);
	
	                      } else {
	                      	 // Hand the package over to the system installer.
	                          Intent intent = new Intent();
	                          intent.setAction(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
	                          startActivity(intent);
	                      }
	                  }
	                  catch (Exception e)
	                  {
	                      Log.e("Exception: ", e);
	                  }
                 }
             }
          }
          else
          {
        	  // On any non-success status, the "Latest" key for appID is marked as failed. This
        	  // needs mAppsManager, which is null for launches that handled a notification.
        	  AppKey keyAppID = new AppKey(appID,"Latest");
        	  if(mAppsManager != null)
        	  {
        		  mAppsManager.setFailToInstall(keyAppID);
        	  }
          }

          // Reached on every path except the early return after a failed session creation.
          finish();
	  }
	   
	  @TargetApi(21)
	  private int writeSession(int sessionId, PackageInstaller packageInstaller, String apkPath) {

	      // Pass the file size to openWrite() when it is known.
	      long sizeBytes = -1;
	      File file = new File(apkPath);
	      if ( file.isFile() ){	   
	    	  // The size is known only for a regular file. Otherwise -1 is passed to openWrite,
	    	  // which means the length is unknown.
	    	  sizeBytes = file.length();
	      }

           Log.v("apk size :" + sizeBytes);

           PackageInstaller.Session session = null;
           InputStream in = null;
           OutputStream out = null;
           try {
               session = packageInstaller.openSession(sessionId);

               in = new FileInputStream(apkPath);
               // The entry is written from offset 0. The name "a" only has to be unique within
               // this session, since one file is written.
               out = session.openWrite("a" /* any arbitrary name */, 0, sizeBytes);

               int total = 0;
               // The loop copies 64 KiB blocks until read returns -1. Each block writes only the c
               // bytes actually read, so the last partial block is not padded.
               byte[] buffer = new byte[65536];
               int c;
               while ((c = in.read(buffer)) != -1) {
                   total += c;
                   out.write(buffer, 0, c);
               }
               // fsync forces the written bytes to storage before the method reports success, so a
               // later commit sees the whole APK.
               session.fsync(out);
               return 0;
           } catch (IOException ioe) {
               Log.e("Exception: ", ioe);
               return -1;
           } finally {
               // Each close has its own try, so a failure closing one stream does not stop the
               // next. Session.close only releases this handle; it does not abandon the session.
               try {
                   if (out != null) out.close();
               } catch (IOException e) {
                   // empty
               }
               try {
                   if (in != null) in.close();
               } catch (IOException e) {
                   // empty
               }
               if (session != null) session.close();
           }

	   }

	   
	  @TargetApi(21)
	  private int createSession(final PackageInstaller packageInstaller) {
		  PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
	      params.setInstallLocation(android.content.pm.PackageInfo.INSTALL_LOCATION_INTERNAL_ONLY);
	      int sessionId = -1;
          try {
              // An IOException leaves sessionId at -1. The caller treats any negative id as
              // failure.
              sessionId = packageInstaller.createSession(params);
          } catch (IOException e) {
          }
          if (sessionId < 0) return sessionId;

	      // A final copy of the id, so the anonymous callback can match its own session in
	      // onFinished.
	      final int ownSessionId = sessionId;
	      // The callback receives events for every session, not only this one, and only logs them.
	      // The single exception is onFinished, which unregisters the callback once this session
	      // ends.
	      PackageInstaller.SessionCallback sessionCallback = new PackageInstaller.SessionCallback() {

	          @Override
	          public void onCreated(int sessionId) {
	              Log.v("SessionCallback#onCreate : " + sessionId);
	          }

	          @Override
	          public void onBadgingChanged(int sessionId) {
	              Log.v("SessionCallback#onBadgingChanged : " + sessionId);
	          }

	          @Override
	          public void onActiveChanged(int sessionId, boolean boolval) {
	              Log.v("SessionCallback#onActiveChanged : " + sessionId + ", boolean :" + boolval);
	          }

	          @Override
	          public void onProgressChanged(int sessionId, float val) {
	              Log.v("SessionCallback#onProgressChanged :" + sessionId + ", " + val);
	          }

	          @TargetApi(21)
	          @Override
	          public void onFinished(int sessionId, boolean boolval) {
	              Log.v("SessionCallback#onFinished : " + sessionId + ", boolean :" + boolval);
	              // Unregisters only for its own session, so events for other sessions do not
	              // remove it early.
	              if (sessionId == ownSessionId) {
	                  packageInstaller.unregisterSessionCallback(this);
	              }
	          }
	      };
	      packageInstaller.registerSessionCallback(sessionCallback);
	      
	      return sessionId;
	  }
	   
	  @TargetApi(21)
	  private void commitSession(int sessionId, PackageInstaller packageInstaller) {
	      PackageInstaller.Session session = null;
          try {
              try {
                  session = packageInstaller.openSession(sessionId);
              } catch (IOException e) {
                  Log.e("Exception: ", e);
                  return;
              }
              Intent intent = new Intent(this, AppsManagerActivity.class);
              // Request code 0 and no flags; the PendingIntent only serves as the status target
              // for commit.
              PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);

              // commit hands the session to the system installer, which reports back through the
              // IntentSender. The finally block still closes the local handle.
              session.commit(pendingIntent.getIntentSender());
          } finally {
              if (session != null) session.close();
          }
	  }

	   
       /**
        * Shows a non-cancelable progress dialog, picks the target directory and starts a threaded
        * download with this activity as listener. The dialog closes in onDownloadCompleted, or in
        * onStop if the activity stops first.
        */
       public void ShowDownloadProgressDialog(String url,String appID)
       {
              try
              {
            	  
                     downloadProgDialog = new ProgressDialog(this);
                     downloadProgDialog.setTitle(R.string.download_entreprise_progress_title);
                     downloadProgDialog.setMessage(getString(R.string.download_entreprise_progress_message));
                     downloadProgDialog.setCancelable(false);
                     downloadProgDialog.show();      
                     
                     // A device owner installs it directly through a PackageInstaller session, so it stays in app-private storage.
                     File path = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && DeviceAdministrationManager.Instance(this).isDeviceOwner()
                                   ? getFilesDir() : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                     // Every download uses the same name, install.apk, so a new download replaces
                     // the previous file in the chosen directory.
                     File file = new File(path, "install.apk");
                     try
                     {
                            // The result of mkdirs is ignored; if the directory cannot be made,
                            // the download call reports the problem.
                            path.mkdirs();
                           // Runs on a worker thread. The file path and appID come back through
                           // onDownloadCompleted, which also dismisses the dialog.
                           CCMCommands.PerformDownloadTh(this,url,file.getAbsolutePath(), m_RetriesCount,appID, this);
                     }
                     catch (Exception e)
                     {
                            Log.e("Exception: ", e);
                     }
              }
              catch (Exception e)
              {
                     Log.e("Exception: ", e);
              }
       }

       /**
        * Shows a push message in a non-cancelable alert. Its only button, OK, finishes the
        * activity, so the screen stays until the user taps it.
        */
       public void ShowNotificationDialog(String msg)
       {
              try
              {
                     AlertDialog.Builder alert = new AlertDialog.Builder(this);
                     alert.setCancelable(false);
                     alert.setIcon(R.drawable.icon);
                     alert.setInverseBackgroundForced(true);
                     alert.setTitle(this.getText(R.string.send_message_title));
                     alert.setMessage(msg);
                     alert.setPositiveButton("Ok", new DialogInterface.OnClickListener()
                     {
                           public void onClick(DialogInterface dialog, int whichButton)
                           {
                                  AppsManagerActivity.this.finish();
                           }
                     });
                     alert.show();
              }
              catch (Exception e)
              {
                     e.getStackTrace();
              }
       }

       /**
        * Asks for a certificate password using mName, mData and mNotificationId, which onCreate
        * set from the extras. Both buttons finish the activity.
        */
       public void ShowPasswordDialog()
       {
              try
              {
                     AlertDialog.Builder alert = new AlertDialog.Builder(this);
                     alert.setTitle(this.getText(R.string.password_certificate_title) + " " + mName);
                     alert.setMessage(this.getText(R.string.password_certificate_body));
                     alert.setInverseBackgroundForced(true);

                     // Set an EditText view to get user input
                     final EditText input = new EditText(this);
                     // Masks the typed characters in the input field.
                     input.setTransformationMethod(PasswordTransformationMethod.getInstance());
                     alert.setView(input);

                     alert.setPositiveButton("Ok", new DialogInterface.OnClickListener()
                     {
                           public void onClick(DialogInterface dialog, int whichButton)
                           {
                                  String value = input.getText().toString();
                                  // Empty input skips the update, yet the activity still finishes,
                                  // so the notification remains for another try.
                                  if (!StringUtils.isEmpty(value))
                                  {
                                         // The password is stored with AddKey, and the
                                         // notification cancelled, only when
                                         // updateCertificatePassword accepts it. A rejected
                                         // password leaves the notification in place.
                                         if (TWifiProfileManager.Instance(AppsManagerActivity.this).updateCertificatePassword(mData, mNotificationId, value))
                                         {
                                                TWifiProfileManager.Instance(AppsManagerActivity.this).AddKey(mName, value);

                                                NotificationManager mNM = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                mNM.cancel(mNotificationId);
                                         }
                                  }

                                  AppsManagerActivity.this.finish();
                           }
                     });

                     alert.setNegativeButton("Later", new DialogInterface.OnClickListener()
                     {
                           public void onClick(DialogInterface dialog, int whichButton)
                           {
                                  AppsManagerActivity.this.finish();
                           }
                     });

                     alert.show();
              }
              catch (Exception e)
              {
                     e.getStackTrace();
              }
              
       }
       
       /**
        * Explains that a passcode is needed and opens the system set-new-password screen with
        * request code 3. onActivityResult handles that code the same way as the keystore prompt's
        * result.
        */
       public void ShowKeystorePasswordMessageDialogForDeviceEncryption()
       {
        try
        {
               AlertDialog.Builder alert = new AlertDialog.Builder(this);
               alert.setTitle(this.getText(R.string.encryption_keystore_password_need_title));  //password need
               alert.setIcon(R.drawable.icon);
               alert.setMessage(this.getText(R.string.encryption_keystore_password_need_body));
               alert.setInverseBackgroundForced(true);
               alert.setPositiveButton("Set Passcode", new DialogInterface.OnClickListener()
               {
                     public void onClick(DialogInterface dialog, int whichButton)
                     {
                    	 //*** FOR PIN ***//
                         Intent intent= new Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD);
                         if (intent != null) {
                             startActivityForResult(intent, 3);
                         }
                     }
               });
               alert.show();
        }
        catch (Exception e)
        {
               e.getStackTrace();
        }
       
       }
       
       /**
        * Tells the user the keystore needs a passcode. Both buttons record the prompt time through
        * setLastPromptForPasscode. Configure opens the passcode screen supplied by DAdminManager
        * with request code 3; Cancel sends an audit report and finishes.
        */
       public void ShowKeystorePasswordMessageDialog()
       {
              try
              {
                     AlertDialog.Builder alert = new AlertDialog.Builder(this);
                     alert.setTitle(this.getText(R.string.keystore_password_need_title));  //password need
                     alert.setIcon(R.drawable.icon);
                     alert.setMessage(this.getText(R.string.keystore_password_need_body));
                     alert.setInverseBackgroundForced(true);
                     alert.setPositiveButton("Configure Passcode", new DialogInterface.OnClickListener()
                     {
                           public void onClick(DialogInterface dialog, int whichButton)
                           {
                        	   // The time is saved before the passcode screen opens, so it is
                        	   // recorded even if the user backs out of that screen.
                        	   GlobalConstants.setLastPromptForPasscode(new java.util.Date());

                               startActivityForResult(DAdminManager.getInstance(AppsManagerActivity.this).SetRequireSomePassword(), 3);
                           }

                          
                     });
                     
                     alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
                     {
                           public void onClick(DialogInterface dialog, int whichButton)
                           {
                        	   GlobalConstants.setLastPromptForPasscode(new java.util.Date());

                                // The audit report goes out before finish, on the Cancel path
                                // only.
                                TWifiProfileManager.Instance(AppsManagerActivity.this).SendAuditPasswordMissing();
                           

                                AppsManagerActivity.this.finish();
                           }

                          
                     });
                     
                     alert.show();
              }
              catch (Exception e)
              {
                     e.getStackTrace();
              }
              
       }
       
       public void ShowENCRIPTIONDialog()
       {
              
           // Opens the system encryption screen straight away, with no dialog of its own.
           // FLAG_ACTIVITY_SINGLE_TOP avoids stacking a second copy if it is already on top.
           Intent intent= new Intent(DevicePolicyManager.ACTION_START_ENCRYPTION);
           intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
           startActivity(intent);
              
       }       
       
       @Override
       protected void onActivityResult(int requestCode, int resultCode, Intent data) 
       {
          // Both passcode prompts use request code 3. RESULT_FIRST_USER also cancels notification
          // id 3, and every result for this code finishes the activity.
          if (requestCode == 3) 
          {
              if (resultCode == RESULT_FIRST_USER)
              {
                     NotificationManager mNM = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                     mNM.cancel(3);
              }
              
              finish();
          }
          super.onActivityResult(requestCode, resultCode, data);
       }

       @Override
       public void onStart()
       {
              super.onStart();
              // Published before any queue work, so ExecuteInstallOK called from a prompt dialog
              // finds this instance and reuses it instead of launching a new one.
              _inst = this;
              Log.i("AppsManagerActivity onStart() called.");

              try
              {
                     // Queue work runs only when onCreate obtained mAppsManager; notification
                     // launches do nothing here.
                     if (mAppsManager != null)
                     {
                           // An empty queue sends the user home, unless IsUserClickInstall is set.
                           // With that flag set, the code goes on to fetch the next app even when
                           // the count is 0.
                           if (mAppsManager.getAppsToProcessCount() == 0 && !MQTTDeviceAdminActivity.IsUserClickInstall)
                           {
                                  GoToHomeScreen();
                           }
                           else
                           {
                                  // If the apps manager says no action is really needed, and the
                                  // user did not start this, the code goes home and returns. The
                                  // early return skips resetting IsUserClickInstall, which is
                                  // already false in that case.
                                  if(!CheckPrompt() && !MQTTDeviceAdminActivity.IsUserClickInstall)
                                  {
                                         GoToHomeScreen();
                                         return;
                                  }

	                                  // Fetches the head of the queue. A null result with the user
	                                  // flag set falls through without any prompt.
	                                  IAppStoreQueueItem appPackageInfo = mAppsManager.getNextApp(true);
	                                  if (appPackageInfo == null && !MQTTDeviceAdminActivity.IsUserClickInstall)
	                                  {
	                                         GoToHomeScreen();  // move task to back at the end of app installation (go home screen)
	                                  }
	                                  else if (appPackageInfo != null)
	                                  {
	                                         if (appPackageInfo.getQueueItemType() == AppStoreQueueItem.queueItemType.installApps)
	                                         {
	                                                Log.i("CommandType received: **** installApps ****");
	                                                InstallingAppPackageInfo.appTypeEnum appType = appPackageInfo.getInstallingAppPackageInfo().getAppType();
	                                                // No prompt for enterprise apps when running as device owner on M and later
	                                                if ( (!DAdminManager.getInstance(this).isDeviceOwner() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) || (appType != InstallingAppPackageInfo.appTypeEnum.Enterprise))
	                                                {
	                                                       startAppsInstallationPromptProcess(); // display the app installation popup screen
	                                                }
	                                         }
	                                         else
	                				           if(appPackageInfo.getQueueItemType() == AppStoreQueueItem.queueItemType.removeApps)
	                                          {
	                				        	Log.i("CommandType received: **** removeApps ****");
	                				        	startAppsRemovalPromptProcess();   // display the app removal popup screen
	                                         }
	                                  }
                           }
                           // Cleared after one pass, so the user flag forces processing for one
                           // onStart only.
                           MQTTDeviceAdminActivity.IsUserClickInstall = false;   // applies once for first app only
                     }
              }
              catch (Exception ex)
              {
                     Log.e("AppsManagerActivity onCreate() called.", ex);
              }
       }
       
       /**
        * Delegates to the apps manager. It is called only from onStart after mAppsManager was
        * checked non-null.
        */
       private boolean CheckPrompt()
       {
    	   return mAppsManager.checkIfAppReallyRequiredAction(true);
	   }

	/**
	 * Brings up the home screen without finishing this activity, which stays in its task.
	 */
	private void GoToHomeScreen()
       {
              Intent startMain = new Intent(Intent.ACTION_MAIN);
              startMain.addCategory(Intent.CATEGORY_HOME);
              startActivity(startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
       }

       @Override
       protected void onStop()
       {
              // Cleared before anything else, so while the activity stops, static callers launch a
              // new activity instead of using this one.
              _inst = null;
              super.onStop();

              // The dialogs are dismissed and nulled here, so none outlives the visible period. A
              // later onDownloadCompleted then finds the progress dialog already gone.
              if (downloadProgDialog != null)
              {
                     downloadProgDialog.dismiss();
                     downloadProgDialog = null;
              }

              if (appInstallationPromptDialog != null)
              {
                     appInstallationPromptDialog.dismiss();
                     appInstallationPromptDialog = null;
              }

              if (appRemovalPromptDialog != null)
              {
                     appRemovalPromptDialog.dismiss();
                     appRemovalPromptDialog = null;
              }
       }

       @Override
       public void onDestroy()
       {
              super.onDestroy();
              Log.v(" onDestroy() called. ");

              // Only instances that registered in onCreate hold a receiver, so notification
              // launches skip this.
              if (packageRelatedIntentsReceiver != null)
              {
                     Log.i(" ******************** Un-registering receiver for package related intents... ********************");
                     unregisterReceiver(packageRelatedIntentsReceiver);
                     packageRelatedIntentsReceiver = null;
              }
	        
	        // The text-to-speech engine is shut down only when ANNOUNCE_APP_INSTALLED is set.
	        if (ANNOUNCE_APP_INSTALLED){
	               MessageAnnouncer.Instance().shutDown_TTS_Engine();
	        }

	        // Closes the receiver created at the top of onCreate and nulls it, so a repeat call
	        // does nothing.
	        if(downloadReceiver != null)
              {
                     downloadReceiver.close();
                     downloadReceiver = null;
              }
       }

       /***************************************************************************************************************************************************
         * instance methods
         **************************************************************************************************************************************************/
       private void startAppsInstallationPromptProcess()
       {
              // Shows the prompt dialog in install mode (true). No reference is kept, so onStop
              // does not dismiss it through the fields.
              Log.i("startAppsInstallationPromptProcess() called.");
              new AppsPromptDialog(this, true);
       }

       /**
        * Called when the user confirms an install. It fixes the app type from the URL, then opens
        * the store for market apps or downloads Enterprise apps. Any exception, including a null
        * urlEnterprise, is caught and logged by the outer handler.
        */
       public static void ExecuteInstallOK(Context ctx, InstallingAppPackageInfo.appTypeEnum appType, String appID, String appName, String urlEnterprise)
       {
              Log.w("User tapped >> Ok << on the app installation confirmation alert view.");
              try
              {
                     // The URL overrides the supplied type. A URL containing play.google.com
                     // forces AndroidMarket, and any other URL forces Enterprise. Example:
                     // Enterprise with a play.google.com URL is retagged AndroidMarket.
                     if (urlEnterprise.contains("play.google.com"))
                     {
                           // verify only android market is allowed!
                           if (appType != InstallingAppPackageInfo.appTypeEnum.AndroidMarket)
                           {
                                  appType = InstallingAppPackageInfo.appTypeEnum.AndroidMarket;
                                  Log.e("---- Invalid app type. Retagged to market.");
                           }
                     }
                     else
                     {
                           if (appType != InstallingAppPackageInfo.appTypeEnum.Enterprise)
                           {
                                  appType = InstallingAppPackageInfo.appTypeEnum.Enterprise;
                                  Log.e("---- Invalid app type. Retagged to Enterprise.");
                           }
                     }
                     if (appType == InstallingAppPackageInfo.appTypeEnum.AndroidMarket)
                     {
                           // In this case, the appType is specified as GooglePlay/Android market.
                           String installation_URI_MarketPlace = "market://details?id=" + appID;
                           Log.i("---- App to be installed: " + "-- " + appID + " -- " + appName + " -- " + "is an Android Market app.");
                           Log.i("---- Package URI: " + installation_URI_MarketPlace + ".");
                           // When OpheliaManager reports its platform present, silent install mode
                           // is set with an empty file path before the store opens.
                           if(OpheliaManager.isOpheliaPlatformPresent(ctx))
                           {
                        	   OpheliaManager.setSilentInstallMode(ctx, appType, appID, appName, "");
                           }
                           ctx.startActivity(new Intent(Intent.ACTION_VIEW)
                                         .setData(Uri.parse(installation_URI_MarketPlace))                            
                                         .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                         .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                                         .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                                                     );
                     }
                     else
                     {
                           Log.i("---- App to be installed: " + "-- " + appID + " -- " + appName + " -- " + "is an Enterprise app.");
                           Log.i("---- Package URI: " + urlEnterprise);
                           // Without that platform, the download reuses the visible instance's
                           // dialog. If no instance is visible, a new activity is started through
                           // StartDownloadProgressDialog.
                           if(!OpheliaManager.isOpheliaPlatformPresent(ctx))
                           {
                        	   if (_inst == null)
    	                       {
    	                          AppsManagerActivity.StartDownloadProgressDialog(ctx,urlEnterprise,appID);
    	                       }
    	                       else
    	                       {
    	                    	   _inst.ShowDownloadProgressDialog(urlEnterprise,appID);
    	                       }
                           }
                           else
                           {
                        	        // With the platform present, the APK is saved as
                        	        // Downloads/<appID>.apk. The download runs on the calling
                        	        // thread, followed by validation and the installer.
                        	        String nameFile;
                                    nameFile = appID + ".apk";       
                                    File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                                    File file = new File(path, nameFile);
                                    try
                                    {
                                    	path.mkdirs();
                                    	// A failed download is only logged. The exists check below
                                    	// then finds no file and the install is skipped without
                                    	// further notice.
                                    	downloadEntrepriseApp(ctx, urlEnterprise,file.getAbsolutePath(),appID);
                                    }
                                       catch (Exception e)
                                    {
                                    	Log.e("Exception: ", e);
                                    }
                           	  
                            	  if (file.exists())
                                  {
                            		  if (isValid(file))
                            		  {
                                          try
                                          {
                                        	  // Silent install mode gets the APK path before the
                                        	  // installer intent is sent.
                                        	  OpheliaManager.setSilentInstallMode(ctx, appType, appID, appName, file.getAbsolutePath());	
                                        	  Intent intent = new Intent();
                                              intent.setAction(android.content.Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                              ctx.startActivity(intent);
                                          }
                                          catch (Exception e)
                                          {
                                              Log.e("Exception: ", e);
                                          }
                                      }
                                      else
                                      {
                                    	  Log.e("Bad APK downloaded ...");
                                      }
                                  }
                           }                        
                     }
              }
              catch (Exception e)
              {
                     Log.e("Exception: ", e);
              }
       }
       
       /**
        * Deletes any earlier file at fileName first, so a stale APK cannot pass the exists check
        * after a failed download. It then downloads synchronously, with 0 and the retry count as a
        * string.
        */
       private static void downloadEntrepriseApp(Context ctx,String urlEnterprise, String fileName, String appID) throws FileNotFoundException, IOException
       {
          File file = new File(fileName);
          if (file.exists()) file.delete();
          CCMCommands.PerformDownload(ctx, urlEnterprise, fileName, 0, Integer.toString(m_RetriesCount),appID);
       }
       
       /* Corrupted apk will NOT be installed.
        * Basic validation which allow early failure before install start
        */
       static boolean isValid(final File file)
       {
           // Counts a file as valid when java.util.zip.ZipFile can open it. A ZipException or
           // IOException returns false at once; on success the zip is closed and true returned. It
           // does not check signatures or manifest contents.
           final boolean result;
           boolean unclosed = false;
           ZipFile zip = null;
           try
           {
               zip = new ZipFile(file);
               result = true;
           }
           catch (final ZipException e)
           {
               return false;
           }
           catch (final IOException e)
           {
               return false;
           }
           finally
           {
               if (unclosed)
                   try
                   {
                       zip.close();
                   }
                   catch (final IOException e)
                   {
                	   
                   }
           }
           // Always true at this point, since both failure cases return early.
           if (result)
               try
               {
                   zip.close();
               }
               catch (final IOException e)
               {
            	   
               }
           return result;
       }

       /**
        * Flags the first queued item's key for the removal prompt, then opens the prompt dialog in
        * removal mode (false). It returns true on every call.
        */
       private boolean startAppsRemovalPromptProcess()
       {
              Log.i("startAppsRemovalPromptProcess() called.");

              // The following lines are for doing some prep work on
              // the FIRST app
              IAppStoreQueueItem appPackageInfo = mAppsManager.getNextApp(true);
              // Skips the flagging when the queue is empty or the item has no package info, but
              // the dialog is still opened.
              if (appPackageInfo != null && appPackageInfo.getInstallingAppPackageInfo() != null)
              {
                     mAppsManager.setAppsRemovalPrompt(appPackageInfo.getInstallingAppPackageInfo().getAppKey());
              }
              new AppsPromptDialog(this, false);
              
              return true;
       }

       /**
        * Set in onCreate for queue launches and nulled in onDestroy; null means there is nothing
        * to unregister.
        */
       private PackageRelatedIntentsReceiver packageRelatedIntentsReceiver;
       

       /**
        * Finishes the activity on any package-added broadcast; the intent and context are not
        * read.
        */
       private void processPackageAddedIntent(Intent intentAction, Context context)
       {
              Log.w("---- processPackageAddedIntent () called.");
              finish();
       }

       /**
        * Finishes the activity on any package-removed broadcast, in the same way as the added
        * case.
        */
       private void processPackageRemovedIntent(Intent intentAction, Context context)
       {
              Log.w("---- processPackageRemovedIntent () called.");

              finish();
       }

       /**
        * Removes an app after the user confirms. A profile or device owner calls ShowHideApp with
        * false, and any other device opens the system uninstall screen.
        */
       public static void ExecuteRemoveOK(Context c,IInstallingAppPackageInfo pkinfo)
       {
              // Profile/device owners hide the app; otherwise ask the system to uninstall it.
              if(DAdminManager.getInstance(c).isProfileOwnerOrDeviceOwner())
       {
           DAdminManager.getInstance(c).ShowHideApp(pkinfo.getID(), false);
       }
       else
       {
              Uri package_URI = Uri.parse("package:" + pkinfo.getID());
              // FLAG_ACTIVITY_NEW_TASK is needed because c may be a non-Activity context.
              c.startActivity(new Intent(Intent.ACTION_DELETE, package_URI).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
              // When OpheliaManager reports its platform present, a real-time event naming the app
              // is also sent. A failure there is only logged and does not undo the uninstall
              // request already started.
              if(OpheliaManager.isOpheliaPlatformPresent(c))
              {
                     try
                     {
                     	String description = c.getString(R.string.real_time_event_message_restricted_application_removed) + " ("+ pkinfo.getName()+ ")" ;	
       			        // send restricted app removed
       			        CCMCommands.PerformRealTimeEventsTh(c, description);
                     } catch (Exception e) {  
                	   Log.e("Audit send error",e);
                       }
              }
       }
       }

       /**
        * True while an instance is between onStart and onStop, so callers can avoid opening a
        * second prompt.
        */
       public static boolean alreadyPrompting()
       {
              return _inst != null;
       }
       
}
