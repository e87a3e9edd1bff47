/*
 * PINGRESP packet, accepted only when its already-set remaining length is zero.
 */
package com.welletro.ccm.smqtt;

public class PINGRESP extends MqttObj
{
    static public byte TYPE = (byte)CmdType.PINGRESP.ordinal();

    public PINGRESP()
    {
           super(TYPE);
    }

    public boolean Decode(byte[] buf,int offset)
    {
    	return this.length==0;
    }
}
