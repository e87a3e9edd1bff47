/*
 * Adds PEAP-specific fields to EAPAuthentication: connection servers, EAP type, identity, user
 * name and domain. toString renders only these five fields. NetworkAuthentication embeds that
 * output when it prints itself.
 */
package com.welletro.stratus.common.service;

public class PEAPAuthentication extends EAPAuthentication {
    protected static final long serialVersionUID = 1L;

    /**
     * The connection servers are held as one String, not as a list.
     */
    private String connectionServers;

    private String eapType;

    private String eapIdentity;

    private String userName;

    private String domain;

    public String getConnectionServers() {
        return connectionServers;
    }

    public void setConnectionServers(String connectionServers) {
        this.connectionServers = connectionServers;
    }

    public String getEapType() {
        return eapType;
    }

    public void setEapType(String eapType) {
        this.eapType = eapType;
    }

    public String getEapIdentity() {
        return eapIdentity;
    }

    public void setEapIdentity(String eapIdentity) {
        this.eapIdentity = eapIdentity;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    /**
     * The output starts with a newline and a header, so it appends cleanly after
     * NetworkAuthentication's own text. Null fields print as "null" and nothing inherited from
     * EAPAuthentication is shown.
     */
    @Override
    public String toString() {
        StringBuilder peapAuthentication = new StringBuilder();
        peapAuthentication.append("\nPeapAuthentication:\n\t").append("ConnectionServers: ")
                .append(connectionServers).append(", EapType: ").append(eapType)
                .append(", EapIdentity: ").append(eapIdentity).append(", UserName: ")
                .append(userName).append(", Domain: ").append(domain);
        return peapAuthentication.toString();
    }
}
