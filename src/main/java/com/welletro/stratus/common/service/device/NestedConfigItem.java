/*
 * Nested form of a single configuration item: a key, an untyped value and a value-type name. It is
 * built from a ConfigurationItemLean by copying that item's key and value and converting its
 * integer type code into a text label.
 */
package com.welletro.stratus.common.service.device;

/**
 * ConfigItem
 */
public final class NestedConfigItem {

    private String itemKey;
    /**
     * Declared as Object; the converting constructor stores the source's String value, while the
     * setter accepts any object.
     */
    private Object itemValue;
    private String valueType;

    public NestedConfigItem() {
    }

    /**
     * Reads the source's protected fields directly, so a null dp throws NullPointerException. The
     * switch names codes 1, 2, 3, 5, 6, 7, 8 and 10; any other code, for example 4 or 9, falls
     * through to UNKNOWN.
     */
    public NestedConfigItem(ConfigurationItemLean dp) {
        this.itemKey = dp.itemKey;
        this.itemValue = dp.itemValue;
        switch (dp.valueType) {
            case 1:
                this.valueType = "STRING";
                break;

            case 2:
                this.valueType = "INT";
                break;

            case 3:
                this.valueType = "BOOLEAN";
                break;
                
            case 5:
                this.valueType = "LONG";
                break;
            case 6:
                this.valueType = "REFERENCE";
                break;
            case 7:
                this.valueType = "ICON";
                break;
            case 8:
                this.valueType = "TEXT";
                break;
            case 10:
                this.valueType = "CERTS";
                break;
            default:
                this.valueType = "UNKNOWN";
        }
    }

    public String getItemKey() {
        return itemKey;
    }

    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }

    public Object getItemValue() {
        return itemValue;
    }

    public void setItemValue(Object itemValue) {
        this.itemValue = itemValue;
    }

    public String getValueType() {
        return valueType;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }
}
