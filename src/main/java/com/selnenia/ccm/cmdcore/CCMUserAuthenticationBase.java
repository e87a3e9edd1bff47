/*
 * Gives login clients built on CCMHttpClient the steps of a sign-in: connection factories for JSON
 * or HTML requests with optional redirect suppression, readers that turn response bodies into
 * strings, and handlers for login, error and mode replies. register drives the JSON path: it fills
 * the owner from the reply, stores the owner id, fetches the Android workspace mode, then runs
 * CCMRegister. For form login, parseForm scrapes an HTML page into an HtmlForm, whose name/value
 * maps prepareMessage URL-encodes and sendFormContent posts. The cookie helpers carry Set-Cookie
 * values from one response into the Cookie header of the next.
 */
package com.selnenia.ccm.cmdcore;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;

import com.selnenia.ccm.ccmutils.CCMStatusCode;
import org.apache.commons.lang3.StringUtils;
import com.selnenia.ccm.cmdutil.AndroidAFWProfile;
import com.selnenia.ccm.cmdutil.LocalStorage;
import com.selnenia.ccm.common.APerson;
import com.selnenia.ccm.httputils.CCMHttpClient;
import com.selnenia.ccm.httputils.CcmHttpDataRet;
import com.selnenia.ccm.httputils.IWebLocalStorage;
import com.selnenia.ccm.logs.CCMLog;
import com.selnenia.ccm.logs.MQTTCommandsLogger;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.cmd.exceptions.CCMPermisionsNeeded;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welletro.stratus.common.util.StratusConstants;
import com.welletro.stratus.common.util.StratusGsonBuilder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public abstract class CCMUserAuthenticationBase extends CCMHttpClient{
    
    private static final SLog Log = new SLog(CCMUserAuthenticationBase.class.toString());	
	/**
	 * Transaction id passed to CCMRegister.execute by register; it stays 0 unless a subclass
	 * assigns it.
	 */
	protected int mTrId = 0;
	/**
	 * Login name that register hands to RetrieveRegistrationMode, which URL-encodes it into the
	 * workspace query.
	 */
	protected String mUserName = "";
	protected String mPassword = "";
	/**
	 * Written only by the two handleModeResponse overloads, and kept at its previous value when
	 * their input is empty or cannot be parsed.
	 */
	private int loginMode = 0;
	
	
	public int getLoginMode() {
		return loginMode;
	}


	public void setLoginMode(int loginMode) {
		this.loginMode = loginMode;
	}


	public CCMUserAuthenticationBase(IWebLocalStorage ctx){
		super(ctx);
	}
	
	
	/*
	 * handle different reponse 
	 */	
	
	protected CcmHttpDataRet handleErrorResponse(InputStream response, int statusCode, boolean needredirect)
    		throws IllegalStateException, IOException{
	    	// Builds a result from the status code and the whole body. RetrieveRegistrationMode
	    	// also uses it to read successful replies, so a success status does not make it skip
	    	// the body.
	    	final String kE = "User login failed. ";
    		String msgToLog = kE;
	    	
	    	CcmHttpDataRet ret = new CcmHttpDataRet(); 
	    	
	    	// With needredirect false only 200 counts as success; with it true only 302 does. For
	    	// example, needredirect true and status 200 gives CCMStatus_ERROR.
	    	if(!needredirect)
	    		ret.mResult = (statusCode == 200) ? CCMStatusCode.CCMStatus_SUCCESS : CCMStatusCode.CCMStatus_ERROR;
	    	else
	    		ret.mResult = (statusCode == 302) ? CCMStatusCode.CCMStatus_SUCCESS : CCMStatusCode.CCMStatus_ERROR;

	    	ret.statusCode = statusCode;
	        CCMLog.e("User login failed. HTTP status code: %d", statusCode);
	                                

	        // Reads in 1 KB chunks until read returns 0 or -1, decoding each chunk with the
	        // platform default charset. If the first read yields nothing, the body text becomes
	        // "HTTP error: <code>".
	        byte[] buffer = new byte[1024];
	        int readBytes = response.read(buffer);
	        if (readBytes > 0) {
	            ret.mStrData = "";
	            while (readBytes > 0) {
	                ret.mStrData += new String(buffer, 0, readBytes);
	                readBytes = response.read(buffer);
	            }
	        }
	        else
	        {
	        	 ret.mStrData = "HTTP error: " + statusCode;	        	
	        }
	        // For an empty 401 reply this gives "HTTP status code: 401. HTTP message: HTTP error:
	        // 401."
	        ret.mHttpMsg = "HTTP status code: " + statusCode + ". HTTP message: " + ret.mStrData + ".";
	        msgToLog = kE + ret.mHttpMsg;
    		MQTTCommandsLogger.logCommandToShare(msgToLog);
	        
	        return ret;
    }
	
	protected String handleSuccessResponse(InputStream jsonContent, APerson owner, int statusCode) 
			throws IllegalStateException, IOException, JSONException{            				
				// The owner must come back with an id of at least 1; 0 or -1 is raised as a
				// JSONException, which register turns into CCMStatus_ERROR. On success it returns
				// text such as "HTTP status code: 200".
				String jsonContentStr = getJSONFromAnswer(jsonContent);
		        owner.fromJSON(jsonContentStr);
		        
	            if (owner.getId() < 1)
	            {
	            	throw new JSONException("login failed");
	            }
	            CCMLog.i("[1/2 User login succeeded]  HTTP status code: %d", statusCode);	         
	            
	            String httpMessage = "HTTP status code: " + statusCode;
	                      
	            String msgToLog = "1/2 User login succeeded. " + httpMessage;
	    		MQTTCommandsLogger.logCommandToShare(msgToLog);	
	           
	            return httpMessage;
	}
	
	   /**
	    * Reads until end of stream and returns the raw text. Nothing here checks that it is JSON,
	    * and parseForm uses it for HTML.
	    */
	   protected String getJSONFromAnswer(InputStream is)
 throws IOException {          
		    byte[] mBuffer = new byte[4096];
		    int bRead;		    
		    StringBuilder mBufferStr = new StringBuilder();
	        // Each chunk is decoded with the platform default charset and appended. The loop ends
	        // only when read reports -1.
	        while ((bRead = is.read(mBuffer, 0, 4096)) != -1) {
	            mBufferStr.append(new String(mBuffer, 0, bRead));     
	        }
	         return mBufferStr.toString();            
	  }
	   
	 
	
	
	   protected boolean getLoginInfo(String sData, boolean bPersonalUse) {
			try {				

				// Stores the "id" member as the owner id, or -1 when the member is absent. Returns
				// false and stores nothing when sData is not a JSON object.
				JSONObject jo = new JSONObject(sData);
	            LocalStorage.getInstance().setOwnerId(jo.optLong("id", -1));
				return true;
			} catch (JSONException e) {
				CCMLog.e("getLoginInfo error", e);
				return false;
			}
			
		}
	   
	   /**
	    * Looks inside the "messages" object for "Error", then "Login error", and falls back to the
	    * whole object's text. Any of these sets CCMStatus_AUTH_INVALID. For example,
	    * {"messages":{"Login error":"Bad password"}} yields "Bad password". A null or non-JSON
	    * sData, or one without "messages", returns msgRet unchanged, because parse exceptions are
	    * caught.
	    */
	   protected  CcmHttpDataRet  getLoginErrorInfo(CcmHttpDataRet msgRet, String sData, boolean bPersonalUse) {
		   try
		   { 
			   if (sData != null) {
				   JSONObject sjo = new JSONObject(sData);
				   if (sjo != null)
				   {
					   JSONObject ojo=sjo.optJSONObject("messages");
					   if(ojo!=null)
					   {
						   msgRet.mStrData=ojo.optString("Error");
						   if(!StringUtils.isEmpty(msgRet.mStrData))
								{				
								  msgRet.mResult=CCMStatusCode.CCMStatus_AUTH_INVALID;						  
								}
						   else
						   {
							   msgRet.mStrData=ojo.optString("Login error");
							   if(!StringUtils.isEmpty(msgRet.mStrData))
							      {
								     msgRet.mResult=CCMStatusCode.CCMStatus_AUTH_INVALID;							 
							      }
							   else
							   {
								   msgRet.mStrData=ojo.toString();
								   msgRet.mResult=CCMStatusCode.CCMStatus_AUTH_INVALID;
							   }
						   }
					   }
				   }
			   }
		   }
		   catch(Exception e)
		   {
			   
		   }
		  return msgRet; 
	   }
	   
		protected HttpURLConnection createHTTPGet(String urlStr, boolean addHeader, boolean dontredirect) throws IOException {			
			return createHTTPGet(new URL(urlStr), addHeader, dontredirect);
		}
		
		protected HttpURLConnection createHTTPGet(URL url, boolean addHeader, boolean dontredirect) throws IOException {
			 // Only opens the connection object. The request goes out when the caller asks for the
			 // response code or a stream. dontredirect turns off redirect following for this
			 // connection alone, so a 3xx reaches the caller.
			 HttpURLConnection httpGetRequest = (HttpURLConnection) url.openConnection();
			 if (addHeader) {	            
	            httpGetRequest.setRequestProperty(kUserAgent, mCtx.getUserAgent());
	            httpGetRequest.setRequestProperty(kAccept, kApplicationJson);
		     }	
			 if(dontredirect)
				  httpGetRequest.setInstanceFollowRedirects(false); 
			 return  httpGetRequest;
					
		}
		/**
		 * Asks for HTML or XML rather than JSON because the reply is a login page whose forms
		 * parseForm scrapes.
		 */
		protected HttpURLConnection createHTTPSAMLGet(URL url, boolean addHeader, boolean dontredirect) throws IOException {
			 HttpURLConnection httpGetRequest = (HttpURLConnection) url.openConnection();
			 if (addHeader) {	            
	            httpGetRequest.setRequestProperty(kUserAgent, mCtx.getUserAgent());
	            httpGetRequest.setRequestProperty(kAccept,  "text/html,application/xhtml+xml,application/xml");
	            httpGetRequest.setRequestProperty(kConnection, "keep-alive");
		     }	
			 if(dontredirect)
				  httpGetRequest.setInstanceFollowRedirects(false); 
			 return  httpGetRequest;
					
		}
		/**
		 * setDoOutput is required before getOutputStream. The form content type matches the
		 * encoding that prepareMessage produces.
		 */
		protected HttpURLConnection createHTTPSAMLPost(URL url, boolean addHeader, boolean dontredirect) throws IOException {
			 HttpURLConnection httpPostRequest = (HttpURLConnection) url.openConnection();
			 httpPostRequest.setDoOutput(true);			
			 if (addHeader) {	            
				    httpPostRequest.setRequestProperty(kUserAgent, mCtx.getUserAgent());
		            httpPostRequest.setRequestProperty(kAccept, "text/html,application/xhtml+xml,application/xml");
		            httpPostRequest.setRequestProperty(kConnection, "keep-alive");
		            httpPostRequest.setRequestProperty(kContentType,"application/x-www-form-urlencoded");
		     }	
			 if(dontredirect)
				  httpPostRequest.setInstanceFollowRedirects(false); 
			 return  httpPostRequest;					
		}
		
		protected HttpURLConnection createHTTPPost(String urlStr, boolean addHeader, boolean dontredirect) throws IOException {			
			return createHTTPPost(new URL(urlStr), addHeader, dontredirect);
		}
		
		protected HttpURLConnection createHTTPPost(URL url, boolean addHeader, boolean dontredirect) throws IOException {
			 // Unlike the SAML post, this sets no content type. Callers that need one must add it
			 // before writing.
			 HttpURLConnection httpPostRequest = (HttpURLConnection) url.openConnection();
			 httpPostRequest.setDoOutput(true);
			
			 if (addHeader) {	            
		            httpPostRequest.setRequestProperty(kUserAgent, mCtx.getUserAgent());
		            httpPostRequest.setRequestProperty(kAccept, kApplicationJson);
		     }	
			 if(dontredirect)
				  httpPostRequest.setInstanceFollowRedirects(false); 
			 return  httpPostRequest;
					
		}
		
		protected void RetrieveRegistrationMode(String userName){
			try
			{
				// Runs only on API 21 and above. The user name is URL-encoded into the template,
				// so "a b@x" becomes "a+b%40x". Every exception, whether network, JSON or null, is
				// caught so that registration continues.
				if (Build.VERSION.SDK_INT >= 21) {
					
					String lURL =LocalStorage.getENABLEANDROIDWORKSPACE_URL(); 				
					lURL= lURL.replace("{loginName}", URLEncoder.encode(userName, "UTF-8"));
					
					HttpURLConnection getRequest =createHTTPGet(lURL,true,true);					
					
					int httpGetStatusCodeRedirect = getRequest.getResponseCode();   
					// HttpURLConnection.getInputStream throws for statuses of 400 and above; that
					// lands in the outer catch. Because redirects are off and needredirect is
					// false, a 3xx reply counts as an error.
					InputStream response=new BufferedInputStream(getRequest.getInputStream());
					
					 CcmHttpDataRet ret=handleErrorResponse(response, httpGetStatusCodeRedirect, false);

					if (ret.mResult == CCMStatusCode.CCMStatus_SUCCESS) {
						Gson gson = StratusGsonBuilder.gsonBuilder().create();						
						Type type = new TypeToken<AndroidAFWProfile>() {}.getType();
						AndroidAFWProfile pt = gson.fromJson(ret.mStrData, type);						
						String strType = pt.getAFWProfile();					
						// The profile name is matched case-insensitively against three
						// configuration names. Any other non-empty value stores None. An empty or
						// missing value leaves the stored mode untouched.
						if(!StringUtils.isEmpty(strType))
						{
							if (strType.equalsIgnoreCase(StratusConstants.Payload_AndroidWorkspaceConfiguration.PersonalAndEnterprise.toString()))
							{
								LocalStorage.setAndroidLMode(StratusConstants.Payload_AndroidWorkspaceConfiguration.PersonalAndEnterprise);
							}
							else if (strType.equalsIgnoreCase(StratusConstants.Payload_AndroidWorkspaceConfiguration.CompanyOwned.toString()))
							{
								LocalStorage.setAndroidLMode(StratusConstants.Payload_AndroidWorkspaceConfiguration.CompanyOwned);
							}
							else if (strType.equalsIgnoreCase(StratusConstants.Payload_AndroidWorkspaceConfiguration.Personal.toString()))
							{
								LocalStorage.setAndroidLMode(StratusConstants.Payload_AndroidWorkspaceConfiguration.Personal);
							}
							else
							{
								LocalStorage.setAndroidLMode(StratusConstants.Payload_AndroidWorkspaceConfiguration.None);
							}
						}
					}					
				}
			}
			catch(Exception e)
			{
				
			}
		}
	   
	   
	   /**
	    * Order matters: the owner is parsed and its id stored before CCMRegister.execute runs.
	    * stret is the HTTP status used only for logging. errorMessage is appended to only on the
	    * JSONException path, and IOException propagates to the caller.
	    */
	   protected CcmHttpDataRet register(InputStream is,int stret, StringBuilder errorMessage, APerson owner) throws CCMPermisionsNeeded, IOException {		   
		    CcmHttpDataRet ret = new CcmHttpDataRet();
	        try {       
		            InputStream respStream = new BufferedInputStream(is);
		            handleSuccessResponse(respStream,owner,stret); 		            
		            //need to set owner id
		            LocalStorage.getInstance().setOwnerId(owner.getId());

		            RetrieveRegistrationMode(mUserName); 
		          
			        ret = CCMRegister.execute(mCtx, mTrId);
			        
			        if (ret.mResult == CCMStatusCode.CCMStatus_SUCCESS) 
			        {
			            Log.v("Phone registration success.");				           
			        }
			        else if(ret.mResult == CCMStatusCode.CCMStatus_PROFILE_BYOD_PROGRESS)
			        {
			        	Log.v("Phone registration in progress.");	
			        }       
			        else 
			        {
			        	Log.e("Phone registration failed.");
			            ret.mStrData = "Phone registration failed.";
				        // The text passed here is not JSON, so getLoginErrorInfo's parse fails,
				        // its exception is caught, and ret comes back with the result from execute
				        // and the new message.
				        ret = getLoginErrorInfo(ret,ret.mStrData, false);
			        }			        			       
	        
		    }
	        catch (JSONException e) {       
            // With an empty builder, mStrData ends up as "HTTP message: login failed."
            errorMessage.append("HTTP message: login failed.");
                
            ret.mResult = CCMStatusCode.CCMStatus_ERROR;
            ret.mStrData = errorMessage.toString();          
		    }
               
		    return ret;
		   
	   }
		
		protected InputStream getRightStream(int httpStatusCode, HttpURLConnection httpConn) throws IOException {
			InputStream is;
			// 2xx and 3xx read the normal stream, because getInputStream throws for 400 and above.
			// The error stream may be null when the server sent no body.
			if (httpStatusCode >= 200 && httpStatusCode < 400) {
				// On success the input stream is available from the connection.
				is = httpConn.getInputStream();
			}
			else {
				// On failure the error stream is available from the connection.
				is = httpConn.getErrorStream();
			}
			return is;
		}
		
		/**
		 * @return The cookie session.
		 */
		protected CookieManager getCookie(HttpURLConnection conn){
			// Builds a fresh manager holding only this response's cookies. Each Set-Cookie line
			// contributes the first cookie HttpCookie.parse returns, stored without a URI.
			CookieManager ccmCookieManager = new CookieManager(); 
			List<String> cookiesHeader = conn.getHeaderFields().get(kSetCookie);
		    if (cookiesHeader != null) {
		        for (String cookie : cookiesHeader) {
		        	ccmCookieManager.getCookieStore().add(null, HttpCookie.parse(cookie).get(0));
		        }
		    }
		    return ccmCookieManager;
		}
		
		protected void addCookieStr(HttpURLConnection conn,CookieManager cm){
			  if (cm != null) {
			      if (cm.getCookieStore() != null) {
			            // Joins each cookie's text form with ";" into one Cookie header, replacing
			            // any earlier value. It must run before the connection is opened.
			            conn.setRequestProperty(kCookie, TextUtils.join(";",  cm.getCookieStore().getCookies()));
			        }
			  }     
		}
		/**
		 * Adds to an existing manager rather than creating one, so cookies collected across a
		 * chain of responses accumulate. Reading header fields makes the connection send its
		 * request.
		 */
		protected void addCookie(HttpURLConnection conn, CookieManager ccmCookieManager){				
			List<String> cookiesHeader = conn.getHeaderFields().get(kSetCookie);
		    if (cookiesHeader != null) {
		        for (String cookie : cookiesHeader) {
		        	ccmCookieManager.getCookieStore().add(null, HttpCookie.parse(cookie).get(0));
		        }
		    }
		}
		
		protected void sendFormContent(HttpURLConnection conn, Map<String, String> nameValuePairsE) throws IOException{
			String bodyE = prepareMessage(nameValuePairsE);

			// prepareMessage never returns null, so the body is always written, even when it is
			// empty. The connection must have doOutput set, as the POST factories do.
			if (bodyE != null) {				
				OutputStream out = new BufferedOutputStream(conn.getOutputStream());
				writeStream(out, bodyE);				
			}
		}
		
		/**
		 * Entries with null keys are skipped, and pairs follow the map's iteration order. For
		 * example, {user="a b", pw="x&y"} can give "user=a+b&pw=x%26y". An empty map gives "".
		 */
		protected String prepareMessage(Map<String, String> dmsg) throws UnsupportedEncodingException {
	        boolean first = true;
	        StringBuilder sb = new StringBuilder();
	 
	        for (Map.Entry<String, String> entry : dmsg.entrySet()) {
	            if (entry.getKey() == null)
	                continue;
	 
	            if (first)
	                first = false;
	            else
	                sb.append("&");
	 
	            sb.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
	 
	            sb.append("=");
	            sb.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
	        }
	 
	        return sb.toString();
	    }
		
		
		
	    protected CcmHttpDataRet handleModeResponse(String str){
	    	CcmHttpDataRet ret = new CcmHttpDataRet();
	    	// Expects a bare integer: "2" sets loginMode to 2 with SUCCESS, while "abc" gives FAIL
	    	// and keeps the old mode. An empty or null string returns ret without setting mResult.
	    	if(!StringUtils.isEmpty(str))
	    	{
	    		try{
	    			this.loginMode = Integer.parseInt(str);
	    			ret.mResult = CCMStatusCode.CCMStatus_SUCCESS;
	    		}
	    		catch(Exception ee)
	    		{
	    			Log.e("handleModeResponse error:",ee);
	    			ret.mResult = CCMStatusCode.CCMStatus_FAIL;
	    			
	    		}
	    	}
	    	return ret;
	    }

	    
	    protected CcmHttpDataRet handleModeResponse(InputStream rightStream){
	    	CcmHttpDataRet ret = new CcmHttpDataRet();
	    	String str = readStringFromStream(rightStream); 
	    	if(!StringUtils.isEmpty(str))
	    	{
	    		try{
	    			// Expects JSON such as {"mode":3}. optInt yields 0 when "mode" is missing or
	    			// not numeric, and that still counts as SUCCESS. A non-JSON body gives FAIL.
	    			JSONObject obj = new JSONObject(str);
	    			this.loginMode = obj.optInt("mode");
	    			ret.mResult = CCMStatusCode.CCMStatus_SUCCESS;
	    		}
	    		catch(Exception ee)
	    		{
	    			Log.e("handleModeResponse error:",ee);
	    			ret.mResult = CCMStatusCode.CCMStatus_FAIL;
	    			
	    		}
	    	}
	    	return ret;
	    }
	    
	    protected String readStringFromStream(InputStream is){
			StringBuilder sb = new StringBuilder();	   
			byte[] buffer = new byte[1024];
			try {
				// On an IOException the stack trace is printed and whatever text was read so far
				// is returned.
				int readBytes = is.read(buffer);
					if (readBytes > 0) {
						while (readBytes > 0) {
							sb.append(new String(buffer, 0, readBytes));         	
							readBytes = is.read(buffer);
						}   
					}
			} catch (IOException e) {
				e.printStackTrace();
			}
	
			return sb.toString();
		}
	    
	    /**
	     * Group 1 captures everything between the tag name and the closing bracket, with case
	     * ignored. Input tags must end in "/>". For <input type="hidden" name="a" value="1"/>, the
	     * capture is ` type="hidden" name="a" value="1"` with no slash, because the greedy class
	     * backtracks one character.
	     */
	    private static final String HTML_A_FORM_TAG_PATTERN = "(?i)<form([^>]+)>";
	    private static final String HTML_A_INPUT_TAG_PATTERN ="(?i)<input([^>]+)/>";
		/**
		 * tagName is a regex, not a tag name. Returns group 1 of every match, in document order.
		 */
		private Vector<String> getComponentFromHTML(String tagName, String html){
			Vector<String> dateComponent = new Vector<String>();
			Pattern pattern = Pattern.compile(tagName);
			Matcher matcher = pattern.matcher(html);
			while (matcher.find()) {
				dateComponent.add(matcher.toMatchResult().group(1));			 
			}
			return dateComponent;
		}
		
		protected HtmlForm parseForm(InputStream in) throws IOException, ParserConfigurationException, SAXException{
			String content = getJSONFromAnswer(in);			
			// Each captured attribute string is rewrapped as a self-closed element and parsed as a
			// standalone XML document to read its attributes. A fragment that is not well-formed
			// XML throws SAXException.
			Vector<String> form=getComponentFromHTML(HTML_A_FORM_TAG_PATTERN,content);		
			Vector<String> input=getComponentFromHTML(HTML_A_INPUT_TAG_PATTERN,content);
			Map<String, Object> formMap=new HashMap<String, Object>();
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			for(String s:form)
			{	
				Map<String, String> panel = new HashMap<String, String>();
				// The capture ` action="/login" method="post"` becomes <form  action="/login"
				// method="post"/>.
				String newStr="<form "+s+"/>";
				// Every & is escaped, including ones already written as entities. So "&amp;"
				// becomes "&amp;amp;", parses to "&amp;", and Html.fromHtml below turns that into
				// "&".
				newStr=newStr.replace("&", "&amp;");
				InputStream stream = new ByteArrayInputStream(newStr.getBytes());				
				DocumentBuilder db = factory.newDocumentBuilder();
		        Document doc = db.parse(stream);	 
		        // getAttribute returns "" when the attribute is missing, so forms without an
		        // action are skipped. When several forms have one, the last action overwrites the
		        // earlier ones.
		        String sAc=doc.getDocumentElement().getAttribute("action");
		        if(!StringUtils.isEmpty(sAc))
		        	 formMap.put("urlPost", Html.fromHtml(sAc).toString());
			}
			for(String s:input)
			{	
				Map<String, String> inputAttrs = new HashMap<String, String>();
				String newStr="<input "+s+"/>";
				// escape bare ampersands so the fragment parses as XML
				newStr=newStr.replace("&", "&amp;");
				InputStream stream = new ByteArrayInputStream(newStr.getBytes());				
				DocumentBuilder db = factory.newDocumentBuilder();
		        Document doc = db.parse(stream);
		         Element e=doc.getDocumentElement();
		         // A missing type or name reads as "", never null. Inputs with an empty type are
		         // later dropped by both getInputs. Inputs from every form on the page go into one
		         // list.
		         inputAttrs.put("type",e.getAttribute("type"));
		         inputAttrs.put("name", e.getAttribute("name"));
		         //html value is encoded. we need to Unescape it.
		         inputAttrs.put("value",Html.fromHtml(e.getAttribute("value")).toString());
		         // Appends to the single "input" list kept in the same map as "urlPost".
		         addItem(formMap, inputAttrs);
			}
			
			return new HtmlForm(formMap);
		}		
		@SuppressWarnings("unchecked")
		private void addItem(Map<String, Object> item, Map<String, String> it) {			
	        // The list lives beside the "urlPost" string in one map of Object values, hence the
	        // unchecked cast. It is created on the first input.
	        List<Map<String, String>> items = (List<Map<String, String>>) item.get("input");
	        if (items == null) {
	            items = new ArrayList<Map<String, String>>();
	            item.put("input", items);
	        }	     
	        items.add(it);
	    }
		
		  protected URL getNextLocation(URL prevUrl, String url) throws MalformedURLException
		    {
		        
		        URL url1;
		        try {
		            url1 = StringUtils.isEmpty(url) ? null : new URL(url);
		        } catch (MalformedURLException _ex) {
		        	
		            String submitUrl = (new StringBuilder(String.valueOf(prevUrl.getProtocol())))
			                        .append("://").append(prevUrl.getHost()).toString();
		            if (prevUrl.getPort() > 0) {
		            	String temp = (new StringBuilder(String.valueOf(submitUrl))).append(":").append(prevUrl.getPort()).toString();
		            	submitUrl = temp;
		            }
		           
		            url1 = new URL((new StringBuilder(String.valueOf(submitUrl))).append(url).toString());
		        }
		        return url1;
		    }
		 
		 
	    
	 /**
	  * Holds the scraped form action and the attribute maps of all scraped inputs, each with type,
	  * name and value keys.
	  */
	 public static class HtmlForm {

			public String getUrlPost() {
				return urlPost;
			}

			private final String urlPost;
			private final List<Map<String, String>> inputItems;

			@SuppressWarnings("unchecked")
			public HtmlForm(Map<String, Object> form) {
				// form.get("urlPost") must be non-null, so parseForm needs at least one form with
				// a non-empty action. inputItems is null when no input tag matched.
				urlPost = form.get("urlPost").toString();
				inputItems=(List<Map<String, String>>) form.get("input");
			}
						
			/**
			 * Fills fields whose name contains "username" or "password" (any case) with the
			 * credentials. Other fields are sent only when their value is non-empty, HTML-escaped,
			 * so "a&b" goes out as "a&amp;b". Inputs without a type are dropped, while submit
			 * buttons with a value are kept. A repeated name keeps the last value.
			 */
			public Map<String,String> getInputs(String userName, String password){
				Map<String,String> nameValue = new HashMap<String,String>();		
				Iterator<Map<String, String>> itor=inputItems.iterator(); 
				while(itor.hasNext())
				{
					Map<String, String> e =itor.next();				   
					String type=e.get("type");
					if(!StringUtils.isEmpty(type))
					{
					  // Matching uses substrings, so "j_username" and "Password1" both match. The
					  // password check runs only when the name did not match username.
					  String keyStr = e.get("name").toLowerCase();
					  if(keyStr.contains("username"))
						{
							nameValue.put(e.get("name"), userName);	
						}
						else if(keyStr.contains("password"))
						{
							nameValue.put(e.get("name"), password);		
						}
					  else
					  {	  
					    String v=e.get("value");
					    if(!StringUtils.isEmpty(v))
				         nameValue.put(e.get("name"), StringEscapeUtils.escapeHtml4(v));				       
					   }				    
			        }
		       }				
				return nameValue;				
				
			}
			
			/**
			 * Takes every typed input except submit buttons, including those with empty values,
			 * and HTML-escapes each value. So a hidden value "a<b" is sent as "a&lt;b". A repeated
			 * name keeps the last value.
			 */
			public Map<String,String> getInputs(){
				Map<String,String> nameValue = new HashMap<String,String>();		
				Iterator<Map<String, String>> itor=inputItems.iterator(); 
				while(itor.hasNext())
				{
					Map<String, String> e =itor.next();				   
					String type=e.get("type");
					if(!StringUtils.isEmpty(type)&&!type.equalsIgnoreCase("submit"))
					{
					  nameValue.put(e.get("name"), StringEscapeUtils.escapeHtml4(e.get("value")));				
			        }
		       }				
				return nameValue;				
				
			}
		}
		        
}
