/*
 * Holds one VPN configuration and its install state. It is filled either from a server
 * configuration element or from JSON written by toJSON. The element constructor maps each item's
 * catalog type to a field, and the JSON constructor restores every field with defaults.
 * InstallSonicWALL_SSLProfile hands SonicWALL settings to SonicWALLVPN and records the outcome in
 * state.
 */
package com.selnenia.ccm.vpn;

import android.content.Context;

import com.selnenia.ccm.logs.CCMLog;
import com.welletro.stratus.common.service.device.ConfigElementLean;
import com.welletro.stratus.common.service.device.ConfigurationItemLean;

import org.json.JSONException;
import org.json.JSONObject;

public class VPNConfigItem {

	/**
	 * Values stored in state; they are saved through toJSON and restored by the JSON constructor.
	 */
	public static final int Pending = 0;
	public static final int Installed = 1;
	public static final int PendingAppNotInstaled = 2;
	public static final int Deleting = 4;
	
	public int state;
	public String seqNumber;
	public String Name;
	public String VPNType;
	public String Server;
	public String UserName;
	public String Password;
	public String Realm;
	public String Domain;
	public boolean UseCertificate;
	public String CertName;
	public String Certificate;
	
	/**
	 * state is not set here, so it keeps the int default 0, which equals Pending. Item types not
	 * listed in the switch are ignored, and a repeated type overwrites the earlier value.
	 */
	public VPNConfigItem(ConfigElementLean element) {
		
		seqNumber = String.valueOf(element.getSeqNumber());
		for (ConfigurationItemLean ci : element.getConfigurationItems()) {
			int itemType = ci.getConfigurationParamCatalogType();
			switch (itemType) {
			case 8500:
				Name = ci.getItemValue();
				break;
			case 8501:
				VPNType = ci.getItemValue();
				break;
			case 8502:
				Server = ci.getItemValue();
				break;
			case 8503:
				UserName = ci.getItemValue();
				break;
			case 8504:
				Password = ci.getItemValue();
				break;
			case 8505:
				Realm = ci.getItemValue();
				break;
			case 8506:
				Domain = ci.getItemValue();
				break;
			case 8507:
				// Only "yes", in any letter case, enables the certificate; any other value
				// disables it.
				UseCertificate = ci.getItemValue().equalsIgnoreCase("yes");
				break;
			case 8540:
				Certificate = ci.getItemValue();
				// The raw JSON is kept in Certificate. If it cannot be parsed, CertName stays
				// unset and the error is only logged.
				try {
					JSONObject jCert = new JSONObject(Certificate);
					CertName = (String) jCert.get("Name");
				} catch (JSONException e) {
					CCMLog.e("VPNConfigItem() Certificate parse error", e);
				}
				break;
			}
		}		
	}
	
	/**
	 * Missing keys fall back to defaults: seqNumber "0", Name "Default", state Pending,
	 * UseCertificate false, and empty strings for the rest.
	 */
	public VPNConfigItem(JSONObject jo) {
		seqNumber = jo.optString("seqNumber","0");
		state = jo.optInt("state",Pending);	
		Name = jo.optString("Name","Default");
		Server= jo.optString("Server","");
		VPNType = jo.optString("VPNType","");
		UserName = jo.optString("UserName","");
		Password= jo.optString("Password","");	
		Realm = jo.optString("Realm","");
	    Domain = jo.optString("Domain","");
		UseCertificate = jo.optBoolean("UseCertificate",false);
		CertName = jo.optString("CertName","");
		Certificate = jo.optString("Certificate","");
	}

	/**
	 * Keys match the JSON constructor, so the output can be read back. org.json removes a key
	 * whose value is null, so unset fields come back as their defaults on reload.
	 */
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = new JSONObject();
		jo.put("seqNumber", seqNumber);
		jo.put("state", state);
		jo.put("Name", Name);
		jo.put("Server", Server);
		jo.put("VPNType", VPNType);
		jo.put("UserName", UserName);
		jo.put("Password", Password);
		jo.put("Realm", Realm);
		jo.put("Domain", Domain);
		jo.put("UseCertificate", UseCertificate);
		jo.put("CertName", CertName);
		jo.put("Certificate", Certificate);	
		return jo;
	}
	
	/**
	 * Short-circuit evaluation means the install is attempted only for type SonicWALL_SSL (any
	 * case) in Pending state. Any other outcome, including a different type or an item that is
	 * already installed, sets state to PendingAppNotInstaled.
	 */
	public boolean InstallSonicWALL_SSLProfile(Context ctx) {
		boolean bRet = false;
		if (this.VPNType.equalsIgnoreCase("SonicWALL_SSL") && (this.state==VPNConfigItem.Pending)
				&& SonicWALLVPN.getInstance(ctx).InstallSonicWALL_SSLProfile(this.Name, this.Server, 
					this.UserName, this.Password, 
					this.Realm, this.Domain)) {
			this.state = VPNConfigItem.Installed;
			bRet = true;
		}
		else
			this.state = VPNConfigItem.PendingAppNotInstaled;
		return bRet;	
	}	
	
	public void RemoveProfile(Context ctx) {
	}	
}
