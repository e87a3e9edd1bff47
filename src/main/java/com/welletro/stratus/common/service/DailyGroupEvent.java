package com.welletro.stratus.common.service;

/**
 * Daily record of a group that device, user and group events are counted in.
 */
public class DailyGroupEvent extends ServiceObject {
}
