/*
 * Builds an outgoing connect packet. The fluent setters cleanSession, clientId and keepAlive
 * configure it, and Encode then serializes the header, protocol name and version, flags,
 * keep-alive and client id. Decoding is not supported for this type.
 */
package com.welletro.ccm.smqtt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class CONNECT extends MqttObj
{
    public static final byte TYPE = 0x1;
    public static final byte PROTOCOL_VERSION = 0x3;
    public static final byte PROTOCOL_NAME[] = new byte[] { 0x00, 0x06, 0x4d, 0x51, 0x49, 0x73, 0x64, 0x70 };

    private int keepAlive = 30;
    private String clientId;
    public byte ConnectionFlags;

    public CONNECT()
    {
        super(TYPE);
    }

    public CONNECT cleanSession(boolean value)
    {
        if (value)
        {
            ConnectionFlags |= 0x2;
        }
        else
        {
            ConnectionFlags &= 0xFD; // 1111 1101
        }
        return this;
    }

    public CONNECT clientId(String clientId)
    {
        this.clientId = clientId;
        return this;
    }

    public CONNECT keepAlive(int keepAlive)
    {
        this.keepAlive = keepAlive;
        return this;
    }

    public static byte header()
    {
        return (byte) (CmdType.CONNECT.ordinal() << 4);
    }

    public byte[] Encode() throws IOException
    {
        // 39 is only the starting capacity; the stream grows as needed.
        ByteArrayOutputStream buffers = new ByteArrayOutputStream(39);

        buffers.write(header);
        buffers.write(0x0);// remaining length, filled in below (pos 1)
        buffers.write(PROTOCOL_NAME);
        buffers.write(PROTOCOL_VERSION);
        buffers.write(ConnectionFlags);
        // Keep-alive is written as a big-endian 16-bit value, so 30 becomes 0x00, 0x1E.
        buffers.write((byte) (keepAlive >> 8));// MSB
        buffers.write((byte) (keepAlive & 0xFF));// LSB
        writeUTF(buffers, clientId);

        byte[] bOut = buffers.toByteArray();
        // The remaining length excludes the two fixed-header bytes, so a 20-byte packet stores 18
        // here.
        bOut[1] = (byte)(bOut.length-2);
        return bOut;
    }

    @Override
    public boolean Decode(byte[] buf, int offset)
    {
        return false;
    }
}
