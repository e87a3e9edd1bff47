package com.welletro.stratus.common.service;

/**
 * Type of an event.
 */
public class EventType extends StratusType {
}
