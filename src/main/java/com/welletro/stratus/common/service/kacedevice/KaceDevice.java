/*
 * Represents one machine record read from XML with Simple XML under the root element
 * MachineStruct. It covers network address, OS details, hardware, users, uptime and login state,
 * plus three nested lists for network interfaces, disk drives and installed software. Each mapped
 * element is marked not required, so a tag absent from the XML leaves its field null. deviceId,
 * allInterfaces, allDrives and installedAppCount carry no XML annotation and are filled only
 * through their setters. toString reports identifiers, OS, hardware, users and the three nested
 * lists.
 */
package com.welletro.stratus.common.service.kacedevice;

import com.welletro.stratus.common.service.ServiceObject;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "MachineStruct")
public class KaceDevice extends ServiceObject {

    /**
     * Carries no annotation, so reading the XML does not set it. As a primitive long, it reads 0
     * until setDeviceId is called.
     */
    private long deviceId;

    /**
     * Every scalar value stays a string, including numeric-looking ones such as RAM_TOTAL,
     * OS_MAJOR and UPTIME; callers must parse them if they need numbers.
     */
    @Element(name = "IP", required = false)
    private String ip;

    @Element(name = "MAC", required = false)
    private String mac;

    @Element(name = "OS_FAMILY", required = false)
    private String familyName;

    @Element(name = "OS_VERSION", required = false)
    private String osVersion;

    @Element(name = "OS_MAJOR", required = false)
    private String osMajor;

    @Element(name = "OS_MINOR", required = false)
    private String osMinor;

    @Element(name = "OS_BUILD", required = false)
    private String osBuild;

    @Element(name = "CS_MANUFACTURER", required = false)
    private String csManufacturer;

    @Element(name = "CS_MODEL", required = false)
    private String csModel;

    @Element(name = "NAME", required = false)
    private String name;

    @Element(name = "USER", required = false)
    private String user;

    @Element(name = "USER_NAME", required = false)
    private String userName;
    
    @Element(name = "BIOS_SERIAL_NUMBER", required = false)
    private String biosSerialNumber;

    @Element(name = "PROCESSORS", required = false)
    private String processors;

    @Element(name = "RAM_TOTAL", required = false)
    private String totalRAM;

    @Element(name = "OS_NAME", required = false)
    private String osName;

    @Element(name = "OS_ARCH", required = false)
    private String osArch;

    @Element(name = "OS_NUMBER", required = false)
    private String osNumber;
    
    /**
     * The three nested list types are read by Simple XML into the class named by the field type.
     * Each of those classes holds its own inline entry list, so the child elements under
     * NETWORK_INTERFACES, for example, become NetworkInterface objects. If a tag is absent, the
     * field stays null rather than holding an empty list.
     */
    @Element(name ="NETWORK_INTERFACES", required = false)
    private NetworkInterfaceList interfaceList;

    @Element(name = "DISK_DRIVES", required = false)
    private DiskDriveList driveList;

    @Element(name = "INSTALLED_SOFTWARE", required = false)
    private SoftwareList swList;

    /**
     * UPTIME and USER_LOGGED are mapped from XML but are not printed by toString.
     */
    @Element(name = "UPTIME", required = false)
    private String upTime;

    @Element(name = "USER_LOGGED", required = false)
    private String userLogged;
    
    /**
     * Summary values with no XML mapping; nothing in this class computes them. They hold whatever
     * a caller sets, null for the two strings and 0 for the count until then.
     */
    private String allInterfaces;
    private String allDrives;
    private int installedAppCount;
    
    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getOsMajor() {
        return osMajor;
    }

    public void setOsMajor(String osMajor) {
        this.osMajor = osMajor;
    }

    public String getOsMinor() {
        return osMinor;
    }

    public void setOsMinor(String osMinor) {
        this.osMinor = osMinor;
    }

    public String getOsBuild() {
        return osBuild;
    }

    public void setOsBuild(String osBuild) {
        this.osBuild = osBuild;
    }

    public String getTotalRAM() {
        return totalRAM;
    }

    public void setTotalRAM(String totalRAM) {
        this.totalRAM = totalRAM;
    }

    public String getCsManufacturer() {
        return csManufacturer;
    }

    public void setCsManufacturer(String csManufacturer) {
        this.csManufacturer = csManufacturer;
    }

    public String getCsModel() {
        return csModel;
    }

    public void setCsModel(String csModel) {
        this.csModel = csModel;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBiosSerialNumber() {
        return biosSerialNumber;
    }

    public void setBiosSerialNumber(String serialNum) {
        biosSerialNumber = serialNum;
    }

    public String getProcessors() {
        return processors;
    }

    public void setProcessors(String processors) {
        this.processors = processors;
    }

    public NetworkInterfaceList getInterfaceList() {
        return interfaceList;
    }

    public void setInterfaceList(NetworkInterfaceList interfaceList) {
        this.interfaceList = interfaceList;
    }

    public DiskDriveList getDriveList() {
        return driveList;
    }

    public void setDriveList(DiskDriveList driveList) {
        this.driveList = driveList;
    }

    public SoftwareList getSwList() {
        return swList;
    }

    public void setSwList(SoftwareList swList) {
        this.swList = swList;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public String getAllInterfaces() {
        return allInterfaces;
    }

    public void setAllInterfaces(String allInterfaces) {
        this.allInterfaces = allInterfaces;
    }

    public String getAllDrives() {
        return allDrives;
    }

    public void setAllDrives(String allDrives) {
        this.allDrives = allDrives;
    }
    
    public int getInstalledAppCount() {
        return installedAppCount;
    }

    public void setInstalledAppCount(int count) {
        this.installedAppCount = count;
    }

    /**
     * osName, osArch and osNumber are mapped from XML like the other OS fields but are not printed
     * by toString.
     */
    public String getOsName() {
        return osName;
    }

    public String getOsArch() {
        return osArch;
    }

    public String getOsNumber() {
        return osNumber;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public void setOsArch(String osArch) {
        this.osArch = osArch;
    }

    public void setOsNumber(String osNumber) {
        this.osNumber = osNumber;
    }

    /**
     * @return the upTime
     */
    public String getUpTime() {
        return upTime;
    }

    /**
     * @param upTime the upTime to set
     */
    public void setUpTime(String upTime) {
        this.upTime = upTime;
    }

    /**
     * @return the userLogged
     */
    public String getUserLogged() {
        return userLogged;
    }

    /**
     * @param userLogged the userLogged to set
     */
    public void setUserLogged(String userLogged) {
        this.userLogged = userLogged;
    }

    /**
     * Leaves out osName, osArch, osNumber, upTime, userLogged, allInterfaces, allDrives and
     * installedAppCount. The three nested lists are printed through their own toString methods,
     * and null fields show as "null".
     */
    @Override
    public String toString() {
        return "KaceDevice [DeviceId=" + deviceId + ", ip=" + ip + ", mac=" + mac + ", name=" + name
                + ", familyName=" + familyName + ", osVersion=" + osVersion + ", osMajor=" + osMajor + ", osMinor="
                + osMinor + ", osBuild=" + osBuild + ", totalRAM=" + totalRAM + ", csManufacturer=" 
                + csManufacturer + ", csModel=" + csModel + ", user=" + user + ", userName=" + userName 
                + ", biosSerialNumber=" + biosSerialNumber + ", processors=" + processors 
                + ", interfaceList=" + interfaceList + ", driveList=" + driveList 
                + ", swList=" + swList + "]";
    }
    
    
}
