/*
 * Describes one installed app by package name, using a launcher-activity table that all instances
 * share. The constructor fills the static table on first use, looks up the package there and keeps
 * its ApplicationInfo when it finds one. The getters then answer from that record, falling back to
 * the package name when there is no match.
 */
package com.selnenia.ccm.restrictions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.HashMap;
import java.util.List;

public class ProcessDetailInfo {
	  private ResolveInfo mResolveInfo;
	  private ApplicationInfo mAppInfo;
	  
	  private String mPackageName;

	  private PackageManager mPkgManager;
	  
	  /**
	   * Shared by every instance and filled only once per process by loadApps, so apps installed
	   * after that first call are never added.
	   */
	  private static HashMap<String, ResolveInfo> mAppsTable;
	  
	  private boolean isApplication = true;
	  
	  public ProcessDetailInfo(Context ctx, String zPkgName) throws Exception {
	    loadApps(ctx);
	    // Matches only when zPkgName equals a key, which is a launcher activity's process name
	    // with any ':' suffix removed; otherwise mAppInfo stays null.
	    mResolveInfo = mAppsTable.get(zPkgName);
	    if (mResolveInfo != null && mResolveInfo.activityInfo != null && mResolveInfo.activityInfo.applicationInfo != null) {
	    	mAppInfo = mResolveInfo.activityInfo.applicationInfo;
	    	
	    }
	    mPackageName = zPkgName;
	    if (mPkgManager == null) {
	      Context appCtx = ctx.getApplicationContext();
	      mPkgManager = appCtx.getPackageManager();
	    }
	  }
	  
	  public String getPackageName() {
	    return mPackageName;
	  }

	  // Builds a table of launcher activities keyed by process name (without the ":suffix" part).
	  private static void loadApps(Context context) {
	    if (mAppsTable == null) {
	      mAppsTable = new HashMap<String, ResolveInfo>();
	      
	      PackageManager pm = context.getPackageManager();
	      Intent mainIntent = new Intent("android.intent.action.MAIN", null);
	      mainIntent.addCategory("android.intent.category.LAUNCHER");
	      List<ResolveInfo> apps = pm.queryIntentActivities(mainIntent, 0);
	      for (ResolveInfo app : apps) {
	        if ((app != null) && (app.activityInfo != null) && (app.activityInfo.packageName != null)) {
	          String processName = app.activityInfo.processName;
	          
	          // For example, "com.example.app:remote" becomes "com.example.app". When two
	          // activities reduce to the same key, the later one in the query result replaces the
	          // earlier one.
	          int delim = processName.indexOf(':');
              if (delim != -1) {
                  processName = processName.substring(0, delim);
              }
	          
	          mAppsTable.put(processName, app);
	        }
	      }
	    }
	  }
	  
	  public boolean isSystemApp()
	  {
	    // Tests the lowest bit of the flags, and is false whenever no launcher entry matched.
	    return (mAppInfo != null) && ((mAppInfo.flags & 0x1) == 1);	  
	  }
	  
	  public boolean isApplication()
	  {
	    return this.isApplication;
	  }
	  
	  public boolean isGoodProcess()
	  {
	    return (this.mAppInfo != null);
	  }
	  
	  public boolean getIgnored() {
	    return false;
	  }

	  public String getAppName() {
	    String appName;
	    
	    // With a match, the label comes from the package manager; otherwise the package name is
	    // used, or "(unknown)" when that is null or empty.
	    if (mAppInfo != null)
	    {
	      appName = mPkgManager.getApplicationLabel(mAppInfo).toString();
	    }
	    else
	    {
	      if (mPackageName != null && !mPackageName.isEmpty()) {
		      appName = mPackageName;
		  } else {
		      appName = "(unknown)";
		  }
	    }
	    return appName;
	  }
}
