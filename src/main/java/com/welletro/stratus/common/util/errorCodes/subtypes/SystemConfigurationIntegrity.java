/*
 * Holds the login and configuration error codes: each constant carries an integer code and a
 * built-in text, and all share one error class name. Three static lookups turn a code string, a
 * built-in text, or a code with a description into a constant. A null input gives
 * UnknownLoginError, and an unmatched non-empty input gives OtherLoginError. When a lookup records
 * a caller's text through describe, codeDescription on the same thread returns that text for that
 * one constant instead of its built-in one. toString gives the numeric code, so fromString matches
 * code digits: "11" gives InvalidUsernameOrPassword, while "InvalidUsernameOrPassword" gives
 * OtherLoginError.
 */
package com.welletro.stratus.common.util.errorCodes.subtypes;

import com.welletro.stratus.common.util.errorCodes.ErrorCodeSubtype;

public enum SystemConfigurationIntegrity implements ErrorCodeSubtype 
{
    InvalidUserAgent(0, "Invalid user agent"),
    LoginNameNotAvailable(1, "Login Name not available"),
    AlreadyRegisteredOnDifferentName(2, "This device is already registered to another user"),
    MDMAPNSCertificateNotUploaded(3, "MDM APNS Cert was not uploaded"),
    MDMAPNSCertificateExpired(4, "MDM APNS Cert is expired"),
    OtherLoginError(5,""),
    UnknownLoginError(6,""),
	UserAndGroupNotInSameTenant(7,"user and the group doesn't belong to the same tenant"),
	UserDoesNotBelongToSameTenantForSession(8,"User doesn't belong to the same tenant for session."),
	DeviceDidNotCompleteRegistration(9,"Device Did not completed registration."),
	UserIsDisabled(10, "User is disabled"),
	InvalidUsernameOrPassword(11, "Invalid username or password"),
	/**
	 * The {0} and {1} placeholders are part of the stored text, and codeDescription returns them
	 * unfilled.
	 */
	LocalLoginDisabled(12, "Local login is disabled by Administrator.<br/>Try logging with <a href={0}/sso/{1}/>SSO</a>?"),
	TenantInactive(13, "Tenant Inactive"),
	UserInactive(14, "User Inactive"),
	TenantExpired(15, "Tenant License Expired"),
	LocalLoginDisabledSSONotConfigured(16, "Local login is disabled. No 'On Premises (Gateway)' has been register yet. Try logging in with SSO after Gateway is registered."),
	BadCredentials(17, "Bad credentials"),
	LocalLoginIsDisabledTryLoggingInWithSSO(18, "Local login is disabled. Try logging in with SSO"),
	LocalLoginIsDisabledUserNotConfiguredForSSOLogin(19, "Local login is disabled. User not configured for SSO login."),
	TENANT_NOT_CONFIGURED(20, "User not configured for SSO login"),
	UserAccountIsLocked(21, "User account is locked"),
	UserAccountIsNotAMobileUser(22, "User Account is not a mobile user"),
	UserAccountIsNotAnAdminUser(23, "User account is not an admin user"),
	OnlyTenantWithProLicenseCanRegisterOnPremisesGateway(24, "Only tenant with Pro license can register on premises gateway"),
	LicenseIsStarter(25, "License is starter"),
    ;

    /**
     * The constant that a lookup last gave a text of its own, and that text, on this thread.
     */
    private static final ThreadLocal<SystemConfigurationIntegrity> DESCRIBED = new ThreadLocal<SystemConfigurationIntegrity>();
    /**
     * Read together with DESCRIBED in codeDescription, and written only by describe.
     */
    private static final ThreadLocal<String> DESCRIPTION = new ThreadLocal<String>();
    private final String text;
    private final Integer code;

    private SystemConfigurationIntegrity(int code, String s) {
        text = s;
        this.code = code;
    }
    
    public static SystemConfigurationIntegrity fromString(String status)
    {
      // An empty string stays UnknownLoginError, because no code renders as "", and it is not
      // described.
      SystemConfigurationIntegrity  userState = UnknownLoginError;
      
      if(status!=null)
      {
    		if(status.length()>0)
    		{
    			userState = OtherLoginError;
    		}
    	  for ( SystemConfigurationIntegrity myenum : SystemConfigurationIntegrity.values())
    	    {  
    	        // toString returns the code, so this compares the input with digits such as "7",
    	        // ignoring case.
    	        if(status.equalsIgnoreCase(myenum.toString()))
    	        {
    	             userState=myenum;
    	             break;
    	        }
    	    }
    	  // Only unmatched non-empty input is recorded; a matched constant keeps whatever text
    	  // this thread last recorded for it.
    	  if(userState==OtherLoginError)
    	  {
    		  describe(userState, status);
    	  }
      }
       
      return userState;
    }
    
    public static SystemConfigurationIntegrity fromDefaultDescription(String status)
    {
      SystemConfigurationIntegrity userState = UnknownLoginError;
      
      if (status != null) {
    	  if(status.length()>0)
  		{
    		  userState = OtherLoginError;
  		}
    	  // The loop meets OtherLoginError before UnknownLoginError, and both texts are "". So an
    	  // empty input returns OtherLoginError, described with "".
    	  for (SystemConfigurationIntegrity myenum : SystemConfigurationIntegrity.values())
    	    {
        	  // Compares with the built-in text, never a thread-local override, ignoring case:
        	  // "bad credentials" gives BadCredentials.
        	  String enumDescription = myenum.text;
    	        if(status.equalsIgnoreCase(enumDescription)) {
    	             userState=myenum;
    	             break;
    	        }
    	    }
    	  
    	  if(userState==OtherLoginError)
  		{
  			describe(userState, status);
		}
      }
       
      return userState;
    }
    
    /**
     * A null description gives UnknownLoginError with its text unchanged. Otherwise the
     * description replaces, on the calling thread, the text of whichever constant is returned,
     * including UnknownLoginError when no code matches.
     */
    public static SystemConfigurationIntegrity fromCodeAndDescription(int code, String description)
    {
      SystemConfigurationIntegrity userState = UnknownLoginError;
      
      if(description!=null)
      {
    	  for ( SystemConfigurationIntegrity myenum : SystemConfigurationIntegrity.values())
    	    {  
    	        // code() returns an Integer that is unboxed here, so this compares numbers: code
    	        // 17 gives BadCredentials.
    	        if(myenum.code() == code)
    	        {
    	             userState=myenum;
    	             break;
    	        }
    	    }
    	  
    	  // Unlike the other lookups, this records the description even for a matched constant.
    	  describe(userState, description);
      }
       
      return userState;
    }

    @Override
    public String toString()
    {
        return code.toString();
    }
    
    @Override
    public String codeAsString()
    {
        return code.toString();
    }
    
    @Override
    public String codeDescription()
    {
        // Compares by identity, so on each thread at most one constant reports an overridden text
        // at a time.
        if (this == DESCRIBED.get())
        {
            return DESCRIPTION.get();
        }
        return text;
    }

    private static void describe(SystemConfigurationIntegrity state, String description)
    {
        // The pair stays set on this thread until the next describe call; nothing here clears it.
        DESCRIBED.set(state);
        DESCRIPTION.set(description);
    }
    
    @Override
    public Integer code()
    {
        return code;
    }
    
    public static String errorClassStatic()
    {
        // One fixed class name is shared by every constant, and errorClass delegates here so the
        // instance and static forms agree.
        return "SystemValidationErrorClass";
    }
    
    @Override
    public String errorClass()
    {
        return errorClassStatic();
    }
}
