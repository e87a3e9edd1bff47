/*
 * Generates Cisco AnyConnect VPN profile XML and certificate files on external storage, then asks
 * the AnyConnect app to import them through anyconnect:import view intents. Host entries collect
 * in one static buffer that every instance shares. Callers clear it, add one entry per VPN with
 * PrepareAnyConnectData, then call InstallCisco_AnyConnectProfile, which wraps the buffer in fixed
 * header and footer XML, writes the file and fires the intent. Certificates take a separate path
 * that decodes a Base64 payload from a JSON string into a named file. Subclasses supply the
 * context and the alert shown when the app is absent.
 */
package com.selnenia.ccm.vpn;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;

import com.selnenia.ccm.logs.CCMLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CiscoVPNBase {

	/**
	 * Fixed profile head: client initialization settings and mobile policy, ending with an open
	 * ServerList element that the buffered host entries fill.
	 */
	private static final String strAnyConnectPr1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
			+ "<AnyConnectProfile xmlns=\"http://schemas.xmlsoap.org/encoding/\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://schemas.xmlsoap.org/encoding/ AnyConnectProfile.xsd\">"
			+ "<ClientInitialization><UseStartBeforeLogon UserControllable=\"true\">true</UseStartBeforeLogon><AutomaticCertSelection UserControllable=\"true\">true</AutomaticCertSelection><ShowPreConnectMessage>false</ShowPreConnectMessage><CertificateStore>All</CertificateStore><CertificateStoreOverride>false</CertificateStoreOverride><AutoConnectOnStart UserControllable=\"true\">true</AutoConnectOnStart><MinimizeOnConnect UserControllable=\"true\">true</MinimizeOnConnect><LocalLanAccess UserControllable=\"true\">true</LocalLanAccess><AutoReconnect UserControllable=\"true\">true<AutoReconnectBehavior>ReconnectAfterResume</AutoReconnectBehavior></AutoReconnect><AutoUpdate UserControllable=\"false\">true</AutoUpdate><RSASecurIDIntegration UserControllable=\"false\">Automatic</RSASecurIDIntegration><WindowsLogonEnforcement>SingleLogon</WindowsLogonEnforcement><WindowsVPNEstablishment>AllowRemoteUsers</WindowsVPNEstablishment><RetainVpnOnLogoff>true<UserEnforcement>AnyUser</UserEnforcement></RetainVpnOnLogoff><CertificateMatch><KeyUsage><MatchKey>Non_Repudiation</MatchKey><MatchKey>Digital_Signature</MatchKey></KeyUsage><ExtendedKeyUsage><ExtendedMatchKey>ClientAuth</ExtendedMatchKey></ExtendedKeyUsage></CertificateMatch>"
			+ "<MobilePolicy><DeviceLockRequired MaximumTimeoutMinutes=\"60\" MinimumPasswordLength=\"4\" PasswordComplexity=\"pin\"/></MobilePolicy>"
			+ "</ClientInitialization><ServerList>";
	/**
	 * Closes the ServerList and profile opened by strAnyConnectPr1.
	 */
	private static final String strAnyConnectPr2 = "</ServerList></AnyConnectProfile>";

	/**
	 * Static, so entries persist across instances and keep growing until CleanCiscoProfileXML
	 * empties the buffer.
	 */
	private static StringBuilder sbAnyConnectHostEntryData = new StringBuilder();
	private Context mCtx;

	protected void SetContext(Context ctx){
		mCtx = ctx;
	}
	
	/**
	 * Appends one HostEntry. Name and server are XML-escaped so characters such as & or < cannot
	 * break the document, and the server is repeated as its own backup. Repeated calls with the
	 * same values add duplicate entries.
	 */
	public void PrepareAnyConnectData(String VpnName, String server) {
		String str = "<HostEntry><HostName>"+StringEscapeUtils.escapeXml10(VpnName) +"</HostName><HostAddress>"+StringEscapeUtils.escapeXml10(server)+"</HostAddress><BackupServerList><HostAddress>"+StringEscapeUtils.escapeXml10(server)
				+"</HostAddress></BackupServerList><UserGroup></UserGroup></HostEntry>";

		sbAnyConnectHostEntryData.append(str);
	}

	public void CleanCiscoProfileXML() {
		sbAnyConnectHostEntryData.delete(0, sbAnyConnectHostEntryData.length());
	}

	public int CiscoProfileXMLLength() {
		return sbAnyConnectHostEntryData.length();
	}

	protected abstract void showAlertDialog(String strMsg);

	/**
	 * Returns true when the import intent was started, or when AnyConnect is missing and the alert
	 * was shown. Returns false on file or encoding errors and on any other launch exception.
	 */
	public boolean InstallCisco_AnyConnectProfile() {
		boolean bRes = false;

		String strXMLProfile = strAnyConnectPr1
				+ sbAnyConnectHostEntryData.toString()
				+ strAnyConnectPr2;
		FileWriter wr;
		File fData;
		String strPath;
		try {
			File sdCard = Environment.getExternalStorageDirectory();
			fData = new File(sdCard, "CiscoAnyConnectProfile.xml");
			strPath = fData.getAbsolutePath();
			// createNewFile leaves an existing file in place; the FileWriter below then truncates
			// and overwrites it.
			fData.createNewFile();
		} catch (IOException e1) {
			CCMLog.e("InstallCisco_AnyConnectProfile error", e1);
			return false;
		}
		try {

			if ((fData == null) || (!fData.isFile()) || (!fData.exists())) {
				return false;
			}
			wr = new FileWriter(fData);
			wr.write(strXMLProfile);
			wr.flush();
			wr.close();
			if (fData.length() == 0)
				return false;
		} catch (IOException e) {
			CCMLog.e("InstallCisco_AnyConnectProfile error", e); 
			e.printStackTrace();
			return false;
		}
		Uri uri = null;
		try {
			uri = Uri.parse("anyconnect:import?type=profile&uri="+(URLEncoder.encode("file://" + strPath, "UTF-8")));
		} catch (UnsupportedEncodingException e) {
			CCMLog.e("InstallCisco_AnyConnectProfile error", e); 
			return false;
		}

		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		
		 // NEW_TASK is required when starting an activity from a Context that is not an Activity.
		 intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		
		try {
			mCtx.startActivity(intent);
			bRes = true;
		    
		} catch (ActivityNotFoundException e) {
			CCMLog.e("InstallCisco_AnyConnectProfile error", e); 
			showAlertDialog("Couldn't import AnyConnect profile. AnyConnect app is not installed.");
			// A missing app still counts as handled, so callers get true.
			bRes = true;
		} catch (Exception ex) {
			CCMLog.e("InstallCisco_AnyConnectProfile error", ex);
			
		}
		return bRes;
	}

	/**
	 * Expects strCertificateContent as JSON whose Name becomes the file name and whose Content
	 * holds Base64 data. The decoded file is created under external storage and handed to
	 * AnyConnect with type=pkcs12.
	 */
	public boolean InstallCisco_AnyConnectCert(Context ctx, String ProfileName, String strCertificateContent) {
		boolean bRet = false;
		if (ProfileName.isEmpty() || (strCertificateContent.isEmpty())) {
			CCMLog.i("InstallCisco_AnyConnectCert(): ProfileName or CertificateContent is empty.");
			return bRet;
		}
		String strCertContent64 = "";
		String strCertName = "";
		try {
			JSONObject jsonObj = new JSONObject(strCertificateContent);
			strCertName = (String) jsonObj.get("Name");
			strCertContent64 = (String) jsonObj.get("Content");
		} catch (JSONException e) {
			// A parse failure is only logged; the name and content keep whatever was read before
			// the failure.
			CCMLog.e("InstallCisco_AnyConnectCert error", e); 
		}
		File fData;
		String strPath;
		try {
			File sdCard = Environment.getExternalStorageDirectory();
			fData = new File(sdCard, strCertName);
			// Rejects names that resolve outside external storage, such as ones with .. segments,
			// before any file is created.
			if (!isInsideFolder(sdCard, fData)) {
				CCMLog.i("InstallCisco_AnyConnectCert(): certificate name does not denote a file under external storage.");
				return false;
			}
			fData.createNewFile(); 
			strPath = fData.getAbsolutePath();
		} catch (IOException e1) {
			CCMLog.e("InstallCisco_AnyConnectCert error", e1); 
			return false;
		}

		try {

			if (fData != null && fData.isFile() && fData.exists() ) {
				FileOutputStream out = new FileOutputStream(fData);
				try {
					// The decoded bytes are written unchanged, and the finally block closes the
					// stream even when the write fails.
					byte[] data = Base64.decode(strCertContent64.getBytes(), Base64.DEFAULT);

					out.write(data);
				} finally {
					out.close();
				}
			}
			else
				return false;
			if (fData.length() == 0)
				return false;
		} catch (IOException e) {
			CCMLog.e("InstallCisco_AnyConnectCert error", e); 
			return false;
		}
		Uri uri = null;
		try {
			uri = Uri.parse("anyconnect:import?type=pkcs12&uri="+(URLEncoder.encode("file://" + strPath, "UTF-8")));
		} catch (UnsupportedEncodingException e) {
			CCMLog.e("InstallCisco_AnyConnectCert error", e); 
			e.printStackTrace();
			return false;
		}

		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			ctx.startActivity(intent);
			bRet = true;
		} catch (ActivityNotFoundException e) {
			CCMLog.e("InstallCisco_AnyConnectCert error", e); 
			showAlertDialog("Couldn't import AnyConnect certificate. AnyConnect app is not installed.");
			bRet = true;
		} catch (Exception ex) {
			CCMLog.e("InstallCisco_AnyConnectCert error", ex); 
		}

		return bRet;
	}

	/**
	 * Clearing first means the imported profile carries an empty ServerList.
	 */
	public void removeCiscoProfiles(){
		CleanCiscoProfileXML();
		InstallCisco_AnyConnectProfile();
	}

	/**
	 * Compares canonical paths, which resolve .. and symbolic links. The added trailing separator
	 * stops a sibling such as /data/sd2 from matching base /data/sd. Example: base /data/sd with
	 * name ../x resolves to /data/x, which lacks the prefix /data/sd/, so the result is false.
	 */
	private static boolean isInsideFolder(File base, File file) throws IOException {
		String basePath = base.getCanonicalPath();
		String filePath = file.getCanonicalPath();
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return filePath.startsWith(prefix);
	}
}
