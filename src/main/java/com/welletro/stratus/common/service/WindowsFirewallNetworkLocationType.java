/*
 * Declares a named subtype of StratusType with no fields or methods of its own.
 */
package com.welletro.stratus.common.service;

public class WindowsFirewallNetworkLocationType extends StratusType {

}
