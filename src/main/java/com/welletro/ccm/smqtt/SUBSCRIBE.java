/*
 * Encodes an MQTT SUBSCRIBE packet. Callers set the topics with the fluent setter; Encode then
 * writes the header, a placeholder length byte, the message ID and each topic with its requested
 * QoS, and passes the bytes to withRemainingLength. Decode returns false.
 */
package com.welletro.ccm.smqtt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class SUBSCRIBE extends MqttObj {
    public final static byte TYPE = (byte)CmdType.SUBSCRIBE.ordinal();
    public final static Topic[] NO_TOPICS = {};

    /**
     * No method here changes this, so every encoded SUBSCRIBE carries ID 10.
     */
    private int MessageId = 10;
    private Topic[] topics = NO_TOPICS;

    public SUBSCRIBE() {
        super(TYPE);
        setQos(QoS.AT_LEAST_ONCE);
    }
    
    public byte messageType() {
        return TYPE;
    }
    
    public byte[] Encode() throws IOException {
        byte[] bOut;

        ByteArrayOutputStream buffers = new ByteArrayOutputStream(39);
        buffers.write(header);
        // reserved for package length
        buffers.write(0);

        if (qos != QoS.AT_MOST_ONCE) {
            buffers.write((byte)(MessageId >> 8));
            // high
            buffers.write((byte)(MessageId & 0x00FF));
            // low
        }

        // With no topics set, only the header, the placeholder and the ID are written.
        for (Topic topic : topics) {
            writeUTF(buffers, topic.name);
            buffers.write((byte)topic.qoS.ordinal());
        }

        bOut = buffers.toByteArray();
        return withRemainingLength(bOut);
    }
    
    public Topic[] topics() {
        return topics;
    }

    /**
     * Stores the given array itself and returns this for chaining.
     */
    public SUBSCRIBE topics(Topic[] topics) {
        this.topics = topics;
        return this;
    }

    @Override
    public boolean Decode(byte[] buf, int offset) {
        return false;
    }
}
