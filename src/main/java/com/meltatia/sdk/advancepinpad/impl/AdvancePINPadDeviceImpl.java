/*
 * AdvancePINPadDeviceImpl keeps a single instance built on demand; the synchronized getInstance
 * stops two threads from each creating one.
 */
package com.meltatia.sdk.advancepinpad.impl;

import com.meltatia.Device;

public class AdvancePINPadDeviceImpl implements Device
{
    private volatile static AdvancePINPadDeviceImpl instance = null;

    protected AdvancePINPadDeviceImpl()
    {
    }

    public static synchronized AdvancePINPadDeviceImpl getInstance()
    {
        if (null == instance)
            instance = new AdvancePINPadDeviceImpl();
        return instance;
    }
}
