package com.welletro.stratus.common.service.device;

import com.welletro.stratus.common.service.ServiceObject;

/**
 * Lean form of the person a device belongs to, sent with the check-in reply.
 */
public class PersonInfoLean extends ServiceObject {

	private static final long serialVersionUID = 1L;
}
