/*
 * Records the outcome of an upload run as three int counters (a status code, items sent and items
 * that succeeded), each starting at 0; the shown code does not check them against each other.
 */
package com.welletro.stratus.common.service.onpremise;

public class KaceUploadStatus extends OnPremData {

    private static final long serialVersionUID = 1L;

    private int status;
    private int totalSent;
    private int totalSuccess;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotalSent() {
        return totalSent;
    }

    public void setTotalSent(int totalSent) {
        this.totalSent = totalSent;
    }

    public int getTotalSuccess() {
        return totalSuccess;
    }

    public void setTotalSuccess(int totalSuccess) {
        this.totalSuccess = totalSuccess;
    }

}
