package com.welletro.ccm.common;

/**
 * DO NOT REORDER ENUMERATED VALUES
 *
 */
public enum DAThreadState
	{
	/**
	 * Append new states only at the end so existing ordinals stay unchanged.
	 */
	STATE_NOT_STARTED, STATE_RUNNING, STATE_DONE, STATE_ABORT,
	}
