/*
 * Groups the settings for network authentication: a type string, an enabled flag, and optional
 * TLS, LEAP and PEAP detail objects. Any of the three detail objects may be null. toString prints
 * the flag and type first, then each detail object or a marker for the ones that are absent.
 */
package com.welletro.stratus.common.service;

public class NetworkAuthentication extends ServiceObject {

    protected static final long serialVersionUID = 1L;

    protected String authType;

    private TLSAuthentication tlsAuthentication;

    private LEAPAuthentication leapAuthentication;

    private PEAPAuthentication peapAuthentication;

    /**
     * Defaults to false until setIsEnabled is called.
     */
    private boolean isEnabled;

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public TLSAuthentication getTlsAuthentication() {
        return tlsAuthentication;
    }

    public void setTlsAuthentication(TLSAuthentication tlsAuthentication) {
        this.tlsAuthentication = tlsAuthentication;
    }

    public LEAPAuthentication getLeapAuthentication() {
        return leapAuthentication;
    }

    public void setLeapAuthentication(LEAPAuthentication leapAuthentication) {
        this.leapAuthentication = leapAuthentication;
    }

    public PEAPAuthentication getPeapAuthentication() {
        return peapAuthentication;
    }

    public void setPeapAuthentication(PEAPAuthentication peapAuthentication) {
        this.peapAuthentication = peapAuthentication;
    }

    /**
     * @return the isEnabled
     */
    public boolean getIsEnabled() {
        return isEnabled;
    }

    /**
     * @param isEnabled
     *            the isEnabled to set
     */
    public void setIsEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    /**
     * Builds a multi-line description: a header line, then a tab-indented enabled flag and auth
     * type, then LEAP, PEAP and TLS in that fixed order.
     */
    @Override
    public String toString() {
        StringBuilder authTypeString = new StringBuilder();
        // Each null detail becomes a "NULL" marker on its own tab-indented line, so nothing is
        // dereferenced. A non-null detail contributes its own toString output, which for PEAP
        // starts with a newline.
        authTypeString.append("\nNetworkAuthentication:\n\t").append("Enabled: ")
                .append(isEnabled).append(", AuthTye: ")
                .append(authType)
                .append((leapAuthentication == null) ? "\n\tNULL LEAP "
                        : leapAuthentication.toString())
                .append((peapAuthentication == null) ? "\n\tNULL PEAP "
                        : peapAuthentication.toString())
                .append((tlsAuthentication == null) ? "\n\tNULL TLS "
                        : tlsAuthentication.toString());

        return authTypeString.toString();
    }

}
