/*
 * Encodes and decodes the four-byte packet that carries one message ID, laid out as in PUBREC but
 * with different flag bits in the first byte.
 */
package com.welletro.ccm.smqtt;

public class PUBREL extends MqttObj{
    public static byte TYPE = (byte)CmdType.PUBREL.ordinal();
    public int MessageID;
    
    public PUBREL() {
        super(TYPE);
    }

    public PUBREL(int id) {
        super(TYPE);
        MessageID = id;
    }

    public byte[] Encode() {
        byte[] data = new byte[4];
        // Unlike PUBREC, the low nibble is 0x02, so the first byte is the type shifted left four
        // bits with bit 1 set.
        data[0] = (byte)((TYPE << 4) | 0x02);
        data[1] = 2;
        data[2] = (byte)(MessageID >> 8);
        // high
        data[3] = (byte)(MessageID & 0x00FF);
        // low
        return data;
    }
    
    @Override
    public boolean Decode(byte[] buf, int offset) {
        // 00000000 First Byte
        // adjust payload
        int pos = offset + 2;
        boolean ret = false;
        // Requires at least two bytes after the fixed header; otherwise false is returned and
        // MessageID is left unchanged.
        if (length >= 2) {
            MessageID = (buf[pos++] & 0x00FF) << 8 | (buf[pos++] & 0x00FF);
            ret = true;
        }

        return ret;
    }
}
