/*
 * Holds a list of PushWOLParameter entries together with a count of them.
 */
package com.welletro.stratus.common.service;

import java.util.List;

public class WOLParameterInfo {
    private int total;
    private List<PushWOLParameter> wolParameters;

    public int getTotal() {
        return total;
    }
    public void setTotal(int total) {
        this.total = total;
    }
    public List<PushWOLParameter> getWolParameters() {
        return wolParameters;
    }
    public void setWolParameters(List<PushWOLParameter> wolParameters) {
        this.wolParameters = wolParameters;
        // A null list leaves total at its previous value; otherwise total becomes the list size,
        // replacing any value given to setTotal.
        if(wolParameters != null) { 
            total = wolParameters.size();

        } 
    }
}
