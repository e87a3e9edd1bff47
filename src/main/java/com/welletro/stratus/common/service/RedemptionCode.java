/*
 * Holds one redemption code with its status string, a device udid, a link, the date it was
 * redeemed, and the UserGroup and Vpp it is tied to.
 */
package com.welletro.stratus.common.service;

import java.util.Date;

public class RedemptionCode extends ServiceObject {
	private String code;
	private String redemptionStatus;
	private String udid;
	private String redemptionLink;
    private Date dateRedeemed;
    private UserGroup userGroup;
	private Vpp vpp;
    
    


	/**
	 * An explicit no-argument constructor that sets nothing, so every field starts null until its
	 * setter is called; redemptionStatus is a free-form String that nothing here checks.
	 */
	public RedemptionCode(){}
    
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getRedemptionStatus() {
		return redemptionStatus;
	}

	public void setRedemptionStatus(String redemptionStatus) {
		this.redemptionStatus = redemptionStatus;
	}

	public String getUdid() {
		return udid;
	}

	public void setUdid(String udid) {
		this.udid = udid;
	}

	public String getRedemptionLink() {
		return redemptionLink;
	}

	public void setRedemptionLink(String redemptionLink) {
		this.redemptionLink = redemptionLink;
	}

	public Date getDateRedeemed() {
		return dateRedeemed;
	}

	public void setDateRedeemed(Date dateRedeemed) {
		this.dateRedeemed = dateRedeemed;
	}

	public UserGroup getUserGroup()
  {
      return userGroup;
  }



  public void setUserGroup(UserGroup userGroup)
  {
      this.userGroup = userGroup;
  }



	public Vpp getVpp()
  {
      return vpp;
  }



  public void setVpp(Vpp vpp)
  {
      this.vpp = vpp;
  }
	
}
