package com.welletro.stratus.common.service;

/**
 * License category; its type is a StratusConstants.LicenseCategoryType code.
 */
public class LicenseCategory extends StratusType {
}
