/*
 * Exercises the terminal's public calls under Robolectric: singleton identity and the device
 * count, how the model and hardware properties decide isDeviceExist, the agent version gate and
 * the property reads behind getDeviceLastAccessTime, and object reuse in getDevice set against
 * fresh objects from getDeviceSpec. Each test sets the model through ShadowBuild, properties
 * through SystemProperties and packages through the shadow package manager before calling the
 * terminal. Changing the model partway through a test changes the answers, so those calls read
 * that state each time they run.
 */
package com.meltatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.SystemProperties;

import com.meltatia.antenna.impl.AntennaDeviceSpecImpl;
import com.meltatia.sdk.fingerprint.impl.FingerprintDeviceSpecImpl;
import com.meltatia.sdk.serialportext.impl.SerialPortExtDeviceImpl;
import com.meltatia.sdk.smartcardreader.impl.SmartCardReaderDeviceSpecImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class POSTerminalTest
{
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each getInstance call stores this test's application as the context, but every call after
     * the first hands back the same terminal.
     */
    private final POSTerminal terminal = POSTerminal.getInstance(app);

    @Test
    public void startHandsOutOneTerminalThatAnswers()
    {
        assertSame(terminal, POSTerminal.getInstance(app));
        // 20 is the length of DeviceName's full list.
        assertEquals(20, terminal.listDevices().length);
        assertNotNull(terminal.getTerminalSpec());
        assertNotNull(terminal.getLogHelper());
    }

    @Test
    public void seriesListsDecideWhichDevicesExist()
    {
        // "Q3A7" counts as Q3 because the series check matches on the prefix.
        ShadowBuild.setModel("Q3A7");
        assertTrue(terminal.isDeviceExist("meltatia.device.cashdrawer"));
        assertTrue(terminal.isDeviceExist("com.meltatia.device.cashdrawer"));
        assertFalse(terminal.isDeviceExist("meltatia.device.fingerprint"));
        // On a series model a null name gives false.
        assertFalse(terminal.isDeviceExist(null));

        ShadowBuild.setModel("Q2");
        assertTrue(terminal.isDeviceExist("com.meltatia.device.fingerprint"));
        assertFalse(terminal.isDeviceExist("meltatia.device.cashdrawer"));

        // "K1" starts with neither prefix, so names come from the full list; "ledgroup" is
        // accepted in the "com." form, and null now throws NullPointerException instead of
        // returning false.
        ShadowBuild.setModel("K1");
        assertTrue(terminal.isDeviceExist("meltatia.device.idcardreader"));
        assertTrue(terminal.isDeviceExist("com.meltatia.device.ledgroup"));
        assertFalse(terminal.isDeviceExist("com.meltatia.device.scanner"));
        assertThrows(NullPointerException.class, () -> terminal.isDeviceExist(null));
    }

    @Test
    public void customerDisplayAndMsrFollowTheHardwareProperties()
    {
        ShadowBuild.setModel("Q3");
        // Customer display is in the Q3 list, yet it is absent while the property is unset and
        // stays absent with "none".
        assertFalse(terminal.isDeviceExist("meltatia.device.customerdisplay"));
        SystemProperties.set("ro.wp.hw.customerdisplay", "none");
        assertFalse(terminal.isDeviceExist("com.meltatia.device.customerdisplay"));
        ShadowBuild.setModel("Q2");
        // Q2's list lacks customer display, but "lcd" makes it present, so this property can add a
        // device that the series list omits.
        SystemProperties.set("ro.wp.hw.customerdisplay", "lcd");
        assertTrue(terminal.isDeviceExist("meltatia.device.customerdisplay"));

        // Types 8 and 9 need "true"; the others only a value other than "none".
        assertTrue(terminal.isDeviceExist("meltatia.device.msr"));
        SystemProperties.set("persist.wp.hw.msr", "none");
        assertFalse(terminal.isDeviceExist("meltatia.device.msr"));
        SystemProperties.set("ro.wp.terminal.type", "9");
        SystemProperties.set("persist.wp.hw.msr", "yes");
        // Under type 9 "yes" no longer counts but "TRUE" does, so the check ignores case.
        assertFalse(terminal.isDeviceExist("com.meltatia.device.msr"));
        SystemProperties.set("persist.wp.hw.msr", "TRUE");
        assertTrue(terminal.isDeviceExist("com.meltatia.device.msr"));
    }

    @Test
    public void lastAccessTimeNeedsTheAgentAndAKnownName() throws DeviceException
    {
        // With no agent package installed the call fails with code -2.
        assertEquals(-2, assertThrows(DeviceException.class,
                () -> terminal.getDeviceLastAccessTime("com.meltatia.device.printer")).getCode());
        installAgent(54040);
        // Version 54040 is still refused with -2; 54041 below is accepted.
        assertEquals(-2, assertThrows(DeviceException.class,
                () -> terminal.getDeviceLastAccessTime("com.meltatia.device.printer")).getCode());

        // Installing again replaces the earlier version code for the same package.
        installAgent(54041);
        SystemProperties.set("persist.wp.hw.print.time", "1700000000000");
        // The property text comes back parsed as a long.
        assertEquals(1700000000000L, terminal.getDeviceLastAccessTime("com.meltatia.device.printer"));
        // A device whose property is unset gives -1, and so does an unparsable value such as
        // "soon".
        assertEquals(-1, terminal.getDeviceLastAccessTime("com.meltatia.device.rfcardreader"));
        SystemProperties.set("persist.wp.hw.msr.time", "soon");
        assertEquals(-1, terminal.getDeviceLastAccessTime("com.meltatia.device.msr"));
        // The unprefixed spelling throws -2, so this call accepts only the "com." form.
        assertEquals(-2, assertThrows(DeviceException.class,
                () -> terminal.getDeviceLastAccessTime("meltatia.device.printer")).getCode());
    }

    @Test
    public void getDeviceGivesOneInstanceUnderBothSpellings()
    {
        Device printer = terminal.getDevice("meltatia.device.printer");
        assertNotNull(printer);
        // Both spellings reach one cached instance, and "led_group" and "ledgroup" likewise reach
        // the same object.
        assertSame(printer, terminal.getDevice("com.meltatia.device.printer"));
        assertSame(terminal.getDevice("meltatia.device.led_group"), terminal.getDevice("com.meltatia.device.ledgroup"));
        assertTrue(terminal.getDevice("com.meltatia.device.serialportext") instanceof SerialPortExtDeviceImpl);
        // emv is in the full name list, yet getDevice returns null for it.
        assertNull(terminal.getDevice("com.meltatia.device.emv"));
    }

    @Test
    public void getDeviceByLogicalIdGivesOneInstancePerUnit()
    {
        Device slot1 = terminal.getDevice("com.meltatia.device.smartcardreader", 1);
        assertNotNull(slot1);
        // The same slot under either spelling gives the same object; a different slot gives
        // another.
        assertSame(slot1, terminal.getDevice("meltatia.device.smartcardreader", 1));
        assertNotSame(slot1, terminal.getDevice("com.meltatia.device.smartcardreader", 2));
        // A device without logical ids returns null when asked for one.
        assertNull(terminal.getDevice("com.meltatia.device.printer", 1));
    }

    @Test
    public void getDeviceSpecGivesANewSpecEachCall()
    {
        DeviceSpec spec = terminal.getDeviceSpec("com.meltatia.device.fingerprint");
        assertTrue(spec instanceof FingerprintDeviceSpecImpl);
        // Specs are not cached: two calls give two objects.
        assertNotSame(spec, terminal.getDeviceSpec("com.meltatia.device.fingerprint"));
        assertTrue(terminal.getDeviceSpec("meltatia.device.fingerprint") instanceof FingerprintDeviceSpecImpl);
        assertTrue(terminal.getDeviceSpec("meltatia.device.smartcardreader") instanceof SmartCardReaderDeviceSpecImpl);
        assertTrue(terminal.getDeviceSpec("com.meltatia.device.smartcardreader") instanceof SmartCardReaderDeviceSpecImpl);
        // An antenna spec comes back, although the antenna is not in DeviceName's list.
        assertTrue(terminal.getDeviceSpec("com.meltatia.device.antenna") instanceof AntennaDeviceSpecImpl);
        // Signature gives null, though it appears in the Q2 list.
        assertNull(terminal.getDeviceSpec("com.meltatia.device.signature"));
    }

    /**
     * Registers only the agent package, with the version code the caller picks.
     */
    private void installAgent(int versionCode)
    {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.wizarpos.wizarviewagent";
        info.versionCode = versionCode;
        shadowOf(app.getPackageManager()).installPackage(info);
    }
}
