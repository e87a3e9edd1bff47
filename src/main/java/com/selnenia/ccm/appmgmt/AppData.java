package com.selnenia.ccm.appmgmt;

import android.graphics.drawable.Drawable;

/**
 * Holds an application's state as public mutable flags plus an optional icon. The constructor
 * starts every flag false and the drawable null, so callers set only the states that apply.
 */
public class AppData {

    public boolean m_Unknown;
    public boolean m_IsInstalled;
    public boolean m_IsUserInstalled;
    public boolean m_IsUserRejected;
    public boolean m_IsUserRejectedRemoval;
    public boolean m_IsUnInstalled;
    public boolean m_IsFailToInstall;
    public Drawable m_Drawable;

    public AppData()
    {
        m_Unknown = false;
        m_IsInstalled = false;
        m_IsUserInstalled = false;
        m_IsUserRejected = false;
        m_IsUserRejectedRemoval = false; 
        m_IsUnInstalled = false;
        m_IsFailToInstall = false;
        
        m_Drawable = null; 
        
    }
}
