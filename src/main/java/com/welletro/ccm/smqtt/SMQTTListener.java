/*
 * Callbacks through which the MQTT client reports connection state, acknowledgements and incoming
 * publishes to its owner.
 */
package com.welletro.ccm.smqtt;

public interface SMQTTListener {
	public boolean getIsRegister();
	public void connectionLost();
	public void publishArrived(String id, byte[] data, MqttObj.QoS q, boolean r);
	public boolean isOnline();
	public void connAck();
	public void closeMqttWorker();
}
