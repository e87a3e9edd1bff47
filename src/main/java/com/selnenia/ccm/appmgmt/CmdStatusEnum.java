/*
 * Lists the progress stages of a queue entry, which AppStoreQueueItem stores as JSON ordinals.
 */
package com.selnenia.ccm.appmgmt;

public enum CmdStatusEnum {
    pending,
    inProgress,
    sendAck,
    completed,
}
