/*
 * Encodes a two-byte disconnect packet with a zero remaining length; Encode also sets qos to
 * AT_LEAST_ONCE.
 */
package com.welletro.ccm.smqtt;

public class DISCONNECT extends MqttObj
{
    public static byte TYPE = (byte) CmdType.DISCONNECT.ordinal();
    
    public DISCONNECT()
    {
        super(TYPE);
    }


    public byte[] Encode()
    {
        qos = QoS.AT_LEAST_ONCE;
        byte[] ret = new byte[] { header, 0};

        return ret;
    }

    @Override
    public boolean Decode(byte[] buf, int offset)
    {
        return false;
    }
}
