/*
 * Holds one command for a worker to dispatch: four numeric ids, a parameter list and an optional
 * raw JSON string. toString and fromString convert it to and from a flat comma-separated text. In
 * that text the four ids come first, followed by the parameters inside square brackets as
 * repeating name, value, type triples. Only the ids and the parameters travel through the text;
 * rawJSON does not.
 */
package com.welletro.stratus.common.service;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Worker role will use this class to dispatch commands. Defines some
 * fields differently compared to the DeviceCommand class
 *
 */
public class DeviceCommandForJob{
	private long deviceId;
	private long actionId;
	private long deviceInstallProfileId;
	private long profileGroupId;
	private List <Parameter> parameters;
	private String rawJSON;
	
	/**
	 * Takes every field at once. Only rawJSON has a setter, so the other fields stay fixed after
	 * construction.
	 */
	public DeviceCommandForJob(long deviceId,
			                   long actionId, 
			                   long deviceInstallProfileId,
			                   long profileGroupId,
			                   List<Parameter> parameters,
			                   String rawJSON){
		this.deviceId = deviceId;
		this.actionId = actionId;
		this.deviceInstallProfileId = deviceInstallProfileId;
		this.profileGroupId = profileGroupId;
		this.parameters = parameters;
		this.setRawJSON(rawJSON);
	}
	
	public long getDeviceId() {
		return deviceId;
	}
	
	public long getActionId() {
		return actionId;
	}
	public long getDeviceInstallProfileId() {
		return deviceInstallProfileId;
	}
	
	public long getProfileGroupId() {
		return profileGroupId;
	}
		
	public List <Parameter> getParameters() {
		return parameters;
	}
	
	// format: deviceId,actionId,deviceInstallProfileId,profileGroupId,[name,value,type,...]
	@Override
	public String toString(){
	 StringBuilder sb = new StringBuilder();
	 sb.append(deviceId).append(",").append(actionId).append(",").append(deviceInstallProfileId)
	   .append(",").append(profileGroupId).append(",").append("[");
	 // A null list and an empty list both produce "[]".
	 if (parameters!=null && parameters.size()>0){
		 boolean init = true;
		 for(Parameter p : parameters){
			// The flag puts a comma before every triple except the first, so two parameters give
			// "a,1,0,b,2,0" inside the brackets.
			if(init){
			  init = false;			
			  }
			else{
			  sb.append(",");
			  }
			sb.append(p.getName()).append(",").append(p.getValue()).append(",").append(p.getType());			
		 }
	 }
		 sb.append("]");		
		
	 return sb.toString();
	}
	
	public static DeviceCommandForJob fromString(String content){		
			
		// Splits at the first "[". For "5,7,0,3,[a,b,1]" the id part is "5,7,0,3," and the rest is
		// "a,b,1]".
		int pos = content.indexOf("[");
		String firstHalf = content.substring(0,pos);
		String secondHalf = content.substring(pos+1);
		// A rest that starts with "]" means no parameters, so "[]" parses back to a null list.
		// Otherwise the last character, the closing bracket, is dropped.
		if(secondHalf.charAt(0) == ']')
			secondHalf = null;
		else
		  secondHalf = secondHalf.substring(0, secondHalf.length()-1);//chop off ']'
		
		// StringTokenizer skips the trailing comma left before "[", so the four tokens are read in
		// the order toString wrote them.
		StringTokenizer st1 = new StringTokenizer(firstHalf,",");
		
		long deviceId = 0;
		long actionId = 0;
		long deviceInstallProfileId = 0;
		long profileGroupId = 0;
		while (st1.hasMoreTokens()){			
			deviceId = Long.parseLong(st1.nextToken());
			actionId = Long.parseLong(st1.nextToken());
			deviceInstallProfileId = Long.parseLong(st1.nextToken());
			profileGroupId = Long.parseLong(st1.nextToken());
			}
		
		List <Parameter> parameters = null;
		
		if(secondHalf!=null){
			// The -1 limit keeps empty strings, so an empty value as in "a,,1" still fills its
			// slot and the triples stay aligned. Each pass reads exactly three entries: name,
			// value, then type.
			String[] st2 = secondHalf.split(",", -1);
			parameters = new ArrayList<Parameter>();
			int i = 0;
			while(i < st2.length){
				Parameter p = new Parameter();
				p.setName(st2[i++]);
				p.setValue(st2[i++]);
				p.setType(Integer.parseInt(st2[i++]));
				parameters.add(p);
			}
		}
		// The text form carries no JSON, so a parsed command always has a null rawJSON.
		String rawJSON  = null;
		
		return new DeviceCommandForJob(deviceId,actionId,deviceInstallProfileId,profileGroupId,parameters,rawJSON);
		}

	public String getRawJSON() {
		return rawJSON;
		}

	public void setRawJSON(String rawJSON) {
		this.rawJSON = rawJSON;
		}	
}
