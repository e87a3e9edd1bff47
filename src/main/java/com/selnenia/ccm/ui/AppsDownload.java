/*
 * Downloads an APK to one fixed file name and, once the download reports back, installs it. The
 * same check (API 23 or later and device owner) is made twice. At download time it picks
 * app-private storage or the public Downloads folder. At completion it picks a silent
 * PackageInstaller session (create, write, commit) or the system installer screen. A failed
 * download status marks the app as failed in the apps manager. A successful status whose file is
 * missing or does not open as a zip is dropped without any marking.
 */
package com.selnenia.ccm.ui;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.selnenia.ccm.appmgmt.AppKey;
import com.selnenia.ccm.appmgmt.IAppsManager;
import com.selnenia.ccm.ccmutils.CCMStatusCode;
import com.selnenia.ccm.cmdcore.CCMCommands;
import com.selnenia.ccm.cmdcore.CCMDownloadListener;
import com.selnenia.ccm.logs.SLog;
import com.welletro.ccm.android.DeviceAdministrationManager;
import com.welletro.ccm.android.IDeviceAdministrationManager;
import com.welletro.ccm.appmgmt.AppsManagerFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipFile;

/**
 * Passes itself to CCMCommands.PerformDownloadTh, so the result comes back through
 * onDownloadCompleted with the target path and app id given here.
 */
public class AppsDownload implements CCMDownloadListener {
	Context mCtx;
	/**
	 * Shared instance; only the context from the first getInstance call is kept, and later
	 * contexts are ignored.
	 */
	private static AppsDownload _inst;
	private static final SLog Log = new SLog("-- AppsDownload --");
	/**
	 * Retry count handed to every download request.
	 */
	private static int m_RetriesCount = 3;
	private IAppsManager mAppsManager = null;
	
	protected AppsDownload(Context ctx) {
		this.mCtx = ctx;
	}

	public static AppsDownload getInstance(Context ctx) {
		if (_inst == null)
			_inst = new AppsDownload(ctx);
		return _inst;
	}

	/**
	 * Accepts the file if ZipFile can open it, which needs a readable zip central directory; any
	 * exception while opening gives false. A failure on close is ignored because the verdict is
	 * already set.
	 */
	private static boolean isAGoodZip(File file)
	{
		boolean return_value = true;
		ZipFile zipFile = null;
		try
		{
			zipFile = new ZipFile(file);
		}
		catch (Exception exc)
		{
			return_value = false;
		}
		finally
		{
			if (zipFile != null)
				try
				{
					zipFile.close();
				}
				catch (Exception exc2)
				{

				}
		}
		return return_value;
	}

	public void PerformDownloadAppTh(String m_Url, String appID)
	{
		try
		{
			File downloadDir;
			IDeviceAdministrationManager admin = DeviceAdministrationManager.Instance(mCtx);
			// Must match the condition in onDownloadCompleted, so the file sits in private storage
			// exactly when the session installer reads it.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && admin.isDeviceOwner())
			{
				// Installed directly through the PackageInstaller session, so keep it in app-private storage.
				downloadDir = mCtx.getFilesDir();
			}
			else
			{
				downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			}
			// Every app is fetched to the same path, so a later download reuses the path of an
			// earlier one.
			File f = new File(downloadDir, "install.apk");
			try
			{
				// Creates the folder if it is missing; the boolean result is not checked.
				downloadDir.mkdirs();
				CCMCommands.PerformDownloadTh(mCtx, m_Url, f.getAbsolutePath(), m_RetriesCount, appID, this);
			}
			catch(Exception e)
			{
				Log.e("Exception: ", e);
			}
		}
		catch (Exception exc)
		{
			Log.e("Exception: ", exc);
		}
	}

	@Override
	public void onDownloadCompleted(CCMStatusCode result, String filename, String appid)
	{
		// Only a non-success status records a failure; success with a missing or non-zip file just
		// returns.
		if (result == CCMStatusCode.CCMStatus_SUCCESS)
		{
			File f = new File(filename);
			if (f.exists())
			{
				if (isAGoodZip(f))
				{
					try
					{
						IDeviceAdministrationManager admin = DeviceAdministrationManager.Instance(mCtx);
						if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && admin.isDeviceOwner())
						{
							PackageInstaller pi = mCtx.getPackageManager().getPackageInstaller();
							int sessionid = createSession(pi);
							// createSession returns -1 if creation threw, and writeSession returns
							// -1 after abandoning the session. Commit runs only when both steps
							// succeed.
							if(sessionid >= 0)
							{
								if (writeSession(sessionid, pi, filename) >= 0)
									commitSession(sessionid, pi);
							}
						}
						else
						{
							// FLAG_ACTIVITY_NEW_TASK is required when mCtx is not an Activity
							// context.
							mCtx.startActivity(new Intent()
							.setAction(Intent.ACTION_VIEW)
							.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
							.setDataAndType(Uri.fromFile(f), "application/vnd.android.package-archive"));
						}
					}
					catch(Exception e)
					{
						Log.e("Exception: ", e);
					}
				}
			}
		}
		else
		{
			// The failure is recorded against the app id under the version label "Latest".
			AppKey key = new AppKey(appid, "Latest");
			mAppsManager = AppsManagerFactory.getInstance(mCtx);
			if (mAppsManager != null)
				mAppsManager.setFailToInstall(key);
		}
	}
	
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private int writeSession(int sessionId, 
			PackageInstaller packageInstaller, String apkPath) {

		File file = new File(apkPath);
		// Stays -1 when the path is not a regular file; openWrite treats -1 as an unknown length.
		long apkSize = -1;
		if (file.isFile()) {
			apkSize = file.length();
		}
        Log.v("apk size :" +apkSize);

		PackageInstaller.Session session = null;
		InputStream in = null;
		OutputStream out = null;
		try {

			session = packageInstaller.openSession(sessionId);
			in = new FileInputStream(apkPath);
			// Writes the APK as one entry named "a" in the session, starting at offset 0.
			out = session.openWrite("a", 0, apkSize);
			int total = 0;
			byte[] buffer = new byte[65536];
			int c;
			while ((c = in.read(buffer)) != -1) {
				total += c;
				out.write(buffer, 0, c);
			}

			// Flushes the written bytes to disk before the caller commits.
			session.fsync(out);

		} catch (IOException e) {
			Log.e("Exception: ", e);
			// Abandoning discards the partly written session; returning -1 makes
			// onDownloadCompleted skip the commit.
			if (session != null)
				session.abandon();
			return -1;
		} finally {
			try {
				if (out != null)
					out.close();
				if (in != null)
					in.close();
				if (session != null)
					session.close();
			} catch (IOException e) {

			}

		}

		return 0;
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private int createSession(final PackageInstaller packageInstaller) {
		PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(
				PackageInstaller.SessionParams.MODE_FULL_INSTALL);
		// Requests installation to internal storage only.
		params.setInstallLocation(PackageInfo.INSTALL_LOCATION_INTERNAL_ONLY);
		int sessionId = -1;
		// create session here
		try {
			// If creation throws IOException, sessionId stays -1 and the callback below is never
			// registered.
			sessionId = packageInstaller.createSession(params);
		} catch (IOException e) {

		}
		// Final copy so the anonymous callback can compare against the created id.
		final int createdId = sessionId;
		// Only logs session events and removes itself when this session finishes.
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
			public void onActiveChanged(int sessionId, boolean boolVal) {
				Log.v("SessionCallback#onActiveChanged : " + sessionId
						+ ", boolean :" + boolVal);
			}

			@Override
			public void onProgressChanged(int sessionId, float progress) {
				Log.v("SessionCallback#onProgressChanged :" + sessionId + ", "
						+ progress);
			}

			@Override
			public void onFinished(int sessionId, boolean boolVal) {
				Log.v("SessionCallback#onFinished : " + sessionId
						+ ", boolean :" + boolVal);
				// Session callbacks report every session on the installer, so unregistering waits
				// for the one created here.
				if (sessionId == createdId)
					packageInstaller.unregisterSessionCallback(this);
			}
		};

		if (sessionId >= 0)
			packageInstaller.registerSessionCallback(sessionCallback);
		return sessionId;
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private void commitSession(int sessionId, 
			PackageInstaller packageInstaller) {
		PackageInstaller.Session session = null;
		try {
			try {

				session = packageInstaller.openSession(sessionId);

			} catch (IOException e) {
				Log.e("Exception: ", e);
				return;
			}
			Intent intent = new Intent();
			// The session reports the install outcome through this PendingIntent's IntentSender.
			PendingIntent pendingIntent = PendingIntent.getActivity(mCtx, 0, intent,
				0);
			// Hands the session to the system for installing; the finally block then closes only
			// the local handle.
			session.commit(pendingIntent.getIntentSender());
		} finally {
			if (session != null)
				session.close();
			
		}
		

	}
	
}
