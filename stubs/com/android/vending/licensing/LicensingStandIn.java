// Stands in for Google Play's licensing service (bound with ILicensingService.ACTION): it always refuses.
package com.android.vending.licensing;

import android.os.RemoteException;

public class LicensingStandIn extends ILicensingService.Stub {
    static final int NOT_LICENSED = 1;

    @Override
    public void checkLicense(long nonce, String packageName, ILicenseResultListener listener) throws RemoteException {
        listener.verifyLicense(NOT_LICENSED, NOT_LICENSED + "|" + nonce + "|" + packageName, null);
    }
}
