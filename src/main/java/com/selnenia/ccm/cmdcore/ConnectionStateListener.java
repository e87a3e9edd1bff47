/*
 * Callback for connectivity changes that ConnectionStateReceiver decodes from its broadcast.
 */
package com.selnenia.ccm.cmdcore;

import com.selnenia.ccm.cmdservice.NetworkState;
import com.selnenia.ccm.cmdservice.NetworkType;

public interface ConnectionStateListener{
	public void onConnectionStateChange(boolean connected,NetworkType type,NetworkState state);
}
