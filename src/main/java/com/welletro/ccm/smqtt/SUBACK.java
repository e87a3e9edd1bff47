/*
 * Parses a subscription acknowledgement into its message ID and one granted QoS for each remaining
 * byte.
 */
package com.welletro.ccm.smqtt;

import java.util.ArrayList;
import java.util.List;

public class SUBACK extends MqttObj{
    public static byte TYPE = (byte)CmdType.SUBACK.ordinal();
    
    public int MessageID;
    public List<Topic> Topics;
    
    public SUBACK() {
        super(TYPE);
        setQos(QoS.AT_LEAST_ONCE);
    }
    
    @Override
    public boolean Decode(byte[] buf, int offset) {
        // 00000000 First Byte
        // adjust payload
        // topics
        int pos = offset + 2;
        boolean ret = false;
        // Needs room for the ID bytes, and checks that all length bytes starting at pos fit inside
        // buf before anything is read.
        if (length >= 2 && pos >= 0 && pos <= buf.length - length) {
            int len = length;
            MessageID = ((buf[pos++] & 0x00FF) << 8);
            MessageID |= (buf[pos++] & 0x00FF);
            len -= 2;
            Topics = new ArrayList<Topic>();
            while (len > 0) {
                // Each byte after the ID is masked to two bits to pick a QoS. The packet carries
                // no names, so each topic name is empty. A length of 4 gives an ID and two
                // entries.
                Topic to = new Topic("", QoS.values()[buf[pos++] & 0x03]);
                len--;
                Topics.add(to);
            }
            
            ret = true;
        }
        
        return ret;
    }
}
