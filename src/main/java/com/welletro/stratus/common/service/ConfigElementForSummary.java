/*
 * A config element that adds a summary text and requires every child element to be a
 * ConfigElementForSummary as well.
 */
package com.welletro.stratus.common.service;

import com.welletro.stratus.common.exception.StratusIllegalArgumentException;
import com.welletro.stratus.common.exception.resources.IllegalArgumentExceptionResource;

import java.util.List;

public class ConfigElementForSummary extends ConfigElement {
	private String summary;

	public String getSummary() {
		return this.summary;
	}

	public void setSummary(final String argSummary) {
		this.summary = argSummary;
	}

	@Override
	public void setChildConfigElements(final List<ConfigElement> argChildConfigElements) {
		// The whole list is checked before assignment, so one wrong child leaves the existing
		// children unchanged; a null list fails on iteration, while an empty list is accepted.
		for (final ConfigElement ce : argChildConfigElements) {
			if (!(ce instanceof ConfigElementForSummary)) {
				throw new StratusIllegalArgumentException(
						IllegalArgumentExceptionResource.ChildConfigElementsOfConfigElementForSummaryNeedsToBeOfTypeConfigElementForSummary);
			}
		}
		this.childConfigElements = argChildConfigElements;
	}
}
