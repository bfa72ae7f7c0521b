/*
 * Runs the SDK end to end under Robolectric as an app would. It first shapes the simulated system:
 * the model, two hardware properties, two installed packages with chosen version codes, and a
 * binder for the assistant service component. Only then does it get the terminal, because the
 * device queries and the security open read that state. It prints the terminal queries, then opens
 * the security device on a worker thread while pumping the main looper, and runs a certificate and
 * key-pair round trip before closing.
 */
package com.meltatia.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemProperties;

import com.meltatia.POSTerminal;
import com.meltatia.advance.ext.sdk.system.security.impl.SecurityAdvanceDeviceImpl;
import com.meltatia.advance.ext.system.security.ISecurityDevice;
import com.wizarpos.wizarviewagentassistant.SystemExtApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.Arrays;
import java.util.concurrent.FutureTask;

/**
 * The SDK used as an app uses it, on a Q3 terminal that Robolectric stands in for. Run it alone:
 * mvn -q test -Dtest=Example -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        // The system's part: the model, the properties read, the packages looked up, the service.
        Application app = RuntimeEnvironment.getApplication();
        // POSTerminalTest shows that a model starting with "Q3" takes its devices from the Q3
        // series list, so fingerprint reports absent here.
        ShadowBuild.setModel("Q3");
        // In POSTerminalTest an unset or "none" value leaves the customer display absent, while
        // "lcd" makes it present.
        SystemProperties.set("ro.wp.hw.customerdisplay", "lcd");
        // POSTerminalTest shows getDeviceLastAccessTime for the printer returning this property
        // parsed as a long.
        SystemProperties.set("persist.wp.hw.print.time", "1765000000000");
        // POSTerminalTest gets code -2 from getDeviceLastAccessTime at version 54040 and a result
        // at 54041.
        install(app, "com.wizarpos.wizarviewagent", 54041);
        install(app, "com.wizarpos.wizarviewagentassistant", 1);
        // Maps the assistant component to the service's binder, so a bindService call for that
        // component connects to this in-process service.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.wizarpos.wizarviewagentassistant",
                        "com.wizarpos.wizarviewagentassistant.SystemExtApiService"),
                Robolectric.setupService(SystemExtApiService.class).onBind(new Intent()));

        // The app's part.
        POSTerminal terminal = POSTerminal.getInstance(app);
        System.out.println("getInstance: " + terminal);
        System.out.println("listDevices: " + Arrays.toString(terminal.listDevices()));
        System.out.println("isDeviceExist(printer): " + terminal.isDeviceExist("com.meltatia.device.printer"));
        System.out.println("isDeviceExist(customerdisplay): " + terminal.isDeviceExist("com.meltatia.device.customerdisplay"));
        System.out.println("isDeviceExist(fingerprint): " + terminal.isDeviceExist("com.meltatia.device.fingerprint"));
        System.out.println("getDevice(printer): " + terminal.getDevice("com.meltatia.device.printer"));
        // Logical id 1 gets its own smart card reader instance, distinct from the ones for other
        // ids.
        System.out.println("getDevice(smartcardreader, 1): " + terminal.getDevice("com.meltatia.device.smartcardreader", 1));
        System.out.println("getDeviceSpec(printer): " + terminal.getDeviceSpec("com.meltatia.device.printer"));
        System.out.println("getDeviceLastAccessTime(printer): " + terminal.getDeviceLastAccessTime("com.meltatia.device.printer"));

        // open waits for the service connection, which Android delivers on the main thread.
        ISecurityDevice security = SecurityAdvanceDeviceImpl.getSecurityDevice();
        // checkThread refuses the main looper with code -5, so open runs on a new thread.
        FutureTask<Boolean> open = new FutureTask<>(() -> security.open(app));
        new Thread(open).start();
        // The connection callback is queued on the main looper, so the loop must idle it or open
        // would never see the service; the short sleep avoids a busy spin.
        while (!open.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        System.out.println("open: " + open.get());
        // Reads from the root of the test classpath; a missing resource makes getResourceAsStream
        // return null and this line throw.
        byte[] cert = Example.class.getResourceAsStream("/ca.pem").readAllBytes();
        String alias = security.installCaCert(cert);
        System.out.println("installCaCert: " + alias);
        System.out.println("existCaCert: " + security.existCaCert(alias));
        System.out.println("getCaCert: " + security.getCaCert(alias).length + " bytes");
        System.out.println("installKeyPair: " + security.installKeyPair("client", 0, "private key".getBytes(), cert));
        System.out.println("existKeyPair: " + security.existKeyPair("client"));
        System.out.println("clearCredentials: " + security.clearCredentials());
        System.out.println("existCaCert after clear: " + security.existCaCert(alias));
        security.close();
        System.out.println("isOpened after close: " + security.isOpened());
    }

    /**
     * Registers a package with the shadow package manager, so getPackageInfo finds it with this
     * version code.
     */
    private static void install(Application app, String packageName, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        shadowOf(app.getPackageManager()).installPackage(info);
    }
}
