package com.welletro.stratus.common.service;

import com.welletro.stratus.common.service.device.ConfigElementLean;

import java.util.List;

/**
 * Configuration elements ready to be deployed to a device.
 */
public class DeployableConfigSetting {

    private List<ConfigElementLean> configElements;

    public List<ConfigElementLean> getConfigElements() {
        return configElements;
    }
}
