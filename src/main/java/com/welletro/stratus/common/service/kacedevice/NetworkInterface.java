package com.welletro.stratus.common.service.kacedevice;

import org.simpleframework.xml.Root;

/**
 * One network interface entry of a Kace machine record.
 */
@Root
public class NetworkInterface {
}
