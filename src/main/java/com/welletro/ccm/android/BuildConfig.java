package com.welletro.ccm.android;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
