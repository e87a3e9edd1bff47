/*
 * Checked exception that carries only a message text.
 */
package com.welletro.ccm.smqtt;

public class MqttException extends Exception
{
    public MqttException(String s) {
        super(s);
    }
}
