/*
 * Extends Alert with a set of string parameters that starts empty; the setter swaps in the
 * caller's set.
 */
package com.welletro.stratus.common.service;

import java.util.HashSet;
import java.util.Set;

public class TenantAlert extends Alert{

    private Set<String> alertParameters = new HashSet<String>();

    public Set<String> getAlertParameters() {
        return alertParameters;
    }

    public void setAlertParameters(Set<String> alertParameters) {
        this.alertParameters = alertParameters;
    }
}
