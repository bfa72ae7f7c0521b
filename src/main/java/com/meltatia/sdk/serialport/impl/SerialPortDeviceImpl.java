/*
 * Keeps one device per logical id in a static map and creates it on first request; getInstance()
 * is the same as getInstance(0). The map is only touched inside the synchronized method, which is
 * why a plain HashMap serves. Any int, negative ones included, is accepted as a key.
 */
package com.meltatia.sdk.serialport.impl;

import com.meltatia.Device;

import java.util.HashMap;
import java.util.Map;

public class SerialPortDeviceImpl implements Device
{
    // One instance per logical id, that is per serial port.
    private static final Map<Integer, SerialPortDeviceImpl> instances = new HashMap<Integer, SerialPortDeviceImpl>();

    protected SerialPortDeviceImpl()
    {
    }

    /**
     * The device with logical id 0.
     */
    public static SerialPortDeviceImpl getInstance()
    {
        return getInstance(0);
    }

    public static synchronized SerialPortDeviceImpl getInstance(int logicalID)
    {
        SerialPortDeviceImpl instance = instances.get(logicalID);
        if (instance == null)
        {
            instance = new SerialPortDeviceImpl();
            instances.put(logicalID, instance);
        }
        return instance;
    }
}
