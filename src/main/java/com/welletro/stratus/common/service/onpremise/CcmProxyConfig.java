/*
 * Carries proxy settings on top of whatever OnPremData supplies: a download concurrency limit, the
 * on-premise URL, version and revision strings, free-form notes and two feature switches. Each
 * accessor stores or returns its field unchanged, and nothing is checked or derived.
 */
package com.welletro.stratus.common.service.onpremise;

public class CcmProxyConfig extends OnPremData {
    /**
     * This matters only under Java serialization: changing it stops instances written under the
     * old value from being read back.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Zero until set. The setter accepts any int, including zero or negative values, without
     * checks.
     */
    private int maxConcurrentDownloads;
    private String onPremiseUrl;
    private String onPremVersion;
    private String notes;
    private String onPremRevision;
    /**
     * Both switches default to false and are exposed through get-prefixed accessors rather than
     * is-prefixed ones.
     */
    private boolean supportWol;
    private boolean allowFasterImageDownload;

    public int getMaxConcurrentDownloads() {
        return maxConcurrentDownloads;
    }

    public void setMaxConcurrentDownloads(int maxConcurrentDownloads) {
        this.maxConcurrentDownloads = maxConcurrentDownloads;
    }

    public String getOnPremiseUrl() {
        return onPremiseUrl;
    }

    public void setOnPremiseUrl(String onPremiseUrl) {
        this.onPremiseUrl = onPremiseUrl;
    }

    public String getOnPremVersion() {
        return onPremVersion;
    }

    public void setOnPremVersion(String onPremVersion) {
        this.onPremVersion = onPremVersion;
    }

    public String getOnPremRevision() {
        return onPremRevision;
    }

    public void setOnPremRevision(String onPremRevision) {
        this.onPremRevision = onPremRevision;
    }

    /**
     * @return the notes
     */
    public String getNotes() {
        return notes;
    }

    /**
     * @param notes the notes to set
     */
    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * @return the supportWol
     */
    public boolean getSupportWol() {
        return supportWol;
    }

    /**
     * @param supportWol the supportWol to set
     */
    public void setSupportWol(boolean supportWol) {
        this.supportWol = supportWol;
    }

    public boolean getAllowFasterImageDownload() {
        return allowFasterImageDownload;
    }

    public void setAllowFasterImageDownload(boolean allowFasterImageDownload) {
        this.allowFasterImageDownload = allowFasterImageDownload;
    }
    
}
