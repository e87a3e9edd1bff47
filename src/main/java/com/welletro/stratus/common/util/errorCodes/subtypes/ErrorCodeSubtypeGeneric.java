package com.welletro.stratus.common.util.errorCodes.subtypes;

import com.welletro.stratus.common.util.errorCodes.ErrorCodeSubtype;

public enum ErrorCodeSubtypeGeneric implements ErrorCodeSubtype{
    OtherGenericError (0,""),
    SUCCESS_SUBTYPE(200, "ok"),
  
    UnknownGenericError (1000, "Unkown");
    
    /**
     * The status that fromString last gave UnknownGenericError as its text, on this thread.
     */
    private static final ThreadLocal<String> FALLBACK_TEXT = new ThreadLocal<String>();
    private final String text;
    private final Integer code;

    private ErrorCodeSubtypeGeneric(Integer code, String text) {
        this.text = text;
        this.code = code;
    }
    
    
    /**
     * Matches by code, so "200" gives SUCCESS_SUBTYPE. A null status returns UnknownGenericError.
     * An unmatched non-empty status returns it too, after its text on the calling thread is set to
     * the status.
     */
    public static ErrorCodeSubtypeGeneric fromString(String status) {
        ErrorCodeSubtypeGeneric userState = UnknownGenericError;
        if(status!=null) {
            if (status.length() > 0) {
                userState = UnknownGenericError;
            }
            for(ErrorCodeSubtypeGeneric aValue: ErrorCodeSubtypeGeneric.values()) {
                if(status.equalsIgnoreCase(aValue.toString())) {
                    userState = aValue;
                    break;
                }
            }
            if (userState == UnknownGenericError && status.length() > 0) {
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
        if (this == UnknownGenericError) {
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
        return "GenericErrorsClass";
    }
    @Override
    public String codeAsString() {
         return code.toString();
    }
};
