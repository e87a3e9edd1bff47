/*
 * Hooks the client thread calls: gating connects on registration and an id, and reporting
 * publishes, connection, loss and shutdown.
 */
package com.welletro.ccm.smqtt;

public interface IDWMqttCallback {

    void setMQTTConnectionListener(DWMqttClient client);

    void closeMqttWorker();

    boolean isRegistered();

    String getWyseId();

    void publishArrived(String topic, String message, MqttObj.QoS qos, boolean retained);

    void connectionLost();

    boolean connected();

}
