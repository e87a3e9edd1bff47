/*
 * Entry name strings for the configuration and upload-status records.
 */
package com.welletro.stratus.common.service.onpremise;

public class OnPremiseEntryName {
    public static final String Configuration = "Configuration";
    public static final String KaceUploadStatus = "KaceUploadStatus";
}
