package com.selnenia.ccm.core;

/**
 * The areas where the agent contacts with are called "servers". A server entry 
 * specifies the name of the servers, the url of the CCM server, the IP address 
 * of the MQTT server, and the port number of the MQTT server.
 *
 */
public class ServerEntry {
	/**
	 * The name of a server
	 */
	private String _serverName;
	
	/**
	 * The url of the CCM server
	 */
	private String _ccmServerUrl;
	
	/**
	 * The IP address of the MQTT server
	 */
	private String _mqttServer;
	
	/**
	 * The port number of the MQTT server
	 */
	private int _mqttPort;
    
    /**
     * Values are stored as given. equals() dereferences the CCM URL and MQTT server, so those two
     * must be non-null for comparisons to work.
     */
    public ServerEntry(String serverName, String ccmServerUrl,
    		String mqttServer, int mqttPort) {
    	_serverName = serverName;
    	_ccmServerUrl = ccmServerUrl;
    	_mqttServer = mqttServer;
    	_mqttPort = mqttPort;
    }
    
    /**
     * Getter of server name
     */
    public String getServerName() {
    	return _serverName;
    }
    
    /**
     * Getter of CCM server url.
     */
    public String getCCMServerUrl() {
    	return _ccmServerUrl;
    }
    
    /**
     * Getter of MQTT server IP address.
     */
    public String getMQTTServer() {
    	return _mqttServer;
    }
    
    /**
     * Getter of MQTT server port number.
     */
    public int getMQTTPort() {
    	return _mqttPort;
    }
    
    /**
     * Returns the server name.
     */
    @Override
    public String toString() {
      // Only the name is returned, so two entries that compare unequal can print the same.
      return _serverName;
    }
    
    /**
     * Entries are equal when the CCM URL and MQTT host match ignoring case and the ports match.
     * The server name is not compared. A null argument gives false, and any other argument is cast
     * to ServerEntry.
     */
    @Override
    public boolean equals(Object o) {
    	boolean isEqual = false;
    	if (null != o) {
    		ServerEntry otherServerEntry = (ServerEntry)o;
    		isEqual = (_ccmServerUrl.equalsIgnoreCase(
    				otherServerEntry._ccmServerUrl) &&
    				_mqttServer.equalsIgnoreCase(otherServerEntry._mqttServer) &&
    				_mqttPort == otherServerEntry._mqttPort);
    	}
    	return isEqual;
    }
    
    /**
     * Hash code consistent with equals(): uses the CCM URL and MQTT host ignoring case, and the port.
     */
    @Override
    public int hashCode() {
    	int result = caseInsensitiveHash(_ccmServerUrl);
    	result = 31 * result + caseInsensitiveHash(_mqttServer);
    	result = 31 * result + _mqttPort;
    	return result;
    }
    
    private static int caseInsensitiveHash(String s) {
    	int h = 0;
    	if (null != s) {
    		for (int i = 0; i < s.length(); i++) {
    			h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
    		}
    	}
    	return h;
    }
}
