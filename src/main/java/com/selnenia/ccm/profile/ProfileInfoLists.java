/*
 * Keeps three ProfileInfoList sets in SharedPreferences, active, to be installed and to be
 * deleted, each stored as a JSON array string under its own key. The constructor loads all three;
 * each add, remove or move then writes only the lists it changed and commits, while Save writes
 * all three at once. Getters read the active list unless their name names another one, and those
 * returning arrays give null when empty.
 */
package com.selnenia.ccm.profile;

import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * Management of list of profiles
 * it keeps;
 * 1. profile in system
 * 2. profile to be installed
 * 3. profile to be deleted
 */
public class ProfileInfoLists
{
    /**
     * Default key names; the constructor always overwrites them with the names passed in.
     */
    private String mActiveListName = kActivelist;
    private String mToInstallListName = kToInstallePList;
    private String mToDeleteListName = kToDeletePList;
    
    private SharedPreferences mSettings;
    private ProfileInfoList mActive;
    private ProfileInfoList mToInstall; 
    private ProfileInfoList mToDelete; 

    static public final String kActivelist = "Plist";

    /**
     * list in process of being removed
     */
    static public final String kToDeletePList = "toDeletePlist";
    
    /**
     * list of profiles to be installed
     */
    static public final String kToInstallePList = "toInstallePlist";
    

    /**
     * Instantiate a new instance of this class in order to hold all the
     * serialized lists.
     * @param prefrences
     *            the preferences holding the lists
     * @param activeListName 
     * @param toInstallListName 
     * @param toDeleteListName 
     */
    public ProfileInfoLists(SharedPreferences prefrences, String activeListName, String toInstallListName, String toDeleteListName )
    {
        mSettings = prefrences;
        mActiveListName = activeListName;
        mToInstallListName = toInstallListName;
        mToDeleteListName = toDeleteListName;
        // A missing key reads as "[]", so a first start gives three empty lists rather than
        // parsing nothing.
        mActive = new ProfileInfoList(mSettings.getString(getActiveListName(), "[]"));
        mToInstall = new ProfileInfoList(mSettings.getString(getToInstallListName(), "[]"));
        mToDelete = new ProfileInfoList(mSettings.getString(getToDeleteListName(), "[]"));

    }
    
    /**
     * Instantiate a new instance of this class in order to hold all the
     * serialized lists under the default list names.
     * @param sp
     *            the preferences holding the lists
     */
    public ProfileInfoLists(SharedPreferences sp )
    {
        this(sp, kActivelist, kToInstallePList, kToDeletePList );
    }

    /**
     * @return the mActiveListName
     */
    protected String getActiveListName()
    {
        return mActiveListName;
    }

    /**
     * @return the mToInstallListName
     */
    protected String getToInstallListName()
    {
        return mToInstallListName;
    }

    /**
     * @return the mToDeleteListName
     */
    protected String getToDeleteListName()
    {
        return mToDeleteListName;
    }
    
    /**
     * Since hasAnyChange is always true, each list is written; commit saves synchronously.
     */
    public void Save()
    {
        SharedPreferences.Editor editor = mSettings.edit();
        if(  mActive.hasAnyChange() )
        {
            editor.putString(getActiveListName(), mActive.toJSONString());
        }
        if(  mToInstall.hasAnyChange() )
        {
            editor.putString(getToInstallListName(), mToInstall.toJSONString());
        }
        if(  mToDelete.hasAnyChange() )
        {
            editor.putString(getToDeleteListName(), mToDelete.toJSONString());
        }
        editor.commit();
    }

    /**
     * Merges the three maps by ID in the order active, to install, to delete, so a later list
     * wins: an ID in both the active and to-delete lists yields the to-delete entry. Null maps are
     * skipped and the result is null when all are empty.
     */
    public ProfileInfo[] getAllProfileList()
    {
        HashMap<String, ProfileInfo> listFinal = new HashMap<String, ProfileInfo>();
        HashMap<String, ProfileInfo> p = mActive.getProfileMap();
        if( null != p )        {
            listFinal.putAll(p);
        }
        p = mToInstall.getProfileMap();
        if( null != p )        {
            listFinal.putAll(p);
        }
        p = mToDelete.getProfileMap();
        if( null != p )        {
            listFinal.putAll(p);
        }
        return listFinal.isEmpty() ? null : listFinal.values().toArray(new ProfileInfo[0]);
    }
    
    public ProfileInfo[] getProfileList()
    {
        return mActive.getProfileList();
    }

    public String[] getActiveProfileInfoList()
    {
        return mActive.getProfileInfoList();
    }

    public ProfileInfo getProfileInfo(String id)
    {
        return mActive.getProfileInfo(id);
    }
    
    public ProfileInfo getProfileInfoFromToInstall(String id)
    {
        return mToInstall.getProfileInfo(id);
    }

    public String[] getProfileIDs()
    {
        return mActive.getProfileIDs();
    }

    /**
     * Writes the active list even when the ID was absent, and reports true only if an entry was
     * removed.
     */
    public boolean removeProfile(String iD)
    {
        ProfileInfo i = mActive.removeProfile(iD);
        boolean removed = null != i ;
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putString(getActiveListName(), mActive.toJSONString());
        editor.commit();
        return removed;
    }

    /**
     * Moves a profile from the active list to the to-delete list and saves both in one commit; an
     * ID not in the active list changes nothing and gives false.
     */
    public boolean addProfileToBeDeleted(String iD)
    {
        boolean ret = false;
        ProfileInfo info = mActive.removeProfile(iD);
        if(info != null  )
        {
            // move the profile from the active list to the to-delete list
            ProfileInfo old = mToDelete.addProfile(iD,info);
            SharedPreferences.Editor editor = mSettings.edit();
            editor.putString(getActiveListName(), mActive.toJSONString());
            editor.putString(getToDeleteListName(), mToDelete.toJSONString());
            editor.commit();
            
            // True only when the to-delete list already held this ID and that entry was replaced;
            // a first move gives false.
            ret = (null != old) ;
        }
        return ret;
    }

    /**
     * Clears all three lists and stores each as "[]" in a single commit.
     */
    public void removeAllProfile()
    {
        mActive.removeAll();
        mToInstall.removeAll();
        mToDelete.removeAll();
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putString(getActiveListName(), mActive.toJSONString());
        editor.putString(getToInstallListName(), mToInstall.toJSONString());
        editor.putString(getToDeleteListName(), mToDelete.toJSONString());
        editor.commit();
    }

    /**
     * Returns null rather than an empty array when nothing is queued for deletion.
     */
    public ProfileInfo[] getToDeleteProfileList()
    {
        HashMap<String, ProfileInfo> p = mToDelete.getProfileMap();
        return p.isEmpty() ? null : p.values().toArray(new ProfileInfo[0]);
    }

    public ProfileInfo[] getToInstallProfileList()
    {
        HashMap<String, ProfileInfo> p = mToInstall.getProfileMap();
        return p.isEmpty() ? null : p.values().toArray(new ProfileInfo[0]);
    }

    /**
     * Removes by the profile's ID, so any object with a matching ID removes the stored one; only
     * the active list is written.
     */
    public ProfileInfo removeProfile(ProfileInfo profile)
    {
        ProfileInfo old = mActive.removeProfile(profile);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putString(getActiveListName(), mActive.toJSONString());
        editor.commit();
        return old;
    }

    /**
     * Each remove variant persists only the list it touched and returns the removed entry or null.
     */
    public ProfileInfo removeToDeleteProfile(ProfileInfo profile)
    {
        ProfileInfo old = mToDelete.removeProfile(profile);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putString(getToDeleteListName(), mToDelete.toJSONString());
        editor.commit();
        return old;
    }

    public ProfileInfo removeToInstallProfile(ProfileInfo profile)
    {
        ProfileInfo old = mToInstall.removeProfile(profile);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putString(getToInstallListName(), mToInstall.toJSONString());
        editor.commit();
        return old;
    }

    public ProfileInfo removeToInstallProfile(String profileId)
    {
        ProfileInfo old = mToInstall.removeProfile(profileId);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putString(getToInstallListName(), mToInstall.toJSONString());
        editor.commit();
        return old;
    }

    /**
     * Add variants key by info.getID(), replace any entry with the same ID, persist only the
     * changed list and return the replaced entry or null.
     */
    public ProfileInfo addProfile(ProfileInfo info)
    {
        ProfileInfo old = mActive.addProfile(info);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putString(getActiveListName(), mActive.toJSONString());
        editor.commit();
        return old; 
    }

    /**
     * Adds to the pending install list only; the active list is untouched.
     */
    public ProfileInfo addToInstallProfile(ProfileInfo info)
    {
        ProfileInfo old = mToInstall.addProfile(info);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putString(getToInstallListName(), mToInstall.toJSONString());
        editor.commit();
        return old; 
    }

    public ProfileInfo addToDeleteProfile(ProfileInfo info)
    {
        ProfileInfo old = mToDelete.addProfile(info);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putString(getToDeleteListName(), mToDelete.toJSONString());
        editor.commit();
        return old; 
    }

}
