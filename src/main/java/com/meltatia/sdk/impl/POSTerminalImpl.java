/*
 * Maps device names to implementation classes, creates those classes by reflection, and answers
 * whether a named device is present on the running terminal. Two static maps, filled once when the
 * class loads, give for each device name the class name of its device and of its spec. getDevice
 * calls that class's static getInstance, while getDeviceSpec builds a new object. Presence checks
 * choose a name list by terminal series, then let system properties override the answer for the
 * customer display and the MSR. getDeviceLastAccessTime reads a per-device timestamp from system
 * properties, but first requires a minimum app version code.
 */
package com.meltatia.sdk.impl;

import android.content.Context;
import android.util.Log;

import com.meltatia.Device;
import com.meltatia.DeviceException;
import com.meltatia.DeviceSpec;
import com.meltatia.LogHelper;
import com.meltatia.POSTerminal;
import com.meltatia.TerminalSpec;
import com.meltatia.sdk.helper.TerminalHelper;
import com.meltatia.sdk.util.Debug;
import com.meltatia.sdk.util.HexUtil;
import com.meltatia.sdk.util.Logger;
import com.meltatia.sdk.util.PosSeriesHelper;
import com.meltatia.sdk.util.SystemUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Both maps are written only in the static initializer and only read afterwards, so every instance
 * shares the same lookups.
 */
public class POSTerminalImpl extends POSTerminal
{
    /**
     * Only the starting capacity: the static block adds far more entries, and HashMap resizes
     * itself as they go in.
     */
    private static final int DEVICES_MAP_DEFAULT_SIZE = 12;
    /**
     * Keys are device names; values are fully qualified class names that getDevice resolves with
     * Class.forName. A value that names no loadable class makes getDevice return null rather than
     * throw.
     */
    private static final Map<String, String> devicesMap = new HashMap<String, String>(DEVICES_MAP_DEFAULT_SIZE);
    /**
     * Keys are device names, values are spec class names for getDeviceSpec. The signature and
     * advancepinpad names have no entry here, so getDeviceSpec returns null for them even though
     * getDevice maps them.
     */
    private static final Map<String, String> deviceSpecsMap = new HashMap<String, String>(DEVICES_MAP_DEFAULT_SIZE);
    private static final String TAG = POSTerminal.class.getSimpleName();

    /**
     * Each device is registered twice, under "meltatia.device.*" and "com.meltatia.device.*". The
     * LED group key differs between the two: "led_group" without the prefix, "ledgroup" with it. A
     * new device needs both keys in both maps, or lookups by one spelling return null.
     */
    static
    {
        devicesMap.put("meltatia.device.cashdrawer", "com.meltatia.sdk.cashdrawer.impl.CashDrawerDeviceImpl");
        devicesMap.put("meltatia.device.hsm", "com.meltatia.sdk.hsm.impl.HSMDeviceImpl");
        devicesMap.put("meltatia.device.led", "com.meltatia.sdk.led.impl.LEDDeviceImpl");
        devicesMap.put("meltatia.device.msr", "com.meltatia.sdk.msr.impl.MSRDeviceImpl");
        devicesMap.put("meltatia.device.pinpad", "com.meltatia.sdk.pinpad.impl.PINPadDeviceImpl");
        devicesMap.put("meltatia.device.printer", "com.meltatia.sdk.printer.impl.PrinterDeviceImpl");
        devicesMap.put("meltatia.device.rfcardreader", "com.meltatia.sdk.rfcardreader.impl.RFCardReaderDeviceImpl");
        devicesMap.put("meltatia.device.secondarydisplay", "com.meltatia.sdk.secondarydisplay.impl.SecondaryDisplayDeviceImpl");
        devicesMap.put("meltatia.device.serialport", "com.meltatia.sdk.serialport.impl.SerialPortDeviceImpl");
        devicesMap.put("meltatia.device.serialportext", "com.meltatia.sdk.serialportext.impl.SerialPortExtDeviceImpl");
        devicesMap.put("meltatia.device.smartcardreader", "com.meltatia.sdk.smartcardreader.impl.SmartCardReaderDeviceImpl");
        devicesMap.put("meltatia.device.fingerprint", "com.meltatia.sdk.fingerprint.impl.FingerprintDeviceImpl");
        devicesMap.put("meltatia.device.signature", "com.meltatia.sdk.signature.impl.SignatureDeviceImpl");
        devicesMap.put("meltatia.device.advancepinpad", "com.meltatia.sdk.advancepinpad.impl.AdvancePINPadDeviceImpl");
        devicesMap.put("meltatia.device.usbext", "com.meltatia.sdk.usb.impl.USBExtSwitchDeviceImpl");
        devicesMap.put("meltatia.device.customerdisplay", "com.meltatia.sdk.customerdisplay.impl.CustomerDisplayDeviceImpl");
        devicesMap.put("meltatia.device.extboard", "com.meltatia.sdk.extboard.impl.ExtBoardDeviceImpl");
        devicesMap.put("meltatia.device.led_group", "com.meltatia.sdk.led.impl.LEDGroupDeviceImpl");

        // Device names with the "com." prefix
        devicesMap.put("com.meltatia.device.cashdrawer", "com.meltatia.sdk.cashdrawer.impl.CashDrawerDeviceImpl");
        devicesMap.put("com.meltatia.device.hsm", "com.meltatia.sdk.hsm.impl.HSMDeviceImpl");
        devicesMap.put("com.meltatia.device.led", "com.meltatia.sdk.led.impl.LEDDeviceImpl");
        devicesMap.put("com.meltatia.device.msr", "com.meltatia.sdk.msr.impl.MSRDeviceImpl");
        devicesMap.put("com.meltatia.device.pinpad", "com.meltatia.sdk.pinpad.impl.PINPadDeviceImpl");
        devicesMap.put("com.meltatia.device.printer", "com.meltatia.sdk.printer.impl.PrinterDeviceImpl");
        devicesMap.put("com.meltatia.device.rfcardreader", "com.meltatia.sdk.rfcardreader.impl.RFCardReaderDeviceImpl");
        devicesMap.put("com.meltatia.device.secondarydisplay", "com.meltatia.sdk.secondarydisplay.impl.SecondaryDisplayDeviceImpl");
        devicesMap.put("com.meltatia.device.serialport", "com.meltatia.sdk.serialport.impl.SerialPortDeviceImpl");
        devicesMap.put("com.meltatia.device.serialportext", "com.meltatia.sdk.serialportext.impl.SerialPortExtDeviceImpl");
        devicesMap.put("com.meltatia.device.smartcardreader", "com.meltatia.sdk.smartcardreader.impl.SmartCardReaderDeviceImpl");
        devicesMap.put("com.meltatia.device.fingerprint", "com.meltatia.sdk.fingerprint.impl.FingerprintDeviceImpl");
        devicesMap.put("com.meltatia.device.signature", "com.meltatia.sdk.signature.impl.SignatureDeviceImpl");
        devicesMap.put("com.meltatia.device.advancepinpad", "com.meltatia.sdk.advancepinpad.impl.AdvancePINPadDeviceImpl");
        devicesMap.put("com.meltatia.device.usbext", "com.meltatia.sdk.usb.impl.USBExtSwitchDeviceImpl");
        devicesMap.put("com.meltatia.device.customerdisplay", "com.meltatia.sdk.customerdisplay.impl.CustomerDisplayDeviceImpl");
        devicesMap.put("com.meltatia.device.extboard", "com.meltatia.sdk.extboard.impl.ExtBoardDeviceImpl");
        devicesMap.put("com.meltatia.device.ledgroup", "com.meltatia.sdk.led.impl.LEDGroupDeviceImpl");
        // Antenna
        devicesMap.put("com.meltatia.device.antenna", "com.meltatia.antenna.impl.AntennaDeviceImpl");


        deviceSpecsMap.put("meltatia.device.cashdrawer", "com.meltatia.sdk.cashdrawer.impl.CashDrawerDeviceSpecImpl");
        deviceSpecsMap.put("meltatia.device.hsm", "com.meltatia.sdk.hsm.impl.HSMDeviceSpecImpl");
        deviceSpecsMap.put("meltatia.device.led", "com.meltatia.sdk.led.impl.LEDDeviceSpecImpl");
        deviceSpecsMap.put("meltatia.device.msr", "com.meltatia.sdk.msr.impl.MSRDeviceSpecImpl");
        deviceSpecsMap.put("meltatia.device.usbext", "com.meltatia.sdk.usb.impl.USBExtSwitchDeviceSpecImpl");
        deviceSpecsMap.put("meltatia.device.pinpad", "com.meltatia.sdk.pinpad.impl.PINPadDeviceSpecImpl");
        deviceSpecsMap.put("meltatia.device.printer", "com.meltatia.sdk.printer.impl.PrinterDeviceSpecImpl");
        deviceSpecsMap.put("meltatia.device.rfcardreader", "com.meltatia.sdk.rfcardreader.impl.RFCardReaderDeviceSpecImpl");
        deviceSpecsMap.put("meltatia.device.secondarydisplay", "com.meltatia.sdk.secondarydisplay.impl.SecondaryDisplayDeviceSpecImpl");
        deviceSpecsMap.put("meltatia.device.serialport", "com.meltatia.sdk.serialport.impl.SerialPortDeviceSpecImpl");
        deviceSpecsMap.put("meltatia.device.serialportext", "com.meltatia.sdk.serialportext.impl.SerialPortExtDeviceSpecImpl");
        deviceSpecsMap.put("meltatia.device.smartcardreader", "com.meltatia.sdk.smartcardreader.impl.SmartCardReaderDeviceSpecImpl");
        deviceSpecsMap.put("meltatia.device.fingerprint", "com.meltatia.sdk.fingerprint.impl.FingerprintDeviceSpecImpl");
        deviceSpecsMap.put("meltatia.device.customerdisplay", "com.meltatia.sdk.customerdisplay.impl.CustomerDisplayDeviceSpecImpl");
        deviceSpecsMap.put("meltatia.device.extboard", "com.meltatia.sdk.extboard.impl.ExtBoardDeviceSpecImpl");
        deviceSpecsMap.put("meltatia.device.led_group", "com.meltatia.sdk.led.impl.LEDGroupDeviceSpecImpl");

        deviceSpecsMap.put("com.meltatia.device.cashdrawer", "com.meltatia.sdk.cashdrawer.impl.CashDrawerDeviceSpecImpl");
        deviceSpecsMap.put("com.meltatia.device.hsm", "com.meltatia.sdk.hsm.impl.HSMDeviceSpecImpl");
        deviceSpecsMap.put("com.meltatia.device.led", "com.meltatia.sdk.led.impl.LEDDeviceSpecImpl");
        deviceSpecsMap.put("com.meltatia.device.msr", "com.meltatia.sdk.msr.impl.MSRDeviceSpecImpl");
        deviceSpecsMap.put("com.meltatia.device.pinpad", "com.meltatia.sdk.pinpad.impl.PINPadDeviceSpecImpl");
        deviceSpecsMap.put("com.meltatia.device.printer", "com.meltatia.sdk.printer.impl.PrinterDeviceSpecImpl");
        deviceSpecsMap.put("com.meltatia.device.rfcardreader", "com.meltatia.sdk.rfcardreader.impl.RFCardReaderDeviceSpecImpl");
        deviceSpecsMap.put("com.meltatia.device.secondarydisplay", "com.meltatia.sdk.secondarydisplay.impl.SecondaryDisplayDeviceSpecImpl");
        deviceSpecsMap.put("com.meltatia.device.serialport", "com.meltatia.sdk.serialport.impl.SerialPortDeviceSpecImpl");
        deviceSpecsMap.put("com.meltatia.device.serialportext", "com.meltatia.sdk.serialportext.impl.SerialPortExtDeviceSpecImpl");
        deviceSpecsMap.put("com.meltatia.device.smartcardreader", "com.meltatia.sdk.smartcardreader.impl.SmartCardReaderDeviceSpecImpl");
        deviceSpecsMap.put("com.meltatia.device.fingerprint", "com.meltatia.sdk.fingerprint.impl.FingerprintDeviceSpecImpl");
        deviceSpecsMap.put("com.meltatia.device.usbext", "com.meltatia.sdk.usb.impl.USBExtSwitchDeviceSpecImpl");
        deviceSpecsMap.put("com.meltatia.device.customerdisplay", "com.meltatia.sdk.customerdisplay.impl.CustomerDisplayDeviceSpecImpl");
        deviceSpecsMap.put("com.meltatia.device.extboard", "com.meltatia.sdk.extboard.impl.ExtBoardDeviceSpecImpl");
        deviceSpecsMap.put("com.meltatia.device.ledgroup", "com.meltatia.sdk.led.impl.LEDGroupDeviceSpecImpl");
        // Antenna
        deviceSpecsMap.put("com.meltatia.device.antenna", "com.meltatia.antenna.impl.AntennaDeviceSpecImpl");
    }

    @Override
    public TerminalSpec getTerminalSpec()
    {
        Debug.debug("<<<<< POSTerminalImpl getTerminalSpec");
        // Builds a new TerminalSpecImpl on every call from the androidContext inherited from
        // POSTerminal; nothing is cached.
        TerminalSpec terminalSpec = new TerminalSpecImpl(androidContext);
        Debug.debug(" POSTerminalImpl getTerminalSpec>>>>>");
        return terminalSpec;
    }

    @Override
    public String[] listDevices()
    {
        Debug.debug("<<<<< POSTerminalImpl listDevices");
        // Returns whatever DeviceName reports; isDeviceExist's fallback branch uses this as its
        // first name list.
        return DeviceName.getAllDeviceNames();
    }

    /**
     * Membership test followed by property-based overrides. A null or empty array returns false
     * before any override runs; otherwise the customer display and MSR results come from system
     * properties whatever the loop found.
     */
    private boolean isExist(String[] arrays, String deviceName)
    {
        if (arrays == null || arrays.length == 0 || deviceName == null)
            return false;

        boolean isExist = false;
        for (String name : arrays)
        {
            if (deviceName.equals(name))
            {
                Debug.debug("<<<<< POSTerminalImpl isExist " + deviceName);
                isExist = true;
                break;
            }
        }

        // Order matters only in principle: each check returns isExist unchanged unless the name is
        // its own device, so at most one of the two calls changes the result.
        isExist = checkCustomerDisplay(deviceName, isExist);
        isExist = checkMSR(deviceName, isExist);

        return isExist;
    }

    /**
     * For a customer display name the result depends on the property alone. For example "" or
     * "NONE" gives false and any other value gives true, even if the name was missing from the
     * list. If the property read throws, the earlier isExist value is kept.
     */
    private boolean checkCustomerDisplay(String deviceName, boolean isExist)
    {
        // The customer display is present only if the hardware property is set and not "none"
        if (deviceName.equals("meltatia.device.customerdisplay") || deviceName.equals("com.meltatia.device.customerdisplay"))
        {
            try
            {
                String wpProperty = SystemUtil.getProperty("ro.wp.hw.customerdisplay", "");
                Logger.debug("checkCustomerDisplay(%s)", wpProperty);
                if (wpProperty.length() < 1 || "none".equalsIgnoreCase(wpProperty))
                    return false;
                else
                    return true;
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return isExist;
    }

    /**
     * For an MSR name the list result is discarded. For example, on type 8 with the property
     * "TRUE" it returns true. On type 3 an empty property returns true, because only "none" in any
     * case means absent.
     */
    private boolean checkMSR(String deviceName, boolean isExist)
    {

        // Terminal types 8 and 9 mark an installed MSR with "true", others only mark a missing one with "none"
        if (deviceName.equals("meltatia.device.msr") || deviceName.equals("com.meltatia.device.msr"))
        {
            String hwDevice = SystemUtil.getProperty("persist.wp.hw.msr");
            if (TerminalHelper.getTerminalType() == 8 || TerminalHelper.getTerminalType() == 9)
                return hwDevice.equalsIgnoreCase("true");
            else
                return !hwDevice.equalsIgnoreCase("none");
        }
        return isExist;
    }

    @Override
    public boolean isDeviceExist(String deviceName)
    {
        Debug.debug("<<<<< POSTerminalImpl isDeviceExist");
        boolean hasExist = false;
        // Q3 and Q2 each check the unprefixed list first and the "com." list second, so either
        // spelling is accepted. Because isExist applies the property overrides, a customer display
        // or MSR name is decided by properties as long as the list is non-empty.
        if (TerminalHelper.isQ3Series())
        {
            hasExist = isExist(PosSeriesHelper.q3SeriesDevicesName(), deviceName);
            if (hasExist)
                return hasExist;

            hasExist = isExist(PosSeriesHelper.q3SeriesDevicesComName(), deviceName);
            return hasExist;
        }
        else if (TerminalHelper.isQ2Series())
        {
            hasExist = isExist(PosSeriesHelper.q2SeriesDevicesName(), deviceName);
            if (hasExist)
                return hasExist;

            hasExist = isExist(PosSeriesHelper.q2SeriesDevicesComName(), deviceName);
            return hasExist;
        }
        else
        {
            // This branch calls deviceName.equals, so a null name throws NullPointerException
            // here, whereas the series branches return false for null.
            for (String mDeviceName : this.listDevices())
            {
                if (deviceName.equals(mDeviceName))
                {
                    hasExist = true;
                    break;
                }
            }
            // Names here need not appear in devicesMap (idcardreader and emv have no entry), so
            // isDeviceExist can be true while getDevice still returns null for the same name.
            String arrayDevice[] = {"com.meltatia.device.cashdrawer", "com.meltatia.device.hsm", "com.meltatia.device.idcardreader",
                    "com.meltatia.device.led", "com.meltatia.device.msr", "com.meltatia.device.pinpad", "com.meltatia.device.printer",
                    "com.meltatia.device.rfcardreader", "com.meltatia.device.secondarydisplay", "com.meltatia.device.serialport",
                    "com.meltatia.device.serialportext", "com.meltatia.device.smartcardreader", "com.meltatia.device.fingerprint",
                    "com.meltatia.device.usbext", "com.meltatia.device.emv", "com.meltatia.device.signature", "com.meltatia.device.advancepinpad",
                    "com.meltatia.device.customerdisplay", "com.meltatia.device.extboard", "com.meltatia.device.ledgroup"};

            for (String mDeviceName : arrayDevice)
            {
                if (deviceName.equals(mDeviceName))
                {
                    hasExist = true;
                    break;
                }
            }

            // The same overrides as isExist, so the customer display and MSR answers follow system
            // properties on every series.
            hasExist = checkCustomerDisplay(deviceName, hasExist);
            hasExist = checkMSR(deviceName, hasExist);
            Debug.debug(" POSTerminalImpl isDeviceExist deviceName = " + deviceName + ", hasExist = " + hasExist + ">>>>>");
            return hasExist;
        }
    }

    @Override
    public Device getDevice(String deviceName)
    {
        // Logs the hex form of a fixed build string on every getDevice call; it has no effect on
        // the lookup.
        Debug.debug("MeltaTia SDK release version is " + HexUtil.stringToHex("cloudpossdkV1.8.1.6"));
        Debug.debug("<<<<< POSTerminalImpl getDevice" + deviceName);
        Device device = null;

        // Unknown names, including null (HashMap accepts a null key), find no entry and return
        // null without logging an error.
        String deviceImplClassName = devicesMap.get(deviceName);
        if (deviceImplClassName != null)
        {
            try
            {
                Class<?> deviceImpl = Class.forName(deviceImplClassName);
                // The implementation class must have a public static no-argument getInstance; any
                // reflection failure, a wrong return type or an exception thrown inside
                // getInstance is logged and yields null.
                Method method = deviceImpl.getMethod("getInstance");
                // A null receiver is how Method.invoke calls a static method; the cast throws
                // ClassCastException if the result is not a Device, which the catch below absorbs.
                device = (Device) method.invoke(null);
            }
            catch (Exception e)
            {
                Debug.debug(e.getMessage());
            }
        }
        Debug.debug(" POSTerminalImpl getDevice>>>>>");
        return device;
    }

    @Override
    public Device getDevice(String deviceName, int logicalID)
    {
        Debug.debug("MeltaTia SDK release version is " + HexUtil.stringToHex("cloudpossdkV1.8.1.6"));
        Debug.debug("<<<<< POSTerminalImpl getDevice = " + deviceName + ",  logicalID = " + logicalID);
        Device device = null;

        String deviceImplClassName = devicesMap.get(deviceName);
        if (deviceImplClassName != null)
        {
            try
            {
                Class<?> deviceImpl = Class.forName(deviceImplClassName);
                // Looks up getInstance(int), so a device class that only has the no-argument form
                // fails here and null is returned for every logicalID.
                Method method = deviceImpl.getMethod("getInstance", int.class);
                device = (Device) method.invoke(null, logicalID);
            }
            catch (Exception e)
            {
                Debug.debug(e.getMessage());
                // Reflection wraps exceptions thrown inside getInstance, so the message of the
                // real cause is unwrapped and logged separately when both the cause and its
                // message are non-null.
                if (e instanceof InvocationTargetException)
                {
                    if ((((InvocationTargetException) e).getTargetException()) != null && (((InvocationTargetException) e).getTargetException().getMessage()) != null)
                    {
                        Log.e("POSTerminalImpl", "error: " + ((InvocationTargetException) e).getTargetException().getMessage());
                    }
                }
            }
        }
        Debug.debug("POSTerminalImpl getDevice >>>>>");
        return device;
    }

    @Override
    public DeviceSpec getDeviceSpec(String deviceName)
    {
        Debug.debug("<<<<<POSTerminalImpl getDeviceSpec");
        DeviceSpec deviceSpec = null;

        String deviceSpecImplClassName = deviceSpecsMap.get(deviceName);
        if (deviceSpecImplClassName != null)
        {
            try
            {
                // Unlike getDevice, this builds a new spec object on each call and needs a public
                // no-argument constructor; any failure is logged and null is returned.
                Class<?> deviceSpecImpl = Class.forName(deviceSpecImplClassName);
                deviceSpec = (DeviceSpec) deviceSpecImpl.newInstance();
            }
            catch (Exception e)
            {
                Debug.debug(e.getMessage());
            }
        }
        Debug.debug(" POSTerminalImpl getDeviceSpec>>>>>");
        return deviceSpec;
    }

    @Override
    public LogHelper getLogHelper()
    {
        // Returns a new LogHelperImpl on each call.
        return new LogHelperImpl();
    }

    /**
     * Static accessor so code without an instance, including getDeviceLastAccessTime below, can
     * reach the context held by POSTerminal. It returns whatever POSTerminal last stored there,
     * which may still be null.
     */
    public static Context getAndroidContext()
    {
        return POSTerminal.androidContext;
    }

    @Override
    public long getDeviceLastAccessTime(String deviceName) throws DeviceException
    {
        // The version code of the named package must be at least 54041 before any timestamp
        // property is read; below that, error -2 is thrown and no device lookup is attempted.
        int versionCode = SystemUtil.getAPPVersionCodeFromAPP(POSTerminalImpl.getAndroidContext(), "com.wizarpos.wizarviewagent");
        if (versionCode < 54041)
        {
            Logger.error("getDeviceLastAccessTime(%s) failed! reason: Lack of special app", versionCode);
            throw new DeviceException(-2);
        }

        final String KEY_MSR = "persist.wp.hw.msr.time";
        final String KEY_RF = "persist.wp.hw.rf.time";
        final String KEY_IC = "persist.wp.hw.ic.time";
        final String KEY_PRINTER = "persist.wp.hw.print.time";

        // -1 is the result whenever the property is absent (its default is "-1"), empty, or not
        // parsable as a long.
        long time = -1;
        String timeStr = "-1";
        // Only the four "com."-prefixed names are accepted. The unprefixed "meltatia.device.*"
        // names fall to the else branch and throw DeviceException(-2).
        if ("com.meltatia.device.rfcardreader".equals(deviceName))
        {
            timeStr = SystemUtil.getProperty(KEY_RF,"-1");
        }
        else if ("com.meltatia.device.msr".equals(deviceName))
        {
            timeStr = SystemUtil.getProperty(KEY_MSR,"-1");
        }
        else if ("com.meltatia.device.smartcardreader".equals(deviceName))
        {
            timeStr = SystemUtil.getProperty(KEY_IC,"-1");
        }
        else if ("com.meltatia.device.printer".equals(deviceName))
        {
            timeStr = SystemUtil.getProperty(KEY_PRINTER,"-1");
        }
        else
        {
            throw new DeviceException(-2);
        }

        // For example, a property value of "12345" returns 12345, while "abc" makes parseLong
        // throw, the stack trace is printed and -1 is returned.
        if (timeStr != null && timeStr.length() >0)
        {
            try
            {
                time = Long.parseLong(timeStr);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        Logger.debug("getDeviceLastAccessTime(%s = %s)", deviceName,time);
        return time;
    }
}
