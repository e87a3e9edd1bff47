package com.welletro.stratus.common.service;

/**
 * Name and value reported for an asset.
 */
public class NameValue {
}
