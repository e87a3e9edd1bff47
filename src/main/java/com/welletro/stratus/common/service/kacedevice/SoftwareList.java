package com.welletro.stratus.common.service.kacedevice;

import org.simpleframework.xml.Root;

/**
 * Installed software of a Kace machine record.
 */
@Root
public class SoftwareList {
}
