package com.welletro.stratus.common.service;

import com.welletro.stratus.common.service.device.ConfigurationItemLean;

import java.util.List;

/**
 * Named Windows mobile policy with its items, or the deployable setting they come from.
 * actionType is a StratusConstants.WindowsPolicyActionType code.
 */
public class WindowsMobilePolicy {

    private String policyName;
    private int status;
    private int actionType;
    private List<ConfigurationItemLean> itemList;
    private DeployableConfigSetting deployableConfigSetting;

    public String getPolicyName() {
        return policyName;
    }

    public int getStatus() {
        return status;
    }

    public int getActionType() {
        return actionType;
    }

    public List<ConfigurationItemLean> getItemList() {
        return itemList;
    }

    public DeployableConfigSetting getDeployableConfigSetting() {
        return deployableConfigSetting;
    }
}
