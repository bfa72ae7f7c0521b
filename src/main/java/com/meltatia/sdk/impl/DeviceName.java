/*
 * Lists all 20 device names without the "com." prefix; POSTerminalTest expects listDevices to
 * return 20 entries. A new array is built on each call. In its "com." form POSTerminalTest spells
 * the last name "ledgroup", without the underscore.
 */
package com.meltatia.sdk.impl;

/**
 * The device names in their unprefixed form; each has a "com." form too.
 */
public class DeviceName
{
    public static String[] getAllDeviceNames()
    {
        return new String[]{"meltatia.device.cashdrawer", "meltatia.device.hsm", "meltatia.device.idcardreader",
                "meltatia.device.led", "meltatia.device.msr", "meltatia.device.pinpad", "meltatia.device.printer",
                "meltatia.device.rfcardreader", "meltatia.device.secondarydisplay", "meltatia.device.serialport",
                "meltatia.device.serialportext", "meltatia.device.smartcardreader", "meltatia.device.fingerprint",
                "meltatia.device.usbext", "meltatia.device.emv", "meltatia.device.signature", "meltatia.device.advancepinpad",
                "meltatia.device.customerdisplay", "meltatia.device.extboard", "meltatia.device.led_group"};
    }
}
