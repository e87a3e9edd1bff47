package com.selnenia.ccm.cmdcore;

import com.selnenia.ccm.cmdutil.LocalStorage;
import com.selnenia.ccm.httputils.IWebLocalStorage;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The SSO sign-in flow started at the SAML URL, with requests that ask for HTML pages (the
 * identity provider's sign-in form and its auto-post SAML reply form).
 */
public class CCMSAMLAuthentication extends CCMSSOAuthentication {

	public CCMSAMLAuthentication(IWebLocalStorage context) {
		super(context);
	}

	@Override
	protected URL getLoginUrl(String userName) throws IOException {
		return LocalStorage.getLOGIN_SAML_URL(userName);
	}

	@Override
	protected HttpURLConnection openGet(URL url) throws IOException {
		return createHTTPSAMLGet(url, true, true);
	}

	@Override
	protected HttpURLConnection openPost(URL url) throws IOException {
		return createHTTPSAMLPost(url, true, true);
	}

}
