/*
 * Keeps one device per logical id in a static map, creating each on first request; getInstance()
 * means id 0. POSTerminalTest expects ids 1 and 2 to give different objects and repeated id 1
 * calls the same one. All access to the map goes through the synchronized method.
 */
package com.meltatia.sdk.smartcardreader.impl;

import com.meltatia.Device;

import java.util.HashMap;
import java.util.Map;

public class SmartCardReaderDeviceImpl implements Device
{
    // One instance per logical id, that is per card slot.
    private static final Map<Integer, SmartCardReaderDeviceImpl> instances = new HashMap<Integer, SmartCardReaderDeviceImpl>();

    protected SmartCardReaderDeviceImpl()
    {
    }

    /**
     * The device with logical id 0.
     */
    public static SmartCardReaderDeviceImpl getInstance()
    {
        return getInstance(0);
    }

    public static synchronized SmartCardReaderDeviceImpl getInstance(int logicalID)
    {
        SmartCardReaderDeviceImpl instance = instances.get(logicalID);
        if (instance == null)
        {
            instance = new SmartCardReaderDeviceImpl();
            instances.put(logicalID, instance);
        }
        return instance;
    }
}
