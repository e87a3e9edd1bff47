package com.welletro.stratus.common.service.onpremise;

import com.welletro.stratus.common.service.ServiceObject;

/**
 * Executable file kept by the on-premise file server.
 */
public class OnPremExeFileInfo extends ServiceObject {
}
