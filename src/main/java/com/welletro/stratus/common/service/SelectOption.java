package com.welletro.stratus.common.service;

/**
 * One option of a select-type configuration item.
 */
public class SelectOption {
}
