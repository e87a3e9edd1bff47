/*
 * Lists the downloadable file kinds and ties each to the relative directory of its repository,
 * exposed through the public repositoryDir field.
 */
package com.welletro.stratus.common.util;

public enum TCDownloadableFile {
    FIRMWARE_IMAGE("data/tcimagerepository"),
    WALLPAPER("data/tcwallpaperrepository"),
    EULA("data/tceularepository"),
    LOGO("data/tclogorepository"),
    WES_WIFI_PROFILE("data/wesWifiProfiles");
    
    final public String repositoryDir;
    
    private TCDownloadableFile(String repositoryDir) {
        this.repositoryDir = repositoryDir;
    }
}
