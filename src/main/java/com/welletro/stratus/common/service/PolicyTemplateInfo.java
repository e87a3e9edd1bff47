/*
 * Wraps a PolicyTemplate with summary data: the ids of its top parameter groups, a published
 * value, the ids of the tenants it is published to, and an in-use flag.
 */
package com.welletro.stratus.common.service;

import java.util.HashSet;
import java.util.Set;

public final class PolicyTemplateInfo extends ServiceObject{
    private static final long serialVersionUID = 1L;
	private PolicyTemplate policyTemplate;
	/**
	 * Both id sets start as empty HashSets, so their getters return an empty set rather than null
	 * until a setter replaces them. The getters hand back the live set, so callers can add or
	 * remove ids in place.
	 */
	private Set<Long> topParameterGroupIds = new HashSet<Long>();
	private String published;
	private Set<Long> publishedTenantIds = new HashSet<Long>();
	private boolean isInUse = false;
	
	public PolicyTemplate getPolicyTemplate()
  {
      return policyTemplate;
  }



  public void setPolicyTemplate(PolicyTemplate policyTemplate)
  {
      this.policyTemplate = policyTemplate;
  }



  public Set<Long> getTopParameterGroupIds()
  {
      return topParameterGroupIds;
  }
	
	

	public void setTopParameterGroupIds(Set<Long> topParameterGroupIds)
  {
      this.topParameterGroupIds = topParameterGroupIds;
  }

	public String getPublished()
  {
      return published;
  }



  public void setPublished(String published)
  {
      this.published = published;
  }



public Set<Long> getPublishedTenantIds() {
		return publishedTenantIds;
	}

	public void setPublishedTenantIds(Set<Long> publishedTenantIds) {
		this.publishedTenantIds = publishedTenantIds;
	}

  public boolean isInUse()
  {
      return isInUse;
  }


  public void setInUse(boolean isInUse)
  {
      this.isInUse = isInUse;
  }
	
}
