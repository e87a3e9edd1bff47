/*
 * Result holder pairing a status, success by default, with a device; the error constructor leaves
 * Dev null.
 */
package com.selnenia.ccm.cmdcore;

import com.selnenia.ccm.ccmutils.CCMStatusCode;
import com.selnenia.ccm.common.ADevice;

public class DeviceDataOut
{
    public CCMStatusCode Status = CCMStatusCode.CCMStatus_SUCCESS;
    public ADevice Dev;
    public DeviceDataOut()
    {
        
    }
    public DeviceDataOut(ADevice dev)
    {
        this();
        Dev = dev;
    }
    public DeviceDataOut(CCMStatusCode error)
    {
        Status = error;
    }
}
