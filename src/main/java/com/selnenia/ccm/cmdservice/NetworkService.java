package com.selnenia.ccm.cmdservice;

import android.annotation.TargetApi;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import com.selnenia.ccm.logs.SLog;
import com.welletro.ccm.smqtt.DWMqttClient;

import java.lang.reflect.Field;

/* 

 * The Network service intercepts network state changes and then informs all internal
 * consumers about the change using an asyc intent.
 */
public class NetworkService extends Service {
    /**
     * Receivers read these extras by key; type and state travel as enum ordinals.
     */
    public static final String CONNECTION_STATUS_INTENT = "com.selnenia.ccm.core.NetworkStateChange";
    public static final String CONNECTED_KEY = "CONNECTED_KEY";
    public static final String TYPE_KEY = "TYPE_KEY";
    public static final String STATE_KEY = "STATE_KEY";

    // Our link to the MQTT service
    private static DWMqttClient mMQTTService = null;

    // Log to the core log
    public static final SLog Log = new SLog("-- NetworkService --");

    // The current network state
    protected static NetworkState networkState = NetworkState.NETWORK_OFFLINE;
    /**
     * These statics outlive any single service instance. A first signal that matches these
     * defaults (unknown, offline) is treated as already consumed.
     */
    protected static NetworkType networkType = NetworkType.NETWORK_UNKNOWN;

    private boolean mIsBound = false;
    private boolean mUserPresent = false;
    
    @Override
    public void onCreate() {
        super.onCreate();

        //
        // Register a listener for network connectivity changes 
        //
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        // registerReceiver returns the current sticky broadcast for the filter, or null if there
        // is none; registration still happens either way.
        Intent result = registerReceiver(mNetworkListener, filter);
        if (result == null) {
            Log.e("No network service to bind too!");
        }

        //
        // Register for ScreenOn and ScreenOff events
        //
        IntentFilter screenListenerIF = new IntentFilter();
        screenListenerIF.addAction(Intent.ACTION_SCREEN_ON);
        screenListenerIF.addAction(Intent.ACTION_SCREEN_OFF);
        screenListenerIF.addAction(Intent.ACTION_USER_PRESENT);
        // Screen on and off broadcasts reach only receivers registered at runtime like this one,
        // not ones declared in the manifest.
        registerReceiver(mScreenListener, screenListenerIF);
        
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        
        // No screen broadcast arrives until the next change, so the starting presence is taken
        // from the current screen state.
        if( powerManager.isScreenOn() ){
        	mUserPresent = true;
        }
    }
    
    
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both receivers are registered in onCreate. Unregistering one that isn't registered
        // throws IllegalArgumentException.
        unregisterReceiver(mNetworkListener);
        unregisterReceiver(mScreenListener);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Log.w("The system is low on memory.");
    }

    /*
     * Called after every connection change; does nothing here, subclasses may override it
     */
    protected void NotifyKeepAliveTaskInternal(){
    	
    }
    
    /*
     * The connection changed so notify the mqtt client and notify other consumers
     */
    private void connectionChanged() {
    	// The client stays null until setMQTTConnectionListener is called. The keep-alive hook
    	// runs either way.
    	if (mMQTTService != null) {
            mMQTTService.connectionChanged();
        }

    	NotifyKeepAliveTaskInternal();
    }

    /*
     * Sets the MQTT client that is notified about connection changes
     */
    public void setMQTTConnectionListener(DWMqttClient ns) {
        mMQTTService = ns;
    }

	@Override
	public boolean onUnbind(Intent intent) {
		mIsBound = false;
		Log.d("NetworkService unbound.");
		return super.onUnbind(intent);
	}

	@Override
	public IBinder onBind(Intent intent) {
	    mIsBound = true;
        Log.d("NetworkService bound.");
		return null;
	}

    /*
     * Broadcasts the connection details.
     * Data is passed using the intent as below:
     * IntState = result.getIntExtra(NetworkService.STATE_KEY, NetworkState.NETWORK_OFFLINE.ordinal());
     * IntType = result.getIntExtra(NetworkService.TYPE_KEY, NetworkType.NETWORK_UNKNOWN.ordinal());
     * boolConn = result.getBooleanExtra(NetworkService.CONNECTED_KEY, false);
     */
    private void broadcastResult(boolean connected, NetworkType type, NetworkState state) {
        Intent result = new Intent();
        result.setAction(CONNECTION_STATUS_INTENT);
        
        result.putExtra(CONNECTED_KEY, connected);
        // Ordinals tie receivers to the enum declaration order; reordering NetworkType or
        // NetworkState changes what they decode.
        result.putExtra(TYPE_KEY, type.ordinal());
        result.putExtra(STATE_KEY, state.ordinal());
        sendBroadcast(result);
    }

    /*
     * Uses ConnectivityManager to check if the device is online.  It handles 3G, wifi and lan
     */
	public synchronized boolean isOnline() {
        return IsConnected(this);
    }

    /*
     * Uses ConnectivityManager to check if the device is online.  It handles 3G, wifi and lan
     * Static that can be called from outside classes
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	public static boolean IsConnected(Context ctx) {
        // Checks Wi-Fi, then mobile, then Ethernet, returning on the first that is connected or
        // still connecting. False means none qualified.
        boolean connected = false;
        ConnectivityManager connManager = (ConnectivityManager)ctx.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (connManager != null) {
			NetworkInfo mWiFinetwork = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        	if (mWiFinetwork != null) {
        		if(mWiFinetwork.isConnectedOrConnecting()){
        			return true;
        		}
        	}
        	
        	NetworkInfo mobileNetwork = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        	if (mobileNetwork != null) {
        		if(mobileNetwork.isConnectedOrConnecting()){
        			return true;
        		}
        	}
        	
        	// TYPE_ETHERNET is read by reflection. A missing field is caught and the device is
        	// treated as not connected over Ethernet.
        	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2){
           		//check Ethernet
			  		Field ethernetConstantField = null;
			  		try {
			  			ethernetConstantField = ConnectivityManager.class.getField("TYPE_ETHERNET");
						
			  			Class<?> ethernetConstantFieldType = ethernetConstantField.getType();
					// The type check keeps getInt from throwing if the field isn't an int. The
					// null receiver works because the field is static.
					if(ethernetConstantFieldType == int.class){
						int ethernetConstantFieldValue = ethernetConstantField.getInt(null);
						NetworkInfo networkInfo = connManager.getNetworkInfo(ethernetConstantFieldValue);
		        		 if (networkInfo != null) {
		        			 if(networkInfo.isConnectedOrConnecting()){
		        				 return true;
		        			 }
		        		 }//end if(networkInfo != null)
					}// end if(ethernetConstantFieldType == int.class)
			  		} catch (SecurityException e) {
			  			Log.e("Exception: ", e);		
			  		} catch (NoSuchFieldException e) {
			  			Log.e("Exception: ", e);	
					} catch (IllegalAccessException e) {	
						Log.e("Exception: ", e);
					}
			}//end if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2)
        }// end  if(connManager != null)
        return connected;
    }


    @SuppressWarnings("deprecation")
	/*
     * Returns what type of connection we have
     */
    private NetworkType getNetworkIface() {
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connMgr.getActiveNetworkInfo();
        if (info != null) {
            int iface = info.getType();
            switch (iface) {
                case ConnectivityManager.TYPE_MOBILE:
                case ConnectivityManager.TYPE_MOBILE_DUN:
                case ConnectivityManager.TYPE_MOBILE_HIPRI: 
                case ConnectivityManager.TYPE_MOBILE_MMS:
                case ConnectivityManager.TYPE_MOBILE_SUPL:
                case ConnectivityManager.TYPE_WIMAX:
                    return NetworkType.NETWORK_WWAN;
                case ConnectivityManager.TYPE_WIFI:
                    return NetworkType.NETWORK_LAN;
                default:
                    Log.w("Unhandled network type " + info.getType());
                    break;
            }
         }
        
         return NetworkType.NETWORK_UNKNOWN;
    }

    /*
     * Returns the current type of connection.  Wan or Lan
     */
    public static int getNetworkType() {
        return networkType.ordinal();
    }

    /*
     * Returns the current state of the connection
     */
    public static int getNetworkState() {
        return networkState.ordinal();
    }

    /*
     * The Broadcast reciever we using to listen for network state changes
     */
    private BroadcastReceiver mNetworkListener = new BroadcastReceiver() {
        /*
         * Called when the connectivity changes
         * @param context - Context of the receiver
         * @param intent - Not used.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // Defaults to unknown
            NetworkType ifaceType = getNetworkIface();
            
            // Defaults to Offline
            NetworkState newState = NetworkState.NETWORK_OFFLINE;

            boolean bOnline = isOnline();
            if (isOnline()) {
                Log.d("Network is online.");
                newState = NetworkState.NETWORK_ONLINE;

            }

            //
            // The android system sends us a lot of signals when the network changes.
            // We can assume that our network is consistent and ignore network signals
            // till we have more information.
            //
            if (ifaceType == networkType && newState == networkState) {
                Log.v("Ignoring signal - already consumed.");
            }
            else {
                // save the state off for later
                networkType = ifaceType;
                networkState = newState;
            
                //
                // Notify existing gateway connections since this connection was a real change
                //
                connectionChanged();

                //
                // Let consumers know that we have changed the network settings
                //
                broadcastResult(bOnline,  networkType, networkState);
            }
        }
    };
    
    public boolean isUserPresent() {
    	return mUserPresent;
    }

    //
    // Screen listener to re-connect to go online
    //
    BroadcastReceiver mScreenListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Screen on and unlock both call connectionChanged even when the network itself didn't
            // change. Screen off only clears presence.
            String interestingAction = intent.getAction().toString();

            if (interestingAction.equals(Intent.ACTION_SCREEN_OFF)) {
            	mUserPresent = false;
            }
            else if (interestingAction.equals(Intent.ACTION_USER_PRESENT)) {
                connectionChanged();
            	mUserPresent = true;
            }
            else if (interestingAction.equals(Intent.ACTION_SCREEN_ON)) {
            	mUserPresent = true;
                connectionChanged();
            }
            
        }
    };
    
}
