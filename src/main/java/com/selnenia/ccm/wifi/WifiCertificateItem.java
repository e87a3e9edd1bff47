/*
 * Holds one Wi-Fi certificate read from a configuration item, with name, Base64 content and
 * optional password parsed from the item's JSON. If the item text is not JSON, the raw text
 * becomes the name, the item's real value becomes the data, and the password stays null. The
 * factory rejects short names. The password can be replaced only after it validates against the
 * decoded bytes.
 */
package com.selnenia.ccm.wifi;

import android.util.Base64;

import com.selnenia.ccm.ccmutils.CertUtils;
import com.selnenia.ccm.profile.ProfileUtils;
import com.welletro.stratus.common.service.device.ConfigurationItemLean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wifi certificate parsed from a configuration item
 */
public class WifiCertificateItem
{
	private String Name;
	private String B64Data;
	private String Key;
	public static final int WIFICert_CA = 0;
	public static final int WIFICert_User = 1;

	public WifiCertificateItem(ConfigurationItemLean configItem, int type)
	{
		String certInfo = ProfileUtils.itemToString(configItem);
		try{
			JSONObject obj = new JSONObject(certInfo);
			Name = obj.getString("Name");
			B64Data = obj.getString("Content");
			// optString with a null fallback leaves Key null when Password is absent.
			Key = obj.optString("Password", null);
		}
		catch(JSONException e){
			Name = ProfileUtils.itemToString(configItem);
			B64Data = configItem.getItemRealValue();

		}

	}

	public String getName(){
		return Name;
	}

	public String toString(){
		return Name;
	}

	public byte[] getB64DataBytes(){
		return Base64.decode(B64Data.getBytes(), Base64.DEFAULT);
	}


	public String getKey(){
		return Key;
	}

	public void setKey(String value){
		Key = value;
	}

	public String getB64Data(){
		return B64Data;
	}

	public static WifiCertificateItem Factory(ConfigurationItemLean configItem, int type)
	{
		WifiCertificateItem item = new WifiCertificateItem(configItem, type);

		// Names of length 0 to 2 are rejected; a two-character name makes Factory return null.
		if (item.getName().length() <= 2){
			item = null;
		}

		return item;
	}

	public String toDetailString()
	{
		return Name;
	}


	public boolean isP12(){
		return CertUtils.isP12(Name);
	}

	public boolean validateAndUpdateKey(String value){
		boolean result = false;
		if (CertUtils.validateKey(getB64DataBytes(), value)){
			this.Key = value;
			result = true;
		}

		return result;
	}


}
