package android.app.enterprise;

/**
 * Stand-in for the enterprise SDK's VPN connection profile; here only a type named by
 * IEnterpriseVpnPolicy.
 */
public class EnterpriseVpnConnection {
}
