/*
 * Wraps a list of OnPremComponent entries. toString prints that list inside a labelled bracket.
 */
package com.welletro.stratus.common.service;

import java.util.ArrayList;
import java.util.List;

public class OnPremDeploymentSummary extends ServiceObject {

    /**
     * Starts as an empty ArrayList, so the getter returns null only after setComponents(null).
     */
    private List<OnPremComponent> components = new ArrayList<OnPremComponent>();

    /**
     * @return the components
     */
    public List<OnPremComponent> getComponents() {
        return components;
    }

    /**
     * @param components
     *            the components to set
     */
    public void setComponents(List<OnPremComponent> components) {
        this.components = components;
    }

    @Override
    public String toString() {
        return "OnPremDeploymentSummary [components=" + components + "]";
    }

}
