/*
 * Two providers are equal when their getType() values match, and hashCode uses that same value, so
 * equal instances always produce the same hash key.
 */
package com.welletro.stratus.common.service;

public class ServiceProvider extends StratusType {

	public ServiceProvider() {
	}

	public int hashCode() {
		Integer v = getType();
		return v.hashCode();
	}

	public boolean equals(Object obj) {

		if (obj instanceof ServiceProvider) {
			ServiceProvider value = (ServiceProvider) obj;
			return (value.getType() == this.getType());
		}
		return false;
	}
}
