package com.selnenia.ccm.ccmutils;

import com.selnenia.ccm.logs.CCMLog;

import java.io.ByteArrayInputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;

/**
 * Reads certificate data: PKCS#12 (.p12/.pfx) key stores and X.509 certificates (DER or PEM).
 */
public class CertUtils
{
	/**
	 * @return true when the file name ends with .p12 or .pfx, ignoring case
	 */
	public static boolean isP12(String name)
	{
		int i = name.lastIndexOf('.');
		if (i <= 0)
			return false;
		String ext = name.substring(i + 1);
		return ext.equalsIgnoreCase("p12") || ext.equalsIgnoreCase("pfx");
	}

	/**
	 * @return true when the PKCS#12 data opens with the password
	 */
	public static boolean validateKey(byte[] data, String password)
	{
		try
		{
			loadP12(data, password);
			return true;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * PKCS#12 data gives the key, its certificate and the rest of the chain (plus any trusted
	 * certificates) as CaCerts; other data is read as X.509 certificates into CaCerts.
	 * 
	 * @return the items, or null when the data cannot be read
	 */
	public static CertItemsBasic PrepareCertDataString(String name, byte[] data, String password)
	{
		CertItemsBasic items = new CertItemsBasic();
		items.Name = name;
		items.CaCerts = new ArrayList<X509Certificate>();
		try
		{
			if (isP12(name))
			{
				KeyStore ks = loadP12(data, password);
				for (Enumeration<String> e = ks.aliases(); e.hasMoreElements();)
				{
					String alias = e.nextElement();
					if (ks.isKeyEntry(alias))
					{
						items.UserKey = (PrivateKey) ks.getKey(alias, toChars(password));
						Certificate[] chain = ks.getCertificateChain(alias);
						for (int i = 0; chain != null && i < chain.length; i++)
						{
							if (i == 0)
								items.UserCert = (X509Certificate) chain[0];
							else
								items.CaCerts.add((X509Certificate) chain[i]);
						}
					}
					else if (ks.isCertificateEntry(alias))
					{
						items.CaCerts.add((X509Certificate) ks.getCertificate(alias));
					}
				}
			}
			else
			{
				CertificateFactory cf = CertificateFactory.getInstance("X.509");
				for (Certificate c : cf.generateCertificates(new ByteArrayInputStream(data)))
					items.CaCerts.add((X509Certificate) c);
			}
		}
		catch (Exception e)
		{
			CCMLog.e("PrepareCertDataString error:", e);
			return null;
		}
		return items;
	}

	private static KeyStore loadP12(byte[] data, String password) throws Exception
	{
		KeyStore ks = KeyStore.getInstance("PKCS12");
		ks.load(new ByteArrayInputStream(data), toChars(password));
		return ks;
	}

	private static char[] toChars(String password)
	{
		return (password == null) ? new char[0] : password.toCharArray();
	}
}
