/*
 * Holds the single failed-translation message; stringKey yields
 * FailedTranslationException.FailedToLoadTranslationObject and defaultString returns fixed text
 * with no placeholders.
 */
package com.welletro.stratus.common.exception.resources;

import com.welletro.stratus.common.util.resources.StratusStringResource;

public enum FailedTranslationExceptionResource implements StratusStringResource {
    FailedToLoadTranslationObject("Failed to load translation object")
    ;

    private String defaultMessage;
    
    FailedTranslationExceptionResource(String defaultMessage) {
      this.defaultMessage = defaultMessage;
    }
  
    @Override
    public String stringKey() {
      // The key is rebuilt from resourceTable and name() on each call, so it follows any change to
      // either.
      return resourceTable()+"."+this.name();
    }
  
    @Override
    public String defaultString() {
      return defaultMessage;
    }
      
    @Override
    public String resourceTable() {
      return "FailedTranslationException";
    }
}
