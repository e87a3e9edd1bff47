/*
 * Links a device to a configuration profile installed on it and to a profile group. The three
 * references are stored as passed and never checked against each other.
 */
package com.welletro.stratus.common.service;

public class DeviceInstalledProfile extends ServiceObject
{


    /**
     * None of the three references is required; each stays null until its setter is called.
     */
    private Device device;
    private ConfigurationProfile configurationProfile;
    private ProfileGroup profileGroup;


    public Device getDevice()
    {
        return device;
    }

    public void setDevice(Device device)
    {
        this.device = device;
    }

    public ConfigurationProfile getConfigurationProfile()
    {
        return configurationProfile;
    }

    public void setConfigurationProfile(ConfigurationProfile configurationProfile)
    {
        this.configurationProfile = configurationProfile;
    }
    
    public ProfileGroup getProfileGroup()
    {
        return profileGroup;
    }

    public void setProfileGroup(ProfileGroup profileGroup)
    {
        this.profileGroup = profileGroup;
    }
}
