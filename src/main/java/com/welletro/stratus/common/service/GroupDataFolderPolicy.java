package com.welletro.stratus.common.service;

/**
 * Data folder policy as assigned to a user group.
 */
public class GroupDataFolderPolicy extends DataFolderPolicy {
}
