package com.selnenia.ccm.ccmutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.Test;

public class CertUtilsTest {

    /** A .p12 made here gives back its key and certificate; a wrong password is refused. */
    @SuppressWarnings("deprecation")
    @Test
    public void readsPkcs12AndRefusesWrongPassword() throws Exception {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
        kpg.initialize(2048);
        KeyPair kp = kpg.generateKeyPair();
        X509V3CertificateGenerator g = new X509V3CertificateGenerator();
        X500Principal dn = new X500Principal("CN=wifi-user");
        g.setSerialNumber(BigInteger.ONE);
        g.setIssuerDN(dn);
        g.setSubjectDN(dn);
        g.setNotBefore(new Date());
        g.setNotAfter(new Date(System.currentTimeMillis() + 86400000L));
        g.setPublicKey(kp.getPublic());
        g.setSignatureAlgorithm("SHA256withRSA");
        X509Certificate cert = g.generate(kp.getPrivate());

        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(null, null);
        ks.setKeyEntry("user", kp.getPrivate(), "secret".toCharArray(), new Certificate[] { cert });
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ks.store(out, "secret".toCharArray());
        byte[] p12 = out.toByteArray();

        assertTrue(CertUtils.isP12("user.PFX"));
        assertTrue(CertUtils.validateKey(p12, "secret"));
        assertFalse(CertUtils.validateKey(p12, "wrong"));
        CertItemsBasic items = CertUtils.PrepareCertDataString("user.p12", p12, "secret");
        assertEquals(cert, items.UserCert);
        assertEquals(kp.getPrivate(), items.UserKey);
    }
}
