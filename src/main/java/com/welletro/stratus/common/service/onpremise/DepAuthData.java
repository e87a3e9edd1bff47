/*
 * Adds an email address and a list of name-value pairs to OnPremData. The accessors store and
 * return both as given, sharing the same list instance.
 */
package com.welletro.stratus.common.service.onpremise;

import java.util.List;

public class DepAuthData extends OnPremData {

    private static final long serialVersionUID = 1L;
    private List<OnPremNVPair> nvPairs;
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public List<OnPremNVPair> getNvPairs() {
        return nvPairs;
    }

    public void setNvPairs(List<OnPremNVPair> nvPairs) {
        this.nvPairs = nvPairs;
    }
}
