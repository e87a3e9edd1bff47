/*
 * Formats only CCMLogRecord entries, using toLOG plus a newline; any other record fails the cast
 * and is written as an empty string.
 */
package com.selnenia.ccm.logs;

import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;

public class SLogFormatter extends SimpleFormatter {

	@Override
	public String format(LogRecord rec) { 
	        String s = "";
		try { 
			CCMLogRecord cmdRec = ((CCMLogRecord)rec);
			s = (cmdRec != null)? cmdRec.toLOG()+"\n" : ("");
		}
		catch(Exception e){
		}
		return s;
	}

}
