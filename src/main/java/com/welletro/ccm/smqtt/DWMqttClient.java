/*
 * Runs one background thread that holds a TCP connection to an MQTT broker. It sends CONNECT, then
 * reads and dispatches incoming packets until the stream fails, then waits and reconnects with a
 * growing delay. start records the server, id and callback, stops any running loop through
 * disconnect, and starts the thread. disconnect sets the exit flag, sends DISCONNECT, closes the
 * socket, wakes the waiting loop and polls for the thread to end. The callback gates each attempt
 * on registration and a non-empty id, and hears of connection, publishes, loss and shutdown.
 * SUBSCRIBE, UNSUBSCRIBE, PUBACK, PUBREC and PINGREQ are written straight to the shared output
 * stream by whichever thread calls them.
 */
package com.welletro.ccm.smqtt;

import android.content.Context;

import com.selnenia.ccm.logs.SLog;
import com.welletro.ccm.smqtt.MqttObj.QoS;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Set;

public class DWMqttClient extends Thread implements IDWMqttClient {

    /**
     * Keep-alive in milliseconds (120 s), used when the keepalive given to start yields a negative
     * value.
     */
    private static final int DEFAULT_KA = 120000;

    /**
     * Shared instance handed out by getInstance and used by the static sendPingReq.
     */
    private static DWMqttClient _inst = null;

    private static final SLog Log = new SLog("mqtt");

    /**
     * If disconnect cannot stop the live thread within its polling window, the condition below is
     * false and the still-running instance is returned unchanged.
     */
    public static DWMqttClient getInstance(Context ctx) {

        // A thread runs only once, so one that is running is stopped here for a new one to start.
        if (_inst != null && _inst.isAlive()) {
            _inst.disconnect();
        }
        if (_inst == null || !_inst.isAlive()) {
            _inst = new DWMqttClient();
        }
        return _inst;
    }

    /**
     * Server address and port, set by start and read by run at every connect attempt.
     */
    private String SERVERIP;

    private int SERVERPORT;

    private String mDeviceID;

    /**
     * Streams of the current socket, replaced on each connect; every send method writes to mNos.
     */
    private InputStream mNis;

    private OutputStream mNos;

    /**
     * Created inside the same lock in which disconnect sets bExit, so either the loop sees bExit
     * and stops before creating a socket, or disconnect finds the new socket and closes it.
     */
    private Socket mSocket = null;

    private int keepAliveTime = 30000;

    /**
     * Delay in milliseconds between attempts and while no id is available; starts at 3000 and is
     * reset to 3000 once CONNECT is written.
     */
    private int mTimeToWait = 3000;

    /**
     * Failed attempts since the delay was last doubled or reset.
     */
    private int mConnectTried = 0;

    IDWMqttCallback mCallback;

    /**
     * Connecting while the socket is set up, Connected only after an accepted CONNACK,
     * NotConnected after each drop and when the thread ends.
     */
    ConnectionState mConnectionState = ConnectionState.NotConnected;

    /**
     * Sent in every CONNECT; nothing in this class changes it from true.
     */
    boolean bCleanSession = true;

    /**
     * Set under the lock by disconnect and cleared by start; the loop checks it at the top and
     * again just before creating a socket.
     */
    boolean bExit = false;

    /**
     * Keep-alive value placed in each CONNECT packet.
     */
    private int keepAliveSeconds = 1000;

    private boolean isMQTTAlive() {
        return isAlive();
    }

    /**
     * A Thread can be started only once, so calling this a second time on an instance whose thread
     * has already run throws IllegalThreadStateException; getInstance supplies a fresh instance
     * for that case.
     */
    public boolean start(String serverip, int serverport, String deviceId, boolean cleanSession, int keepalive,
            IDWMqttCallback callback) {

        mDeviceID = deviceId;

        mCallback = callback;

        SERVERIP = serverip;
        SERVERPORT = serverport;

        // Keepalive in seconds becomes milliseconds less a 10 s margin, e.g. 60 gives 50000;
        // anything below 10 gives a negative value and falls back to DEFAULT_KA, while exactly 10
        // gives 0.
        this.keepAliveTime = (keepalive - 10) * 1000;

        if (this.keepAliveTime < 0) {
            this.keepAliveTime = DEFAULT_KA;
        }

        // The thread starts only when any earlier loop on this instance has stopped; an instance
        // that never ran counts as stopped.
        if (disconnect()) {
            bExit = false;
            this.start();
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Returns true when no socket exists, since there is nothing to send. Socket.isConnected stays
     * true after a close, so writing to a closed socket reaches the catch and returns false.
     */
    private boolean SendDisconnect() {
        boolean bRet = true;
        try {
            if (mSocket != null) {
                if (mSocket.isConnected()) {
                    DISCONNECT dis = new DISCONNECT();
                    byte[] bb = dis.Encode();
                    mNos.write(bb);
                    mNos.flush();
                    Log.v("Send...");
                }
                else {
                    Log.i("SendDataToNetwork: Cannot send message. Socket is closed");
                    bRet = false;
                }
            }
        }
        catch (Exception ex) {
            Log.i("SendDataToNetwork: Message send failed. Caught an exception");
            bRet = false;
        }
        return bRet;
    }

    /**
     * Closing the socket makes the blocking read in run throw, which ends the read loop; the later
     * notify ends any wait. The result is true once the thread is not alive, including a thread
     * that was never started.
     */
    public boolean disconnect() {
        synchronized (this) {
            bExit = true;
        }
        SendDisconnect();
        try {
            if (mSocket != null) {
                mSocket.close();
            }
        }
        catch (IOException e1) {
            e1.printStackTrace();
        }
        // Wakes the loop if it sits in wait(mTimeToWait), so it rechecks bExit at once instead of
        // sleeping out the delay.
        notyfyMainTh();
        // Polls every 100 ms up to 50 times, about five seconds in all.
        int retry = 50;
        while (retry-- > 0) {
            if (!isMQTTAlive()) {
                break;
            }
            try {
                Thread.sleep(100);
            }
            catch (InterruptedException e) {
            }
        }
        if (isMQTTAlive()) {
            return false;
        }
        return true;
    }

    /**
     * notify must be called while holding this object's monitor, otherwise it throws
     * IllegalMonitorStateException; it wakes one thread waiting on this object, which is the run
     * loop.
     */
    private void notyfyMainTh() {
        synchronized (this) {
            try {
                this.notify();
            }
            catch (Exception ex) {
                Log.e("Error notify", ex);
            }
        }
    }

    /**
     * The loop ends on interrupt, on bExit, or when the callback reports it is not registered.
     * Each pass connects, sends CONNECT and reads until an exception, then cleans up, counts the
     * failure, reports the loss and waits before trying again.
     */
    public void run() {
        mCallback.setMQTTConnectionListener(this);
        while (!Thread.interrupted() && !bExit) {
            try {
                if (mCallback == null || mCallback.isRegistered() == false) {
                    break;
                }

                String dId = mCallback.getWyseId();

                // With no id yet the loop waits and retries; notyfyMainTh, whether from disconnect
                // or connectionChanged, cuts the wait short.
                if (dId == null || dId.length() == 0) {
                    synchronized (this) {
                        this.wait(mTimeToWait);
                    }
                    continue;
                }

                mDeviceID = dId;

                if (Thread.interrupted()) {
                    break;
                }
                try
                {
                    mConnectionState=ConnectionState.Connecting;
                    Log.v("Connecting...");
                    synchronized (this)
                    {
                        if (bExit)
                        {
                            break;
                        }
                        mSocket = new Socket();
                    }
                    // Connect is called without a timeout, so it blocks until the system gives up
                    // or the socket is closed.
                    mSocket.connect(new InetSocketAddress(SERVERIP, SERVERPORT));
                    if (mSocket.isConnected())
                    {
                        mNis = mSocket.getInputStream();
                        mNos =  mSocket.getOutputStream();
                        Log.v("Connected ");
                        // Counters reset as soon as CONNECT is written, before the broker has
                        // accepted it.
                        if (SendConnect())
                        {
                            mConnectTried = 0;
                            mTimeToWait = 3000;
                            // ReadDataFromStream returns only by throwing, so leaving this loop
                            // always passes through the catch blocks and finally.
                            while (true)
                            {
                                ReadDataFromStream();
                            }
                        }
                    }
                }
                catch (IOException ex)
                {
                    Log.v("Error ... ");
                }
                catch(Exception ex)
                {
                    Log.e("Error", ex);
                }
                finally
                {
                    try
                    {
                        if (mNis != null)
                        {
                            mNis.close();
                        }
                        if (mNos != null)
                        {
                            mNos.close();
                        }
                        if (mSocket != null)
                        {
                            mSocket.close();
                        }
                    }
                    catch (IOException ex)
                    {
                        Log.e("Error", ex);
                    }
                    catch(Exception ex)
                    {
                        Log.e("Error", ex);
                    }                  
                    Log.v("Disconnect");
                }

                // Backoff example: the wait stays 3000 ms for the first eight failures; the ninth
                // pushes the count to 9, doubles the wait to 6000 and resets the count, and nine
                // more failures make it 12000.
                mConnectTried++;
                if (mConnectTried > 8) {
                    mTimeToWait = 2 * mTimeToWait;
                    mConnectTried = 0;
                }
                mConnectionState = ConnectionState.NotConnected;
                // Exceptions from connectionLost are logged so that they do not end the loop.
                try {
                    if (mCallback != null) {
                        mCallback.connectionLost();
                    }
                }
                catch (Exception exx) {
                    Log.e("connectionLost call failed", exx);
                }

                // Waits out the delay between attempts; a notify ends it early.
                synchronized (this) {
                    this.wait(mTimeToWait);
                }
            }
            catch (InterruptedException ex) {
                break;
            }
        }

        // On exit the listener is detached, the state is reset and the callback is told the worker
        // has closed.
        mCallback.setMQTTConnectionListener(null);
        mConnectionState = ConnectionState.NotConnected;
        if (mCallback != null) {
            mCallback.closeMqttWorker();
        }
    }

    /**
     * Builds CONNECT with keepAliveSeconds, the current device id as client id, QoS 1 in the
     * header and the clean-session flag. It returns true when the socket reports connected and the
     * write does not throw; a null encoding writes nothing but still counts as success.
     */
    private boolean SendConnect() {
        boolean bRet = false;
        CONNECT connect = new CONNECT();
        connect.keepAlive(keepAliveSeconds);
        connect.clientId(mDeviceID);
        connect.setQos(QoS.AT_LEAST_ONCE);
        connect.cleanSession(bCleanSession);

        try {
            if (mSocket.isConnected()) {
                byte[] cmdBytes = connect.Encode();
                if (cmdBytes != null)
                {
                    mNos.write(cmdBytes);
                    mNos.flush();
                    Log.v("Send...");
                }
                bRet = true;
            }
            else
                Log.i("SendDataToNetwork: Cannot send message. Socket is closed");
        }
        catch (Exception ex) {
            Log.i("SendDataToNetwork: Message send failed. Caught an exception");
        }
        return bRet;
    }

    /**
     * Reads into a 256-byte buffer, parses as many packets as the bytes hold, dispatches each by
     * type and moves leftover bytes to the front. Each packet is taken as cmd.length + 2 bytes,
     * one header byte plus one length byte. End of stream, a null parse or a handler returning
     * false throws IOException, which run treats as a dropped connection.
     */
    public void ReadDataFromStream() throws IOException
    {
        byte[] mBuffer = new byte[256];
        int BytesReceived=0;
        for(;;)    
        {       
            int r = mNis.read(mBuffer, BytesReceived, 256-BytesReceived);
            if (r == -1)
            {
                throw new IOException();
            }

            BytesReceived += r;
            int bOffset = 0;
            while (bOffset<BytesReceived)
            {
                ArraySegmentWrapper segmwrp = new ArraySegmentWrapper(mBuffer, bOffset, BytesReceived);
                MqttObj cmd = segmwrp.getCommand();
                if (cmd == null) {
                    throw new IOException();
                }

                // Reserved0 and Reserved15 fall to default, keep this true, and are skipped
                // without ending the connection.
                boolean bExecuted = true;
                switch (cmd.CmdT()) {
                case CONNECT:
                    bExecuted = HandleConnect(cmd);
                    break;
                case CONNACK:
                    bExecuted = HandleConnack(cmd);
                    break;
                case PUBLISH:
                    bExecuted = HandlePublish(cmd);
                    break;
                case PUBACK:
                    bExecuted = HandlePubAck(cmd);
                    break;
                case PUBREC:
                    bExecuted = HandlePubRec(cmd);
                    break;
                case PUBREL:
                    bExecuted = HandlePubRel(cmd);
                    break;
                case PUBCOMP:
                    bExecuted = HandlePubComp(cmd);
                    break;
                case SUBSCRIBE:
                    bExecuted = HandleSUBSCRIBE(cmd);
                    break;
                case SUBACK:
                    bExecuted = HandleSUBACK(cmd);
                    break;
                case UNSUBSCRIBE:
                    bExecuted = HandleUNSUBSCRIBE(cmd);
                    break;
                case UNSUBACK:
                    bExecuted = HandleUNSUBACK(cmd);
                    break;
                case PINGREQ:
                    bExecuted = HandlePINGREQ(cmd);
                    break;
                case PINGRESP:
                    bExecuted = HandlePINGRESP(cmd);
                    break;
                case DISCONNECT:
                    bExecuted = HandleDISCONNECT(cmd);
                    break;
                default:
                    break;
                }
                if (!bExecuted)
                {
                    throw new IOException();
                }
                // E.g. a PINGRESP with length 0 advances 2 bytes, and a SUBACK with length 3
                // advances 5.
                bOffset += cmd.length + 2;
            }
            // E.g. 10 bytes read and 7 consumed leaves 3, which are copied to index 0 so the next
            // read appends after them; a zero or negative count restarts at index 0.
            BytesReceived -= bOffset;
            if (BytesReceived > 0)
            {
                System.arraycopy(mBuffer, bOffset, mBuffer, 0, BytesReceived);
            }
            else
            {
                BytesReceived = 0;
            }
        }
    }

    /**
     * Returning false makes ReadDataFromStream throw, so an inbound CONNECT ends the connection;
     * the other handlers that return false behave the same way.
     */
    private boolean HandleConnect(MqttObj cmd) {
        return false;
    }

    public boolean isConnected()
    {
        return mConnectionState== ConnectionState.Connected;
    }

    @Override
    public ConnectionState getConnectinState() {
        return mConnectionState;
    }

    /**
     * A rejected CONNACK returns false, which drops the connection and leads to a reconnect after
     * the delay. An accepted one marks the state Connected, and when callback.connected() returns
     * false it subscribes to the device id at QoS 1. Callback exceptions are only logged.
     */
    private boolean HandleConnack(MqttObj cmd) {
        CONNACK connack = (CONNACK) cmd;
        if (connack.ConnRetCode != MqttObj.ConnectReturnCode.ConnectionAccepted) {
            // The connection was rejected by the broker!
            return false;
        }

        mConnectionState = ConnectionState.Connected;
        if (mCallback != null) {
            try {
                if (!mCallback.connected()) {
                    subscribe(mDeviceID, QoS.AT_LEAST_ONCE);
                }
            }
            catch (Exception ex) {
                Log.i("HandleConnack: Caught an exception");
            }
        }
        return true;
    }

    @Override
    public boolean subscribe(Set<String> deviceIds) {
        return sendSubscribe(deviceIds);
    }

    /**
     * Wraps the single id as one topic at QoS 1; the result reports whether the SUBSCRIBE was
     * written.
     */
    @Override
    public boolean subscribe(String deviceId) {
        String[] results = {
                deviceId
        };
        QoS[] qos = {
                QoS.AT_LEAST_ONCE
        };
        return sendSubscribe(results, qos);
    }

    @Override
    public boolean unsubscribe(String deviceId) {
        return sendUnsubscribe(deviceId);
    }

    /**
     * The payload becomes a String in the platform default charset, and callback exceptions are
     * logged. QoS 1 is answered with PUBACK, QoS 2 with PUBREC, and QoS 0 with nothing. A failed
     * acknowledgement returns false, which drops the connection.
     */
    private boolean HandlePublish(MqttObj cmd) {
        PUBLISH pub = (PUBLISH) cmd;
        if (mCallback != null) {
            try {
                String messageBody = new String(pub.Payload);
                mCallback.publishArrived(pub.Topics.name, messageBody, pub.qos, pub.MReturn);
            }
            catch (Exception ex) {
                Log.i("HandlePublish: Caught an exception");
            }
        }
        if (pub.getQos() == QoS.AT_LEAST_ONCE) {
            return sendPubAck(pub.MessageID);
        }
        else if (pub.getQos() == QoS.EXACTLY_ONCE) {
            return sendPubRec(pub.MessageID);
        }
        return true;
    }

    private boolean HandlePubAck(MqttObj cmd) {
        return false;
    }

    private boolean HandlePubRec(MqttObj cmd) {
        return false;
    }

    private boolean HandlePubRel(MqttObj cmd) {
        return false;
    }

    private boolean HandlePubComp(MqttObj cmd) {
        return false;
    }

    private boolean HandleSUBSCRIBE(MqttObj cmd) {
        return false;
    }

    /**
     * Accepts only a remaining length of 3, a two-byte message id plus one return code; anything
     * longer, as for a multi-topic subscribe, returns false and drops the connection.
     */
    private boolean HandleSUBACK(MqttObj cmd) {
        if (cmd.length == 3) {
            return true;
        }
        return false;
    }

    private boolean HandleUNSUBSCRIBE(MqttObj cmd) {
        return false;
    }

    private boolean HandleUNSUBACK(MqttObj cmd) {
        return false;
    }

    private boolean HandlePINGREQ(MqttObj cmd) {
        return false;
    }

    private boolean HandlePINGRESP(MqttObj cmd) {
        return cmd.length == 0;
    }

    private boolean HandleDISCONNECT(MqttObj cmd) {
        return false;
    }

    /**
     * Ignores the send result; HandleConnack uses it for the device-id subscription.
     */
    public void subscribe(String topic, QoS qos) {
        String[] results = {
                topic
        };
        MqttObj.QoS[] qoses = {
                qos
        };
        sendSubscribe(results, qoses);
    }

    /**
     * Topics follow the set's iteration order, and all are requested at QoS 1.
     */
    private boolean sendSubscribe(Set<String> deviceIds) {
        Topic[] topics = new Topic[deviceIds.size()];
        int i = 0;
        for (String id : deviceIds) {
            topics[i++] = new Topic(id, QoS.AT_LEAST_ONCE);
        }

        return sendSubscribe(topics);
    }

    /**
     * Pairs names and QoS values by index, so qos must be at least as long as topicNames.
     */
    private boolean sendSubscribe(String[] topicNames, QoS[] qos) {
        Topic[] topics = new Topic[topicNames.length];
        for (int i = 0; i < topicNames.length; i++) {
            topics[i] = new Topic(topicNames[i], qos[i]);
        }
        return sendSubscribe(topics);
    }

    /**
     * If no socket exists yet, mSocket.isConnected() throws NullPointerException, which the catch
     * turns into false; sendUnsubscribe, sendPubRec and sendPubAck behave the same way.
     */
    private boolean sendSubscribe(Topic[] topics) {
        boolean bRet = false;
        SUBSCRIBE subscr = new SUBSCRIBE();
        subscr.topics(topics);
        try
        {
            if (mSocket.isConnected())
            {
                byte[] cmdBytes = subscr.Encode();
                if (cmdBytes != null)
                {
                    mNos.write(cmdBytes);
                    mNos.flush();
                    Log.v("Send...");
                }
                bRet = true;
            }
            else
            {
                Log.i("SendDataToNetwork: Cannot send message. Socket is closed");
            }
        }
        catch (Exception ex) {
            Log.i("SendDataToNetwork: Message send failed. Caught an exception");
        }
        return bRet;
    }

    private boolean sendUnsubscribe(String id) {
        boolean bRet = false;
        UNSUBSCRIBE unsubscr = new UNSUBSCRIBE();
        unsubscr.topics(id);
        try
        {
            if (mSocket.isConnected())
            {
                byte[] cmdBytes = unsubscr.Encode();
                if (cmdBytes != null)
                {
                    mNos.write(cmdBytes);
                    mNos.flush();
                    Log.v("Send...");
                }
                bRet = true;
            }
            else
            {
                Log.i("SendDataToNetwork: Cannot send message. Socket is closed");
            }
        }
        catch (Exception ex) {
            Log.i("SendDataToNetwork: Message send failed. Caught an exception");
        }
        return bRet;
    }

    /**
     * Answers a QoS 2 PUBLISH with a PUBREC that carries the same message id.
     */
    private boolean sendPubRec(int pubId) {
        boolean bRet = false;

        try
        {
            if (mSocket.isConnected()) {
                PUBREC pa = new PUBREC();
                pa.MessageID = pubId;
                byte[] bb = pa.Encode();
                if (bb != null)
                {
                    mNos.write(bb);
                    mNos.flush();
                    Log.v("Send...");
                }
                bRet = true;
            }
            else
            {
                Log.i("SendDataToNetwork: Cannot send message. Socket is closed");
            }
        }
        catch (Exception ex) {
            Log.i("SendDataToNetwork: Message send failed. Caught an exception");
        }
        return bRet;
    }

    /**
     * Answers a QoS 1 PUBLISH with a PUBACK that carries the same message id.
     */
    private boolean sendPubAck(int pubId) {
        boolean bRet = false;

        try
        {
            if (mSocket.isConnected()) {
                PUBACK pa = new PUBACK();
                pa.MessageID = pubId;
                byte[] bb = pa.Encode();
                if (bb != null)
                {
                    mNos.write(bb);
                    mNos.flush();
                    Log.v("Send...");
                }
                bRet = true;
            }
            else
            {
                Log.i("SendDataToNetwork: Cannot send message. Socket is closed");
            }
        }
        catch (Exception ex) {
            Log.i("SendDataToNetwork: Message send failed. Caught an exception");
        }
        return bRet;
    }

    /**
     * Does nothing when no instance exists. Nothing in this class sends PINGREQ on a timer, so
     * pings come only from calls here or to SendPingReq.
     */
    public static void sendPingReq() {
        if (_inst != null) {
            _inst.SendPingReq();
        }
    }

    public boolean SendPingReq() {
        boolean bRet = false;
        try
        {
            // The null check makes a call made before any connect return false without reaching
            // the catch.
            if (mSocket != null && mSocket.isConnected()) {
                PINGREQ prq = new PINGREQ();
                byte[] bb = prq.Encode();
                if (bb != null) {
                    mNos.write(bb);
                    mNos.flush();
                    Log.v("Send...");
                }
                bRet = true;
            }
            else
            {
                Log.i("SendDataToNetwork: Cannot send message. Socket is closed");
            }
        }
        catch (Exception ex) {
            Log.i("SendDataToNetwork: Message send failed. Caught an exception");
        }
        return bRet;
    }

    /**
     * Cuts short the loop's current wait so that it retries at once.
     */
    public void connectionChanged() {
        notyfyMainTh();
    }

}
