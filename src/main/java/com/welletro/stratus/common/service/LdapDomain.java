package com.welletro.stratus.common.service;

/**
 * LDAP domain processed by an automatic directory sync.
 */
public class LdapDomain extends ServiceObject {
}
