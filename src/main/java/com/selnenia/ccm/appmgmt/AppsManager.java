/*
 * Keeps a stored queue of app install and removal requests that arrive as device commands, and
 * moves each request toward completion. Server commands enter through
 * handleAppsInstallationCommand and handleAppsUninstallationCommand. Each command is either acked
 * or rejected on the spot, or collected into a batch that is added to the queue. pulse,
 * processApplicationList and processApplication then take the next queued item and pass it to the
 * package executer. Package-added and package-removed events, along with AckCompleted, update or
 * drop items as they finish. Queue changes run under a lock on the queue object and end with a
 * save to storage, often after a reload, so the stored copy follows the in-memory one.
 */
package com.selnenia.ccm.appmgmt;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.selnenia.ccm.appmgmt.AppStoreQueueItem.queueItemType;
import com.selnenia.ccm.appmgmt.InstallingAppPackageInfo.appTypeEnum;
import com.selnenia.ccm.appmgmt.InstallingAppPackageInfo.statusEnum;
import com.selnenia.ccm.ccmutils.CCMStatusCode;
import com.selnenia.ccm.cmdcore.CCMCommands;
import com.selnenia.ccm.cmdservice.CommandService;
import com.selnenia.ccm.cmdutil.LocalStorage;
import com.selnenia.ccm.common.ADeviceCommand;
import com.selnenia.ccm.logs.SLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Abstract base that owns the queue and the install or remove workflow, and leaves the locked-mode
 * and store-support checks to subclasses.
 */
public abstract class AppsManager implements IAppsManager {
	
	private static final SLog Log = new SLog(AppsManager.class.toString());
	
    /**
     * Flag will be used to Identify when Platform support Silent
     * mode operations
     */
    protected static boolean isOSPlatformSupportAppSilentModeOperation = false;
    /**
     * Flag will be used to Identify when Platform is Ophelia
     */
    protected static boolean isOSPlatformOphelia = false;
    /**
     * Flag will be used to Identify when Platform support Containers
     * operations
     */
    protected static boolean isOSPlatformSupportContainersAPI = false;

    /** Static member used as an instance to this AppsManager object */
    protected static AppsManager AppsManagerSelfInstance = null;
    /**
     * {@link Context} of the component which is created.
     */
    private Context mContext = null;
    /**
     * Queue of install and remove items. It is also the monitor that every synchronized block here
     * locks on. This class never assigns it. Most methods return false, zero or null when it is
     * null, but AckCompleted, addAppsToInstall, addAppsToRemove and hasThisCommandId lock on it
     * directly, so it must be set before those are called.
     */
    protected IAppStoreQueue managedApps = null;
    /**
     * processApplication asks this executer to start the actual install or removal, passing it the
     * context, this manager and the user-present flag.
     */
    protected IAppPackageExecuter appPackageExecuter = null;

    /**
     * Stores only the context; the queue, executer and initialized fields keep their defaults
     * here.
     */
    protected AppsManager(Context ctx) {
    	this.mContext = ctx;
    }

    /**
     * Only stored and returned here; nothing in this class reads it to gate other calls.
     */
    private boolean initialized = false;
    
    public boolean isInitialized() {
		return initialized;
	}

	public void setInitialized(boolean initialized) {
		this.initialized = initialized;
	}

	@Override
	public Context getContext() {
		return mContext;
	}

	/**
     * @param mContext the mContext to set
     */
    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    
    /**
     * @return the managedApps
     */
    @Override
    public IAppStoreQueue getManagedApps() {
        return managedApps;
    }
    
    /**
     * Replaces in-memory queue state with the stored copy. Nothing happens when either the queue
     * or the context is null. It is called inside synchronized blocks, which works because Java
     * monitors are reentrant for the thread holding the lock.
     */
    @Override
    public void getManagedAppsListFromShare() {
    	Log.i("getManagedAppsListFromShare() called.");
    	if (managedApps != null && getContext() != null) {
    		managedApps.load(getContext());
    	}
    }
    /**
     * Writes the queue to storage through the context, and is skipped under the same null
     * conditions as the load.
     */
    @Override
    public void saveManagedAppsListToShare() {
    	Log.i("saveManagedAppsListToShare() called.");
    	if (managedApps != null && getContext() != null) {
    		managedApps.save(getContext());
    	}
    }

    /**
     * Does nothing in this class; deleteInstance calls it after the queue has been cleared and
     * saved.
     */
    @Override
    public void  Close() {
    }
    
	/**
	 * Both counts read zero when there is no queue, so callers treat a missing queue as an empty
	 * one.
	 */
	@Override
	public int getAppsToProcessCount() {
    	return managedApps == null ? 0 : managedApps.getAppsToProcessCount();
	}

	@Override
	public int getSilentAppsToProcessCount() {
    	return managedApps == null ? 0 : managedApps.getSilentAppsToProcessCount();
    }
	

    /**
     * Looks at the next item under the queue lock and reports whether it still needs work. As a
     * side effect, an item whose goal is already met is moved to sendAck and saved.
     */
    @Override
	public boolean checkIfAppReallyRequiredAction(boolean userPresent) {
    	boolean bret = false;
    	if (managedApps == null) {
    		bret =  false;
        } else { 
            synchronized (managedApps) {
                bret = checkIfAppReallyRequiredAction(managedApps.getNextApp(userPresent));
            }
        }
        return bret;
    }
    
    /**
     * Returns true when the item's requested action is still needed. A null item counts as nothing
     * to do and returns false. The installed check depends on device-owner status, so the same app
     * can give different answers for a device owner and for other installs.
     */
    private boolean checkIfAppReallyRequiredAction(IAppStoreQueueItem app) {
    	boolean bret = true;
    	if (app != null) {
			boolean isDeviceOwner = false;
	    	// Device-owner status is read only on API 21 and later. It becomes the includedSysApp
	    	// argument of the installed check; on older releases it stays false.
	    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
	    		DevicePolicyManager dpm = (DevicePolicyManager) getContext().getSystemService(Context.DEVICE_POLICY_SERVICE);
	    		isDeviceOwner = dpm.isDeviceOwnerApp(getContext().getPackageName());
			}
     		boolean appInstalledInDevice = AppsManager.this.isAppAlreadyInstalledInDeviceOrContainers(getContext(), app.getInstallingAppPackageInfo().getAppKey(), isDeviceOwner);
   
    		// Example: an install item whose app is already present and not flagged for update is
    		// set to sendAck, saved, and returns false. A removal item whose app is already absent
    		// takes the same path.
    		if (app.getQueueItemType() == queueItemType.installApps) /* Install app is requested */ {
    			if (appInstalledInDevice && !app.getInstallingAppPackageInfo().isNeedUpdate()) /* Already installed in device */ {
    				app.setProgressState(CmdStatusEnum.sendAck);
					saveManagedAppsListToShare();
    				bret = false;
    			}
    		} else /* Uninstall app is requested */ {
    			if (!appInstalledInDevice) /* Already uninstalled */ {
    				app.setProgressState(CmdStatusEnum.sendAck);
    				saveManagedAppsListToShare();
    				bret = false;
    			}
    		}
    	} else {
    		bret = false;
    	}
    	return bret;
    }

	/**
	 * Walks the queue until one item is launched or the queue runs dry. It returns true only when
	 * an item turned out to need no action and was acked. It returns false when nothing is queued,
	 * when getNextApp yields null, or after the executer has been started.
	 */
	protected boolean processApplication(boolean userPresent) {
		boolean bret = false;
		if (getContext() == null || this.getAppsToProcessCount() == 0) {
			bret = false;
		} else {
			for (;;) {
				IAppStoreQueueItem appPackageInfo = getNextApp(userPresent);
				if (appPackageInfo == null) {
					bret = false;
					break;
				}
                
                // A false result means the item was already set to sendAck, so this pass stops and
                // reports true without launching anything.
                boolean requiredAction = checkIfAppReallyRequiredAction(appPackageInfo);
                if (requiredAction == false) {
                	bret = true;
                	break;
                }
                
                if (appPackageInfo.getQueueItemType() == queueItemType.installApps && 
                		appPackageInfo.getInstallingAppPackageInfo().getAppType() == appTypeEnum.AndroidMarket &&
                		isPlatformInAnyLockedMode()) {
                    //If we are in Lock mode we will not allow the Android market installation, so just 
                    //need to ack and move to the next
                    appPackageInfo.setProgressState(CmdStatusEnum.sendAck);
                    appPackageInfo.getInstallingAppPackageInfo().setStatus(statusEnum.UserRejected);
                    // Continues with whatever getNextApp returns next. The loop ends only on a
                    // null item, an item needing no action, or a launch.
                    continue;
                }
                
                // The app package to install is already installed in the device and needs no update,
                // so it is only marked as installed and acknowledged.
                if (appPackageInfo.getQueueItemType() == queueItemType.installApps && 
                		isAppAlreadyInstalledInDeviceOrContainers(getContext(), appPackageInfo.getInstallingAppPackageInfo().getAppKey(), true) == true &&
                		appPackageInfo.getInstallingAppPackageInfo().isNeedUpdate() == false) {
                	// This second installed check always passes true as includedSysApp, so its
                	// answer can differ from the device-owner-based check above.
                	appPackageInfo.setProgressState(CmdStatusEnum.sendAck);
                	appPackageInfo.getInstallingAppPackageInfo().setStatus(statusEnum.Installed);
                	continue;
                }

                // Only one item is started per call, and false is returned so callers can tell a
                // launch from an ack.
                appPackageExecuter.launchInstallOrRemove(getContext(), this, userPresent);
				bret = false;
				break;
			}
		}
		return bret;
	}
    
   /**
     * @return the next app that should be processed
     */
	@Override
    public IAppStoreQueueItem getNextApp(boolean userPresent) {
		// Returns null when there is no queue; otherwise the queue decides which item comes next
		// for the given user-present state.
		return (managedApps == null) ? null : managedApps.getNextApp(userPresent);
    }
	
    /**
     * Clears all the fields and persists in cache
     */
	@Override
    public void clearAndSave() {
    	// Resets and saves under one lock, so no other locked caller sees the reset queue before
    	// it is stored.
    	if (managedApps != null) {
	    	synchronized (managedApps) {
	            managedApps.resetQueue();
	            saveManagedAppsListToShare();
	        }
    	}
    }

    /**
     * Gets the next application that should be acknowledged
     * @return the next that should be acknowledged
     */
	@Override
    public IAppStoreQueueItem getNextACK() {
        if (managedApps == null) {
            return null;
        } else {
            // Locked so the choice of the next item to ack is not made while another thread
            // changes the queue.
            synchronized (managedApps) {
                return managedApps.getNextACK();
            }
        }
    }

    /**
     * Callback function once Ack completed
     * @param deviceCommandID command id corresponding to successful ack result
     */
	@Override
    public void AckCompleted(long deviceCommandID) {
    	// Reloads from storage first, so the ack is applied to the latest stored state rather than
    	// a stale in-memory one. The matched item is marked completed. Removal items are then
    	// dropped unless the user rejected them, while install items stay as completed entries.
    	// The command ID is cleaned even when no item matched.
    	Log.i("**** response successfully sent to server for InstallApplication command. **** ---- Device command ID: " + deviceCommandID);
        synchronized (managedApps) {
        	getManagedAppsListFromShare();
            IAppStoreQueueItem item = managedApps.getAppByCommandID(deviceCommandID);
            if (item != null) {
                item.setProgressState(CmdStatusEnum.completed);
                //  Delete in the list only if the action type is remove and the removal was not rejected by the user.
                if (item.getQueueItemType() != queueItemType.installApps && item.isStatusEquals(statusEnum.UserRejected) == false) {
                	managedApps.removeItemByID(item.getInstallingAppPackageInfo().getAppKey());
                }
                saveManagedAppsListToShare();
            }
            CleanCommandID(deviceCommandID);
        }
    }
    
    /**
     * Tells the queue to clear the given command ID; this does nothing when there is no queue.
     */
    private void CleanCommandID(long deviceCommandID) {
    	if (managedApps != null) {
	        synchronized (managedApps) {
	            managedApps.CleanCommandID(deviceCommandID);
	        }
    	}
    }
    
    /**
     * Returns the queue item with the specified app key
     * @param key App key to search
     * @return an IAppStoreQueueItem
     */
	@Override
    public IAppStoreQueueItem getAppByAppKey(AppKey key) {
		// Returns null when there is no queue; the lookup runs under the queue lock.
		if (managedApps == null) return null;
		synchronized (managedApps) {
			return managedApps.getAppByAppKey(key);
		}
    }
	
	/**
	 * Is app allowed to install appkey, if exists.
	 * @param key App key.
	 * @return True allowed, False rejected.
	 */
	@Override
	public boolean isAllowInstallManagedApp(AppKey key) {
    	// Reloads before asking, so the answer reflects the stored state. It returns false
    	// (rejected) when there is no queue.
    	if (managedApps == null) return false;
    	synchronized (managedApps) {
    		getManagedAppsListFromShare();
			return managedApps.isAllowInstallManagedApp(key);
    	}		
	}
	
	/**
	 * Is app allowed to remove appkey, if exists.
	 * @param key App key.
	 * @return True allowed, False rejected.
	 */
	@Override
	public boolean isAllowRemoveManagedApp(AppKey key) {
    	// Same pattern as the install check: reload, then ask the queue, and return false without
    	// a queue.
    	if (managedApps == null) return false;
    	synchronized (managedApps) {
    		getManagedAppsListFromShare();
			return managedApps.isAllowRemoveManagedApp(key);
    	}
	}
	
	@Override
	public Map<String, IAppStoreQueueItem> getRejectedManagedAppList() {
		// Returns whatever map the queue returns, or null when there is no queue.
		if (managedApps == null) return null;
		synchronized (managedApps) {
			return managedApps.getRejectedManagedAppList();
		}
	}	
	
	/*
	 * Remove the app key if existed in queue.
	 * @return False No Manager
	 */	
	@Override
	public boolean removeFromManagedAppIfExist(AppKey key) {
		// Returns false when no instance is registered in AppsManagerSelfInstance or when there is
		// no queue. Otherwise it removes the key, saves, and returns true, whether or not the key
		// was queued.
		if (AppsManagerSelfInstance == null || managedApps == null) return false;
		synchronized (managedApps) {
			managedApps.removeItemByID(key);
	        saveManagedAppsListToShare();
			return true;
		}
	}
	
    /**
     * Add apps to the list of apps to install
     * @param apps
     */
    @Override
    public void addAppsToInstall(ArrayList<IInstallingAppPackageInfo> apps) {
        // Queues the whole batch as install items and saves once for the batch.
        synchronized (managedApps) {
            managedApps.storeItemToQueue (queueItemType.installApps, apps);
            saveManagedAppsListToShare();
        }
    }
    
    /**
     * Adds a new app to remove
     * @param apps new Apps to remove corresponding to the apps to remove command
     */
    @Override
    public void addAppsToRemove(ArrayList<IInstallingAppPackageInfo> apps) {
        // Queues the whole batch as removal items and saves once, in the same way as
        // addAppsToInstall.
        synchronized (managedApps) {
            managedApps.storeItemToQueue (queueItemType.removeApps, apps);
            saveManagedAppsListToShare();
        }
    }
    
    /**
     * Mark app to remove if it is managed.
     * @param key App key of the app to uninstall
     * @return the result of marking the queued app, false if the app is not in the queue.
     */
    @Override
    public boolean markUninstallIfManaged(AppKey key) {
    	// Reloads before the lookup. The queue is saved afterwards, whether or not the key is
    	// found.
    	boolean bret = false;
    	if (managedApps != null) {
    		synchronized (managedApps) {
    			getManagedAppsListFromShare();
    			IAppStoreQueueItem appItem = managedApps.getAppByAppKey(key);
        		if (appItem != null) {
        			bret = appItem.markUninstallIfManaged();
        			saveManagedAppsListToShare();
        		} else {
        			saveManagedAppsListToShare();
        		}
    		}
    	}
        return bret;
    }
    
    /**
     * return false if there is no managed app list
     */
    @Override
    public boolean markAppNotManagedOrRemoveIfNotManage(AppKey key) {
    	// Returns true whenever a queue exists, whatever the queue did with the key. Unlike the
    	// setters below, it does not reload first.
    	boolean bret = false;
    	if (managedApps == null) {
    		bret =  false;
        } else { 
            synchronized (managedApps) {
            	managedApps.markAppNotManagedOrRemoveIfNotManage(key);
                saveManagedAppsListToShare();
                bret = true;
            }
        }
        return bret;
    }

	@Override
	public void addPackageToInstall(IInstallingAppPackageInfo app) {
		ArrayList<IInstallingAppPackageInfo> apps = new ArrayList<IInstallingAppPackageInfo>();
		// Sets the status to Prompting and wraps the package in a one-item batch, so it takes the
		// same queue-and-save path as server installs.
		app.setStatus(statusEnum.Prompting);
		apps.add(app);
		addAppsToInstall(apps);		
	}

	@Override
	public void removeRejectedItems() {
		// The reload runs before the null check and outside the lock; it is harmless without a
		// queue because the load skips itself.
		getManagedAppsListFromShare();
		if (managedApps != null) {
			synchronized (managedApps) {
				managedApps.removeRejectedItems();
	            saveManagedAppsListToShare();
			}
		}
	}

	@Override
	public void removeUnlistedItems(List<AppKey> appkeys) {
		// Same reload, change and save pattern as removeRejectedItems, using the given key list.
		getManagedAppsListFromShare();
		if (managedApps != null) {
			synchronized (managedApps) {
				managedApps.removeUnlistedItems(appkeys);
	            saveManagedAppsListToShare();
			}
		}
	}
	
	@Override
    public boolean setAppCancel(AppKey key) {
    	// Reloads, marks the key cancelled and saves; it returns true whenever a queue exists.
    	if (managedApps == null) return false;
    	synchronized (managedApps) {
    		getManagedAppsListFromShare();
    		managedApps.setAppCancel(key);
    		saveManagedAppsListToShare();
    		return true;
    	}
	}

	@Override
	public void setAppsRemovalPrompt(AppKey key) {
		// This setter and setInstalled, setFailToInstall and setUninstall share one pattern: under
		// the queue lock, reload, apply one state change for the key, and save. Without a queue
		// they do nothing.
		if (managedApps != null) {
			synchronized (managedApps) {
				getManagedAppsListFromShare();
				managedApps.setAppsRemovalPrompt(key);
	            saveManagedAppsListToShare();
			}
		}
	}
	
	@Override
	public void setInstalled(AppKey key) {
		if (managedApps != null) {
			synchronized (managedApps) {
				getManagedAppsListFromShare();
				managedApps.setInstalled(key);
	            saveManagedAppsListToShare();
			}
		}
	}

	@Override
	public void setFailToInstall(AppKey key) {
		if (managedApps != null) {
			synchronized (managedApps) {
				getManagedAppsListFromShare();
				managedApps.setFailToInstall(key);
	            saveManagedAppsListToShare();
			}
		}
	}
	
	@Override
	public void setUninstall(AppKey key) {
		if (managedApps != null) {
			synchronized (managedApps) {
				getManagedAppsListFromShare();
				managedApps.setUninstall(key);
	            saveManagedAppsListToShare();
			}
		}
	}

	@Override
	public boolean hasThisCommandId(long cmdID) {
    	// Locks on the queue without a null check, so a queue must exist before this is called.
    	synchronized (managedApps) {
			return managedApps.hasThisCommandId(cmdID);
		}
	}

	@Override
	public void SanityCheck() {
		// Reloads, then saves only when sanityCheck returns true. A false result leaves storage
		// untouched. This block takes no lock.
		if (managedApps != null) {
			getManagedAppsListFromShare();
			if (managedApps.sanityCheck(getContext()) == true) 
			{
				saveManagedAppsListToShare();  
			}
		}
	}
	
	@Override
	public boolean pulse(boolean userPresent) {
		boolean bret = true;
		for (;;) {
			IAppStoreQueueItem app = getNextApp(userPresent);
			if (app == null) {
				bret = false;
				break;
			}
			if (pulse(getContext(), app, userPresent) == true) {
				// The item's package ID is reported through
				// CommandService.processPackageAddedIntent with update type 2 before the next item
				// is fetched.
				CommandService.processPackageAddedIntent(app.getInstallingAppPackageInfo().getID(), 2);
			} else {
				break;
			}
		}
		return bret;
	}

	/**
	 * Advances one item according to its progress state. Items in any state other than inProgress
	 * or pending are left alone and give false. Both branches wait a fixed time first. They also
	 * hold back while the AndroidMarket app is in the foreground or an installation is waiting for
	 * user input.
	 */
	private boolean pulse(Context ctx, IAppStoreQueueItem cmd, boolean userPresent) {
		boolean bret = false;
        // For an item already running, processApplication is called again only on its first pass
        // or once its timeout has run out.
        if (cmd.isProgressStateEquals(CmdStatusEnum.inProgress))  /* install was in progress */ {
        	try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
			}
        	//  Wait if marketplace is shown in the foreground.
			if (AppUtils.isAndroidMarketRunningInForeground(ctx) == false) {
				//  Wait if the installation needs user's attention, so don't move ahead.
				if (isInstallationWaitingForUserInput() == false) {
					Date now = new Date();
					if (cmd.getStartOn() == null) {
						// The first pass over an in-progress item with no start time records one
						// and sets a 120-second timeout before processing.
						cmd.setStartOn(now);
						cmd.setTimeOut(120);
						bret = processApplication(userPresent);
					} else {
		   	   		   	// Deadline is start time plus getTimeOut() seconds. Example: started at
		   	   		   	// t=0 with timeout 120, a pulse at t=90 does nothing, while a pulse at
		   	   		   	// t=121 resets the start to now and reprocesses. The next retry is then no
		   	   		   	// earlier than t=241.
		   	   		   	Calendar cal = Calendar.getInstance();
		   	   		   	cal.setTime(cmd.getStartOn());   			   	   		   
		   	   		   	cal.add(Calendar.SECOND, cmd.getTimeOut());
		   	   		   	if (now.after(cal.getTime())) {
		   	   		   		cmd.setStartOn(now);
							bret = processApplication(userPresent);
		   	   		   	}
					}
				} else {
					bret = false;
				}
			} else {
				bret = false;
			}
		} else if (cmd.isProgressStateEquals(CmdStatusEnum.pending)) {
			//  Installation starts only if no user intervention is needed.
			if (isInstallationWaitingForUserInput() == false) {
	        	try {
					Thread.sleep(2000);
				} catch (InterruptedException e) {
				}
	        	//  Wait if marketplace is shown in the foreground.
				if (AppUtils.isAndroidMarketRunningInForeground(ctx) == false) {
					// Start time and inProgress state are set before processing, so later pulses
					// take the in-progress branch and apply the 120-second wait instead of
					// restarting the item.
					cmd.setStartOn(new Date());
					cmd.setProgressState(CmdStatusEnum.inProgress);
					cmd.setTimeOut(120); /* Package install kick-off */
					bret = processApplication(userPresent);
				}
			}
		}
		return bret;
	}
    
    /**
     * Delete the single instance of this Object.
     * <p>
     * In order to implement Singleton design pattern, this method should be 
     * called whenever this object is no longer needed.
     */
	@Override
    public void deleteInstance() {
        // Order matters: the queue is cleared and saved before Close, then the static instance is
        // nulled. After that, removeFromManagedAppIfExist returns false.
        this.clearAndSave();
        Close();
        AppsManagerSelfInstance = null;
    }

	@Override
	public boolean processApplicationList(boolean userPresent) {
        // With a user present, the full pulse loop runs and its result is returned. Otherwise at
        // most one item is processed, and only when silent items exist and the next one still
        // needs action. In that case the result of processApplication is discarded and false is
        // returned.
        boolean bret = false;
        if (userPresent == true) {
        	bret = pulse(userPresent);
        } else {
        	if (getSilentAppsToProcessCount() != 0 && checkIfAppReallyRequiredAction(userPresent) == true) {
				processApplication(userPresent);
			}
		}
        return bret;
	}
	
	@Override
	public boolean isAnyApplicationToProcess() {
		return (getAppsToProcessCount() == 0) ? false : true;
	}

	// type: 0 package added, 1 package removed
	private void broadcastPKNotif(AppKey pk, int type) { 
        // Sends a broadcast carrying the package ID and the type code; it needs a non-null
        // context.
        getContext().sendBroadcast(new Intent()
                                   .setAction("com.welletro.ccm.android.PK_NOTIF")
                                   .putExtra("com.welletro.ccm.android.PK_MSG", pk.packageId)
                                   .putExtra("com.welletro.ccm.android.PK_TYPE", type));
    }

	@Override
    public boolean processPackageAddedIntent(String packageID, int updateType) {
        boolean bret = false;
        Log.i("---- processPackageAddedIntent () called.");
        // Only a package already in the queue is broadcast and marked installed, and only then is
        // true returned. The delayed check-in value of 2 is set in every case.
        AppKey key = constructAppKey(packageID);
        IAppStoreQueueItem item = getAppByAppKey(key);
        if (item != null) {
        	broadcastPKNotif(key, 0);
            setInstalled(key);
            bret = true;
        }

        LocalStorage.setDelayCheckin(2);
        return bret;
    }
    
	@Override
    public void processPackageRemovedIntent(String packageID) {
        Log.i("---- processPackageRemovedIntentI () called.");
        AppKey key = constructAppKey(packageID);
        IAppStoreQueueItem item = getAppByAppKey(key);

        // A queued package is broadcast with type 1 and marked uninstalled. Otherwise
        // markUninstallIfManaged is tried; it reloads from storage before its own lookup, so it
        // can find an item this in-memory lookup missed.
        if (item != null) {
            //  Exists in the list, need to process this regardless.
            broadcastPKNotif(key, 1);
            setUninstall(key);
        } else {
        	markUninstallIfManaged(key);
        }

        LocalStorage.setDelayCheckin(2);
    }
	
	@Override
	public boolean addToManagedApplist(IInstallingAppPackageInfo app) {
		// Only moves an already-queued item with the same key to sendAck. A package not in the
		// queue is not added. The result is always true, and no save happens here.
		IAppStoreQueueItem appSt = getAppByAppKey(app.getAppKey());
		if (appSt != null) {
			appSt.setProgressState(CmdStatusEnum.sendAck); 
		}
		return true;
	}

	@Override
	public void cancelUninstall(boolean userPresent) {
		// Acts on the next item for the given user-present state rather than on a chosen key. The
		// queue is saved only when such an item exists.
		getManagedAppsListFromShare();
		IAppStoreQueueItem appPackageInfo = getNextApp(userPresent);
		if (appPackageInfo != null) {
	        appPackageInfo.cancelUninstall();
	        saveManagedAppsListToShare();
		}
	}

	@Override
	public void cancelInstall(boolean userPresent) {
		// Same as cancelUninstall, but calls cancelInstall on the next item.
		getManagedAppsListFromShare();
		IAppStoreQueueItem appPackageInfo = getNextApp(userPresent);
		if (appPackageInfo != null) {
	        appPackageInfo.cancelInstall();
	        saveManagedAppsListToShare();
		}
	}
	
	/**
	 * Returns false whenever the container-support flag is set, without asking AppUtils. Otherwise
	 * it defers to AppUtils with the given includedSysApp flag.
	 */
	public boolean isAppAlreadyInstalledInDeviceOrContainers(Context context, AppKey key, boolean includedSysApp) {
		return (isOSPlatformSupportContainer() == false) ? AppUtils.isAppAlreadyInstalledInDevice(context, key, includedSysApp) : false;
	}


	@Override
	public IInstallingAppPackageInfo createNewInstallingAppPackageInfo() {
		// Returns null without a queue. The command handlers below use the result directly, so
		// they need a queue to exist.
		return (getManagedApps() != null) ? getManagedApps().createNewInstallingAppPackageInfo() : null;
	}

	@Override
	public AppKey constructAppKey(String packageID) {
		return (getManagedApps() != null) ? getManagedApps().constructAppKey(packageID) : null;
	}

	/**
	 * These three getters return static flags that this class never assigns; they start false and
	 * keep whatever value is stored in them.
	 */
	public static boolean isOSPlatformSupportAppSilentModeOperation() {
		return isOSPlatformSupportAppSilentModeOperation;
	}

	public static boolean isOSPlatformSupportContainer() {
		return isOSPlatformSupportContainersAPI;
	}

	public static boolean isOSPlatformOphelia() {
		return isOSPlatformOphelia;
	}

	/**
	 * Returns the queued item only when it is a removal item with UserRejected status; any other
	 * match, or no match, gives null.
	 */
	protected IAppStoreQueueItem getUserRejectedRemovalApp(AppKey appKey) {
		IAppStoreQueueItem managedApp = getManagedApps().getAppByAppKey(appKey);
        if (null != managedApp) {
        	if (managedApp.getQueueItemType() != queueItemType.removeApps || managedApp.isStatusEquals(statusEnum.UserRejected) == false) {
        		managedApp = null;
        	}
        }
        return managedApp;
	}
	
	@Override
	public void handleAppsInstallationCommand(Context context, final List<ADeviceCommand> deviceCommands) {
		// For each command of action type 11, one of three things happens: it is acked and
		// rejected at once, it is rejected with ack code 4, or it is collected for a single
		// batched install. Commands of other types are skipped.
		if (deviceCommands == null) {
			Log.e("---- deviceCommands is null. No apps to be installed.");
		} else {
			final ArrayList<IInstallingAppPackageInfo> installingAppPackageInfoList = new ArrayList<IInstallingAppPackageInfo>();
			boolean bAnyReject = false;
	     	for (ADeviceCommand deviceCommand : deviceCommands) {
    			// 11: install application action
    			if (deviceCommand.getDeviceAction().getType() == 11) {
            		IInstallingAppPackageInfo app = createNewInstallingAppPackageInfo();	
            		// Commands that fromDeviceCommand cannot parse are skipped with no ack and
            		// without setting the reject flag.
            		if (app.fromDeviceCommand(deviceCommand, true)) {
                		if (isAppAlreadyInstalledInDeviceOrContainers(getContext(), app.getAppKey(), true)) /* Already installed */ {
                    		Log.w("---- This app is already installed in the device. Hence not added to the apps installation queue.");
                    		boolean isUpdateTime = false;
    				     	//Received install command, which is already installed, remove the flag, allow remove command can remove this app.
                    		IAppStoreQueueItem managedApp = getUserRejectedRemovalApp(app.getAppKey());
                    		// A removal the user had rejected is turned back into an installed,
                    		// managed install item and saved, so a later removal command is
                    		// allowed to act on it.
                    		if (managedApp != null) /* within managed app list */ {
                    			managedApp.getInstallingAppPackageInfo().setStatus(statusEnum.Installed);
                    			managedApp.getInstallingAppPackageInfo().setManage(true);;
                    			managedApp.setQueueItemType(queueItemType.installApps);
                    			
            					//update CCM preference file
                                saveManagedAppsListToShare();
                    		} else {
                        		// Outcome by case. An unqueued non-Enterprise app becomes
                        		// UserInstalled and is acked without queueing. An unqueued
                        		// Enterprise app is treated as an update. A queued, installed
                        		// Enterprise app is an update. A queued, installed non-Enterprise
                        		// app is acked without queueing.
                        		managedApp = getAlreadyManagedAppByID(app.getAppKey());
                        		if (managedApp == null) /* not within manage app list */ {
                            		if (app.getAppType() != appTypeEnum.Enterprise) /* user installed app and not acknowledged */ {
                                		app.setStatus(statusEnum.UserInstalled);
                                		addToManagedApplist(app);
                            		} else {
        	                    		isUpdateTime = true;
                            		}
                        		} else {
                            		if (app.getAppType() == appTypeEnum.Enterprise) {
        	                    		isUpdateTime = true;
                            		} else {
                                		isUpdateTime = false;
                            		}
                        		}
                    		}

                    		// Non-update installs are acked with code 1, and AckCompleted runs
                    		// only if that ack succeeds. They count as rejects either way and are
                    		// never queued.
                    		if (!isUpdateTime) /* not update app package, need to send Ack */ {
        	                	if (CCMCommands.PerformAck(context, deviceCommand, 1) == CCMStatusCode.CCMStatus_SUCCESS) {
           	                		 AckCompleted(deviceCommand.getId());
        	                	} else {
        	                		//Failure.
            		                Log.e("**** Acknowledgement failed to send to server for InstallApplication command. ****");
        	                	}
								bAnyReject = true;
                        		continue;                	                		
                    		} else /* app package update, add to managed list */ {
                    			// Example: an already-installed Enterprise app reaches this line,
                    			// is flagged for update, and goes on to be queued like a new
                    			// install.
                    			app.setNeedUpdate(true);
                    		}
                		} 
                		// When the queue does not allow installing this key, the existing entry is
                		// removed before the app goes on to be queued.
                		if (isAllowInstallManagedApp(app.getAppKey()) == false) {
                    		removeFromManagedAppIfExist(app.getAppKey());
                		}
                		if (app.getAppType() == appTypeEnum.AndroidMarket) {
				        	// AndroidMarket installs are acked with code 4 and skipped while the
				        	// platform is in a locked mode or lacks store support; AppKeys from
				        	// other sources pass through.
				        	if (isPlatformInAnyLockedMode() || !isPlatformSupportGooglePlayStore()) {
				        		Log.w("---- i Locked Ophelia mode we just Cancel the Install Mandatory applications");
									if (CCMCommands.PerformAck(context, deviceCommand, 4) == CCMStatusCode.CCMStatus_SUCCESS) {
				      				} else {
				      					//Failure.
				      	            	Log.e("**** Acknowledgement failed to send to server for InstallApplication command. ****");
				      				}
										bAnyReject = true;
	                            continue;              
				        	}
			            }
                		
				    	// Compares the app against the batch built during this call. When AppUtils
				    	// reports a match, the command is acked with code 4 instead of being
				    	// queued a second time.
				    	if (AppUtils.isRequestedAppStillUninstalled(app.getAppKey(), installingAppPackageInfoList)) /* installing command on the already installing queued app */ {
	                		if (CCMCommands.PerformAck(context, deviceCommand, 4) == CCMStatusCode.CCMStatus_SUCCESS) {
        	                	} else {
	        	                	//Failure.
	                                Log.e("**** Acknowledgement failed to send to server for InstallApplication command. ****");
	                		}
						bAnyReject = true;
				    	} else {
				    		installingAppPackageInfoList.add(app);
			                Log.i("---- %s -- %s -- added to the queue.", app.getName(), app.getID());
				    	}
            		}
            	}                  		
	    	}
	    	
            // Queued apps are stored in one batch and the keep-alive task is notified. A check-in
            // runs only when nothing was queued but at least one command was handled on the spot.
            if (installingAppPackageInfoList.size() > 0) {
            	addAppsToInstall(installingAppPackageInfoList);
    			CommandService.NotifyKeepAliveTask();
            } else if (bAnyReject) {
            	CCMCommands.PerformCheckInTh(context, null);
            }
		}
		
	}

	/**
	 * Returns the queued item only when it is an install item with Installed status; otherwise it
	 * returns null.
	 */
	private IAppStoreQueueItem getAlreadyManagedAppByID(AppKey appKey) {
		IAppStoreQueueItem managedApp = getManagedApps().getAppByAppKey(appKey);
        if (managedApp != null) {
        	if (managedApp.getQueueItemType() != queueItemType.installApps || managedApp.isStatusEquals(statusEnum.Installed) == false) {
        		managedApp = null;
        	}
        }
        return managedApp;
	}

	@Override
	public void handleAppsUninstallationCommand(Context context, final List<ADeviceCommand> deviceCommands) {
        Log.i("removeApps() called.");
		if (deviceCommands == null) {
			Log.e("---- deviceCommands is null. No apps to be removed.");
		} else {
			boolean bAnyReject = false;
            ArrayList<IInstallingAppPackageInfo> removeAppPackageInfoList = new ArrayList<IInstallingAppPackageInfo>();
	    	for (ADeviceCommand deviceCommand : deviceCommands) {
    			// 19: remove application action
    			if (deviceCommand.getDeviceAction().getType() == 19) {
            		IInstallingAppPackageInfo app = createNewInstallingAppPackageInfo();	
            		// The false argument marks the command as a removal when it is parsed;
            		// commands that fail to parse are skipped silently.
            		if (app.fromDeviceCommand(deviceCommand, false)) {
	            		boolean isDeviceOwner = false;
	        	    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
    	        	    	DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        	        		isDeviceOwner = dpm.isDeviceOwnerApp(context.getPackageName());
            			}
	        			// An app that is not installed is removed from the queue and acked as a
	        			// success, and this counts as a reject for the final check-in decision.
	        			if (isAppAlreadyInstalledInDeviceOrContainers(context, app.getAppKey(), isDeviceOwner) == false) {
                            removeFromManagedAppIfExist(app.getAppKey());
                            Log.w("---- This app is not installed in the device. Hence not added to the apps removal queue.");
    	                	if (CCMCommands.PerformSuccessAck(context, deviceCommand) != CCMStatusCode.CCMStatus_SUCCESS) {
    	                		//Failure. 
    	    	            	Log.e("**** Acknowledgement failed to send to server for RemoveApplication command. ****");
    		                }
    						bAnyReject = true;
						} else {
							//App is installed in the device. Add remove app command to the apps removal queue.
                            if (isAllowRemoveManagedApp(app.getAppKey()) || isOSPlatformOphelia()) {
                					// Reached when the queue allows removing the key or the
                					// Ophelia flag is set. An ID already collected in this call is
                					// acked with code 4 and rejected. When this package is device
                					// owner, the duplicate is added again instead.
                					if (isRequestedAppStillUnremoved (app.getID(), removeAppPackageInfoList) && !isDeviceOwner)  {
											 Log.w("---- This app is not installed in the device. Hence not added to the apps removal queue.");
					                	if (CCMCommands.PerformAck(context, deviceCommand, 4) == CCMStatusCode.CCMStatus_SUCCESS) {
					                	} else {
					    	            	Log.e("**** Acknowledgement failed to send to server for RemoveApplication command. ****");
					                	}
                                		bAnyReject = true;
                					} else {
                            			removeAppPackageInfoList.add(app);
                    		        	Log.i("---- %s -- %s -- added to the apps removal queue.", app.getName(), app.getID());
                					}
                            } else /* user installed app, marking block */ {
                            	// Removal is not allowed here, so the queue marks or drops the
                            	// item by its own rule, and the command is acked with code 4.
                            	markAppNotManagedOrRemoveIfNotManage(app.getAppKey());
                				Log.w("---- This is an user instaled APP Not Allow to remove.");
			                	if (CCMCommands.PerformAck(context, deviceCommand, 4) == CCMStatusCode.CCMStatus_SUCCESS) {
			                	} else {
			    	            	Log.e("**** Acknowledgement failed to send to server for RemoveApplication command. ****");
			                	}
                    			bAnyReject = true;
            				}
                    	}
                	}
            	}                	
	    	}	

            // Same ending as the install handler: queue the batch and notify keep-alive, or check
            // in when only immediate acks happened.
            if (removeAppPackageInfoList.size() > 0) {
					addAppsToRemove(removeAppPackageInfoList);
					CommandService.NotifyKeepAliveTask();
	    	} else if (bAnyReject) {
	        	CCMCommands.PerformCheckInTh(context, null);
	    	}
		}
	}
	
	/**
     * Check if the requested app is already in apps that were added to removal queue.
     * 
     * @param   appIDToCheck    ID of the app to look for.
     * @param   appsToRemove    Apps already added to the removal queue.
     * @return  TRUE if the requested app is already in the removal queue.
     */
	protected boolean isRequestedAppStillUnremoved (String appIDToCheck, ArrayList<IInstallingAppPackageInfo> appsToRemove) {
	    // Returns true on the first entry whose ID matches ignoring case, so "Abc" matches "aBC".
	    // A null list gives false and logs nothing beyond the call.
	    boolean bret = false;
	    Log.i("isRequestedAppStillUnremoved() called.");
	    if (appsToRemove != null) {
	        for (IInstallingAppPackageInfo installingAppPackageInfo : appsToRemove) {
	            if (installingAppPackageInfo.getID().equalsIgnoreCase(appIDToCheck)) {
	            	String appName = installingAppPackageInfo.getName();
	                Log.w("---- %s -- %s -- is already in the queue and won't be added to the queue.", appName, appIDToCheck);
	                bret = true;
	                break;
	            }
	        }

            if (bret == false) {
            	Log.i("---- %s -- not found in the queue.", appIDToCheck);
            }
	    }

	    return bret;
	}

	/**
	 * Subclass hooks. Locked mode blocks AndroidMarket installs both at command intake and in
	 * processApplication. Lack of store support blocks them only at intake.
	 */
	protected abstract boolean isPlatformInAnyLockedMode();
	protected abstract boolean isPlatformSupportGooglePlayStore();

}
