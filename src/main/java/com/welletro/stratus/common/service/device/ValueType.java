package com.welletro.stratus.common.service.device;

/**
 * Value type of value under configuration
 */
public enum ValueType {
    /**
     * Names differ from NestedConfigItem's strings, for instance BOOL versus BOOLEAN.
     */
    STRING,
    BOOL,
    INT,
    LONG,
    TEXT,
    BINARY,
    JSON
}
