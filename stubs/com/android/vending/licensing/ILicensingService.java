// Stands in for Google Play's licensing service interface (ILicensingService.aidl), hand-written, in-process only.
package com.android.vending.licensing;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ILicensingService extends IInterface {
    String ACTION = "com.android.vending.licensing.ILicensingService";

    void checkLicense(long nonce, String packageName, ILicenseResultListener listener) throws RemoteException;

    abstract class Stub extends Binder implements ILicensingService {
        public Stub() {
            attachInterface(this, ACTION);
        }

        public static ILicensingService asInterface(IBinder binder) {
            // Gives null for a binder whose queryLocalInterface finds nothing, where AIDL's
            // asInterface returns a Proxy.
            return binder == null ? null : (ILicensingService) binder.queryLocalInterface(ACTION);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
