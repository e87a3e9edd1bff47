/*
 * Holds a command name, message ids, error details, an MD5 string and an ordered list of
 * StratusParameter values. setName, getName and getCommand all use the single cmd field.
 */
package com.welletro.stratus.common.service;

import java.util.ArrayList;
import java.util.Collection;

public class StratusCommand {
	/**
	 * Starts as an empty ArrayList so addParameter works at once; getParameters returns this same
	 * live collection, so callers' edits change the command.
	 */
	private Collection<StratusParameter> params = new ArrayList<StratusParameter>();
	/**
	 * mid and md5 have getters but no setters here, so they stay null unless assigned outside
	 * these methods.
	 */
	private String mid; // message id
	private String cmd;
	private String origId;
	private String errorMsg;
	private int errorCode;
	private String md5;

	public void setName(String name) {
		this.cmd = name;
	}

	public String getName() {
		return cmd;
	}

	public void addParameter(com.welletro.stratus.common.service.StratusParameter sp) {
		params.add(sp);
	}

	public void setOriginalMessageId(String id) {
		origId = id;
	}

	public String getOriginalMessageId() {
		return origId;
	}

	public String getMessageId() {
		return mid;
	}

	public void setErrorMessage(String error) {
		this.errorMsg = error;
	}

	public String getErrorMessage() {
		return errorMsg;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int ecode) {
		errorCode = ecode;
	}

	public String getMD5() {
		return md5;
	}

	/**
	 * Returns the same field as getName.
	 */
	public String getCommand() {
		return cmd;
	}

	public Collection<StratusParameter> getParameters() {
		return params;
	}
}
