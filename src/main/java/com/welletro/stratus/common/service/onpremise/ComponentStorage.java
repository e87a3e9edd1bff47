package com.welletro.stratus.common.service.onpremise;

/**
 * Storage of an on-premise component.
 */
public class ComponentStorage {
}
