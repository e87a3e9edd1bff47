package com.welletro.stratus.common.service;

/**
 * @file DatabaseSchemaVersion.java 
 * This is the service object which references to the database schema version table.
 */
public class DatabaseSchemaVersion extends ServiceObject
{
    /**
     * versionNo the version numner
     */
    private String versionNo;
    
    /**
     * getVersionNo
     * @return {@link #versionNo}
     */
    public String getVersionNo()
    {
        // Kept as text and null until set. Nothing here parses or compares versions.
        return versionNo;
    }

    /**
     * setVersionNo
     * @param versionNo - 
     * @see #versionNo
     */
    public void setVersionNo(String versionNo)
    {
        this.versionNo = versionNo;
    }
    
}
