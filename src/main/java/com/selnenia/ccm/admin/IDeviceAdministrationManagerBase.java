/*
 * Declares an empty interface with no methods, usable only as a marker type.
 */
package com.selnenia.ccm.admin;

public interface IDeviceAdministrationManagerBase
{

}
