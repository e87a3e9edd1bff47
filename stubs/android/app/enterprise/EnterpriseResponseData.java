package android.app.enterprise;

/**
 * Stand-in for the enterprise SDK's result wrapper of its policy calls; here only a type named by
 * IEnterpriseVpnPolicy.
 */
public class EnterpriseResponseData {
}
