/*
 * Holds the EAP part of a Wi-Fi profile and fills it one configuration item at a time, choosing
 * the field by catalog type. The accepted EAP type list drives getEapSecType, which decides
 * whether a user certificate applies at all. Below API 18, certificates go straight to
 * CertificateManager and only their names are kept for requireCertificates. From API 18 on, the
 * certificate data is kept in WifiCertificateItem objects, which eapCertsNeedPassword and the
 * password update methods then unlock. Item 8005 has to be parsed before 8010, since getEapSecType
 * reads AcceptEAPTypes.
 */
package com.selnenia.ccm.wifi;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.wifi.WifiEnterpriseConfig;
import android.os.Build;

import com.selnenia.ccm.core.MessageManager;
import com.selnenia.ccm.profile.ProfileUtils;
import com.welletro.ccm.android.CertificateManager;
import com.welletro.stratus.common.service.device.ConfigurationItemLean;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class AEAPWifi {
    /**
     * Type keys accepted by getCertificate.
     */
    public static final String USER_CERTIFICATE = "UserCertificates";
    public static final String CA_CERTIFICATE = "CACertificates";
    public String OuterIdentity; //(L2): User’s outer EAP name. now TTLS outer identity
    public String UserName; //(L2): EAP user name.
    public String UserPassword; //(L2): EAP user password.
    public List<Integer> AcceptEAPTypes;  //(L1): A series of L1-accepted EAP types (Wireless router as authenticator) 13-EAP-TLS, 21 - TTLS, 25 PEAP, 17 LEAP, 43 EAP-FAST, 18 EAP-SIM, 3 EAP-PWD
    public List<String> UserCertificates; //(L2): List of certificates that are to be installed as user certificates.
    public List<String> CACertificates; //(L2): List of certificates that are to be installed as CA certificates.
    //Certificate Data
    public WifiCertificateItem UserCertData;
    /**
     * Certificate data used from API 18 on; each stays null until its item is parsed, and a later
     * item replaces an earlier one.
     */
    public WifiCertificateItem CACertData;
    public String TTLSInnerAuthentication; //(L2): used to get eap phase2 type
    public boolean TLSAllowTrustExceptions = true; //(L1): IGNORED BUT UNDERSTOOD
    public boolean OneTimeUserPassword = false; // (L?) NOT VALID FOR CLIENTS

    /**
     * Sets the field that matches the item's catalog type; unknown types are ignored.
     */
    public void parseConfigurationElements(Context context, ConfigurationItemLean item) {
        int itemType = item.getConfigurationParamCatalogType();
        switch (itemType) {
            case 8005:
                setAcceptedEAPType(ProfileUtils.itemToString(item));
                break;
            case 8006:
                TTLSInnerAuthentication = ProfileUtils.itemToString(item);
                break;
            case 8007:
                UserName = ProfileUtils.itemToString(item);
                break;
            case 8008:
                UserPassword = ProfileUtils.itemToString(item);
                break;
            case 8009:
                OuterIdentity = ProfileUtils.itemToString(item);
                break;
            case 8010:
                // A user certificate is kept only when the selected EAP method is TLS; otherwise
                // the item is dropped.
                if (getEapSecType() == WifiEnterpriseConfig.Eap.TLS) {
                    // WifiEnterpriseConfig exists only from API 18 on. Older systems install the
                    // certificate through CertificateManager, and only its name is remembered. The
                    // fourth argument matches the type given to WifiCertificateItem, 1 here and 0
                    // for the CA path.
                    if (Build.VERSION.SDK_INT < 18) {
                        // user certificate
                        WifiCertificateItem certItem = new WifiCertificateItem(item, 1);
                        addUSER_CERTIFICATE(certItem.getName());
                        CertificateManager.Instance(context).AutoInstallCertificates("yes");
                        CertificateManager.Instance(context).Certificates(
                                certItem.getName(),
                                certItem.getB64Data(),
                                1,
                                1,
                                "");
                    } else {
                        addUSER_CERTIFICATE(item);
                    }
                }
                break;
            case 8011:
                // Unlike the user certificate, the CA certificate is handled whatever the EAP
                // method.
                if (Build.VERSION.SDK_INT < 18) {
                    // CA certificate
                    WifiCertificateItem certItem = new WifiCertificateItem(item, 0);
                    addCA_CERTIFICATE(certItem.getName());
                    CertificateManager.Instance(context).AutoInstallCertificates("yes");
                    CertificateManager.Instance(context).Certificates(
                            certItem.getName(),
                            certItem.getB64Data(),
                            1,
                            0,
                            "");
                } else {
                    addCA_CERTIFICATE(item);
                }
                break;
            default:
                break;
        }
    }

    /**
     * add a user certificate cert name
     */
    public void addUSER_CERTIFICATE(String u) {
        // The list is created on first use and duplicates are kept.
        if (UserCertificates == null) {
            UserCertificates = new ArrayList<>();
        }
        UserCertificates.add(u);
    }

    /**
     * add a CA certificate cert name
     */
    public void addCA_CERTIFICATE(String u) {
        if (CACertificates == null) {
            CACertificates = new ArrayList<>();
        }
        CACertificates.add(u);
    }

    /**
     * add a UserCertificates cert data
     */
    public void addUSER_CERTIFICATE(ConfigurationItemLean item) {
        // Only one user certificate is held; a second item replaces the first.
        UserCertData = new WifiCertificateItem(item, 1);
    }

    /**
     * add a CACertificates cert data
     */
    public void addCA_CERTIFICATE(ConfigurationItemLean item) {
        CACertData = new WifiCertificateItem(item, 0);
    }

    /**
     * Splits on commas and parses each piece, e.g. "13,25" gives [13, 25] and replaces the whole
     * list. A piece with spaces or no digits throws NumberFormatException, which is not caught
     * here.
     */
    public void setAcceptedEAPType(String eapTypes) {
        List<Integer> EAPTypeList = new ArrayList<>();
        String[] el = eapTypes.split(",");

        for (int j = 0; j < el.length; j++) {
            EAPTypeList.add(Integer.valueOf(Integer.valueOf(el[j])));
        }

        AcceptEAPTypes = EAPTypeList;
    }

    /**
     * Returns true when the user has to be asked for a certificate password. A certificate with no
     * key first tries the key stored under its name. Only a missing key, or one that fails
     * validation, posts a prompt. The CA certificate is checked only if it is P12 and no user
     * prompt was posted, so one call posts at most one prompt.
     */
    public boolean eapCertsNeedPassword(Context context, String SSID) {
        boolean result = false;
        boolean noPasswordPrompt = true;
        if (UserCertData != null && getEapSecType() == WifiEnterpriseConfig.Eap.TLS) {
            if (StringUtils.isEmpty(UserCertData.getKey())) {
                String k = TWifiProfileManager.Instance(context).GetKey(UserCertData.getName());
                if (!StringUtils.isEmpty(k)) {
                    if (!updateUserCertificatePassword(k)) {
                        result = true;
                    }
                } else {
                    result = true;
                }
                if (result) {
                    MessageManager.getInstance(context).AddPasswordNotificationAndPrompt(UserCertData.getName(), SSID, MessageManager.WIFI_USER_CERT_PASSWORD);
                    noPasswordPrompt = false;
                }
            }
        }
        // If the user certificate already set result to true, the CA check is skipped, and that
        // true is returned.
        if (noPasswordPrompt && CACertData != null && CACertData.isP12()) {
            if (StringUtils.isEmpty(CACertData.getKey())) {
                String k = TWifiProfileManager.Instance(context).GetKey(CACertData.getName());
                if (!StringUtils.isEmpty(k)) {
                    if (!updateCACertificatePassword(k)) {
                        result = true;
                    }
                } else {
                    result = true;
                }
                if (result) {
                    MessageManager.getInstance(context).AddPasswordNotificationAndPrompt(CACertData.getName(), SSID, MessageManager.WIFI_CA_CERT_PASSWORD);
                }
            }
        }
        return result;
    }

    /**
     * The first recognized value in list order wins, e.g. [99, 25, 13] gives "PEAP"; the result is
     * null when nothing matches.
     */
    public String getEapSecurityType() {
        for (int i = 0; i < AcceptEAPTypes.size(); i++) {
            int val = AcceptEAPTypes.get(i);
            if (val == 13) {
                return "TLS";
            } else if (val == 21) {
                return "TTLS";
            } else if (val == 25) {
                return "PEAP";
            } else if (val == 17) {
                return "LEAP";
            } else if (val == 43) {
                return "EAP-FAST";
            } else if (val == 18) {
                return "EAP-SIM";
            } else if (val == 3) {
                return "PWD";
            }
        }
        return null;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public int getEapSecType() {
        for (int i = 0; i < AcceptEAPTypes.size(); i++) {
            int val = AcceptEAPTypes.get(i);
            if (val == 13) {
                return WifiEnterpriseConfig.Eap.TLS;
            } else if (val == 21) {
                return WifiEnterpriseConfig.Eap.TTLS;
            } else if (val == 25) {
                return WifiEnterpriseConfig.Eap.PEAP;
            } else if (val == 17) {
                return -1;   // not found. match with the STRATUS
            } else if (val == 43) {
                return -1;   // not found. match with the STRATUS
            } else if (val == 18) {
                return -1;   // not found. match with the STRATUS
            }
        }
        return -1;
    }

    /**
     * Having no CA data counts as success, since there is nothing to validate.
     */
    public boolean updateCACertificatePassword(String key) {
        if (CACertData != null) {
            return CACertData.validateAndUpdateKey(key);
        }
        return true;
    }

    public boolean updateUserCertificatePassword(String key) {
        if (UserCertData != null) {
            return UserCertData.validateAndUpdateKey(key);
        }
        return true;
    }

    /**
     * A user certificate counts only under TLS, matching the rule parseConfigurationElements uses
     * when it stores one.
     */
    public boolean eapHasCerts() {
        if ((UserCertData != null && getEapSecType() == WifiEnterpriseConfig.Eap.TLS) || CACertData != null) {
            return true;
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public int getPhase2Type() {
        // Matching ignores case; null, "none" and any unrecognized value all give NONE.
        if (TTLSInnerAuthentication == null || TTLSInnerAuthentication.equalsIgnoreCase("none")) {
            return WifiEnterpriseConfig.Phase2.NONE;
        } else if (TTLSInnerAuthentication.equalsIgnoreCase("pap")) {
            return WifiEnterpriseConfig.Phase2.PAP;
        } else if (TTLSInnerAuthentication.equalsIgnoreCase("MSCHAP")) {
            return WifiEnterpriseConfig.Phase2.MSCHAP;
        } else if (TTLSInnerAuthentication.equalsIgnoreCase("MSCHAPV2")) {
            return WifiEnterpriseConfig.Phase2.MSCHAPV2;
        } else if (TTLSInnerAuthentication.equalsIgnoreCase("GTC")) {
            return WifiEnterpriseConfig.Phase2.GTC;
        }
        return WifiEnterpriseConfig.Phase2.NONE;
    }

    /**
     * Lists user certificate names first, then CA names; in this class these lists are filled only
     * on the path below API 18.
     */
    public List<String> requireCertificates() {
        List<String> requiredCertificates = new ArrayList<>();

        getCertificate(USER_CERTIFICATE, requiredCertificates);
        getCertificate(CA_CERTIFICATE, requiredCertificates);

        return requiredCertificates;
    }

    /**
     * Any type other than USER_CERTIFICATE, compared ignoring case, reads the CA list.
     */
    public void getCertificate(String type, List<String> requiredCertificates) {
        if (type.equalsIgnoreCase(USER_CERTIFICATE)) {
            if (UserCertificates != null) {
                requiredCertificates.addAll(UserCertificates);
            }
        } else {
            if (CACertificates != null) {
                requiredCertificates.addAll(CACertificates);
            }
        }
    }
}
