package com.welletro.stratus.common.service;

import java.util.ArrayList;
import java.util.List;

/**
 * when update certificate, use this class to return impacted options in selection list
 * of configuration, including deselect and update select option setting.
 *
 */
public class UpdatedCertificateImpact {
    /* 
     * present the updated select option, use the id to find them in configuration select option list,
     * replace them using below new one. 
     */
    List<SelectOption> updatedOptions = new ArrayList<SelectOption>();
    /*
     * impacted cert types, all options in their type should be dismissed
     */
    List<Integer> impactedTypes = new ArrayList<Integer>();
    /**
     * Both lists start empty, so a caller can add to them without a setter call, unless a setter
     * has stored null.
     */
    public List<SelectOption> getUpdatedOptions() {
        return updatedOptions;
    }
    
    /**
     * Replaces the list outright. Options already added to the old list are dropped.
     */
    public void setUpdatedOptions(List<SelectOption> updatedOptions) {
        this.updatedOptions = updatedOptions;
    }
    
    /**
     * Returns the live list, so additions through it change this object.
     */
    public List<Integer> getImpactedTypes() {
        return impactedTypes;
    }
    
    public void setImpactedTypes(List<Integer> impactedTypes) {
        this.impactedTypes = impactedTypes;
    }
    
    
}
