/*
 * Plain mutable holder for the numbers read from an image header (oem, platform, build number,
 * hardware, os, image family) plus the file name they came from. Every field starts at 0 or null
 * and changes only through its setter. TCImageX86HeaderInfo below extends it and fills in only the
 * build number from parsed bytes.
 */
package com.welletro.stratus.common.service;

public class TCImageHeaderInfo {
    private int oem;
    private int platform;
    private int buildNumber;
    private int hardware;
    private int os;
    private int imageFamily;
    private String fileName;
    
    public int getOem() {
        return oem;
    }
    public void setOem(int oem) {
        this.oem = oem;
    }
    public int getPlatform() {
        return platform;
    }
    public void setPlatform(int platform) {
        this.platform = platform;
    }
    public int getBuildNumber() {
        return buildNumber;
    }
    public void setBuildNumber(int buildNumber) {
        this.buildNumber = buildNumber;
    }
    public int getHardware() {
        return hardware;
    }
    public void setHardware(int hardware) {
        this.hardware = hardware;
    }
    public int getOs() {
        return os;
    }
    public void setOs(int os) {
        this.os = os;
    }
    public int getImageFamily() {
        return imageFamily;
    }
    public void setImageFamily(int imageFamily) {
        this.imageFamily = imageFamily;
    }
    public String getFileName() {
        return fileName;
    }
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

}
