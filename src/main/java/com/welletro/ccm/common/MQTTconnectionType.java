/*
 * Five states of an MQTT link, including command sent and received.
 */
package com.welletro.ccm.common;

public enum MQTTconnectionType
	{
	connecting,
	connected,
	disconnected,
	receivedCommand,
	sentCommand
	}
