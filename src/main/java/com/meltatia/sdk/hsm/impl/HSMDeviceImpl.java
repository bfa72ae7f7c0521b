/*
 * Single HSMDeviceImpl, made on the first getInstance call under the class lock.
 */
package com.meltatia.sdk.hsm.impl;

import com.meltatia.Device;

public class HSMDeviceImpl implements Device
{
    private volatile static HSMDeviceImpl instance = null;

    protected HSMDeviceImpl()
    {
    }

    public static synchronized HSMDeviceImpl getInstance()
    {
        if (null == instance)
            instance = new HSMDeviceImpl();
        return instance;
    }
}
