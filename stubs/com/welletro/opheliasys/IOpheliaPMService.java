package com.welletro.opheliasys;

import android.os.RemoteException;

/**
 * Stand-in for the binder interface of the Ophelia platform's policy service (its settings
 * writer), as GlobalPolicyWrapper calls it. OpheliaPolicyManager implements it on this machine.
 */
public interface IOpheliaPMService {
    boolean putSecureString(String key, String value) throws RemoteException;

    void putSecureInt(String key, int value) throws RemoteException;

    void putPrivateString(String key, String value) throws RemoteException;

    String getPrivateString(String key, String defValue) throws RemoteException;
}
