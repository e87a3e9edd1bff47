/*
 * Moves device commands between JSON and the DeviceCommand model: getRemoteCommand builds a whole
 * list from a stream with Gson, fromJSON fills one object from an org.json tree, and toJSON writes
 * id, status and parameters back out. Parameters pass through AParameter both ways, so fromJSON
 * stores only AParameter items and toJSON expects them.
 */
package com.selnenia.ccm.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.welletro.stratus.common.service.DeviceCommand;
import com.welletro.stratus.common.service.Parameter;
import com.welletro.stratus.common.util.StratusGsonBuilder;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ADeviceCommand extends DeviceCommand {

	public static List<ADeviceCommand> getRemoteCommand(InputStream in) {
		
		Reader is = new InputStreamReader(in);
		
		GsonBuilder gsonb = StratusGsonBuilder.gsonBuilder();
		Gson gson = gsonb.create();
		// The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
		// builds ADeviceCommand objects instead of untyped maps.
		Type t = new TypeToken<List<ADeviceCommand>>() {}.getType();
	   	
		return gson.fromJson(is, t);
		
	}
	
	public void fromJSON(JSONObject jo) {
		
		this.setId(jo.optLong("id", 0));
		
		ADeviceAction da = new ADeviceAction();
		da.fromJSON(jo.optJSONObject("deviceAction"));
		this.setDeviceAction(da);
		
		// A missing parameters array yields an empty list rather than null, and entries that are
		// not JSON objects are skipped.
		List<Parameter> parameters = new ArrayList<Parameter>();
		
		JSONArray ja = jo.optJSONArray("parameters");
		
		if (ja != null) {
			for (int i = 0; i < ja.length(); i++) {
				AParameter ap = new AParameter();
				
				JSONObject joo = ja.optJSONObject(i);
				
				if (joo != null) {
					ap.fromJSON(joo);
					parameters.add(ap);
				}
			}
		}
		
		this.setParameters(parameters);
	}
	
	@SuppressWarnings("unchecked")
	public String toJSON() {

		String s = "{}";
	
		try {
			JSONObject jo = new JSONObject();
		
			jo.put("id", this.getId());
			jo.put("status", this.getStatus());
			
			
			List<Parameter> params = this.getParameters();
			
			if (params != null) {
				
				JSONArray ja = new JSONArray();
				
				for (Parameter pItem : params) {
					// Throws ClassCastException if any parameter is not an AParameter.
					AParameter ap = (AParameter)pItem;
					ja.put(ap.toJSON());
				}
				
				jo.put("parameters", ja);
			}
			
			
			s = jo.toString();
		} catch (JSONException e) {}
		
		return s;
		
	}
	
	public String toString(int depth) {
		return "(id:" + Long.toString(this.getId()) + " status:" + this.getStatus() + ")";
	}		
	
}
