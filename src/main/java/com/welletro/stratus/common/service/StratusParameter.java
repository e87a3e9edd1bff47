/*
 * A named value tagged with a StratusParameterType. setValue picks the tag from the value's
 * runtime class, getValue() renders the value as a string for that tag, and the static getValue
 * parses such a string back by numeric type code. So StratusParameter.getValue(p.getValue(),
 * p.getType()) rebuilds the value: Strings and Integers directly, dates by the fixed pattern, and
 * Device, Person, UserGroup and Tenant through Gson JSON.
 */
package com.welletro.stratus.common.service;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StratusParameter {

	/**
	 * Pattern yyyy-MM-dd-HH.mm.ss: dashes between date parts and before the time, dots inside the
	 * time, 24-hour clock.
	 */
	private static SimpleDateFormat formatter = new SimpleDateFormat(
	"yyyy-MM-dd-HH.mm.ss");
	private static Gson gson = new GsonBuilder().create();

	private String name;
	private Object value;
	StratusParameterType type;
	
	public String getValue() {
		String value = "";
		// setValue must have run first, since a null tag makes the switch throw; an UNKNOWN tag
		// matches no case, so "" is returned.
		switch(type){
		case String:
			value = (String)this.value;
			break;
		case Date:
			//use yyyy-MM-dd-HH.mm.ss format
			Date d = (Date)this.value;
			value = formatter.format(d);
			break;
		case Int:
			value = this.value.toString();
			break;
		case Device:
		case Person:
		case UserGroup:
		case Tenant:
			// The four entity types are written as Gson JSON, which the static getValue reads back
			// with fromJson.
			value = gson.toJson(this.value);
			break;
		}
		return value;
	}
	
	
	/**
	 * Maps the code to a type, then converts: getValue("42", 3) gives Integer 42, while a
	 * non-numeric string with code 3 throws NumberFormatException. An unmatched code becomes
	 * UNKNOWN and yields null. The cast to T is unchecked, so a wrong T fails only when the caller
	 * uses the result.
	 */
	public static <T> T getValue(String s, int code){
		Object o = s;
		Date date = null;
		StratusParameterType spt = StratusParameterType.getParameterType(code);
		switch(spt){
		case String:
			break;
		case Date:
			
			try {
				// A parse failure is swallowed and leaves date null, so the method returns null
				// for a bad date string.
				date = formatter.parse(s);
			} catch (ParseException e) {
			}
			o = date;
			break;
		case Int:
			o = new Integer(s);
			break;
		case Device:
			o = gson.fromJson(s, Device.class);
			break;
		case Person:
			o = gson.fromJson(s, Person.class);
			break;
		case UserGroup:
			o = gson.fromJson(s, UserGroup.class);
			break;
		case Tenant:
			o = gson.fromJson(s, Tenant.class);
			break;
		default:
			s =null;
			o = null;
		}
		return (T) o;
		
	}
	
	public StratusParameter(String name){
		this.name = name;
	}
	
	public String getName(){
		return this.name;
	}
	
	/**
	 * Checks run in this order and the first match sets the tag; null and every other class end as
	 * UNKNOWN.
	 */
	public <T> void setValue(T v) {
		this.value = v;
		if (v instanceof Integer)
			this.type = StratusParameterType.Int;
		else if (v instanceof String)
			this.type = StratusParameterType.String;
		else if (v instanceof Date)
			this.type = StratusParameterType.Date;
		else if (v instanceof Person)
			this.type = StratusParameterType.Person;
		else if (v instanceof Device)
			this.type = StratusParameterType.Device;
		else if (v instanceof Tenant)
			this.type = StratusParameterType.Tenant;
		else if (v instanceof UserGroup)
			this.type = StratusParameterType.UserGroup;
		else 
			this.type = StratusParameterType.UNKNOWN;
	}

	/**
	 * Returns the numeric code, the form the static getValue expects as its second argument.
	 */
	public int getType(){
		return type.getCode();
	}
};
