/*
 * Checked exception type, so callers must declare or catch it.
 */
package com.welletro.ccm.android;

public class GetInstalledAppException extends Exception {

    public GetInstalledAppException(String str) {
    }
}
