/*
 * Bound service that lets another process change the logging level through a Messenger. A message
 * with what 1 sets the process-wide default level from arg1, and what 2 only asks for an
 * acknowledgement. Both get a reply on msg.replyTo.
 */
package com.selnenia.ccm.logs;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public class BEntryService extends Service {
	
	private Messenger messenger;
	static private final int LOG_LEVEL_CHANGE = 1;
	static private final int LOG_VIEW_ENABLE = 2;
	
    @Override
    public IBinder onBind(Intent intent) {

        // Double-checked creation, so every bind returns the binder of one Messenger.
        if (messenger == null)
        {
        	synchronized (BEntryService.class) {
                if (messenger == null)
        	        {
        	        	messenger = new Messenger(new IncomingHandler());
        	        }
        	}
		}
        
        return messenger.getBinder();
    }
    
	public void SendOK(Message msg){
		Message message = Message.obtain(null, LOG_VIEW_ENABLE, 0, 0);
		try {
			// The reply echoes the request's what and sets arg1 to 1 as the acknowledgement; a
			// failed send is ignored.
			message.what = msg.what;
			message.arg1 = 1;
			Messenger replyTo = msg.replyTo;
	        replyTo.send(message);
		} catch (RemoteException e) {
		}
	}
	
	private class IncomingHandler extends Handler {
	        @Override
	        public void handleMessage(Message msg) {
	        	int value = msg.what;
	     
	        	switch (value)
	        	{
	        	case LOG_LEVEL_CHANGE:
	        		{
	        			// Changes the default for every SLog. isOkLevel passes a message if either
	        			// the instance's own level or this default allows it, so lowering the
	        			// default opens more output everywhere.
	        			SLog.MESSAGE_LOGGING_DEFAULT = msg.arg1;
	        		    SendOK(msg);
	        		}
	        		break;
	        		
	        	case LOG_VIEW_ENABLE:
	        		{
	        			SendOK(msg);
	        		}
	        		break;
	        	}
	          }
	       }
	}
