/*
 * Carries one policy assignment for a mailbox: the mailbox name and owner id, the policy name, the
 * id of a device command and an integer status, all read and written through plain accessors.
 */
package com.welletro.stratus.common.service;

import java.math.BigInteger;

public class WindowsMobilePolicyAssignment extends ServiceObject {

    private static final long serialVersionUID = 1L;

    private String mailboxName;
    private long mailboxOwnerId;
    private String policyName;
    private BigInteger deviceCommandId;
    /**
     * Status starts at 0 for an object made with the no-arg constructor; mailboxOwnerId also
     * starts at 0, and the three references stay null until set.
     */
    private int status = 0;

    public WindowsMobilePolicyAssignment() {

    }

    public BigInteger getDeviceCommandId() {
        return deviceCommandId;
    }

    public void setDeviceCommandId(BigInteger deviceCommandId) {
        this.deviceCommandId = deviceCommandId;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public String getMailboxName() {
        return mailboxName;
    }

    public void setMailboxName(String mailboxName) {
        this.mailboxName = mailboxName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getMailboxOwnerId() {
        return mailboxOwnerId;
    }

    public void setMailboxOwnerId(long mailboxOwnerId) {
        this.mailboxOwnerId = mailboxOwnerId;
    }

}
