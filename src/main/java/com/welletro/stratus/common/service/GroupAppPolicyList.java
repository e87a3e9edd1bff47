/*
 * Wraps a list of group application policies and derives two things from it: a device family,
 * taken from the first entry only, and an array of policy ids in list order.
 */
package com.welletro.stratus.common.service;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Represent the Application policy object for a user group in Stratus.
 *
 * It can be applied to devices belonging to all user groups.
 *
 *
 */


public class GroupAppPolicyList extends ServiceObject {
    private List<GroupAppPolicy> GroupAppPolicys;

    public GroupAppPolicyList(List<GroupAppPolicy> GroupAppPolicys) {
        this.GroupAppPolicys = new ArrayList<GroupAppPolicy>();
        // The list passed in is stored as the same reference, so later changes made through either
        // side show in both.
        this.GroupAppPolicys = GroupAppPolicys;

    }

    public GroupAppPolicyList(GroupAppPolicy[] groupAppPolicys) {
        this.GroupAppPolicys = new ArrayList<GroupAppPolicy>();
        // Copies each array element into the new list in order; a null array throws
        // NullPointerException.
        for (GroupAppPolicy groupAppPolicy : groupAppPolicys) {
            GroupAppPolicys.add(groupAppPolicy);
        }
    }

    public List<GroupAppPolicy> getGroupAppPolicys() {
        return GroupAppPolicys;
    }

    public void setGroupAppPolicys(List<GroupAppPolicy> GroupAppPolicys) {
        this.GroupAppPolicys = GroupAppPolicys;
    }


    public int getDeiceFamily() {
        // Stays 0 when the list is null or empty; otherwise the first policy's managed app
        // decides, e.g. a first app reporting family 2 returns 2 whatever later entries hold.
        int family = 0;
        if (GroupAppPolicys != null && !GroupAppPolicys.isEmpty()) {
            GroupAppPolicy gapol = GroupAppPolicys.iterator().next();
            ManagedApp mapp = gapol.getManagedApp();
            family = mapp.getDeviceFamily();
        }
        return family;
    }

    public BigInteger[] getPolicyIdList() {
        // A null or empty policy list gives an empty array, never null.
        List<BigInteger> policyIdList = new ArrayList<BigInteger>();
        if (this.GroupAppPolicys != null && !this.GroupAppPolicys.isEmpty()) {
            for (GroupAppPolicy gapol : GroupAppPolicys) {
                policyIdList.add(gapol.get_id());
            }
        }
        return policyIdList.toArray(new BigInteger[policyIdList.size()]);
    }
}
