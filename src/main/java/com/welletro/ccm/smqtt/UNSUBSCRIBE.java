/*
 * Encodes an MQTT UNSUBSCRIBE packet. Callers set the message ID and topic names through fluent
 * setters; Encode then writes the header, a placeholder length byte, the ID and each name, and
 * passes the bytes to withRemainingLength. Decode returns false.
 */
package com.welletro.ccm.smqtt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class UNSUBSCRIBE extends MqttObj {
    /**
     * Set as a literal rather than taken from CmdType as in the other packet classes.
     */
    public final static byte TYPE = 10;
    public final static String[] NO_TOPICS = {};

    /**
     * Stays 0 unless messageId(int) is called before Encode.
     */
    private int messageId;
    private String[] topics = NO_TOPICS;

    public UNSUBSCRIBE() {
        super(TYPE);
        setQos(QoS.AT_LEAST_ONCE);
    }

    public byte messageType() {
        return TYPE;
    }

    public int messageId() {
        return messageId;
    }

    public UNSUBSCRIBE messageId(int messageId) {
        this.messageId = messageId;
        return this;
    }

    public String[] topics() {
        return topics;
    }

    /**
     * Replaces any earlier list with a one-element array.
     */
    public UNSUBSCRIBE topics(String topic) {
        this.topics = new String[]{topic};
        return this;
    }

    public UNSUBSCRIBE topics(String[] topics) {
        this.topics = topics;
        return this;
    }

    public byte[] Encode() throws IOException {
        byte[] bOut;
        String topicname;

        ByteArrayOutputStream buffers = new ByteArrayOutputStream(39);
        buffers.write(header);
        // reserved for package length
        buffers.write(0);

        if (qos != QoS.AT_MOST_ONCE) {
            buffers.write((byte)(messageId >> 8));
            // high
            buffers.write((byte)(messageId & 0x00FF));
            // low
        }

        // Unlike SUBSCRIBE, names are written without a QoS byte after them.
        for (String s : topics) {
            topicname = s;
            writeUTF(buffers, topicname);
        }

        bOut = buffers.toByteArray();
        return withRemainingLength(bOut);
    }

    @Override
    public boolean Decode(byte[] buf, int offset) {
        return false;
    }
}
