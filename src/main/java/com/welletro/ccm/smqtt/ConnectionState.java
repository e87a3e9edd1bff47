/*
 * Client connection lifecycle: not connected, connecting, connected or failed.
 */
package com.welletro.ccm.smqtt;

public enum ConnectionState
{
    NotConnected,
    Connecting,
    Connected,
    Fail
}
