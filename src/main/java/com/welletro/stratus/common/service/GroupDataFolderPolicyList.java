/*
 * Wraps the data folder policies for a user group, built either from an existing list or from an
 * array, with plain accessors over that one list.
 */
package com.welletro.stratus.common.service;

import java.util.ArrayList;
import java.util.List;

/**
 * Represent the data folder policy objects for a user group in Stratus.
 *
 *
 */


public class GroupDataFolderPolicyList extends ServiceObject {
    private List<GroupDataFolderPolicy> GroupDataFolderPolicys;

    public GroupDataFolderPolicyList(List<GroupDataFolderPolicy> GroupDataFolderPolicys) {
        this.GroupDataFolderPolicys = new ArrayList<GroupDataFolderPolicy>();
        // Keeps the caller's list by reference, not a copy.
        this.GroupDataFolderPolicys = GroupDataFolderPolicys;

    }

    public GroupDataFolderPolicyList(GroupDataFolderPolicy[] GroupDataFolderPolicys) {
        this.GroupDataFolderPolicys = new ArrayList<GroupDataFolderPolicy>();
        // Copies the array elements in order into a new list; a null array throws
        // NullPointerException, and an empty one gives an empty list.
        for (GroupDataFolderPolicy gdfp : GroupDataFolderPolicys) {
            this.GroupDataFolderPolicys.add(gdfp);
        }
    }

    public List<GroupDataFolderPolicy> getGroupDataFolderPolicys() {
        return GroupDataFolderPolicys;
    }


    public void setGroupDataFolderPolicys(List<GroupDataFolderPolicy> GroupDataFolderPolicys) {
        this.GroupDataFolderPolicys = GroupDataFolderPolicys;
    }




}
