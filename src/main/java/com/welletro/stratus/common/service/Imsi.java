package com.welletro.stratus.common.service;

/**
 * The Imsi object from the deployment table of the database.
 *
 *
 */
public class Imsi extends StratusType {

	private ServiceProvider isp;

	/**
	 * {@inheritDoc}
	 *
	 * Delegates to the type.
	 */
	@Override
	public int hashCode() {
		// Hashing and equality depend only on getType(), so the isp field never tells two Imsi
		// objects apart.
		return this.getType().hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return ((obj instanceof Imsi) && (((Imsi)obj).getType() == this.getType()));
	}

	public ServiceProvider getIsp() {
		return isp;
	}

	public void setIsp(ServiceProvider isp) {
		this.isp = isp;
	}

}
