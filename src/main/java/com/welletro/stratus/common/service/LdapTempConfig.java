package com.welletro.stratus.common.service;

/**
 * LDAP configuration held while an on-premise directory import is prepared.
 */
public class LdapTempConfig extends ServiceObject {
}
