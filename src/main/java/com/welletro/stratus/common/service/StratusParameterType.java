/*
 * Package-private enum that gives each parameter kind a fixed integer code. getParameterType scans
 * values() in order and returns the first kind whose code matches, or UNKNOWN (999) for any other
 * code.
 */
package com.welletro.stratus.common.service;

enum StratusParameterType {
	String(1),
	Date(2),
	Int(3),
	Device(4),
	Person(5),
	UserGroup(6),
	Tenant(7),
	UNKNOWN(999);

	private int code;
	
	private StratusParameterType(int c) {
		code = c;
	}

	public int getCode() {
		return code;
	}
	
	public static StratusParameterType getParameterType(int code){
		for(StratusParameterType t : values()){
			if(t.code == code)
				return t;
		}
		return UNKNOWN;
	}

}
