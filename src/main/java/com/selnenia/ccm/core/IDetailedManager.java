/*
 * Empty marker interface, the type IPolicyManager.getManager returns by name.
 */
package com.selnenia.ccm.core;

public interface IDetailedManager {

}
