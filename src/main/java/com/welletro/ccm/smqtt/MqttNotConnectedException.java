/*
 * Checked exception with no message or fields of its own.
 */
package com.welletro.ccm.smqtt;

public class MqttNotConnectedException extends Exception
{

}
