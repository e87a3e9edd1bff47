/*
 * Names the connection, registration, upload, network and compliance status messages as enum
 * constants, with no values or behavior attached.
 */
package com.selnenia.ccm.core;

public enum NotificationManagerDisplayMsgId {

    Connection_lost, Remote_command_received, Failed_to_connect, FAILED_TO_REGISTER, DATA_OR_REQUEST_UPLOADED, Connecting, Connected, Unable_to_subscribe, background_data_disabled, Waiting_for_network_connection, Disconnected, reconnecting, CompliaceChange,
};
