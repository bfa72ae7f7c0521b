/*
 * SerialPortExtDeviceImpl singleton; POSTerminalTest checks that getDevice returns an instance of
 * this class for the serialportext name.
 */
package com.meltatia.sdk.serialportext.impl;

import com.meltatia.Device;

public class SerialPortExtDeviceImpl implements Device
{
    private volatile static SerialPortExtDeviceImpl instance = null;

    protected SerialPortExtDeviceImpl()
    {
    }

    public static synchronized SerialPortExtDeviceImpl getInstance()
    {
        if (null == instance)
            instance = new SerialPortExtDeviceImpl();
        return instance;
    }
}
