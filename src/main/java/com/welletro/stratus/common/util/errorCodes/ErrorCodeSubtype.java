/*
 * Contract for enum error subtypes: a numeric code, its text form, a message and a class label.
 */
package com.welletro.stratus.common.util.errorCodes;

public interface ErrorCodeSubtype {
  public String toString ();
  public String codeDescription();
  public Integer code();
  public String errorClass();
  public String codeAsString ();
};
