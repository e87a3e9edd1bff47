/*
 * Extends EAPAuthentication with three independent string settings: connection servers, client
 * certificates and authentication base.
 */
package com.welletro.stratus.common.service;

public class TLSAuthentication extends EAPAuthentication {
   
    protected static final long serialVersionUID = 1L;
    private String connectionServers;
    private String clientCertificates;
    private String authenticationBase;
    public String getConnectionServers() {
        return connectionServers;
    }
    public void setConnectionServers(String connectionServers) {
        this.connectionServers = connectionServers;
    }
    public String getClientCertificates() {
        return clientCertificates;
    }
    public void setClientCertificates(String clientCertificates) {
        this.clientCertificates = clientCertificates;
    }
    public String getAuthenticationBase() {
        return authenticationBase;
    }
    public void setAuthenticationBase(String authenticationBase) {
        this.authenticationBase = authenticationBase;
    }
    /**
     * Builds a header line followed by one tab-indented line of the three fields; an unset field
     * prints as the word null, and no fields inherited from EAPAuthentication are included.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("\nTLSAuthentication:");
        sb.append("\n\tConnectionServers: "+ connectionServers + ", ClientCertificates: "+clientCertificates + ", AuthenticationBase: " + authenticationBase);
        return sb.toString();
    }
}
