/*
 * A single PrinterDeviceImpl, made on demand; the synchronized getInstance keeps concurrent first
 * calls from creating two.
 */
package com.meltatia.sdk.printer.impl;

import com.meltatia.Device;

public class PrinterDeviceImpl implements Device
{
    private volatile static PrinterDeviceImpl instance = null;

    protected PrinterDeviceImpl()
    {
    }

    public static synchronized PrinterDeviceImpl getInstance()
    {
        if (null == instance)
            instance = new PrinterDeviceImpl();
        return instance;
    }
}
