/*
 * Lists general exception messages keyed under the ExceptionResource table. Each constant stores
 * its default text once in the constructor and reports it unchanged, while stringKey builds keys
 * such as ExceptionResource.InvalidSession from the table and the constant name.
 */
package com.welletro.stratus.common.exception.resources;

import com.welletro.stratus.common.util.resources.StratusStringResource;

public enum ExceptionResource implements StratusStringResource {
	InvalidLoginName("Invalid login name"),
	InvalidSession("Invalid session"),
	InvalidTenant("Invalid tenant"),
	NoObjectOfClassFoundMatchingId("No object of class %s found matching Id %s"),
	/**
	 * Takes four %s values in order: the class, the object ID, the object's tenantId, and the
	 * tenant and sub tenant list.
	 */
	ObjectIDOfClassIDHasTenantIdThatNotInCurrentTenantAnd("Object ID of class %s (ID: %s) has tenantId (%s) that not in current tenant and its sub tenant list (%s)"),
	UnknownErrorInValidation("Unknown error in validation"),
	DeviceIsNotRegistered("%s is not registered"), 
	InvalidPasswordEnteredPleaseEnterTheCorrectPassword("Invalid password entered. Please enter the correct password."), 
	ThisClassIsACollectionOfStaticUtilityMethods("This class is a collection of static utility methods - it cannot be instantitated"), 
	InvalidUserForUpdate("Invalid user for update");

    private String defaultMessage;
    
    ExceptionResource(String defaultMessage) {
      this.defaultMessage = defaultMessage;
    }
  
    @Override
    public String stringKey() {
      return resourceTable()+"."+this.name();
    }
  
    @Override
    public String defaultString() {
      return defaultMessage;
    }
      
    @Override
    public String resourceTable() {
      // Unlike the other enums here, this table name keeps the Resource suffix, so every key
      // starts with ExceptionResource.
      return "ExceptionResource";
    }

}
