/*
 * Base for MQTT packets. It keeps the fixed-header byte, whose high four bits give the packet type
 * and bits 1–2 the QoS, plus a one-byte remaining length. Subclasses decode themselves from a
 * buffer, and static helpers write and read length-prefixed strings and build multi-byte remaining
 * lengths.
 */
package com.welletro.ccm.smqtt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class MqttObj 
{

	public enum ConnectReturnCode
	{	ConnectionAccepted,
	    unacceptableprotocolversion,
	    identifierrejected,
	    serverunavailable,
	    badusernameorpassword,
	    notauthorized,
	    Reserved
	}
	
	
    public enum QoS
    {
    	AT_MOST_ONCE,
    	AT_LEAST_ONCE,
    	EXACTLY_ONCE ;
    }
    
	/**
	 * Ordinals match the MQTT packet type numbers 0–15, which lets CmdT index values() by the
	 * header's top four bits.
	 */
	public enum CmdType
    {
		 Reserved0,
		 CONNECT,
		 CONNACK,
		 PUBLISH,
		 PUBACK,
		 PUBREC,
		 PUBREL,
		 PUBCOMP,
		 SUBSCRIBE,
		 SUBACK,
		 UNSUBSCRIBE,
		 UNSUBACK,
		 PINGREQ,
		 PINGRESP,
		 DISCONNECT,
		 Reserved15 ;
    }
 

	public CmdType CmdT() 
	{
		// header is a signed byte, so >> 4 sign-extends; & 0x0F keeps 0–15, e.g. 0xD0 gives 13,
		// PINGRESP.
		return CmdType.values()[(short)((header >> 4) & 0x0F)];
	}

	abstract public boolean Decode(byte[] buf,int offset);

	public byte header;
	/**
	 * Held in a byte, so remaining lengths above 127 read as negative.
	 */
	public byte length;
    public QoS qos;


    public MqttObj(byte type)
    {
        commandType(type);
    }

     /**
      * Keeps the low nibble and replaces the high one, e.g. 12 sets it to 0xC0.
      */
     public MqttObj commandType(int i)
    {
        header &= 0x0f;
        header |= ((byte)(i<<4))&0xf0;
        return this;
    }


     
    public QoS getQos()
    {
        // A QoS field of 3 indexes past the three QoS values and throws
        // ArrayIndexOutOfBoundsException.
        return  	QoS.values()[(header&0x06) >> 1];
    }

    /**
     * 0xf9 clears bits 1–2 before the ordinal is shifted in, e.g. AT_LEAST_ONCE sets 0x02.
     */
    public void setQos(QoS v)
    {
        header &= 0xf9;
        header |= ((byte)((byte)v.ordinal()<<1) & 0x06);
    }




    /**
     * Writes a two-byte big-endian length, then the bytes in the platform default charset.
     */
    public static void writeUTF(ByteArrayOutputStream bb,String buffer) throws IOException 
    {
        byte[] bytes = buffer.getBytes();
        int len = bytes.length;
        bb.write((byte)(len >> 8) );
        bb.write((byte)(len & 0xFF) );

        bb.write(bytes);
    }

    /**
     * The packet, whose second byte was kept for its length, with its remaining length there as MQTT
     * encodes it: seven bits a byte, lowest first, the high bit set while more bytes follow.
     */
    public static byte[] withRemainingLength(byte[] packet)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream(packet.length + 3);
        out.write(packet[0]);
        // E.g. a 202-byte packet has remaining length 200, written as 0xC8 (72 with the continue
        // bit) and then 0x01.
        int remaining = packet.length - 2;
        do {
            int digit = remaining % 128;
            remaining /= 128;
            out.write(remaining > 0 ? (digit | 0x80) : digit);
        } while (remaining > 0);
        out.write(packet, 2, packet.length - 2);
        return out.toByteArray();
    }

    /**
     * Throws IOException when the two length bytes or the stated number of string bytes lie
     * outside buf.
     */
    public static String readUTF(byte[] buf,int offset) throws IOException 
    {
    	if (offset < 0 || offset > buf.length - 2)
    	{
    		throw new IOException("Invalid message encoding");
    	}
    	int size;
    	size = buf[offset] & 0xFF;
    	size <<= 8;
    	size += buf[offset+1] & 0xFF;
        offset+=2;
        if (buf.length - offset < size)
        {
        	throw new IOException("Invalid message encoding");
        }
        return new String(buf,offset,size);
    }
    
}
