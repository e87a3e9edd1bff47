package com.welletro.stratus.common.service;

import java.util.HashSet;
import java.util.Set;

public final class TenantPolicy extends ServiceObject {
	private static final long serialVersionUID = 1L;
	
	// public templates published by this tenant
	private Set<Long> publishedTemplates = new HashSet<Long>();

	/**
	 * @return the publishedTemplates
	 */
	public Set<Long> getPublishedTemplates() {
		// Returns the live set, so callers' additions change this policy. It starts empty, and
		// duplicate IDs collapse.
		return publishedTemplates;
	}

	/**
	 * @param publishedTemplates the publishedTemplates to set
	 */
	public void setPublishedTemplates(Set<Long> publishedTemplates) {
		this.publishedTemplates = publishedTemplates;
	}
}
