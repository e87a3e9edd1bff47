/*
 * Installs, checks and removes Wi-Fi networks through WifiManager, using profile payloads that
 * Gson parses into AWifiConfig objects. applyProfile looks for a stored network with the same
 * quoted SSID through getConfig and fills a WifiConfiguration with the apply method for the
 * encryption type. Enterprise settings are written through the reflective EnterpriseField fields
 * below API 18 and through WifiEnterpriseConfig from API 18 on. The network is then added or
 * updated, with one remove-and-retry when the platform refuses it. removeProfile and
 * removeOldNameProfile delete stored networks by SSID, and saveNetworkConfiguration persists the
 * list and re-enables networks. Instance hands out one shared object; EnsureWifiOn records in
 * mEnabled whether Wi-Fi was already on, EnsureWifiOff and saveNetworkConfiguration read that
 * flag, and the ENTERPRISE_ fields are scratch values that each enterprise apply overwrites.
 */
package com.selnenia.ccm.wifi;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiEnterpriseConfig;
import android.net.wifi.WifiEnterpriseConfig.Eap;
import android.net.wifi.WifiEnterpriseConfig.Phase2;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.selnenia.ccm.ccmutils.CertItemsBasic;
import com.selnenia.ccm.ccmutils.CertUtils;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.profile.ProfileInfo;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welletro.ccm.android.DAdminManager;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.stratus.common.util.StratusGsonBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The annotation lets the API 18 enterprise calls further down (WifiEnterpriseConfig, Eap, Phase2)
 * pass the lint API check, while applyEntreprise still tests Build.VERSION.SDK_INT at run time to
 * choose between the reflective path and the WifiEnterpriseConfig path.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class TWIFIConfig implements ICcmWifiConfigManager {

    /**
     * applyProfile compares a profile's EncryptionType against these names. None, WEP and WPA
     * match with any letter case, but WPA2 is compared with equals, so only the exact spelling
     * matches it. Any other string, "Any" included, goes to the enterprise branch.
     */
    public enum TEncryptionType {
        None, WEP, WPA, WPA2, Any
    }

    /**
     * The constant names match the strings that getPhase2Type recognises, ignoring case, when it
     * maps ENTERPRISE_PHASE2 to a Phase2 value.
     */
    public enum PHASE2Type {
        NONE,
        PAP,
        MSCHAP,
        MSCHAPV2,
        GTC

    }
    
    /**
     * These are the results of the apply methods. Bad makes applyProfile mark the profile Failed
     * and return false. OK installs the network as it was built. UserNeed and PasswordNeed still
     * install it, but with status DISABLED. A parsed profile whose State is set to anything but OK
     * is rejected before any network is touched.
     */
    public enum TWIFIState {Bad,OK,UserNeed,PasswordNeed}

    /**
     * This is written into AWifiConfig.profileState along the install path. PendingInstall is set
     * when applyEntreprise starts, PendingUninstall when removeOldNameProfile runs, Failed on a
     * Bad apply or a reflective write error, and Installed when add or update returns a network
     * id.
     */
    public enum TWIFIProfileState {
        Installed,
        PendingInstall,
        PendingUninstall,
        Failed
    }

    /**
     * One static logger is shared by every instance, and all messages are tagged with the class
     * name.
     */
    public static final SLog Log = new SLog("TWIFIConfig");
    /**
     * This is resolved once in the constructor. Most methods dereference it directly; only
     * EnsureWifiOn and EnsureWifiOff check it for null first.
     */
    private WifiManager mWifiManag = null;
    
	private Context mCtx;
    /**
     * Instance creates this lazily under the class lock, so the Context of the first caller is the
     * one kept for the life of the process.
     */
    private static TWIFIConfig _Inst;
    
    /**
     * This holds whether Wi-Fi was on before EnsureWifiOn switched it on; SetWifiOnByUser can also
     * set it. It stays false until one of them runs. EnsureWifiOff and saveNetworkConfiguration
     * read it, through IsWifiOnByUser in the latter case.
     */
    private boolean mEnabled;
    
    /**
     * These are names of public WifiConfiguration fields that the reflective code matches in
     * getFields. Each matching field holds an EnterpriseField object, and its setValue method (or
     * its value method in readEapConfig) is called by reflection.
     */
    private static final String INT_PHASE2 = "phase2";
	private static final String INT_ANONYMOUS_IDENTITY = "anonymous_identity";
	private static final String INT_CLIENT_CERT = "client_cert";
	private static final String INT_PRIVATE_KEY = "private_key";
	private static final String INT_CA_CERT = "ca_cert";
	private static final String INT_IDENTITY = "identity";
	private static final String INT_PASSWORD = "password";
	private static final String INT_EAP = "eap";
	private static final String INT_ENGINE = "engine";
	private static final String INT_ENGINE_ID = "engine_id";
	private static final String INT_KEY_ID = "key_id";

	/**
	 * Class.getName returns a nested class in binary form, with "$" between outer and inner name,
	 * so this string can be compared directly against the entries of
	 * WifiConfiguration.class.getClasses().
	 */
	final String INT_ENTERPRISEFIELD_NAME = "android.net.wifi.WifiConfiguration$EnterpriseField";
	/**
	 * These are written into the engine field by applyEntreprise: ENGINE_ENABLE together with
	 * ENGINE_ID_KEYSTORE when a client key is referenced by key id, and ENGINE_DISABLE when no
	 * client certificate is set.
	 */
	public final static String ENGINE_ENABLE = "1";
	public final static String ENGINE_DISABLE = "0";
	public final static String ENGINE_ID_KEYSTORE = "keystore";
	private final static String KEYNAME_DELIMITER = "_";
	public final static String KEY_STORE = "keystore://";
	public final static String USER_PRIVATE_KEY = "USRPKEY";
	public final static String USER_CERTIFICATE = "USRCERT";
	public final static String CA_CERTIFICATE = "CACERT";
	/**
	 * These are per-instance scratch values filled by applyEntreprise and read back by its own
	 * reflective writes. Because the instance is shared, ENTERPRISE_EAP keeps the method of the
	 * previous call (starting as "TLS") when a profile lists no recognised EAP number. The
	 * certificate fields are reset at the start of every call.
	 */
	String ENTERPRISE_EAP = "TLS";
	String ENTERPRISE_CLIENT_CERT = "";
	String ENTERPRISE_PRIV_KEY = "";
	String ENTERPRISE_PRIV_KEY_NEWCONFIG = "";
	String ENTERPRISE_PHASE2 = "";
	String ENTERPRISE_ANON_IDENT = "";
	String ENTERPRISE_CA_CERT = "";
	/**
	 * These are looked up among WifiConfiguration's public fields in the same loop as the INT_
	 * names. When present, applyEntreprise sets them directly, not through setValue.
	 */
	String PREF_ADHOC = "adhocSSID";
	String PREF_ADHOC_FREQUENCY = "frequency";
	


    /**
     * Synchronized so that two threads calling at the same time cannot create two instances. Later
     * calls ignore their ctx argument.
     */
    public static synchronized ICcmWifiConfigManager Instance(Context ctx) {
        if (_Inst == null) {
            _Inst = new TWIFIConfig(ctx);
        }
        return _Inst;
    }
    
    /**
     * The constructor only resolves the WifiManager and reads or changes no Wi-Fi state. mEnabled
     * stays false until EnsureWifiOn or SetWifiOnByUser sets it.
     */
    public TWIFIConfig(Context ctx) {
        mCtx = ctx;
        mWifiManag = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
    }

    
    public String getUserPrivateKey(String keyname, boolean newConfig){
    	String privateKeyName = "";
    	if(newConfig){
    		privateKeyName = USER_PRIVATE_KEY + KEYNAME_DELIMITER + keyname;
    	}else{
    		privateKeyName = KEY_STORE + USER_PRIVATE_KEY + KEYNAME_DELIMITER + keyname;
    	}
    	return privateKeyName;
    }
    
    public String getUserCertificate(String keyname){
    	String certifName  = KEY_STORE + USER_CERTIFICATE + KEYNAME_DELIMITER + keyname;
    	return certifName ;
    }
    
    public String getCaCertificate(String keyname){
    	String certifName  = KEY_STORE + CA_CERTIFICATE + KEYNAME_DELIMITER + keyname;
    	return certifName ;
    }
    
    /**
     * This persists the platform configuration and then brings connectivity back. If the user
     * already had Wi-Fi on and there is no usable current connection, or the payload says a
     * network was added, it re-enables the current network or picks one in range. After that it
     * enables, without disabling others, every configured network not yet ENABLED. It returns
     * false only when readWepConfig yields null.
     */
    public boolean saveNetworkConfiguration(JSONObject preferredNetworkList) {
        int currentNetworkId;
        String tmpSsid;
        // The connection is read before saveConfiguration, so the reconnect decision below is
        // based on the network that was active before saving.
        WifiInfo current = mWifiManag.getConnectionInfo();
        if(current == null)
            tmpSsid = null;
        else
            tmpSsid = current.getSSID();
        
        if(current == null)
            currentNetworkId = -1;
        else
            currentNetworkId = current.getNetworkId();
    	boolean es = mWifiManag.saveConfiguration();
        Log.d("saveConfiguration returned " +es);
        Log.i("applyProfile: saveConfiguration:" + es);
    	
        boolean addeWifi = false;
        try {
        	// getBoolean throws when the key is absent or is not a boolean. The error is logged
        	// and addeWifi stays false.
        	addeWifi = preferredNetworkList.getBoolean("HasNewWifiAdded");
    	} catch (org.json.JSONException e) {
    		Log.e("preferredNetworkList:" +e);
        }
        
        // This reads mEnabled. If EnsureWifiOn had to switch Wi-Fi on, the flag is false and no
        // reconnect is attempted here.
        if(IsWifiOnByUser())
        {
            if(current == null || tmpSsid == null || (addeWifi == true)){
        		
                // Passing true disables every other network, so the device goes back to the
                // network it was on. A network id of -1 means it was on none, and reconnectWiFi
                // then picks a configured network that shows up in the scan results.
                if( currentNetworkId != -1 ){
                	mWifiManag.enableNetwork(currentNetworkId, true);
                }
                else
                {
                	reconnectWiFi();
                }
            }
        }
    		 
        List<WifiConfiguration> cfgList = readWepConfig();
        if (cfgList == null)
        	return false;
        
        // This undoes the exclusive enable above: each network left disabled, including profiles
        // that getConfig created with status DISABLED, is enabled again with disableOthers false.
        for (WifiConfiguration wcIt : cfgList) {
        	if(wcIt.status!=WifiConfiguration.Status.ENABLED)
    		{
    			boolean bRes = mWifiManag.enableNetwork(wcIt.networkId, false);
    			Log.i("applyProfile: enable other networks:"+wcIt.SSID+" returned:"+bRes);
    		}
        } 
        return true;
    }

    /**
     * This parses the profile, removes networks named after the previous payload's display name,
     * and builds a configuration for the encryption type. It then adds or updates the network,
     * with one remove-and-retry when the platform refuses. It returns true only when a network id
     * was obtained. Any exception is logged and gives false.
     */
    @Override
    public boolean applyProfile(ProfileInfo info) {
        int res = -1;
     	try {
            Gson gson = StratusGsonBuilder.gsonBuilder().create();
        	AWifiConfig it = gson.fromJson(info.getData(), AWifiConfig.class);
        	// A profile with no State passes. Any State other than OK stops the apply before any
        	// stored network is touched.
        	if(it.State !=null && TWIFIState.OK!=it.State)
        		return false;
        	// A malformed old payload is ignored on purpose, so a bad previous version never
        	// blocks installing the new one.
        	if(info.getOldData()!= null)
        	{
        		try 
             	{
        			AWifiConfig oldWifi = gson.fromJson(info.getOldData(), AWifiConfig.class);
        			removeOldNameProfile(oldWifi);
             	}catch(JsonSyntaxException e)
             	{
             		
             	}
        	}
            boolean bPrevEntrepriseToRemove = false;
        	// getConfig returns null when the configured-network list cannot be read, and a null
        	// mWCfg ends the apply with false.
        	WifiConfig wc = getConfig(it);
        	if(wc == null || wc.mWCfg == null)
        		return false;
        	// A null EncryptionType throws on the comparison below. The generic catch logs it, and
        	// the method returns false.
        	String encryptionType = it.EncryptionType;
        	TWIFIState iApply = TWIFIState.Bad;

        	if (encryptionType.equalsIgnoreCase(TEncryptionType.None.toString())) {
        		iApply = applyNone(wc.mWCfg, it);

            } else if (encryptionType.equalsIgnoreCase(TEncryptionType.WEP.toString())) {
                iApply = applyWEP(wc.mWCfg, it);

            } else if (encryptionType.equalsIgnoreCase(TEncryptionType.WPA.toString())||
            		encryptionType.equals(TEncryptionType.WPA2.toString())) {

                iApply = applyWPA(wc.mWCfg, it);
            } else {
                //do we have enterprise?
            	AEAPWifi joEAP = it.EAPClientConfiguration;
                // Without an EAP block, iApply stays Bad, so the profile is marked Failed and
                // false is returned.
                if(joEAP != null)
                {
                	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 )
                	{
	                	// When the profile carries certificates and DAdminManager reports the
	                	// device as not secure, a passcode prompt flag is raised and the apply
	                	// stops with false, before the configuration is filled.
	                	if(it.eapHasCerts() && !DAdminManager.getInstance(mCtx).isSecure())
	                	{
	                		GlobalConstants.setPromptForPasscode(true);
	                		return false;
	                	}
                	}
                	// For enterprise profiles any stored network with this SSID is removed and
                	// re-added below, not updated in place.
                	bPrevEntrepriseToRemove = true;
                	// If the profile's certificates still need a password, the method stops with
                	// false and nothing is installed.
                	if(it.eapCertsNeedPassword(mCtx, info.getID()))
                		return false;
                	
                	iApply = applyEntreprise(wc.mWCfg, it,joEAP);
                }
            }
            // A UserNeed or PasswordNeed result still stores the network, but with status DISABLED
            // so it is saved without being enabled.
            if(iApply == TWIFIState.Bad) {
            	it.profileState = TWIFIProfileState.Failed;
        		return false;
        	}
        	else if(iApply != TWIFIState.OK)
        		wc.mWCfg.status=WifiConfiguration.Status.DISABLED;
        	
            // If Wi-Fi cannot be switched on, res stays -1, so the method returns false and
            // profileState is not set to Installed.
            if (mWifiManag.setWifiEnabled(true)) {
            	if(bPrevEntrepriseToRemove)
            	{
            		if(wc.mExist)
            		{
            			// Passing true also raises the profile-changed flag, and clearing mExist
            			// sends the flow into the addNetwork branch.
            			removeProfile(it.SSID_STR,true);
            			wc.mExist = false;
            		}
            	}
                if (!wc.mExist) {
                    // addNetwork returns -1 when the platform rejects the configuration. The code
                    // then deletes every stored network with this SSID and tries once more, and
                    // only a successful retry calls isAnyProfileChanged.
                    res = mWifiManag.addNetwork(wc.mWCfg);
                    if (res == -1) 
                    {
                    	removeProfile(it.SSID_STR,true);
    					res = mWifiManag.addNetwork(wc.mWCfg);
    					if(res != -1)
    					{
    						TWifiProfileManager.Instance(mCtx).isAnyProfileChanged();
    					}
                    }
                } else
                {
                    // When getConfig reused a validated stored object, its network id lets
                    // updateNetwork replace it. When the SSID matched but the settings differed,
                    // mWCfg is a fresh object, and if the update is refused the remove-and-add
                    // below replaces the stored network.
                    res = mWifiManag.updateNetwork(wc.mWCfg);
                    if (res == -1){

                    	removeProfile(it.SSID_STR,true);
    					res = mWifiManag.addNetwork(wc.mWCfg);
    					if(res != -1)
    					{
    						TWifiProfileManager.Instance(mCtx).isAnyProfileChanged();
    					}
                    }
                }
            }
			// Installed is recorded only when add or update produced a network id. A Failed state
			// set inside applyEntreprise is overwritten here when the add succeeds.
			if(res != -1)
			{
            	it.profileState=TWIFIProfileState.Installed;
			}

        } catch (JSONException e) {
            Log.e("JSON apply wifi Profile",e);
        } catch (Exception e) {
            Log.e("apply wifi Profile",e);
        }
        return res != -1;
    }

    /**
     * The SSID is quoted before comparing, so "Office" matches stored "\"Office\"". Every matching
     * stored network is removed, but okRemove keeps only the result of the last removal. The
     * method returns true when that removal succeeded or when nothing matched, and false when the
     * list is unreadable or the last removal failed.
     */
    @Override
    public boolean removeProfile(String vssid, boolean setWifiChangedFlag) {
        boolean okRemove = false;
        boolean bFound = false;
        List<WifiConfiguration> cfgList = readWepConfig();
        if (cfgList == null)
        	return false;
        
        Log.d("removeProfile: begin");
        boolean needToSetWifiChangedFlag = false;
        try 
        {
        	String ssid = "\"".concat(vssid).concat("\"");
        	WifiInfo current = mWifiManag.getConnectionInfo();
        	String tmpSsid;
        	if(current == null)
                tmpSsid = null;
            else
                tmpSsid = current.getSSID();
        	
        	// getSSID may return the name with or without quotes, so both the raw form and a
        	// re-quoted form are compared with the quoted target.
        	if((current != null) && (tmpSsid != null) && ((tmpSsid.equals(ssid) || ("\""+tmpSsid+"\"").equals(ssid))))
        	{
        		Log.d("removeProfile: SetIsWifiChanged, current SSID: " + tmpSsid);
        		needToSetWifiChangedFlag = true;
        	}
			
            for (WifiConfiguration wcIt : cfgList) {
                if (wcIt.SSID.equals(ssid)){
                	 okRemove = mWifiManag.removeNetwork(wcIt.networkId);
                	 Log.d("removeProfile1: removeNetwork, SSID: " + ssid);
                	 bFound = true;
                }
            }
            // The configuration is saved only after a successful removal, so a call that removes
            // nothing leaves the stored state untouched.
            if(okRemove)
                mWifiManag.saveConfiguration();
            
            // The changed flag is raised when the removed SSID is the current connection or when
            // the caller asks for it, even if nothing was actually removed.
            if(needToSetWifiChangedFlag || setWifiChangedFlag)
            	TWifiProfileManager.Instance(mCtx).setIsAnyProfileChanged();
        } catch (Exception e) {
            Log.e("apply wifi Profile",e);
        }
        return (okRemove || !bFound);//not okRemove in case if we did not produced actual removal.
    }

    /**
     * The previous payload's display name is used as an SSID. An empty name returns false without
     * changing profileState; otherwise the profile is marked PendingUninstall before any removal.
     * The return value is the result of the last matching removal, false when nothing matched, and
     * it is ignored by applyProfile.
     */
    public boolean removeOldNameProfile(AWifiConfig oldConfig) throws JSONException {
    	
    	String oldName = oldConfig.getPayloadDisplayName();
    	boolean okRemove = false;
    	if(StringUtils.isEmpty(oldName))
    		return okRemove;
    	 oldConfig.profileState=TWIFIProfileState.PendingUninstall;
    	List<WifiConfiguration> cfgList = readWepConfig();
    	if (cfgList == null)
    		return okRemove;
    	 Log.d("removeProfile: begin");
    	 try 
         {
         	String ssid = "\""+oldName+"\"";
         	
         	for (WifiConfiguration wcIt : cfgList) 
         	{
            	if (wcIt.SSID.equals(ssid))
            	{
            		 okRemove = mWifiManag.removeNetwork(wcIt.networkId);
            		 Log.d("removeProfile1: removeNetwork, SSID: " + ssid);
            	}
         	}
             if(okRemove)
                 mWifiManag.saveConfiguration();
           } catch (Exception e) {
             Log.e("apply wifi Profile",e);
          }
          return (okRemove);
     }
    
    /**
     * Each requested SSID may be given quoted or bare. It is added once for every scan result with
     * that name, so an SSID seen from several access points appears several times in the result,
     * in scan-result order.
     */
    public List<String> getWifiInRange(List<String> ssidList)
    {
      List<String> returnList = new ArrayList<String>();   
	  List<ScanResult> actual = mWifiManag.getScanResults();
      for (ScanResult srIt : actual){
    	  for(String ssid: ssidList){
    	      if(srIt.SSID!=null && ssid!=null){
        	      if (srIt.SSID.equals(ssid) || ("\""+srIt.SSID+"\"").equals(ssid)){
                      returnList.add(ssid);
        	      }
    	      }
    	  }
	  }
	  return returnList;    		  
    }
    
    /**
     * This does nothing while the device has a current network id. Otherwise it walks the scan
     * results in order and enables, without disabling others, the first configured network whose
     * SSID matches one, then stops. When none matches or enabling fails everywhere, it only starts
     * a new scan.
     */
    public void reconnectWiFi() {
    	boolean found = false;

    	WifiInfo current = mWifiManag.getConnectionInfo();
    	if (current != null) {
    		if (current.getNetworkId() != -1) {
    			return;			
    		}
    	}

    	List<WifiConfiguration> cfgList = readWepConfig();
    	List<ScanResult> actual = mWifiManag.getScanResults();
    	if(actual != null && cfgList != null){
    		for (ScanResult srIt : actual) {
    			for (WifiConfiguration wcIt : cfgList) {
    				String ssid1 = srIt.SSID;
    				String ssid2 = wcIt.SSID;
    				if(ssid1!=null && ssid2!=null){
    					// Scan results carry bare SSIDs while stored configurations carry quoted
    					// ones, so the scan SSID is also compared after wrapping it in quotes.
    					if (ssid1.equals(ssid2) || ("\""+ssid1+"\"").equals(ssid2)){
    						if(mWifiManag.enableNetwork(wcIt.networkId, false)){
    							found = true;
    							Log.d("SSID: " + ssid1);
    							break;
    						}
    					}
    				}
    			}
    			if (found)
    				break;
    		}
    	}
    	
    	if(!found){
    		Log.d("No WiFi to reconnect!");
    		mWifiManag.startScan();
    		
    	}
    }
    /**
     * getConfig reuses a stored network only when this returns true. The hidden flag must match
     * first. Unlike applyProfile, every type comparison here is case-sensitive, and any other
     * string is checked as enterprise, so a profile typed "wep" is validated with
     * validateEntreprise.
     */
    private boolean validateProfile(WifiConfiguration wc , AWifiConfig objArray) {
        boolean res = false;
        
        if(wc.hiddenSSID == objArray.HIDDEN_NETWORK){
        	String encrytionType = objArray.EncryptionType;
        	if (encrytionType.equals(TEncryptionType.None.toString())) {
        		res = validateNone(wc, objArray);
        	}
        	else if (encrytionType.equals(TEncryptionType.WEP.toString())) {
        		res = validateWEP(wc, objArray);
        	}
        	else if (encrytionType.equals(TEncryptionType.WPA.toString())||
        			encrytionType.equals(TEncryptionType.WPA2.toString())) {
        		res = validateWPA(wc, objArray);
        	}
        	else {
        		res = validateEntreprise(wc, objArray);
        	}
        }
        return res;
    } 
    
    
    /**
     * Bits are only added, never cleared, except for the authentication algorithms. On a reused
     * stored configuration, bits that were already set stay set.
     */
    public TWIFIState applyNone(WifiConfiguration wfc , AWifiConfig objArray) {
            //set up
            wfc.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            wfc.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
            wfc.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
            // Clearing leaves the authentication algorithm set empty, which validateNone requires.
            wfc.allowedAuthAlgorithms.clear();

            wfc.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            wfc.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);

            wfc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
            wfc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
            wfc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            wfc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
       
            return TWIFIState.OK;      
    }

    /**
     * This mirrors applyNone. Each bit that applyNone sets must be present, and the authentication
     * algorithm set must be empty, but extra bits in the other sets are not checked.
     */
    private boolean validateNone(WifiConfiguration wfc , AWifiConfig wc) {
    	
        return (!wfc.allowedAuthAlgorithms.get(WifiConfiguration.AuthAlgorithm.OPEN) &&
                wfc.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE) && 
                wfc.allowedProtocols.get(WifiConfiguration.Protocol.RSN) && 
                wfc.allowedProtocols.get(WifiConfiguration.Protocol.WPA) && 
                wfc.allowedAuthAlgorithms.isEmpty() &&
                wfc.allowedPairwiseCiphers.get(WifiConfiguration.PairwiseCipher.CCMP) && 
                wfc.allowedPairwiseCiphers.get(WifiConfiguration.PairwiseCipher.TKIP) &&
                wfc.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.WEP40) &&
                wfc.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.WEP104) &&
                wfc.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.CCMP) &&
                wfc.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.TKIP) );               
    }
    
    

    /**
     * The password becomes WEP key slot 0 and slot 0 is the transmit key. A null Password throws
     * here and ends in applyProfile's generic catch.
     */
    public TWIFIState applyWEP(WifiConfiguration wfc , AWifiConfig objArray) {
            //set up
            wfc.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            wfc.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
            wfc.allowedProtocols.set(WifiConfiguration.Protocol.WPA);

            wfc.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            wfc.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);

            wfc.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            wfc.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);

            wfc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
            wfc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
            String password = objArray.Password;
            int len = password.length();
            // 5/13 characters: ASCII key (quoted); 10/26 characters: raw hex key
            boolean bQuoted = false;
            // For other lengths, hex-only passwords are quoted and others are written raw. Tracing
            // it: "abc12345" (8 hex characters) becomes "\"abc12345\"", while "pass-word" (9
            // characters, not hex) is stored as is.
            if((len == 5 || len==13) ) 
            	bQuoted = true;
            else if ((len == 10 || len==26))
            	bQuoted = false;
            else
            	bQuoted = isHexString(password);
            if(!bQuoted)
                wfc.wepKeys[0] = password;
            else
                wfc.wepKeys[0] = "\"" + password + "\"";   
            
            // validateWEP checks for index 0, so a stored network with another transmit index is
            // not reused.
            wfc.wepTxKeyIndex = 0;            
            
            return TWIFIState.OK;
    }
    
    /**
     * Character.isDigit also accepts non-ASCII Unicode digits, so those characters count as hex
     * here too.
     */
    public static final boolean isHexStringChar(char c) {
        return (Character.isDigit(c) || "abcdefABCDEF".indexOf(c) >= 0);
}
    /**
     * The loop stops at the first non-hex character. An empty string returns true.
     */
    public static final boolean isHexString(String password) {
        int i = 0;
        while (i < password.length()) {
            if (!isHexStringChar(password.charAt(i))) {
                return false;
            }
            i++;
        }
        return true;
}

    /**
     * Only the security bits and the key index are compared, not the key itself. A changed key
     * still reaches the platform because applyWEP rewrites slot 0 on the reused object before
     * updateNetwork.
     */
    private boolean validateWEP(WifiConfiguration wfc , AWifiConfig objArray) {
        return (wfc.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE) && 
                wfc.allowedProtocols.get(WifiConfiguration.Protocol.RSN) && 
                wfc.allowedProtocols.get(WifiConfiguration.Protocol.WPA) && 
                wfc.allowedAuthAlgorithms.get(WifiConfiguration.AuthAlgorithm.OPEN) &&
                wfc.allowedAuthAlgorithms.get(WifiConfiguration.AuthAlgorithm.SHARED) &&
                wfc.allowedPairwiseCiphers.get(WifiConfiguration.PairwiseCipher.CCMP) && 
                wfc.allowedPairwiseCiphers.get(WifiConfiguration.PairwiseCipher.TKIP) &&                   
                wfc.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.WEP40) &&
                wfc.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.WEP104) &&
                (wfc.wepTxKeyIndex == 0));          
    }

    /**
     * Unlike applyEntreprise, no set is cleared, so key management bits already on a reused stored
     * object stay next to WPA_PSK. A 64-character key containing any non-hex character is quoted
     * like any other passphrase.
     */
    public TWIFIState applyWPA(WifiConfiguration wfc , AWifiConfig objArray) {

            wfc.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
            wfc.allowedProtocols.set(WifiConfiguration.Protocol.WPA);

            wfc.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);

            wfc.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            wfc.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);

            wfc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
            wfc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
            wfc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            wfc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);

            // The key is quoted, so the platform treats it as an ASCII passphrase. A
            // 64-character hex string is written raw as a pre-shared key.
            if (objArray.Password.length() == 64 && isHexString(objArray.Password))
                wfc.preSharedKey = objArray.Password;
            else
                wfc.preSharedKey = "\"".concat(objArray.Password).concat("\""); 
            
            return TWIFIState.OK;
    }

    /**
     * The pre-shared key is not compared. A validated stored network gets its new key from
     * applyWPA through updateNetwork.
     */
    private boolean validateWPA(WifiConfiguration wfc , AWifiConfig objArray) {
    	
    	
    	
        return (
                wfc.allowedProtocols.get(WifiConfiguration.Protocol.RSN) && 
                wfc.allowedProtocols.get(WifiConfiguration.Protocol.WPA) && 
                wfc.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK) &&
                wfc.allowedPairwiseCiphers.get(WifiConfiguration.PairwiseCipher.CCMP) && 
                wfc.allowedPairwiseCiphers.get(WifiConfiguration.PairwiseCipher.TKIP) &&                   
                wfc.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.WEP40) && 
                wfc.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.WEP104) &&
                wfc.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.CCMP) &&
                wfc.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.TKIP));          
    } 
    
    /**
     * This cuts at the last dot only when that dot is not the first character. "user.p12" gives
     * "user", "a.b.p12" gives "a.b", ".cert" stays ".cert", and a name with no dot (lastIndexOf
     * -1) is returned unchanged.
     */
    private String removeFileExtension(String certificateName){
    	int lastDotPos = 0;
    	String result = certificateName;
    	lastDotPos = certificateName.lastIndexOf(".");
    	if(lastDotPos > 0){
    		result =  certificateName.substring(0,lastDotPos);
    	}
    	return result;
    }

    /**
     * This returns OK, or UserNeed when the user name is empty. Errors inside the two
     * configuration paths mark profileState Failed but do not change the returned state. Below API
     * 18 the EAP values are written through the reflective EnterpriseField objects; from API 18 on
     * they go into a new WifiEnterpriseConfig.
     */
    public TWIFIState applyEntreprise(WifiConfiguration wfc , AWifiConfig objArray,AEAPWifi joEAP) {
    	TWIFIState st = TWIFIState.Bad;
    	objArray.profileState = TWIFIProfileState.PendingInstall;
        // Each set is cleared before it is filled, so bits from a reused stored configuration of
        // another type do not stay next to the EAP ones.
        wfc.allowedKeyManagement.clear();
        wfc.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.IEEE8021X);
        wfc.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_EAP);

        wfc.allowedGroupCiphers.clear();
        wfc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
        wfc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
        wfc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
        wfc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);

        wfc.allowedPairwiseCiphers.clear();
        wfc.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
        wfc.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);

        wfc.allowedProtocols.clear();
        wfc.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
        wfc.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
        String passString = "";
        st = TWIFIState.OK;
        String userName = joEAP.UserName;
        // An empty user name does not stop the build. The configuration is still filled, and
        // applyProfile stores it DISABLED.
        if(StringUtils.isEmpty(userName))
        {
        	st = TWIFIState.UserNeed;
        }
		boolean usePerConnection = false;

		if(!usePerConnection)
			passString = joEAP.UserPassword; 
		else
		{
			//get password from per-connection
			st = TWIFIState.PasswordNeed;
		}
		// A null list throws here, outside any local try, so the exception reaches applyProfile's
		// catch and the apply fails. For example, [25, 13] ends as "TLS", and a list containing
		// only unrecognised numbers leaves the previous ENTERPRISE_EAP in place.
		List<Integer> ja = joEAP.AcceptEAPTypes;

		// map EAP type numbers to method names; the last recognised one wins
		for (int i=0; i<ja.size(); i++)
		{
			int val = ja.get(i).intValue();
			if(val ==  13)
			{
				ENTERPRISE_EAP = "TLS";
			}
			else if(val ==  21)
			{
				ENTERPRISE_EAP = "TTLS";
			}
			else if(val ==  25)
			{
				ENTERPRISE_EAP = "PEAP";
			}
			else if(val ==  17)
			{
				ENTERPRISE_EAP = "LEAP";
			}
			else if(val ==  43)
			{
				ENTERPRISE_EAP = "EAP-FAST";
			}
			else if(val ==  18)
			{
				ENTERPRISE_EAP = "EAP-SIM";
			}
			else if(val ==  3)
			{
				ENTERPRISE_EAP = "PWD";
			}
		}
		// Phase 2 and outer identity are upper-cased. A missing outer identity is written as
		// empty.
		ENTERPRISE_PHASE2 = joEAP.TTLSInnerAuthentication!=null?joEAP.TTLSInnerAuthentication.toUpperCase():"";
		if(joEAP.OuterIdentity!=null)
			ENTERPRISE_ANON_IDENT = joEAP.OuterIdentity.toUpperCase();
		else
			ENTERPRISE_ANON_IDENT = "";



		// These are reset for every call so certificate names from an earlier profile are not
		// written into this one.
		ENTERPRISE_CA_CERT = "";
		ENTERPRISE_CLIENT_CERT = "";
		ENTERPRISE_PRIV_KEY = "";
		ENTERPRISE_PRIV_KEY_NEWCONFIG = "";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
        	
        	// When this check fails, the certificate strings stay empty, so no CA certificate,
        	// client certificate or key is referenced.
        	if(TWifiProfileManager.isCurrentOSSupportFullyCertificateAPI()) {
		        List<String> lstUserCertificates = new ArrayList<String>();
		        List<String> lstCACertificates = new ArrayList<String>();
		        if(joEAP != null) {
		        	joEAP.getCertificate("UserCertificates", lstUserCertificates);
		        	joEAP.getCertificate("CACertificates", lstCACertificates);
		        }
				if(lstCACertificates.size() > 0){			
					ENTERPRISE_CA_CERT = getCaCertificate(removeFileExtension(lstCACertificates.get(0)));
				}
				if(lstUserCertificates.size() > 0){				
					ENTERPRISE_CLIENT_CERT = getUserCertificate(removeFileExtension(lstUserCertificates.get(0)));
					ENTERPRISE_PRIV_KEY = getUserPrivateKey(removeFileExtension(lstUserCertificates.get(0)),false);
					ENTERPRISE_PRIV_KEY_NEWCONFIG = getUserPrivateKey(removeFileExtension(lstUserCertificates.get(0)),true);
				}
        	}
        	// The security type read here later decides whether the CA certificate is kept and
        	// whether a client certificate and key are written.
        	int eapSecurityType = joEAP.getEapSecType();
        	
        	try {
        		// When WifiConfiguration has no EnterpriseField nested class, every reflective
        		// write below is skipped and the configuration carries only the bitsets set above.
        		Class<?>[] wcClasses = WifiConfiguration.class.getClasses();
        		Class<?> wcEnterpriseField = null;
        		for (Class<?> wcClass : wcClasses)
        			if (wcClass.getName().equals(INT_ENTERPRISEFIELD_NAME)){
        				wcEnterpriseField = wcClass;
        				break;
        			}
        		boolean noEnterpriseFieldType = false;
        		if (wcEnterpriseField == null)
        			noEnterpriseFieldType = true;

        		Field wcefAnonymousId = null, wcefCaCert = null,
        				wcefClientCert = null, wcefEap = null, wcefIdentity = null,
        				wcefPassword = null, wcefPhase2 = null,wcefEngine = null,wcefEngineIDKey=null,wcefKeyID=null
        						,wcefPrivateKey = null,wcefAdhocFreq = null,wcefAdhoc = null;
        		 

        		// A field that this platform does not have stays null. Using a null field in a
        		// write throws inside that write's try, which marks the profile Failed.
        		Field[] wcefFields = WifiConfiguration.class.getFields();
        		for (Field wcefField : wcefFields) {
        			if (wcefField.getName().equals(INT_ANONYMOUS_IDENTITY))
        				wcefAnonymousId = wcefField;
        			else if (wcefField.getName().equals(INT_CA_CERT))
        				wcefCaCert = wcefField;
        			else if (wcefField.getName().equals(INT_CLIENT_CERT))
        				wcefClientCert = wcefField;
        			else if (wcefField.getName().equals(INT_EAP))
        				wcefEap = wcefField;
        			else if (wcefField.getName().equals(INT_IDENTITY))
        				wcefIdentity = wcefField;
        			else if (wcefField.getName().equals(INT_PASSWORD))
        				wcefPassword = wcefField;
        			else if (wcefField.getName().equals(INT_PHASE2))
        				wcefPhase2 = wcefField;
        			else if (wcefField.getName().equals(INT_PRIVATE_KEY))
        				wcefPrivateKey = wcefField;
        			else if (wcefField.getName().equals(INT_ENGINE))
        				wcefEngine = wcefField;
        			else if (wcefField.getName().equals(INT_ENGINE_ID))
        				wcefEngineIDKey = wcefField;
        			else if (wcefField.getName().equals(INT_KEY_ID))
        				wcefKeyID = wcefField;	
        			else if (wcefField.getName().equals(PREF_ADHOC))
        				wcefAdhoc = wcefField;	
        			else if (wcefField.getName().equals(PREF_ADHOC_FREQUENCY))
        				wcefAdhocFreq = wcefField;	
        		}

        		// The loop keeps the last public method named setValue, and that method is used
        		// for every field below.
        		Method wcefSetValue = null;
        		if (!noEnterpriseFieldType) {
        			Method wcefValue[] = wcEnterpriseField.getMethods();
        			for (Method m : wcefValue) {
        				if (m.getName().trim().equals("setValue")) {
        					wcefSetValue = m;
        				}
        			}
        		}

        		// Each write has its own try, so one failing field marks the profile Failed while
        		// the following fields are still written.
        		if (!noEnterpriseFieldType) {
        			try{
        				wcefSetValue.invoke(wcefEap.get(wfc), new Object[] { ENTERPRISE_EAP });
        			} catch(Exception ex)
        			{
        				Log.e("NoSuchFieldException: WifiConfiguration.class.getField:" + ENTERPRISE_EAP);
        				objArray.profileState=TWIFIProfileState.Failed;
        			}
        		}
        		if (!noEnterpriseFieldType) {
        			try{
        				wcefSetValue.invoke(wcefPhase2.get(wfc), new Object[] { ENTERPRISE_PHASE2 });
        			} catch(Exception ex)
        			{
        				Log.e("NoSuchFieldException: WifiConfiguration.class.getField:" + ENTERPRISE_PHASE2);
        				objArray.profileState=TWIFIProfileState.Failed;
        			}
        		}
        		if (!noEnterpriseFieldType) {
        			try{
        				wcefSetValue.invoke(wcefAnonymousId.get(wfc), new Object[] { ENTERPRISE_ANON_IDENT });
        			} catch(Exception ex)
        			{
        				Log.e("NoSuchFieldException: WifiConfiguration.class.getField:" + ENTERPRISE_ANON_IDENT);
        				objArray.profileState=TWIFIProfileState.Failed;
        			}
        		}
        		if (!noEnterpriseFieldType)
        		{
        			try{
        				wcefSetValue.invoke(wcefIdentity.get(wfc), new Object[] { userName });
        			} catch(Exception ex)
        			{
        				Log.e("NoSuchFieldException: WifiConfiguration.class.getField:identity");
        				objArray.profileState=TWIFIProfileState.Failed;
        			}
        		}
        		if (!noEnterpriseFieldType)
        		{
        			try{
        				wcefSetValue.invoke(wcefPassword.get(wfc), new Object[] { passString });
        			} catch(Exception ex)
        			{
        				Log.e("NoSuchFieldException: WifiConfiguration.class.getField:password");
        				objArray.profileState=TWIFIProfileState.Failed;
        			}
        		}
        		// only security types 0, 1 (TLS) and 2 keep the CA certificate
        		if ((eapSecurityType != 0) && 
        				(eapSecurityType != 1) && 
        				(eapSecurityType != 2))
        			ENTERPRISE_CA_CERT = "";
        		if(!noEnterpriseFieldType)
        		{
        			try{
        				wcefSetValue.invoke(wcefCaCert.get(wfc), new Object[] { ENTERPRISE_CA_CERT });
        			} catch(Exception ex)
        			{
        				Log.e("NoSuchFieldException: WifiConfiguration.class.getField:" + ENTERPRISE_CA_CERT);
        				objArray.profileState=TWIFIProfileState.Failed;
        			}
        		}
        		// A client certificate and key are written only for security type 1 with a
        		// resolved certificate name. Every other case clears them in the else branch.
        		if ((eapSecurityType == 1) && (!StringUtils.isEmpty(ENTERPRISE_CLIENT_CERT)))
        		{
        			if (!noEnterpriseFieldType)
        			{    
        				try {
        					if(wcefEngineIDKey!=null)
        					{
        						if (ENTERPRISE_PRIV_KEY_NEWCONFIG != null && !ENTERPRISE_PRIV_KEY_NEWCONFIG.isEmpty())
        						{
        							wcefSetValue.invoke(wcefEngine.get(wfc), new Object[] { ENGINE_ENABLE });
        							wcefSetValue.invoke(wcefEngineIDKey.get(wfc), new Object[] { ENGINE_ID_KEYSTORE });
        							wcefSetValue.invoke(wcefKeyID.get(wfc), new Object[] { ENTERPRISE_PRIV_KEY_NEWCONFIG });
        						}
        					}
        					else if(wcefPrivateKey!=null)
        					{
        						wcefSetValue.invoke(wcefPrivateKey.get(wfc), new Object[] { ENTERPRISE_PRIV_KEY });
        					}
        				} catch(Exception ex)
        				{
        					Log.e("NoSuchFieldException: WifiConfiguration.class.getField:" + ENTERPRISE_PRIV_KEY);
        					objArray.profileState=TWIFIProfileState.Failed;
        				}
        			}
        			if(!noEnterpriseFieldType)
        			{
        				try{
        					wcefSetValue.invoke(wcefClientCert.get(wfc), new Object[] { ENTERPRISE_CLIENT_CERT });
        				} catch(Exception ex)
        				{
        					Log.e("NoSuchFieldException: WifiConfiguration.class.getField:" + ENTERPRISE_CLIENT_CERT);
        					objArray.profileState=TWIFIProfileState.Failed;
        				}
        			}
        		}
        		else
        		{
        			// For every other type the key and certificate fields are written empty, while
        			// engine is set to disabled and engine id to keystore. These invokes
        			// have no catch of their own, so a failure goes to the outer catch, marks
        			// Failed and skips the step below.
        			if(!noEnterpriseFieldType)
        			{
        				// The scratch fields are cleared too, so the values written below are
        				// empty strings.
        				ENTERPRISE_PRIV_KEY_NEWCONFIG = "";
        				ENTERPRISE_PRIV_KEY = "";
        				ENTERPRISE_CLIENT_CERT = "";

        				if(wcefPrivateKey!=null)
        					wcefSetValue.invoke(wcefPrivateKey.get(wfc), new Object[] { ENTERPRISE_PRIV_KEY });
        				if(wcefKeyID!=null)
        					wcefSetValue.invoke(wcefKeyID.get(wfc), new Object[] { ENTERPRISE_PRIV_KEY_NEWCONFIG });
        				
        				if(wcefEngine!=null)
        					wcefSetValue.invoke(wcefEngine.get(wfc), new Object[] { ENGINE_DISABLE });
        				if(wcefEngineIDKey!=null)
        					wcefSetValue.invoke(wcefEngineIDKey.get(wfc), new Object[] { ENGINE_ID_KEYSTORE });
        				
        				// A failure on the client certificate here is only logged; unlike the
        				// writes above it does not mark Failed.
        				if(wcefClientCert!=null)
        				{
        					try {
        						wcefSetValue.invoke(wcefClientCert.get(wfc), new Object[] { ENTERPRISE_CLIENT_CERT });
        					} catch(Exception ex)
        					{
        						Log.e("wcefClientCert: error");
        					}
        				}
        			}


        		}
        		
        		// When these fields exist, they are set directly: ad hoc is turned off and the
        		// frequency field gets the fixed value 2462. Errors are logged at info level and
        		// do not change profileState.
        		try{
        			if(wcefAdhoc!=null)
        				wcefAdhoc.setBoolean(wfc, false);
        			int freq = 2462;
        			if(wcefAdhocFreq!=null)
        				wcefAdhocFreq.setInt(wfc, freq);
        		}catch(Exception ex)
        		{
        			Log.i("applyEntreprise Adhoc error");
        		}
        		
        	}catch(Exception ex)
        	{
        		Log.e("applyEntreprise",ex);
        		objArray.profileState=TWIFIProfileState.Failed;
        	}
        	// The legacy path returns here; the API 18 path falls through to the return at the
        	// end.
        	return st;
        }
        else
        {
	    	// Everything from here on runs inside one try. The first failing step marks Failed,
	    	// and wfc.enterpriseConfig is then left unassigned, so applyProfile adds the network
	    	// without enterprise settings.
	    	try{
    		
		    	WifiEnterpriseConfig cfgEap = new WifiEnterpriseConfig();
		    	// getEapType returns -1 for names it does not map, such as "LEAP", "EAP-FAST" or
		    	// "EAP-SIM". WifiEnterpriseConfig.setEapMethod rejects unknown values with
		    	// IllegalArgumentException, which is caught below.
		    	cfgEap.setEapMethod(getEapType(ENTERPRISE_EAP));
				cfgEap.setPhase2Method(getPhase2Type(ENTERPRISE_PHASE2));
		    	cfgEap.setAnonymousIdentity(ENTERPRISE_ANON_IDENT);
		    	cfgEap.setIdentity(userName);
		    	cfgEap.setPassword(passString);
	        	// If PrepareCertDataString gives null, no CA certificate is set and the build goes
	        	// on.
	        	CertItemsBasic cItemCA = null;
	        	WifiCertificateItem item = joEAP.CACertData;
	        	if(item != null)
	        	{
	        		cItemCA = CertUtils.PrepareCertDataString(item.getName(), item.getB64DataBytes(), item.getKey());
	        		if(cItemCA!=null)
	        		{
	        			cfgEap.setCaCertificate(cItemCA.getFirstCaCerts());
	        		}
	        	}
	        	// The same item variable is reused for the user certificate. The client key and
	        	// certificate are set only when the prepared item is not null.
	        	item = joEAP.UserCertData;
	        	if(item != null)
	        	{
	        		CertItemsBasic cItemUser = CertUtils.PrepareCertDataString(item.getName(),item.getB64DataBytes(), item.getKey());
	        		if(cItemUser != null)
	        		{
	        			cfgEap.setClientKeyEntry(cItemUser.UserKey, cItemUser.UserCert);
	        		}
	        	}
		        // The enterprise config is assigned only after every step above has succeeded.
		        wfc.enterpriseConfig = cfgEap;
	    	} 
	    	catch(Exception ex)
	    	{
	    		Log.e("applyEntreprise",ex);
	    		objArray.profileState=TWIFIProfileState.Failed;
	    	}
        }
        return st;
    }

    /**
     * The match ignores case, so "peap" and "PEAP" both give Eap.PEAP. Names other than the four
     * listed give -1.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private int getEapType(String eapT)
	{
		if(eapT.equalsIgnoreCase("PEAP"))
		{
			return Eap.PEAP;
		}
		else if (eapT.equalsIgnoreCase("TLS"))
		{
			return Eap.TLS;
		}
		else if (eapT.equalsIgnoreCase("TTLS"))
		{
			return Eap.TTLS;
		}
		else if (eapT.equalsIgnoreCase("PWD"))
		{
			return Eap.PWD;
		}
		return -1;
	}
    
    /**
     * This starts from Phase2.NONE and replaces it only for the four recognised names, ignoring
     * case. An empty string, "none" or an unknown name gives NONE, while "mschapv2" gives
     * Phase2.MSCHAPV2.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private int getPhase2Type(String ph2)
   	{
    	int phase2 = Phase2.NONE;
		
		if(!ph2.equalsIgnoreCase("none"))
		{
			if (ph2.equalsIgnoreCase("pap"))
			{
				phase2 = Phase2.PAP;
			}
			else if (ph2.equalsIgnoreCase("MSCHAP"))
			{
				phase2 = Phase2.MSCHAP;
			}
			else if (ph2.equalsIgnoreCase("MSCHAPV2"))
			{
				phase2 = Phase2.MSCHAPV2;
			}
			else if (ph2.equalsIgnoreCase("GTC"))
			{
				phase2 = Phase2.GTC;
			}
		}
		return phase2;
   	}
    
    /**
     * Only the security bits are compared, not the EAP method, identities or certificates.
     * applyProfile in any case removes and re-adds an existing enterprise network instead of
     * updating it.
     */
    private boolean validateEntreprise(WifiConfiguration wfc , AWifiConfig objArray) {
        return (
                wfc.allowedProtocols.get(WifiConfiguration.Protocol.RSN) && 
                wfc.allowedProtocols.get(WifiConfiguration.Protocol.WPA) && 
                
                wfc.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X) && 
                wfc.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP) && 
                
                wfc.allowedPairwiseCiphers.get(WifiConfiguration.PairwiseCipher.CCMP) && 
                wfc.allowedPairwiseCiphers.get(WifiConfiguration.PairwiseCipher.TKIP) && 
                
                wfc.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.WEP40) &&
                wfc.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.WEP104) &&
                wfc.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.CCMP)   &&
                wfc.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.TKIP));          
    }  
 
    /**
     * This is the result of getConfig: mWCfg is the object to add or update, and mExist says a
     * stored network with the same SSID was found, even when that stored object was not reused.
     */
    class WifiConfig
    {
        public WifiConfiguration mWCfg = null;
        public boolean mExist = false;
    };

    /**
     * The profile SSID is quoted and compared with each stored SSID. A stored match that passes
     * validateProfile is returned as is. A match that does not pass only sets mExist, and a new
     * configuration is built. It returns null when the configured list cannot be read.
     */
    private WifiConfig getConfig(AWifiConfig it)
    {
        List<WifiConfiguration> cfgList = readWepConfig();
        if (cfgList == null)
        	return null;
        WifiConfig wc = new WifiConfig();
    	String ssid = "\"".concat(it.SSID_STR).concat("\"");
        Log.d("Received new->[SSID]"+ssid);
        for (WifiConfiguration wcIt : cfgList) {
            Log.d("Configured->[SSID]"+wcIt.SSID);
            if (wcIt == null || wcIt.SSID == null)
            	continue;
            if (wcIt.SSID.equals(ssid)) {
                if (validateProfile(wcIt, it))
                {
                    // matching existing configuration is reused unchanged
                    wc.mWCfg = wcIt;
                    wc.mExist = true;
                    return wc;
                }
                // The loop stops at the first SSID match, so mExist makes applyProfile update or
                // replace the stored network instead of adding a second one.
                wc.mExist = true;
                break;
            }
         }
        if(wc.mWCfg == null)
        {
            wc.mWCfg = new WifiConfiguration();
            wc.mWCfg.SSID = ssid;
        }
        // These defaults reach only newly built objects, because reused ones return above. The
        // network is created DISABLED with priority 40, and saveNetworkConfiguration later enables
        // networks that are not ENABLED.
        wc.mWCfg.hiddenSSID = it.HIDDEN_NETWORK;
        wc.mWCfg.status=WifiConfiguration.Status.DISABLED;
        wc.mWCfg.priority=40;
        return wc;
    }
    
    /**
     * This builds one fixed WEP network with the same bits as applyWEP, a placeholder quoted SSID
     * and a fixed quoted key in slot 0. It then switches Wi-Fi on, adds the network, enables it
     * exclusively and saves, logging each result.
     */
    public void saveWepConfig()
    {
    	WifiConfiguration wc = new WifiConfiguration();
    	wc.SSID = "\"SSID_NAME\"";
    	wc.hiddenSSID = true;
    	wc.status=WifiConfiguration.Status.DISABLED;
    	wc.priority=40;
    	wc.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        wc.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
        wc.allowedProtocols.set(WifiConfiguration.Protocol.WPA);

        wc.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
        wc.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);

        wc.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
        wc.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);

        wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
        wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);        
        
        wc.wepKeys[0] = "\"" + "aaabbb1234" + "\"";   
        wc.wepTxKeyIndex = 0;            
    	
    	mWifiManag.setWifiEnabled(true);
		int res = mWifiManag.addNetwork(wc);
        Log.d("add Network returned " +res);
    	boolean b = mWifiManag.enableNetwork(res, true);
        Log.d("enableNetwork returned " +b);
    	boolean es = mWifiManag.saveConfiguration();
        Log.d("saveConfiguration returned " +es);
    }
    /**
     * This returns null when the platform gives no list, or when the list is empty while Wi-Fi is
     * not enabled. An empty list is returned as is only when Wi-Fi is enabled. Most callers treat
     * null as failure.
     */
    public List<WifiConfiguration> readWepConfig()
    {
    	List<WifiConfiguration> items = mWifiManag.getConfiguredNetworks();
        if (items == null) 
        {
            return null;
        }
        
        int i = items.size();
        Log.d("NO OF CONFIG "+i);
        // We are about to return a 0 sized array.
        // Lets return a naked null instead of doing that.
        if(i==0 && !isWifiEnabled())
        {
        	return null;
        }
        for(int id = 0;id<i;id++)
        {
            WifiConfiguration config = items.get(id);
            Log.d("SSID"+config.SSID);
        }
        return items;
    }
    /**
     * This logs every setting of the stored configuration whose SSID equals the fixed quoted
     * literal. The pre-shared key, WEP keys and EAP password are logged only as null or "****".
     * The reflective part is skipped when EnterpriseField is absent, and any reflection error only
     * prints a stack trace.
     */
    void readEapConfig()
    {
    	List<WifiConfiguration> configList = mWifiManag.getConfiguredNetworks();
        for(int i = 0; i < configList.size(); i++){
        	if(configList.get(i).SSID.contentEquals("\"aha\""))
        	{
	        	configList.iterator();
	
	        	WifiConfiguration config = configList.get(i);
	        	
	            Log.d("[SSID]"+config.SSID);
	            Log.d("[BSSID]"+config.BSSID);
	            Log.d("[HIDDEN SSID]"+config.hiddenSSID);
	            Log.d("[PASSWORD]"+(config.preSharedKey == null ? "null" : "****"));
	    
	            Log.d( "[ALLOWED ALGORITHMS]" );
	            Log.d("[LEAP]"+config.allowedAuthAlgorithms.get(WifiConfiguration.AuthAlgorithm.LEAP));
	            Log.d("[OPEN]"+config.allowedAuthAlgorithms.get(WifiConfiguration.AuthAlgorithm.OPEN));
	            Log.d("[SHARED]"+config.allowedAuthAlgorithms.get(WifiConfiguration.AuthAlgorithm.SHARED));	            
	
	            Log.d( "[GROUP CIPHERS]");        
	            Log.d("[CCMP]"+config.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.CCMP));
	            Log.d("[TKIP]"+config.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.TKIP));
	            Log.d("[WEP104]"+config.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.WEP104));
	            Log.d("[WEP40]"+config.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.WEP40));
	    
	            Log.d( "[KEYMGMT]" );
	            Log.d("[IEEE8021X]"+config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X));
	            Log.d("[NONE]"+config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
	            Log.d("[WPA_EAP]"+config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP));
	            Log.d("[WPA_PSK]"+config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));
	            
	            Log.d("[PairWiseCipher]" );        
	            Log.d("[CCMP]"+config.allowedPairwiseCiphers.get(WifiConfiguration.PairwiseCipher.CCMP));
	            Log.d("[NONE]"+config.allowedPairwiseCiphers.get(WifiConfiguration.PairwiseCipher.NONE));
	            Log.d("[TKIP]"+config.allowedPairwiseCiphers.get(WifiConfiguration.PairwiseCipher.TKIP));
	            
	            Log.d( "[Protocols]");
	    
	            Log.d("[RSN]"+config.allowedProtocols.get(WifiConfiguration.Protocol.RSN));
	            Log.d("[WPA]"+config.allowedProtocols.get(WifiConfiguration.Protocol.WPA));
	    
	            Log.d("[PRE_SHARED_KEY]"+(config.preSharedKey == null ? "null" : "****"));
	    
	            Log.d( "[WEP Key Strings]");
	            // The platform keeps four WEP key slots, so indices 0 to 3 cover them all.
	            String wepStrings[] = config.wepKeys;
	    
	            // key values are masked, only their presence is logged
	            Log.d("[WEP KEY 0]"+(wepStrings[0] == null ? "null" : "****"));
	            Log.d("[WEP KEY 1]"+(wepStrings[1] == null ? "null" : "****"));
	            Log.d("[WEP KEY 2]"+(wepStrings[2] == null ? "null" : "****"));
	            Log.d("[WEP KEY 3]"+(wepStrings[3] == null ? "null" : "****"));

	            try {
		            Class<?>[] wcClasses = WifiConfiguration.class.getClasses();
		            Class<?> wcEnterpriseField = null;
		            for (Class<?> wcClass : wcClasses)
		                    if (wcClass.getName().equals(INT_ENTERPRISEFIELD_NAME)){
		                            wcEnterpriseField = wcClass;
		                            break;
		                    }
		            boolean noEnterpriseFieldType = false;
		            if (wcEnterpriseField == null)
		                    noEnterpriseFieldType = true;
		    
		            Field wcefAnonymousId = null, wcefCaCert = null,
	                    wcefClientCert = null, wcefEap = null, wcefIdentity = null,
	                    wcefPassword = null, wcefPhase2 = null,
	                    wcefPrivateKey = null;
		
	            Field[] wcefFields = WifiConfiguration.class.getFields();
			    for (Field wcefField : wcefFields) {
			            if (wcefField.getName().trim().equals(INT_ANONYMOUS_IDENTITY))
			                    wcefAnonymousId = wcefField;
			            else if (wcefField.getName().trim().equals(INT_CA_CERT))
			                    wcefCaCert = wcefField;
			            else if (wcefField.getName().trim().equals(INT_CLIENT_CERT))
			                    wcefClientCert = wcefField;
			            else if (wcefField.getName().trim().equals(INT_EAP))
			                    wcefEap = wcefField;
			            else if (wcefField.getName().trim().equals(INT_IDENTITY))
			                    wcefIdentity = wcefField;
			            else if (wcefField.getName().trim().equals(INT_PASSWORD))
			                    wcefPassword = wcefField;
			            else if (wcefField.getName().trim().equals(INT_PHASE2))
			                    wcefPhase2 = wcefField;
			            else if (wcefField.getName().trim().equals(INT_PRIVATE_KEY))
			                    wcefPrivateKey = wcefField;
			    }
		
				// here the getter "value" is looked up, not "setValue"
				Method wcefSetValue = null;
				if (!noEnterpriseFieldType) {
						Method wcefValue[] = wcEnterpriseField.getMethods();
				 		for (Method m : wcefValue) {
				 				if (m.getName().trim().equals("value")) {
				 						wcefSetValue = m;
				 						break;
				 					    }
				        }
				} 	
			    if (!noEnterpriseFieldType) {
		            Object result = wcefSetValue.invoke(wcefEap.get(config), new Object[] { null });
		            String retval = (String) result;
		            Log.d("[EAP METHOD]"+retval);
				}	            
			    
			    if (!noEnterpriseFieldType) {
		            Object result = wcefSetValue.invoke(wcefPhase2.get(config), new Object[] { null });
		            String retval = (String) result;
		            Log.d("[EAP PHASE 2 AUTHENTICATION]"+retval);
				}
			    
			    if (!noEnterpriseFieldType) {
		            Object result = wcefSetValue.invoke(wcefAnonymousId.get(config), new Object[] { null });
		            String retval = (String) result;
		            Log.d("[EAP ANONYMOUS IDENTITY]"+retval);
			    }
			    
			    if (!noEnterpriseFieldType) {
		            Object result = wcefSetValue.invoke(wcefCaCert.get(config), new Object[] { null });
		            String retval = (String) result;
		            Log.d("[EAP CA CERTIFICATE]"+retval);
			    }
			    
			    if (!noEnterpriseFieldType) {
		            Object result = wcefSetValue.invoke(wcefPrivateKey.get(config), new Object[] { null });
		            String retval = (String) result;
		            Log.d("[EAP PRIVATE KEY]"+retval);
		        }
			    
			    if (!noEnterpriseFieldType) {
		            Object result = wcefSetValue.invoke(wcefIdentity.get(config), new Object[] { null });
		            String retval = (String) result;
		            Log.d("[EAP IDENTITY]"+retval);
		        }
			    
			    if (!noEnterpriseFieldType) {
		            Object result = wcefSetValue.invoke(wcefPassword.get(config), new Object[] { null });
		            String retval = (String) result;
		            Log.d("[EAP PASSWORD]"+(retval == null ? "null" : "****"));
			    }
			    
			    if (!noEnterpriseFieldType) {
		            Object result = wcefSetValue.invoke(wcefClientCert.get(config), new Object[] { null });
		            String retval = (String) result;
		            Log.d("[EAP CLIENT CERT]"+retval);
			    }
			} catch (Exception e) {
			        e.printStackTrace();
			}
        	}
        }
    }
    
    /**
     * This builds one fixed EAP-TLS configuration through the reflective EnterpriseField writes,
     * with placeholder keystore names for the key and certificate. The writes share one try, so
     * the first failure skips the rest, but the network is still added afterwards. It then
     * switches Wi-Fi on, adds and saves the network, and enables it exclusively by the returned
     * id.
     */
    void saveEapConfig(String passString, String userName) {
		WifiConfiguration selectedConfig = new WifiConfiguration();
		selectedConfig.SSID = "\"SSID_Name\"";
		selectedConfig.priority = 40;
		selectedConfig.hiddenSSID = true;

		selectedConfig.allowedKeyManagement.clear();
		selectedConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.IEEE8021X);
		selectedConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_EAP);

		selectedConfig.allowedGroupCiphers.clear();
		selectedConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
		selectedConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
		selectedConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
		selectedConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);

		selectedConfig.allowedPairwiseCiphers.clear();
		selectedConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
		selectedConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);

		selectedConfig.allowedProtocols.clear();
		selectedConfig.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
		selectedConfig.allowedProtocols.set(WifiConfiguration.Protocol.WPA);

		try {
			Class<?>[] wcClasses = WifiConfiguration.class.getClasses();
			Class<?> wcEnterpriseField = null;
			for (Class<?> wcClass : wcClasses)
				if (wcClass.getName().equals(INT_ENTERPRISEFIELD_NAME)){
					wcEnterpriseField = wcClass;
					break;
				}
			boolean noEnterpriseFieldType = false;
			if (wcEnterpriseField == null)
				noEnterpriseFieldType = true;
			Field wcefAnonymousId = null, wcefCaCert = null,
					wcefClientCert = null, wcefEap = null, wcefIdentity = null,
					wcefPassword = null, wcefPhase2 = null,
					wcefPrivateKey = null;

			Field[] wcefFields = WifiConfiguration.class.getFields();
			for (Field wcefField : wcefFields) {
				if (wcefField.getName().equals(INT_ANONYMOUS_IDENTITY))
					wcefAnonymousId = wcefField;
				else if (wcefField.getName().equals(INT_CA_CERT))
					wcefCaCert = wcefField;
				else if (wcefField.getName().equals(INT_CLIENT_CERT))
					wcefClientCert = wcefField;
				else if (wcefField.getName().equals(INT_EAP))
					wcefEap = wcefField;
				else if (wcefField.getName().equals(INT_IDENTITY))
					wcefIdentity = wcefField;
				else if (wcefField.getName().equals(INT_PASSWORD))
					wcefPassword = wcefField;
				else if (wcefField.getName().equals(INT_PHASE2))
					wcefPhase2 = wcefField;
				else if (wcefField.getName().equals(INT_PRIVATE_KEY))
					wcefPrivateKey = wcefField;
			}
			Method wcefSetValue = null;
			if (!noEnterpriseFieldType) {
				Method wcefValue[] = wcEnterpriseField.getMethods();
				for (Method m : wcefValue) {
					if (m.getName().trim().equals("setValue")) {
						wcefSetValue = m;
					}
				}
			}
			if (!noEnterpriseFieldType) {
				wcefSetValue.invoke(wcefEap.get(selectedConfig), new Object[] { "TLS" });
			}
			if (!noEnterpriseFieldType) {
				wcefSetValue.invoke(wcefPhase2.get(selectedConfig), new Object[] { "" });
			}
			if (!noEnterpriseFieldType) {
				wcefSetValue.invoke(wcefAnonymousId.get(selectedConfig), new Object[] { "" });
			}
			if(!noEnterpriseFieldType)
			{
				wcefSetValue.invoke(wcefCaCert.get(selectedConfig), new Object[] { "" });
			}
			if (!noEnterpriseFieldType) {
				wcefSetValue.invoke(wcefPrivateKey.get(selectedConfig), new Object[] { KEY_STORE + USER_PRIVATE_KEY + KEYNAME_DELIMITER + "CertificateName" });
			}
			if (!noEnterpriseFieldType) {
				wcefSetValue.invoke(wcefIdentity.get(selectedConfig), new Object[] { userName });
			}
			if (!noEnterpriseFieldType) {
				wcefSetValue.invoke(wcefPassword.get(selectedConfig), new Object[] { passString });
			}
			if (!noEnterpriseFieldType) {
				wcefSetValue.invoke(wcefClientCert.get(selectedConfig), new Object[] { KEY_STORE + USER_CERTIFICATE + KEYNAME_DELIMITER + "CertificateName" });
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		mWifiManag.setWifiEnabled(true);
		int res = mWifiManag.addNetwork(selectedConfig);
		Log.d("add Network returned " +res);
		boolean b = mWifiManag.enableNetwork(selectedConfig.networkId, false);
		Log.d("enableNetwork returned " +b);
		boolean c = mWifiManag.saveConfiguration();
		Log.d("Save configuration returned " + c);
		boolean d = mWifiManag.enableNetwork(res,true);
		Log.d("enableNetwork returned " +d);
	}


    /**
     * Return whether Wi-Fi is enabled or disabled.
     * @return {@code true} if Wi-Fi is enabled
     */

    @Override
    public boolean isWifiEnabled() {
        // Only WIFI_STATE_ENABLED counts, so a radio still in WIFI_STATE_ENABLING reports false.
        return mWifiManag.getWifiState() == WifiManager.WIFI_STATE_ENABLED;
    }
  
    /**
     * This records in mEnabled whether Wi-Fi was already on, then switches it on only when
     * GlobalConstants asks for Wi-Fi on/off handling. It returns true whether or not the radio
     * came up in time. The only false result is an interrupted wait.
     */
    @Override
    public boolean EnsureWifiOn() 
    {
      if(mWifiManag != null)
      {
        mEnabled = mWifiManag.isWifiEnabled();
        if(!mEnabled)
        {
          if(GlobalConstants.isNeedWifiOnOff())
          {
        	  boolean en = mWifiManag.setWifiEnabled(true);
            if(en)
            {
              WifiInfo wifiInfo = mWifiManag.getConnectionInfo();
              if (wifiInfo != null) {

                // With retry starting at 10, the do-while checks the state up to 11 times and
                // sleeps 1000 ms after each negative check, about 11 seconds at most. The loop
                // runs only when getConnectionInfo returns an object.
                int retry = 10;
                do {
                      if (mWifiManag.isWifiEnabled()) {
                        break;
                      } else {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            return false;
                        }
                      }
                }
                while (retry-- > 0);
              }
              
              return true;
            }
          }
        }
      }
      
      return true;
    }
    
    @Override
    public boolean EnsureWifiOff() {
    	// This switches Wi-Fi off only when on/off handling is required and mEnabled says the user
    	// did not already have it on. It reverses EnsureWifiOn and leaves a radio the user had
    	// turned on alone. It returns true when nothing needs to be done.
    	if(mWifiManag == null || !GlobalConstants.isNeedWifiOnOff() || mEnabled)
    		return true;
        return mWifiManag.setWifiEnabled(false);
    }
    
  
  /**
   * This reads the flag EnsureWifiOn recorded. saveNetworkConfiguration reconnects only when it is
   * true.
   */
  public boolean IsWifiOnByUser()
  {
    return mEnabled;
  }
  
  /**
   * This overrides what EnsureWifiOn recorded, so it changes whether EnsureWifiOff turns the radio
   * off and whether saveNetworkConfiguration reconnects.
   */
  public void SetWifiOnByUser(boolean value) 
  {
    mEnabled = value;    
  }
}
