/*
 * Holds one URL string and checks it against a regular expression. The pattern accepts an optional
 * http or https scheme, a dotted host, a short suffix, an optional port and a path.
 */
package com.welletro.stratus.common.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlChecker {	
	private  String url;
	public static String URLPattern = 
		"^(https?:\\/\\/)?([\\da-z\\.-]+)\\.([\\da-z\\.]{2,6})(:[0-9]+)?([\\/\\w \\.-]*)\\/?$";
	
	public UrlChecker(String url){
		this.setUrl(url);
	}
	

	/**
	 * A null URL returns false before the regex runs.
	 */
	public boolean syntaxCheck(){
		if(this.getUrl() == null){
			return false;
		}
		else{
			return regexCheck(this.getUrl(), UrlChecker.URLPattern);
		}
	}
	
	public static boolean regexCheck(String data, String pat){
		Pattern pattern = Pattern.compile(pat);
		Matcher match = pattern.matcher(data);
		// The pattern's ^ and $ anchors make find require the whole string to match.
		return match.find();
	}
	
	
	public String getUrl() {
	
		return url;
	}
	public void setUrl(String url) {
	
		this.url = url;
	}


	public static void main(String[] args){
		UrlChecker parser = new UrlChecker("https://10.200.49.21:9999");
		System.out.println(parser.syntaxCheck());
	}
}
