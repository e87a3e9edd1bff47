package com.selnenia.ccm.logs;

import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * Writes each MQTTCommand record as one JSON line, which MQTTCommandsLogger.getLogs reads back.
 * Other records give no output.
 */
public class SJSONFormatter extends Formatter {

	@Override
	public String format(LogRecord rec) {
		return (rec instanceof MQTTCommand) ? ((MQTTCommand) rec).toJSON() + "\n" : "";
	}

}
