/*
 * Wraps a list of config elements, built either from a caller's list or from an array.
 */
package com.welletro.stratus.common.service;

import java.util.ArrayList;
import java.util.List;

public class ConfigElementList extends ServiceObject {

	private List<ConfigElement> configElements = new ArrayList<ConfigElement>();

	/**
	 * Keeps the caller's list itself, so later changes on either side are seen by both.
	 */
	public ConfigElementList(final List<ConfigElement> argConfigElements) {
		this.configElements = argConfigElements;
	}

	/**
	 * Appends the array's elements, in order, to the initial empty ArrayList.
	 */
	public ConfigElementList(final ConfigElement[] argConfigEs) {
		for (final ConfigElement configElement : argConfigEs) {
			this.configElements.add(configElement);
		}

	}

	public List<ConfigElement> getConfigElements() {
		return this.configElements;
	}

	public void setConfigElements(final List<ConfigElement> argConfigElements) {
		this.configElements = argConfigElements;
	}

}
