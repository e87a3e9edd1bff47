/*
 * Adds no members to StratusType, giving a separate type with identical behaviour.
 */
package com.welletro.stratus.common.service;

public class DeviceProfileSecurity extends StratusType
{

}
