/*
 * Static facade over one shared SLog with the default tag. Each method forwards to the matching
 * SLog method, which checks the level, writes to logcat and then writes to the shared log file.
 */
package com.selnenia.ccm.logs;

import android.util.Log;

public class CCMLog {
	/**
	 * Created at class load with the MESSAGE_LOGGING_DEFAULT value of that moment; setLogLevel
	 * later changes only this instance's level.
	 */
	static SLog sLog = new SLog();

    public static void setLogLevel(int level) {
    	sLog.MESSAGE_LOGGING=level;
    }
    
	public static void v(String msg){
		// SLog.v checks the level again, so this check only saves the call.
		if (sLog.isOkLevel(Log.VERBOSE))
			sLog.v(msg);
	}
	public static void v(String format, Object ...args){
		sLog.v(format,args);
	}

	public static void v(String msg, Throwable e){
		sLog.v(msg, e);
	}

	public static void i(String msg){
		sLog.i(msg);
	}

	public static void i(String format, Object ...args){
		sLog.i(format,args);
	}

	public static void i(String msg, Throwable ex){
		sLog.i(msg, ex);
	}
	
	public static void w(String msg){
		sLog.w(msg);
	}

	public static void w(String format, Object ...args){
		sLog.w(format, args);
	}

	public static void w(String msg, Throwable ex){
		sLog.w(msg, ex);
	}

	public static void e(String msg){
		sLog.e(msg);
	}
	
	public static void e(String format, Object ...args){
		sLog.e(format, args);
	}

	public static void e(String msg, Throwable ex){
		sLog.e(msg, ex);	}
	
	public static void d(String msg){
		sLog.d(msg);
	}

	public static void d(String format, Object ...args){
		sLog.d(format, args);
	}

	public static void d(String msg, Throwable ex){
		sLog.d(msg, ex);
	}
}
