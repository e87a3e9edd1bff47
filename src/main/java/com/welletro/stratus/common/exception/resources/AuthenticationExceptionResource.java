/*
 * Lists authentication failure messages, each constant pairing a lookup key with a default English
 * text that may hold %s placeholders in java.util.Formatter syntax; stringKey prefixes the
 * constant name with the AuthenticationException table.
 */
package com.welletro.stratus.common.exception.resources;

import com.welletro.stratus.common.util.resources.StratusStringResource;

public enum AuthenticationExceptionResource implements StratusStringResource {
    NoDeviceFoundForWyseIdentifier("No device found for wyseIdentifier: %s"),
    /**
     * The placeholder order is the tenant Id from the Url first, then the userId from the current
     * session.
     */
    NoAccessToResourceTenantIdFromUrldoesNotMatchUserIdFromCurrentSession("No access to resource, tenant Id from Url %s does not match userId from current session %s"),
    UnknownError("Unknown error "),
    NoAccessToResourceTenantIdFromUrlDoesNotMatchTenantIdFromCurrentSession("No access to resource, tenant Id from Url %s does not match tenantId from current session %s"),
    DeviceFoundDoesNotBelongToAPerson("Device found does not belong to a person"),
    HashException("Hash exception: %s"),
    AuthenticationSsoSamlException("SSO-SAML authentication exception: %s");


    private String defaultMessage;
    
    AuthenticationExceptionResource(String defaultMessage) {
      this.defaultMessage = defaultMessage;
    }
  
    @Override
    public String stringKey() {
      // For example, HashException yields AuthenticationException.HashException, so renaming a
      // constant changes its key.
      return resourceTable()+"."+this.name();
    }
  
    @Override
    public String defaultString() {
      return defaultMessage;
    }
      
    @Override
    public String resourceTable() {
      return "AuthenticationException";
    }

}
