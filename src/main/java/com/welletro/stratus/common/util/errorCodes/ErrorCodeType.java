/*
 * Maps error constants to a numeric code and a message, and turns a status string back into a
 * constant. fromString compares the string, ignoring case, with each constant's name and falls
 * back to CCM_UNKNOWN. A non-empty string that lands on CCM_UNKNOWN is kept in a per-thread slot,
 * which getDescription then returns for that constant. The stored text is therefore visible only
 * on the thread that called fromString, and only after that call.
 */
package com.welletro.stratus.common.util.errorCodes;

public enum ErrorCodeType {
  CCM_SUCCESS (2000, "Success"),
  CCM_OK (2001, "ok"),
  CCM_GENERAL_EXCEPTION (5000, "General Stratus Exception"),
  CCM_COMMAND_INPROGRESS (5001, "Command state is currently INPROGRESS"),
  CCM_ERROR (5002, "General CCM Error"),
  CCM_TIMEOUT (5003, "Timeout occurred"),
  CCM_AUTH_INVALID (5004, "Invalid authentication"),
  CCM_INVALID_RESPONSE_FORMAT (5005, "Invalid response format"),
  CCM_SERVER_NOT_REACHABLE (5006, "Server not reachable"),
  CCM_FAILED_LIBRARY_NOT_INITIALIZED (5007, "CCM_FAILED_LIBRARY_NOT_INITIALIZED"),
  CCM_FAILED_ALREADY_INITIALIZED (5008, "CCM_FAILED_ALREADY_INITIALIZED"),
  CCM_FAILED_MISSING_MANDATORY_PARAMETER (5009, "CCM_FAILED_MISSING_MANDATORY_PARAMETER"),
  CCM_FAILED_NULL_PARAMETER (5010, "CCM_FAILED_NULL_PARAMETER"),
  CCM_CALL_WAS_CANCELED (5011, "CCM_CALL_WAS_CANCELED"),
  CCM_CONNECTION_FAILED (5012, "CCM_CONNECTION_FAILED"),
  CCM_NOT_DEFINED (5013, "CCM_NOT_DEFINED"),
  CCM_ABORT (5014, "CCM_ABORT"),
  CCM_FOLDER_NOTFOUND (5015, "CCM_FOLDER_NOTFOUND"),
  CCM_API_NOT_IMPLEMENTED (5016, "CCM_API_NOT_IMPLEMENTED"),
  CCM_UNKNOWN (5016, "CCM_UNKNOWN"),
  CCM_FAILED_NOT_PERMITTED_BY_POLICY (5017, "CCM_FAILED_NOT_PERMITTED_BY_POLICY"),
  CCM_NOT_ENOUGH_DISK_SPACE (5018, "CCM_NOT_ENOUGH_DISK_SPACE"),
  CCM_FILE_ALREADY_EXIST_ON_DEVICE (5019, "CCM_FILE_ALREADY_EXIST_ON_DEVICE"),
  CCM_FILE_DOWNLOAD_ALREADY_EXIST_IN_PROGRESS (5020, "CCM_FILE_DOWNLOAD_ALREADY_EXIST_IN_PROGRESS"),
  CCM_FAILED_MAXIMUM_SIMULTANEOUS_DOWNLOADS_REACHED (5021, "CCM_FAILED_MAXIMUM_SIMULTANEOUS_DOWNLOADS_REACHED"),
  CCM_FAIL_PREVIEW_ALREADY_INPROGRESS (5022, "CCM_FAIL_PREVIEW_ALREADY_INPROGRESS"),
  CCM_FILE_NOT_ON_DEVICE (5023, "CCM_FILE_NOT_ON_DEVICE"),
  CCM_FAIL_PROBLEM_DECRYPTING_FILE (5024, "CCM_FAIL_PROBLEM_DECRYPTING_FILE"),
  CCM_REMOTE_APP_NOT_SUPPORTED (5025, "CCM_REMOTE_APP_NOT_SUPPORTED"),
  CCM_FAILED_DOWNLOAD_NOT_IN_PROGRESS (5026, "CCM_FAILED_DOWNLOAD_NOT_IN_PROGRESS"),
  CCM_TENANT_EXPIRED (6000, "CCM_TENANT_EXPIRED"),
  CCM_TENANT_DISABLED (6001, "CCM_TENANT_DISABLED"),
  CCM_USER_DEACTIVATED (6002, "CCM_USER_DEACTIVATED"),
  CCM_LICENSE_LIMIT_REACHED (6003, "CCM_LICENSE_LIMIT_REACHED"),
  CCM_LICENSE_GROUP_LIMIT_REACHED (6004, "CCM_LICENSE_GROUP_LIMIT_REACHED"),
  CCMMaxCheckinIntervalFailure (6005, "Max check-in interval failure"),
  StratusInternalError (6500, "Internal error"),
  StratusGenericValue (6501, "value"),
  StratusPasswordValue (6502, "Password"),
  CCM_LOGIN_ERROR (7000, "Login error"),
  CCM_LOGIN_ERROR_MESSAGE_TITLE (7001, "Login error title"),
  StratusLoginName (7200, "loginName"),
  StratusUserGroup (7201, "userGroup"),
  StratusPassword (7202, "password"),
  AdminLoginChanged (7203, "AdminLoginChanged"),
  LOGIN_NAME_CANNOT_BE_NULL (7204, "login name can not be null"),
  StratusPasswordCannotBeNull (7205, "password can not be null"),
  StratusLoginnamePasswordNotMatching (7206, "Login name and password not matching"),
  StratusRoles (7207, "roles"),
  USER_ERROR (7208, "user"),
  ERROR_ERROR_CODE (7300, "Error"),
  
  StratusValidationFailure (7400, "Validation failure"),
  StratusFail (7401, "fail"),
  CrossTenantError (7402, "Cross tenant error"),

  StratusAdminCountBusinessRule (7600, "Admin Count"),
  StratusAuthenticateException(7700, "AuthenticateException"),
  CCM_ACCOUNT_LOCKED(7800, "Account locked"),
  
  CCM_TENANT_STARTER_LICENSE (7801, "Tenant Starter license"),
  CCM_LOCAL_ACCOUNT_REGISTRATION_DISABLED (7802, "Local Account registration disabled"),
  InvalidPayload (7803, "Invalid Payload"),
  RegistrationRestrictions (7804, "Registration Restrictions"),
  AuthenticationAndRegstrationGenericError (7805, "Authentication and Registration generic error"),
  
  CCM_LAST_ERROR (10000,"CCM_LAST_ERROR");
  /**
   * fromString only ever sets this slot, so it keeps the last status stored on the thread even
   * after later lookups that matched another constant.
   */
  private static final ThreadLocal<String> UNKNOWN_DESCRIPTION = new ThreadLocal<String>();
  /**
   * Both fields are assigned once, through the private setters in the constructor, when each
   * constant is created.
   */
  private Integer code;
  private String description;
  
  private ErrorCodeType(Integer c, String s) {
      this.setCode(c);
      this.setDescription(s);
  }

  private void setDescription(String s) {
      this.description = s;
      
  }

  private void setCode(Integer c) {
      this.code = c;
      
  }
  
// A non-empty status that matches no constant name becomes the description of CCM_UNKNOWN.
public static ErrorCodeType fromString(String status) {
    // Starting from CCM_UNKNOWN means a null status returns it without touching the thread slot.
    ErrorCodeType userState = CCM_UNKNOWN;
    if(status!=null) {
        if (status.length() > 0) {
            userState = CCM_UNKNOWN;
        }
        // The enum does not override toString, so each constant is compared by its name:
        // "ccm_timeout" gives CCM_TIMEOUT, while "5003" or "Timeout occurred" gives CCM_UNKNOWN.
        for(ErrorCodeType aValue: ErrorCodeType.values()) {
            if(status.equalsIgnoreCase(aValue.toString())) {
                userState = aValue;
                break;
            }
        }
        // A status that names CCM_UNKNOWN itself also passes this test, so "ccm_unknown" is stored
        // and getDescription then returns "ccm_unknown" rather than the declared text. An empty
        // status returns CCM_UNKNOWN and stores nothing.
        if (userState == CCM_UNKNOWN && status.length() > 0) {
            UNKNOWN_DESCRIPTION.set(status);
        }
    }
    
    return userState;
}
/**
 * fromString never consults the codes; they are only read back here.
 */
public Integer getCode() {
    return code;
}

/**
 * For CCM_UNKNOWN this is whatever non-empty status fromString last stored there on the calling
 * thread, not necessarily its declared text.
 */
public String getDescription() {
    // Every other constant ignores the thread slot and returns its declared text.
    if (this == CCM_UNKNOWN) {
        String s = UNKNOWN_DESCRIPTION.get();
        if (s != null) {
            return s;
        }
    }
    // Also reached for CCM_UNKNOWN when fromString has stored nothing on this thread.
    return description;
}
};
