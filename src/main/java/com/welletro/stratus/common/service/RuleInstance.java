package com.welletro.stratus.common.service;

import java.util.List;

/**
 * Final. An instance is only a list of config elements, null until set.
 */
public final class RuleInstance extends StratusType {
	private static final long serialVersionUID = 1L;
	
	private List<ConfigElement> elements;

	/**
	 * @return the elements
	 */
	public List<ConfigElement> getElements() {
		return elements;
	}

	/**
	 * @param elements the elements to set
	 */
	public void setElements(List<ConfigElement> elements) {
		this.elements = elements;
	}

}
