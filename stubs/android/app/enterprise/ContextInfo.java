package android.app.enterprise;

/**
 * Stand-in for the enterprise SDK's caller identity passed to its policy calls; here only a type
 * named by IEnterpriseVpnPolicy.
 */
public class ContextInfo {
}
