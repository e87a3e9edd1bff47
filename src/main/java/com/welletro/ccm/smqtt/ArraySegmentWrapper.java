/*
 * Wraps a slice of a byte buffer and turns the packet at its start into a typed MQTT response
 * object chosen by the packet type. It returns null when the bounds checks fail, the type is not
 * handled, or the object's Decode rejects the bytes.
 */
package com.welletro.ccm.smqtt;

public class ArraySegmentWrapper
{
    private byte[] Buffer;
    private int Offset;
    private int Size;

    public ArraySegmentWrapper(byte[] buffer, int offset, int size)
    {
        Buffer = buffer;
        Offset = offset;
        Size = size;
    }

    public MqttObj getCommand()
    {
        MqttObj cmd = null;

        // At least two bytes are needed, one for the fixed header and one for the length.
        if (Buffer == null || Offset < 0 || Size < 2 || Offset + 1 >= Buffer.length)
        {
            return null;
        }

        byte len = Buffer[Offset + 1];
        // The second byte is taken as the packet length and must not exceed the slice size.
        if (len <= Size)
        {
            // For example, a first byte of 0x20 gives (0x20>>4)&15 = 2, which selects CONNACK.
            int cmdByte = (Buffer[Offset] >> 4) & 15;

            // MQTT message types in the high nibble of the fixed header
            switch (cmdByte)
            {
            case 2:
                cmd = new CONNACK();
                break;
            case 3:
                cmd = new PUBLISH();
                break;
            case 9:
                cmd = new SUBACK();
                break;
            case 11:
                cmd = new UNSUBACK();
                break;
            case 13:
                cmd = new PINGRESP();
                break;
            case 14:
                cmd = new DISCONNECT();
                break;
            }
            if (cmd != null)
            {
                cmd.length = len;
                if (!cmd.Decode(Buffer, Offset))
                {
                    cmd = null;
                }
            }
        }

        return cmd;
    }

}
