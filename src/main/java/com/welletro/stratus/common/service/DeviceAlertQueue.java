package com.welletro.stratus.common.service;

/**
 * A class that represents the queue for the messages to process device
 * generated alerts
 */
public class DeviceAlertQueue extends QueueBase {
	/**
	 * Change this only when serialized queues in the older form must be rejected.
	 */
	private static final long serialVersionUID = 111L;
}
