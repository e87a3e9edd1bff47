/*
 * Adds no members to StratusType, giving a distinct type that behaves the same.
 */
package com.welletro.stratus.common.service;

public class DeviceStatus extends StratusType
{

}
