// Stands in for Google Play's licence answer interface (ILicenseResultListener.aidl), hand-written, in-process only.
package com.android.vending.licensing;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ILicenseResultListener extends IInterface {
    void verifyLicense(int responseCode, String signedData, String signature) throws RemoteException;

    /**
     * Lacks the static asInterface that an AIDL-generated Stub has.
     */
    abstract class Stub extends Binder implements ILicenseResultListener {
        public Stub() {
            attachInterface(this, "com.android.vending.licensing.ILicenseResultListener");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
