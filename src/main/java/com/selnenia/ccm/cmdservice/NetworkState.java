package com.selnenia.ccm.cmdservice;

//
// Our network State
//
public enum NetworkState {
    //
    // 0 = Offline
    // 1 = Online
    // 2 = Adress reset
    //
    NETWORK_OFFLINE, NETWORK_ONLINE, NETWORK_ADDRESS_CHANGED 
}
