package com.selnenia.ccm.restrictions;

import android.app.ActivityManager;
import android.app.ActivityManager.RecentTaskInfo;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.ui.SMDMRestrictions;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SMDMRestrictionsManager {

	public static SLog Log = new SLog("SMDMRestrictionsManager");

	
	private static int SECURITY_LEVEL = 0;
	private static List<Integer> SystemUid = null;

	public static boolean IsFroyoSDK()
	{
		int sdk = Build.VERSION.SDK_INT;
		return sdk >= Build.VERSION_CODES.FROYO;		
	}
	
	/**
	 * Uses killBackgroundProcesses on API 8 and up, and restartPackage below that. A
	 * SecurityException (for example, when the kill permission is missing) or an
	 * IllegalArgumentException is swallowed, so a failed kill passes without notice.
	 */
	public static void KillApp(ActivityManager aactivityManager, String packageName)
	{
		if(IsFroyoSDK() == true)
		{
			try
			{
				aactivityManager.killBackgroundProcesses(packageName);
			}
			catch (SecurityException Ex)
			{
			}
			catch (IllegalArgumentException Ex2)
			{
			}			
		}
		else
		{
			aactivityManager.restartPackage(packageName);
		}
	}

	// check if Field "uid" is actually available 
	private static boolean _CanGetUid = true;
	/**
	 * Runs once at class load and records whether RunningAppProcessInfo declares a "uid" field on
	 * this platform.
	 */
	static
	{
		try {
			RunningAppProcessInfo.class.getDeclaredField("uid");
		} catch (SecurityException e) {
			_CanGetUid = false;
		} catch (NoSuchFieldException e) {
			_CanGetUid = false;
		}
	}
	
	/**
	 * Reads "uid" by reflection. If the field is missing or inaccessible, it returns the pid
	 * instead, so two values from here are only comparable with each other.
	 */
	public static int GetAppUid(RunningAppProcessInfo appProcInfo)
	{
		int uid = 0; 
		if(_CanGetUid == false)
		{
			int pid = appProcInfo.pid;
		}		
		try
		{
			Field fi = RunningAppProcessInfo.class.getDeclaredField("uid");
			fi.setAccessible(true);
			uid = fi.getInt(appProcInfo);
		}
		catch(NoSuchFieldException ex1)
		{
			uid = appProcInfo.pid;
		} 
		catch (IllegalAccessException e) 
		{
			uid = appProcInfo.pid;
		} 
	
		return uid;
	}	
	
	/// killing apps
	public static void KillProcess(Context context, List<ProcessDetailInfo> lProc, 
											ActivityManager activityManager)
	{		
		for(ProcessDetailInfo ProcessDetailInfo : lProc)
		{
			KillApp(activityManager, ProcessDetailInfo.getPackageName());
		}
	}
	
	
	/**
	 * Collects the ids of processes at IMPORTANCE_FOREGROUND. An empty or all-background list
	 * gives an empty result.
	 */
	public static List<Integer> GetFrontAppUid(List<RunningAppProcessInfo> list)
	{
		List<Integer> uids = new ArrayList<Integer>();
		
		for (RunningAppProcessInfo rapi : list) 
		{
			if(rapi.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
			{
				Integer uid = GetAppUid(rapi);
				uids.add(uid);
			}
		}
		
		return uids;
	}
	
	// collects uids of general system apps 
	public static List<Integer> GetSystemAppUid(List<RunningAppProcessInfo> list)
	{
		List<Integer> uids = new ArrayList<Integer>();
		
		for (RunningAppProcessInfo rapi : list) 
		{
			//// TODO: maybe - to make dynamic by parsing package names???
			if(rapi.processName.equalsIgnoreCase("system") || 
					rapi.processName.equalsIgnoreCase("com.android.phone") || 
					rapi.processName.equalsIgnoreCase("android.process.acore"))
			{
				Integer uid = GetAppUid(rapi);
				uids.add(uid);				
			}		
		}

		return uids;
	}
	
	/**
	 * Returns false when uids is empty.
	 */
	public static boolean IsFrontApp(List<Integer> uids, RunningAppProcessInfo appProcInfo)
	{
		boolean bFound = false;
		int uid = GetAppUid(appProcInfo); 
		for(Integer uidFront : uids)
		{
			if(uidFront == uid)
			{
				bFound = true;				
				break;
			}
		}
		
		return bFound;
	}

	/**
	 * Reads the static SystemUid list, which GetRunningProcess refills for security levels 5 and 0
	 * before any call here.
	 */
	public static boolean IsSystemApp(RunningAppProcessInfo appProcInfo)
	{
		boolean bFound = false;
		int uid = GetAppUid(appProcInfo); 
		for(Integer uidSystem : SystemUid)
		{
			if(uidSystem == uid)
			{
				bFound = true;				
				break;
			}
		}
		
		return bFound;
	}
	
	
	/// exclude itself, exclude system 
	public static ArrayList<ProcessDetailInfo> GetRunningProcess(Context context, ActivityManager activityManager, 
					int killLevel, int securityLevel, boolean bExludeFrontApp)
	{
		List<RunningAppProcessInfo> rapList = activityManager.getRunningAppProcesses();				
		ArrayList<ProcessDetailInfo> resultList = new ArrayList<ProcessDetailInfo>();

		/// coolected info about front apps apps 
		/// TODO: optimization  - collect only when go to restrictions 
		List<Integer> frontAppUids = GetFrontAppUid(rapList);
		
		String myPkname = context.getPackageName();
					
		/// TODO: levels of security
		if(securityLevel == 5)
		{
			// Refreshed on every call, before IsSystemApp reads it in the loop below.
			SystemUid = GetSystemAppUid(rapList);			
			
			for (RunningAppProcessInfo rapi : rapList)
			{
				if (rapi == null || rapi.processName == null)
				{
					//// something went wrong :) ???!!! - skip it 
					continue;
				}
				
				if	(rapi.processName.startsWith("com.android.inputmethod")) //// keyboard 
				{
					//// do not show this service in restrictions list
					continue;
				}
				
				//// TODO: here will be hardcode - system services to be excluded
				if	(rapi.processName.equalsIgnoreCase("system") || 
					rapi.processName.equalsIgnoreCase("com.android.phone") || 
					rapi.processName.equalsIgnoreCase("android.process.acore"))
				{
					/// system stuff - can not be killed
					continue;
				}
								
				if (rapi.processName.equalsIgnoreCase(myPkname))
				{
					/// it is self package - do not show on list 
					continue;
				}
				
				// A lower importance number means a more important process. With killLevel 400, a
				// foreground process (100) or a visible one (200) is skipped, and only entries at
				// 400 or above remain.
				if (rapi.importance < killLevel)
				{
					/// do not show in restrictions because BG or some importance is lower
					continue;
				}
				
				if(bExludeFrontApp == true && IsFrontApp(frontAppUids, rapi) == true)
				{
					/// TODO: log noncritical?
					continue;
				}
				
				try {
					// Only a process that hosts exactly one package, with the process named after
					// that package, becomes a list entry.
					if ((rapi.pkgList != null) && (rapi.pkgList.length == 1) && 
										(rapi.processName.equals(rapi.pkgList[0])))
					{										
							ProcessDetailInfo pdi = new ProcessDetailInfo(context, rapi.processName);					
							if(pdi.isApplication() == true)
							{
								if(IsSystemApp(rapi) == true)
								{
									//// TODO: logging 
									continue;
								}								
								
								if(pdi.isGoodProcess() == true  && pdi.getIgnored() == false)
								{	
									resultList.add(pdi);
								}
							}
					}				
				}
				catch (Exception ex)
				{
					// A failure for one process is logged and the loop moves on to the next.
					Log.e("GetRunningProcess error 0", ex);
				}
			}
		}
			
		if(securityLevel == 0)
		{
			// Level 0 excludes more than level 5: three more named processes, plus
			// pdi.isSystemApp() before the uid check.
			SystemUid = GetSystemAppUid(rapList);			

			for (RunningAppProcessInfo rapi : rapList)
			{
				if (rapi == null || rapi.processName == null)
				{
					//// something went wrong :) ???!!! - skip it 
					continue;
				}
				
				if	(rapi.processName.startsWith("com.android.inputmethod")) //// keyboard 
				{
					//// do not show this service in restrictions list
					continue;
				}
				
				//// TODO: here will be hardcode - system services to be excluded
				if	(rapi.processName.equalsIgnoreCase("system") || 
					rapi.processName.equalsIgnoreCase("com.android.phone") || 
					rapi.processName.equalsIgnoreCase("android.process.acore") ||
					/// mail HTC
					rapi.processName.equalsIgnoreCase("com.htc.android.mail") ||
					/// Motorola voice mail
					rapi.processName.equalsIgnoreCase("com.motorola.android.vvm") ||
					/// alarm clock
					rapi.processName.equalsIgnoreCase("com.android.alarmclock"))
				{
					/// system stuff - can not be killed
					continue;
				}
								
				if (rapi.processName.equalsIgnoreCase(myPkname))
				{
					/// it is self package - do not show on list 
					continue;
				}
				
				if (rapi.importance < killLevel)
				{
					/// do not show in restrictions because BG or some importance is lower
					continue;
				}
				
				if(bExludeFrontApp == true && IsFrontApp(frontAppUids, rapi) == true)
				{
					/// TODO: log noncritical?
					continue;
				}
				
				try {
					if ((rapi.pkgList != null) && (rapi.pkgList.length == 1) && 
										(rapi.processName.equals(rapi.pkgList[0])))
					{										
							ProcessDetailInfo pdi = new ProcessDetailInfo(context, rapi.processName);					
							if(pdi.isApplication() == true)
							{
								if(pdi.isSystemApp() == true)
								{
									//// TODO: logging 
									continue;
								}

								if(IsSystemApp(rapi) == true)
								{
									//// TODO: logging 
									continue;
								}
								
								if(pdi.isGoodProcess() == true  && pdi.getIgnored() == false)
								{	
									resultList.add(pdi);
								}
							}
						}				
				}
				catch (Exception ex)
				{
					Log.e("GetRunningProcess error 1", ex);
				}
			}			
		}
		
		/// skip only core system services - security test
		if(securityLevel == 10)
		{
			// Level 10 skips only the three core processes. The keyboard filter and the
			// single-package check are not applied here.
			for (RunningAppProcessInfo rapi : rapList)
			{
				if (rapi == null || rapi.processName == null)
				{
					//// something went wrong :) ???!!! - skip it 
					continue;
				}
				
				//// TODO: here will be hardcode - system services to be excluded
				if	(
					rapi.processName.equalsIgnoreCase("system") || 
					rapi.processName.equalsIgnoreCase("com.android.phone") || 
					rapi.processName.equalsIgnoreCase("android.process.acore"))
				{
					continue;
				}
								
				if (rapi.processName.equalsIgnoreCase(myPkname))
				{
					/// it is self package - do not show on list 
					continue;
				}
				
				if (rapi.importance < killLevel)
				{
					/// do not show in restrictions because BG or some importance is lower
					continue;
				}
				
				if(bExludeFrontApp == true && IsFrontApp(frontAppUids, rapi) == true)
				{
					/// TODO: log noncritical?
					continue;
				}
				
				try {
					// A null or empty pkgList throws here and ends in the catch below, so that
					// process is left off the list.
					ProcessDetailInfo pdi = new ProcessDetailInfo(context, rapi.pkgList[0]);					
					if(pdi.getIgnored() == false)
					{	
						resultList.add(pdi);
					}
				}
				catch (Exception ex)
				{
					Log.e("GetRunningProcess error 2", ex);
				}
			}
		}
		
		return resultList;
	}

	/**
	 * This is a substring match, not an equality test. "com.example.game" matches an entry "game".
	 * An empty strList returns false.
	 */
	public static boolean Find(String str, List<String> strList)
	{
		for(String s : strList)
		{
			if(str.contains(s))
				return true;
		}
		return false;
	}
	
	
	public static ArrayList<ProcessDetailInfo> GetRunningProcess3(Context context, ActivityManager activityManager, List<String> appstokill)
	{
		// Asks for at most one task, the most recent, with flag 1 (RECENT_WITH_EXCLUDED). The
		// result therefore has zero or one entry.
		List<RecentTaskInfo> recentTaskInfos = activityManager.getRecentTasks(1, 1);   

		ArrayList<ProcessDetailInfo> resultList = new ArrayList<ProcessDetailInfo>();
		for (Iterator iterator = recentTaskInfos.iterator(); iterator.hasNext();) 
        {
            RecentTaskInfo recentTaskInfo = (RecentTaskInfo)iterator.next();
            ComponentName componetLaunched = recentTaskInfo.baseIntent.getComponent();

            if( componetLaunched != null )
    		{
            	// The package name is lowercased before matching, so appstokill entries must be
            	// lowercase to match.
            	if( Find(componetLaunched.getPackageName().toLowerCase(), appstokill))
	    		{
                 	try {
     					ProcessDetailInfo pdi = new ProcessDetailInfo(context, componetLaunched.getPackageName());					
    					resultList.add(pdi);
    				} catch (Exception e) {
    					e.printStackTrace();
    				}
    		    }
    		}
        }
		return resultList;
	}

	public static ArrayList<ProcessDetailInfo> GetRunningProcess(Context context, ActivityManager activityManager, 
													 int killLevel, boolean bExcludeFrontApp)
	{
		// Uses the static SECURITY_LEVEL, which this class only sets to 0.
		return GetRunningProcess(context, activityManager, killLevel, SMDMRestrictionsManager.SECURITY_LEVEL, bExcludeFrontApp);
	}
		
	/**
	 * NEW_TASK lets a non-Activity context start the screen. CLEAR_TOP drops activities above an
	 * existing SMDMRestrictions instance in its task.
	 */
	public void StartRestrictionActivity(Context ctx, String pkName)
	{
	    
		try {
			ctx.startActivity(new Intent(ctx, SMDMRestrictions.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("PkName", pkName));
    	} 
	    catch(Exception Ex)
	    {
	    	Log.e("failed Start TMDMRestrictions", Ex);
		}
		
	}
	
}
