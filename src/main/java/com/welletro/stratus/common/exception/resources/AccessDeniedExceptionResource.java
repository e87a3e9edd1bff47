/*
 * Maps one access-denied message to a lookup key and a default English text through the
 * StratusStringResource methods; stringKey joins resourceTable and the constant name, giving
 * AccessDeniedException.AccessDenied.
 */
package com.welletro.stratus.common.exception.resources;

import com.welletro.stratus.common.util.resources.StratusStringResource;

public enum AccessDeniedExceptionResource implements StratusStringResource {
    AccessDenied("Access is denied")
    ;

    private String defaultMessage;
    
    AccessDeniedExceptionResource(String defaultMessage) {
      this.defaultMessage = defaultMessage;
    }
  
    @Override
    public String stringKey() {
      // The key is built from the table and name() on each call, so renaming the constant or the
      // table changes it.
      return resourceTable()+"."+this.name();
    }
  
    @Override
    public String defaultString() {
      return defaultMessage;
    }
      
    @Override
    public String resourceTable() {
      return "AccessDeniedException";
    }

}
