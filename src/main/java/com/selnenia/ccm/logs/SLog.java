/*
 * Logger that sends each message to logcat and, once start has run, to a rotating file in the
 * shared Downloads directory. Each instance has its own tag and level, while the file logger,
 * handler and default level are static and shared. Every level method checks isOkLevel, formats
 * the text when given arguments, logs it to logcat and then hands it to logToShare, which wraps it
 * in a CCMLogRecord for SLogFormatter.
 */
package com.selnenia.ccm.logs;

import android.os.Environment;
import android.util.Log;

import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SLog {
    public final static String Log_Preference_Filename = "LogShare";

	public final static int MAXLOG_FILE_NB = 3;
	public final static int MAXLOG_FILE_SIZE = 1000000; // bytes

    private static final String DEFAULT_TAG="CCMLog";
    /**
     * Changed at runtime by BEntryService and read live by isOkLevel, so a change affects existing
     * instances too.
     */
    public static int MESSAGE_LOGGING_DEFAULT = Log.ERROR;

    private static Logger logger = null; 
    
    private static FileHandler fh = null; 
    private static String mPattern = null;
    private static SLog _info = null;

    /**
     * Per-instance threshold that uses the android.util.Log priority values.
     */
    public int MESSAGE_LOGGING;
    private String TAG = DEFAULT_TAG;
    
    public SLog(){
    	MESSAGE_LOGGING=MESSAGE_LOGGING_DEFAULT;
    }
    
    public  SLog(String tag, int level){
    	TAG=tag;
    	MESSAGE_LOGGING=level;
    }

    public static void logToShare(String info){
		// Does nothing until start has created the logger, so messages before start, or after a
		// failed start, reach only logcat.
		if (logger != null) {
    		CCMLogRecord msg = new CCMLogRecord(info);
    		logger.log(msg);
		}
    }

    private static void logToShare(String info, Throwable e){
		if (logger != null) {
    		CCMLogRecord msg = new CCMLogRecord(info, e);
    		logger.log(msg);
		}
    }

	/**
	 * Repeated calls reuse the existing logger; after an IOException the logger stays null and the
	 * next call tries again.
	 */
	public static synchronized void start() {
		if(_info == null ){
			_info = new SLog("_");
		}
		if (logger == null) {
			logger = Logger.getLogger(SLog.class.toString());
			try {
				// The files are LogShare.0 to LogShare.2 in the public Downloads directory, each
				// up to about 1,000,000 bytes, appended across restarts.
				mPattern = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + Log_Preference_Filename;

				logger.setUseParentHandlers(false);
				fh = new FileHandler(mPattern, MAXLOG_FILE_SIZE, MAXLOG_FILE_NB,true);
				fh.setFormatter(new SLogFormatter());
				logger.addHandler(fh);
				logger.setLevel(Level.ALL); 
				
			} catch (IOException e) {
				logger = null;
			}
		}
	}	
    
    public  SLog(String tag){
    	this();
    	TAG=tag;
    }
    
    public boolean isOkLevel(int level){
		// A message passes if either threshold allows it. For example, with the instance at
		// Log.ERROR (6) and the default lowered to Log.DEBUG (3), d passes because 3 <= 3, but v
		// does not because 2 is below both.
		return MESSAGE_LOGGING<=level || MESSAGE_LOGGING_DEFAULT<=level ;
    }
    
	public void v(String msg){
		if (isOkLevel(Log.VERBOSE)){
			Log.v(TAG, msg);
			logToShare(msg);
		}
	}

	public void v(String format, Object ...args){
		if (isOkLevel(Log.VERBOSE)){
			String msg = String.format(format,args);
			Log.v(TAG, msg);
			logToShare(msg);
		}

	}

	public void v(String msg, Throwable e){
		if (isOkLevel(Log.VERBOSE)){
			Log.v(TAG, msg, e);
			logToShare(msg, e);
		}
	}

	public void i(String msg){
		if (isOkLevel(Log.INFO)){
			Log.i(TAG, msg);
			logToShare(msg);
		}
	}

	public void i(String format, Object ...args){
		if (isOkLevel(Log.INFO)){
			String msg = String.format(format,args);
			Log.i(TAG, msg);
			logToShare(msg);
		}
	}

	public void i(String msg, Throwable ex){
		if (isOkLevel(Log.INFO)){
			Log.i(TAG, msg, ex);
			logToShare(msg, ex);
		}
	}
	
	public void w(String msg){
		if (isOkLevel(Log.WARN)){
			Log.w(TAG, msg);
			logToShare(msg);
		}
	}

	public void w(String format, Object ...args){
		if (isOkLevel(Log.WARN)){
			String msg = String.format(format,args);
			Log.w(TAG, msg);
			logToShare(msg);
		}
	}

	public void w(String msg, Throwable ex){
		if (isOkLevel(Log.WARN)){
			Log.w(TAG, msg, ex);
			logToShare(msg, ex);
		}
	}

	public void e(String msg){
		if (isOkLevel(Log.ERROR)){
			Log.e(TAG, msg);
			logToShare(msg);
		}
	}
	
	public void e(String format, Object ...args){
		if (isOkLevel(Log.ERROR)){
			String msg = String.format(format,args);
			Log.e(TAG, msg);
			logToShare(msg);
		}
	}

	public void e(String msg, Throwable ex){
		if (isOkLevel(Log.ERROR)){
			Log.e(TAG, msg, ex);
			logToShare(msg, ex);
		}
	}
	
	public void d(String msg){
		if (isOkLevel(Log.DEBUG)){
			Log.d(TAG, msg);
			logToShare(msg);
		}
	}

	public void d(String format, Object ...args){
		if (isOkLevel(Log.DEBUG)){
			String msg = String.format(format,args);
			Log.d(TAG, msg);
			logToShare(msg);
		}
	}

	public void d(String msg, Throwable ex){
		if (isOkLevel(Log.DEBUG)){
			Log.d(TAG, msg, ex);
			logToShare(msg, ex);
		}
	}
}
