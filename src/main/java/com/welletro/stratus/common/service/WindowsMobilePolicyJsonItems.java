package com.welletro.stratus.common.service;

import com.google.gson.Gson;
import com.welletro.stratus.common.service.device.ConfigElementLean;
import com.welletro.stratus.common.service.device.ConfigurationItemLean;
import com.welletro.stratus.common.util.StratusConstants;
import com.welletro.stratus.common.util.StratusGsonBuilder;

import java.util.List;

/**
 * This class encapsulates a policy's items in json format.
 *
 */
public class WindowsMobilePolicyJsonItems extends ServiceObject {

    private static final long serialVersionUID = 1L;

    /**
     * The policy name string.
     *
     */
    private String policyName;

    /**
     * A JSON string that contains the policy's item list.
     *
     */
    private String jsonItemList;

    /**
     * The policy status..
     *
     */
    private int status = 0;
    
    /**
     * The no-arg constructor keeps the Add code. The policy constructor always replaces it with
     * policy.getActionType().
     */
    private int actionType = StratusConstants.WindowsPolicyActionType.Add.getActionTypeCode();

    public WindowsMobilePolicyJsonItems() {
    }

    /**
     * This constructor takes a windows mobile policy and constructs the json
     * string based on the items of the policy.
     *
     * @param policy WindowsMobilePolicy to build the JSON strings for.
     */

    public WindowsMobilePolicyJsonItems(WindowsMobilePolicy policy) {

        // policy must be non-null.
        this.policyName = policy.getPolicyName();
        Gson gson = StratusGsonBuilder.gsonBuilder().create();
        this.status = policy.getStatus();
        this.actionType = policy.getActionType();
        List<ConfigurationItemLean> itemLst = null;
        this.jsonItemList = "";

        // When the policy has a deployable setting, items come only from it, and getItemList() is
        // ignored. This holds even if no element matches, which leaves the list null.
        if (null != policy.getDeployableConfigSetting()) {

            DeployableConfigSetting settings = policy.getDeployableConfigSetting();
            if (null != settings.getConfigElements() && settings.getConfigElements().size() > 0) {

                // The loop does not stop at the first match. If several elements share the group
                // type, the last one's items are used.
                for (ConfigElementLean element : settings.getConfigElements()) {
                    // items are taken from the element of parameter group type 902
                    if (element.getParameterGroupType() == 902) {
                        itemLst = element.getConfigurationItems();
                    }
                }
            }

        } else {
            itemLst = policy.getItemList();
        }

        // A null or empty list gives an empty string rather than a JSON array. Readers must handle
        // both forms.
        if (itemLst != null && !itemLst.isEmpty()) {
            this.jsonItemList = gson.toJson(itemLst);
        } else {
            this.jsonItemList = "";
        }

    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    /**
     * Returns the JSON text, not a List, despite the name.
     */
    public String getItemList() {
        return jsonItemList;
    }

    public void setItemList(String itemList) {
        this.jsonItemList = itemList;
    }

    /**
     * @return the actionType
     */
    public int getActionType() {
        return actionType;
    }

    /**
     * @param actionType the actionType to set
     */
    public void setActionType(int actionType) {
        this.actionType = actionType;
    }
}
