package com.selnenia.ccm.vpn;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.selnenia.ccm.logs.CCMLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class SonicWALLVPN {
	
	private Context mCtx;
	private static SonicWALLVPN _inst;

	/**
	 * Later calls return the first instance and ignore ctx.
	 */
	public static SonicWALLVPN getInstance(Context ctx){
		if (_inst==null)
			_inst = new SonicWALLVPN(ctx);
		return _inst;
	}
	
	private SonicWALLVPN(Context ctx) {
		mCtx = ctx;
	}
	
	private Uri getSonicWALLCreateURI(String Name,String Server,String UserName,String Password,String Realm,String Domain) {
		Uri uri = null;
		try {
			StringBuilder sb = new StringBuilder();
			sb.append("mobileconnect://addprofile?");
			sb.append("name=");
			sb.append(URLEncoder.encode(Name,"UTF-8"));
			sb.append("&");
			sb.append("server=");
			sb.append(URLEncoder.encode(Server,"UTF-8"));
			if (UserName!=null&&UserName.length()>0) {
				sb.append("&");
				sb.append("username=");
				sb.append(URLEncoder.encode(UserName,"UTF-8"));
			}					
			if (Password!=null&&Password.length()>0) {
				sb.append("&");
				sb.append("password=");
				sb.append(URLEncoder.encode(Password,"UTF-8"));
			}
			if (Realm!=null&&Realm.length()>0) {
				sb.append("&");
				sb.append("realm=");
				sb.append(URLEncoder.encode(Realm,"UTF-8"));
			}	
			if (Domain!=null&&Domain.length()>0) {
				sb.append("&");
				sb.append("domain=");
				sb.append(URLEncoder.encode(Domain,"UTF-8"));
			}					
			uri = Uri.parse(sb.toString());
		} catch (UnsupportedEncodingException e) {
		}	
		return uri;
	}	

	/**
	 * Returns true only when the intent was started. A null URI, a missing handler app or any
	 * other launch exception gives false, and exceptions are logged.
	 */
	public boolean InstallSonicWALL_SSLProfile(String Name,String Server,String UserName,String Password,String Realm,String Domain) {
		boolean bRes = false;

		Uri uri = getSonicWALLCreateURI(Name,Server,UserName,Password,Realm,Domain);
		if(uri!=null) {
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			try {
				mCtx.startActivity(intent);
				bRes = true;
			    
			} catch (ActivityNotFoundException e) {
				CCMLog.e("InstallSonicWALL_SSLProfile error", e); 
			} catch (Exception ex) {
				CCMLog.e("InstallSonicWALL_SSLProfile error", ex); 
			}
		}
		return bRes;
	}	
}
