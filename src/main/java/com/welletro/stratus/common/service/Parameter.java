package com.welletro.stratus.common.service;

/**
 * Named parameter of a device command or an event. The value travels as text; type is its
 * numeric type code.
 */
public class Parameter {

	private String name;
	private String value;
	private int type;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
