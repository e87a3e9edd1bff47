/*
 * Watches app activity and enforces a list of restricted apps. One background thread per monitor
 * reads filtered logcat output; while any restriction is active it pings the MQTT keep-alive task,
 * and otherwise it waits until NotifyRestrictionTask or an interrupt wakes it. ApplyRestriction
 * finds the foreground app by usage stats, running processes or recent tasks depending on API
 * level, and for a restricted one shows the restriction screen and runs kill rounds. The
 * restricted list and flag are static and outlive stopMonitoring, which clears the singleton.
 */
package com.welletro.ccm.appmgmt;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.selnenia.ccm.core.MQTTService;
import com.selnenia.ccm.core.PolicyManager;
import com.selnenia.ccm.logs.MQTTCommandsLogger;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.restrictions.ProcessDetailInfo;
import com.selnenia.ccm.restrictions.SMDMRestrictionsManager;
import com.selnenia.ccm.ui.SMDMRestrictions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class AppsMonitor {

    private static SLog Log = new SLog(AppsMonitor.class.getName());

    private AppsMonitorThread appsMonitorThread = null;
	private static final String LogToken = "start";

	private Context mCtx;
    /**
     * Maps a package name to true once ApplyRestrictionI has blocked it; being private, it is
     * written only by this class.
     */
    private static HashMap<String, Boolean> restrictedAppsBlockingStatus = new HashMap<String, Boolean>();
    /**
     * Restricted app IDs, matched by substring in Find and exactly in isRestricted;
     * RestrictionChange replaces the whole list.
     */
    private static List<String> crtRestrictedAppsAndFeatures = new ArrayList<String>();
	/**
	 * Gate for both the monitor thread and ApplyRestrictionI: false makes the thread wait and
	 * ApplyRestrictionI return at once.
	 */
	private static boolean mAnyRestriction = false;
	/**
	 * Process ID of the logcat child, or -1 when unknown; stopMonitoring kills the child only when
	 * the ID is known.
	 */
	int childPid = -1;

    public void setAnyRestriction(boolean pAnyRestr){
        mAnyRestriction= pAnyRestr;
    }

    /**
     * Reloads the restricted list from PolicyManager and sets the flag from its size; this alone
     * does not wake a waiting monitor thread, which also needs NotifyRestrictionTask.
     */
    public void RestrictionChange(){
        crtRestrictedAppsAndFeatures.clear();
        crtRestrictedAppsAndFeatures = PolicyManager.getInstance(mCtx).getRestrictedList();
        mAnyRestriction = (crtRestrictedAppsAndFeatures.size()>0);
    }

    public boolean isRestricted(String processToCheck){
        Log.i("isRestricted() called.");
        synchronized(crtRestrictedAppsAndFeatures){
            return crtRestrictedAppsAndFeatures.contains(processToCheck);
        }
    }

    public static AppsMonitor _inst ;
    /**
     * The context from the first call is kept and later contexts are ignored until stopMonitoring
     * clears _inst.
     */
    public static synchronized AppsMonitor Instance(Context ctx) {
        if(_inst == null)
            _inst = new AppsMonitor(ctx);
        return _inst;
    }

    private AppsMonitor(Context context) {
        Log.i("AppsMonitor() called.");
        this.mCtx = context;
    }

    public boolean startMonitoring() {
        Log.i("startMonitoring() called.");
        PolicyManager.getInstance(mCtx).Start();
        synchronized(crtRestrictedAppsAndFeatures){
            // With the initial empty list this leaves the flag false until RestrictionChange or
            // setAnyRestriction sets it.
            mAnyRestriction = (crtRestrictedAppsAndFeatures != null &&
                    crtRestrictedAppsAndFeatures.size() > 0);
        }

        // A second call re-runs PolicyManager.Start and the flag refresh but starts no second
        // thread.
        if(appsMonitorThread == null) {
            try {
                appsMonitorThread = new AppsMonitorThread();
            } catch (Exception e) {
                Log.e("Exception: ", e);
                return false;
            }
            this.appsMonitorThread.start();
        }
        return true;
    }

	/**
	 * An interrupt alone cannot free a thread blocked in readLine, so the logcat child is also
	 * killed to end its stream, and the notify wakes a thread that is waiting for restrictions. On
	 * success _inst is cleared so Instance builds a fresh monitor, while the static list and flag
	 * remain.
	 */
	public boolean stopMonitoring() {
        Log.i("stopMonitoring() called.");
		if(appsMonitorThread != null) {
			try {
                appsMonitorThread.interrupt();
				if(childPid!=-1){
					android.os.Process.killProcess(childPid);
				}
                NotifyRestrictionTask();
			} catch (SecurityException e) {
                Log.e("SecurityException: " + e.getMessage());
                return false;
			} catch (Exception e) {
                Log.e("Exception: " + e.getMessage());
                return false;
			}
			childPid = -1;
            _inst = null;
			return true;
		}
		else
			return false;
	}

	public void StartRestrictionActivity(String pkName){
        try {
            mCtx.startActivity(new Intent(mCtx, SMDMRestrictions.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("PkName", pkName));
        }catch (Exception Ex){
            Log.e("failed Start SMDMRestrictions", Ex);
        }
	}

	public void StartHomeActivity()	{
	    mCtx.startActivity( new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_HOME)
	            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

    /**
     * Calling notify requires holding the thread object's monitor, which is why this synchronizes
     * on it; it wakes the wait in run(). It does nothing when there is no instance or no thread.
     */
    public static void NotifyRestrictionTask(){
        if((_inst != null) && (_inst.appsMonitorThread != null)) {
            synchronized(_inst.appsMonitorThread) {
                try {
                    _inst.appsMonitorThread.notify();
                } catch (Exception e) {
                    Log.e("NotifyRestrictionTask err", e);
                }
            }
        }
    }

    /**
     * Substring test: pkName "com.example.game" matches the entry "game". The test is
     * case-sensitive, so callers lowercase the package name; an empty list never matches.
     */
    public static boolean Find(String pkName, List<String> apps){
        for(String app: apps){
            if(pkName.contains(app))
                return true;
        }
        return false;
    }

    private static UsageStatsManager getUsageStatsManager(Context context) {
        UsageStatsManager usm = (UsageStatsManager)context.getSystemService(Context.USAGE_STATS_SERVICE);
        return usm;
    }

    /**
     * Queries daily buckets covering the last timeInterval seconds; for 10 the window runs from
     * now minus 10,000 ms to now.
     */
    @TargetApi(21)
    public static List<UsageStats> getUsageStatsList(Context context, int timeInterval) {
        UsageStatsManager usm = getUsageStatsManager(context);
        long time = System.currentTimeMillis();
        List<UsageStats> usageStatsList = usm.queryUsageStats(UsageStatsManager.INTERVAL_DAILY,
                time - timeInterval * 1000, time);
        return usageStatsList;
    }

    /**
     * Returns at most one entry: the foreground app, when it matches appIDs. API 23 and up uses
     * usage stats, 21 and 22 use running processes, and older releases use the most recent task.
     */
    public static ArrayList<ProcessDetailInfo> GetRunningProcess(Context paramContext,
                                        ActivityManager paramActivityManager, List<String> appIDs, int timeInterval) {
        ArrayList<ProcessDetailInfo> rpList = new ArrayList<>();
        if(Build.VERSION.SDK_INT >= 23){
            String topPackageName = null;
            List<UsageStats> stats = getUsageStatsList(paramContext, timeInterval);
            // Keyed by last-used time, so lastKey gives the most recently used package; stats
            // sharing a timestamp overwrite one another and the later one wins.
            SortedMap<Long, UsageStats> mySortedMap = new TreeMap<Long, UsageStats>();
            for (UsageStats usageStats : stats) {
                mySortedMap.put(usageStats.getLastTimeUsed(), usageStats);
            }
            if(mySortedMap != null && !mySortedMap.isEmpty()) {
                topPackageName =  mySortedMap.get(mySortedMap.lastKey()).getPackageName();
            }

            if(topPackageName != null){
                if(Find(topPackageName.toLowerCase(), appIDs)){
                    try {
                        rpList.add(new ProcessDetailInfo(paramContext, topPackageName));
                    } catch (Exception e) {
                        Log.e("GetRunningProcess error", e);
                    }
                }
            }
        } else {  //SDK < 23
            if (Build.VERSION.SDK_INT < 21) {
                // Asks for at most one recent task, so the loop runs zero or one time.
                List<ActivityManager.RecentTaskInfo> rti = paramActivityManager.getRecentTasks(1, 1);
                for(Iterator<ActivityManager.RecentTaskInfo> rtiI = rti.iterator(); rtiI.hasNext(); ) {
                    ActivityManager.RecentTaskInfo recentTaskInfo = rtiI.next();
                    ComponentName cn = recentTaskInfo.baseIntent.getComponent();
                    if(cn != null){
                        if(Find(cn.getPackageName().toLowerCase(), appIDs)){
                            try {
                                rpList.add(new ProcessDetailInfo(paramContext, cn.getPackageName()));
                            } catch (Exception e) {
                                Log.e("GetRunningProcess error", e);
                            }
                        }
                    }
                }
            } else {
                String pkName = getForegroundApp(paramActivityManager);
                if(pkName != null){
                    if(Find(pkName, appIDs)){
                        try {
                            rpList.add(new ProcessDetailInfo(paramContext, pkName));
                        } catch (Exception e) {
                            Log.e("GetRunningProcess error", e);
                        }
                    }
                }
            }
        }
        return rpList;
    }

    /**
     * Returns the first foreground running process that hosts exactly one package. Shared
     * processes are skipped. Returns null when none is found or on error.
     */
    public static String getForegroundApp(ActivityManager paramActivityManager) {
        try{
            String pkName;
            List<ActivityManager.RunningAppProcessInfo> rti = paramActivityManager.getRunningAppProcesses();
            for(Iterator<ActivityManager.RunningAppProcessInfo> rtiI = rti.iterator(); rtiI.hasNext(); ) {
                ActivityManager.RunningAppProcessInfo info = rtiI.next();

                if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && info.pkgList.length == 1) {
                    pkName = info.pkgList[0];
                    return pkName;
                }
            }
        } catch (Exception e) {
            Log.e("getForegroundApp error", e);
        }
        return null;
    }

    public static void ApplyRestriction(Context bCtx, boolean bMessage){
        if(_inst != null) {
            _inst.ApplyRestrictionI(bCtx,bMessage);
        }
    }

    /**
     * Sleeps for one second first when bMessage is set, then checks only the foreground app
     * against the restricted list over a 10-second usage window. On a match it shows the
     * restriction screen for that app, runs four list-and-kill rounds through
     * SMDMRestrictionsManager and marks the package blocked; any exception is logged and skips the
     * remaining steps.
     */
    private void ApplyRestrictionI(Context bCtx, boolean bMessage){
        //tracking is paused while mAnyRestriction is off
        synchronized (this){
            if(!mAnyRestriction)
                return;
        }
        try {
            if(bMessage){
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            mAnyRestriction = true;
            ActivityManager am = (ActivityManager) bCtx.getSystemService(Context.ACTIVITY_SERVICE);
            ArrayList<ProcessDetailInfo> localArrayList = AppsMonitor.GetRunningProcess(bCtx, am, crtRestrictedAppsAndFeatures, 10);
            if (localArrayList.size() != 0) {
                ProcessDetailInfo appBlock = localArrayList.get(0);
                StartRestrictionActivity(appBlock.getAppName());

                // The first round lists with bCtx and the later ones with mCtx; each list goes
                // straight to KillProcess.
                ArrayList<ProcessDetailInfo> arrayList = SMDMRestrictionsManager.GetRunningProcess(bCtx, am, 0, false);
                SMDMRestrictionsManager.KillProcess(mCtx, arrayList, am);
                arrayList = SMDMRestrictionsManager.GetRunningProcess(mCtx, am, 500, false);
                SMDMRestrictionsManager.KillProcess(mCtx, arrayList, am);
                arrayList = SMDMRestrictionsManager.GetRunningProcess(mCtx, am, 400, false);
                SMDMRestrictionsManager.KillProcess(mCtx, arrayList, am);
                arrayList = SMDMRestrictionsManager.GetRunningProcess(mCtx, am, 100, false);
                SMDMRestrictionsManager.KillProcess(mCtx, arrayList, am);

                restrictedAppsBlockingStatus.put(appBlock.getPackageName(), true);
            }
        } catch (Exception e) {
            Log.e("ApplyRestriction error", e);
        }
    }

    /**
     * Runs for the monitor's life, reading filtered logcat output, and ends on an interrupt, end
     * of stream or a read error; once the read loop starts, the finally block destroys the logcat
     * process and closes the reader.
     */
    private class AppsMonitorThread extends Thread {
        @Override
		 public void run()
		 {
             super.run();
             Log.i("AppsMonitorThread:run() called.");
			 Process prLogCat = null;
			 try{
				 // Keeps only ActivityManager messages at info level and above and silences every
				 // other tag.
				 prLogCat = Runtime.getRuntime().exec("logcat ActivityManager:I *:S");

				 childPid = -1;
		 		 try{
					 // The pid is read from the process object's private pid field by reflection;
					 // on any failure childPid stays -1 and stopMonitoring cannot kill the child.
					 Field f = prLogCat.getClass().getDeclaredField("pid");
					 f.setAccessible(true);
					 childPid = (Integer) f.get(prLogCat);
		 		 }catch(Throwable e){
		 			 childPid = -1;
				 }

			 } catch (IOException e) {
                Log.e("IOException: ",e);
                return;
			 }
			 BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(prLogCat.getInputStream()));
			 String line = "";
			  try{
				  while((line = bufferedReader.readLine()) != null){
                      if(mAnyRestriction){
                          // Checked once per line, so after an interrupt the loop exits when the
                          // next logcat line arrives.
                          if (Thread.interrupted()) {
                              Log.e("******************** AppsMonitorThread:interrupted() called. AppsMonitorThread() terminated! ********************");
                              String msgToLog = ">>> ******************** AppsMonitorThread:interrupted() called. AppsMonitorThread() terminated! ********************";
							  MQTTCommandsLogger.logCommandToShare(msgToLog);
							  break;
						  }

						  // Any line containing "start" in any letter case pings the MQTT
						  // keep-alive task, because the line is lowercased before the match.
						  if (line.toLowerCase().contains(LogToken)) {
							  MQTTService.NotifyKeepAliveTask();

                              Log.i("**** [Activity Found] ****");
                          }
                      }else{
                          try {
                            // Waits on this thread object, the same monitor NotifyRestrictionTask
                            // notifies; after waking, the loop still blocks on the next logcat
                            // line before it rechecks the flag.
                            synchronized (this)  {
                                wait();
                            }
                          } catch(InterruptedException ie) {
                            Log.v("AppsMonitorThread err:%s",ie.getMessage());
                            // Catching InterruptedException clears the interrupt flag, so it is
                            // set again here for the check below to end the loop.
                            interrupt();
                          }
                          if (AppsMonitorThread.interrupted()) {
                            break;
                          }
                          continue;
                      }
				  }
			  } catch (IOException e) {
                  // logcat stream failed; monitoring ends
			  } finally {
				  prLogCat.destroy();
				  try {
					  bufferedReader.close();
				  } catch (IOException e) {
					  Log.e("IOException: ", e);
				  }
			  }
             Log.v("******************** Not checking for activity logging anymore. AppsMonitorThread() terminated! ********************");
             final String msgToLog = ">>> ******************** Not checking for activity logging anymore. AppsMonitorThread() terminated! ********************";
             MQTTCommandsLogger.logCommandToShare(msgToLog);
		 }

     }
}
