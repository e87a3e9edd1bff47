/*
 * Holds a single message constant whose key comes from its table name joined to the constant name,
 * and whose default text is stored by the constructor.
 */
package com.welletro.stratus.common.exception.resources;

import com.welletro.stratus.common.util.resources.StratusStringResource;

/**
 * Contains all the resource bundle entries for TenantDisabledException
 *
 */
public enum TenantDisabledExceptionResource implements StratusStringResource{
    TenantIsDisabled("Tenant is disabled");
    
    private String defaultMessage;
    
    private TenantDisabledExceptionResource(String defaultMessage) {
        this.defaultMessage = defaultMessage;
    }
    
    @Override
    public String stringKey() {
        // The only constant yields the key "TenantDisabledException.TenantIsDisabled".
        return resourceTable()+ "." + name();
    }
    
    @Override
    public String defaultString() {
        return defaultMessage;
    }
    
    @Override
    public String resourceTable() {
        return "TenantDisabledException";
    }
}
