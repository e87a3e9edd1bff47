package com.welletro.stratus.common.service.onpremise;

/**
 * One field of packed on-premise data: the field name and its value.
 */
public class OnPremNVPair {

    private String name;
    private Object value;

    public OnPremNVPair(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
