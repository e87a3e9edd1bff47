package com.selnenia.ccm.appmgmt;

import android.content.Context;
import android.content.SharedPreferences;

import com.selnenia.ccm.logs.SLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Queue of app install and removal items, saved as one JSON array under key kManagedAppList in the
 * private preferences file ManagedAppsListFile. The list stays null until load(), fromJSON() or
 * storeItemToQueue() creates it, and until then most queries return null, 0, -1 or false. Items
 * keep insertion order, and a replaced entry moves to the end.
 */
public abstract class AppStoreQueue implements IAppStoreQueue
{
	private final static SLog Log = new SLog(AppStoreQueue.class.toString());
	
	public static final String kManagedAppList = "ManagedApp";
	public static final String ManagedAppsListFile = "ManagedAppsList";
	private boolean isLoaded = false; 
	
	private ArrayList<IAppStoreQueueItem> pendingQueueItems = null;
	private final Object lock = new Object();
	
	/**
	 * Called once per item, both when decoding saved JSON and when storing new items, so
	 * subclasses decide the concrete item type.
	 */
	protected abstract IAppStoreQueueItem createNewAppStoreQueueItem();

	//	////////////////////////////////////////////////////////
//	function: toJSON
//	purpose: convert the AppMgmt pending install list to a JSON array.
//	
//	///////////////////////////////////////////////////////
	@Override
	public JSONArray toJSON()
	{
		// A null list gives "[]", which load() reads back as an empty list.
		JSONArray ja = new JSONArray();
		
		if (pendingQueueItems != null )
		{
			synchronized(pendingQueueItems)
			{
				for (IAppStoreQueueItem entry : pendingQueueItems)
				{
					ja.put(entry.toJSON());
				}
			}
		}
		
		return ja;
	}
	 
	@Override
	public void fromJSON(JSONArray ja)
	{
		JSONObject jos;
		try
		{
			// The list is cleared before parsing. If element 3 is not a JSON object, items 0 to 2
			// stay and the rest are dropped.
			synchronized(lock)
			{
				if (pendingQueueItems == null)
					pendingQueueItems = new ArrayList<IAppStoreQueueItem>();
			}

			synchronized(pendingQueueItems)
			{
				pendingQueueItems.clear();

				for (int i = 0; i < ja.length(); i++)
				{
					jos = ja.getJSONObject(i);

					IAppStoreQueueItem info = this.createNewAppStoreQueueItem();
					info.fromJSON(jos);
					pendingQueueItems.add(info);
				}
			}
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
	}


	/////////////////////////////////////////////////////////
	//	function: load
	//	purpose: read the AppMgmt install list from shared preferences.
	//	Input: context
	//	
	///////////////////////////////////////////////////////
	@Override
	public void load(Context context)
	{
		Log.i("load() called.");
		
		if (context != null)
		{
			SharedPreferences prefs = context.getSharedPreferences(ManagedAppsListFile, Context.MODE_PRIVATE);
			
			try
			{
				synchronized(lock)
				{
					// Only the first load() reads preferences; later calls keep the in-memory list
					// until resetQueue() clears the flag.
					if (isLoaded == false)
					{
						JSONArray ja;
						// A missing key defaults to "[]", so a first run gets an empty list rather
						// than null.
						String jsonstring = prefs.getString(kManagedAppList, "[]");
						ja = new JSONArray(jsonstring);
						this.fromJSON(ja);
					
						isLoaded = true;
					}
				}
			} catch (Exception e)
			{
				Log.i("Exception: ", e);
				e.printStackTrace();
			}
		}
	}
	
	/////////////////////////////////////////////////////////
	//	function: save
	//	purpose: save the AppMgmt install list to shared preferences.
	//	Input: context
	//	
	///////////////////////////////////////////////////////
	@Override
	public void save(Context context)
	{
		Log.i("load() called.");
		
		if (context != null)
		{
			synchronized(lock)
			{
				SharedPreferences prefs = context.getSharedPreferences(ManagedAppsListFile, Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				
				try
				{
					editor.putString(kManagedAppList, this.toJSON().toString());
					// commit() writes before returning. The return below skips the failure log,
					// which runs only when building or putting the JSON threw.
					editor.commit();
					
					Log.i("Apps install list saved to share.");
					return;
				} catch (Exception e)
				{
					Log.i("Exception: ", e);
				}
			}
			Log.e("Failed to save apps install list to share.");
		}
	}
	
	///////////////////////////////////////////////////////
	//	function: storeItemToQueue
	//	purpose: store the list of apps to be ** install ** or ** removed ** into AppStore queue.
	//			 
	//	Input: queueItemType
	//	Input: installingAppPackageInfoList
	//	
	//	///////////////////////////////////////////////////////
	@Override
	public void storeItemToQueue(AppStoreQueueItem.queueItemType queueItemType, ArrayList<IInstallingAppPackageInfo> installingAppPackageInfoList)
	{
		Log.i("storeItemToQueue() called.");
		
		if (pendingQueueItems == null)
		{		
			synchronized(lock)
			{
				if (pendingQueueItems == null)
					pendingQueueItems = new ArrayList<IAppStoreQueueItem>();
			}
		}
				
		synchronized(pendingQueueItems)
		{			
			for (IInstallingAppPackageInfo appInfo : installingAppPackageInfoList)
			{	
				IAppStoreQueueItem appStoreQueueItem = this.createNewAppStoreQueueItem();
				
				appStoreQueueItem.setQueueItemType(queueItemType);
				appStoreQueueItem.setInstallingAppPackageInfo(appInfo);
				
				// getItem() walks the list without locking, so it must run with the list monitor
				// held, as every call here does.
				IAppStoreQueueItem getAppItem = getItem(appInfo.getAppKey());
				
				if (getAppItem != null)
				{
					// An existing entry is replaced when the type differs, its previous status
					// differs, or the app is Enterprise, so Enterprise apps are always replaced.
					// Otherwise the new item is dropped and the old one keeps its state.
					if (queueItemType != getAppItem.getQueueItemType() ||
						getAppItem.isPreviousStatusEquals(appInfo.getPreviousStatus()) == false ||
						appInfo.getAppType() == InstallingAppPackageInfo.appTypeEnum.Enterprise)
					{
						//app exist in the list, remove it and add new one
						pendingQueueItems.remove(getAppItem);
					}
					else
						continue;
				}
					
				if (pendingQueueItems.add(appStoreQueueItem))
				{
					if (queueItemType == AppStoreQueueItem.queueItemType.installApps)
					{					
						Log.i("Apps to be ** installed ** added to AppStore queue.");
						// This logs the size of the whole input list, not the one item just added.
						Log.i("Number of apps in this queue item: " + installingAppPackageInfoList.size());
					}
					else if (queueItemType == AppStoreQueueItem.queueItemType.removeApps)
					{
						Log.i("Apps to be ** removed ** added to AppStore queue.");
						Log.i("Number of apps in this queue item: " + installingAppPackageInfoList.size());
					}
					
					Log.i("Number of items in the AppStore queue: " + pendingQueueItems.size());
				}
				
			}
		}
	}
	
	///////////////////////////////////////////////////////
	//	function: storeItemToQueue
	//	purpose: add app to AppStore queue.			 
	//	Input: queueItemType
	//	Input: appInfo
	//	
	//	///////////////////////////////////////////////////////
	@Override
	public boolean storeItemToQueue(AppStoreQueueItem.queueItemType queueItemType, IInstallingAppPackageInfo appInfo)
	{
		Log.i("storeItemToQueue() called.");
		
		if (pendingQueueItems == null)
		{		
			synchronized(lock)
			{
				if (pendingQueueItems == null)
					pendingQueueItems = new ArrayList<IAppStoreQueueItem>();
			}
		}
				
		synchronized(pendingQueueItems)
		{			
			IAppStoreQueueItem appStoreQueueItem = this.createNewAppStoreQueueItem();
			
			appStoreQueueItem.setQueueItemType(queueItemType);
			appStoreQueueItem.setInstallingAppPackageInfo(appInfo);
			
			IAppStoreQueueItem getAppItem = getItem(appInfo.getAppKey());
			
			if (getAppItem != null)
			{
				// This version compares only the type. The same type returns false and leaves the
				// existing entry untouched, even when its previous status differs or the app is
				// Enterprise.
				if (queueItemType != getAppItem.getQueueItemType())
				{
					//app exist in the list, remove it and add new one
					pendingQueueItems.remove(getAppItem);
				}
				else
				{
					return false;
				}
			}
			
			if (pendingQueueItems.add(appStoreQueueItem))
			{
				if (queueItemType == AppStoreQueueItem.queueItemType.installApps)
				{					
					Log.i("Apps to be ** installed ** added to AppStore queue.");
				}
				else if (queueItemType == AppStoreQueueItem.queueItemType.removeApps)
				{
					Log.i("Apps to be ** removed ** added to AppStore queue.");
				}
				
				Log.i("Number of items in the AppStore queue: " + pendingQueueItems.size());
			}
		}
		
		// True also when an entry of the other type was replaced.
		return true;
	}
	
	///////////////////////////////////////////////////////
	//	function: getQueueSize
	//	purpose: get application count in queue.			 
	//	
	//	///////////////////////////////////////////////////////
	
	@Override
	public int getQueueSize()
	{
		Log.i("getQueueSize() called.");
		
		// -1 tells "never created" apart from an empty list's 0. The counting methods below return
		// 0 in both cases.
		if (pendingQueueItems == null)
			return -1;
		
		synchronized(pendingQueueItems)
		{
			Log.i("Number of items in the AppStore queue: " + pendingQueueItems.size());
			
			return pendingQueueItems.size();
		}
	}
	
	@Override
	public int getAppsToProcessCount()
	{
		if (pendingQueueItems == null)
			return 0;
		
		synchronized (pendingQueueItems)
		{
			int ct = 0;
			for (IAppStoreQueueItem it : pendingQueueItems)
			{
				// An item counts only with a command ID other than -1, a non-empty app ID, and
				// state pending or inProgress. This is the same test getNextApp() uses when the
				// user is present.
				if (it.isCommandIdEquals(-1) == false && it.isAppIdEquals("") == false &&
					(it.isProgressStateEquals(CmdStatusEnum.pending) 
						|| it.isProgressStateEquals(CmdStatusEnum.inProgress)))
					ct++;
			}
			
			return ct;
		}
	}
	
	@Override
	public int getSilentAppsToProcessCount()
	{
		if (pendingQueueItems == null)
			return 0;
		
		synchronized (pendingQueueItems)
		{
			int ct = 0;
			for (IAppStoreQueueItem it : pendingQueueItems)
			{
				if (it.canBeProcessInSilentMode())
					ct++;
			}
			
			return ct;
		}
	}
	
	///////////////////////////////////////////////////////
	//	function: getNextApp
	//	purpose: get next app which is pending or on removing to process.			 
	//	
	//	///////////////////////////////////////////////////////
	@Override
	public IAppStoreQueueItem getNextApp(boolean userPresent)
	{
		if (pendingQueueItems == null)
			return null;
				
		// With a user present the first item passing the command-ID test is returned; otherwise
		// the first one canBeProcessInSilentMode() allows. Earlier-added items win.
		if (userPresent)
		{
			synchronized(pendingQueueItems)
			{
				for (IAppStoreQueueItem it : pendingQueueItems)
				{
					if (it.isCommandIdEquals(-1) == false && it.isAppIdEquals("") == false &&
						(it.isProgressStateEquals(CmdStatusEnum.pending) 
								|| it.isProgressStateEquals(CmdStatusEnum.inProgress)))
						return it;
				}		
			}
		}
		else
		{
			synchronized(pendingQueueItems)
			{

				for (IAppStoreQueueItem it : pendingQueueItems)
				{
					if (it.canBeProcessInSilentMode())
						return it;
				}
			}
		}
				
		return null;
	}
	
	@Override
	public IAppStoreQueueItem getNextACK()
	{
		Log.i("getNextACK() called.");
		
		if (pendingQueueItems == null)
			return null;
				
		synchronized(pendingQueueItems)
		{
			for (IAppStoreQueueItem it : pendingQueueItems)
			{
				// The first item waiting to send an ACK, in insertion order.
				if (it.isProgressStateEquals(CmdStatusEnum.sendAck))
					return it;
			}		
		}
				
		return null;
	}
	
	///////////////////////////////////////////////////////////////////
	//	function: getAppByAppKey
	//	purpose: Retrieves the IAppStoreQueueItem with the specified app key
	//						 
	//	
	//	///////////////////////////////////////////////////////////////
	@Override
	public IAppStoreQueueItem getAppByAppKey(AppKey appKey)
	{
		Log.i("getAppByAppKey() called.");
		
		if (pendingQueueItems == null)
			return null;
		
		synchronized(pendingQueueItems)
		{
			return getItem(appKey);
		}		
	}
	
	/**
	 * A null key matches nothing and returns null, as does an empty list.
	 */
	private IAppStoreQueueItem getItem(AppKey appKey)
	{
		for (IAppStoreQueueItem it : pendingQueueItems)
		{
			if (appKey != null && it.isAppKeyMatch(appKey))
				return it;
		}		
		return null;
	}
	
	/**
	 * Matches on the app ID string rather than the full key.
	 */
	private IAppStoreQueueItem getItem(String appId)
	{
		for (IAppStoreQueueItem it : pendingQueueItems)
		{
			if (appId != null && it.isAppIdMatch(appId))
				return it;
		}		
		return null;
	}
	
	///////////////////////////////////////////////////////////////////
	//	function: removeItemByID
	//	purpose: Remove the IAppStoreQueueItem with the specified app ID
	//						 
	//	///////////////////////////////////////////////////////////////
	@Override
	public void removeItemByID(AppKey appKey)
	{
		Log.i("removeItemByID() called.");
		
		if (pendingQueueItems == null)
			return;
		
		synchronized(pendingQueueItems)
		{
			// Only the packageId field of the key is used for the lookup.
			IAppStoreQueueItem getAppItem = getItem(appKey.packageId);
			
			if (getAppItem != null)
				pendingQueueItems.remove(getAppItem);
		}		
	}
	
	///////////////////////////////////////////////////////////////////
	//	function: getAppByCommandID
	//	purpose: get the IAppStoreQueueItem by command ID
	//						 
	//	///////////////////////////////////////////////////////////////
	@Override
	public IAppStoreQueueItem getAppByCommandID(long deviceCommandID)
	{
		Log.i("getAppByCommandID() called.");
		
		if (pendingQueueItems == null)
			return null;
				
		synchronized(pendingQueueItems)
		{
			for (IAppStoreQueueItem it : pendingQueueItems)
			{
				if (it.isCommandIdEquals(deviceCommandID))
					return it;
			}					
		}		
			
		return null;		
	}
	
	///////////////////////////////////////////////////////////////////
	//	function: getRejectedManagedAppList
	//	purpose: get a map list of IAppStoreQueueItem which is manage app and rejected.
	//						 
	//	///////////////////////////////////////////////////////////////
	@Override
	public Map<String, IAppStoreQueueItem> getRejectedManagedAppList()
	{
		// Returns null, not an empty map, when the list was never created.
		if (pendingQueueItems == null)
			return null;
		
		synchronized(pendingQueueItems)
		{
			Map<String, IAppStoreQueueItem> managedAppListRejected = new HashMap<String, IAppStoreQueueItem>(); 
			
			for (IAppStoreQueueItem it : pendingQueueItems)
			{
				// Install items in either UnInstalled or UserRejected state count as rejected
				// here.
				if (it.isQueueTypeAndStateEquals(AppStoreQueueItem.queueItemType.installApps, InstallingAppPackageInfo.statusEnum.UnInstalled) ||
					it.isQueueTypeAndStateEquals(AppStoreQueueItem.queueItemType.installApps, InstallingAppPackageInfo.statusEnum.UserRejected))
				{
					// The map is keyed by package info ID. A second item with the same ID logs an
					// error and then overwrites the first.
					if (managedAppListRejected.containsKey(it.getInstallingAppPackageInfo().getID()))
					{
						//
						//This should never happen!!
						//
						Log.e("Big error ... #########################################################################################################");
					}
				
					managedAppListRejected.put(it.getInstallingAppPackageInfo().getID(), it);
				}
			}					
		
			return managedAppListRejected;
		}			
	}
	
	@Override
	public void resetQueue()
	{
		// Clearing keeps the same list object, so the monitor other calls lock on stays shared.
		// The next load() re-reads preferences.
		isLoaded = false;
		
		if (pendingQueueItems != null)
			pendingQueueItems.clear();
	}
	
	////////////////////////////////////////////////////////////////
	//	function: isAllowRemoveManagedApp
	//	purpose: Allow to remove the managed app only if it is in the queue
	//			as an install item with status Installed.
	//						 
	//	///////////////////////////////////////////////////////////
	@Override
	public boolean isAllowRemoveManagedApp(AppKey appKey)
	{
		boolean AllowRemove = false;
		
		if (pendingQueueItems == null)
			return AllowRemove;
		
		synchronized(pendingQueueItems)
		{
			IAppStoreQueueItem getAppItem = getItem(appKey);
			
			// Only install items already in Installed state allow removal. An absent app or a null
			// list gives false.
			if (getAppItem != null && getAppItem.isQueueTypeAndStateEquals(AppStoreQueueItem.queueItemType.installApps, InstallingAppPackageInfo.statusEnum.Installed))
				AllowRemove = true;
		}		
		
		return AllowRemove;
	}
	
	//////////////////////////////////////////////////////////////
	//	function: isAllowInstallManagedApp
	//	purpose: Allow to install the managed app in the queue only if 
	//			it is not in rejected.
	//						 
	//	//////////////////////////////////////////////////////////
	@Override
	public boolean isAllowInstallManagedApp(AppKey appKey)
	{
		boolean AllowInstall = false;
		
		if (pendingQueueItems == null)
			return AllowInstall;
		
		synchronized(pendingQueueItems)
		{
			IAppStoreQueueItem getAppItem = getItem(appKey);
			
			// Allowed when the app is absent or is not an install item in UserRejected state. A
			// null list still gives false.
			if (getAppItem == null ||
				getAppItem.isQueueTypeAndStateEquals(AppStoreQueueItem.queueItemType.installApps, InstallingAppPackageInfo.statusEnum.UserRejected) == false)
				AllowInstall = true;
		}		
		
		return AllowInstall;
	}
	
	//////////////////////////////////////////////////////////////
	//	function: removeRejectedItems
	//	purpose: Remove the items which was rejected previously.
	//						 
	//	//////////////////////////////////////////////////////////
	@Override
	public void removeRejectedItems()
	{
		if (pendingQueueItems == null)
			return;
		
		synchronized(pendingQueueItems)
		{
			boolean changes;
			
			// restart the scan after each removal until nothing is left to remove
			do
			{
				changes = false;
				
				for (IAppStoreQueueItem it : pendingQueueItems)
				{
					if (it.isQueueTypeAndStateEquals(AppStoreQueueItem.queueItemType.installApps, InstallingAppPackageInfo.statusEnum.UnInstalled) ||
						it.isQueueTypeAndStateEquals(AppStoreQueueItem.queueItemType.installApps, InstallingAppPackageInfo.statusEnum.UserRejected))
					{
						// Removing during a for-each would throw ConcurrentModificationException
						// on the next step. Breaking right after each removal and rescanning
						// avoids that, so n removals take n+1 passes.
						pendingQueueItems.remove(it);
						changes = true;
						break;
					}		
				}
			} while (changes);
		}	
	}
	
	
	//////////////////////////////////////////////////////////////
	//	function: removeUnlistedItems
	//	purpose: Remove the items which are not in the given managed app list,
	//			except installs already completed or waiting for send ACK and removals.
	//						 
	//	//////////////////////////////////////////////////////////
	@Override
	public void removeUnlistedItems(List<AppKey> managedAppList)
	{
		if (pendingQueueItems == null)
			return;
		
		synchronized(pendingQueueItems)
		{
			boolean changes;
			
			// restart the scan after each removal until nothing is left to remove
			do
			{
				changes = false;
				
				for (IAppStoreQueueItem it : pendingQueueItems)
				{
					boolean exist = false;
					
					// Removal items, and install items that are completed or waiting to send an
					// ACK, are kept even when their key is missing from managedAppList.
					if ((it.getQueueItemType() == AppStoreQueueItem.queueItemType.installApps &&
						(it.isProgressStateEquals(CmdStatusEnum.completed) || it.isProgressStateEquals(CmdStatusEnum.sendAck))) ||
						it.getQueueItemType() == AppStoreQueueItem.queueItemType.removeApps)
						continue;
					
					for (AppKey appKey: managedAppList)
					{
						if (it.isAppKeyMatch(appKey))
						{
							exist=true;
							break;
						}
					}
					
					if (!exist)
					{
						// Same break-and-rescan pattern as removeRejectedItems(). An empty
						// managedAppList removes every item not kept by the test above.
						pendingQueueItems.remove(it);
						changes = true;
						break;
					}
				}
			} while (changes);
		}	
	}

	//////////////////////////////////////////////////////////////
	//	function: setAppCancel
	//	purpose: if app is in "ready for removal prompt" section and cancel is pressed
	//			     set the status to whatever saved in previous status.
	//						 
	//	//////////////////////////////////////////////////////////

	@Override
	public void setAppCancel(AppKey appKey)
	{
		if (pendingQueueItems == null)
			return;
		
		synchronized(pendingQueueItems)
		{
			IAppStoreQueueItem item = getItem(appKey);
			if (item != null)
				item.setAppCancel();
		}
	}
	
	//////////////////////////////////////////////////////////////
	//	function: setAppsRemovalPrompt
	//	purpose: App in sync in AppStore queue is pending for prompting to user Remove or not.
	//						 
	//	//////////////////////////////////////////////////////////
	@Override
	public void setAppsRemovalPrompt(AppKey appKey)
	{
		if (pendingQueueItems == null)
			return;
		
		synchronized(pendingQueueItems)
		{
			IAppStoreQueueItem item = getItem(appKey);
			if (item != null)
			{
				// Prompting with inProgress keeps the item eligible for getNextApp() with a user
				// present, as long as it has a command ID and app ID.
				item.getInstallingAppPackageInfo().setStatus(InstallingAppPackageInfo.statusEnum.Prompting);
				item.setProgressState(CmdStatusEnum.inProgress);
			}
		}
	}
		
	//////////////////////////////////////////////////////////////
	//	function: setInstalled
	//	purpose: Install completed successfully.
	//						 
	//	//////////////////////////////////////////////////////////
	@Override
	public void setInstalled(AppKey appKey)
	{
		if (pendingQueueItems == null)
			return;
		
		synchronized(pendingQueueItems)
		{
			IAppStoreQueueItem item = getItem(appKey);
			if (item != null)
			{
				item.getInstallingAppPackageInfo().setStatus(InstallingAppPackageInfo.statusEnum.Installed);
				// sendAck makes the item a candidate for getNextACK() and keeps it through
				// removeUnlistedItems().
				item.setProgressState(CmdStatusEnum.sendAck);
			}
		}
	}
	
	//////////////////////////////////////////////////////////////
	//	function: setFailToInstall
	//	purpose: Install failed to install.
	//						 
	//	//////////////////////////////////////////////////////////
	@Override
	public void setFailToInstall(AppKey appKey)
	{
		if (pendingQueueItems == null)
			return;
		
		synchronized(pendingQueueItems)
		{
			IAppStoreQueueItem item = getItem(appKey);
			if (item != null)
			{
				item.getInstallingAppPackageInfo().setStatus(InstallingAppPackageInfo.statusEnum.FailToInstall);
				item.setProgressState(CmdStatusEnum.sendAck);
			}
		}
	}
	
	//////////////////////////////////////////////////////////////
	//	function: setUninstall
	//	purpose: Uninstall completed successfully.
	//						 
	//	//////////////////////////////////////////////////////////
	@Override
	public void setUninstall(AppKey appKey)
	{
		if (pendingQueueItems == null)
			return;
		
		synchronized(pendingQueueItems)
		{
			IAppStoreQueueItem item = getItem(appKey);
			if (item != null)
			{
				// The status before uninstall is saved first, so setAppCancel() and the
				// previous-status comparison in storeItemToQueue() see it.
				item.getInstallingAppPackageInfo().setPreviousStatus(item.getInstallingAppPackageInfo().getStatus());
				item.getInstallingAppPackageInfo().setStatus(InstallingAppPackageInfo.statusEnum.UnInstalled);
				item.setProgressState(CmdStatusEnum.sendAck);
			}
		}
	}
	
	//////////////////////////////////////////////////////////////
	//	function: markAppNotManagedOrRemoveIfNotManage
	//	purpose: mark the app as not managed when it is a user installed
	//			 install item whose previous status was uninstalled.
	//						 
	//	//////////////////////////////////////////////////////////
	@Override
	public void markAppNotManagedOrRemoveIfNotManage(AppKey appKey)
	{
		Log.i("markAppNotManagedOrRemoveIfNotManage() called.");
		
		if (pendingQueueItems == null)
			return;
		
		synchronized(pendingQueueItems)
		{
			IAppStoreQueueItem item = getItem(appKey);
			// Only the managed flag changes, and only for a UserInstalled install item whose
			// previous status was UnInstalled. The item is never removed here.
			if (item != null &&
				item.isQueueTypeAndStateEquals(AppStoreQueueItem.queueItemType.installApps, InstallingAppPackageInfo.statusEnum.UserInstalled) &&
				item.isPreviousStatusEquals(InstallingAppPackageInfo.statusEnum.UnInstalled))
			{
				item.setManaged(false);
			}
		}
	}
		
	//////////////////////////////////////////////////////////////
	//	function: hasThisCommandId
	//	purpose: check if the command ID already exist in AppStore queue.
	//						 return true or false.
	//						 
	//	//////////////////////////////////////////////////////////
	@Override
	public boolean hasThisCommandId(long deviceCommandID)
	{
		if (pendingQueueItems == null)
			return false;
		
		synchronized(pendingQueueItems)
		{
			for (IAppStoreQueueItem it : pendingQueueItems)
			{
				if (it.isCommandIdEquals(deviceCommandID))
					return true;
			}		
		}
				
		return false;
	}
	
	//////////////////////////////////////////////////////////////
	//	function: CleanCommandID
	//	purpose: set the state of every item with this command ID to "completed".
	//	//////////////////////////////////////////////////////////
	@Override
	public void CleanCommandID(long deviceCommandID)
	{
		if (pendingQueueItems == null)
			return;
		
		synchronized(pendingQueueItems)
		{
			for (IAppStoreQueueItem it : pendingQueueItems)
			{
				// Every item with this command ID is marked, not just the first.
				if (it.isCommandIdEquals(deviceCommandID))
					it.setProgressState(CmdStatusEnum.completed);
			}					
		}	
	}
	
	
	////////////////////
	//	function: sanityCheck
	//	purpose: sync main container app items with the apps installed on the device
	//				and mark them for sending ACK. Returns true if anything changed.
	//								 
	//	//////////////////////////////////
	@Override
	public boolean sanityCheck(Context context)
	{
		// The installed-app scan runs before the null check, so it happens even when this returns
		// false.
		ArrayList<CustomPackageInfo> apps = AppUtils.getInstalledApps(context, false);
		
		if (pendingQueueItems == null)
			return false;
		
		synchronized(pendingQueueItems)
		{
			boolean changed = false;
			
			for (IAppStoreQueueItem it : pendingQueueItems)
			{
				if (it.isMainContainerApp())
				{
					// Package names match getID() ignoring case. Installed or UserInstalled items
					// found on the device move to sendAck unless already completed. Items in any
					// other status found on the device become Installed and move to sendAck even
					// if completed.
					if (it.isStatusEquals(InstallingAppPackageInfo.statusEnum.Installed) || it.isStatusEquals(InstallingAppPackageInfo.statusEnum.UserInstalled))
					{
						for (CustomPackageInfo cit : apps)
						{	
							if (cit.packageName.equalsIgnoreCase(it.getInstallingAppPackageInfo().getID()) && it.isProgressStateEquals(CmdStatusEnum.completed) == false)
							{
								// One matching package is enough, so the scan for this item stops.
								it.setProgressState(CmdStatusEnum.sendAck);
								changed = true;
								break;
							}
						}
					}
					else
					{
						for (CustomPackageInfo cit : apps)
						{	
							if (cit.packageName.equalsIgnoreCase(it.getInstallingAppPackageInfo().getID()))
							{
								it.getInstallingAppPackageInfo().setStatus(InstallingAppPackageInfo.statusEnum.Installed);
								it.setProgressState(CmdStatusEnum.sendAck);
								changed = true;
								break;
							}
						}
					}
				}
			}
			
			return changed;
		}		
	}

}
