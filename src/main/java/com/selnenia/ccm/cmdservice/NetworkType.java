package com.selnenia.ccm.cmdservice;

//
// Indicate if we are on the Wan or Lan
//
public enum NetworkType {
    /**
     * Ordinals 0, 1 and 2 are broadcast as integers, so the declaration order is part of the
     * contract.
     */
    NETWORK_LAN, NETWORK_WWAN, NETWORK_UNKNOWN 
}
