package com.welletro.stratus.common.service;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Describes one deployable component and its links to others. The link sets hold other
 * OnPremComponent objects, not names.
 */
public class OnPremComponent extends ServiceObject {

    private static final long serialVersionUID = 1L;

    private String name;

    private String version;

    private String artifactName;

    private boolean isDeployableFromUI;

    /**
     * LinkedHashSet keeps insertion order, so dependencies are listed and printed in the order
     * they were added. Spotting duplicates relies on the elements' equals and hashCode.
     */
    private Set<OnPremComponent> dependsOn = new LinkedHashSet<OnPremComponent>();
    
    private Set<OnPremComponent> componentsToBeRemoved = new LinkedHashSet<OnPremComponent>();

    private int internalVersion;

    private boolean canRunMultipleVersions;
    
    private boolean connected;

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name
     *            the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the version
     */
    public String getVersion() {
        return version;
    }

    /**
     * @param version
     *            the version to set
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * @return the artifactName
     */
    public String getArtifactName() {
        return artifactName;
    }

    /**
     * @param artifactName
     *            the artifactName to set
     */
    public void setArtifactName(String artifactName) {
        this.artifactName = artifactName;
    }

    /**
     * @return the isDeployableFromUI
     */
    public boolean getIsDeployableFromUI() {
        return isDeployableFromUI;
    }

    /**
     * @param isDeployableFromUI
     *            the isDeployableFromUI to set
     */
    public void setIsDeployableFromUI(boolean isDeployableFromUI) {
        this.isDeployableFromUI = isDeployableFromUI;
    }

    /**
     * @return the dependsOn
     */
    public Set<OnPremComponent> getDependsOn() {
        return dependsOn;
    }

    /**
     * @param components
     *            the dependsOn to set
     */
    public void setDependsOn(Set<OnPremComponent> components) {
        // Stores the caller's set, not a copy. Passing null makes getDependsOn return null and
        // toString print "null".
        this.dependsOn = components;
    }

    public Set<OnPremComponent> getComponentsToBeRemoved() {
        return componentsToBeRemoved;
    }

    public void setComponentsToBeRemoved(Set<OnPremComponent> componentsToBeRemoved) {
        this.componentsToBeRemoved = componentsToBeRemoved;
    }

    /**
     * @return the canRunMultipleVersions
     */
    public boolean getCanRunMultipleVersions() {
        return canRunMultipleVersions;
    }

    /**
     * @param canRunMultipleVersions
     *            the canRunMultipleVersions to set
     */
    public void setCanRunMultipleVersions(boolean canRunMultipleVersions) {
        this.canRunMultipleVersions = canRunMultipleVersions;
    }

    /**
     * @return the internalVersion
     */
    public int getInternalVersion() {
        return internalVersion;
    }

    /**
     * @param internalVersion
     *            the internalVersion to set
     */
    public void setInternalVersion(int internalVersion) {
        this.internalVersion = internalVersion;
    }

    @Override
    public String toString() {
        // Prints dependsOn and componentsToBeRemoved through each element's own toString,
        // recursively. A component reachable from itself through these sets overflows the stack.
        // The connected flag is not printed.
        return "OnPremComponent [name=" + name + ", version=" + version + ", artifactName="
                + artifactName + ", isDeployableFromUI=" + isDeployableFromUI
                + ", canRunMultipleVersions=" + canRunMultipleVersions + ", internalVersion="
                + internalVersion + ", dependsOn=" + dependsOn + ", componentsToBeRemoved="
                + componentsToBeRemoved + "]";
    }

    /**
     * @return the connected
     */
    public boolean getConnected() {
        return connected;
    }

    /**
     * @param connected
     *            the connected to set
     */
    public void setConnected(boolean connected) {
        this.connected = connected;
    }

}
