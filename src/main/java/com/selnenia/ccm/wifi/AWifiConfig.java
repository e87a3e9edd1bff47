/*
 * Describes one Wi-Fi network as an AConfig entry. It parses the basic items 8001 to 8004 itself
 * and passes every other catalog type to its AEAPWifi, which also answers the certificate password
 * and certificate presence questions asked through this class. A new instance starts in state OK
 * and Installed with an empty EAP part.
 */
package com.selnenia.ccm.wifi;

import android.content.Context;

import com.selnenia.ccm.logs.CCMLog;
import com.selnenia.ccm.profile.AConfig;
import com.selnenia.ccm.profile.ProfileUtils;
import com.welletro.stratus.common.service.device.ConfigurationItemLean;

public class AWifiConfig extends AConfig {
    public static final String WIFI_FILENAME_PREFIX = "wifi";
    // all L1 attributes
    public String SSID_STR;        //(L1)
    public boolean HIDDEN_NETWORK;  //(L1)
    public String EncryptionType;  //(L1): "None" "WEP" "WPA" "Any"
    public String Password;        //(L1)

    public AEAPWifi EAPClientConfiguration; // EAP payload, only for L2.
    //Stratus add
    public TWIFIConfig.TWIFIState State;   //CCM inner use
    public TWIFIConfig.TWIFIProfileState profileState;   //CCM inner use

    /**
     * The EAP part is always created here, so parsing can forward items to it without a null
     * check.
     */
    public AWifiConfig(int sn) {
        super(sn);
        EAPClientConfiguration = new AEAPWifi();
        PayloadDescription = "Configures wireless connectivity settings.";

        State = TWIFIConfig.TWIFIState.OK;
        profileState = TWIFIConfig.TWIFIProfileState.Installed;

    }

    /****************************************
     * AConfig Interface implementation
     ****************************************
     */
    @Override
    protected String getPrefix() {
        return WIFI_FILENAME_PREFIX;
    }

    public void parseConfigurationElements(Context context, ConfigurationItemLean item) {
        int iType = item.getConfigurationParamCatalogType();
        CCMLog.v("wifi item [%d] : %s", iType, item.getItemValue());

        switch (iType) {
            case 8001:
                // The SSID doubles as the display name of the payload.
                PayloadDisplayName = SSID_STR = ProfileUtils.itemToString(item);
                break;
            case 8002:
                HIDDEN_NETWORK = ProfileUtils.itemToBool(item);
                break;
            case 8003:
                setEncryptionType(ProfileUtils.itemToInt(item));
                break;
            case 8004:
                Password = ProfileUtils.itemToString(item);
                break;
            default:
                // Every other type goes to the EAP parser, which ignores types it does not know.
                EAPClientConfiguration.parseConfigurationElements(context, item);
                break;
        }
    }

    //Only 3 types we added, but stratus may contain more ...
    public void setEncryptionType(int value) {
        // Values above 2, and negative ones, fall back to "Any", e.g. 3 gives "Any".
        switch (value) {
            case 0:
                EncryptionType = "None";
                break;
            case 1:
                EncryptionType = "WEP";
                break;
            case 2:
                EncryptionType = "WPA";
                break;
            default:
                EncryptionType = "Any";
                break;
        }
    }

    public boolean eapCertsNeedPassword(Context context, String SSID) {
        boolean ret = false;
        // If the public EAP field has been set to null, no password is needed.
        if (EAPClientConfiguration != null) {
            ret = EAPClientConfiguration.eapCertsNeedPassword(context, SSID);
        }
        return ret;
    }

    public boolean updateEAPCACertificatePassword(String pwd) {
        if (EAPClientConfiguration != null) {
            return EAPClientConfiguration.updateCACertificatePassword(pwd);
        }
        // With no EAP part, the update is reported as success, just as AEAPWifi does when it has
        // no certificate data.
        return true;
    }

    public boolean updateEAPUserCertificatePassword(String pwd) {
        if (EAPClientConfiguration != null) {
            return EAPClientConfiguration.updateUserCertificatePassword(pwd);
        }
        return true;
    }

    public boolean eapHasCerts() {
        if (EAPClientConfiguration != null) {
            return EAPClientConfiguration.eapHasCerts();
        }
        return false;
    }
}
