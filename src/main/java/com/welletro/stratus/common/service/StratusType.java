package com.welletro.stratus.common.service;

/**
 * Base of the named model types that carry a numeric type code (device types, actions, ...).
 */
public class StratusType extends ServiceObject {

	private static final long serialVersionUID = 1L;

	private String name;
	private int type;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
