/*
 * PUBCOMP packet carrying a 16-bit message id. Encode writes header 0x70, length 2, then the id
 * high byte first; Decode reads the id after the two header bytes and needs length of at least 2.
 */
package com.welletro.ccm.smqtt;

public class PUBCOMP extends MqttObj
{
    static public byte TYPE = (byte)CmdType.PUBCOMP.ordinal();
    public int MessageID;

    public PUBCOMP()
    {
    	super(TYPE);
    }

    public	byte[] Encode()
    {
    	byte[] ret = new byte[] { (byte)(TYPE<<4),2,(byte)(MessageID>>8),(byte)(MessageID&0xff) };
        return ret;
    }

	@Override
	public boolean Decode(byte[] buf,int offset) {
		// skip the fixed header
		offset += 2;
		if (length < 2)
		{
			return false;
		}
		MessageID = buf[offset++] & 0xff;
		MessageID <<= 8;
		MessageID |= buf[offset++] & 0xff;
		MessageID &= 0x0ffff;
		return true;
	}

}
