package com.welletro.stratus.common.service;

/**
 * @file DailyTenantStat.java DailyTenantStat is the primary class for daily
 *       tenant statistics.
 */
public class DailyTenantStat extends DailyCounterStat
{

}
