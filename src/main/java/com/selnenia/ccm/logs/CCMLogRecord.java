/*
 * Log record that SLog sends to its file handler; toLOG renders it as text for SLogFormatter.
 */
package com.selnenia.ccm.logs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public class CCMLogRecord  extends LogRecord {
	private static Format formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	public CCMLogRecord(String msg){
		super(Level.ALL, msg);
	}
	
	public CCMLogRecord(String msg, Throwable e){
		super(Level.ALL, msg);
		setThrown(e);
	}
	
	public String toLOG() {
	    ByteArrayOutputStream baos = new ByteArrayOutputStream(500);
		// A thrown exception's stack trace is written before the timestamp and message, so in the
		// file the trace comes before its line. The timestamp is taken at formatting time, not
		// when the record was created.
		if (getThrown() !=  null){
			Throwable t = getThrown();
			t.printStackTrace(new PrintStream(baos));
		}
	    try {
			baos.write((formatter.format(new Date()) + " " +getMessage() ).getBytes());
		} catch (IOException e) {
		}
		return baos.toString();
	}
}
