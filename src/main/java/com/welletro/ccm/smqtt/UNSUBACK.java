/*
 * Unsubscribe acknowledgement whose Decode always returns false, so no field is read from the
 * buffer.
 */
package com.welletro.ccm.smqtt;

public class UNSUBACK extends MqttObj {
    public final static byte TYPE = (byte)CmdType.UNSUBACK.ordinal();

    public UNSUBACK() {
        super(TYPE);
    }

    @Override
    public boolean Decode(byte[] buf, int offset) {
        return false;
    }
}
