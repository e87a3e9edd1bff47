package com.welletro.stratus.common.service;

/**
 * This class maintains the pending messages sent to a device by
 * request.
 *
 */
public class IOSMessageQueue extends QueueBase {
    private static final long serialVersionUID = 1L;


	/**
	 * Adds no state of its own beyond what QueueBase holds.
	 */
	public IOSMessageQueue() {
		super();
	}

}
