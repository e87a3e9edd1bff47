/*
 * Envelope that OnPremDataUtil fills and reads: component and operation names, the packed object's
 * class name and its name/value pairs, plus an error message that the shown packing code never
 * sets.
 */
package com.welletro.stratus.common.service.onpremise;

import java.util.List;

/**
 * Wrapped data that communicate remote component and on-prem server
 */
public class OnPremWireData {

	private static final long serialVersionUID = 1L;
	
	private String componentName; 
	private String operationName;
	/**
	 * packData stores the runtime class name here, but unpackData only checks that it is
	 * non-empty.
	 */
	private String dataClassName;
	private List<OnPremNVPair> nvPairs;
	private String errorMsg;

	public String getComponentName() {
		return componentName;
	}
	public void setComponentName(String componentName) {
		this.componentName = componentName;
	}
	public String getOperationName() {
		return operationName;
	}
	public void setOperationName(String operationName) {
		this.operationName = operationName;
	}
	public String getDataClassName() {
		return dataClassName;
	}
	public void setDataClassName(String dataClassName) {
		this.dataClassName = dataClassName;
	}
	public List<OnPremNVPair> getNvPairs() {
		return nvPairs;
	}
	public void setNvPairs(List<OnPremNVPair> nvPairs) {
		this.nvPairs = nvPairs;
	}
	public String getErrorMsg() {
		return errorMsg;
	}
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
}
