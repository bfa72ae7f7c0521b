package com.wizarpos.wizarviewagentassistant;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.wizarpos.wizarviewagentassistant.aidl.ISystemExtApi;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.HexFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the terminal's system service that the security device binds to. It keeps the CA
 * certificates and key pairs that it is given in memory, for the tests and the example.
 */
public class SystemExtApiService extends Service {

    private final Map<String, byte[]> caCerts = new ConcurrentHashMap<>();
    private final Map<String, byte[][]> keyPairs = new ConcurrentHashMap<>();

    private final ISystemExtApi.Stub binder = new ISystemExtApi.Stub() {
        // The alias is the hex SHA-1 of the certificate's encoding; bytes that are no X.509
        // certificate give null.
        @Override
        public String installCaCert(byte[] certBuffer) {
            Certificate cert = readCertificate(certBuffer);
            if (cert == null) {
                return null;
            }
            try {
                String alias = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(cert.getEncoded()));
                caCerts.put(alias, certBuffer.clone());
                return alias;
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public boolean deleteCaCert(String alias) {
            return caCerts.remove(alias) != null;
        }

        @Override
        public boolean existCaCert(String alias) {
            return caCerts.containsKey(alias);
        }

        @Override
        public byte[] getCaCert(String alias) {
            return caCerts.get(alias);
        }

        // Type 0 is a cer certificate, which must read as X.509; other types are kept as given.
        @Override
        public boolean installKeyPair(String alias, int type, byte[] priKey, byte[] cert) {
            if (type == 0 && readCertificate(cert) == null) {
                return false;
            }
            keyPairs.put(alias, new byte[][]{priKey.clone(), cert.clone()});
            return true;
        }

        @Override
        public boolean existKeyPair(String alias) {
            return keyPairs.containsKey(alias);
        }

        @Override
        public boolean removeKeyPair(String alias) {
            return keyPairs.remove(alias) != null;
        }

        @Override
        public boolean clearCredentials() {
            caCerts.clear();
            keyPairs.clear();
            return true;
        }
    };

    private static Certificate readCertificate(byte[] bytes) {
        try {
            return CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(bytes));
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
