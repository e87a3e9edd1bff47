/*
 * Lists business-rule error subtypes with numeric codes and messages. fromString resolves a status
 * by the code digits that toString returns and falls back to UnknownBusinessRuleError. A non-empty
 * unresolved status is stored per thread and then reported by codeDescription as that constant's
 * message.
 */
package com.welletro.stratus.common.util.errorCodes.subtypes;

import com.welletro.stratus.common.util.errorCodes.ErrorCodeSubtype;

public enum ErrorCodeSubtypeBusinessRules implements ErrorCodeSubtype{
    MaxOfThreeAdminsInStarterTier (0,"Maximum of three Portal Administrators in Starter Tier. Please upgrade to enable this functionality."),
    DeviceLimitReached (1,"Device limit for license has reached. Please contact admnistrator."),
    LoginFailedBecauseRestriction (2, "Registration Failed Restriction Title"),
    RoleCustomizationOnlyAvailableInProTier (3,"Role customizations is only available in PRO Tier. Please upgrade to enable this functionality."),
    RoleCustomizationOnlyAvailableInProTierPleaseUpgrade (4,"Role customizations is only available in PRO Tier. Please upgrade to enable this functionality."),
    UnknownBusinessRuleError (1000,"Unkown");
    
    /**
     * The status that fromString last gave UnknownBusinessRuleError as its text, on this thread.
     */
    private static final ThreadLocal<String> FALLBACK_TEXT = new ThreadLocal<String>();
    private final String text;
    private final Integer code;

    /**
     * Both values are fixed per constant at construction.
     */
    private ErrorCodeSubtypeBusinessRules(Integer code, String text) {
        this.text = text;
        this.code = code;
    }
    
    /**
     * A null status returns UnknownBusinessRuleError, and "3" gives
     * RoleCustomizationOnlyAvailableInProTier. An unmatched non-empty status also returns
     * UnknownBusinessRuleError, after storing the status as its text on the calling thread.
     */
    public static ErrorCodeSubtypeBusinessRules fromString(String status) {
        ErrorCodeSubtypeBusinessRules userState = UnknownBusinessRuleError;
        if(status!=null) {
            if (status.length() > 0) {
                userState = UnknownBusinessRuleError;
            }
            for(ErrorCodeSubtypeBusinessRules aValue: ErrorCodeSubtypeBusinessRules.values()) {
                // Compares against the code digits, not the constant name, so
                // "MaxOfThreeAdminsInStarterTier" misses while "0" matches.
                if(status.equalsIgnoreCase(aValue.toString())) {
                    userState = aValue;
                    break;
                }
            }
            // "1000" matches UnknownBusinessRuleError itself and is also stored, making its
            // message "1000" on this thread. An empty status returns it with nothing stored.
            if (userState == UnknownBusinessRuleError && status.length() > 0) {
                FALLBACK_TEXT.set(status);
            }
        }
        
        return userState;
    }
    
    @Override
    public String toString() {
        
        return code.toString();
    }
    @Override
    public String codeDescription() {
        // Only UnknownBusinessRuleError reads the thread slot, which holds the last status stored
        // on this thread even after later successful lookups.
        if (this == UnknownBusinessRuleError) {
            String s = FALLBACK_TEXT.get();
            if (s != null) {
                return s;
            }
        }
        return text;
    }
    @Override
    public Integer code() {
        return code;
        
    }
    @Override
    public String errorClass() {
        // Same label for every constant of this enum.
        return "BusinessRulesErrorsClass";
    }
    @Override
    public String codeAsString() {
        return code.toString();
    }
};
