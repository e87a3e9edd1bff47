/*
 * Lists device-limitation evaluation subtypes, each with a fixed code and message. There is no
 * lookup method and no per-thread state, so every accessor returns exactly what the constructor
 * stored.
 */
package com.welletro.stratus.common.util.errorCodes.subtypes;

import com.welletro.stratus.common.util.errorCodes.ErrorCodeSubtype;

public enum ErrorCodeSubtypeDeviceLimitationRuleEvaluation implements ErrorCodeSubtype{
    failTotal (0,"Maximum number of total devices registered has been reached"),
    failIos (1,"Maximum number of total iOS devices registered has been reached"),
    failIphone (2,"Maximum number of  iPhones registered has been reached"),
    failIpad (3,"Maximum number of iPads registered has been reached"),
    failIpod (4,"Maximum number of iPods registered has been reached"),
    failAndroid (5,"Maximum number of total Android devices registered has been reached"),
    failCc (6,"Maximum number of Cloud Connect devices registered has been reached"),
    failMinIphone (7,"iPhone does not meet minimum iOS version requirements"),
    failMinIpad (8,"iPad does not meet minimum iOS version requirements"),
    failMinIpod (9,"iPod does not meet minimum iOS version requirements"),
    failMinAndroid (10,"Android device does not meet minimum OS version requirements"),
    failKeystone (11,"Maximum number of Keystone Apps has been reached"),
    registrationPolicy (13, "Registration Restriction Policy"),
    maxTotal (14,"(Max Total Devices)"),
    maxType (15,"(Max Devices Per User)"),
    minOs (16,"(Minimum OS Version)"),
    maxKeystone (17,"(Max Keystone Apps)"),
    iOSmdmAPNSCertificateNotUploaded (18,"iOS mdm APNS Certificate Not Uploaded"),
    iOSmdmAPNSCertificateExpired (19,"iOS mdm APNS Certificate Expired"),
    mobileLocalAccountDisabled (20,"Local accounts for mobile user are disabled");

    /**
     * Final and set once per constant, so these values cannot change after the constants are
     * created.
     */
    private  final String text;
    private final Integer code;

    private ErrorCodeSubtypeDeviceLimitationRuleEvaluation(Integer code, String text) {
        this.text = text;
        this.code = code;
    }

    @Override
    public String toString() {
        
        // Unboxes the code and prints its digits, the same text codeAsString returns; failCc, for
        // example, yields "6".
        return Integer.toString(code);
    }

    @Override
    public String codeDescription() {
        // Returned unchanged; unlike the other subtype enums, no constant here substitutes
        // per-thread text.
        return text;
    }

    @Override
    public Integer code() {
        // Returns the boxed code as stored, which is never null since every constant passes a
        // literal.
        return code;
        
    }
    @Override
    public String errorClass() {
        // Same label for every constant of this enum.
        return "DeviceLimitationRuleEvaluationClass";
    }
    @Override
    public String codeAsString() {
        // Gives the same digits as toString.
        return code.toString();
    }
};
