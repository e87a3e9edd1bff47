/*
 * Installs or removes one certificate record on the device; CertificateManager calls
 * installToDevice for pending records.
 */
package com.welletro.ccm.android;

import java.util.concurrent.atomic.AtomicBoolean;

public interface ICertificateInstaller {
    boolean installToDevice(final CCMCertificateInfo item);

    boolean uninstallFromDevice(final CCMCertificateInfo item, final AtomicBoolean removeFromList);
}
