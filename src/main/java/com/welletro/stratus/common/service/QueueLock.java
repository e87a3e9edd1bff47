/*
 * Holds the state of a lock on a named queue: its numeric type and name, the IP string of the
 * holder, when the lock was last taken, and the weight, batch size, in-progress and parallel
 * settings. Each field is stored and returned as given. The class does no locking itself, so any
 * check on lastLockTime or ipInLock, such as expiry or ownership, belongs to the code that reads
 * these records.
 */
package com.welletro.stratus.common.service;

import java.util.Date;

public class QueueLock extends ServiceObject{
	private static final long serialVersionUID = 1L;
	private int queueType;
	private String queueName;
	private String ipInLock;
	private Date lastLockTime;
	private int weight;
	private int batchSize;
	private boolean inProgress;
	private boolean parallel;
	
	public int getQueueType() {
		return queueType;
	}
	public void setQueueType(int queueType) {
		this.queueType = queueType;
	}
	public String getQueueName() {
		return queueName;
	}
	public void setQueueName(String queueName) {
		this.queueName = queueName;
	}
	public String getIpInLock() {
		return ipInLock;
	}
	public void setIpInLock(String ipInLock) {
		this.ipInLock = ipInLock;
	}
	public Date getLastLockTime() {
		return lastLockTime;
	}
	public void setLastLockTime(Date lastLockTime) {
		this.lastLockTime = lastLockTime;
	}
	public int getWeight() {
		return weight;
	}
	public void setWeight(int weight) {
		this.weight = weight;
	}
	public int getBatchSize() {
		return batchSize;
	}
	public void setBatchSize(int batchSize) {
		this.batchSize = batchSize;
	}
	public boolean getInProgress() {
		return inProgress;
	}
	public void setInProgress(boolean inProgress) {
		this.inProgress = inProgress;
	}
	public boolean getParallel() {
		return parallel;
	}
	public void setParallel(boolean parallel) {
		this.parallel = parallel;
	}
	
}
