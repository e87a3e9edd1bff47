package com.selnenia.ccm.cmdcore;

import com.selnenia.ccm.ccmutils.CCMStatusCode;
import com.selnenia.ccm.cmdutil.LocalStorage;
import com.selnenia.ccm.common.APerson;
import com.selnenia.ccm.httputils.CcmHttpDataRet;
import com.selnenia.ccm.httputils.IWebLocalStorage;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.cmd.exceptions.CCMPermisionsNeeded;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.lang3.StringUtils;
import org.xml.sax.SAXException;

/**
 * Web sign-in: starts at the SSO URL and follows redirects by hand, carrying the cookies of
 * every hop. A 200 page with a form (the sign-in page, or an auto-post page) is posted back
 * with the user name and password filled in. The first 200 reply without a form holds the
 * person JSON and completes the login through register.
 */
public class CCMSSOAuthentication extends CCMUserAuthenticationBase {

	private static final SLog Log = new SLog(
			CCMSSOAuthentication.class.toString());

	/** Same limit as HttpURLConnection's own redirect following. */
	private static final int MAX_HOPS = 20;

	public CCMSSOAuthentication(IWebLocalStorage context) {
		super(context);
	}

	/**
	 * A form that comes back after its action was already posted means the credentials were
	 * refused: AUTH_INVALID, without posting them again. A final reply other than 200 gives its
	 * body's login error, or ERROR. Unparseable forms give ERROR with the exception text.
	 */
	public CcmHttpDataRet login(String userName, String password, APerson user,
			int trId) throws CCMPermisionsNeeded, IOException {
		mUserName = userName;
		mPassword = password;
		mTrId = trId;
		Log.v("authenticate:%s", userName);

		CcmHttpDataRet ret = new CcmHttpDataRet();
		CookieManager cookies = new CookieManager();
		URL url = getLoginUrl(userName);
		String posted = null;
		HttpURLConnection conn = openGet(url);
		try {
			for (int hop = 0; hop < MAX_HOPS; hop++) {
				int status = conn.getResponseCode();
				addCookie(conn, cookies);
				if (status >= 300 && status < 400) {
					url = getNextLocation(url, conn.getHeaderField(kLocation));
					conn = openGet(url);
					addCookieStr(conn, cookies);
				} else if (status == HttpURLConnection.HTTP_OK) {
					String body = getJSONFromAnswer(conn.getInputStream());
					InputStream in = new ByteArrayInputStream(body.getBytes());
					if (!StringUtils.containsIgnoreCase(body, "<form"))
						return register(in, status, new StringBuilder(), user);
					HtmlForm form = parseForm(in);
					url = getNextLocation(url, form.getUrlPost());
					if (url.toString().equals(posted)) {
						Log.e("Sign-in refused.");
						ret.mResult = CCMStatusCode.CCMStatus_AUTH_INVALID;
						ret.mStrData = "User login failed.";
						return ret;
					}
					posted = url.toString();
					conn = openPost(url);
					addCookieStr(conn, cookies);
					sendFormContent(conn, form.getInputs(mUserName, mPassword));
				} else {
					InputStream is = getRightStream(status, conn);
					ret = handleErrorResponse(is != null ? is : new ByteArrayInputStream(new byte[0]),
							status, false);
					return getLoginErrorInfo(ret, ret.mStrData, false);
				}
			}
			ret.mStrData = "Too many redirects.";
		} catch (ParserConfigurationException e) {
			ret.mStrData = e.toString();
		} catch (SAXException e) {
			ret.mStrData = e.toString();
		}
		ret.mResult = CCMStatusCode.CCMStatus_ERROR;
		return ret;
	}

	protected URL getLoginUrl(String userName) throws IOException {
		return LocalStorage.getLOGIN_SSO_URL(userName);
	}

	protected HttpURLConnection openGet(URL url) throws IOException {
		return createHTTPGet(url, true, true);
	}

	protected HttpURLConnection openPost(URL url) throws IOException {
		return createHTTPPost(url, true, true);
	}

}
