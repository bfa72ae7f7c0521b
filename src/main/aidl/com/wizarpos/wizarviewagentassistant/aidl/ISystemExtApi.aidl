package com.wizarpos.wizarviewagentassistant.aidl;

// The system service's interface, with the methods that SecurityAdvanceDeviceImpl calls.
interface ISystemExtApi {
    String installCaCert(in byte[] certBuffer);
    boolean deleteCaCert(String alias);
    boolean existCaCert(String alias);
    byte[] getCaCert(String alias);
    boolean installKeyPair(String alias, int type, in byte[] priKey, in byte[] cert);
    boolean existKeyPair(String alias);
    boolean removeKeyPair(String alias);
    boolean clearCredentials();
}
