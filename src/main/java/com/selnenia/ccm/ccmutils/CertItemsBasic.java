package com.selnenia.ccm.ccmutils;

import android.util.Base64;

import com.selnenia.ccm.logs.CCMLog;

import java.security.PrivateKey;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.List;

/**
 * Certificate items for authentication
 * 
 */
public class CertItemsBasic
{
	/**
	 * name of the cert + key bound item
	 */
	public CharSequence Name;
	/**
	 * the client side certificate
	 */
	public X509Certificate UserCert;
	/**
	 * the client side key
	 */
	public PrivateKey UserKey;
	/**
	 * the digital certificate (or certificate chain) that authenticates the public key to which your private key was
	 * issued.
	 */
	public List<X509Certificate> CaCerts;

	/**
	 * Method to get string with Cert content
	 * 
	 * @return PEM-formatted CaCerts content, or null if there are no CA certs
	 */
	public String getCaCertsPEM()
	{
		// Null only when CaCerts is null; an empty list gives an empty string.
		String retVal = null;
		if(CaCerts != null)
		{
			StringBuilder buf=new StringBuilder();
			for(X509Certificate cert: CaCerts)
			{
				buf.append("-----BEGIN CERTIFICATE-----\n");
				try
				{
					// Base64.DEFAULT wraps lines and ends with a newline, so the END marker starts
					// on its own line.
					buf.append(Base64.encodeToString(cert.getEncoded(), Base64.DEFAULT));
				}
				catch(CertificateEncodingException e)
				{
					// The failure is only logged; the loop still writes a BEGIN/END pair with no
					// body for this cert.
					CCMLog.e("getCACertDataString error:", e);
				}
				buf.append("-----END CERTIFICATE-----\n");
			}
			retVal = buf.toString();
		}
		return retVal;
	}


	/**
	 * @return the first element from the caCerts list, or null if there is none.
	 */
	public X509Certificate getFirstCaCerts()
	{
		// Returns null for both a null list and an empty list.
		return CaCerts != null && !CaCerts.isEmpty() ? CaCerts.get(0) : null;
	}

}
