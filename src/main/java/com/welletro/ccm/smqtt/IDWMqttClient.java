/*
 * Client operations: start a broker connection loop, stop it, change subscriptions by device id,
 * send a ping and read the connection state; each boolean reports success.
 */
package com.welletro.ccm.smqtt;

import java.util.Set;

public interface IDWMqttClient {

    public boolean start(String serverip, int serverport, String deviceId, boolean cleansession, int keepalive,
            IDWMqttCallback callback);

    public boolean disconnect();

    public boolean subscribe(String deviceId);

    public boolean subscribe(Set<String> deviceIds);

    public boolean unsubscribe(String deviceId);

    public boolean SendPingReq();

    public ConnectionState getConnectinState();
}
