package com.selnenia.ccm.appmgmt;

import android.graphics.drawable.Drawable;

import com.selnenia.ccm.cmdutil.LocalStorage;
import com.welletro.stratus.common.service.ManagedApp;

import java.net.MalformedURLException;
import java.net.URL;

public class AppItem {

    public String m_ID;

    public String m_Name;

    public String m_Version;

    public String m_Icon;

    public String m_URI;

    public InstallingAppPackageInfo.appTypeEnum m_Type;

    public boolean m_IsInstalled;

    public boolean m_IsSystemApp;

    public Drawable m_Drawable;

    public int m_Policy;

    /**
     * m_ID and the other fields come from managedApp; m_IsInstalled stays false here.
     */
    public AppItem(ManagedApp managedApp, int nPolicy)
    {
        m_ID = managedApp.getAppId();

        m_Policy = nPolicy;

        m_Name = managedApp.getName();

        m_Icon = managedApp.getIcon();

        // source 4 is a Google market app
        m_Type = managedApp.getSource() == 4
                ? InstallingAppPackageInfo.appTypeEnum.AndroidMarket
                : InstallingAppPackageInfo.appTypeEnum.Enterprise;

        m_IsSystemApp = false;

        // m_URI is a parseable URL, or a local package path built from the value. If that build
        // throws, the raw value is kept and the app is treated as a market app.
        String sPath = managedApp.getAppUrl();

        // check if app URL is http. Else treat it as filename and build local
        // path. If failed then its google market app
        try
        {
            // check if its valid URL
            new URL(sPath);
        }
        catch (MalformedURLException e)
        {
            // its could be local file, build the path and check
            try
            {
                sPath = LocalStorage.buildPathForPackage(sPath);
            }
            catch (Exception e2)
            {
                // set it as google market app
                m_Type = InstallingAppPackageInfo.appTypeEnum.AndroidMarket;
            }
        }

        m_URI = sPath;

        m_Version = managedApp.getVersion();

    }

    /**
     * Name-only item: m_ID, m_URI, m_Type and m_Version stay null, and m_Policy is 0.
     */
    public AppItem(String sName, boolean bIsInstalled)
    {
        m_Name = sName;

        m_IsInstalled = bIsInstalled;

        this.m_IsSystemApp = false;
    }
}
