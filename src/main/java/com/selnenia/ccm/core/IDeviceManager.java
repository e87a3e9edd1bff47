/*
 * Empty interface with no methods, usable only as a type marker.
 */
package com.selnenia.ccm.core;

public interface IDeviceManager {
}
