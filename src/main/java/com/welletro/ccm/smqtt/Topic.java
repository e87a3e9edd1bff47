/*
 * Pairs a topic name with a QoS.
 */
package com.welletro.ccm.smqtt;

public class Topic
{
    public String name;
    public MqttObj.QoS qoS;
    
    public Topic() {
    }
    
    public Topic(String topicName, MqttObj.QoS qoS) {
        name = topicName;
        this.qoS = qoS;
    }
    
    /**
     * Counts a two-byte length prefix, the name's char count and one QoS byte, so "a/b" gives 6.
     */
    public int LenghtBytes() {
        return name.length() + 3;
    }
}
