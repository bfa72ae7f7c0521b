/*
 * USBExtSwitchDeviceImpl singleton; getInstance builds it once under the class lock and returns it
 * after that.
 */
package com.meltatia.sdk.usb.impl;

import com.meltatia.Device;

public class USBExtSwitchDeviceImpl implements Device
{
    private volatile static USBExtSwitchDeviceImpl instance = null;

    protected USBExtSwitchDeviceImpl()
    {
    }

    public static synchronized USBExtSwitchDeviceImpl getInstance()
    {
        if (null == instance)
            instance = new USBExtSwitchDeviceImpl();
        return instance;
    }
}
