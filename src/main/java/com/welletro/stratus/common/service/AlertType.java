package com.welletro.stratus.common.service;

/**
 * Type of an alert.
 */
public class AlertType extends StratusType {
}
