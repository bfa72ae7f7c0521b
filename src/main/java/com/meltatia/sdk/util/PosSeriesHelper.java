/*
 * Holds the device lists of the two terminal series and derives their "com." forms, building a new
 * array on each call. POSTerminalTest expects isDeviceExist on models starting with "Q3" or "Q2"
 * to follow these lists.
 */
package com.meltatia.sdk.util;

/**
 * The devices of each terminal series. The "com." lists are the same devices with that prefix.
 */
public class PosSeriesHelper
{
    /**
     * Thirteen names; fingerprint is absent, which is why POSTerminalTest finds it missing on a Q3
     * model.
     */
    public static String[] q3SeriesDevicesName()
    {
        return new String[]{"meltatia.device.cashdrawer", "meltatia.device.hsm", "meltatia.device.led",
                "meltatia.device.msr", "meltatia.device.pinpad", "meltatia.device.printer", "meltatia.device.rfcardreader",
                "meltatia.device.secondarydisplay", "meltatia.device.serialport", "meltatia.device.smartcardreader",
                "meltatia.device.usbext", "meltatia.device.customerdisplay", "meltatia.device.extboard"};
    }

    public static String[] q3SeriesDevicesComName()
    {
        return withComPrefix(q3SeriesDevicesName());
    }

    /**
     * Nine names; cash drawer is absent, so a Q2 model reports it missing.
     */
    public static String[] q2SeriesDevicesName()
    {
        return new String[]{"meltatia.device.hsm", "meltatia.device.led", "meltatia.device.msr",
                "meltatia.device.pinpad", "meltatia.device.printer", "meltatia.device.rfcardreader",
                "meltatia.device.smartcardreader", "meltatia.device.fingerprint", "meltatia.device.signature"};
    }

    public static String[] q2SeriesDevicesComName()
    {
        return withComPrefix(q2SeriesDevicesName());
    }

    /**
     * The output keeps the input's length and order; an empty input gives an empty array.
     */
    private static String[] withComPrefix(String[] names)
    {
        String[] comNames = new String[names.length];
        for (int i = 0; i < names.length; i++)
            comNames[i] = "com." + names[i];
        return comNames;
    }
}
