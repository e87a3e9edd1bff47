/*
 * Holds the reported state of one on-premise component as plain properties with no logic of their
 * own. Each getter returns exactly what its setter last stored. Unset fields keep the Java
 * defaults of null and false. The class extends ServiceObject, so whatever that base class adds
 * applies here as well.
 */
package com.welletro.stratus.common.service.onpremise;

import com.welletro.stratus.common.service.ServiceObject;

import java.util.Date;

public class CcmComponentInfo extends ServiceObject {

    /**
     * This matters only under Java serialization: changing it stops instances written under the
     * old value from being read back.
     */
    private static final long serialVersionUID = 1L;

    private String componentName;
    private boolean embedded;
    private boolean started;
    private boolean connected;
    private String bootstrapInterface;
    private Date lastHeartbeatTime;
    private String versionString;
    private String symbolicName;
    /**
     * Status and start level are kept as free text, and nothing here checks their values.
     */
    private String status;
    private String startLevel;
    private Date lastCheckinTime;

    public String getComponentName() {
        return componentName;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public boolean getEmbedded() {
        return embedded;
    }

    public void setEmbedded(boolean embedded) {
        this.embedded = embedded;
    }

    public boolean getStarted() {
        return started;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    public boolean getConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public String getBootstrapInterface() {
        return bootstrapInterface;
    }

    public void setBootstrapInterface(String bootstrapInterface) {
        this.bootstrapInterface = bootstrapInterface;
    }

    /**
     * Returns the stored Date object itself, not a copy, so changing the result changes this
     * record. The same holds for lastCheckinTime.
     */
    public Date getLastHeartbeatTime() {
        return lastHeartbeatTime;
    }

    public void setLastHeartbeatTime(Date lastHeartbeatTime) {
        this.lastHeartbeatTime = lastHeartbeatTime;
    }

    public String getVersionString() {
        return versionString;
    }

    public void setVersionString(String versionString) {
        this.versionString = versionString;
    }

    public String getSymbolicName() {
        return symbolicName;
    }

    public void setSymbolicName(String symbolicName) {
        this.symbolicName = symbolicName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStartLevel() {
        return startLevel;
    }

    public void setStartLevel(String startLevel) {
        this.startLevel = startLevel;
    }

    public Date getLastCheckinTime() {
        return lastCheckinTime;
    }

    public void setLastCheckinTime(Date lastCheckinTime) {
        this.lastCheckinTime = lastCheckinTime;
    }
}
