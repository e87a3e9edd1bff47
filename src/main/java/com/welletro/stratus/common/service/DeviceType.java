/*
 * A device type that can form a tree through its parent, with a family code, a sort group, and
 * assignable and category flags. Equality and hashing use only the inherited type code.
 * isAndroidFamily tests the family code against a fixed set of values.
 */
package com.welletro.stratus.common.service;

public class DeviceType extends StratusType
{
    private boolean isAssignable;
    /**
     * Same class as this one, so types can nest; null until set.
     */
    private DeviceType parent;
    private int family;
    private boolean isCategory;

    public int getSortGroup()
    {
        return sortGroup;
    }

    public void setSortGroup(int sortGroup)
    {
        this.sortGroup = sortGroup;
    }

    private int sortGroup;

    /**
     * Writes the same field as setIsAssignable, so either name sets the flag that getIsAssignable
     * returns.
     */
    public void setAssignable(boolean isAssignable)
    {
        this.isAssignable = isAssignable;
    }

    public boolean getIsAssignable()
    {
        return this.isAssignable;
    }

    public void setIsAssignable(boolean isAssignable)
    {
        this.isAssignable = isAssignable;
    }

    public DeviceType getParent()
    {
        return parent;
    }

    public void setParent(DeviceType parent)
    {
        this.parent = parent;
    }

    public int getFamily()
    {
        return family;
    }

    public void setFamily(int family)
    {
        this.family = family;
    }

    public boolean getIsCategory()
    {
        return isCategory;
    }

    public void setIsCategory(boolean isCategory)
    {
        this.isCategory = isCategory;
    }

    /**
     * Agrees with equals, which also uses only the type code, so parent, family and flags do not
     * affect set or map membership.
     */
    public int hashCode()
    {
        Integer type = getType();
        return type.hashCode();
    }

    public boolean equals(Object obj)
    {
        boolean isEqual = false;
        if (obj instanceof DeviceType)
        {
            if(((DeviceType)obj).getType() == this.getType())
                isEqual = true;
        }
        return isEqual;
    }
    
    // Several family codes count as Android.
    public boolean isAndroidFamily()
    {
    	// Checks only the family field; any other value, including the default 0, returns false.
    	return (family == 7 || family == 15 || family == 16);

    }
}
