package com.welletro.stratus.common.service;

/**
 * @file DailyStat.java DailyStat is the base class for daily statistics.
 */
public abstract class DailyStat extends ServiceObject
{
    /**
     * dayNum
     * 
     * julian date
     */
    protected int dayNum;

    /**
     * Stored as a plain int and 0 until set. No conversion to or from calendar dates happens here.
     */
    public int getDayNum()
    {
        return dayNum;
    }

    public void setDayNum(int dayNum)
    {
        this.dayNum = dayNum;
    }
}
