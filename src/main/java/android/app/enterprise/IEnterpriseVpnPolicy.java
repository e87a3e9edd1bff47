/*
 * Declares the calls for managing enterprise VPN profiles and client certificates for a given
 * vendor. Connections can be set, fetched, removed or listed by vendor and profile name, and
 * certificates can be installed with a password or listed. Every call takes a ContextInfo, returns
 * EnterpriseResponseData and may throw RemoteException.
 */
package android.app.enterprise;

import android.os.RemoteException;

public abstract interface IEnterpriseVpnPolicy
{
  public abstract EnterpriseResponseData setEnterpriseVpnConnection(ContextInfo contextInfo, EnterpriseVpnConnection connection, String vendorName)
    throws RemoteException;
  
  public abstract EnterpriseResponseData getEnterpriseVpnConnection(ContextInfo contextInfo, String vendorName, String profileName)
    throws RemoteException;
  
  public abstract EnterpriseResponseData removeEnterpriseVpnConnection(ContextInfo contextInfo, String vendorName, String profileName)
    throws RemoteException;
  
  public abstract EnterpriseResponseData getAllEnterpriseVpnConnections(ContextInfo contextInfo, String vendorName)
    throws RemoteException;
  
  public abstract EnterpriseResponseData installClientCertificate(ContextInfo contextInfo, String vendorName, byte[] certificate, String password)
    throws RemoteException;
  
  public abstract EnterpriseResponseData getClientCertificates(ContextInfo contextInfo, String vendorName)
    throws RemoteException;
}
