/*
 * Carries a user account record on top of DailyStat: login and name details, password inputs and
 * flags, directory identifiers, mail account names, group and permission links, and device-related
 * names. Nearly every member is a plain accessor that stores and returns values as given, without
 * checks or copies, so a collection passed to a setter stays shared with the caller. Identity
 * rests on the id alone: equals and hashCode both read getId() from the base class, so two
 * instances with the same id count as equal whatever their other fields hold.
 */
package com.welletro.stratus.common.service;

import java.util.Date;
import java.util.List;
import java.util.Set;

public class Person extends DailyStat {
	private String loginName;
	private String lastName;
	private String title;
	private String phoneNum;
	private String emailAddress;
	private String firstName;
	private String password;
	private String userType;
	private List<PersonNotes> notes;
	/**
	 * Only stored next to password; nothing in this class compares the two, so code that needs
	 * them to match must compare them itself.
	 */
	private String confirmPassword;
	private boolean isManaged;
	private String wyseGuid;
	private String adDn;
	private String adGuid;
	private String adUPN;
	/**
	 * A primitive long, so an unset domain id reads as 0 rather than null, and this field alone
	 * cannot tell "no domain" apart from an id of 0.
	 */
	private long adDomainId;
	private String profileIcon;
	private boolean isDefault;
	private boolean isCompliant;
    private boolean isPasswordChangeForced;
    private boolean isPortalNotificationAck;
    private boolean isSelfServiceAgreementAccepted;
	/**
	 * Set on its own, apart from the isCompliant boolean; the class derives neither value from the
	 * other, so they stay in step only if callers set both.
	 */
	private int compliantStatus;
	private String personType;
	private Date pwExpirationDate;
	private UserGroup userGroup;
	private String exchangeUser;
	private String exchangeEmail;
	private String imapUser;
	private String imapEmail;
	private String popUser;
	private String popEmail;
	private boolean isRoot;
	/**
	 * A Set, so a permission group added twice is held once, as judged by PermissionGroup's own
	 * equals and hashCode; it is null until setPermissionGroups is called.
	 */
	private Set<PermissionGroup> permissionGroups;
	/**
	 * Plain int with no named values in this class; it reads 0 until set.
	 */
	private int origin;
	private ConfigurationProfile configurationProfile;
	private String registrationPassword;
	/**
	 * useCustomPassword and generateRandomPassword are independent flags; nothing here stops both
	 * being true or both false, so code that reads them decides which one applies.
	 */
	private boolean useCustomPassword;
	private boolean generateRandomPassword;
	private List<RemoteAppUser> remoteAppUsers;
	private String optionalNote;
	private String iosUsername;
	/**
	 * Explicitly false, the same as a boolean field's default, so a new Person reports false here
	 * until setIsLockedByTFA(true) is called.
	 */
	private boolean isLockedByTFA = false;
	
	public boolean getIsLockedByTFA()
  {
      return isLockedByTFA;
  }



  public void setIsLockedByTFA(boolean isLockedByTFA)
  {
      this.isLockedByTFA = isLockedByTFA;
  }



    public boolean isChangePassword() {
		return changePassword;
	}

	public void setChangePassword(boolean changePassword) {
		this.changePassword = changePassword;
	}

	/**
	 * Declared among the methods rather than with the other fields, but it is an ordinary instance
	 * field that defaults to false; its getter uses the is prefix, while most booleans here use
	 * get.
	 */
	private boolean changePassword;
	public String getConfirmPassword() {
		return confirmPassword;
	}

	public void setConfirmPassword(String confirmPassword) {
		this.confirmPassword = confirmPassword;
	}

	public String getExchangeUser() {
		return exchangeUser;
	}

	public void setExchangeUser(String exchangeUser) {
		this.exchangeUser = exchangeUser;
	}

	public String getExchangeEmail() {
		return exchangeEmail;
	}

	public void setExchangeEmail(String exchangeEmail) {
		this.exchangeEmail = exchangeEmail;
	}

	public String getImapUser() {
		return imapUser;
	}

	public void setImapUser(String imapUser) {
		this.imapUser = imapUser;
	}

	public String getImapEmail() {
		return imapEmail;
	}

	public void setImapEmail(String imapEmail) {
		this.imapEmail = imapEmail;
	}

	public String getPopUser() {
		return popUser;
	}

	public void setPopUser(String popUser) {
		this.popUser = popUser;
	}

	public String getPopEmail() {
		return popEmail;
	}

	public void setPopEmail(String popEmail) {
		this.popEmail = popEmail;
	}

	public String getProfileIcon() {
		return profileIcon;
	}

	public void setProfileIcon(String icon) {
		this.profileIcon = icon;
	}

	public boolean getIsManaged() {
		return isManaged;
	}

	public void setIsManaged(boolean isManaged) {
		this.isManaged = isManaged;
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public String getWyseGuid() {
		return wyseGuid;
	}

	public void setWyseGuid(String wyseGuid) {
		this.wyseGuid = wyseGuid;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

    public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public String getAdDn() {
		return adDn;
	}

	public void setAdDn(String adDn) {
		this.adDn = adDn;
	}

	public String getAdGuid() {
		return adGuid;
	}

	public void setAdGuid(String adGuid) {
		this.adGuid = adGuid;
	}

  public long getAdDomainId()
  {
      return adDomainId;
  }



  public void setAdDomainId(long adDomainId)
  {
      this.adDomainId = adDomainId;
  }



	public int getOrigin() {
		return origin;
	}

	public void setOrigin(int origin) {
		this.origin = origin;
	}

	public String getAdUPN() {
		return adUPN;
	}

	public void setAdUPN(String adUPN) {
		this.adUPN = adUPN;
	}

	public UserGroup getUserGroup() {
		return userGroup;
	}

	public void setUserGroup(UserGroup userGroup) {
		this.userGroup = userGroup;
	}

    public Set<PermissionGroup> getPermissionGroups() {
		return permissionGroups;
	}

	public void setPermissionGroups(Set<PermissionGroup> permissionGroups) {
		this.permissionGroups = permissionGroups;
	}

  public Date getPwExpirationDate()
  {
      return pwExpirationDate;
  }



  public void setPwExpirationDate(Date time)
  {
      this.pwExpirationDate = time;
  }

	public boolean getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}


    public List<PersonNotes> getNotes() {
		return notes;
	}

	public void setNotes(List<PersonNotes> notes) {
		this.notes = notes;
	}

	 public boolean getIsCompliant() {
			return isCompliant;
		}

		public void setIsCompliant(boolean isCompliant) {
			this.isCompliant = isCompliant;
		}

		public int getCompliantStatus() {
			return compliantStatus;
		}

		public void setCompliantStatus(int compliantStatus) {
			this.compliantStatus = compliantStatus;
		}


		public String getPersonType() {
			return personType;
		}

		public void setPersonType(String personType) {
			this.personType = personType;
		}

		public ConfigurationProfile getConfigurationProfile() {
			return configurationProfile;
		}

		public void setConfigurationProfile(ConfigurationProfile configurationProfile) {
			this.configurationProfile = configurationProfile;
		}

		
		public String getRegistrationPassword() {
			return registrationPassword;
		}

		public void setRegistrationPassword(String tempPassword) {
			this.registrationPassword = tempPassword;
		}

   
    public void setUseCustomPassword(boolean useCustomPassword)
    {
        this.useCustomPassword = useCustomPassword;
    }

    public boolean getUseCustomPassword() {
        return useCustomPassword;
    }


    public void setGenerateRandomPassword(boolean generateRandomPassword) {
        this.generateRandomPassword = generateRandomPassword;
    }

    public boolean getGenerateRandomPassword() {
        return generateRandomPassword;
    }


    public boolean getIsSelfServiceAgreementAccepted() {
        return isSelfServiceAgreementAccepted;
    }

    public void setIsSelfServiceAgreementAccepted(boolean isSelfServiceAgreementAccepted) {
        this.isSelfServiceAgreementAccepted = isSelfServiceAgreementAccepted;
    }
    
    public boolean getIsRoot() {
        return isRoot;
    }

    public void setIsRoot(boolean isRoot) {
        this.isRoot = isRoot;
    }

	public boolean getIsPasswordChangeForced()
  {
      return isPasswordChangeForced;
  }



	public void setIsPasswordChangeForced(boolean isPasswordChangeForced)
  {
      this.isPasswordChangeForced = isPasswordChangeForced;
  }



    public boolean getIsPortalNotificationAck()
    {
        return isPortalNotificationAck;
    }



    public void setIsPortalNotificationAck(boolean isPortalNotificationAck)
    {
        this.isPortalNotificationAck = isPortalNotificationAck;
    }



    public List<RemoteAppUser> getRemoteAppUsers() {
        return remoteAppUsers;
    }



    public void setRemoteAppUsers(List<RemoteAppUser> remoteAppUsers) {
        this.remoteAppUsers = remoteAppUsers;
    }


    public String getOptionalNote()
    {
        return optionalNote;
    }



    public void setOptionalNote(String optionalNote)
    {
        this.optionalNote = optionalNote;
    }



    public String getIosUsername()
  {
      return iosUsername;
  }



  public void setIosUsername(String iosUsername)
  {
      this.iosUsername = iosUsername;
  }

  /**
   * Takes getId() as a Long and returns that Long's hash, so the hash depends on the id only and
   * agrees with equals. Changing the id of a Person already stored in a hash-based set or map
   * leaves it filed under the old hash.
   */
  public int hashCode(){
      Long id = this.getId();
      return id.hashCode();
  }

  /**
   * Any object that is not a Person, including null, gives false, because instanceof is false for
   * null. For two Persons only the ids are compared with ==: ids 7 and 7 give true and 7 and 8
   * give false, whatever the names or other fields.
   */
  public boolean equals(Object o){
      if(o instanceof Person){
          Person u = (Person)o;
          if(u.getId()==this.getId()){
                    return true;
                }
            }
            return false;
  }
}
