/*
 * Tests the security device's open and close cycle and its credential calls against a service that
 * Robolectric binds in-process. setUp installs the service's package and sends binds for its
 * component to the service's binder. tearDown closes any device a test left open. The tests then
 * check what the device stores and the code that each refused call carries.
 */
package com.meltatia.advance.ext.sdk.system.security.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.meltatia.DeviceException;
import com.meltatia.advance.ext.system.security.ISecurityDevice;
import com.wizarpos.wizarviewagentassistant.SystemExtApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

@RunWith(RobolectricTestRunner.class)
public class SecurityAdvanceDeviceImplTest {

    private static final String SERVICE_PACKAGE = "com.wizarpos.wizarviewagentassistant";

    private final Application app = RuntimeEnvironment.getApplication();
    private final ISecurityDevice device = SecurityAdvanceDeviceImpl.getSecurityDevice();
    private byte[] cert;

    @Before
    public void setUp() throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = SERVICE_PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(info);
        // Binding to this component name now hands back the binder of a service that is built and
        // bound in-process.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(SERVICE_PACKAGE, SERVICE_PACKAGE + ".SystemExtApiService"),
                Robolectric.setupService(SystemExtApiService.class).onBind(new Intent()));
        // Certificate bytes from the test classpath serve both as a CA certificate and as the
        // certificate half of key pairs.
        cert = getClass().getResourceAsStream("/ca.pem").readAllBytes();
    }

    @After
    public void tearDown() throws DeviceException {
        // Only an opened device is closed, since some tests end with it already closed or never
        // opened.
        if (device.isOpened()) {
            device.close();
        }
    }

    // Opens on a background thread while this, the main thread, delivers the service connection.
    private boolean open() throws Exception {
        FutureTask<Boolean> task = new FutureTask<>(() -> device.open(app));
        new Thread(task).start();
        // Each pass runs queued main-looper work, including a pending connection callback, then
        // sleeps 5 ms so the loop does not spin while the worker waits.
        while (!task.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        try {
            return task.get();
        } catch (ExecutionException e) {
            // Rethrowing the cause lets assertThrows see the DeviceException itself and read its
            // code.
            throw (Exception) e.getCause();
        }
    }

    @Test
    public void openBindsTheServiceAndCloseReleasesIt() throws Exception {
        assertFalse(device.isOpened());
        assertTrue(open());
        assertTrue(device.isOpened());
        device.close();
        assertFalse(device.isOpened());
    }

    @Test
    public void caCertificatesInstallExistGetDelete() throws Exception {
        open();
        // The service names a certificate by the hex SHA-1 of its encoding, so the same bytes
        // always give the same alias.
        String alias = device.installCaCert(cert);
        assertNotNull(alias);
        assertTrue(device.existCaCert(alias));
        assertArrayEquals(cert, device.getCaCert(alias));
        assertTrue(device.deleteCaCert(alias));
        assertFalse(device.existCaCert(alias));
        assertFalse(device.deleteCaCert(alias));
        // Bytes that do not parse as an X.509 certificate give a null alias.
        assertNull(device.installCaCert("no certificate".getBytes()));
    }

    @Test
    public void keyPairsInstallExistRemove() throws Exception {
        open();
        byte[] key = "private key".getBytes();
        assertTrue(device.installKeyPair("client", 0, key, cert));
        assertTrue(device.existKeyPair("client"));
        // With type 0 the certificate must parse as X.509, so passing the key bytes in its place
        // fails and nothing is stored under the alias.
        assertFalse(device.installKeyPair("broken", 0, key, key));
        assertFalse(device.existKeyPair("broken"));
        assertTrue(device.removeKeyPair("client"));
        assertFalse(device.existKeyPair("client"));
    }

    @Test
    public void clearCredentialsEmptiesCertificatesAndKeyPairs() throws Exception {
        open();
        String alias = device.installCaCert(cert);
        // Type 1 bytes are stored as given, without parsing, so this pair exists until the
        // credentials are cleared.
        device.installKeyPair("client", 1, "p12".getBytes(), "pfx".getBytes());
        assertTrue(device.clearCredentials());
        assertFalse(device.existCaCert(alias));
        assertFalse(device.existKeyPair("client"));
    }

    @Test
    public void refusedCallsThrowTheirOwnCodes() throws Exception {
        // A call before opening, an open on the test thread itself, an empty alias, a second open
        // and an open after package removal each give a distinct code.
        assertEquals(-1, assertThrows(DeviceException.class, () -> device.installCaCert(cert)).getCode());
        assertEquals(-5, assertThrows(DeviceException.class, () -> device.open(app)).getCode());
        open();
        assertEquals(-9, assertThrows(DeviceException.class, () -> device.existKeyPair("")).getCode());
        assertEquals(-3, assertThrows(DeviceException.class, this::open).getCode());
        device.close();
        shadowOf(app.getPackageManager()).removePackage(SERVICE_PACKAGE);
        assertEquals(-6, assertThrows(DeviceException.class, this::open).getCode());
    }
}
