// Stands in for Google Play's in-app billing service interface (IInAppBillingService.aidl, plain subset), hand-written, in-process only.
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IInAppBillingService extends IInterface {
    String ACTION = "com.android.vending.billing.InAppBillingService.BIND";

    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

    // The buy answer: RESPONSE_CODE, and INAPP_PURCHASE_DATA (JSON with productId, purchaseToken) when paid.
    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

    int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

    abstract class Stub extends Binder implements IInAppBillingService {
        public Stub() {
            attachInterface(this, ACTION);
        }

        public static IInAppBillingService asInterface(IBinder binder) {
            return binder == null ? null : (IInAppBillingService) binder.queryLocalInterface(ACTION);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
