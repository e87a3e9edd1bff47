package com.selnenia.cmd.exceptions;

/**
 * A runtime permission needed to read device data is not granted. getType() names it.
 */
public class CCMPermisionsNeeded extends Exception {

    private final String mType;

    public CCMPermisionsNeeded(String type) {
        super(type);
        mType = type;
    }

    public String getType() {
        return mType;
    }
}
