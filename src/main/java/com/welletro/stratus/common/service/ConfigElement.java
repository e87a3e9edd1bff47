package com.welletro.stratus.common.service;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 
 * This class is a Hierarchical tree of configuration elements.
 *
 */
public class ConfigElement extends ServiceObject {

	/**
	 * Identifies the parameter group
	 */
	protected ParameterGroup parameterGroup;

	/**
	 * Identifies the device of this particular parameter group instance
	 */
	protected int seqNumber;

	/**
	 * Identifies the parent seq number -- Trigger value of children
	 */
	protected int parentSeqNumber;

	/**
	 * Identifies whether this config group is also unconfigured.
	 * This value can be false in update scenarios, where some values can be
	 * unconfigured but till that point they are present by default.
	 */
	protected boolean unconfig = false;

	/**
	 * Configuration items specific to the device
	 */
	protected List<ConfigurationItem> configurationItems = new ArrayList<ConfigurationItem>();

	protected List<ConfigElement> childConfigElements;
	
	protected Date lastUpdatedAt;
	
	public ConfigElement() {
		super();
	}

	/**
	 * With shallow true, copies only id, parameterGroup, both seq numbers and unconfig. Otherwise
	 * it also copies items and rebuilds children. lastUpdatedAt is never copied.
	 */
	public void cloneFrom(ConfigElement configElement, boolean shallow) {
		this.id = configElement.getId();
		this.parameterGroup = configElement.getParameterGroup();
		this.seqNumber = configElement.getSeqNumber();
		this.parentSeqNumber = configElement.getParentSeqNumber();
		this.unconfig = configElement.getUnconfig();
		if (!shallow) {
			// The items list is shared with the source, not copied, so edits through either
			// element affect both.
			this.configurationItems = configElement.getConfigurationItems();
			// Returns before touching childConfigElements, so children this element already had
			// are left in place.
			if (configElement.getChildConfigElements() == null ||
					configElement.getChildConfigElements().isEmpty()) {
				return;
			}

			this.childConfigElements = new ArrayList<ConfigElement>();
			List<ConfigElement> sourceChildren = configElement.getChildConfigElements();
			for (ConfigElement childConfigElement : sourceChildren) {
				// Each child is rebuilt as a plain ConfigElement, so a ConfigElementForSummary
				// child loses its summary in the copy.
				ConfigElement configElementInstance = new ConfigElement();
				configElementInstance.cloneFrom(childConfigElement, shallow);
				this.childConfigElements.add(configElementInstance);
			}
		}
	}

	public ParameterGroup getParameterGroup() {
		return this.parameterGroup;
	}

	public void setParameterGroup(final ParameterGroup argParameterGroup) {
		this.parameterGroup = argParameterGroup;
	}

	public int getSeqNumber() {
		return this.seqNumber;
	}

	public void setSeqNumber(final int argSeqNumber) {
		this.seqNumber = argSeqNumber;
	}

	public int getParentSeqNumber() {
		return this.parentSeqNumber;
	}

	public void setParentSeqNumber(final int argParentSeqNumber) {
		this.parentSeqNumber = argParentSeqNumber;
	}

	public boolean getUnconfig() {
		return this.unconfig;
	}

	public void setUnconfig(final boolean isUnconfig) {
		this.unconfig = isUnconfig;
	}

	public List<ConfigurationItem> getConfigurationItems() {
		return this.configurationItems;
	}

	public void setConfigurationItems(final List<ConfigurationItem> argConfigurationItems) {
		this.configurationItems = argConfigurationItems;
	}

	public List<ConfigElement> getChildConfigElements() {
		return this.childConfigElements;
	}

	public void setChildConfigElements(final List<ConfigElement> argChildConfigElements) {
		this.childConfigElements = argChildConfigElements;
	}

	public Date getLastUpdatedAt() {
		return this.lastUpdatedAt;
	}

	public void setLastUpdatedAt(Date lastUpdatedAt) {
		this.lastUpdatedAt = lastUpdatedAt;
	}

	@Override
	public int hashCode() {
		// Uses only the two fields that equals compares, so equal elements get equal hashes. For
		// example, seqNumber 3 and type 5 give 3*2309+5 = 6932. A null parameterGroup throws
		// NullPointerException.
		return (seqNumber * 2309) + parameterGroup.getType();
	}

	/**
	 * Two ConfigElements are considered equal if their parameter group type and seq number
	 * are equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (o != null && o instanceof ConfigElement) {
			ConfigElement configElement = (ConfigElement) o;
			// Both parameter groups must be non-null or this throws NullPointerException. Items,
			// children and unconfig do not affect equality.
			return configElement.getParameterGroup().getType() == parameterGroup.getType()
					&& configElement.getSeqNumber() == getSeqNumber();
		}
		return false;
	}
}
