/*
 * Wraps HttpURLConnection to send POST, GET and DELETE requests and to download files, returning
 * each outcome as a CcmHttpDataRet that holds the HTTP status, the body text and a CCMStatusCode
 * result. Each public request method first gets a configured connection from one of the connection
 * builders, which may add authentication headers through addHeaders. It then writes any body,
 * picks the input or error stream with getRightStream and turns that stream into text with the two
 * handleHttpResponse helpers. The authentication headers hash an id, the send time and an auth
 * code, read either from the IWebLocalStorage given to the constructor or from a
 * CcmConnectionInfo. Every request path disconnects in a finally block, and exceptions are caught
 * and logged rather than thrown; the POST, GET and download methods also record them as a status
 * code and result.
 */
package com.selnenia.ccm.httputils;

import android.text.TextUtils;
import android.util.Base64;

import com.selnenia.ccm.ccmutils.CCMStatusCode;
import org.apache.commons.lang3.StringUtils;
import com.selnenia.ccm.logs.SLog;
import com.welletro.stratus.common.util.TimeUtil;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.CookieStore;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

public class CCMHttpClient {
	/**
	 * Two minutes. getHttpPost uses it as both the connect and the read timeout, and
	 * getDeleteRequest(String) uses it only as the connect timeout. The other builders keep the
	 * connection defaults.
	 */
	private static final int HOST_REACH_TIMEOUT = 120000;	// Timeout in milliseconds for server reach

	public static String kUserAgent = "User-Agent";
	public static String kDate = "Date";
	public static String kAccept = "Accept";
	public static String kContentType = "Content-Type";
	public static String kConnection = "Connection";
	public static String kLocation = "location";
	public static String kSetCookie = "Set-Cookie";
	public static String kCookie = "Cookie";
	
	public static String kApplicationJson = "application/json";								//content-type: application/json
	
	private static final SLog Log = new SLog(CCMHttpClient.class.toString());
	/**
	 * Supplies the id, auth code, owner id and user agent to addHeaders(String).
	 * addHeaders(CcmConnectionInfo) reads only the user agent from it.
	 */
	public IWebLocalStorage mCtx;
	
	/**
	 * The object constructor
	 * <br><br>This is the main class that connects to the Stratus server
	 * @param ls - The object holding the web server address and some stratus identifiers to be used in the URL messages 
	 */
	public CCMHttpClient(IWebLocalStorage ls){
		mCtx = ls;
	}
	
	/**
	 * Extract error message from HTTP response
	 * @param response - Http data stream
	 * @param msgRet - Return message data structure. The content of the HTTP message only is returned 
	 * @param size - The max size to read
	 * @throws IllegalStateException
	 * @throws IOException
	 */
	private void handleHttpResponseError(InputStream response, CcmHttpDataRet msgRet, int size) throws IllegalStateException, IOException
	{
		// Uses a single read call, so the text holds at most size bytes and can be shorter than
		// the body if the stream delivers it in pieces.
		byte[] buffer = new byte[size];
		// A null stream, which getErrorStream gives when the server sent no error body, falls
		// through to the generic message. For example, an empty 500 reply gives "HTTP error: 500",
		// using the statusCode the caller must set beforehand.
		int readBytes = response != null ? response.read(buffer, 0, buffer.length) : -1;
		if(readBytes>0){
			// Decoded with the platform default charset.
			msgRet.mStrData = new String(buffer, 0, readBytes);
		}else{
			msgRet.mStrData = "HTTP error: " + msgRet.statusCode;
		}
	}
	
	/**
	 * Extract success message from HTTP response
	 * @param response - Http data stream
	 * @param msgRet - Return message data structure. The content of the HTTP message only is returned 
	 * @param size - Unused; the whole response is read
	 * @throws IOException
	 */
	private void handleHttpResponseSuccess(InputStream response, CcmHttpDataRet msgRet, int size) throws IOException
	{
		// Starts empty, so a body with no lines yields "" rather than null.
		msgRet.mStrData = ""; //$NON-NLS-1$
		String line;
		BufferedReader br = new BufferedReader(new InputStreamReader(response), 8192);
        // readLine strips line terminators and the loop joins lines with nothing between them, so
        // a body of the two lines "a" and "b" becomes "ab".
        for (; (line = br.readLine()) != null; ) {
        	msgRet.mStrData += line;
        }
	}
	
	/**
	 * Post data to server using a URL connection. Posting data does not occur unless the URL connection gets a response. 
	 * @param urlStr - A URL string
	 * @param jsonText - The data to write to server
	 * @return The object's CCMStatus_Code and the server's response message
	 */
	public CcmHttpDataRet postDataToServer(String urlStr, String jsonText)
    {
		// Defaults: no cookies, auth headers added and redirects followed, so only a 200 reply is
		// read in full.
		return postDataToServer(urlStr, jsonText, null, true, false);
    }
    
    public static void writeStream(OutputStream os, String jsonText) throws IOException {
        // Encodes the text as UTF-8. Closing the writer also closes os, which here is the
        // connection's output stream passed in by the caller.
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));        
        writer.write(jsonText);
        writer.flush();
        writer.close();        
    }
    
    /**
     * Returns null when getHttpPost returns null. mResult is CCMStatus_SUCCESS whenever an HTTP
     * exchange completed, whatever its status, so callers must inspect statusCode and mStrData to
     * tell a 200 from an error reply.
     */
    public CcmHttpDataRet postDataToServer(String urlStr, String jsonText, 
    		CookieStore cookiesToSendBack, boolean requireHeader, boolean dontAutoRedirect){
    	Log.i("postDataToServer() called.");
    	CcmHttpDataRet msgRet = new CcmHttpDataRet();
    	HttpURLConnection postRequest = null;    	
        
        try {
        	postRequest = getHttpPost(urlStr, requireHeader, dontAutoRedirect);
        	if(postRequest == null){
        		msgRet = null;
        		return msgRet;
        	}
        	// All stored cookies are joined with ";" into one Cookie header, using each cookie's
        	// text form. An empty store sends no Cookie header.
        	if(cookiesToSendBack!= null && cookiesToSendBack.getCookies().size()>0)
        		postRequest.setRequestProperty(kCookie, TextUtils.join(";", cookiesToSendBack.getCookies()));
        	//Writes data to server.
        	if(jsonText!=null) {
        		OutputStream out = new BufferedOutputStream(postRequest.getOutputStream());
        		writeStream(out, jsonText);        		
        	}
        	// getResponseCode completes the request, sending it if no body was written, and blocks
        	// until the status line arrives or the timeout expires.
        	msgRet.statusCode = postRequest.getResponseCode();
        	// 2xx and 3xx replies are read from the input stream and others from the error stream,
        	// which can be null.
        	InputStream response = getRightStream(msgRet.statusCode, postRequest);
        	
        	// With redirects off, a 302 is the expected reply and its Location value is returned
        	// as mStrData instead of a body. Any other status, including 200, goes through the
        	// error reader and keeps at most 1024 bytes.
        	if(dontAutoRedirect)
        	{
        		if(msgRet.statusCode != 302)
        		{
        			handleHttpResponseError(response, msgRet, 1024);
        		}
        		else
        		{
            		String redirectLocation = postRequest.getHeaderField(CCMHttpClient.kLocation);
            		msgRet.mStrData = redirectLocation;
        		}
        	}
        	else if (msgRet.statusCode != 200)
        	{	
        		// With redirects followed, only a 200 is read in full; other codes are capped at
        		// 1024 bytes.
        		handleHttpResponseError(response, msgRet, 1024);
            } else {
            	handleHttpResponseSuccess(response, msgRet, 8192);                
            }
        	//Get Server Response.            
            msgRet.mResult = CCMStatusCode.CCMStatus_SUCCESS;
        }catch(MalformedURLException e){
            // MalformedURLException extends IOException, so it must be caught first. It is
            // reported as 400 with CCMStatus_ERROR, an I/O failure as 404 with
            // CCMStatus_SERVER_NOT_REACHABLE, and anything else as 500 with CCMStatus_ERROR.
            Log.e("ClientProtocolException: ", e); //$NON-NLS-1$			
			msgRet.statusCode = 400;
			msgRet.mResult = CCMStatusCode.CCMStatus_ERROR;
			msgRet.mStrData = e.getMessage();
        }catch(IOException e){
			Log.e("IOException: ", e); //$NON-NLS-1$			
			// This 404 is set locally and does not come from the server. It marks a transport
			// failure such as a timeout or a refused connection.
			msgRet.statusCode = 404;
			msgRet.mResult = CCMStatusCode.CCMStatus_SERVER_NOT_REACHABLE;
			msgRet.mStrData = e.getMessage();
        }catch(Throwable t){
			Log.e("Throwable: ", t); //$NON-NLS-1$			
			msgRet.statusCode = 500;
			msgRet.mResult = CCMStatusCode.CCMStatus_ERROR;
			msgRet.mStrData = t.getMessage();
        }finally{
        	// Also runs on the early null return, where there is nothing to disconnect. On the
        	// normal path it runs only after the reply has been read.
        	if (postRequest != null)
        		postRequest.disconnect();
        }
        
        return msgRet;
    }
    
    /**
     * Posts a file through MultipartHelper.SendPicture and reads the reply like the JSON overload
     * but without redirect handling, so only a 200 is read in full.
     */
    public CcmHttpDataRet postDataToServer(String url, File file, boolean requireHeader){
    	Log.i("postDataToServer() called.");
    	CcmHttpDataRet msgRet = new CcmHttpDataRet();
    	HttpURLConnection postRequest = null;
        
        try {
        	// When requireHeader is true, addHeaders sets Content-Type to application/json on this
        	// connection before SendPicture writes to it.
        	postRequest = getHttpPost2(url, requireHeader, false);
        	if(postRequest == null){
        		msgRet = null;
        		return msgRet;
        	}

        	MultipartHelper.SendPicture(file, postRequest);
        	
        	msgRet.statusCode = postRequest.getResponseCode();
        	InputStream response = getRightStream(msgRet.statusCode, postRequest);
        	
        	if(msgRet.statusCode != 200) {
        		handleHttpResponseError(response, msgRet, 1024); 
        	} else {
            	handleHttpResponseSuccess(response, msgRet, 8192);                
            }
        	//Get Server Response.            
            msgRet.mResult = CCMStatusCode.CCMStatus_SUCCESS;
        }catch(MalformedURLException e){
            Log.e("ClientProtocolException: ", e); //$NON-NLS-1$			
			msgRet.statusCode = 400;
			msgRet.mResult = CCMStatusCode.CCMStatus_ERROR;
			msgRet.mStrData = e.getMessage();
        }catch(IOException e){
			Log.e("IOException: ", e); //$NON-NLS-1$			
			msgRet.statusCode = 404;
			msgRet.mResult = CCMStatusCode.CCMStatus_SERVER_NOT_REACHABLE;
			msgRet.mStrData = e.getMessage();
        }catch(Throwable t){
			Log.e("Throwable: ", t); //$NON-NLS-1$			
			msgRet.statusCode = 500;
			msgRet.mResult = CCMStatusCode.CCMStatus_ERROR;
			msgRet.mStrData = t.getMessage();
        }finally{
        	if (postRequest != null)
        		postRequest.disconnect();
        }
        
        return msgRet;
    }
    
    /**
     * Same flow as the file overload, except that the body is written by the given
     * MultipartHelper's Send method.
     */
    public CcmHttpDataRet postDataToServer(String strUrl, MultipartHelper entity, boolean requireHeader){
    	Log.i("postDataToServer() called.");
    	CcmHttpDataRet msgRet = new CcmHttpDataRet();
    	HttpURLConnection postRequest = null;
        
        try {
        	postRequest = getHttpPost2(strUrl, requireHeader, false);
        	if(postRequest == null){
        		msgRet = null;
        		return msgRet;
        	}

        	entity.Send(postRequest);
        	
        	msgRet.statusCode = postRequest.getResponseCode();
        	InputStream response = getRightStream(msgRet.statusCode, postRequest);
        	
        	if(msgRet.statusCode != 200) {
        		handleHttpResponseError(response, msgRet, 1024); 
        	} else {
            	handleHttpResponseSuccess(response, msgRet, 8192);                
            }
        	//Get Server Response.            
            msgRet.mResult = CCMStatusCode.CCMStatus_SUCCESS;
        }catch(MalformedURLException e){
            Log.e("ClientProtocolException: ", e); //$NON-NLS-1$			
			msgRet.statusCode = 400;
			msgRet.mResult = CCMStatusCode.CCMStatus_ERROR;
			msgRet.mStrData = e.getMessage();
        }catch(IOException e){
			Log.e("IOException: ", e); //$NON-NLS-1$			
			msgRet.statusCode = 404;
			msgRet.mResult = CCMStatusCode.CCMStatus_SERVER_NOT_REACHABLE;
			msgRet.mStrData = e.getMessage();
        }catch(Throwable t){
			Log.e("Throwable: ", t); //$NON-NLS-1$			
			msgRet.statusCode = 500;
			msgRet.mResult = CCMStatusCode.CCMStatus_ERROR;
			msgRet.mStrData = t.getMessage();
        }finally{
        	if (postRequest != null)
        		postRequest.disconnect();
        }
        
        return msgRet;
    }

    /**
     * Gets data from the given URL with the default headers, following redirects.
     * @param url - A URL string
     * @return The object's CCMStatus_Code and the server's response message
     */
    public CcmHttpDataRet getDataFromServer(String url){
    	return getDataFromServer(url, true, null, false);
    }
    
    /**
     * Sends a GET, optionally with auth headers and cookies, using the same reply rules as the
     * JSON POST. With redirects off, a 302 yields the Location value; with them on, a 200 yields
     * the full body; every other reply keeps at most 1024 bytes.
     */
    public CcmHttpDataRet getDataFromServer(String url, boolean requireHeader, 
    		CookieStore cookiesToSendBack, boolean dontAutoRedirect){
    	Log.i("getDataFromServer() called.");
    	CcmHttpDataRet msgRet = new CcmHttpDataRet();
    	HttpURLConnection getRequest = null;    	
        
        try {
        	// No body is written, so the method stays GET and the request is sent by
        	// getResponseCode below.
        	getRequest = getHttpGetRequest(url, requireHeader, dontAutoRedirect);
        	if(getRequest == null){
        		msgRet = null;
        		return msgRet;
        	}

        	if(cookiesToSendBack!= null && cookiesToSendBack.getCookies().size()>0)
        		getRequest.setRequestProperty(kCookie, TextUtils.join(";", cookiesToSendBack.getCookies()));
        	
        	msgRet.statusCode = getRequest.getResponseCode();
        	InputStream getResponse = getRightStream(msgRet.statusCode, getRequest);
        	
        	if(dontAutoRedirect)
        	{
        		if(msgRet.statusCode != 302)
        		{
        			handleHttpResponseError(getResponse, msgRet, 1024);
        		}
        		else 
        		{
            		String redirectLocation = getRequest.getHeaderField(CCMHttpClient.kLocation);
            		msgRet.mStrData = redirectLocation;
        		}
        	} 
        	else if(msgRet.statusCode != 200) {
        		handleHttpResponseError(getResponse, msgRet, 1024);
        	} else {
        		handleHttpResponseSuccess(getResponse, msgRet, 8192);
        	}
        	//Get Server Response.            
        	msgRet.mResult = CCMStatusCode.CCMStatus_SUCCESS;
        }catch(UnsupportedEncodingException e){
			// UnsupportedEncodingException is an IOException subclass, so it must come before the
			// IOException handler. It maps to 400.
			Log.e("UnsupportedEncodingException: ", e); //$NON-NLS-1$			
			msgRet.statusCode = 400;
			msgRet.mResult = CCMStatusCode.CCMStatus_ERROR;
			msgRet.mStrData = e.getMessage();
        }catch(IOException e){
			Log.e("IOException: ", e); //$NON-NLS-1$			
			msgRet.statusCode = 404;
			msgRet.mResult = CCMStatusCode.CCMStatus_SERVER_NOT_REACHABLE;
			msgRet.mStrData = e.getMessage();
        }catch(Throwable t){
			Log.e("Throwable: ", t); //$NON-NLS-1$			
			msgRet.statusCode = 500;
			msgRet.mResult = CCMStatusCode.CCMStatus_ERROR;
			msgRet.mStrData = t.getMessage();
        }finally{
        	if (getRequest != null)
        		getRequest.disconnect();
        }
        
        return msgRet;
    }    
    
    /*
     * Downloads a file, deleting any old copy first and retrying up to retriesCount times
     */
	public CcmHttpDataRet download(String url, String fFileName, int retriesCount){
		Log.i("download() called.");
		CcmHttpDataRet getRequest = null;
		File file = null;

		for(int i = 0; i < retriesCount; i++)
		{
			// Attempts are numbered from 0.
			Log.e("Download attempt #" + i); //$NON-NLS-1$

    		// The old file is removed before every attempt because filedownload resumes from an
    		// existing file's length, so deleting makes each attempt fetch from byte 0. A failed
    		// delete is only logged, and that attempt then resumes from the leftover file.
    		file = new File(fFileName);
    		if(file.exists()){
    			if(!file.delete()){
    				Log.e("Download delete old fail..."); //$NON-NLS-1$
    			}
    		}

    		getRequest = filedownload(url, fFileName);
    		if(getRequest.mResult == CCMStatusCode.CCMStatus_SUCCESS) break;
		}
		
		return getRequest;	
    }

    /*
     * Downloads a file to fFileName, resuming from the end of an existing partial file
     * and requesting the remaining range until the whole file has been received
     */
	public CcmHttpDataRet filedownload(String url, String fFileName){

		Log.i("filedownload() called.");
		HttpURLConnection getRequest = null;
		CcmHttpDataRet msgRet = new CcmHttpDataRet();
		File file = null;
        
        try {
        	
        	// Only spaces are escaped; the rest of the URL is used as given.
        	url = url.replace(" ", "%20");
        	
        	// Each pass opens a fresh GET without auth headers and asks for the bytes from the
        	// current file length onward. Passes repeat until the server reports that the last
        	// byte was sent, an error status arrives or the thread is interrupted.
        	while (true) {
	        	getRequest = getHttpGetRequest(url, false, false);
	        	if(getRequest == null){
	        		msgRet = null;
	        		return msgRet;
	        	}
	        	
	        	// Reset on every pass. endIdx and cLen stay 0 when the reply has no Content-Range,
	        	// and the completion check treats that as a full download.
	        	int startIdx = 0;
	    		int endIdx = 0;
	    		int cLen = 0;
	    		// Resume from the end of a partially downloaded file
	    		file = new File(fFileName);
	    		if(file.exists())
	    			startIdx = (int) file.length();
	    		// Both branches send an open-ended range. With no file the request is "bytes=0-",
	    		// which asks for the whole resource.
	    		if( startIdx != 0 )
	    		{
	    			getRequest.setRequestProperty("Range", "bytes=" + file.length() + "-");
	    		}
	    		else
	    		{
	    			getRequest.setRequestProperty("Range", "bytes=" + startIdx + "-");
	    		}
	        	
	        	int statusCode = getRequest.getResponseCode();
	        	// A 205 is treated as an error. The message goes into mHttpMsg and statusCode is
	        	// left unset.
	        	if(statusCode == 205){ //$NON-NLS-1$
	        		msgRet.mHttpMsg = "HTTP error: " + statusCode; //$NON-NLS-1$
	        		msgRet.mResult = CCMStatusCode.CCMStatus_ERROR;
	        		return msgRet;
	        	}
	        	InputStream httpResp = getRightStream(statusCode, getRequest);
	        	
	        	// Only 200 and 206 are treated as data. Any other reply keeps up to 1024 bytes of
	        	// its error text in mHttpMsg, not mStrData.
	        	if(statusCode != 200 && 
	               statusCode != 206) {
	        		byte[] buffer = new byte[1024];
	        		int readBytes = httpResp.read(buffer);
	        		if(readBytes>0){
	        			msgRet.mHttpMsg = new String(buffer, 0, readBytes);
	        		}else{
	        			msgRet.mHttpMsg = "HTTP error: " + statusCode; //$NON-NLS-1$
	        		}
	        		msgRet.mResult = CCMStatusCode.CCMStatus_ERROR;
	        		return msgRet;
	        	} else {
					String cRange = getRequest.getHeaderField("Content-Range");
					if(!StringUtils.isEmpty(cRange)){
						// Parses a header such as "bytes 500-999/1000". The text after "bytes "
						// splits on "-" into "500" and "999/1000", and the second part splits on
						// "/" to give endIdx 999 and cLen 1000. A malformed value throws and ends
						// in the Throwable handler with status 500.
						int startIdx1 = cRange.indexOf("bytes ")+6;
						cRange = cRange.substring(startIdx1);
						String[] vals = cRange.split("-");
						// The start offset is only checked to be a number
						Integer.parseInt(vals[0]);
						vals = vals[1].split("/");
						endIdx = Integer.parseInt(vals[0]);
						cLen = Integer.parseInt(vals[1]);
					}else
						startIdx = 0;
	        		
	        		byte[] data = new byte[8096];
	                int x = 0;
	                
	                OutputStream output;
					// Without a Content-Range, startIdx was reset to 0, so the reply is taken as
					// the whole resource and the file is truncated. A nonzero startIdx appends, so
					// the new bytes follow the partial data already on disk.
					if(startIdx == 0){
	                	output = new FileOutputStream(fFileName);
	                }else{
	                	output = new FileOutputStream(fFileName, true);
	                }
	                
	                BufferedOutputStream bout = new BufferedOutputStream(output, 8096);
	                
	                try {
						// read returns -1 at end of stream. The interrupt flag is checked after
						// each written chunk, so a cancelled thread stops between chunks.
						while ((x = httpResp.read(data, 0, 8096)) >= 0) {
								bout.write(data, 0, x);						
							if(Thread.currentThread().isInterrupted()){
								break;
							}
							startIdx += x;
						}
	                } finally {
	                	// Flushes and closes the file even when a read fails. The bytes already
	                	// written are kept, so a later pass or call resumes after them.
	                	bout.flush();
	                	bout.close();
	                	output.flush();
	                	output.close();
	                }

	                httpResp.close();
	                getRequest.disconnect();
	                // isInterrupted reads the flag without clearing it, so the caller still sees
	                // the interruption.
	                boolean downloadInterrupted = Thread.currentThread().isInterrupted();
	                if( downloadInterrupted == true )
	                {
	                	msgRet.mResult = CCMStatusCode.CCMStatus_ERROR;
	                	return msgRet;
	                }
	                // The download is complete when there was no Content-Range or its end offset
	                // is the last byte. For "bytes 0-499/1000", 1000 is not 500, so the loop runs
	                // again with Range bytes=500- and appends to the file.
	                if( endIdx == 0 || ( cLen == endIdx + 1) )
	                {
	                	msgRet.mResult = CCMStatusCode.CCMStatus_SUCCESS;
	                	return msgRet;
	                } 
				}
        	}
        }catch(UnsupportedEncodingException e){
			Log.e("UnsupportedEncodingException: ", e); //$NON-NLS-1$			
			msgRet.statusCode = 400;
			msgRet.mResult = CCMStatusCode.CCMStatus_ERROR;
			msgRet.mStrData = e.getMessage();
        }catch(IOException e){
			Log.e("IOException: ", e); //$NON-NLS-1$			
			msgRet.statusCode = 404;
			msgRet.mResult = CCMStatusCode.CCMStatus_SERVER_NOT_REACHABLE;
			msgRet.mStrData = e.getMessage();
        }catch(Throwable t){
			Log.e("Throwable: ", t); //$NON-NLS-1$			
			msgRet.statusCode = 500;
			msgRet.mResult = CCMStatusCode.CCMStatus_ERROR;
			msgRet.mStrData = t.getMessage();
        }finally{
        	if (getRequest != null)
        		getRequest.disconnect();
        }
        
        return msgRet;
    } 

    /**
	 * Sends a DELETE request to the given URL, using the headers built from the local storage.
	 * @param url - The URL to send the request to
	 * @return The server response; on a connection error the result code is left unset
	 */
    public CcmHttpDataRet deleteFromServer(String url) {
    	// getDeleteRequest(String) always adds headers. The reply is then read in full for a 200
    	// and up to 1024 bytes for other codes.
    	Log.i("deleteFromServer() called.");
			CcmHttpDataRet msgRet = new CcmHttpDataRet();
	    	HttpURLConnection getRequest = null;
	        
	        try {
	        	getRequest = getDeleteRequest(url);
	        	if(getRequest == null){
	        		msgRet = null;
	        		return msgRet;
	        	}
	        	
	        	msgRet.statusCode = getRequest.getResponseCode();
	        	InputStream getResponse = getRightStream(msgRet.statusCode, getRequest);
	        	if(msgRet.statusCode != 200) {
	        		handleHttpResponseError(getResponse, msgRet, 1024);
	        	} else {
	        		handleHttpResponseSuccess(getResponse, msgRet, 8192);
	        	}
	        	//Get Server Response.            
	        	msgRet.mResult = CCMStatusCode.CCMStatus_SUCCESS;
	        }catch(IOException e){
				// Failures are only logged, and statusCode and mStrData keep whatever was set
				// before the exception.
				Log.e("IOException: ", e); //$NON-NLS-1$			
	        }catch(Throwable t){
				Log.e("Throwable: ", t); //$NON-NLS-1$			
	        }finally{
	        	if (getRequest != null)
	        		getRequest.disconnect();
	        }
	        
	        return msgRet;
	}
    
   //---------------------------------------------------------------------------------
    /**
	 * Sends a request to the URL held by the connection info, using the headers
	 * built from its own device id and authentication code.
	 * @param ci - Holds the URL and the credentials to use
	 * @return The server response; on a connection error the result code is left unset
	 */
    public CcmHttpDataRet deleteFromServer(CcmConnectionInfo ci) {
    	Log.i("deleteFromServer() called.");
			CcmHttpDataRet msgRet = new CcmHttpDataRet();
	    	HttpURLConnection getRequest = null;
	        
	        try {
	        	// Both the URL and the credentials come from ci, so mCtx supplies only the user
	        	// agent.
	        	getRequest = getDeleteRequest(ci);
	        	if(getRequest == null){
	        		msgRet = null;
	        		return msgRet;
	        	}
	        	
	        	msgRet.statusCode = getRequest.getResponseCode();
	        	InputStream getResponse = getRightStream(msgRet.statusCode, getRequest);
	        	if(msgRet.statusCode != 200) {
	        		handleHttpResponseError(getResponse, msgRet, 1024);
	        	} else {
	        		handleHttpResponseSuccess(getResponse, msgRet, 8192);
	        	}
	        	//Get Server Response.            
	        	msgRet.mResult = CCMStatusCode.CCMStatus_SUCCESS;
	        }catch(IOException e){
				Log.e("IOException: ", e); //$NON-NLS-1$			
	        }catch(Throwable t){
				Log.e("Throwable: ", t); //$NON-NLS-1$			
	        }finally{
	        	if (getRequest != null)
	        		getRequest.disconnect();
	        }
	        
	        return msgRet;
	}
    //---------------------------------------------------------------------------------
    
    //region Headers
    
    /**
     * Perform MD5 operation on wyseid and authcode.
     */
    private static String performMD5Operation(String wyseid, String authcode, Date dateSent) {
    	// Stays null when the id or the auth code is null or empty, or when hashing throws.
    	// addHeaders then sends the header set without authentication.
    	String hashCode = null;    	
        if ((wyseid != null) && (wyseid.length() > 0) &&
        	(authcode != null) && (authcode.length() > 0)) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5"); //$NON-NLS-1$
                StringBuilder sb = new StringBuilder();
                // The hashed text is the id, then the time in epoch milliseconds, then the auth
                // code, with no separators. For example, id "A", time 1000 and code "B" give
                // "A1000B".
                sb.append(wyseid)
                  .append(dateSent.getTime())
                  .append(authcode);
				String str = sb.toString();
                // getBytes uses the platform default charset.
                digest.update(str.getBytes());
                // Base64.DEFAULT ends its output with a newline, and trim removes it so the value
                // fits in a header.
                hashCode = Base64.encodeToString(digest.digest(), Base64.DEFAULT).trim();
            } catch (NoSuchAlgorithmException e) {
            	Log.e("NoSuchAlgorithmException: ", e); //$NON-NLS-1$            	
            } catch (Throwable t) {
            	Log.e("Throwable: ", t); //$NON-NLS-1$            	
            }
        }        
        return hashCode;
    }
    
    /**
     * Returns true on every path shown.
     */
    public boolean addHeaders(HttpURLConnection request, String content)
    {
    	String wyseid =  mCtx.getWyseId();
    	String authcode = mCtx.getAuthCode();
		String hashCode;
		String msgSentStr;

		Date dateNow = new Date();
		msgSentStr = TimeUtil.getUTCdatetimeAsString(dateNow);
		// The time is formatted into the text sent in the Date header and then parsed back. This
		// way the hash covers the timestamp as that text gives it, not the raw clock value.
		Date dateSent = TimeUtil.stringDateToDate(msgSentStr);
		hashCode = performMD5Operation(wyseid, authcode, dateSent);
    	
        // With a hash, the id and the code go out under both the device and the remoteApp header
        // names. Without one, the owner id is sent when it is not -1, and Accept is set to JSON
        // instead.
        if(hashCode!=null){
        	request.setRequestProperty("X-Stratus-device-id", wyseid); //$NON-NLS-1$
        	request.setRequestProperty(kDate, msgSentStr);
        	request.setRequestProperty("X-Stratus-device-authentication-code", hashCode); //$NON-NLS-1$
        	request.setRequestProperty("X-Stratus-remoteApp-wyseId", wyseid);
        	request.setRequestProperty("X-Stratus-remoteApp-authentication-code", hashCode);
        }else {
			long owner = mCtx.getOwnerId();
			if (owner != -1L) {
				request.setRequestProperty("X-Stratus-device-owner-id", "" + owner); //$NON-NLS-1$
			}
        	
        	request.setRequestProperty(kAccept, kApplicationJson);
        }
        
        // A null content leaves Content-Type unset.
        if(content!=null){
        	request.setRequestProperty(kContentType, content);
        }
        
        // User-Agent is set on both branches.
        request.setRequestProperty(kUserAgent, mCtx.getUserAgent());
		
		return true;
   	}
    
    /**
     * Same header logic as the public overload, but the id and auth code come from ci, no owner id
     * is sent and Content-Type is always application/json.
     */
    private boolean addHeaders(HttpURLConnection request, CcmConnectionInfo ci) {
    	String wyseid =  ci.getWyseID();
    	String authcode = ci.getAuthCode();
		String hashCode;
		String msgSentStr;

		Date dateNow = new Date();
		msgSentStr = TimeUtil.getUTCdatetimeAsString(dateNow);
		Date dateSent = TimeUtil.stringDateToDate(msgSentStr);
		hashCode = performMD5Operation(wyseid, authcode, dateSent);
    	
        if(hashCode != null){
        	request.setRequestProperty("X-Stratus-device-id", wyseid); //$NON-NLS-1$
        	request.setRequestProperty(kDate, msgSentStr);
        	request.setRequestProperty("X-Stratus-device-authentication-code", hashCode); //$NON-NLS-1$
        	request.setRequestProperty("X-Stratus-remoteApp-wyseId", wyseid);
        	request.setRequestProperty("X-Stratus-remoteApp-authentication-code", hashCode);
        }else {
        	request.setRequestProperty(kAccept, kApplicationJson);
        }
        
        request.setRequestProperty(kContentType, kApplicationJson);        

        request.setRequestProperty(kUserAgent, mCtx.getUserAgent());
		return true;
   	}
    //endregion
    
    //region HttpConnections
    
    public HttpURLConnection getHttpPost(String urlStr, boolean requireHeader, boolean dontAutoRedirect) 
    		throws IOException
    {
	    // openConnection does not connect yet, so the settings below take effect as long as they
	    // are applied before the first write or getResponseCode.
	    URL url = new URL(urlStr);
    	HttpURLConnection postRequest = (HttpURLConnection)url.openConnection();
    	postRequest.setReadTimeout(HOST_REACH_TIMEOUT);
    	postRequest.setConnectTimeout(HOST_REACH_TIMEOUT);
    	postRequest.setRequestMethod("POST");
    	postRequest.setDoInput(true);
    	postRequest.setDoOutput(true);
    	// A chunk length of 0 selects the default chunk size, so the body is streamed without a
    	// Content-Length header.
    	postRequest.setChunkedStreamingMode(0);
    	// Redirects are followed by default. Turning them off lets callers see a 302 and its
    	// Location.
    	if(dontAutoRedirect)
    		postRequest.setInstanceFollowRedirects(false);

    	// With requireHeader false, this method sets no auth, Accept, Content-Type or User-Agent
    	// header.
    	if(requireHeader && !addHeaders(postRequest, kApplicationJson)) {
        	postRequest = null;        	        		
    	}
    	
    	return postRequest;
    }
    
    public HttpURLConnection getHttpPost2(String urlStr, boolean requireHeader, boolean dontAutoRedirect) 
    		throws IOException, MalformedURLException
    {
    	// Unlike getHttpPost, this sets no method and no timeouts. With doOutput on,
    	// HttpURLConnection sends the request as POST once the output stream is used.
    	URL url = new URL(urlStr);
    	HttpURLConnection postRequest = (HttpURLConnection)url.openConnection();
    	postRequest.setDoOutput(true);
    	postRequest.setChunkedStreamingMode(0);
    	if(dontAutoRedirect)
    		postRequest.setInstanceFollowRedirects(false);

    	if(requireHeader && !addHeaders(postRequest, kApplicationJson)) {
        	postRequest = null;        	        		
    	}
        
        return postRequest;
    }
   
    public HttpURLConnection getDeleteRequest(String urlStr) 
    		throws IOException
    {
    	URL url = new URL(urlStr);
    	HttpURLConnection deleteRequest = (HttpURLConnection)url.openConnection();
    	// Sets only the connect timeout, and adds the headers whatever addHeaders returns.
    	deleteRequest.setDoOutput(true);
    	deleteRequest.setConnectTimeout(HOST_REACH_TIMEOUT);
    	deleteRequest.setRequestMethod("DELETE");
    	deleteRequest.setChunkedStreamingMode(0);
    	if(addHeaders(deleteRequest, kApplicationJson)){
        } else {
            //FIXME: error handling
        }
    	
    	return deleteRequest;
    }
    
    private HttpURLConnection getDeleteRequest(CcmConnectionInfo ci) 
    		throws IOException
    {
    	// ci.Url is used as given. Only the method is set and the ci-based headers added.
    	URL url = new URL(ci.Url);
    	HttpURLConnection deleteRequest = (HttpURLConnection)url.openConnection();
    	deleteRequest.setRequestMethod("DELETE");
    	
    	if(addHeaders(deleteRequest, ci)){
        } else {
            //FIXME: error handling
        }
    	
    	return deleteRequest;
    }
    
    public HttpURLConnection getHttpGetRequest(String urlStr, boolean requireHeader, boolean dontAutoRedirect) 
    		throws IOException
    {
    	// GET is the default method, so only redirects and headers are configured.
    	URL url = new URL(urlStr);
    	HttpURLConnection getRequest = (HttpURLConnection)url.openConnection();
    	if(dontAutoRedirect)
    		getRequest.setInstanceFollowRedirects(false);
    	if(requireHeader && !addHeaders(getRequest, kApplicationJson)) {
    		getRequest= null;
    	}

    	return getRequest;
    }
    
    //endregion
    
    private InputStream getRightStream(int httpStatusCode, HttpURLConnection httpConn)  throws IOException
    {
    	InputStream is;
    	// Treats 2xx and 3xx as normal replies. getErrorStream returns null when the server sent
    	// no error body, and handleHttpResponseError accepts that.
    	if (httpStatusCode >= 200 && httpStatusCode < 400) {
    		is = httpConn.getInputStream();
    	} else {
    		is = httpConn.getErrorStream();
    	}
    	return is;
    }
}
