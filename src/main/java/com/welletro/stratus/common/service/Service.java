/*
 * Declares no members and adds nothing to StratusType beyond its own distinct type.
 */
package com.welletro.stratus.common.service;

public class Service extends StratusType { 

}
