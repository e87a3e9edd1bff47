package com.welletro.ccm.smqtt;

public interface MqttSimpleCallback 
{

    // Implement this method to receive messages from the server.
    public void publishArrived(String topic, byte[] payload, int qos, boolean bretained) throws Exception;

    public void onCloseMqttWorker() throws Exception;
    

    // Implement this method to receive notification of errors in the connection
    // from the server.
    public void onFailure(Throwable cause);

    public void onDisconnected() throws Exception;

    public void onConnected() throws Exception;;

}
