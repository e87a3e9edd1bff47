package com.welletro.stratus.common.service;

/**
 * DailyCounterStat is the base class for daily counter statistics.
 */
public class DailyCounterStat extends DailyStat
{

    /**
     * stat metric type
     */
    protected CounterType counterType;

    /**
     * stat value in subTypes
     */
    protected int subType;

    /**
     * count for counterType and sub contain object id
     */
    protected long count;

    /**
     * Call super constructor.
     */
    public DailyCounterStat()
    {
        // This behaves the same as the implicit call. counterType starts null, and subType and
        // count start at 0.
        super();
    }

    /**
     * Get the counter type
     * 
     * @return counterType
     */
    public CounterType getCounterType()
    {
        return counterType;
    }

    /**
     * Set the counter type
     * 
     * @param counterType
     */
    public void setCounterType(CounterType counterType)
    {
        this.counterType = counterType;
    }

    /**
     * Get the counter subType
     * 
     * @return type
     */
    public int getSubType()
    {
        return subType;
    }

    /**
     * Set the counter sub type
     * 
     * @param type
     */
    public void setSubType(int type)
    {
        // The parameter is named type, but it sets subType and never counterType.
        this.subType = type;
    }

    /**
     * Gets the count.
     * 
     * @return count
     */
    public long getCount()
    {
        // A long holds counts beyond int's limit of 2,147,483,647.
        return count;
    }

    /**
     * Sets the count.
     * 
     * @param value
     *            count
     */
    public void setCount(long value)
    {
        count = value;
    }

}
