/*
 * PINGREQ packet: two bytes, the header with type 12 in its high nibble and a zero remaining
 * length; decoding always fails.
 */
package com.welletro.ccm.smqtt;

public class PINGREQ extends MqttObj
{
    static public byte TYPE = (byte)CmdType.PINGREQ.ordinal();


    public PINGREQ()
    {
        super(TYPE);
    }

    public byte[] Encode()
    {
        byte[] bb = new byte[2];
        bb[0] = header;
        bb[1] = 0;
        return bb;
    }

	@Override
	public boolean Decode(byte[] buf,int offset) {
		return false;
	}
}
