package com.welletro.stratus.common.service;

/**
 * Update of a group configuration, as sent by the service layer.
 */
public class GroupConfigurationUpdate {
}
