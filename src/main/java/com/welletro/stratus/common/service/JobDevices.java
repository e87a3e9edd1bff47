/*
 * Groups the per-device statuses of one job under a BigInteger job id. The setter keeps the
 * caller's list itself, so later changes to that list show through the getter.
 */
package com.welletro.stratus.common.service;

import java.math.BigInteger;
import java.util.List;

public class JobDevices extends ServiceObject {

    private BigInteger jobId;

    private List<JobDeviceStatus> jobDevices;

    public BigInteger getJobId() {
        return jobId;
    }

    public void setJobId(BigInteger jobId) {
        this.jobId = jobId;
    }

    public List<JobDeviceStatus> getJobDevices() {
        return jobDevices;
    }

    public void setJobDevices(List<JobDeviceStatus> jobDevices) {
        this.jobDevices = jobDevices;
    }
}
