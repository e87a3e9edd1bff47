package com.welletro.stratus.common.service;

import java.util.Set;

public class LdapAutoSyncStatus extends ServiceObject {

	/**
	 * If instances are serialized, changing this value stops older streams from being read back.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The overall codes are set on their own. Nothing here derives them from the per-domain
	 * entries.
	 */
	private int overallStatus;
	
	private int overallErrorStatusCode;

	private Set<LdapAutoSyncDomainStatus> domains;
	
	/**
	 * domainsProcessed and domains are separate sets with no link kept between them. Both stay
	 * null until set.
	 */
	private Set<LdapDomain> domainsProcessed;
	

	/**
	 * @return the overallStatus
	 */
	public int getOverallStatus() {
		return overallStatus;
	}

	/**
	 * @param overallStatus the overallStatus to set
	 */
	public void setOverallStatus(int overallStatus) {
		this.overallStatus = overallStatus;
	}
	
	/**
	 * @return the overallErrorStatusCode
	 */
	public int getOverallErrorStatusCode() {
		return overallErrorStatusCode;
	}

	/**
	 * @param overallErrorStatusCode the overallErrorStatusCode to set
	 */
	public void setOverallErrorStatusCode(int overallErrorStatusCode) {
		this.overallErrorStatusCode = overallErrorStatusCode;
	}

	/**
	 * @return the domainsProcessed
	 */
	public Set<LdapDomain> getDomainsProcessed() {
		return domainsProcessed;
	}

	/**
	 * @param domainsProcessed the domainsProcessed to set
	 */
	public void setDomainsProcessed(Set<LdapDomain> domainsProcessed) {
		this.domainsProcessed = domainsProcessed;
	}

	/**
	 * @return the domains
	 */
	public Set<LdapAutoSyncDomainStatus> getDomains() {
		return domains;
	}

	/**
	 * @param domains the domains to set
	 */
	public void setDomains(Set<LdapAutoSyncDomainStatus> domains) {
		this.domains = domains;
	}
}
