/*
 * Decodes a connection acknowledgement: after the two header bytes it expects a zero byte and then
 * a return-code index into ConnectReturnCode.
 */
package com.welletro.ccm.smqtt;

import java.nio.ByteBuffer;

public class CONNACK extends MqttObj
{

    public static byte TYPE = (byte) CmdType.CONNACK.ordinal();
    
    public CONNACK()
    {
        super(TYPE);
    }

    public ConnectReturnCode ConnRetCode;

    /**
     * Reads from the buffer's current position and returns true only for ConnectionAccepted,
     * without storing the code.
     */
    public boolean Decode(ByteBuffer bbWr)
    {
        if(bbWr.get() != 0)
            return false;
        
        byte code = bbWr.get();
        ConnectReturnCode[] codes = ConnectReturnCode.values();
        if (code < 0 || code >= codes.length)
            return false;
        
        ConnectReturnCode connRet = codes[code];
        
        return (connRet == ConnectReturnCode.ConnectionAccepted) ;
    }
    
    @Override
    public boolean Decode(byte[] buf, int offset)
    {
        int index = offset + 2;
        // Both body bytes must exist: with offset 0, buf needs at least 4 bytes.
        if (offset < 0 || index + 1 >= buf.length)
            return false;
        if(buf[index++] != 0)
            return false;
        
        byte code = buf[index++];
        ConnectReturnCode[] codes = ConnectReturnCode.values();
        if (code < 0 || code >= codes.length)
            return false;
        
        // Any in-range code is stored and reported as true, so callers must check ConnRetCode for
        // acceptance.
        ConnRetCode = codes[code];
        
        return true;
    }
}
