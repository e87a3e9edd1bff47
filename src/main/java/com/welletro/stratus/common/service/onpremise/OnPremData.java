package com.welletro.stratus.common.service.onpremise;

import java.io.Serializable;

/**
 * Base of the configuration and status data exchanged with on-premise components.
 */
public class OnPremData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Subclasses that can tell an unset configuration override this; the base holds no data to check.
     */
    public boolean isEmpty() {
        return false;
    }
}
