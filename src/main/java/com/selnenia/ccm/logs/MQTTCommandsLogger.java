/*
 * Keeps a rotating on-disk history of command entries. Instance sets up a java.util.logging logger
 * with a FileHandler in the app's files directory, and the logCommandToShare variants add
 * MQTTCommand records to it. getLogs reads the files back into MQTTCommand objects, and ClearLogs
 * tears the handler down, deletes the files and sets logging up again. The logger, handler and
 * file pattern are static and shared by all callers, and logging calls do nothing while no logger
 * is set.
 */
package com.selnenia.ccm.logs;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MQTTCommandsLogger {
	public static final String MQTT_Commands_Log_Preference_Filename = "MQTTCommandsLogPreference";
	/**
	 * With append on, history is capped at three files of about 1,000,000 bytes each.
	 */
	public static final int MAXLOG_FILE_NB = 3;
	public static final int MAXLOG_FILE_SIZE = 1000000; // bytes
	private static MQTTCommandsLogger _info = null;
	private static Logger logger = null;
	private static FileHandler fh = null;
	private static String mPattern = null;
	private static Format formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    
    public MQTTCommandsLogger(){
    	CCMLog.i("MQTTCommandsLogger() called.");
    }

    public static ArrayList<MQTTCommand> getLogs(Context c){
        ArrayList<MQTTCommand> ls = new ArrayList<MQTTCommand>();
    	// With a count above 1 and no %g in the pattern, FileHandler names its files pattern.0 to
    	// pattern.2, with .0 the current file. The list therefore holds the newest file first, and
    	// lines within a file in write order.
    	for(int i=0;i<MAXLOG_FILE_NB;i++){
            String name = mPattern + "." + i;
            File file = new File(name);
            if (file.exists()) {
                BufferedReader br = null;
                try {
                    br = new BufferedReader(new FileReader(file));
                    String line;

                    while ((line = br.readLine()) != null) {
                        MQTTCommand item = MQTTCommand.parseJSON(line);
                        if (item!=null) ls.add(item);
                    }
                }
                catch (IOException e) {
                	CCMLog.e("getLogs error", e);
                }
                finally {
                    if (br != null) {
                        try {
                            br.close();
                        } catch (IOException e) {
                            CCMLog.e("getLogs error", e);
                        }
                    }
                }
            }
    	}
        return ls;
    }
    
	public static void logCommandToShare(MQTTCommand.commandType command , String commandInfo) {
		CCMLog.i("logCommandToShare() called.");
		MQTTCommand commandReceived = new MQTTCommand(Level.INFO, command, formatNow() + " " + commandInfo);
		// Reads the static once, so a concurrent ClearLogs setting it to null cannot cause a null
		// dereference between the check and the call.
		Logger l = logger;
		if (l != null) {
			l.log(commandReceived);
		}
	}

	public static void logCommandToShare(String commandInfo){
		CCMLog.i("logCommandToShare() called.");
		MQTTCommand commandReceived = new MQTTCommand(Level.INFO, MQTTCommand.commandType.noIcon, formatNow() + " " + commandInfo);
		Logger l = logger;
		if (l != null) {
			l.log(commandReceived);
		}
	}
	
	public static void logCommandToShare(String commandInfo, Object ...args){
		CCMLog.i("logCommandToShare() called.");
		// The description is the current time, a space and the formatted text; "seq:%d count:%d"
		// with 3 and 2 becomes time + " seq:3 count:2". String.format runs even when no logger is
		// set.
		MQTTCommand commandReceived = new MQTTCommand(Level.INFO, MQTTCommand.commandType.noIcon, formatNow() + " " + String.format(commandInfo,args));
		Logger l = logger;
		if (l != null) {
			l.log(commandReceived);
		}
	}
    
    private static void DeleteFiles(Context c){
    	for(int i=0;i<MAXLOG_FILE_NB;i++){
            String name = mPattern + "." + i;
            File file = new File(name);
            if (file.exists()){
            	file.delete();
            }
    	}
    }
    
	private static String formatNow() {
		// SimpleDateFormat is not thread-safe, so callers on different threads share it under this
		// lock.
		synchronized (formatter) {
			return formatter.format(new Date());
		}
	}

	public static synchronized void ClearLogs(Context c) {
		if (logger!=null){
			if (fh !=null){
				// The handler is removed and closed before the files are deleted, so the files are
				// released. Logger.getLogger returns the same named logger, so without this
				// Instance would attach a second handler.
				logger.removeHandler(fh);
				fh.close();
			}
			logger = null;
		}
		DeleteFiles(c);
		// Rebuilds the logger and handler so new entries go to fresh files.
		Instance(c);
	}

	public static synchronized MQTTCommandsLogger Instance(Context context) {
		if (_info == null ){
			_info = new MQTTCommandsLogger();
		}
		if (logger == null) {
			logger = Logger.getLogger("com.welletro.ccm.android");
			try {
				mPattern = context.getFilesDir().getAbsolutePath() + "/" + MQTT_Commands_Log_Preference_Filename;
				// Entries reach only the file handler, not the parent loggers' handlers.
				logger.setUseParentHandlers(false);
				fh = new FileHandler(mPattern, MAXLOG_FILE_SIZE, MAXLOG_FILE_NB,
						true);
				fh.setFormatter(new SJSONFormatter());
				logger.addHandler(fh);
				logger.setLevel(Level.ALL);
				
			} catch (IOException e) {
				// On failure the logger is dropped and logging calls become no-ops. The singleton
				// is still returned, and the next Instance call tries again.
				CCMLog.e("MQTTCommandsLogger Instance error", e);
				logger = null;
			}
		}
		return _info;
	}
}
