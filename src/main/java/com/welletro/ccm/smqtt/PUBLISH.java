/*
 * Builds and parses MQTT PUBLISH packets. The constructors fill in the topic, payload, QoS and a
 * fresh message ID. Encode lays out the header, topic, optional ID and payload, and Decode reads
 * them back from a received buffer. Decode expects the inherited length field to already hold the
 * byte count after the fixed header.
 */
package com.welletro.ccm.smqtt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** Publish message
 */

public class PUBLISH extends MqttObj {
    public static byte TYPE = (byte)CmdType.PUBLISH.ordinal();
    
    /**
     * Shared by every instance. Starting at 65532, the first three IDs handed out are 65533, 65534
     * and 65535, then the counter wraps to 1, so zero is never produced.
     */
    private static int crtId = 65532;
    private static int getNextID()
    {
        crtId++;
        if (crtId > 65535)
            crtId = 1;
        return crtId;
    }
    
    public int MessageID;
    public Topic Topics;
    public byte[] Payload;
    public boolean MReturn;
    
    public PUBLISH() {
        super(TYPE);
        setQos(QoS.AT_LEAST_ONCE);
        MessageID = getNextID();
    }
    
    public PUBLISH(String id, byte[] payload) {
        super(TYPE);
        setQos(QoS.AT_LEAST_ONCE);
        MessageID = getNextID();
        Topics = new Topic(id, QoS.AT_LEAST_ONCE);
        Payload = payload;
    }

    public PUBLISH(String id, byte[] payload, QoS q) {
        super(TYPE);
        setQos(q);
        MessageID = getNextID();
        Topics = new Topic(id, q);
        Payload = payload;
    }
    
    @Override
    public boolean Decode(byte[] buf, int offset) {
        boolean ret = true;
        // 00000000 First Byte
        // 00000001 retain
        // 00000110 Qos
        // 00001000 dup
        // adjust payload
        header = buf[offset];
        // Bit 0 of the first byte is the retain flag and bits 1 and 2 give the QoS, so 0x32 yields
        // retain off and QoS index 1.
        MReturn = ((header & 0x01) == 0x01) ? true: false;
        
        QoS subQoS = QoS.values()[(header >> 1) & 0x03];
        int len = length;
        // Starts past the type byte and one length byte.
        int pos = offset + 2;
        try {
            String topic = readUTF(buf, pos);
            // The topic prefix is a two-byte big-endian length, and adding 2 covers the prefix
            // itself. Topic "a/b" gives n = 5, and with length 12 at QoS 1 this leaves 12 - 5 - 2
            // = 5 payload bytes.
            int n = (((buf[pos] & 0x00FF) << 8) | (buf[pos + 1] & 0x00FF)) + 2;
            len -= n;
            pos += n;
            Topics = new Topic(topic, subQoS);
                
            if (subQoS == QoS.AT_MOST_ONCE) {
                MessageID = 0;
            }
            else {
                if (len < 2 || pos < 0 || pos > buf.length - 2) {
                    return false;
                }
                MessageID = ((buf[pos++] & 0x00FF) << 8);
                MessageID |= (buf[pos++] & 0x00FF);
                len -= 2;
            }
            if (len < 0 || pos < 0 || pos > buf.length - len) {
                return false;
            }
            Payload = new byte[len];
            System.arraycopy(buf, pos, Payload, 0, len);
        }
        catch(IOException e) {
            ret = false;
        }
        
        return ret;
    }

    public byte[] Encode() {
        byte[] data;
        
        try {
            ByteArrayOutputStream buffers = new ByteArrayOutputStream(39);
            buffers.write(header);
            // reserved for package length
            buffers.write(0);
            writeUTF(buffers, Topics.name);
            // QoS 0 packets carry no message ID, matching Decode, which sets it to 0 in that case.
            if (getQos() != QoS.AT_MOST_ONCE) {
                buffers.write((byte)(MessageID >> 8));
                // high
                buffers.write((byte)(MessageID & 0x00FF));
                // low
            }
            
            buffers.write(Payload);
            data = withRemainingLength(buffers.toByteArray());
        }
        catch(Exception e) {
            data = null;
        }
        
        return data;
    }

}
