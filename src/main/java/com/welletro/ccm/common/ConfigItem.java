/*
 * Represents one compliance item: an id, an exec type, an allow flag, an optional string value, a
 * minimum SDK version and optional nested sub-items. Gson serializes it, and transient fields such
 * as the app list are left out. The sub-item aggregations count a sub-item only when the running
 * SDK level is at least its version. A version of 0 therefore always passes.
 */
package com.welletro.ccm.common;

import com.welletro.stratus.common.util.StratusGsonBuilder;

import java.util.ArrayList;

/**
 * <p>
 * Compliance representation as Item/Sub items.
 * </p>
 * 
 * DO NOT REORDER ENUMERATED VALUES
 */
public class ConfigItem
{
    /**
     * Supported type of items.
     */
    public enum ExecType
    {
        appMonitor,
        hardware,
        byodUserRestrictions,
        codRestrictions
    }

    
    private ExecType       exec;
    private int            id;
    private String         value;
    private boolean        allow;
    /**
     * Stays null until addSubitems first runs, so getSubItems may return null.
     */
    private ArrayList<ConfigItem> subItems;
    private int            version;
    /**
     * addApp needs this list to exist, and only the no-argument constructor and the appMonitor
     * branch of the other constructors create it. The JSON constructor leaves it null.
     */
    private transient ArrayList<String> App = null;
    private transient String restrictedProcess;
    private transient int restrictionStatus;

    public ConfigItem()
    {
        App = new ArrayList<String>();
    }

    /**
     * Constructor for a given item/value.
     * 
     * @param _id
     * @param value
     * @param execType
     */
    public ConfigItem(int _id, String value, ConfigItem.ExecType execType)
    {
        this.id = _id;
        // This constructor leaves allow false and version 0.
        setItemValue(value);
        exec = execType;
        if (exec == ExecType.appMonitor)
        {
            App = new ArrayList<String>();
        }
    }

    /**
     * Constructor for a given item/ allow.
     * 
     * @param _id
     * @param value
     * @param execType
     */
    public ConfigItem(int _id, boolean value, ConfigItem.ExecType execType)
    {
        this.id = _id;
        allow = value;
        exec = execType;
        if (exec == ExecType.appMonitor)
        {
            App = new ArrayList<String>();
        }
        version = 0;
    }

    
    
    public ConfigItem(int _id, boolean allowed, ExecType execType, int v)
    {
        this.id = _id;
        allow = allowed;
        exec = execType;
        if (exec == ExecType.appMonitor)
        {
            App = new ArrayList<String>();
        }
        version = v;
    }

    /**
     * Copies the persisted fields from a Gson-parsed instance. Transient fields are not in the
     * JSON, so App and the other transient fields keep their defaults. A null parse leaves all
     * fields at their defaults.
     */
    public ConfigItem(String jsonObject)
    {
        ConfigItem c = StratusGsonBuilder.gsonBuilder().create()
                .fromJson(jsonObject, ConfigItem.class);
        if (c != null)
        {
            exec = c.exec;
            id = c.id;
            value = c.value;
            allow = c.allow;
            subItems = c.subItems;
            version = c.version;
        }
    }

    public void addSubitems(ConfigItem r)
    {
        if (subItems == null)
        {
            subItems = new ArrayList<ConfigItem>();
        }
        subItems.add(r);
    }

    /**
     * Even a null list creates an empty subItems, so after this call getSubItems is non-null.
     */
    public void addSubitems(ArrayList<ConfigItem> si)
    {
        if (subItems == null)
        {
            subItems = new ArrayList<ConfigItem>();
        }
        if (si != null)
        {
            for (ConfigItem ci : si)

            {
                subItems.add(ci);
            }
        }
    }

    public ArrayList<ConfigItem> getSubItems()
    {
        return subItems;
    }

    public void setExecType(ExecType e)
    {
        this.exec = e;
    }

    public ExecType getExecType()
    {
        return this.exec;
    }

    public boolean getAllow()
    {
        return allow;
    }

    public boolean getDeny()
    {
        return !allow;
    }

    /**
     * Counts sub-items with allow false whose version is at most the running SDK level; with no
     * sub-items the result is 0.
     */
    public int getSubitemsDenyCount()
    {
        int count = 0;
        if (subItems != null)
        {
            for (ConfigItem ci : subItems)
            {
                if ((android.os.Build.VERSION.SDK_INT >= ci.getVersion()))
                {
                    count += (ci.getDeny()) ? 1 : 0;
                }
            }
        }
        return count;
    }

    public ArrayList<String> getApp()
    {
        return App;
    }

    public void addApp(String s)
    {
        this.App.add(s);
    }

    public int getRestrictionStatus()
    {
        return restrictionStatus;
    }

    public void setRestrictionStatus(int restrictionStatus)
    {
        this.restrictionStatus = restrictionStatus;
    }

    public String getRestrictedProcess()
    {
        return restrictedProcess;
    }

    public void setRestrictedProcess(String restrictedProcess)
    {
        this.restrictedProcess = restrictedProcess;
    }

    public String toJSONString()
    {
        return StratusGsonBuilder.gsonBuilder().create().toJson(this);
    }

    public int getId()
    {
        return id;
    }

    public int getIntItemValue()
    {
        // Returns -1 when value is null or not a number, which cannot be told apart from a stored
        // "-1".
        int ret = -1;
        try
        {
            ret = Integer.parseInt(value);
        }
        catch (NumberFormatException nfe)
        {
        }
        return ret;
    }

    /***
     * Collects id value of all subItems using bitMask.
     * 
     * @return collected IDs of all subitems
     */
    public int getMergeIDValue()
    {
        // Sub-items are applied in list order: a denied one sets its id bits and an allowed one
        // clears them. For example, denied 1, denied 4, then allowed 2 gives 0|1=1, 1|4=5, 5&~2=5.
        // Denied 4 followed by allowed 4 gives 0.
        int value = 0;
        if (subItems != null)
        {
            for (ConfigItem ci : subItems)
            {
                if ((android.os.Build.VERSION.SDK_INT >= ci.getVersion()))
                {
                    if (ci.getAllow() == false)
                    {
                        value |= ci.getId();
                    }
                    else
                    {
                        value &= ~ci.getId();
                    }
                }
            }
        }
        return value;
    }

    public String getItemValue()
    {
        return value;
    }

    public void setItemValue(String value)
    {
        this.value = value;
    }

    public void setAllow(boolean aAllow)
    {
        this.allow = aAllow;
    }

    public int getVersion()
    {
        return version;
    }

    public void setVersion(int version)
    {
        this.version = version;
    }
}
