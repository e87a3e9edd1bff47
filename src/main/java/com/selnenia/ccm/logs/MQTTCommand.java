/*
 * Log record for one shared command entry, carrying a command type, a description and a date. It
 * converts to and from a one-line JSON object, so MQTTCommandsLogger can read entries back from
 * its files.
 */
package com.selnenia.ccm.logs;

import java.util.Date;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.json.JSONException;
import org.json.JSONObject;

public class MQTTCommand extends LogRecord {
	private Date date;
	
	/**
	 * toJSON stores the ordinal, so reordering these constants changes how stored entries read
	 * back: 0 is noIcon, 1 is received and 2 is sent.
	 */
	public enum commandType{ noIcon, received,sent }
	private commandType _commandType;
	private String commandDescription;
	
	public MQTTCommand(){
		// default value
		super(Level.ALL, "");
	}
	
	public MQTTCommand(Level level, commandType commandType, String commandDescription){
		super(level, commandDescription);
		_commandType = commandType;
		this.commandDescription = commandDescription;
	}
	
	public Date getDate() {
		return date;
	}
	
	public void setDate(Date date) {
		this.date = date;
	}
	
	public commandType getCommandType() {
		return _commandType;
	}
	
	public void setCommandType(commandType commandType) {
		this._commandType = commandType;
	}

	public String getCommandDescription() {
		return commandDescription;
	}

	public void setCommandDescription(String commandDescription) {
		this.commandDescription = commandDescription;
	}

    public String toJSON(){
    	JSONObject jo = new JSONObject();
    	String s = "";
		try {
			// Stores the time of serialization, not the date field; the date field is only set by
			// fromJSON or setDate.
			jo.accumulate("date", (new Date().getTime()));
	    	jo.accumulate("_commandType", _commandType.ordinal());
			jo.accumulate("commandDescription", commandDescription);
	        s = jo.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
        return s;
    }

    public void fromJSON(String s) throws JSONException {
        JSONObject jo = new JSONObject(s);
        // Missing keys fall back to date 0, type noIcon and description "~msg~".
        date = new Date(jo.optLong("date",0));
        _commandType = commandType.values()[jo.optInt("_commandType",0)];
        commandDescription = jo.optString("commandDescription", "~msg~");
    }

    public static MQTTCommand parseJSON(String s){
        MQTTCommand command = null;
        // Malformed JSON is printed and turned into null, which getLogs skips.
        try {
			command = new MQTTCommand();
			command.fromJSON(s);
		} catch (JSONException e) {
			e.printStackTrace();
			command = null;
		}
        return command;
    }
}
