package android.app.enterprise;

/**
 * Stand-in for the device maker's enterprise SDK class that such devices hand out for
 * getSystemService("enterprise_policy"). Elsewhere that service is absent and the lookup gives null;
 * SamsungManager only casts the result and checks it for null.
 */
public class EnterpriseDeviceManager {
}
